/*
 * Throwable projectile whose displayed item is the POOP item from RegistryHandler. It can be made
 * from a thrower or from an x, y, z position, both using the PIG_THROW entity type. On any hit,
 * the server broadcasts entity event 1 and removes the projectile.
 */
package com.weltera.primate.entities;

import com.weltera.primate.init.ModEntityTypes;
import com.weltera.primate.util.RegistryHandler;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

public class PigThrowerEntity extends ThrowableItemProjectile {

   public PigThrowerEntity(EntityType<? extends PigThrowerEntity> type, Level worldIn) {
      super(type, worldIn);
   }

   /**
    * Uses Forge's NetworkHooks spawn packet so that clients create this modded entity.
    */
   public Packet<?> m_5654_() {
      return NetworkHooks.getEntitySpawningPacket(this);
   }

   public PigThrowerEntity(Level worldIn, LivingEntity throwerIn) {
      super(ModEntityTypes.PIG_THROW, throwerIn, worldIn);
   }

   public PigThrowerEntity(Level worldIn, double x, double y, double z) {
      super(ModEntityTypes.PIG_THROW, x, y, z, worldIn);
   }

   protected Item m_7881_() {
      return RegistryHandler.POOP.get();
   }

   /**
    * Returns a new one-item stack on each call, so callers do not share a single instance.
    */
   public ItemStack m_7846_() {
      return new ItemStack(RegistryHandler.POOP.get());
   }

   @Override
   protected void m_6532_(HitResult result) {
      super.m_6532_(result);
      // the server removes the projectile after it hits something
      if (!this.f_19853_.f_46443_) {
         // Event 1 is sent before removal so clients still receive it for this entity.
         this.f_19853_.m_7605_(this, (byte)1);
         this.m_146870_();
      }
   }
}
