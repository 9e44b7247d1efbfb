/*
 * Throwable projectile shown as the POOP item from MKMItemRegistry. When it hits an entity, that
 * entity takes 1 point of damage credited as a throw by this projectile's owner. Any hit, whether
 * on an entity or a block, then removes the projectile.
 */
package com.weltera.primate.entities;

import com.weltera.primate.init.ModEntityTypes;
import com.weltera.primate.util.MKMItemRegistry;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

public class PoopEntity extends ThrowableItemProjectile {

   public PoopEntity(EntityType<? extends PoopEntity> type, Level worldIn) {
      super(type, worldIn);
   }

   public PoopEntity(Level world, LivingEntity livingEntity) {
      // Uses the POOP_ENTITY type, with the given living entity as the thrower.
      super(ModEntityTypes.POOP_ENTITY, livingEntity, world);
   }

   protected Item m_7881_() {
      return MKMItemRegistry.POOP.get();
   }

   /**
    * Uses Forge's NetworkHooks spawn packet so that clients create this modded entity.
    */
   public Packet<?> m_5654_() {
      return NetworkHooks.getEntitySpawningPacket(this);
   }

   @Override
   protected void m_5790_(EntityHitResult result) {
      // The superclass entity-hit handling runs before the damage is applied.
      super.m_5790_(result);
      Entity entity = result.m_82443_();
      // Fixed at 1, and widened to a float when passed to m_6469_.
      int damage = 1;
      // thrown damage credited to the thrower
      entity.m_6469_(DamageSource.m_19361_(this, this.m_37282_()), damage);
   }

   @Override
   protected void m_6532_(HitResult result) {
      super.m_6532_(result);
      // The projectile is used up by its first hit, on an entity or a block.
      this.m_146870_();
   }
}
