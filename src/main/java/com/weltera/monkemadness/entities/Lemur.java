/*
 * Defines a small animal that flees ocelots and can be healed by feeding it any edible item whose
 * food properties report m_38746_. It keeps a synced integer variant that is chosen rarely at
 * spawn, saved under "variant" and restored on load. A name check reports whether the custom name
 * contains both "king" and "julien" in any case or formatting.
 */
package com.weltera.monkemadness.entities;

import com.weltera.primate.init.ModSoundEventTypes;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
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

public class Lemur extends Animal {

    /**
     * Tempting items; unlike the other checks here, m_6898_ does not use this set.
     */
    public static final Ingredient BREEDITEM = Ingredient.m_43929_(Items.f_41909_, Items.f_42575_, Items.f_42784_);

    public Lemur(EntityType<? extends Animal> type, Level worldIn) {
        super(type, worldIn);
    }

    /**
     * Synced integer variant slot, defaulted to 0 in m_8097_.
     */
    private static final EntityDataAccessor<Integer> DATA_VARIANT_ID = SynchedEntityData.m_135353_(Lemur.class,
            EntityDataSerializers.f_135028_);

    public static AttributeSupplier.Builder setCustomAttributes() {

        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 10.0D)
                .m_22268_(Attributes.f_22279_, 0.4D)
                .m_22268_(Attributes.f_22281_, 1)
                .m_22268_(Attributes.f_22283_, 6)
                .m_22268_(Attributes.f_22282_, 0);
    }

    /**
     * Lower priority numbers take precedence; avoidance and strolling share priority 3.
     */
    @Override
    protected void m_8099_() {
        super.m_8099_();

        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // Flees ocelots within 6.0 blocks, at 1.0 speed when far and 1.2 when near.
        this.f_21345_.m_25352_(3, new AvoidEntityGoal<>(this, Ocelot.class, 6.0F, 1.0D, 1.2D));
        this.f_21345_.m_25352_(1, new TemptGoal(this, 1.1D, BREEDITEM, false));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(6, new PanicGoal(this, 1));
    }


    /**
     * Plays the step sound unless the block's material reports m_76332_.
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
        return ModSoundEventTypes.RHESUS_AMBIENT.get();
    }

    @Nullable
    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return ModSoundEventTypes.RHESUS_HURT.get();
    }

    @Nullable
    @Override
    protected SoundEvent m_5592_() {
        return ModSoundEventTypes.RHESUS_DEATH.get();
    }

    /**
     * When m_6162_ holds, this multiplies f_21364_ by 6.5 in place before the parent reads it,
     * truncating: 2 becomes 13, and a second call makes it 84.
     */
    protected int m_6552_(Player player) {
        if (this.m_6162_()) {
            this.f_21364_ = (int) (this.f_21364_ * 6.5F);
        }
        return super.m_6552_(player);
    }

    /**
     * Heals only when m_6898_ accepts the stack and health is below maximum. It uses one item
     * unless the player has the f_35937_ ability, and heals by the food's m_38744_ amount;
     * otherwise the parent interaction handles the click.
     */
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        Item item = itemstack.m_41720_();

        if (this.m_6898_(itemstack) && this.m_21223_() < this.m_21233_()) {
            if (!player.m_150110_().f_35937_) {
                itemstack.m_41774_(1);
            }

            this.m_5634_(item.m_41473_().m_38744_());

            return InteractionResult.SUCCESS;
        }
        return super.m_6071_(player, hand);
    }

    /**
     * Requires an edible item whose food properties report m_38746_; the BREEDITEM set is not
     * consulted.
     */
    @Override
    public boolean m_6898_(ItemStack stack) {
        Item item = stack.m_41720_();
        return item.m_41472_() && item.m_41473_().m_38746_();
    }

    public int getVariant() {
        return this.f_19804_.m_135370_(DATA_VARIANT_ID);
    }

    private void setVariant(int variant) {
        this.f_19804_.m_135381_(DATA_VARIANT_ID, variant);
    }

    /**
     * Two independent 1-in-100 rolls: variant 2 at 1/100 and variant 1 at 99/10000, which leaves
     * 9801/10000 at variant 0.
     */
    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, MobSpawnType reason, @Nullable SpawnGroupData spawnDataIn, @Nullable CompoundTag dataTag) {
        // Rare chance of an alternate variant
        if (this.f_19796_.nextInt(100) == 0) {
            this.setVariant(2);
        } else if (this.f_19796_.nextInt(100) == 0) {
            this.setVariant(1);
        }

        return super.m_6518_(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }

    /**
     * No offspring is ever produced.
     */
    @Nullable
    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
        return null;
    }

    /**
     * Defines the variant slot with 0 so reads and writes have a value.
     */
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_VARIANT_ID, 0);
    }

    /**
     * Writes the variant under "variant" for m_7378_ to restore.
     */
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128405_("variant", this.getVariant());
    }

    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        this.setVariant(compound.m_128451_("variant"));
    }


    /**
     * Strips formatting codes from the display name, then checks for both words in lower case. For
     * example, "King Julien XIII" matches, while "Julien" alone does not.
     */
    public boolean isJulien(){
        String name = ChatFormatting.m_126649_(this.m_7755_().getString());
        return name != null && name.toLowerCase().contains("king") && name.toLowerCase().contains("julien");
    }

}
