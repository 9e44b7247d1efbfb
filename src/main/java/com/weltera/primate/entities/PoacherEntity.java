/*
 * Defines a hostile illager-type mob that spawns holding the CARVER item in its main hand. It
 * picks targets in priority order: ocelots first, then players, then villagers, iron golems, a
 * long list of primate types, polar bears, foxes and rabbits. It fights through the attack and
 * leap goals, and opens doors as it goes. Its client arm pose follows whether it is aggressive or
 * celebrating, and it uses vanilla sounds for ambient, hurt and death.
 */
package com.weltera.primate.entities;

import com.weltera.monkemadness.entities.Baboon;
import com.weltera.monkemadness.entities.Gibbon;
import com.weltera.monkemadness.entities.Gigantopithecus;
import com.weltera.monkemadness.entities.HowlerMonkey;
import com.weltera.monkemadness.entities.JapaneseMacaque;
import com.weltera.monkemadness.entities.Lemur;
import com.weltera.monkemadness.entities.Mandrill;
import com.weltera.monkemadness.entities.Orangutan;
import com.weltera.monkemadness.entities.ProboscisMonkey;
import com.weltera.monkemadness.entities.Rhesus;
import com.weltera.primate.util.RegistryHandler;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.OcelotAttackGoal;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Fox;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Ocelot;
import net.minecraft.world.entity.animal.PolarBear;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class PoacherEntity extends AbstractIllager {

   public PoacherEntity(EntityType<? extends PoacherEntity> type, Level worldIn) {
      super(type, worldIn);
   }

   @Nullable
   private BlockPos homeTarget;
   private int cooldown;

   /**
    * Builds on Mob.m_21552_() with five attribute values, one per m_22268_ call.
    */
   public static AttributeSupplier.Builder setCustomAttributes() {
      return Mob.m_21552_()
            .m_22268_(Attributes.f_22276_, 20.0D)
            .m_22268_(Attributes.f_22279_, 0.35D)
            .m_22268_(Attributes.f_22281_, 3.0D)
            .m_22268_(Attributes.f_22283_, 4.0D)
            .m_22268_(Attributes.f_22282_, 1.0D);
   }

   @Nullable
   public SpawnGroupData m_6518_(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, MobSpawnType reason, @Nullable SpawnGroupData spawnDataIn, @Nullable CompoundTag dataTag) {
      // Spawn data comes from the superclass first, and equipment is set afterwards, so the
      // main-hand item set here is the one kept.
      SpawnGroupData groupData = super.m_6518_(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
      this.setEquipmentBasedOnDifficulty(difficultyIn);
      this.setEquipmentBasedOnDifficulty(difficultyIn);
      return groupData;
   }

   @Override
   protected void m_8099_() {
      super.m_8099_();
      // In each goal selector a lower number takes precedence, so FloatGoal at 0 outranks leaping
      // and door opening at 1, and the attack goal at 4.
      this.f_21345_.m_25352_(4, new OcelotAttackGoal(this));
      this.f_21345_.m_25352_(0, new FloatGoal(this));
      this.f_21345_.m_25352_(1, new LeapAtTargetGoal(this, 0.3F));
      this.f_21345_.m_25352_(1, new OpenDoorGoal(this, true));
      this.f_21345_.m_25352_(2, new AbstractIllager.RaiderOpenDoorGoal(this));

      // Ocelots sit at target priority 0, above players at 2 and everything else at 3. Each true
      // argument requires the target to be visible before it is chosen.
      this.f_21346_.m_25352_(0, new NearestAttackableTargetGoal<>(this, Ocelot.class, true));
      this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
      this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Villager.class, true));
      this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
      this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Gigantopithecus.class, true));
      this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Baboon.class, true));
      this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, BonoboEntity.class, true));
      this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, CelebesEntity.class, true));
      this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Gibbon.class, true));
      this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, GeladaEntity.class, true));
      this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, HamadryasEntity.class, true));
      this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, HowlerMonkey.class, true));
      this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, JapaneseMacaque.class, true));
      this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Lemur.class, true));
      this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, LorisEntity.class, true));
      this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Mandrill.class, true));
      this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, ProboscisMonkey.class, true));
      this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Rhesus.class, true));
      this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, TarsierEntity.class, true));
      this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, TamarinEntity.class, true));
      this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, UakariEntity.class, true));
      this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Orangutan.class, true));
      this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, PolarBear.class, true));
      this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Fox.class, true));
      this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Rabbit.class, true));


      this.f_21345_.m_25352_(8, new WaterAvoidingRandomStrollGoal(this, 0.6D));
      this.f_21345_.m_25352_(9, new LookAtPlayerGoal(this, Player.class, 3.0F, 1.0F));
      this.f_21345_.m_25352_(10, new LookAtPlayerGoal(this, Mob.class, 8.0F));
   }


   @OnlyIn(Dist.CLIENT)
   public IllagerArmPose m_6768_() {
      // Aggression takes precedence: the ATTACKING pose shows even while m_37888_ is true, and the
      // CROSSED pose shows only when both checks are false.
      if (this.m_5912_()) {
         return IllagerArmPose.ATTACKING;
      } else {
         return this.m_37888_() ? IllagerArmPose.CELEBRATING : IllagerArmPose.CROSSED;
      }
   }

   /**
    * The difficulty argument is not read; each call puts a new CARVER stack into the main hand,
    * replacing whatever was held there.
    */
   protected void setEquipmentBasedOnDifficulty(DifficultyInstance difficulty) {
      ItemStack carverStack = new ItemStack(RegistryHandler.CARVER.get());
      this.m_8061_(EquipmentSlot.MAINHAND, carverStack);
   }

   protected SoundEvent m_7515_() {
      return SoundEvents.f_12576_;
   }

   protected SoundEvent m_5592_() {
      return SoundEvents.f_12578_;
   }

   protected SoundEvent m_7975_(DamageSource damageSourceIn) {
      return SoundEvents.f_12579_;
   }

   public SoundEvent m_7930_() {
      return null;
   }


   public void m_7895_(int wave, boolean p_213660_2_) {
   }

}
