// Stand-in for Minecraft's HurtByTargetGoal (not the game): targets whoever last hurt the mob; may alert its kind.
package net.minecraft.world.entity.ai.goal.target;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;

public class HurtByTargetGoal extends TargetGoal {
    private static final double ALERT_RANGE = 16.0D;
    private final Class<?>[] toIgnoreDamage;
    private boolean alertSameType;
    @Nullable
    private Class<?>[] toIgnoreAlert;
    private int timestamp = Integer.MIN_VALUE;

    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
        super(mob, true);
        this.toIgnoreDamage = toIgnoreDamage;
    }

    // Starts once per new hurt (by its timestamp) when the attacker lives and is not of an ignored class.
    public boolean m_8036_() {
        LivingEntity attacker = this.mob.m_142581_();
        if (attacker == null || !attacker.m_6084_() || this.mob.getLastHurtByMobTimestamp() == this.timestamp) {
            return false;
        }
        for (Class<?> ignored : this.toIgnoreDamage) {
            if (ignored.isInstance(attacker)) {
                return false;
            }
        }
        return true;
    }

    public HurtByTargetGoal m_26044_(Class<?>... reinforcementTypes) {
        this.alertSameType = true;
        this.toIgnoreAlert = reinforcementTypes;
        return this;
    }

    public void m_8056_() {
        this.mob.m_6710_(this.mob.m_142581_());
        this.timestamp = this.mob.getLastHurtByMobTimestamp();
        if (this.alertSameType) {
            this.m_26047_();
        }
    }

    // Nearby mobs of the same class with no target of their own get the attacker through m_5766_.
    protected void m_26047_() {
        LivingEntity attacker = this.mob.m_142581_();
        if (attacker == null) {
            return;
        }
        // Fixed at 16 here; Minecraft's uses the mob's follow distance horizontally.
        List<? extends Mob> others = this.mob.f_19853_.m_6443_(this.mob.getClass(),
                this.mob.m_142469_().m_82377_(ALERT_RANGE, 10.0D, ALERT_RANGE), entity -> true);
        for (Mob other : others) {
            if (other == this.mob || other == attacker || other.m_5448_() != null) {
                continue;
            }
            if (this.toIgnoreAlert != null && isAny(other, this.toIgnoreAlert)) {
                continue;
            }
            this.m_5766_(other, attacker);
        }
    }

    protected void m_5766_(Mob mob, LivingEntity target) {
        mob.m_6710_(target);
    }

    private static boolean isAny(Object entity, Class<?>[] classes) {
        for (Class<?> type : classes) {
            if (type.isInstance(entity)) {
                return true;
            }
        }
        return false;
    }
}
