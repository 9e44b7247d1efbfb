// Stand-in for Minecraft's LandOnOwnersShoulderGoal (not the game): holds its mob; never starts.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.animal.ShoulderRidingEntity;

public class LandOnOwnersShoulderGoal extends Goal {
    private final ShoulderRidingEntity entity;

    public LandOnOwnersShoulderGoal(ShoulderRidingEntity entity) {
        this.entity = entity;
    }

    public boolean m_8036_() {
        return false;
    }
}
