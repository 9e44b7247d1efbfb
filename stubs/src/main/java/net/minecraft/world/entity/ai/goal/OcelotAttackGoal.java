// Stand-in for Minecraft's OcelotAttackGoal (not the game): heads for the mob's target and strikes it in reach, once every 20 ticks.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class OcelotAttackGoal extends Goal {
    private final Mob mob;
    @Nullable
    private LivingEntity target;
    private int attackTime;

    public OcelotAttackGoal(Mob mob) {
        this.mob = mob;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    public boolean m_8036_() {
        LivingEntity target = this.mob.m_5448_();
        this.target = target != null && target.m_6084_() ? target : null;
        return this.target != null;
    }

    // Gives up when the target dies or is more than 15 blocks away.
    public boolean m_8045_() {
        return this.target.m_6084_() && this.mob.m_20280_(this.target) <= 225.0D;
    }

    public void m_8041_() {
        this.target = null;
        this.mob.m_21573_().m_26573_();
    }

    // Reach is twice the mob's width.
    public void m_8037_() {
        this.mob.m_21563_().m_24950_(this.target.m_20185_(), this.target.m_20188_(), this.target.m_20189_(), 30.0F, 30.0F);
        // Always 0.8 here; Minecraft's speed changes with distance to the target.
        this.mob.m_21573_().m_5624_(this.target, 0.8D);
        double reach = (this.mob.m_142469_().f_82291_ - this.mob.m_142469_().f_82288_) * 2.0D;
        this.attackTime = Math.max(this.attackTime - 1, 0);
        if (this.attackTime <= 0 && this.mob.m_20280_(this.target) <= reach * reach) {
            this.attackTime = 20;
            this.mob.m_7327_(this.target);
        }
    }
}
