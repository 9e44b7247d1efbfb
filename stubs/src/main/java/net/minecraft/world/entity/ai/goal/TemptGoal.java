// Stand-in for Minecraft's TemptGoal (not the game): follows the nearest player holding one of its items.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Ingredient;

public class TemptGoal extends Goal {
    protected final PathfinderMob mob;
    private final double speedModifier;
    private final Ingredient items;
    private final boolean canScare;
    private final TargetingConditions targetingConditions;
    @Nullable
    protected Player player;
    private int calmDown;

    public TemptGoal(PathfinderMob mob, double speedModifier, Ingredient items, boolean canScare) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.items = items;
        // canScare is only stored here, whereas in Minecraft a true value ends the goal when a
        // nearby player moves or turns sharply.
        this.canScare = canScare;
        this.targetingConditions = TargetingConditions.m_148353_().m_26883_(10.0D).selector(this::shouldFollow);
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    private boolean shouldFollow(LivingEntity entity) {
        for (InteractionHand hand : InteractionHand.values()) {
            if (this.items.test(entity.m_21120_(hand))) {
                return true;
            }
        }
        return false;
    }

    public boolean m_8036_() {
        if (this.calmDown > 0) {
            --this.calmDown;
            return false;
        }
        this.player = this.mob.f_19853_.m_45946_(this.targetingConditions, this.mob);
        return this.player != null;
    }

    public void m_8041_() {
        this.player = null;
        this.mob.m_21573_().m_26573_();
        this.calmDown = this.m_183277_(100);
    }

    public void m_8037_() {
        if (this.player == null) {
            return;
        }
        this.mob.m_21563_().m_24950_(this.player.m_20185_(), this.player.m_20188_(), this.player.m_20189_(), 10.0F, (float) this.mob.m_8132_());
        if (this.mob.m_20280_(this.player) < 6.25D) {
            this.mob.m_21573_().m_26573_();
        } else {
            this.mob.m_21573_().m_5624_(this.player, this.speedModifier);
        }
    }
}
