/*
 * Defines a monkey mob built on Animal, with a static attribute builder, a goal list, a synced
 * integer variant and sound hooks. The variant lives in the synced entry DATA_VARIANT_ID. It
 * starts at 0 in m_8097_, may be rolled to 1 or 2 in m_6518_, is written and read under the tag
 * key "variant" by m_7380_ and m_7378_, and is copied to offspring by m_142606_. The m_6075_
 * override keeps a counter in f_21363_ that decides when m_8032_ runs.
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
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class SnubNosedMonkeyEntity extends Animal {

    /**
     * Matches only f_41909_ and is read only by the TemptGoal added in m_8099_.
     */
    public static final Ingredient TEMPTATION_ITEMS = Ingredient.m_43929_(Items.f_41909_);
    public SnubNosedMonkeyEntity(EntityType<? extends  Animal> type, Level worldIn) {
        super(type, worldIn);
    }

    /**
     * Key for the synced variant integer; getVariant and setVariant both go through it, so it
     * needs the starting value that m_8097_ gives it before either is used.
     */
    private static final EntityDataAccessor<Integer> DATA_VARIANT_ID = SynchedEntityData.m_135353_(SnubNosedMonkeyEntity.class, EntityDataSerializers.f_135028_);

    /**
     * Starts from Mob.m_21552_ and sets five attribute values, returning the builder itself rather
     * than a finished attribute set.
     */
    public static AttributeSupplier.Builder setCustomAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22279_, 0.33D)
                .m_22268_(Attributes.f_22281_, 4D)
                .m_22268_(Attributes.f_22283_, 6D)
                .m_22268_(Attributes.f_22282_, 1D);
    }

    /**
     * Goals with a lower number are preferred; TemptGoal and MeleeAttackGoal share priority 1, and
     * HurtByTargetGoal is the only goal this override adds to f_21346_.
     */
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new TemptGoal(this, 1.1D, TEMPTATION_ITEMS, false));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 1D));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, true));
    }

    @Nullable
    public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageableEntity) {
        // The cast assumes SNUBNOSED creates this class; the child takes this parent's variant,
        // and ageableEntity's variant is not consulted.
        SnubNosedMonkeyEntity child = (SnubNosedMonkeyEntity) ModEntityTypes.SNUBNOSED.get().m_20615_(serverWorld);
        child.setVariant(this.getVariant());
        return child;
    }

    @Override
    protected int m_6552_(Player player) {
        // When m_6162_ holds, f_21364_ is scaled before super reads it and the result is
        // truncated, so 5 becomes 32.
        if (this.m_6162_()) {
            this.f_21364_ = (int) (this.f_21364_ * 6.5F);
        }
        return super.m_6552_(player);
    }

    public int getVariant() {
        return this.f_19804_.m_135370_(DATA_VARIANT_ID);
    }

    private void setVariant(int variant) {
        this.f_19804_.m_135381_(DATA_VARIANT_ID, variant);
    }

    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, MobSpawnType reason, @Nullable SpawnGroupData spawnDataIn, @Nullable CompoundTag dataTag) {
        // Half of spawns get variant 2; of the rest, half get 1, so about a quarter keep the
        // current value, which is 0 for a new mob; super runs in every case.
        if (this.f_19796_.nextInt(2) == 0) {
            this.setVariant(2);
        } else if (this.f_19796_.nextInt(2) == 0) {
            this.setVariant(1);
        }
        return super.m_6518_(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }

    protected void m_8097_() {
        super.m_8097_();
        // Registers the entry with 0, which getVariant returns until setVariant changes it.
        this.f_19804_.m_135372_(DATA_VARIANT_ID, 0);
    }

    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // Stored under "variant", the same key m_7378_ reads back.
        compound.m_128405_("variant", this.getVariant());
    }

    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        this.setVariant(compound.m_128451_("variant"));
    }

    @Nullable
    protected SoundEvent m_7515_() {
        return ModSoundEventTypes.MANDRILL_AMBIENT.get();
    }

    protected void m_7355_(BlockPos pos, BlockState blockIn) {
        // Plays the sound only when the block's m_60767_() result fails m_76332_; volume is 0.3
        // times m_6121_() and pitch is m_6121_().
        if (!blockIn.m_60767_().m_76332_()) {
            this.m_5496_(SoundEvents.f_12624_, this.m_6121_() * 0.3F, this.m_6121_());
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

    /**
     * Called to update the entity's position/logic.
     */
    public void m_6075_() {
        // After super runs, the counter f_21363_ grows by one on each call where m_6084_ holds;
        // the short-circuit skips both the roll and the increment otherwise.
        super.m_6075_();
        this.f_19853_.m_46473_().m_6180_("mobBaseTick");
        // The roll succeeds when nextInt(1000) is below the counter's value before its increment:
        // at 0 it never fires, at 250 it fires one time in four. On success the counter drops to
        // minus m_8100_, so it must climb back above zero before another roll can succeed.
        if (this.m_6084_() && this.f_19796_.nextInt(1000) < this.f_21363_++) {
            this.f_21363_ = -this.m_8100_();
            this.m_8032_();
        }
        this.f_19853_.m_46473_().m_7238_();
    }

}
