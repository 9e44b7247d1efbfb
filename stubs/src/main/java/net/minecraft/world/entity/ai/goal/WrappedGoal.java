// Stand-in for Minecraft's WrappedGoal (not the game): a goal with its priority and running state.
package net.minecraft.world.entity.ai.goal;

/**
 * Unlike Minecraft's, this does not extend Goal.
 */
public class WrappedGoal {
    private final int priority;
    private final Goal goal;
    boolean running;

    public WrappedGoal(int priority, Goal goal) {
        this.priority = priority;
        this.goal = goal;
    }

    public int getPriority() {
        return this.priority;
    }

    public Goal getGoal() {
        return this.goal;
    }
}
