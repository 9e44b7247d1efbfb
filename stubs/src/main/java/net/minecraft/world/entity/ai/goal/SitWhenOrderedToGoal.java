// Stand-in for Minecraft's SitWhenOrderedToGoal (not the game): holds its mob; never starts.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.TamableAnimal;

public class SitWhenOrderedToGoal extends Goal {
    private final TamableAnimal mob;

    public SitWhenOrderedToGoal(TamableAnimal mob) {
        this.mob = mob;
        this.m_7021_(EnumSet.of(Goal.Flag.JUMP, Goal.Flag.MOVE));
    }

    /**
     * Always false here; Minecraft's sits when ordered.
     */
    public boolean m_8036_() {
        return false;
    }
}
