/*
 * Defines a breedable animal mob with a synced integer variant, a melee attack that drives a
 * 10-tick attack animation, and healing by hand-fed edible items. The variant is rolled once in
 * m_6518_, held in the entity data, saved and loaded under the "Variant" tag, and copied to
 * offspring in m_142606_. On an attack the server sets the animation counter and broadcasts event
 * 4. The client handler m_7822_ sets the same counter, and m_8107_ counts it down by one per call.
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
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
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.hoglin.HoglinBase;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class OrangutanEntity extends Animal {

   public OrangutanEntity(EntityType<? extends Animal> type, Level worldIn) {
      super(type, worldIn);
   }

   /**
    * Synced integer variant, registered against OrangutanEntity, that starts at 0 in m_8097_.
    * m_6518_ only ever sets it to 1, 2 or 3, and m_7378_ sets whatever value was saved.
    */
   private static final EntityDataAccessor<Integer> DATA_VARIANT_ID = SynchedEntityData.m_135353_(OrangutanEntity.class, EntityDataSerializers.f_135028_);

   /**
    * Items accepted, when edible, for healing by hand. Tempting uses only the first of the three.
    */
   public static final Ingredient BREEDITEM = Ingredient.m_43929_(Items.f_41909_, Items.f_42575_, Items.f_42784_);

   /**
    * Ticks left of the attack animation. Both m_7327_ and the client handler for event 4 set it to
    * 10, and m_8107_ lowers it to no less than 0.
    */
   public int attackAnimationRemainingTicks;

   /**
    * Builds on Mob.m_21552_() by adding five attribute values; each m_22268_ call sets one
    * attribute on the returned builder.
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
    * Non-living targets are refused with false, before any animation or sound starts. For living
    * targets the counter and event 4 come first, and the damage is then left to
    * HoglinBase.m_34642_, whose boolean is returned.
    */
   public boolean m_7327_(Entity entityIn) {
      if (!(entityIn instanceof LivingEntity)) {
         return false;
      }
      this.attackAnimationRemainingTicks = 10;
      // event 4 starts the attack animation on clients
      this.f_19853_.m_7605_(this, (byte)4);
      // Reuses the hurt sound at full volume. The client handler plays it again at 0.5 volume when
      // event 4 arrives.
      this.m_5496_(ModSoundEventTypes.ORANGUTAN_HURT.get(), 1.0F, this.m_6100_());
      return HoglinBase.m_34642_(this, (LivingEntity)entityIn);
   }

   @Override
   public void m_8107_() {
      // Guarding at 0 keeps the counter from going negative. A value of 10 therefore shows for
      // exactly 10 calls before stopping.
      if (this.attackAnimationRemainingTicks > 0) {
         --this.attackAnimationRemainingTicks;
      }

      super.m_8107_();
   }

   public int getAttackAnimationRemainingTicks() {
      return this.attackAnimationRemainingTicks;
   }

   @Override
   @OnlyIn(Dist.CLIENT)
   public void m_7822_(byte id) {
      // Id 4 is the event that m_7327_ broadcasts. Every other id goes to the superclass, so
      // vanilla entity events still work.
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
      // feeding a breeding item heals an injured orangutan
      if (this.isBreedingItem(itemstack) && item.m_41472_() && this.m_21223_() < this.m_21233_()) {
         // The stack shrinks by one only when the player's f_35937_ ability flag is false.
         if (!player.m_150110_().f_35937_) {
            itemstack.m_41774_(1);
         }
         // Heals by the nutrition value read from the item's food properties, then raises a game
         // event at the orangutan's position.
         this.m_5634_(item.m_41473_().m_38744_());
         this.m_146859_(GameEvent.f_157771_, this.m_146901_());
         return InteractionResult.SUCCESS;
      }

      return super.m_6071_(player, hand);
   }

   public boolean isBreedingItem(ItemStack stack) {
      return BREEDITEM.test(stack);
   }

   @Override
   protected void m_8099_() {
      super.m_8099_();
      // HurtByTargetGoal goes in the target selector, so whatever hurts the orangutan becomes its
      // target. MeleeAttackGoal, at priority 1, then outranks the other movement goals, which use
      // higher numbers.
      this.f_21346_.m_25352_(2, new HurtByTargetGoal(this, new Class[0]));
      this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 1.0D));
      this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 6.0F));
      this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
      this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, true));
      this.f_21345_.m_25352_(6, new BreedGoal(this, 1.0D));
      // Shares priority 3 with the stroll goal. The tempt ingredient is built here from the first
      // BREEDITEM item alone, so the other two items heal but do not lure.
      this.f_21345_.m_25352_(3, new TemptGoal(this, 1.1D, Ingredient.m_43929_(new ItemLike[]{Items.f_41909_}), false));
   }


   @Nullable
   public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageableEntity) {
      OrangutanEntity child = ModEntityTypes.ORANGUTAN.get().m_20615_(serverWorld);
      child.setVariant(this.getVariant());
      return child;
   }


   @Override
   protected void m_8097_() {
      super.m_8097_();
      // Defines the starting variant 0, which stays in place when none of the rolls in m_6518_
      // pick another value.
      this.f_19804_.m_135372_(DATA_VARIANT_ID, 0);
   }

   @Override
   public void m_7380_(CompoundTag compound) {
      super.m_7380_(compound);
      // Writes to the same "Variant" key that m_7378_ reads back, so the variant survives saving
      // and reloading.
      compound.m_128405_("Variant", this.getVariant());
   }

   @Override
   public void m_7378_(CompoundTag compound) {
      super.m_7378_(compound);
      this.setVariant(compound.m_128451_("Variant"));
   }

   @Nullable
   protected SoundEvent m_7515_() {
      return ModSoundEventTypes.ORANGUTAN_AMBIENT.get();
   }

   protected void m_7355_(BlockPos pos, BlockState blockIn) {
      // The step sound plays at 0.3 times the m_6121_ volume, and only when the block's material
      // test m_76332_ is false.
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
      this.f_19853_.m_46473_().m_6180_("mobBaseTick");
      // occasionally plays the ambient sound, more likely the longer it has been silent
      if (this.m_6084_() && this.f_19796_.nextInt(1000) < this.f_21363_++) {
         this.f_21363_ = -this.m_8100_();
         this.m_8032_();
      }

      // Pops the "mobBaseTick" section pushed above; the push and the pop must stay paired.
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
      // Rolls are tried in order, each only when the earlier ones fail. Variant 1 has a 1/2 chance
      // and variant 2 gets 1/2 × 1/50 = 1%. Variant 3 gets 0.49 × 1/50 = 0.98%, and the remaining
      // 48.02% keep variant 0.
      if (this.f_19796_.nextInt(2) == 0) {
         this.setVariant(1);
      }
      else if (this.f_19796_.nextInt(50) == 0) {
         this.setVariant(2);
      }
      else if (this.f_19796_.nextInt(50) == 0) {
         this.setVariant(3);
      }
      return super.m_6518_(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
   }

}
