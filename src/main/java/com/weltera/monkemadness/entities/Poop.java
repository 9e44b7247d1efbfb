/*
 * A thrown projectile that, when it strikes a living entity, gives it a 500-tick MobEffectInstance
 * and 1 point of damage, with a DamageSource built from itself and m_37282_(). Every impact ends
 * with event byte 3 being broadcast and the projectile being discarded. The client handles that
 * event by spawning eight item particles. The two-argument constructor takes an entity type and
 * level; ProboscisMonkey uses the shooter constructor when it throws one.
 */
package com.weltera.monkemadness.entities;

import com.weltera.primate.init.ModEntityTypes;
import com.weltera.primate.util.RegistryHandler;

import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class Poop extends ThrowableItemProjectile
{
    public Poop(EntityType<? extends Poop> type, Level level) {
        super(type, level);
    }

    /**
     * Binds the registered POOP entity type and passes the shooter up to the superclass.
     */
    public Poop(Level level, LivingEntity shooter) {
        super(ModEntityTypes.POOP.get(), shooter, level);
    }

    /**
     * The superclass handling runs first; only LivingEntity targets are affected, and other
     * entities take no effect or damage here.
     */
    protected void m_5790_(EntityHitResult hitResult) {
        super.m_5790_(hitResult);
        Entity entity = hitResult.m_82443_();


        if (entity instanceof LivingEntity) {
            LivingEntity livingentity = (LivingEntity)entity;
            // 500 ticks is 25 seconds at the standard 20 ticks per second.
            livingentity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 500));
            hitResult.m_82443_().m_6469_(DamageSource.m_19361_(this, this.m_37282_()), 1);

        }
    }

    /**
     * Only event id 3 is handled. Each component of a particle's velocity is (nextFloat() - 0.5) *
     * 0.08, so it lies in [-0.04, 0.04).
     */
    public void m_7822_(byte id) {
        if (id == 3) {
            for (int i = 0; i < 8; ++i) {
                this.f_19853_.m_7106_(new ItemParticleOption(ParticleTypes.f_123752_, this.m_7846_()), this.m_20185_(), this.m_20186_(), this.m_20189_(), (this.f_19796_.nextFloat() - 0.5D) * 0.08D, (this.f_19796_.nextFloat() - 0.5D) * 0.08D, (this.f_19796_.nextFloat() - 0.5D) * 0.08D);
            }
        }
    }

    protected Item m_7881_() {
        return RegistryHandler.POOP.get();
    }

    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        if(result.m_6662_() == HitResult.Type.BLOCK){
            // On a block hit, the projectile applies 1 damage to itself, using the same kind of
            // source as the entity hit.
            this.m_6469_(DamageSource.m_19361_(this, this.m_37282_()), 1);
        }
        // Runs for every hit type after the block case, so the projectile never survives its first
        // impact; event 3 shows the impact particles.
        this.f_19853_.m_7605_(this, (byte)3);
        this.m_142687_(Entity.RemovalReason.DISCARDED);
    }
}
