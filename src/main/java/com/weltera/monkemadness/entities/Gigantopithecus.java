/*
 * Defines a large Animal subclass that melee-attacks, breaks matching blocks inside its bounding
 * box and keeps a synced integer variant. On each m_8107_ call where f_46443_ is false, checkWalls
 * scans the box and stores in inWall whether a block it could not break was met. Also on each
 * call, attackAnimationRemainingTicks counts down. m_7327_ starts that countdown at 10 and sends
 * event byte 4. m_7822_ handles that byte on the client by starting the same countdown. The
 * variant follows Gibbon's define, roll, save and load path, but is not passed to offspring.
 */
package com.weltera.monkemadness.entities;

import com.weltera.primate.entities.ape_elements.ZombieApeEntity;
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
import net.minecraft.util.Mth;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.hoglin.HoglinBase;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ForgeHooks;

public class Gigantopithecus extends Animal {

    public Gigantopithecus(EntityType<? extends Animal> type, Level worldIn) {
        super(type, worldIn);
    }

    private static final EntityDataAccessor<Integer> DATA_VARIANT_ID =
            SynchedEntityData.m_135353_(Gigantopithecus.class, EntityDataSerializers.f_135028_);

    /**
     * The item used by m_6898_. The TemptGoal in m_8099_ uses a different item.
     */
    public static final Ingredient BREEDITEM = Ingredient.m_43929_(Items.f_41911_);

    /**
     * Set to 10 by m_7327_ and m_7822_, and lowered by one per m_8107_ call, stopping at 0.
     */
    private int attackAnimationRemainingTicks;
    /**
     * Rewritten on every m_8107_ call where f_46443_ is false. It is true only when the latest
     * checkWalls scan met a matching block that ForgeHooks.canEntityDestroy refused.
     */
    public boolean inWall;

