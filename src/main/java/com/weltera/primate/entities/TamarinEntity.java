/*
 * Defines a shoulder-riding mob that can be tamed, healed, ordered to sit and bred. Interaction
 * runs through m_6071_. Where f_46443_ is set, it only reports CONSUME or PASS. Elsewhere, it
 * heals or toggles sitting when m_21824_ holds, and attempts taming with f_41911_ when m_21824_ is
 * false. BREEDITEM feeds the TemptGoal, m_6898_ and the healing check. A synced integer variant is
 * chosen from the spawn tag or a 1% roll in m_6518_, saved under "variant", and copied to
 * offspring.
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
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.LandOnOwnersShoulderGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.animal.Ocelot;
import net.minecraft.world.entity.animal.ShoulderRidingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.ForgeEventFactory;

public class TamarinEntity extends ShoulderRidingEntity {
    /**
     * Shared by the TemptGoal and m_6898_, so every item listed both lures the mob and
     * counts for breeding.
     */
    public static final Ingredient BREEDITEM = Ingredient.m_43929_(Items.f_41909_, Items.f_42575_, Items.f_42784_);
    public TamarinEntity(EntityType<? extends TamarinEntity> type, Level worldIn) {
        super(type, worldIn);
    }

    /**
     * Key for the synced variant; m_8097_ gives it 0 before getVariant or setVariant can use it.
     */
    private static final EntityDataAccessor<Integer> DATA_VARIANT_ID = SynchedEntityData.m_135353_(TamarinEntity.class, EntityDataSerializers.f_135028_);
    public static AttributeSupplier.Builder setCustomAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 10.0D)
                .m_22268_(Attributes.f_22279_, 0.4D)
                .m_22268_(Attributes.f_22281_, 1D)
                .m_22268_(Attributes.f_22283_, 6D)
                .m_22268_(Attributes.f_22282_, 0D);
    }

    /**
     * Lower numbers are preferred. Priority 2 is shared by SitWhenOrderedToGoal and
     * FollowOwnerGoal. Priority 3 is shared by the stroll goal, LandOnOwnersShoulderGoal and the
     * Ocelot-avoiding goal. HurtByTargetGoal goes to f_21346_ instead.
     */
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new TemptGoal(this, 1.1D, BREEDITEM, false));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 1D));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(6, new PanicGoal(this, 1D));
        this.f_21345_.m_25352_(7, new BreedGoal(this, 1D));
        this.f_21345_.m_25352_(3, new LandOnOwnersShoulderGoal(this));
        this.f_21345_.m_25352_(2, new SitWhenOrderedToGoal(this));
        this.f_21345_.m_25352_(2, new FollowOwnerGoal(this, 1.0D, 5.0F, 1.0F, true));
        this.f_21345_.m_25352_(3, new AvoidEntityGoal(this, Ocelot.class, 6.0F, 1.0D, 1.2D));
    }

    /**
     * The step sound plays only when the block's m_60767_() result fails m_76332_, at 0.3 times
     * m_6121_() volume and m_6121_() pitch.
     */
    protected void m_7355_(BlockPos pos, BlockState blockIn) {
        if (!blockIn.m_60767_().m_76332_()) {
            this.m_5496_(SoundEvents.f_12226_, this.m_6121_() * 0.3F, this.m_6121_());
        }
    }

    @Nullable
    protected SoundEvent m_7515_() {
        return ModSoundEventTypes.UAKARI_AMBIENT.get();
    }

    @Nullable
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return ModSoundEventTypes.UAKARI_HURT.get();
    }

    @Nullable
    protected SoundEvent m_5592_() {
        return ModSoundEventTypes.UAKARI_DEATH.get();
    }

    @Override
    protected int m_6552_(Player player) {
        // When m_6162_ holds, f_21364_ is multiplied by 6.5 and truncated before super uses it, so
        // 2 becomes 13.
        if (this.m_6162_()) {
            this.f_21364_ = (int) (this.f_21364_ * 6.5F);
        }
        return super.m_6552_(player);
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageableEntity) {
        // The child copies this parent's variant; ageableEntity's variant is not consulted.
        TamarinEntity tamarinEntity = ModEntityTypes.TAMARIN.get().m_20615_(serverWorld);
        tamarinEntity.setVariant(this.getVariant());
        return tamarinEntity;
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        Item item = itemstack.m_41720_();

        // This branch changes no state. It answers CONSUME when the player passes m_21830_, when
        // m_21824_ holds, or when the item is f_41911_, and PASS otherwise.
        if (this.f_19853_.f_46443_) {
            boolean willConsume = this.m_21830_(player) || this.m_21824_() || (item == Items.f_41911_) && !this.m_21824_();
            return willConsume ? InteractionResult.CONSUME : InteractionResult.PASS;
        } else {
            // For a mob where m_21824_ holds, the checks run in order: healing first, then dye
            // items, then super followed by the sit toggle.
            if (this.m_21824_()) {
                // Healing applies only when the item passes m_6898_, is food and health is below maximum.
                // The heal amount is the item's m_38744_ value, and one item is used unless the
                // player's f_35937_ ability is set.
                if (this.m_6898_(itemstack) && item.m_41472_() && this.m_21223_() < this.m_21233_()) {
                    if (!player.m_150110_().f_35937_) {
                        itemstack.m_41774_(1);
                    }
                    this.m_5634_(item.m_41473_().m_38744_());
                    return InteractionResult.SUCCESS;
                }
                // Dye items go straight to super and never reach the sit toggle below.
                if (item instanceof DyeItem) {
                    return super.m_6071_(player, hand);
                }
                InteractionResult superResult = super.m_6071_(player, hand);
                // The toggle runs when super's result fails m_19077_, or whenever m_6162_ holds,
                // but only for a player who passes m_21830_. It flips m_21827_, clears f_20899_,
                // calls f_21344_.m_26573_ and returns SUCCESS in place of superResult.
                if (!superResult.m_19077_() || this.m_6162_()) {
                    if (this.m_21830_(player)) {
                        this.m_21839_(!this.m_21827_());
                        this.f_20899_ = false;
                        this.f_21344_.m_26573_();
                        return InteractionResult.SUCCESS;
                    }
                }
                return superResult;
            } else if (item == Items.f_41911_) {
                if (!player.m_150110_().f_35937_) {
                    itemstack.m_41774_(1);
                }

                // Succeeds one time in three, and only when ForgeEventFactory.onAnimalTame returns
                // false, meaning the tame event was not cancelled. A success calls m_21828_ with
                // the player, passes null to m_6710_ and sets m_21839_(true) before broadcasting
                // byte 7; a failure broadcasts byte 6, and both outcomes return SUCCESS.
                if (this.f_19796_.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, player)) {
                    this.m_21828_(player);
                    this.f_21344_.m_26573_();
                    this.m_6710_(null);
                    this.m_21839_(true);
                    this.f_19853_.m_7605_(this, (byte)7);
                } else {
                    this.f_19853_.m_7605_(this, (byte)6);
                }

                return InteractionResult.SUCCESS;
            }
            // Any other item on a mob where m_21824_ is false falls through to super.
            return super.m_6071_(player, hand);
        }
    }

    /**
     * Breeding food is exactly BREEDITEM, so the same three items tempt, breed and count for
     * healing.
     */
    public boolean m_6898_(ItemStack stack) {
        return BREEDITEM.test(stack);
    }

    public int getVariant() {
        return this.f_19804_.m_135370_(DATA_VARIANT_ID);
    }

    private void setVariant(int variant) {
        this.f_19804_.m_135381_(DATA_VARIANT_ID, variant);
    }

    @Override
    public @Nullable SpawnGroupData m_6518_(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, MobSpawnType reason, @Nullable SpawnGroupData spawnDataIn, @Nullable CompoundTag dataTag) {
        // A spawn tag holding "variant" as NBT type 3, an int, sets the variant directly with no
        // range check. Otherwise, nextFloat() above 0.99 gives variant 1 in about 1% of spawns,
        // and the rest get 0.
        if (dataTag != null && dataTag.m_128425_("variant", 3)) {
            this.setVariant(dataTag.m_128451_("variant"));
        } else if (this.f_19796_.nextFloat() > 0.99F) {
            this.setVariant(1);
        } else {
            this.setVariant(0);
        }
        // Returns spawnDataIn unchanged and does not call super.
        return spawnDataIn;
    }

    protected void m_8097_() {
        super.m_8097_();
        // Starting value 0, read by getVariant until setVariant or the spawn logic changes it.
        this.f_19804_.m_135372_(DATA_VARIANT_ID, 0);
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // Written under "variant", the key m_7378_ reads back and the key m_6518_ checks for in a
        // spawn tag.
        compound.m_128405_("variant", this.getVariant());
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        this.setVariant(compound.m_128451_("variant"));
    }
}
