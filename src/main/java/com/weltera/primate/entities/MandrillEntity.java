/*
 * Defines an animal with a synced integer variant that is chosen at spawn, saved to and loaded
 * from NBT under "variant", and copied to offspring. m_8097_ must register DATA_VARIANT_ID before
 * getVariant or setVariant can read or write it. Its goals make it follow TEMPTATION_ITEMS, strike
 * back when hurt and hunt Husk mobs. m_6075_ adds a second per-tick ambient sound roll on top of
 * the superclass tick.
 */
package com.weltera.primate.entities;

import com.weltera.primate.init.ModEntityTypes;
import com.weltera.primate.init.ModSoundEventTypes;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class MandrillEntity extends Animal {

	public static final Ingredient TEMPTATION_ITEMS = Ingredient.m_43929_(Items.f_41909_);

	/**
	 * Kept in the entity's synced data so the server's value reaches clients. Spawning assigns 0,
	 * 1 or 2.
	 */
	private static final EntityDataAccessor<Integer> DATA_VARIANT_ID = SynchedEntityData
			.m_135353_(MandrillEntity.class, EntityDataSerializers.f_135028_);

	public MandrillEntity(EntityType<? extends Animal> type, Level worldIn) {
		super(type, worldIn);
	}

	public static AttributeSupplier.Builder setCustomAttributes() {
		return Mob.m_21552_()

				.m_22268_(Attributes.f_22276_, 30.0D).m_22268_(Attributes.f_22279_, 0.33)
				.m_22268_(Attributes.f_22281_, 4).m_22268_(Attributes.f_22283_, 6)
				.m_22268_(Attributes.f_22282_, 1);

	}

	/**
	 * MeleeAttackGoal shares priority 1 with TemptGoal. The target selector prefers retaliation at
	 * 2 over Husk targets at 9.
	 */
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		this.f_21345_.m_25352_(1, new TemptGoal(this, 1.1D, TEMPTATION_ITEMS, false));
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this, new Class[0]));
		this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 1.0D));
		this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 6.0F));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, true));
		this.f_21346_.m_25352_(9, new NearestAttackableTargetGoal(this, Husk.class, true));

	}

	/**
	 * When m_6162_() is true, f_21364_ is scaled by 6.5 and truncated, so 10 becomes 65.
	 */
	protected int m_6552_(Player player) {
		if (this.m_6162_()) {
			this.f_21364_ = (int) (this.f_21364_ * 6.5F);
		}
		return super.m_6552_(player);
	}

	@Nullable
	protected SoundEvent m_7515_() {
		return ModSoundEventTypes.MANDRILL_AMBIENT.get();
	}

	protected void m_7355_(BlockPos pos, BlockState blockIn) {
		if (!blockIn.m_60767_().m_76332_()) {
			this.m_5496_(SoundEvents.f_12614_, this.m_6121_() * 0.3F, this.m_6121_());
		}

	}

	/**
	 * The hurt and death sounds reuse the ORANGUTAN entries.
	 */
	@Nullable
	protected SoundEvent m_7975_(DamageSource damageSourceIn) {
		return ModSoundEventTypes.ORANGUTAN_HURT.get();
	}

	@Nullable
	protected SoundEvent m_5592_() {
		return ModSoundEventTypes.ORANGUTAN_DEATH.get();

	}

	@Nullable
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageableEntity) {
		// The child copies only this parent's variant, and ageableEntity's variant is ignored.
		MandrillEntity mandrill = ModEntityTypes.MANDRILL.get().m_20615_(serverWorld);
		mandrill.setVariant(this.getVariant());
		return mandrill;
	}

	public int getVariant() {
		return this.f_19804_.m_135370_(DATA_VARIANT_ID);
	}

	private void setVariant(int typeId) {
		this.f_19804_.m_135381_(DATA_VARIANT_ID, typeId);
	}

	@Nullable
	public SpawnGroupData m_6518_(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, MobSpawnType reason,
			@Nullable SpawnGroupData spawnDataIn, @Nullable CompoundTag dataTag) {
		// The first roll gives variant 2 with odds 1/2. Otherwise a second roll gives 1, which is
		// 1/4 overall. The remaining 1/4 keep the default 0 set in m_8097_.
		if (this.f_19796_.nextInt(2) == 0) {
			setVariant(2);
		} else if (this.f_19796_.nextInt(2) == 0) {
			setVariant(1);
		}

		return super.m_6518_(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
	}

	protected void m_8097_() {
		super.m_8097_();
		// Registers the variant slot with 0 as its default; getVariant and setVariant depend on
		// this slot existing.
		this.f_19804_.m_135372_(DATA_VARIANT_ID, Integer.valueOf(0));
	}

	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Writes the variant under "variant" so that m_7378_ can restore it after a reload.
		compound.m_128405_("variant", this.getVariant());
	}

	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Replaces the variant chosen at spawn with the saved one.
		this.setVariant(compound.m_128451_("variant"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();

		// This push must stay paired with the pop below so that the profiler's section stack stays
		// balanced.
		this.f_19853_.m_46473_().m_6180_("mobBaseTick");

		// f_21363_ is compared before it increments, so after a reset to -m_8100_() the roll
		// cannot pass until the counter climbs above zero. If m_8100_() returned 80, the first
		// chance would come 81 ticks later, and the odds would then rise by 1/1000 each tick.
		if (this.m_6084_() && this.f_19796_.nextInt(1000) < this.f_21363_++) {
			this.f_21363_ = -this.m_8100_();
			this.m_8032_();

		}

		this.f_19853_.m_46473_().m_7238_();

	}

}
