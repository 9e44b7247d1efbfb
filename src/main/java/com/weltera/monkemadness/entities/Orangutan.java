/*
 * Defines an animal mob with a synced variant, a melee attack tied to a ten-step animation
 * counter, and a periodic drop of RegistryHandler.POOP. m_7327_ starts the counter and sends byte
 * 4, the client-only m_7822_ restarts the same counter when it gets that byte, and m_8107_ counts
 * it down, with getAttackAnimationRemainingTicks exposing it. The variant is rolled in m_6518_,
 * saved and loaded under "Variant", and copied to offspring in m_142606_. Two inner goal classes
 * change panic and retaliation according to the owner's m_6162_ state.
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.hoglin.HoglinBase;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

public class Orangutan extends Animal {

    /**
     * Synced integer with default 0 from m_8097_; m_6518_ may set it to 1, 2 or 3.
     */
    private static final EntityDataAccessor<Integer> DATA_VARIANT_ID = SynchedEntityData.m_135353_(Orangutan.class, EntityDataSerializers.f_135028_);
    /**
     * These items count for breeding (m_6898_) and also drive the tempt goal.
     */
    public static final Ingredient BREEDITEM = Ingredient.m_43929_(Items.f_41909_, Items.f_42575_, Items.f_42784_, Items.f_41911_);
    /**
     * Set to 10 by m_7327_ and m_7822_ and lowered by one per m_8107_ call until it reaches 0; it
     * never goes below 0.
     */
    public int attackAnimationRemainingTicks;

    public Orangutan(EntityType<? extends Animal> type, Level worldIn) {
        super(type, worldIn);
    }
    /**
     * Field initializers run before the constructor body wherever they appear in the class, so
     * this draw happens before any constructor code; the first countdown is 4000 to 7999 calls,
     * and later ones are 6000 to 11999.
     */
    public int timeUntilNextPoop = this.f_19796_.nextInt(4000) + 4000;

    public int getAttackAnimationRemainingTicks() {
        return this.attackAnimationRemainingTicks;
    }

    public int getVariant() {
        return this.f_19804_.m_135370_(DATA_VARIANT_ID);
    }
    private void setVariant(int variant) {
        this.f_19804_.m_135381_(DATA_VARIANT_ID, variant);
    }

    @Override
    public boolean m_6898_(@NotNull ItemStack stack) {
        return BREEDITEM.test(stack);
    }

    /**
     * Values are 40.0 for f_22276_, 0.3 for f_22279_, 6.0 for f_22281_ and 4.0 for f_22283_; the
     * builder is returned for the caller to finish.
     */
    public static AttributeSupplier.Builder setCustomAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 40.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22281_, 6.0D)
                .m_22268_(Attributes.f_22283_, 4.0D)
                .m_22268_(Attributes.f_22282_, 1.0D);
    }

    /**
     * A non-living target returns false before any counter, event or sound; otherwise all three
     * happen first, and the result comes from HoglinBase.m_34642_ with this orangutan as attacker.
     */
    public boolean m_7327_(@NotNull Entity target) {

        if (!(target instanceof LivingEntity)) {
            return false;
        } else {
            this.attackAnimationRemainingTicks = 10;
            // Byte 4 is what m_7822_ checks for; both places must keep the same value.
            this.f_19853_.m_7605_(this, (byte)4);
            this.m_5496_(ModSoundEventTypes.ORANGUTAN_HURT.get(), 1.0F, this.m_6100_());
            return HoglinBase.m_34642_(this, (LivingEntity) target);
        }
    }


    public void m_8107_() {
        // The counter is lowered outside the f_46443_ check, so it falls on every call whatever
        // f_19853_.f_46443_ is; e.g. 10 reaches 0 after ten calls and then stays there.
        if (this.attackAnimationRemainingTicks > 0) {
            --this.attackAnimationRemainingTicks;
        }
        if (!this.f_19853_.f_46443_ && this.m_6084_()) {
            --timeUntilNextPoop;
            if (timeUntilNextPoop <= 0) {
                // Pitch is 1.0 plus 0.2 times the difference of two floats in [0, 1), so it stays
                // between 0.8 and 1.2.
                this.m_5496_(SoundEvents.f_11752_, 1.0F, (this.f_19796_.nextFloat() - this.f_19796_.nextFloat()) * 0.2F + 1.0F);
                this.m_19998_(RegistryHandler.POOP.get());
                timeUntilNextPoop = this.f_19796_.nextInt(6000) + 6000;
            }
        }
        super.m_8107_();
    }

    /**
     * Byte 4 restarts the counter at 10 and plays the hurt sound at half the volume m_7327_ uses;
     * every other id goes to super unchanged.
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

    /**
     * BreedGoal takes slot 0, and MeleeAttackGoal and OrangutanPanicGoal share 1;
     * OrangutanHurtByTargetGoal is added to f_21345_ together with the movement goals, and
     * TemptGoal uses BREEDITEM at speed 1.1.
     */
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(0, new BreedGoal(this, 1.0D));
        this.f_21345_.m_25352_(6, new TemptGoal(this, 1.1D, BREEDITEM, false));
        this.f_21345_.m_25352_(7, new FollowParentGoal(this, 1.1D));
        this.f_21345_.m_25352_(1, new Orangutan.OrangutanPanicGoal());
        this.f_21345_.m_25352_(2, new Orangutan.OrangutanHurtByTargetGoal());
    }

    class OrangutanHurtByTargetGoal extends HurtByTargetGoal {
        public OrangutanHurtByTargetGoal() {
            super(Orangutan.this, (Class<?>[])(new Class[0]));
        }

        /**
         * Right after super starts the goal, an orangutan that passes m_6162_() calls m_26047_()
         * and then m_8041_(), in that order, within the same start.
         */
        public void m_8056_() {
            super.m_8056_();
            if (Orangutan.this.m_6162_()) {
                this.m_26047_();
                this.m_8041_();
            }

        }

        /**
         * Only an Orangutan that fails its own m_6162_ check is passed on to super; every other mob
         * is skipped.
         */
        protected void m_5766_(Mob mob, LivingEntity target) {
            if (mob instanceof Orangutan && !mob.m_6162_()) {
                super.m_5766_(mob, target);
            }

        }
    }

    /**
     * Panics at speed 2.0, with the trigger replaced by m_202729_ below.
     */
    class OrangutanPanicGoal extends PanicGoal {
        public OrangutanPanicGoal() {
            super(Orangutan.this, 2.0D);
        }

        /**
         * && binds tighter than ||, so this reads as (m_142581_() is not null and m_6162_()) or
         * m_6060_(); m_6060_() alone is enough, e.g. with m_142581_() null it still returns true
         * whenever m_6060_() does.
         */
        protected boolean m_202729_() {
            return this.f_25684_.m_142581_() != null && this.f_25684_.m_6162_() || this.f_25684_.m_6060_();
        }
    }

    @Nullable
    public AgeableMob m_142606_(@NotNull ServerLevel serverWorld, @NotNull AgeableMob ageableEntity) {
        // The assert runs only with assertions enabled; with them off, whatever m_20615_ returns
        // goes straight to setVariant. Only this parent's variant is copied, and ageableEntity is
        // not consulted.
        Orangutan orangutan = ModEntityTypes.ORANGUTAN.get().m_20615_(serverWorld);
        assert orangutan != null;
        orangutan.setVariant(this.getVariant());
        return orangutan;
    }

    /**
     * super runs first, then the variant entry is defined with 0, which is the value an orangutan
     * keeps when every roll in m_6518_ fails.
     */
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_VARIANT_ID, 0);
    }

    public void m_7380_(@NotNull CompoundTag compound) {
        super.m_7380_(compound);
        // The key is "Variant" with a capital V, unlike the Mandrill, and must match m_7378_.
        compound.m_128405_("Variant", this.getVariant());
    }
    /**
     * The loaded value replaces whatever variant the spawn roll chose.
     */
    public void m_7378_(@NotNull CompoundTag compound) {
        super.m_7378_(compound);
        this.setVariant(compound.m_128451_("Variant"));
    }

    /**
     * When m_6162_() holds, f_21364_ itself becomes 6.5 times its value, truncated, e.g. 2 becomes
     * 13, and it stays changed after the call.
     */
    protected int m_6552_(@NotNull Player player) {
        if (this.m_6162_()) {
            this.f_21364_ = (int)(this.f_21364_ * 6.5F);
        }
        return super.m_6552_(player);
    }

    @Nullable
    protected SoundEvent m_7515_() {
        return ModSoundEventTypes.ORANGUTAN_AMBIENT.get();
    }

    /**
     * Plays f_11834_ unless the block's material passes m_76332_(); volume is 0.3 times m_6121_()
     * and pitch is m_6121_().
     */
    protected void m_7355_(@NotNull BlockPos pos, BlockState blockIn) {
        if (!blockIn.m_60767_().m_76332_()) {
            this.m_5496_(SoundEvents.f_11834_, this.m_6121_() * 0.3F, this.m_6121_());
        }

    }

    @Nullable
    protected SoundEvent m_7975_(@NotNull DamageSource damageSource) {
        return ModSoundEventTypes.ORANGUTAN_HURT.get();
    }

    @Nullable
    protected SoundEvent m_5592_() {
        return ModSoundEventTypes.ORANGUTAN_DEATH.get();
    }

    public void m_6075_() {
        super.m_6075_();
        // Same pattern as the Mandrill: the counter only grows when m_6084_ is true, and this push
        // must stay paired with the pop below.
        this.f_19853_.m_46473_().m_6180_("mobBaseTick");
        // The comparison uses the value before the increment, so at 100 the chance is 100 in 1000;
        // after firing, the counter restarts at -m_8100_().
        if (this.m_6084_() && this.f_19796_.nextInt(1000) < this.f_21363_++) {
            this.f_21363_ = -this.m_8100_();
            this.m_8032_();
        }

        this.f_19853_.m_46473_().m_7238_();
    }

    /**
     * Returns a new spawn egg stack whatever the target is.
     */
    public ItemStack getPickedResult(HitResult target) {
        return new ItemStack(RegistryHandler.ORANGUTAN_SPAWN_EGG.get());
    }

    @Override
    @Nullable
    public SpawnGroupData m_6518_(@NotNull ServerLevelAccessor worldIn, @NotNull DifficultyInstance difficultyIn, @NotNull MobSpawnType reason, @Nullable SpawnGroupData spawnDataIn, @Nullable CompoundTag dataTag) {
        // The rolls give variant 1 with chance 1/2, 2 with 1/100 and 3 with 49/5000 (about 0.98%);
        // the remaining 48.02% keep 0. All rolls happen before super.m_6518_.
        if (this.f_19796_.nextInt(2) == 0) {
            this.setVariant(1);
        }else if (this.f_19796_.nextInt(50) == 0) {
            this.setVariant(2);
        }else if (this.f_19796_.nextInt(50) == 0) {
            this.setVariant(3);
        }

        return super.m_6518_(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }
}