    public static AttributeSupplier.Builder setCustomAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 100)
                .m_22268_(Attributes.f_22279_, 0.3)
                .m_22268_(Attributes.f_22281_, 20.0F)
                .m_22268_(Attributes.f_22283_, 4.0F)
                .m_22268_(Attributes.f_22278_, 1D);
    }

    /**
     * Non-living targets return false with no countdown, event or sound. Otherwise the countdown
     * and sound start even if HoglinBase.m_34642_ then returns false.
     */
    public boolean m_7327_(Entity target) {
        if (!(target instanceof LivingEntity)) {
            return false;
        } else {
            this.attackAnimationRemainingTicks = 10;
            // Byte 4 is the id m_7822_ matches, so changing it here requires changing it there
            // too.
            this.f_19853_.m_7605_(this, (byte) 4);
            this.m_5496_(ModSoundEventTypes.ORANGUTAN_HURT.get(), 1F, this.m_6100_());
            return HoglinBase.m_34642_(this, (LivingEntity) target);
        }
    }

    @Override
    public void m_8107_() {
        // checkWalls breaks blocks and runs only when f_46443_ is false; otherwise inWall keeps
        // its previous value.
        if (!this.f_19853_.f_46443_) {
            this.inWall = this.checkWalls(this.m_142469_());
        }
        if (this.attackAnimationRemainingTicks > 0) {
            --this.attackAnimationRemainingTicks;
        }

        super.m_8107_();
    }

    /**
     * Converts the box bounds with Mth.m_14107_ and visits every block position from min to max
     * inclusive on all three axes. Bounds converted to 1..2 on each axis visit 2×2×2 = 8
     * positions.
     */
    private boolean checkWalls(AABB boundingBox) {
        int minX = Mth.m_14107_(boundingBox.f_82288_);
        int minY = Mth.m_14107_(boundingBox.f_82289_);
        int minZ = Mth.m_14107_(boundingBox.f_82290_);
        int maxX = Mth.m_14107_(boundingBox.f_82291_);
        int maxY = Mth.m_14107_(boundingBox.f_82292_);
        int maxZ = Mth.m_14107_(boundingBox.f_82293_);

        boolean hitUnbreakableBlock = false;
        boolean brokeBlock = false;

        for(int x = minX; x <= maxX; ++x) {
            for(int y = minY; y <= maxY; ++y) {
                for(int z = minZ; z <= maxZ; ++z) {
                    BlockPos blockpos = new BlockPos(x, y, z);
                    BlockState blockstate = this.f_19853_.m_8055_(blockpos);
                    // A block counts only if m_60795_ is false, it is Blocks.f_50571_ and its
                    // material is not f_76309_. Any other block leaves both flags untouched.
                    if (!blockstate.m_60795_() && blockstate.m_60713_(Blocks.f_50571_) && !(blockstate.m_60767_() == Material.f_76309_)) {
                        // Allowed blocks go to m_7471_. Refused ones set hitUnbreakableBlock, the
                        // only thing returned, so a scan that broke every matching block returns
                        // false.
                        if (ForgeHooks.canEntityDestroy(this.f_19853_, blockpos, this)) {
                            // The break call sits left of the ||, so it runs for every block even
                            // after brokeBlock is already true.
                            brokeBlock = this.f_19853_.m_7471_(blockpos, false) || brokeBlock;
                        } else {
                            hitUnbreakableBlock = true;
                        }
                    }
                }
            }
        }

        if (brokeBlock) {
            // Picks one random position inside the scanned range. With minX 1 and maxX 2,
            // nextInt(2) gives 0 or 1, so x is 1 or 2. The +1 keeps max reachable, and a one-block
            // span gives bound 1, which always yields min.
            BlockPos effectPos = new BlockPos(minX + this.f_19796_.nextInt(maxX - minX + 1), minY + this.f_19796_.nextInt(maxY - minY + 1), minZ + this.f_19796_.nextInt(maxZ - minZ + 1));
            this.f_19853_.m_46796_(2008, effectPos, 0);
        }

        return hitUnbreakableBlock;
    }

    public int getAttackAnimationRemainingTicks() {
        return this.attackAnimationRemainingTicks;
    }

    /**
     * For id 4 this repeats m_7327_'s countdown start and sound, but with 0.5F instead of 1F as
     * the second sound argument. Every other id goes to super.
     */
    @OnlyIn(Dist.CLIENT)
    public void m_7822_(byte id) {
        if (id == 4) {
            this.attackAnimationRemainingTicks = 10;
            this.m_5496_(ModSoundEventTypes.ORANGUTAN_HURT.get(), 0.5F, this.m_6100_());
        } else {
            super.m_7822_(id);
        }

    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        Item item = itemstack.m_41720_();
        // only edible items have food properties to heal from
        if (this.m_6898_(itemstack) && item.m_41472_() && this.m_21223_() < this.m_21233_()) {
            if (!player.m_150110_().f_35937_) {
                itemstack.m_41774_(1);
            }

            // Only an item that both passes m_6898_ and is edible gets here, and it heals by
            // m_38744_ of its food properties.
            this.m_5634_(item.m_41473_().m_38744_());
            return InteractionResult.SUCCESS;
        } else {
            return super.m_6071_(player, hand);
        }
    }

    @Override
    public boolean m_6898_(ItemStack stack) {
        return BREEDITEM.test(stack);
    }

    protected void m_8099_() {
        // Priorities run from the stroll goal at 0 through MeleeAttackGoal at 2, TemptGoal at 3
        // and BreedGoal at 6. In f_21346_, HurtByTargetGoal has priority 1, and both
        // NearestAttackableTargetGoal entries share 9.
        super.m_8099_();
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21345_.m_25352_(0, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1, true));
        this.f_21345_.m_25352_(6, new BreedGoal(this, 1D));
        this.f_21345_.m_25352_(3, new TemptGoal(this, 1.1D, Ingredient.m_43929_(Items.f_41909_), false));
        this.f_21346_.m_25352_(9, new NearestAttackableTargetGoal(this, IronGolem.class, true));
        this.f_21346_.m_25352_(9, new NearestAttackableTargetGoal(this, ZombieApeEntity.class, true));
    }

    /**
     * Returns 3.3F for every pose and size; both arguments are ignored.
     */
    protected float m_6431_(Pose pose, EntityDimensions size) {
        return 3.3F;
    }

    /**
     * When m_6162_ is true, f_21364_ is scaled by 10.5 and truncated before super reads it. For
     * example, 10 becomes 105, and 3 becomes 31 (31.5 cut down).
     */
    protected int m_6552_(Player player) {
        if (this.m_6162_()) {
            this.f_21364_ = (int) (this.f_21364_ * 10.5F);
        }
        return super.m_6552_(player);
    }

    public ItemStack getPickedResult(HitResult target) {
        return new ItemStack(RegistryHandler.GIGANTO_SPAWN_EGG.get());
    }

    @Nullable
    public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageableEntity) {
        // Unlike in Gibbon, no variant is set on the returned entity.
        return ModEntityTypes.GIGANTO.get().m_20615_(serverWorld);
    }

    @Override
    protected void m_8097_() {
        // The accessor must be defined here before getVariant, setVariant, m_7380_ or m_7378_ use
        // it.
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_VARIANT_ID, 0);
    }

    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128405_("variant", this.getVariant());
    }

    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        this.setVariant(compound.m_128451_("variant"));
    }

    @Nullable
    protected SoundEvent m_7515_() {
        return ModSoundEventTypes.ORANGUTAN_AMBIENT.get();
    }

    protected void m_7355_(BlockPos pos, BlockState blockIn) {
        if (!blockIn.m_60767_().m_76332_()) {
            this.m_5496_(SoundEvents.f_11834_, this.m_6121_() * 0.3F, this.m_6121_());
        }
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
    public void m_6075_() {
        super.m_6075_();
        // Runs after super inside a section opened by m_6180_ with "mobBaseTick" and closed by
        // m_7238_; the two calls must stay paired.
        this.f_19853_.m_46473_().m_6180_("mobBaseTick");
        // Because && short-circuits, f_21363_ is compared and incremented only while m_6084_ is
        // true. Since nextInt(1000) yields 0 to 999, a counter of 500 passes half the time, and
        // 1000 or more always passes. A pass resets the counter to -m_8100_ and calls m_8032_.
        if (this.m_6084_() && this.f_19796_.nextInt(1000) < this.f_21363_++) {
            this.f_21363_ = -this.m_8100_();
            this.m_8032_();
        }
        this.f_19853_.m_46473_().m_7238_();
    }

    public int getVariant() {
        return this.f_19804_.m_135370_(DATA_VARIANT_ID);
    }

    private void setVariant(int variant) {
        this.f_19804_.m_135381_(DATA_VARIANT_ID, variant);
    }

    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, MobSpawnType reason, @Nullable SpawnGroupData spawnDataIn, @Nullable CompoundTag dataTag) {
        // Independent rolls give 1 in 100 for variant 2, then 99/100 × 1/100, about 0.99%, for
        // variant 1. About 98% keep the current value, which is 0 unless set earlier.
        if (this.f_19796_.nextInt(100) == 0) {
            this.setVariant(2);
        } else if (this.f_19796_.nextInt(100) == 0) {
            this.setVariant(1);
        }

        return super.m_6518_(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }

}
