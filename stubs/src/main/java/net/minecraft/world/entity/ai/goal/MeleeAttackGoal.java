// Stand-in for Minecraft's MeleeAttackGoal (not the game): heads for the mob's target and hits it when in reach.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.AABB;

public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob mob;
    private final double speedModifier;
    private final boolean followingTargetEvenIfNotSeen;
    private int ticksUntilNextAttack;

    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    /**
     * Checks on every call and needs no path, unlike Minecraft, which checks at most once per 20
     * ticks and also fails when no path to the target can be made.
     */
    public boolean m_8036_() {
        LivingEntity target = this.mob.m_5448_();
        return target != null && target.m_6084_();
    }

    public void m_8056_() {
        this.mob.m_21573_().m_5624_(this.mob.m_5448_(), this.speedModifier);
        this.ticksUntilNextAttack = 0;
    }

    public void m_8041_() {
        this.mob.m_21573_().m_26573_();
    }

    public void m_8037_() {
        LivingEntity target = this.mob.m_5448_();
        if (target == null) {
            return;
        }
        this.mob.m_21563_().m_24950_(target.m_20185_(), target.m_20188_(), target.m_20189_(), 30.0F, 30.0F);
        this.mob.m_21573_().m_5624_(target, this.speedModifier);
        this.ticksUntilNextAttack = Math.max(this.ticksUntilNextAttack - 1, 0);
        if (this.ticksUntilNextAttack <= 0 && this.mob.m_20280_(target) <= this.getAttackReachSqr(target)) {
            this.ticksUntilNextAttack = this.m_183277_(20);
            this.mob.m_7327_(target);
        }
    }

    // Twice the mob's width, squared, plus the target's width.
    protected double getAttackReachSqr(LivingEntity target) {
        double reach = width(this.mob.m_142469_()) * 2.0D;
        return reach * reach + width(target.m_142469_());
    }

    private static double width(AABB box) {
        return box.f_82291_ - box.f_82288_;
    }
}
