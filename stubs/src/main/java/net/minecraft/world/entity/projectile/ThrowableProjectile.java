// Stand-in for Minecraft's ThrowableProjectile (not the game): moves by its motion each tick and hits the first living entity or solid block.
package net.minecraft.world.entity.projectile;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableProjectile extends Projectile {
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) {
        super(type, level);
    }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, double x, double y, double z, Level level) {
        this(type, level);
        this.setPos(x, y, z);
    }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1D, shooter.m_20189_(), level);
        this.setOwner(shooter);
    }

    /**
     * This stub moves the projectile straight and checks only overlap at its new position, while
     * the game traces a ray and applies drag and gravity each tick.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 motion = this.getDeltaMovement();
        this.setPos(this.m_20185_() + motion.f_82479_, this.m_20186_() + motion.f_82480_, this.m_20189_() + motion.f_82481_);
        List<LivingEntity> hit = this.f_19853_.m_6443_(LivingEntity.class, this.m_142469_(),
                entity -> entity != this.m_37282_() && entity.m_6084_());
        if (!hit.isEmpty()) {
            this.m_6532_(new EntityHitResult(hit.get(0)));
            return;
        }
        BlockPos pos = this.blockPosition();
        if (!this.f_19853_.m_8055_(pos).m_60795_()) {
            this.m_6532_(new BlockHitResult(this.position(), pos));
        }
    }
}
