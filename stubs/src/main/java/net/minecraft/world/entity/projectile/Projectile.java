// Stand-in for Minecraft's Projectile (not the game): an owner, shooting, and hit dispatch.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    @Nullable
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    /**
     * Holds the owner entity directly; the game's Projectile keeps its UUID and finds the owner
     * through the level.
     */
    public void setOwner(@Nullable Entity owner) {
        this.owner = owner;
    }

    @Nullable
    public Entity m_37282_() {
        return this.owner;
    }

    /**
     * Saves nothing in this stub; the game's Projectile writes its owner's UUID and shot flags
     * here.
     */
    @Override
    protected void m_7380_(CompoundTag tag) {
    }

    /**
     * Reads nothing in this stub, so a reloaded projectile has no owner, unlike the game's.
     */
    @Override
    protected void m_7378_(CompoundTag tag) {
    }

    // Sets the motion toward (x, y, z) at the given speed, spread by the inaccuracy, and faces it.
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        double length = Math.sqrt(x * x + y * y + z * z);
        if (length > 0.0D) {
            x /= length;
            y /= length;
            z /= length;
        }
        x = (x + this.f_19796_.nextGaussian() * 0.0075D * inaccuracy) * velocity;
        y = (y + this.f_19796_.nextGaussian() * 0.0075D * inaccuracy) * velocity;
        z = (z + this.f_19796_.nextGaussian() * 0.0075D * inaccuracy) * velocity;
        this.setDeltaMovement(x, y, z);
        this.setYRot((float) (Math.atan2(x, z) * (180D / Math.PI)));
        this.setXRot((float) (Math.atan2(y, Math.sqrt(x * x + z * z)) * (180D / Math.PI)));
    }

    // Shoots along the given rotation, adding the shooter's own motion.
    public void m_37251_(Entity shooter, float xRot, float yRot, float offset, float velocity, float inaccuracy) {
        double toRad = Math.PI / 180D;
        double x = -Math.sin(yRot * toRad) * Math.cos(xRot * toRad);
        double y = -Math.sin((xRot + offset) * toRad);
        double z = Math.cos(yRot * toRad) * Math.cos(xRot * toRad);
        this.m_6686_(x, y, z, velocity, inaccuracy);
        Vec3 shooterMotion = shooter.getDeltaMovement();
        Vec3 motion = this.getDeltaMovement();
        this.setDeltaMovement(motion.f_82479_ + shooterMotion.f_82479_,
                motion.f_82480_ + (shooter.f_19861_ ? 0.0D : shooterMotion.f_82480_),
                motion.f_82481_ + shooterMotion.f_82481_);
    }

    protected void m_6532_(HitResult result) {
        if (result.m_6662_() == HitResult.Type.ENTITY) {
            this.m_5790_((EntityHitResult) result);
        } else if (result.m_6662_() == HitResult.Type.BLOCK) {
            this.onHitBlock((BlockHitResult) result);
        }
    }

    protected void m_5790_(EntityHitResult result) {
    }

    /**
     * Does nothing in this stub; the game's version lets the struck block react to the projectile.
     */
    protected void onHitBlock(BlockHitResult result) {
    }
}
