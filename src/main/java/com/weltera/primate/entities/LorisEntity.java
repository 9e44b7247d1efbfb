/*
 * Defines an animal whose behaviour comes from goal registration, touch, feeding and sound
 * overrides. BREEDITEM feeds three paths: the TemptGoal that lures it, the food test in m_6898_,
 * and m_6071_, which uses up a matching food to heal it. Its only target source is
 * HurtByTargetGoal, so LorisAttackGoal fights back only against whatever hurt it. m_142606_
 * returns no offspring.
 */
package com.weltera.primate.entities;

import com.weltera.primate.init.ModSoundEventTypes;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class LorisEntity extends Animal {

	/**
	 * Matches any of three items, and is shared by the tempt goal, m_6898_ and the healing
	 * interaction.
	 */
	public static final Ingredient BREEDITEM = Ingredient.m_43929_(Items.f_41909_, Items.f_42575_,
			Items.f_42784_);

	public LorisEntity(EntityType<? extends Animal> type, Level worldIn) {
		super(type, worldIn);
	}

	public static AttributeSupplier.Builder setCustomAttributes() {
		return Mob.m_21552_()

				.m_22268_(Attributes.f_22276_, 10.0D).m_22268_(Attributes.f_22279_, 0.4)
				.m_22268_(Attributes.f_22281_, 1).m_22268_(Attributes.f_22283_, 6)
				.m_22268_(Attributes.f_22282_, 0);

	}

	/**
	 * Each call gives the player a new effect of MobEffects.f_19614_ at amplifier 0, the lowest
	 * level, lasting 60 ticks, which is three seconds at twenty ticks per second.
	 */
	public void m_6123_(Player entityIn) {
		entityIn.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 60, 0));
	}

	/**
	 * Lower priority numbers win when goals compete. LookAtPlayerGoal and LorisAttackGoal share
	 * priority 4, and PanicGoal at 6 ranks last.
	 */
	protected void m_8099_() {

		super.m_8099_();
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		this.f_21345_.m_25352_(1, new TemptGoal(this, 1.1D, BREEDITEM, false));
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this, new Class[0]));
		this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 1.0D));
		this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 6.0F));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(6, new PanicGoal(this, 1.0D));
		// Speed 12 multiplies the base movement speed while this goal chases a target.
		this.f_21345_.m_25352_(4, new LorisAttackGoal(this, 12D, true));

	}

	static class LorisAttackGoal extends MeleeAttackGoal {
		public LorisAttackGoal(PathfinderMob creature, double speedIn, boolean useLongMemory) {
			super(creature, speedIn, useLongMemory);
		}
	}

	/**
	 * Skips the step sound when m_76332_ is true for the block's material. The volume is 30% of
	 * m_6121_(), so a value of 1.0 plays at 0.3 volume and pitch 1.0.
	 */
	protected void m_7355_(BlockPos pos, BlockState blockIn) {
		if (!blockIn.m_60767_().m_76332_()) {
			this.m_5496_(SoundEvents.f_12226_, this.m_6121_() * 0.3F, this.m_6121_());
		}

	}

	/**
	 * The ambient, hurt and death sounds reuse the RHESUS entries of ModSoundEventTypes.
	 */
	@Nullable
	protected SoundEvent m_7515_() {
		return ModSoundEventTypes.RHESUS_AMBIENT.get();
	}

	@Nullable
	protected SoundEvent m_7975_(DamageSource damageSourceIn) {
		return ModSoundEventTypes.RHESUS_HURT.get();
	}

	@Nullable
	protected SoundEvent m_5592_() {
		return ModSoundEventTypes.RHESUS_DEATH.get();

	}

	/**
	 * When m_6162_() is true, the stored f_21364_ is scaled by 6.5 and truncated before the
	 * superclass uses it, so 4 becomes 26.
	 */
	protected int m_6552_(Player player) {
		if (this.m_6162_()) {
			this.f_21364_ = (int) (this.f_21364_ * 6.5F);
		}
		return super.m_6552_(player);
	}

	@Override
	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		ItemStack itemstack = player.m_21120_(hand);
		Item item = itemstack.m_41720_();

		// Healing needs a matching food item and missing health, so a loris at full health or a
		// non-food falls through to the default interaction.
		if (this.m_6898_(itemstack) && item.m_41472_() && this.m_21223_() < this.m_21233_()) {
			// The item is kept only if the player's ability flag f_35937_ is set. Otherwise one is
			// removed from the stack.
			if (!player.m_150110_().f_35937_) {
				itemstack.m_41774_(1);
			}
			// Heals by the item's food nutrition value.
			this.m_5634_(item.m_41473_().m_38744_());
			return InteractionResult.SUCCESS;
		}
		return super.m_6071_(player, hand);

	}

	@Override
	public boolean m_6898_(ItemStack stack) {
		return BREEDITEM.test(stack);

	}

	/**
	 * Returns null, so this animal never produces a child.
	 */
	@Nullable
	public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob otherParent) {
		return null;
	}

	protected void m_8097_() {
		super.m_8097_();
	}

}
