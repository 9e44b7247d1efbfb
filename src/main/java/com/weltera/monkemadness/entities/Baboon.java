/*
 * Defines a breedable animal whose integer variant (0 by default, 1 or 2 by a random roll at
 * spawn) is kept in synced entity data. The variant is written to and read from save data under
 * "variant" and copied to offspring. One ingredient both lures the animal and counts as its
 * breeding item. A server-side countdown drops a poop item and restarts itself, and the base tick
 * adds a periodic call whose chance grows every tick.
 */
package com.weltera.monkemadness.entities;

import com.weltera.primate.init.ModEntityTypes;
import com.weltera.primate.util.RegistryHandler;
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
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.HitResult;

import org.jetbrains.annotations.NotNull;

public class Baboon extends Animal {

	/**
	 * Shared by the tempt goal and m_6898_, so the item that lures a baboon is the same one that
	 * breeds it.
	 */
	public static final Ingredient TEMPTATION_ITEMS = Ingredient.m_43929_(new ItemLike[] {Items.f_41909_});

	/**
	 * The first countdown is 4000 to 7999 ticks, and each drop resets it to 6000 to 11999. It is
	 * not written to save data, so it starts again after a reload.
	 */
	public int timeUntilNextPoop = this.f_19796_.nextInt(4000) + 4000;

	public Baboon(EntityType<? extends Animal> type, Level worldIn) {
		super(type, worldIn);
	}

	/**
	 * Static, so it exists before any constructor runs. m_8097_ registers it with 0, and
	 * getVariant and setVariant go through it.
	 */
	private static final EntityDataAccessor<Integer> DATA_VARIANT_ID = SynchedEntityData.m_135353_(Baboon.class, EntityDataSerializers.f_135028_);

	public static AttributeSupplier.Builder setCustomAttributes() {
		return Mob.m_21552_().m_22268_(Attributes.f_22276_, 20.00).m_22268_(Attributes.f_22279_, 0.33).m_22268_(Attributes.f_22281_, 4.00).m_22268_(Attributes.f_22283_, 6.00).m_22268_(Attributes.f_22282_, 1.00);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new FloatGoal(this));
		this.f_21345_.m_25352_(1, new TemptGoal(this, 1.1D, TEMPTATION_ITEMS, false));
		// Goes into f_21346_ rather than f_21345_, so choosing a target stays in its own selector
		// apart from the movement goals.
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this, new Class[0]));
		this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 1.0D));
		this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 6.0F));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		// Shares priority 1 with floating and tempting. BreedGoal is added last, but its priority
		// of 0 puts it ahead of all the others.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, true));
		this.f_21345_.m_25352_(0, new BreedGoal(this, 1.0D));
	}

	@Override
	protected int m_6552_(Player player) {
		// When m_6162_ is true, f_21364_ is scaled before the parent reads it; for example 3
		// becomes (int)19.5 = 19.
		if (this.m_6162_()) this.f_21364_ = (int)(this.f_21364_ * 6.5f);
		return super.m_6552_(player);
	}

	public ItemStack getPickedResult(HitResult target) {
		return new ItemStack(RegistryHandler.BABOON_SPAWN_EGG.get());
	}

	public int getVariant() {
		return f_19804_.m_135370_(DATA_VARIANT_ID);
	}

	private void setVariant(int variant) {
		f_19804_.m_135381_(DATA_VARIANT_ID, variant);
	}

	@Nullable
	public SpawnGroupData finalizeSpawn(ServerLevel worldIn, DifficultyInstance difficultyIn, MobSpawnType reason, @Nullable SpawnGroupData spawnDataIn, @Nullable CompoundTag dataTag) {
		// Rolls twice: 1 in 100 for variant 2, otherwise 1 in 100 for variant 1 (about 0.99%),
		// else it stays 0. It calls the parent's m_6518_ directly, so this class's own m_6518_
		// roll does not also run.
		if (this.f_19796_.nextInt(100) == 0) {
			this.setVariant(2);
		} else if (this.f_19796_.nextInt(100) == 0) {
			this.setVariant(1);
		}
		return super.m_6518_(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
	}

	@Nullable
	public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
		// The child takes only this parent's variant; otherParent is never read.
		Baboon baboonEntity = ModEntityTypes.BABOON.get().m_20615_(level);
		baboonEntity.setVariant(getVariant());
		return baboonEntity;
	}

	@Nullable
	@Override
	public SpawnGroupData m_6518_(@NotNull ServerLevelAccessor worldIn, @NotNull DifficultyInstance difficultyIn, @NotNull MobSpawnType reason, @Nullable SpawnGroupData spawnDataIn, @Nullable CompoundTag dataTag) {
		// Half of spawns get variant 1. Of the other half, 1 in 50 get variant 2, so 0.5 × 0.02 =
		// 1% overall; the rest stay 0.
		if (this.f_19796_.nextInt(2) == 0) {
			this.setVariant(1);
		} else if (this.f_19796_.nextInt(50) == 0) {
			this.setVariant(2);
		}
		return super.m_6518_(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// super runs first so the parent's entries exist before this one is defined.
		f_19804_.m_135372_(DATA_VARIANT_ID, 0);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128405_("variant", this.getVariant());
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		setVariant(compound.m_128451_("variant"));
	}

	@Override
	public void m_8107_() {
		// Server side: periodically drops poop and restarts the timer
		if (!this.f_19853_.f_46443_ && this.m_6084_() && --timeUntilNextPoop <= 0) {
			// Because of short-circuiting, the timer only counts down on the server while m_6084_
			// is true. Pitch is 1.0 plus (a − b) × 0.2 for two random floats, so it falls between
			// 0.8 and 1.2.
			this.m_5496_(SoundEvents.f_11752_, 1.0F, (this.f_19796_.nextFloat() - this.f_19796_.nextFloat()) * 0.2F + 1.0F);
			this.m_19998_(RegistryHandler.POOP.get());
			timeUntilNextPoop = this.f_19796_.nextInt(6000) + 6000;
		}
		super.m_8107_();
	}

	@Nullable
	protected SoundEvent m_7515_() {
		return ModSoundEventTypes.MANDRILL_AMBIENT.get();
	}

	protected void m_7355_(BlockPos pos, BlockState blockIn) {
		// No sound plays when the block's material test is true. Otherwise volume is 0.3 × m_6121_
		// and pitch is m_6121_.
		if (!blockIn.m_60767_().m_76332_()) this.m_5496_(SoundEvents.f_12624_, this.m_6121_() * 0.3F, this.m_6121_());
	}

	@Nullable
	protected SoundEvent m_7975_(DamageSource damageSource) {
		return ModSoundEventTypes.ORANGUTAN_HURT.get();
	}

	@Nullable
	protected SoundEvent m_5592_() {
		return ModSoundEventTypes.ORANGUTAN_DEATH.get();
	}

	@Override
	public boolean m_6898_(@NotNull ItemStack stack) {
		return TEMPTATION_ITEMS.test(stack);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Opens a section named mobBaseTick that the last call of this method closes; the two
		// calls must stay paired.
		this.f_19853_.m_46473_().m_6180_("mobBaseTick");
		// The counter is compared before it is incremented, so the chance rises each tick; at 10,
		// rolls of 0 to 9 out of 1000 (1%) fire. Firing sets the counter to minus m_8100_ and
		// calls m_8032_.
		if (this.m_6084_() && this.f_19796_.nextInt(1000) < this.f_21363_++) {
			this.f_21363_ = -this.m_8100_();
			this.m_8032_();
		}
		this.f_19853_.m_46473_().m_7238_();
	}
}
