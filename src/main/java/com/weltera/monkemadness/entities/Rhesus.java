/*
 * Defines an Animal subclass that, on the server, counts ticks toward consuming an edible item
 * held in its main hand, with a short sound-and-particle window before each bite. Two inner goals
 * feed that hand: FindItemsGoal walks an empty-handed Rhesus toward loose items, and EatFoodGoal
 * walks it to a Blocks.f_50685_ block, drops or hands over Items.f_42780_ stacks and resets the
 * block's f_57244_ to 1. The eating logic in m_8107_ and the harvest share the main-hand slot: the
 * harvest fills it only when empty, and eating replaces it with what m_41671_ returns. A synced
 * integer variant, rarely changed at spawn, is saved and loaded under the "variant" key.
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
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MoveToBlockGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Ocelot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

import org.jetbrains.annotations.NotNull;

public class Rhesus extends Animal {

    /**
     * Holds only RegistryHandler.GOLDEN_BANANA; it drives TemptGoal in m_8099_ and the
     * hand-feeding check in m_6071_ through isBreedingItem.
     */
    public static final Ingredient BREEDITEM = Ingredient.m_43929_(new ItemLike[]{RegistryHandler.GOLDEN_BANANA.get()});

    /**
     * Rises on every tick that passes m_8107_'s outer guard, even when the held item is not
     * edible, and is reset only after m_41671_ runs, so food picked up after a long wait is
     * consumed on the next qualifying tick.
     */
    private int ticksSinceEaten;
    /**
     * FindItemsGoal's filter: items for which m_32063_ is false and m_6084_ is true.
     */
    private static final Predicate<ItemEntity> ALLOWED_ITEMS = (item) -> {
        return !item.m_32063_() && item.m_6084_();
    };

    public Rhesus(EntityType<? extends Animal> type, Level worldIn) {
        super(type, worldIn);
        m_21553_(true);
    }

    /**
     * m_8097_ registers this with default 0, m_6518_ may change it at spawn, and m_7380_ and
     * m_7378_ carry it through the "variant" tag key.
     */
    private static final EntityDataAccessor<Integer> DATA_VARIANT_ID = SynchedEntityData.m_135353_(Rhesus.class, EntityDataSerializers.f_135028_);

    /**
     * Builds on Mob.m_21552_() with five fixed attribute values; SlowLoris uses the same five
     * values.
     */
    public static AttributeSupplier.Builder setCustomAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 10.0D)
                .m_22268_(Attributes.f_22279_, 0.4D)
                .m_22268_(Attributes.f_22281_, 1.0D)
                .m_22268_(Attributes.f_22283_, 6.0D)
                .m_22268_(Attributes.f_22282_, 0.0D);
    }

    private static final Predicate<ItemEntity> PICKABLE_DROP_FILTER = (item) -> {
        return item != null && !item.m_32063_();
    };

    /**
     * Returns SoundEvents.f_11947_ for any stack; m_8107_ plays it for the held item during the
     * window before eating.
     */
    public SoundEvent m_7866_(ItemStack itemStackIn) {
        return SoundEvents.f_11947_;
    }

    /**
     * FindItemsGoal calls this and will not start while m_5803_ is true.
     */
    private boolean canMove() {
        return !this.m_5803_();
    }

    @Override
    protected void m_8099_() {
        // Goals that share flags yield to the lower priority number, so FloatGoal (0) and
        // TemptGoal (1) come first, AvoidEntityGoal for Ocelot within 6 blocks ties with the
        // stroll at 3, and EatFoodGoal at 10 comes last; HurtByTargetGoal goes into the separate
        // f_21346_ selector.
        super.m_8099_();
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(3, new AvoidEntityGoal<>(this, Ocelot.class, 6.0F, 1.0D, 1.2D));
        this.f_21345_.m_25352_(1, new TemptGoal(this, 1.1D, BREEDITEM, false));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(6, new PanicGoal(this, 1.0));
        this.f_21345_.m_25352_(7, new Rhesus.FindItemsGoal());
        this.f_21345_.m_25352_(10, new Rhesus.EatFoodGoal(1.2000000476837158D, 12, 2));
    }

    @Override
    public void m_8107_() {
        // Timeline with an edible held item: from tick 561 to 600 each tick has a 10% chance of
        // sound, particles and entity event 45, and the first tick above 600 applies m_41671_ and
        // resets the counter.
        if (!this.f_19853_.f_46443_ && this.m_6084_() && this.m_6142_()) {
            this.ticksSinceEaten++;
            ItemStack itemstack = this.m_6844_(EquipmentSlot.MAINHAND);
            if (this.canEat(itemstack)) {
                if (this.ticksSinceEaten > 600) {
                    // m_41671_ returns the stack left over; a non-empty result is put back in the
                    // main hand, an empty one leaves the slot as the call left it.
                    ItemStack result = itemstack.m_41671_(this.f_19853_, this);
                    if (!result.m_41619_()) {
                        this.m_8061_(EquipmentSlot.MAINHAND, result);
                    }

                    this.ticksSinceEaten = 0;
                } else if (this.ticksSinceEaten > 560 && this.f_19796_.nextFloat() < 0.1F) {
                    this.m_5496_(this.m_7866_(itemstack), 1.0F, 1.0F);
                    this.addEatingParticles();
                    this.f_19853_.m_7605_(this, (byte) 45);
                }
            }
        }

        super.m_8107_();
    }

    private void addEatingParticles() {
        // Volume is 0.5 or 1.0 because nextInt(2) gives 0 or 1; pitch is 1.0 plus the difference
        // of two floats times 0.2, so between 0.8 and 1.2.
        this.m_5496_(SoundEvents.f_12181_, 0.5F + 0.5F * this.f_19796_.nextInt(2), (this.f_19796_.nextFloat() - this.f_19796_.nextFloat()) * 0.2F + 1.0F);

        for (int i = 0; i < 6; ++i) {
            // Each of the six particles gets a small random velocity, rotated by m_146909_ then
            // m_146908_; 0.017453292 is π/180, turning degrees into radians.
            Vec3 particleVelocity = new Vec3((this.f_19796_.nextFloat() - 0.5D) * 0.1D, Math.random() * 0.1D + 0.1D, (this.f_19796_.nextFloat() - 0.5D) * 0.1D);
            particleVelocity = particleVelocity.m_82496_(-this.m_146909_() * 0.017453292F);
            particleVelocity = particleVelocity.m_82524_(-this.m_146908_() * 0.017453292F);
            double offsetY = -this.f_19796_.nextFloat() * 0.6D - 0.3D;
            // Starts about one block ahead on the local z axis with up to 0.4 sideways and 0.2
            // forward jitter and 0.3 to 0.9 down, is turned by f_20883_, then moved to x,
            // m_20188_() + 1 and z of the mob.
            Vec3 particlePos = new Vec3((this.f_19796_.nextFloat() - 0.5D) * 0.8D, offsetY, 1.0D + (this.f_19796_.nextFloat() - 0.5D) * 0.4D);
            particlePos = particlePos.m_82524_(-this.f_20883_ * 0.017453292F);
            particlePos = particlePos.m_82520_(this.m_20185_(), this.m_20188_() + 1.0D, this.m_20189_());
            // Particles show the current main-hand stack and get 0.05 extra upward speed.
            this.f_19853_.m_7106_(new ItemParticleOption(ParticleTypes.f_123752_, this.m_6844_(EquipmentSlot.MAINHAND)), particlePos.f_82479_, particlePos.f_82480_, particlePos.f_82481_, particleVelocity.f_82479_, particleVelocity.f_82480_ + 0.05D, particleVelocity.f_82481_);
        }

    }

    /**
     * Needs the item's m_41472_ to be true, no m_5448_ target and f_19861_ set; if any fails,
     * m_8107_ still advances ticksSinceEaten.
     */
    private boolean canEat(ItemStack stack) {
        return stack.m_41720_().m_41472_() && this.m_5448_() == null && this.f_19861_;
    }


    public class EatFoodGoal extends MoveToBlockGoal {
        protected int ticksWaited;

        /**
         * m_8099_ passes speed 1.2, search length 12 and vertical range 2 to MoveToBlockGoal.
         */
        public EatFoodGoal(double speedIn, int length, int yRange) {
            super(Rhesus.this, speedIn, length, yRange);
        }

        public double m_8052_() {
            return 2.0D;
        }

        /**
         * True only when f_25601_ is a multiple of 100, such as 0, 100 or 200.
         */
        public boolean m_8064_() {
            return this.f_25601_ % 100 == 0;
        }

        /**
         * Accepts a position only if its block is Blocks.f_50685_ with f_57244_ of 2 or more;
         * lower values are skipped.
         */
        protected boolean m_6465_(LevelReader worldIn, BlockPos pos) {
            BlockState iblockstate = worldIn.m_8055_(pos);
            return iblockstate.m_60713_(Blocks.f_50685_) && iblockstate.m_61143_(SweetBerryBushBlock.f_57244_) >= 2;
        }

        public void m_8037_() {
            // While m_25625_ holds, ticksWaited counts up to 40 before onReachedTarget runs; only
            // m_8056_ resets it, so later ticks at the target call onReachedTarget each time.
            if (this.m_25625_()) {
                if (this.ticksWaited >= 40) {
                    this.onReachedTarget();
                } else {
                    ++this.ticksWaited;
                }
            } else if (!this.m_25625_() && Rhesus.this.f_19796_.nextFloat() < 0.05F) {
                Rhesus.this.m_5496_(SoundEvents.f_11951_, 1.0F, 1.0F);
            }

            super.m_8037_();
        }

        protected void onReachedTarget() {
            // When ForgeEventFactory.getMobGriefingEvent returns false, the block and the hand
            // stay unchanged.
            if (ForgeEventFactory.getMobGriefingEvent(Rhesus.this.f_19853_, Rhesus.this)) {
                BlockState iblockstate = Rhesus.this.f_19853_.m_8055_(this.f_25602_);
                // Rechecks the block, since it may have changed after m_6465_ accepted the
                // position.
                if (iblockstate.m_60713_(Blocks.f_50685_)) {
                    int age = iblockstate.m_61143_(SweetBerryBushBlock.f_57244_);
                    iblockstate.m_61124_(SweetBerryBushBlock.f_57244_, 1);
                    // Age 2 yields 1 or 2 items and age 3 yields 2 or 3; for example age 3 with
                    // nextInt(2) = 1 gives 3.
                    int berryCount = 1 + Rhesus.this.f_19853_.f_46441_.nextInt(2) + (age == 3 ? 1 : 0);
                    ItemStack itemstack = Rhesus.this.m_6844_(EquipmentSlot.MAINHAND);
                    // An empty hand takes one berry, so at most berryCount - 1 berries are dropped.
                    // berryCount is always at least 1, so this never goes negative.
                    if (itemstack.m_41619_()) {
                        Rhesus.this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42780_));
                        --berryCount;
                    }

                    // With that count of 3 and an empty hand, one goes to the hand and 2 are
                    // dropped at f_25602_.
                    if (berryCount > 0) {
                        Block.m_49840_(Rhesus.this.f_19853_, this.f_25602_, new ItemStack(Items.f_42780_, berryCount));
                    }

                    Rhesus.this.m_5496_(SoundEvents.f_12457_, 1.0F, 1.0F);
                    // Writes the block back with f_57244_ = 1 and flag 2, so m_6465_ rejects it
                    // until the value reaches 2 again.
                    Rhesus.this.f_19853_.m_7731_(this.f_25602_, iblockstate.m_61124_(SweetBerryBushBlock.f_57244_, 1), 2);
                }
            }
        }

        public boolean m_8036_() {
            // Refuses to start while m_5803_ is true, before MoveToBlockGoal's own checks run.
            return !Rhesus.this.m_5803_() && super.m_8036_();
        }

        public void m_8056_() {
            // Resets the wait so each run waits 40 ticks at the target again.
            this.ticksWaited = 0;
            super.m_8056_();
        }
    }

    /**
     * Uses only the MOVE flag, keeps no state of its own and runs a fresh item search on every
     * call.
     */
    class FindItemsGoal extends Goal {
        public FindItemsGoal() {
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
        }

        /**
         * Start checks in order: empty main hand, no m_5448_ and no m_142581_, canMove true, a
         * 1-in-10 roll, then at least one ALLOWED_ITEMS match nearby.
         */
        public boolean m_8036_() {
            if (!Rhesus.this.m_6844_(EquipmentSlot.MAINHAND).m_41619_()) {
                return false;
            } else if (Rhesus.this.m_5448_() == null && Rhesus.this.m_142581_() == null) {
                if (!Rhesus.this.canMove()) {
                    return false;
                } else if (Rhesus.this.m_21187_().nextInt(10) != 0) {
                    return false;
                } else {
                    // The search box is m_142469_ grown by 8 on x, y and z.
                    List<ItemEntity> list = Rhesus.this.f_19853_.m_6443_(ItemEntity.class, Rhesus.this.m_142469_().m_82377_(8.0D, 8.0D, 8.0D), Rhesus.ALLOWED_ITEMS);
                    return !list.isEmpty() && Rhesus.this.m_6844_(EquipmentSlot.MAINHAND).m_41619_();
                }
            } else {
                return false;
            }
        }

        public void m_8037_() {
            // Each tick paths at speed 1.2 to list.get(0) while the hand stays empty; that is the
            // query's first entry, not chosen by distance.
            List<ItemEntity> list = Rhesus.this.f_19853_.m_6443_(ItemEntity.class, Rhesus.this.m_142469_().m_82377_(8.0D, 8.0D, 8.0D), Rhesus.ALLOWED_ITEMS);
            ItemStack itemstack = Rhesus.this.m_6844_(EquipmentSlot.MAINHAND);
            if (itemstack.m_41619_() && !list.isEmpty()) {
                Rhesus.this.m_21573_().m_5624_(list.get(0), 1.2F);
            }

        }

        public void m_8056_() {
            // Starts the path at once so movement does not wait for the first m_8037_ call.
            List<ItemEntity> list = Rhesus.this.f_19853_.m_6443_(ItemEntity.class, Rhesus.this.m_142469_().m_82377_(8.0D, 8.0D, 8.0D), Rhesus.ALLOWED_ITEMS);
            if (!list.isEmpty()) {
                Rhesus.this.m_21573_().m_5624_(list.get(0), 1.2F);
            }

        }
    }


    private boolean func_213478_eo() {
        return !this.m_5803_();
    }

    protected void m_7355_(BlockPos pos, BlockState blockIn) {
        // Plays SoundEvents.f_12226_ at 0.3 of m_6121_() unless the block's material reports
        // m_76332_.
        if (!blockIn.m_60767_().m_76332_()) {
            this.m_5496_(SoundEvents.f_12226_, this.m_6121_() * 0.3F, this.m_6121_());
        }
    }

    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        // Ambient, hurt and death sounds come from the RHESUS_* entries of ModSoundEventTypes.
        return ModSoundEventTypes.RHESUS_AMBIENT.get();
    }

    @Nullable
    @Override
    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
        return ModSoundEventTypes.RHESUS_HURT.get();
    }

    @Nullable
    @Override
    protected SoundEvent m_5592_() {
        return ModSoundEventTypes.RHESUS_DEATH.get();
    }

    @Override
    protected int m_6552_(Player player) {
        // When m_6162_ is true, f_21364_ itself is multiplied by 6.5 and truncated before the
        // superclass reads it; 3 becomes 19.
        if (this.m_6162_()) {
            this.f_21364_ = (int) (this.f_21364_ * 6.5F);
        }

        return super.m_6552_(player);
    }

    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        Item item = itemstack.m_41720_();
        // Only a GOLDEN_BANANA below m_21233_() heals, by the item's m_41473_().m_38744_();
        // anything else goes to the superclass.
        if (this.isBreedingItem(itemstack) && this.m_21223_() < this.m_21233_()) {
            if (!player.m_150110_().f_35937_) {
                itemstack.m_41774_(1);
            }

            this.m_5634_(item.m_41473_().m_38744_());
            return InteractionResult.SUCCESS;
        }

        return super.m_6071_(player, hand);
    }

    @Override
    public boolean m_6898_(ItemStack stack) {
        // Accepts any item whose m_41472_ is true and whose m_41473_() reports m_38746_,
        // separately from BREEDITEM.
        Item item = stack.m_41720_();
        return item.m_41472_() && item.m_41473_().m_38746_();
    }

    public boolean isBreedingItem(@NotNull ItemStack stack) {
        return BREEDITEM.test(stack);
    }

    public int getVariant() {
        return this.f_19804_.m_135370_(DATA_VARIANT_ID);
    }

    private void setVariant(int variant) {
        this.f_19804_.m_135381_(DATA_VARIANT_ID, variant);
    }

    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, MobSpawnType reason, @Nullable SpawnGroupData spawnDataIn, @Nullable CompoundTag dataTag) {
        // Two separate 1-in-100 rolls: variant 2 has chance 0.01, variant 1 about 0.99 × 0.01 =
        // 0.0099, and otherwise the default 0 stays.
        if (f_19796_.nextInt(100) == 0) {
            this.setVariant(2);
        } else if (f_19796_.nextInt(100) == 0) {
            this.setVariant(1);
        }
        return super.m_6518_(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }

    @Nullable
    public AgeableMob m_142606_(ServerLevel level, AgeableMob mate) {
        // Returns null for every mate.
        return null;
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_VARIANT_ID, 0);
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128405_("variant", this.getVariant());
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        this.setVariant(compound.m_128451_("variant"));
    }
}
