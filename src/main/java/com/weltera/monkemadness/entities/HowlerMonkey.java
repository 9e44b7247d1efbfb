/*
 * Defines a small ground animal that is tempted by three listed items, heals when fed one of them,
 * and drops a registered item on the server at random intervals. It stores an integer variant in
 * synced entity data. That variant is chosen once during spawn setup, written to saved data under
 * "variant" and read back on load. The entity data slot must be defined before the variant getter
 * or setter is used.
 */
package com.weltera.monkemadness.entities;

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
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class HowlerMonkey extends Animal {

    /**
     * Items that tempt this animal and that m_6898_ accepts; the same set decides whether feeding
     * heals.
     */
    public static final Ingredient BREEDITEM = Ingredient.m_43929_(Items.f_41909_, Items.f_42575_, Items.f_42784_);

    public HowlerMonkey(EntityType<? extends Animal> type, Level worldIn) {
        super(type, worldIn);
    }

    /**
     * Ticks left until the next drop; the first drop comes 4000 to 7999 ticks after creation, and
     * m_8107_ counts this down once per call.
     */
    public int timeUntilNextPoop = this.f_19796_.nextInt(4 * 1000) + (4 * 1000);

    /**
     * Synced integer slot shared by getVariant and setVariant; 0 is the default, and spawn setup
     * can set 1 or 2.
     */
    private static final EntityDataAccessor<Integer> DATA_VARIANT_ID = SynchedEntityData.m_135353_(HowlerMonkey.class,
            EntityDataSerializers.f_135028_);

    /**
     * Base attribute values the entity type is built with: 10.0 for the first attribute, 0.4 for
     * the second, and so on in call order.
     */
    public static AttributeSupplier.Builder setCustomAttributes() {

        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 10.0D)
                .m_22268_(Attributes.f_22279_, 0.4D)
                .m_22268_(Attributes.f_22281_, 1)
                .m_22268_(Attributes.f_22283_, 6)
                .m_22268_(Attributes.f_22282_, 0);
    }

    /**
     * Goals with a lower priority number win when they compete; HurtByTargetGoal is the only one
     * added to the second selector, f_21346_.
     */
    @Override
    protected void m_8099_() {
        super.m_8099_();

        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new TemptGoal(this, 1.1D, BREEDITEM, false));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(6, new PanicGoal(this, 1));
    }

    /**
     * Returns a fresh random value from 2000 to 3999 on every call; nothing is stored.
     */
    public int GetOpenMouthTexture() {
        return this.f_19796_.nextInt(2000) + 2000;
    }

    public boolean IsOpenMouthTexture() {
        return GetOpenMouthTexture() <= 0;
    }

    /**
     * Runs the timed drop only on the server side and only while m_6084_ holds, and then hands
     * over to the parent logic.
     */
    @Override
    public void m_8107_() {
        if (!this.f_19853_.f_46443_ && this.m_6084_() && GetOpenMouthTexture() <= 0) {
            this.m_5496_(ModSoundEventTypes.PAN_FLUTE_WHISTLE.get(), 1.0F,
                    (this.f_19796_.nextFloat() - this.f_19796_.nextFloat()) * 0.2F + 1.0F);

            GetOpenMouthTexture();
        }

        // Drops poop on the server at random intervals
        if (!this.f_19853_.f_46443_ && this.m_6084_() && --this.timeUntilNextPoop <= 0) {
            // The pitch is 1.0 plus 0.2 times the difference of two random floats, so it falls
            // between 0.8 and 1.2.
            this.m_5496_(SoundEvents.f_11752_, 1.0F, (this.f_19796_.nextFloat() - this.f_19796_.nextFloat()) * 0.2F + 1.0F);
            this.m_19998_(RegistryHandler.POOP.get());
            // Later drops use a shorter window than the first one: 3000 to 5999 ticks.
            this.timeUntilNextPoop = this.f_19796_.nextInt(3000) + 3000;
        }

        super.m_8107_();
    }

    /**
     * Plays the step sound unless the block's material reports m_76332_; the volume is 30% of
     * m_6121_.
     */
    @Override
    protected void m_7355_(BlockPos pos, BlockState blockIn) {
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
     * When m_6162_ holds, this halves the stored f_21364_ in place before the parent reads it, so
     * repeated calls keep shrinking it: 10 becomes 5, then 2.
     */
    protected int m_6552_(Player player) {
        if (this.m_6162_()) {
            this.f_21364_ = (int) (this.f_21364_ * 0.5F);
        }
        return super.m_6552_(player);
    }

    /**
     * Feeding heals only when the held stack is a breed item, is edible, and health is below
     * maximum. The stack loses one item unless the player's f_35937_ ability is set. Health rises
     * by the food's m_38744_ value. Any other case, including feeding at full health, falls
     * through to the parent interaction.
     */
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        Item item = itemstack.m_41720_();

        if (this.m_6898_(itemstack) && item.m_41472_() && this.m_21223_() < this.m_21233_()) {
            if (!player.m_150110_().f_35937_) {
                itemstack.m_41774_(1);
            }

            this.m_5634_(item.m_41473_().m_38744_());

            return InteractionResult.SUCCESS;
        }
        return super.m_6071_(player, hand);
    }

    /**
     * Breeding and feeding checks both go through the BREEDITEM set.
     */
    @Override
    public boolean m_6898_(ItemStack stack) {
        return BREEDITEM.test(stack);
    }

    public int getVariant() {
        return this.f_19804_.m_135370_(DATA_VARIANT_ID);
    }

    /**
     * Private, so the variant is only set by spawn setup and by loading saved data.
     */
    private void setVariant(int variant) {
        this.f_19804_.m_135381_(DATA_VARIANT_ID, variant);
    }

    /**
     * Two independent rolls. With 1 in 4 the variant is 2. Otherwise another 1 in 4 gives 1, so
     * the chances are 4/16 for variant 2, 3/16 for variant 1 and 9/16 for variant 0, which was set
     * in m_8097_.
     */
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, MobSpawnType reason, @Nullable SpawnGroupData spawnDataIn, @Nullable CompoundTag dataTag) {
        if (this.f_19796_.nextInt(4) == 0) {
            this.setVariant(2);
        } else if (this.f_19796_.nextInt(4) == 0) {
            this.setVariant(1);
        }

        return super.m_6518_(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }

    /**
     * Returns no offspring for any partner.
     */
    @Nullable
    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
        return null;
    }

    /**
     * Registers the variant slot with 0 before any getVariant or setVariant call can read or write
     * it.
     */
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_VARIANT_ID, 0);
    }

    /**
     * Saves the variant under the "variant" key, which m_7378_ reads back.
     */
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128405_("variant", this.getVariant());
    }

    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        this.setVariant(compound.m_128451_("variant"));
    }

}
