// Stand-in for Minecraft's GoalSelector (not the game): keeps prioritised goals and starts, ticks and stops them.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.LinkedHashSet;

public class GoalSelector {
    private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();

    public void m_25352_(int priority, Goal goal) {
        this.availableGoals.add(new WrappedGoal(priority, goal));
    }

    public Set<WrappedGoal> getAvailableGoals() {
        return this.availableGoals;
    }

    // Stops running goals that can't continue, starts goals that can (a flag held by a running goal
    // of better-or-equal priority blocks a start; a worse one is stopped), then ticks running goals.
    public void tick() {
        List<WrappedGoal> goals = new ArrayList<>(this.availableGoals);
        goals.sort(Comparator.comparingInt(WrappedGoal::getPriority));

        for (WrappedGoal wrapped : goals) {
            if (wrapped.running && !wrapped.getGoal().m_8045_()) {
                stop(wrapped);
            }
        }

        Map<Goal.Flag, WrappedGoal> locks = new EnumMap<>(Goal.Flag.class);
        for (WrappedGoal wrapped : goals) {
            if (wrapped.running) {
                for (Goal.Flag flag : wrapped.getGoal().getFlags()) {
                    locks.put(flag, wrapped);
                }
            }
        }

        for (WrappedGoal wrapped : goals) {
            if (wrapped.running) {
                continue;
            }
            boolean free = true;
            for (Goal.Flag flag : wrapped.getGoal().getFlags()) {
                WrappedGoal holder = locks.get(flag);
                // No interruptible check: vanilla only lets a better goal take a flag from one
                // that allows interruption, and it also skips flags the mob has disabled, as when
                // ridden.
                if (holder != null && holder.getPriority() <= wrapped.getPriority()) {
                    free = false;
                    break;
                }
            }
            if (!free || !wrapped.getGoal().m_8036_()) {
                continue;
            }
            for (Goal.Flag flag : wrapped.getGoal().getFlags()) {
                WrappedGoal holder = locks.get(flag);
                if (holder != null && holder.running) {
                    stop(holder);
                    locks.values().removeIf(w -> w == holder);
                }
                locks.put(flag, wrapped);
            }
            wrapped.running = true;
            wrapped.getGoal().m_8056_();
        }

        for (WrappedGoal wrapped : goals) {
            if (wrapped.running) {
                wrapped.getGoal().m_8037_();
            }
        }
    }

    private static void stop(WrappedGoal wrapped) {
        wrapped.running = false;
        wrapped.getGoal().m_8041_();
    }
}
