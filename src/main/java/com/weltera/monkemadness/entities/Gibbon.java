/*
 * Defines an Animal subclass with a synced integer variant, a goal set, attribute values, custom
 * sounds and food-based healing. The variant lives in DATA_VARIANT_ID. m_8097_ defines it as 0,
 * m_6518_ rolls it at spawn and m_142606_ copies it from this parent to the offspring. m_7380_ and
 * m_7378_ store and restore it under the "variant" key. m_6071_ uses m_6898_ to decide which held
 * items heal, and passes every other interaction to the superclass.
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
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Ocelot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.HitResult;

public class Gibbon extends Animal {

    /**
     * Read only by the TemptGoal added in m_8099_; m_6898_ applies its own food check instead of
     * this ingredient.
     */
    public static final Ingredient TEMPTATION_ITEMS = Ingredient.m_43929_(Items.f_42410_, Items.f_42575_);

    public Gibbon(EntityType<? extends Animal> type, Level worldIn) {
        super(type, worldIn);
    }

    /**
     * Synced integer variant: 0 from m_8097_, 1 or 2 from m_6518_, or whatever value a saved
     * "variant" tag carries.
     */
    private static final EntityDataAccessor<Integer> DATA_VARIANT_ID =
            SynchedEntityData.m_135353_(Gibbon.class, EntityDataSerializers.f_135028_);

    public static AttributeSupplier.Builder setCustomAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 10)
                .m_22268_(Attributes.f_22279_, 0.4)
                .m_22268_(Attributes.f_22281_, 1.0)
                .m_22268_(Attributes.f_22283_, 6.0F)
                .m_22268_(Attributes.f_22282_, 0.0F);
    }

    @Override
    protected void m_8099_() {
        // super runs first, so its goals are registered before these. The first m_25352_ argument
        // is the goal's priority, and two goals here share priority 3.
        super.m_8099_();
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(3, new AvoidEntityGoal<>(this, Ocelot.class, 6.0F, 1.0D, 1.2D));
        this.f_21345_.m_25352_(1, new TemptGoal(this, 1.1D, TEMPTATION_ITEMS, false));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(6, new PanicGoal(this, 1D));
    }

    @Override
    protected void m_7355_(BlockPos pos, BlockState blockIn) {
        // The footstep sound plays only when m_76332_ on the block's material is false. The second
        // argument is 0.3 times m_6121_, and the third is m_6121_ unscaled.
        if (!blockIn.m_60767_().m_76332_()) {
            this.m_5496_(SoundEvents.f_12226_, this.m_6121_() * 0.3F, this.m_6121_());
        }
    }

    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        return ModSoundEventTypes.UAKARI_AMBIENT.get();
    }

    @Nullable
    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return ModSoundEventTypes.UAKARI_HURT.get();
    }

    @Nullable
    @Override
    protected SoundEvent m_5592_() {
        return ModSoundEventTypes.UAKARI_DEATH.get();
    }

    /**
     * When m_6162_ is true, f_21364_ is multiplied by 6.5 and truncated before super reads it. For
     * example, 10 becomes 65, and 3 becomes 19 (19.5 cut down).
     */
    protected int m_6552_(Player player) {
        if (this.m_6162_()) {
            this.f_21364_ = (int) (this.f_21364_ * 6.5F);
        }
        return super.m_6552_(player);
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageableEntity) {
        // The offspring takes this entity's variant; the variant of the ageableEntity partner is
        // ignored.
        Gibbon gibbon = ModEntityTypes.GIBBON.get().m_20615_(serverWorld);
        gibbon.setVariant(this.getVariant());
        return gibbon;
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        Item item = itemstack.m_41720_();
        // Healing needs both an edible item that passes m_6898_ and health below m_21233_.
        // At full health the call falls through to super.
        if (m_6898_(itemstack) && this.m_21223_() < this.m_21233_()) {
            // When f_35937_ on the player's m_150110_ is true, the stack keeps its count, but
            // healing still happens.
            if (!player.m_150110_().f_35937_) {
                itemstack.m_41774_(1);
            }

            this.m_5634_(item.m_41473_().m_38744_());
            return InteractionResult.SUCCESS;
        } else {
            return super.m_6071_(player, hand);
        }
    }

    @Override
    public boolean m_6898_(ItemStack stack) {
        Item item = stack.m_41720_();
        // Left-to-right && means m_41473_ is reached only once m_41472_ has returned true, and
        // m_6071_ relies on this before reading food properties.
        return item.m_41472_() && item.m_41473_().m_38746_();
    }

    public int getVariant() {
        return this.f_19804_.m_135370_(DATA_VARIANT_ID);
    }

    private void setVariant(int variant) {
        this.f_19804_.m_135381_(DATA_VARIANT_ID, Integer.valueOf(variant));
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, MobSpawnType reason, @Nullable SpawnGroupData spawnDataIn, @Nullable CompoundTag dataTag) {
        // Two coin flips: 1 in 2 gets variant 2, 1 in 4 gets variant 1, and the remaining 1 in 4
        // keeps its current variant, which is 0 unless set earlier.
        if (this.f_19796_.nextInt(2) == 0) {
            this.setVariant(2);
        } else if (this.f_19796_.nextInt(2) == 0) {
            this.setVariant(1);
        }

        return super.m_6518_(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_VARIANT_ID, 0);
    }

    public ItemStack getPickedResult(HitResult target) {
        return new ItemStack(RegistryHandler.GIBBON_SPAWN_EGG.get());
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // Written under "variant", the same key m_7378_ reads back.
        compound.m_128405_("variant", this.getVariant());
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        this.setVariant(compound.m_128451_("variant"));
    }
}
