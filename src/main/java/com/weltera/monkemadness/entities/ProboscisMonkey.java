/*
 * A ground animal with AI goals to float, wander, follow players holding either tempting item and
 * look around. It retaliates when hurt, and it throws Poop projectiles at its target through
 * RangedAttackGoal, which calls m_6504_. A separate server-side countdown in m_8107_ plays a sound
 * and drops a POOP item, then resets to a longer random delay. m_142606_ returns null, so no
 * offspring instance is supplied. Ambient, hurt and death sounds come from ModSoundEventTypes.
 */
package com.weltera.monkemadness.entities;

import com.weltera.primate.util.RegistryHandler;
import com.weltera.primate.init.ModSoundEventTypes;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.HitResult;

public class ProboscisMonkey extends Animal implements RangedAttackMob
{
    /**
     * Shared by every instance's TemptGoal.
     */
    public static final Ingredient TEMPTATION_ITEMS = Ingredient.m_43929_(
            Items.f_42410_, Items.f_42575_);
    /**
     * Tick countdown to the next item drop. It is decremented only on the server while m_6084_()
     * is true.
     */
    public int timeUntilNextPoop;

    public ProboscisMonkey(EntityType<? extends Animal> type, Level worldIn) {
        super(type, worldIn);
        // nextInt(4000) gives 0 to 3999, so the first drop comes after 4000 to 7999 ticks.
        this.timeUntilNextPoop = f_19796_.nextInt(4000) + 4000;
    }

    /**
     * Starts from the Mob base builder and sets five attribute values: 20.0, 0.33, 5.0, 5.0 and
     * 0.5.
     */
    public static AttributeSupplier.Builder setCustomAttributes() {
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 20.0D).m_22268_(Attributes.f_22279_, 0.33D).m_22268_(Attributes.f_22281_, 5.0D).m_22268_(Attributes.f_22283_, 5.0D).m_22268_(Attributes.f_22282_, 0.5D);
    }

    protected float m_6108_() {
        return 0.0F;
    }

    @Override
    public ItemStack getPickedResult(HitResult target) {
        return new ItemStack(RegistryHandler.PROBOSCIS_SPAWN_EGG.get());
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();

        // Lower numbers take precedence. The ranged attack at 1 outranks looking at players (4),
        // random looking (5), strolling (6) and tempting (7).
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(7, new TemptGoal(this, 1.1D, TEMPTATION_ITEMS, false));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
        this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        // Two HurtByTargetGoal instances are registered: the m_26044_ variant at priority 1 and a
        // plain one at 2.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_());
        // Approaches at 1.25 speed, attacks every 20 ticks and uses a 10.0 block range.
        this.f_21345_.m_25352_(1, new RangedAttackGoal(this, 1.25D, 20, 10.0F));
    }

    protected void m_7355_(BlockPos pos, BlockState blockIn) {
        // The step sound plays only when m_76332_() on the block's material is false, at 30% of
        // m_6121_() volume.
        if (!blockIn.m_60767_().m_76332_()) {
            this.m_5496_(SoundEvents.f_12624_, this.m_6121_() * 0.3F, this.m_6121_());

        }
    }

    protected int m_6552_(Player player) {
        if (this.m_6162_()) {
            // Overwrites the stored field rather than a local copy, so repeated calls multiply
            // again. For example, 3 becomes 19 (19.5 truncated), then 123.
            this.f_21364_ = (int) (this.f_21364_ * 6.5F);
        }

        return super.m_6552_(player);
    }

    public void m_8107_() {
        // Server side: periodically drop a poop item
        if (!this.f_19853_.f_46443_ && this.m_6084_() && --this.timeUntilNextPoop <= 0) {
            // The difference of two nextFloat() values lies in (-1, 1), so the pitch falls between
            // 0.8 and 1.2.
            this.m_5496_(SoundEvents.f_11752_, 1.0F, (f_19796_.nextFloat() - f_19796_.nextFloat()) * 0.2F + 1.0F);
            this.m_19998_(RegistryHandler.POOP.get());
            // Later drops wait 6000 to 11999 ticks, longer than the first.
            this.timeUntilNextPoop = f_19796_.nextInt(6000) + 6000;
        }

        // The inherited logic runs every tick, after the drop check.
        super.m_8107_();
    }

    @Nullable
    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
        return null;
    }

    @Nullable
    protected SoundEvent m_7515_() {
            return ModSoundEventTypes.PROBOSCIS_AMBIENT.get();
        }

    @Nullable
    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
            return ModSoundEventTypes.PROBOSCIS_HURT.get();
        }

        @Nullable
        protected SoundEvent m_5592_() {
            return ModSoundEventTypes.PROBOSCIS_DEATH.get();
        }

    public void m_6504_(LivingEntity target, float distanceFactor) {
        Poop poopEntity = new Poop(this.f_19853_, this);
        // Aims 1.1 below the value m_20188_() returns for the target.
        double aimY = target.m_20188_() - 1.100000023841858D;
        double deltaX = target.m_20185_() - this.m_20185_();
        double deltaY = aimY - poopEntity.m_20186_();
        double deltaZ = target.m_20189_() - this.m_20189_();
        // Raises the aim in proportion to horizontal distance so the throw arcs. A target 10
        // blocks away horizontally adds 2.0 to deltaY.
        double arcLift = Math.sqrt(deltaX * deltaX + deltaZ * deltaZ) * 0.2F;
        // Speed factor 1.6 and spread 12.0.
        poopEntity.m_6686_(deltaX, deltaY + arcLift, deltaZ, 1.6F, 12.0F);
        // The denominator lies in [0.8, 1.2), so the pitch lies in (0.333, 0.5].
        this.m_5496_(SoundEvents.f_12479_, 1.0F, 0.4F / (this.m_21187_().nextFloat() * 0.4F + 0.8F));
        // The projectile joins the level only after its velocity is set.
        this.f_19853_.m_7967_(poopEntity);
    }
}
