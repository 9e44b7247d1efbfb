/*
 * An animal entity with a synced interested flag and variant number, a set of AI goals, timed item
 * drops and timed consumption of whatever it holds. The beg goal sets the interested flag, m_8119_
 * eases interestedAngle toward it each tick, and getArmAngle interpolates that angle. The berry
 * goal harvests bushes, puts one berry into an empty main hand and drops the rest; m_8107_ later
 * consumes the held stack. m_6518_ picks the variant at random, and it is written and read under
 * the "Variant" tag.
 */
package com.weltera.monkemadness.entities;

import com.weltera.primate.util.RegistryHandler;
import com.weltera.primate.init.ModSoundEventTypes;

import java.util.EnumSet;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MoveToBlockGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

import org.jetbrains.annotations.NotNull;

public class SnubNosedMonkey extends Animal {
	/**
	 * Both accessors are registered against this class, and m_8097_ gives them their defaults of
	 * false and 0.
	 */
	private static final EntityDataAccessor<Boolean> DATA_INTERESTED_ID = SynchedEntityData.m_135353_(SnubNosedMonkey.class, EntityDataSerializers.f_135035_);
	private static final EntityDataAccessor<Integer> DATA_VARIANT_ID = SynchedEntityData.m_135353_(SnubNosedMonkey.class, EntityDataSerializers.f_135028_);
	/**
	 * Shared by m_6898_, the priority-6 TemptGoal, the beg goal and m_6071_, so changing it
	 * changes all four at once.
	 */
	public static final Ingredient BREEDITEM = Ingredient.m_43929_(Items.f_42780_, Items.f_42575_, Items.f_42784_, Items.f_41911_);
	/**
	 * Counts up in m_8107_ and is reset only after a held stack is consumed.
	 */
	private int ticksSinceEaten;
	/**
	 * Moves toward 1 while interested and toward 0 otherwise; interestedAngleO keeps the previous
	 * tick's value for interpolation.
	 */
	private float interestedAngle;
	private float interestedAngleO;
	private boolean invulnerable;
	/**
	 * The first delay is 4000 to 7999 ticks; each later one, set in m_8107_, is 6000 to 11999.
	 */
	public int timeUntilNextPoop = f_19796_.nextInt(4000) + 4000;
	/**
	 * The filter applied to every item-entity query in FindItemsGoal.
	 */
	private static final Predicate<ItemEntity> ALLOWED_ITEMS = entity -> !entity.m_32063_() && entity.m_6084_();

	public SnubNosedMonkey(EntityType<? extends Animal> type, Level worldIn) {
		super(type, worldIn);

		// Passes 0 for the DANGER_OTHER and DAMAGE_OTHER path types.
		m_21441_(BlockPathTypes.DANGER_OTHER, 0F);
		m_21441_(BlockPathTypes.DAMAGE_OTHER, 0F);
		m_21553_(true);
	}

	public int getVariant() {
		return f_19804_.m_135370_(DATA_VARIANT_ID);
	}

	@Override
	public boolean m_6898_(@NotNull ItemStack stack) {
		return BREEDITEM.test(stack);
	}

	private boolean canEat(ItemStack stack) {
		// Requires the item to pass m_41472_, m_5448_ to be null and f_19861_ to be set, all three
		// together.
		return stack.m_41720_().m_41472_() && m_5448_() == null && f_19861_;
	}

	private void setVariant(int variant) {
		f_19804_.m_135381_(DATA_VARIANT_ID, variant);
	}

	public static AttributeSupplier.Builder setCustomAttributes() {
		return Mob.m_21552_().m_22268_(Attributes.f_22276_, 15.0).m_22268_(Attributes.f_22279_, 0.4);
	}

	public boolean m_6673_(@NotNull DamageSource source) {
		// True only while invulnerable is set and the source is neither f_19325_ nor one for which
		// m_19390_ holds; m_6469_ relies on this.
		return this.invulnerable && source != DamageSource.f_19325_ && !source.m_19390_();
	}

