/*
 * Defines an animal mob that keeps a synced integer variant, wanders and fights with fixed goals,
 * and now and then plays a sound and hands RegistryHandler.POOP to m_19998_. The spawn hook rolls
 * the variant, m_142606_ copies it to offspring, and m_7380_ and m_7378_ store and restore it
 * under one key, so the value passes from spawn through saves to children. The drop countdown in
 * m_8107_ and the counter in m_6075_ are per-instance state, each advanced once per call.
 * Attribute values, goals and sounds are fixed tables that are set up once.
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.HitResult;

public class Mandrill extends Animal {
    /**
     * First countdown is 4000 to 7999 calls, drawn once per instance; after each drop it resets to
     * a longer 6000 to 11999 range in m_8107_.
     */
    public int timeUntilNextPoop = this.f_19796_.nextInt(4000) + 4000;
    /**
     * Matches a single item, Items.f_41909_; in this class it is read by the TemptGoal added in
     * m_8099_.
     */
    public static final Ingredient TEMPTATION_ITEMS = Ingredient.m_43929_(Items.f_41909_);
    /**
     * Synced integer, default 0 (m_8097_); spawn sets 1 or 2, and offspring copy the parent's
     * value.
     */
    private static final EntityDataAccessor<Integer> DATA_VARIANT_ID = SynchedEntityData.m_135353_(Mandrill.class, EntityDataSerializers.f_135028_);

    public Mandrill(EntityType<? extends Animal> type, Level worldIn) {
        super(type, worldIn);
    }

    /**
     * Base values are chained onto Mob.m_21552_(), and each m_22268_ pairs an attribute with its
     * number, e.g. 30.0 for f_22276_ and 0.33 for f_22279_; the builder is returned rather than
     * built, so the caller finishes it.
     */
    public static AttributeSupplier.Builder setCustomAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 30.0D)
                .m_22268_(Attributes.f_22279_, 0.33D)
                .m_22268_(Attributes.f_22281_, 4.0D)
                .m_22268_(Attributes.f_22283_, 6.0D)
                .m_22268_(Attributes.f_22282_, 1.0D);
    }

    /**
     * Ignores target and always yields a new one-item stack of the registered spawn egg.
     */
    public ItemStack getPickedResult(HitResult target) {
        return new ItemStack(RegistryHandler.MANDRILL_SPAWN_EGG.get());
    }

    /**
     * The countdown moves only while f_19853_.f_46443_ is false and m_6084_() is true;
     * super.m_8107_() still runs on every call, whether or not the countdown moved.
     */
    public void m_8107_() {
        if (!this.f_19853_.f_46443_ && this.m_6084_()) {
            --timeUntilNextPoop;
            if (timeUntilNextPoop <= 0) {
                // Pitch is 1.0 plus 0.2 times the difference of two floats in [0, 1), so it lies
                // between 0.8 and 1.2; e.g. draws of 0.7 and 0.2 give 1.1.
                this.m_5496_(SoundEvents.f_11752_, 1.0F, (this.f_19796_.nextFloat() - this.f_19796_.nextFloat()) * 0.2F + 1.0F);
                this.m_19998_(RegistryHandler.POOP.get());
                // The reset happens in the same call as the drop, so the counter is back to at
                // least 6000 and a second drop cannot follow on the next call.
                timeUntilNextPoop = this.f_19796_.nextInt(6000) + 6000;
            }
        }
        super.m_8107_();
    }

    /**
     * Movement goals go to f_21345_ and target choosers to f_21346_, each with a number; TemptGoal
     * and MeleeAttackGoal both use 1, and Husk is the one target type named by
     * NearestAttackableTargetGoal.
     */
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new TemptGoal(this, 1.1D, TEMPTATION_ITEMS, false));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this, (Class<?>[]) new Class[0]));
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, true));
        this.f_21346_.m_25352_(9, new NearestAttackableTargetGoal(this, Husk.class, true));
    }

    /**
     * When m_6162_() is true, the field f_21364_ itself is multiplied by 6.5 and truncated before
     * super reads it, e.g. 3 becomes 19; since the field is overwritten, a second such call would
     * turn 19 into 123.
     */
    protected int m_6552_(Player player) {
        if (this.m_6162_()) {
            this.f_21364_ = (int)(this.f_21364_ * 6.5F);
        }
        return super.m_6552_(player);
    }

    @Nullable
    protected SoundEvent m_7515_() {
        return ModSoundEventTypes.MANDRILL_AMBIENT.get();
    }

    protected void m_7355_(BlockPos pos, BlockState blockIn) {
        // A sound plays only when the material of blockIn fails m_76332_(); volume is 0.3 times
        // m_6121_() and pitch is m_6121_() itself.
        if (!blockIn.m_60767_().m_76332_()) {
            this.m_5496_(SoundEvents.f_12614_, this.m_6121_() * 0.3F, this.m_6121_());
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
    @Nullable
    public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageableEntity) {
        // m_20615_ builds the child from the registered MANDRILL type; only this parent's variant
        // is copied, and the ageableEntity argument is not consulted.
        Mandrill mandrill = ModEntityTypes.MANDRILL.get().m_20615_(serverWorld);

        mandrill.setVariant(getVariant());
        return mandrill;
    }

    /**
     * getVariant and setVariant both go through f_19804_ with DATA_VARIANT_ID, so the value
     * setVariant writes is the one getVariant returns.
     */
    public int getVariant() {
        return this.f_19804_.m_135370_(DATA_VARIANT_ID);
    }
    private void setVariant(int variant) {
        this.f_19804_.m_135381_(DATA_VARIANT_ID, variant);
    }

    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, MobSpawnType reason, @Nullable SpawnGroupData spawnDataIn, @Nullable CompoundTag dataTag) {
        // The rolls run in order: half the time the variant is 2; of the rest, half get 1 (a
        // quarter overall); the last quarter keep the default 0. The variant is set before
        // super.m_6518_ runs.
        if (this.f_19796_.nextInt(2) == 0) {
            this.setVariant(2);
        }else if (this.f_19796_.nextInt(2) == 0) this.setVariant(1);

        return super.m_6518_(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }

    /**
     * super runs first, then the variant entry is defined with 0; getVariant and setVariant both
     * depend on this entry existing.
     */
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_VARIANT_ID, 0);
    }

    /**
     * The key "variant" is lowercase here and must match the read in m_7378_.
     */
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128405_("variant", this.getVariant());
    }

    /**
     * The stored number replaces whatever variant the spawn roll chose.
     */
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        this.setVariant(compound.m_128451_("variant"));
    }

    @Override
    public void m_6075_() {
        // super.m_6075_() runs first, outside the profiler section that is pushed next.
        super.m_6075_();
        this.f_19853_.m_46473_().m_6180_("mobBaseTick");
        // f_21363_ is compared before its post-increment, so a counter at 0 or below never fires,
        // and at 250 the chance is 250 in 1000; on firing it drops to -m_8100_() and must climb
        // above 0 again before m_8032_() can run again.
        if (this.m_6084_() && this.f_19796_.nextInt(1000) < this.f_21363_++) {
            this.f_21363_ = -this.m_8100_();
            this.m_8032_();
        }

        // This pop must stay paired with the push above.
        this.f_19853_.m_46473_().m_7238_();
    }
}
