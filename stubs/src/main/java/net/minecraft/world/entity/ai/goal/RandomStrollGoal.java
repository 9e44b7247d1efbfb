// Stand-in for Minecraft's RandomStrollGoal (not the game): holds its arguments; never starts.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;

public class RandomStrollGoal extends Goal {
    protected final PathfinderMob mob;
    protected final double speedModifier;

    public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    /**
     * Always false here; Minecraft's strolls at random.
     */
    public boolean m_8036_() {
        return false;
    }
}
