// Stand-in for Minecraft's NearestAttackableTargetGoal (not the game): targets the nearest living entity of a class within 16 blocks.
package net.minecraft.world.entity.ai.goal.target;

import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    private static final double RANGE = 16.0D;
    protected final Class<T> targetType;
    protected final int randomInterval;
    protected final boolean mustReach;
    @Nullable
    protected final Predicate<LivingEntity> selector;
    @Nullable
    protected LivingEntity target;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this(mob, targetType, 10, mustSee, false, null);
    }

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, @Nullable Predicate<LivingEntity> selector) {
        super(mob, mustSee);
        this.targetType = targetType;
        this.randomInterval = randomInterval;
        this.mustReach = mustReach;
        this.selector = selector;
    }

    // Searches every time it is asked (the stand-in does not wait randomInterval ticks).
    public boolean m_8036_() {
        // Minecraft's version sizes this box by the mob's follow range, only 4 blocks up and down,
        // and applies sight and reach checks, while mustSee and mustReach do nothing here.
        List<T> found = this.mob.f_19853_.m_6443_(this.targetType, this.mob.m_142469_().m_82377_(RANGE, RANGE, RANGE),
                entity -> entity != this.mob && entity.m_6084_() && (this.selector == null || this.selector.test(entity)));
        this.target = null;
        double best = RANGE * RANGE;
        for (T entity : found) {
            double dist = this.mob.m_20280_(entity);
            if (dist <= best) {
                best = dist;
                this.target = entity;
            }
        }
        return this.target != null;
    }

    public void m_8056_() {
        this.mob.m_6710_(this.target);
    }

    public Class<T> getTargetType() {
        return this.targetType;
    }
}
