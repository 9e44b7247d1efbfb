/*
 * Defines an animal that cannot breed and attacks from range: RangedAttackGoal drives m_6504_,
 * which throws a PigThrowerEntity at the current target. Its targets come only from two
 * HurtByTargetGoal entries, so it fires only at whatever hurt it. TEMPTATION_ITEMS lures it at the
 * lowest movement priority.
 */
package com.weltera.primate.entities;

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
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class MissingEntity extends Animal implements RangedAttackMob {

	public static final Ingredient TEMPTATION_ITEMS = Ingredient.m_43929_(Items.f_42410_,
			Items.f_42575_);

	public MissingEntity(EntityType<? extends Animal> type, Level worldIn) {
		super(type, worldIn);
	}

	public static AttributeSupplier.Builder setCustomAttributes() {
		return Mob.m_21552_()

				.m_22268_(Attributes.f_22276_, 20.0D).m_22268_(Attributes.f_22279_, 0.33)
				.m_22268_(Attributes.f_22281_, 5).m_22268_(Attributes.f_22283_, 5)
				.m_22268_(Attributes.f_22282_, 0.5);

	}

	protected void m_8099_() {

		super.m_8099_();
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		// TemptGoal at 7 ranks below WaterAvoidingRandomStrollGoal at 6.
		this.f_21345_.m_25352_(7, new TemptGoal(this, 1.1D, TEMPTATION_ITEMS, false));
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this, new Class[0]));
		this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 1.0D));
		this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 6.0F));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		// A second HurtByTargetGoal, set up through m_26044_ with an empty class list, runs ahead
		// of the one at priority 2.
		this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this, new Class[0])).m_26044_(new Class[0]));
		// Approaches at speed 1.25 and fires at most once every 20 ticks within a 10-block radius.
		this.f_21345_.m_25352_(1, new RangedAttackGoal(this, 1.25D, 20, 10.0F));
	}

	protected void m_7355_(BlockPos pos, BlockState blockIn) {
		if (!blockIn.m_60767_().m_76332_()) {
			this.m_5496_(SoundEvents.f_12614_, this.m_6121_() * 0.3F, this.m_6121_());
		}

	}

	protected int m_6552_(Player player) {
		// Ignores the player and returns 1, 2, 3 or 4 with equal odds.
		return 1 + this.f_19853_.f_46441_.nextInt(4);
	}

	@Nullable
	public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob otherParent) {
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

	@Override
	public void m_6504_(LivingEntity target, float power) {

		PigThrowerEntity poopEntity = new PigThrowerEntity(this.f_19853_, this);

		// Aims 1.1 below the target's m_20188_() height. The vertical delta is measured from the
		// projectile's starting height, not from this entity's height.
		double aimY = target.m_20188_() - 1.1F;
		double deltaX = target.m_20185_() - this.m_20185_();
		double deltaY = aimY - poopEntity.m_20186_();
		double deltaZ = target.m_20189_() - this.m_20189_();
		// Adds 20% of the horizontal distance to the vertical aim so the shot arcs. A target 10
		// blocks away horizontally gets 2.0 of extra lift.
		double extraLift = Math.sqrt(deltaX * deltaX + deltaZ * deltaZ) * 0.2F;

		// Launches at speed 1.6 with a spread of 12.
		poopEntity.m_6686_(deltaX, deltaY + extraLift, deltaZ, 1.6F, 12.0F);
		// The pitch is 0.4 divided by a value in [0.8, 1.2), so it falls between about 0.33 and
		// 0.5.
		this.m_5496_(SoundEvents.f_12479_, 1.0F, 0.4F / (this.m_21187_().nextFloat() * 0.4F + 0.8F));
		// The velocity is set before spawning, so the projectile enters the level already moving.
		this.f_19853_.m_7967_(poopEntity);

	}

}