	@Override
	protected void m_8099_() {
		// A lower number means higher priority; priorities 3 and 7 each hold two goals. The second
		// TemptGoal at 3 uses a faster speed of 1.25 and accepts only f_42780_, the item the berry
		// goal gathers.
		super.m_8099_();
		f_21345_.m_25352_(0, new FloatGoal(this));
		f_21346_.m_25352_(2, new HurtByTargetGoal(this));
		f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 1.0D));
		this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 6.0F));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(6, new TemptGoal(this, 1.1D, BREEDITEM, false));
		this.f_21345_.m_25352_(7, new FollowParentGoal(this, 1.1D));
		this.f_21345_.m_25352_(7, new FindItemsGoal());
		this.f_21345_.m_25352_(9, new SnubNosedBegGoal(this, 8.0F));
		this.f_21345_.m_25352_(3, new TemptGoal(this, 1.25, Ingredient.m_43929_(Items.f_42780_), false));
		this.f_21345_.m_25352_(10, new SnubNosedMonkey.EatFoodGoal(1.2F, 12, 2));
	}

	public void setIsInterested(boolean interested) {
		f_19804_.m_135381_(DATA_INTERESTED_ID, interested);
	}

	public boolean isInterested() {
		return f_19804_.m_135370_(DATA_INTERESTED_ID);
	}

	public float getArmAngle(float partialTick) {
		// Interpolates between the previous and current angle by partialTick, then scales by
		// -0.55π; a fully interested monkey gives about -1.728.
		return Mth.m_14179_(partialTick, this.interestedAngleO, this.interestedAngle) * -0.55f * 3.1415927F;
	}

	/**
	 * Makes the monkey look at a player within lookDistance who holds a BREEDITEM in either hand,
	 * keeping the interested flag set while it runs.
	 */
	public class SnubNosedBegGoal extends Goal {
		private final SnubNosedMonkey monke;
		@Nullable
		private Player player;
		private final Level level;
		private final float lookDistance;
		private int lookTime;
		private final TargetingConditions begTargeting;

		public SnubNosedBegGoal(SnubNosedMonkey monkey, float lookDistance) {
			this.monke = monkey;
			this.level = monkey.f_19853_;
			this.lookDistance = lookDistance;
			this.begTargeting = TargetingConditions.m_148353_().m_26883_(lookDistance);
			// Claims only the LOOK flag, so goals that move the monkey can run at the same time.
			this.m_7021_(EnumSet.of(Flag.LOOK));
		}

		public boolean m_8036_() {
			// Asks the level for a player matching begTargeting, whose range is lookDistance; null
			// ends the check at once.
			this.player = this.level.m_45946_(this.begTargeting, this.monke);
			return this.player == null ? false : this.playerHoldingInteresting(this.player);
		}

		public boolean m_8045_() {
			if (!this.player.m_6084_()) {
				return false;
			} else if (this.monke.m_20280_(this.player) > this.lookDistance * this.lookDistance) {
				return false;
			} else {
				return this.lookTime > 0 && this.playerHoldingInteresting(this.player);
			}
		}

		public void m_8056_() {
			this.monke.setIsInterested(true);
			// The look time is 40 to 79, passed through m_183277_.
			this.lookTime = m_183277_(40 + this.monke.m_21187_().nextInt(40));
		}

		public void m_8041_() {
			this.monke.setIsInterested(false);
			this.player = null;
		}

		public void m_8037_() {
			this.monke.m_21563_().m_24950_(this.player.m_20185_(), this.player.m_20188_(), this.player.m_20189_(), 10.0F, this.monke.m_8132_());
			// The continuation check fails once this count reaches 0, which bounds how long one
			// beg lasts.
			--this.lookTime;
		}

		private boolean playerHoldingInteresting(Player player) {
			// Checks both hands and returns on the first match.
			for(InteractionHand interactionHand : InteractionHand.values()) {
				ItemStack itemStack = player.m_21120_(interactionHand);
				if (monke.m_6898_(itemStack)) {
					return true;
				}
			}

			return false;
		}
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Returns true without calling super, so a source matched by m_6673_ never reaches the
		// base damage handling.
		if (this.m_6673_(source)) {
			return true;
		}
		return super.m_6469_(source, amount);
	}

	@Override
	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		ItemStack itemstack = player.m_21120_(hand);
		Item item = itemstack.m_41720_();

		// Needs all three: a BREEDITEM, an item passing m_41472_, and m_21223_ below m_21233_.
		// Otherwise the base interaction runs.
		if (this.m_6898_(itemstack) && item.m_41472_() && this.m_21223_() < this.m_21233_()) {
			// The stack is not shrunk when the player's f_35937_ ability flag is set.
			if (!player.m_150110_().f_35937_) {
				itemstack.m_41774_(1);
			}

			// The particles show the main-hand stack, whichever hand the item came from.
			addEatingParticles();
			this.m_5634_(item.m_41473_().m_38744_());
			return InteractionResult.SUCCESS;
		}

		return super.m_6071_(player, hand);
	}

	/**
	 * Walks to a qualifying bush within 12 blocks horizontally and 2 vertically, waits 40 ticks
	 * there, then harvests it.
	 */
	public class EatFoodGoal extends MoveToBlockGoal {
		protected int ticksWaited;

		public EatFoodGoal(double speedModifier, int searchRange, int verticalSearchRange) {
			super(SnubNosedMonkey.this, speedModifier, searchRange, verticalSearchRange);
		}

		public double m_8052_() {
			return 2.0D;
		}

		public boolean m_8064_() {
			// True only when f_25601_ is a multiple of 100.
			return this.f_25601_ % 100 == 0;
		}

		protected boolean m_6465_(LevelReader level, BlockPos pos) {
			BlockState blockstate = level.m_8055_(pos);
			// Only f_50685_ blocks whose age property is at least 2 qualify.
			return blockstate.m_60713_(Blocks.f_50685_) && blockstate.m_61143_(SweetBerryBushBlock.f_57244_) >= 2;
		}

		@Override
		public void m_8037_() {
			// While m_25625_ holds, the wait counts up to 40; after that onReachedTarget runs on
			// every tick that m_25625_ still holds.
			if (this.m_25625_()) {
				if (this.ticksWaited >= 40) {
					this.onReachedTarget();
				} else {
					++this.ticksWaited;
				}
			} else if (!this.m_25625_() && SnubNosedMonkey.this.f_19796_.nextFloat() < 0.05F) {
				SnubNosedMonkey.this.m_5496_(SoundEvents.f_11951_, 1.0F, 1.0F);
			}

			// The base movement tick runs after either branch.
			super.m_8037_();
		}

		protected void onReachedTarget() {
			// Nothing is harvested unless the Forge mob-griefing event allows it.
			if (ForgeEventFactory.getMobGriefingEvent(SnubNosedMonkey.this.f_19853_, SnubNosedMonkey.this)) {
				BlockState blockstate = SnubNosedMonkey.this.f_19853_.m_8055_(this.f_25602_);
				if (blockstate.m_60713_(Blocks.f_50685_)) {
					int age = blockstate.m_61143_(SweetBerryBushBlock.f_57244_);
					blockstate = blockstate.m_61124_(SweetBerryBushBlock.f_57244_, 1);
					// Age 2 gives 1 or 2 berries and age 3 gives 2 or 3.
					int berryCount = 1 + SnubNosedMonkey.this.f_19853_.f_46441_.nextInt(2) + (age == 3 ? 1 : 0);
					ItemStack itemstack = SnubNosedMonkey.this.m_6844_(EquipmentSlot.MAINHAND);
					// An empty main hand takes one berry. For example, age 2 with a roll of 0
					// gives 1 berry, which goes into the hand, so nothing is dropped.
					if (itemstack.m_41619_()) {
						SnubNosedMonkey.this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42780_));
						--berryCount;
					}

					if (berryCount > 0) {
						Block.m_49840_(SnubNosedMonkey.this.f_19853_, this.f_25602_, new ItemStack(Items.f_42780_, berryCount));
					}

					SnubNosedMonkey.this.m_5496_(SoundEvents.f_12457_, 1.0F, 1.0F);
					// The bush is set back to age 1 with update flag 2.
					SnubNosedMonkey.this.f_19853_.m_7731_(this.f_25602_, blockstate.m_61124_(SweetBerryBushBlock.f_57244_, Integer.valueOf(1)), 2);
				}
			}
		}

		@Override
		public boolean m_8036_() {
			// Refuses to start while m_5803_ holds.
			return !SnubNosedMonkey.this.m_5803_() && super.m_8036_();
		}

		@Override
		public void m_8056_() {
			// Resetting here makes each new target wait the full 40 ticks.
			this.ticksWaited = 0;
			super.m_8056_();
		}
	}

	/**
	 * Heads for loose item entities within 8 blocks on each axis, and only while the main hand is
	 * empty.
	 */
	class FindItemsGoal extends Goal {
		public FindItemsGoal() {
			this.m_7021_(EnumSet.of(Flag.MOVE));
		}

		public boolean m_8036_() {
			// Fails when the main hand holds something or when either m_5448_ or m_142581_ is
			// non-null. Otherwise each check has a 1 in 10 chance to run the scan.
			if (!SnubNosedMonkey.this.m_6844_(EquipmentSlot.MAINHAND).m_41619_()) {
				return false;
			} else if (SnubNosedMonkey.this.m_5448_() == null && SnubNosedMonkey.this.m_142581_() == null) {
				if (SnubNosedMonkey.this.m_21187_().nextInt(10) != 0) {
					return false;
				} else {
					List<ItemEntity> list = SnubNosedMonkey.this.f_19853_.m_6443_(ItemEntity.class, SnubNosedMonkey.this.m_142469_().m_82377_(8.0D, 8.0D, 8.0D), SnubNosedMonkey.ALLOWED_ITEMS);
					return !list.isEmpty() && SnubNosedMonkey.this.m_6844_(EquipmentSlot.MAINHAND).m_41619_();
				}
			} else {
				return false;
			}
		}

		public void m_8037_() {
			List<ItemEntity> list = SnubNosedMonkey.this.f_19853_.m_6443_(ItemEntity.class, SnubNosedMonkey.this.m_142469_().m_82377_(8.0D, 8.0D, 8.0D), SnubNosedMonkey.ALLOWED_ITEMS);
			ItemStack itemstack = SnubNosedMonkey.this.m_6844_(EquipmentSlot.MAINHAND);
			if (itemstack.m_41619_() && !list.isEmpty()) {
				// Re-targets the first entry the query returns on every tick; no distance sorting
				// is done here.
				SnubNosedMonkey.this.m_21573_().m_5624_(list.get(0), 1.2F);
			}

		}

		public void m_8056_() {
			List<ItemEntity> list = SnubNosedMonkey.this.f_19853_.m_6443_(ItemEntity.class, SnubNosedMonkey.this.m_142469_().m_82377_(8.0D, 8.0D, 8.0D), SnubNosedMonkey.ALLOWED_ITEMS);
			if (!list.isEmpty()) {
				SnubNosedMonkey.this.m_21573_().m_5624_(list.get(0), 1.2F);
			}

		}
	}

	@Override
	public void m_8107_() {
		// Because of short-circuiting, the countdown only decreases on ticks when f_46443_ is
		// false and m_6084_ holds.
		if (!this.f_19853_.f_46443_ && this.m_6084_() && --timeUntilNextPoop <= 0) {
			this.m_5496_(SoundEvents.f_11752_, 1.0F, (this.f_19796_.nextFloat() - this.f_19796_.nextFloat()) * 0.2F + 1.0F);
			// Drops one RegistryHandler.POOP item and then starts a longer delay.
			this.m_19998_(RegistryHandler.POOP.get());
			this.timeUntilNextPoop = this.f_19796_.nextInt(6000) + 6000;
		}

		if (!this.f_19853_.f_46443_ && this.m_6084_() && m_6142_()) {
			// The counter keeps rising even while canEat fails, so a stack that becomes edible
			// after 600 ticks is consumed on the next tick.
			this.ticksSinceEaten++;

			ItemStack heldStack = SnubNosedMonkey.this.m_6844_(EquipmentSlot.MAINHAND);
			if (canEat(heldStack)) {
				if (this.ticksSinceEaten > 600) {
					// The held stack goes through m_41671_; a non-empty result replaces the
					// main-hand item.
					ItemStack result = heldStack.m_41671_(this.f_19853_, this);
					if (!result.m_41619_()) {
						this.m_8061_(EquipmentSlot.MAINHAND, result);
					}

					this.ticksSinceEaten = 0;
				} else if (this.ticksSinceEaten > 560 && this.f_19796_.nextFloat() < 0.1F) {
					this.m_5496_(this.m_7866_(heldStack), 1.0F, 1.0F);
					addEatingParticles();
					this.f_19853_.m_7605_(this, (byte) 45);
				}
			}
		}

		// The base logic runs after this class's timers on every call.
		super.m_8107_();
	}

	private void addEatingParticles() {
		// Volume is 0.5 or 1.0, and pitch lies between roughly 0.8 and 1.2.
		this.m_5496_(SoundEvents.f_12181_, 0.5F + 0.5F * this.f_19796_.nextInt(2), (this.f_19796_.nextFloat() - this.f_19796_.nextFloat()) * 0.2F + 1.0F);

		// Spawns six particles of the main-hand stack.
		for(int i = 0; i < 6; ++i) {
			Vec3 particleVelocity = new Vec3((this.f_19796_.nextFloat() - 0.5D) * 0.1D, Math.random() * 0.1D + 0.1D, (this.f_19796_.nextFloat() - 0.5D) * 0.1D);
			// The velocity is rotated by the negated m_146909_ angle and then the negated
			// m_146908_ angle, each converted from degrees to radians.
			particleVelocity = particleVelocity.m_82496_(-this.m_146909_() * ((float)Math.PI / 180F));
			particleVelocity = particleVelocity.m_82524_(-this.m_146908_() * ((float)Math.PI / 180F));
			double offsetY = -this.f_19796_.nextFloat() * 0.6D - 0.3D;
			// Local offset: x within ±0.4, y from -0.3 to -0.9, z from 0.8 to 1.2. It is rotated
			// by f_20883_, then moved to the entity's x and z and to m_20188_ plus 1.
			Vec3 particlePos = new Vec3((this.f_19796_.nextFloat() - 0.5D) * 0.8D, offsetY, 1.0D + (this.f_19796_.nextFloat() - 0.5D) * 0.4D);
			particlePos = particlePos.m_82524_(-this.f_20883_ * ((float)Math.PI / 180F));
			particlePos = particlePos.m_82520_(this.m_20185_(), this.m_20188_() + 1.0D, this.m_20189_());
			this.f_19853_.m_7106_(new ItemParticleOption(ParticleTypes.f_123752_, this.m_6844_(EquipmentSlot.MAINHAND)), particlePos.f_82479_, particlePos.f_82480_, particlePos.f_82481_, particleVelocity.f_82479_, particleVelocity.f_82480_ + 0.05D, particleVelocity.f_82481_);
		}
	}

	@Nullable
	public AgeableMob m_142606_(@NotNull ServerLevel serverWorld, @NotNull AgeableMob ageableEntity) {
		// Returns null, so no offspring object is produced here.
		return null;
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// These defaults must be defined before getVariant or isInterested can read the values.
		this.f_19804_.m_135372_(DATA_INTERESTED_ID, false);
		this.f_19804_.m_135372_(DATA_VARIANT_ID, 0);
	}

	@Override
	public void m_7380_(@NotNull CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128405_("Variant", this.getVariant());
	}

	@Override
	public void m_7378_(@NotNull CompoundTag compound) {
		super.m_7378_(compound);
		this.setVariant(compound.m_128451_("Variant"));
	}

	@Override
	protected int m_6552_(@NotNull Player player) {
		// Stores the product back into f_21364_ before calling super, so repeated calls compound;
		// 5 becomes 32, truncated from 32.5.
		if (this.m_6162_()) {
			this.f_21364_ = (int)(this.f_21364_ * 6.5F);
		}

		return super.m_6552_(player);
	}

	@Nullable
	@Override
	protected SoundEvent m_7515_() {
		return ModSoundEventTypes.ORANGUTAN_AMBIENT.get();
	}

	@Override
	protected void m_7355_(@NotNull BlockPos pos, BlockState state) {
		// Plays a step sound only when m_76332_ is false for the block's material, at 0.3 times
		// m_6121_ volume.
		if (!state.m_60767_().m_76332_()) {
			this.m_5496_(SoundEvents.f_11834_, this.m_6121_() * 0.3F, this.m_6121_());
		}
	}

	@Nullable
	@Override
	protected SoundEvent m_7975_(@NotNull DamageSource damageSource) {
		return ModSoundEventTypes.ORANGUTAN_HURT.get();
	}

	@Nullable
	@Override
	protected SoundEvent m_5592_() {
		return ModSoundEventTypes.ORANGUTAN_DEATH.get();
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The check runs inside a section named mobBaseTick, opened with m_6180_ and closed with
		// m_7238_.
		this.f_19853_.m_46473_().m_6180_("mobBaseTick");
		// f_21363_ grows on each check, so the chance rises until it fires; at 500 the chance is
		// 50%. Firing resets it to -m_8100_ and calls m_8032_.
		if (this.m_6084_() && this.f_19796_.nextInt(1000) < this.f_21363_++) {
			this.f_21363_ = -this.m_8100_();
			this.m_8032_();
		}
		f_19853_.m_46473_().m_7238_();
	}

	@Override
	public ItemStack getPickedResult(HitResult target) {
		return new ItemStack(RegistryHandler.SNUBNOSED_SPAWN_EGG.get());
	}

	@Nullable
	@Override
	public SpawnGroupData m_6518_(@NotNull ServerLevelAccessor worldIn, @NotNull DifficultyInstance difficultyIn, @NotNull MobSpawnType reason, @Nullable SpawnGroupData spawnDataIn, @Nullable CompoundTag dataTag) {
		// The chances are 0.5 for variant 1, 0.01 for variant 2, about 0.0098 for variant 3, and
		// about 0.48 of keeping 0.
		if (this.f_19796_.nextInt(2) == 0) {
			this.setVariant(1);
		} else if (this.f_19796_.nextInt(50) == 0) {
			this.setVariant(2);
		} else if (this.f_19796_.nextInt(50) == 0) {
			this.setVariant(3);
		}

		return super.m_6518_(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (this.m_6084_()) {
			// Saving the previous value first lets getArmAngle interpolate. Each tick closes 40%
			// of the gap, so from 0 the angle runs 0.4, 0.64, 0.784.
			this.interestedAngleO = this.interestedAngle;
			if (this.isInterested()) {
				this.interestedAngle += (1.0F - this.interestedAngle) * 0.4F;
			} else {
				this.interestedAngle += (0.0F - this.interestedAngle) * 0.4F;
			}
		}
	}
}
