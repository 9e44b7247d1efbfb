// Stand-in for Minecraft's RangedAttackGoal (not the game): heads for the mob's target and shoots it when in range, once an interval.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.RangedAttackMob;

public class RangedAttackGoal extends Goal {
    private final RangedAttackMob rangedAttackMob;
    private final Mob mob;
    private final double speedModifier;
    private final int attackInterval;
    private final float attackRadius;
    @Nullable
    private LivingEntity target;
    private int attackTime;

    public RangedAttackGoal(RangedAttackMob rangedAttackMob, double speedModifier, int attackInterval, float attackRadius) {
        this.rangedAttackMob = rangedAttackMob;
        this.mob = (Mob) rangedAttackMob;
        this.speedModifier = speedModifier;
        this.attackInterval = attackInterval;
        this.attackRadius = attackRadius;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    public boolean m_8036_() {
        LivingEntity target = this.mob.m_5448_();
        this.target = target != null && target.m_6084_() ? target : null;
        return this.target != null;
    }

    public void m_8056_() {
        this.attackTime = this.attackInterval;
    }

    public void m_8041_() {
        this.target = null;
        this.mob.m_21573_().m_26573_();
    }

    // Walks up to the attack radius; when the time is up and the target is within it, shoots with a power of distance / radius.
    public void m_8037_() {
        double distance = Math.sqrt(this.mob.m_20280_(this.target));
        this.mob.m_21563_().m_24950_(this.target.m_20185_(), this.target.m_20188_(), this.target.m_20189_(), 30.0F, 30.0F);
        if (distance > this.attackRadius) {
            this.mob.m_21573_().m_5624_(this.target, this.speedModifier);
        } else {
            this.mob.m_21573_().m_26573_();
        }
        // No line-of-sight check here, unlike Minecraft, which shoots only at a target in view.
        if (--this.attackTime <= 0 && distance <= this.attackRadius) {
            float power = (float) distance / this.attackRadius;
            this.rangedAttackMob.m_6504_(this.target, Math.max(0.1F, Math.min(power, 1.0F)));
            this.attackTime = this.attackInterval;
        }
    }
}
