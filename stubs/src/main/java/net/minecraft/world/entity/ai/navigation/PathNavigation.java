// Stand-in for Minecraft's PathNavigation (not the game): records where the mob was sent; no pathfinding or movement.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class PathNavigation {
    protected final Mob mob;
    @Nullable
    private Entity targetEntity;
    @Nullable
    private BlockPos targetPos;
    private double targetX;
    private double targetY;
    private double targetZ;
    private double speedModifier;
    private int moveCount;

    public PathNavigation(Mob mob) {
        this.mob = mob;
    }

    /**
     * Both move calls here always return true, while Minecraft's return false when no path can be
     * made.
     */
    public boolean m_5624_(Entity entity, double speed) {
        this.targetEntity = entity;
        this.targetX = entity.m_20185_();
        this.targetY = entity.m_20186_();
        this.targetZ = entity.m_20189_();
        this.targetPos = entity.blockPosition();
        this.speedModifier = speed;
        this.moveCount++;
        return true;
    }

    public boolean moveTo(double x, double y, double z, double speed) {
        this.targetEntity = null;
        this.targetX = x;
        this.targetY = y;
        this.targetZ = z;
        this.targetPos = new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
        this.speedModifier = speed;
        this.moveCount++;
        return true;
    }

    public void m_26573_() {
        this.targetEntity = null;
        this.targetPos = null;
    }

    // Done when there is no target or the mob stands within one block of it.
    public boolean isDone() {
        if (this.targetPos == null) {
            return true;
        }
        double dx = this.mob.m_20185_() - this.targetX;
        double dy = this.mob.m_20186_() - this.targetY;
        double dz = this.mob.m_20189_() - this.targetZ;
        return dx * dx + dy * dy + dz * dz <= 1.0D;
    }

    @Nullable
    public Entity getTargetEntity() {
        return this.targetEntity;
    }

    @Nullable
    public BlockPos getTargetPos() {
        return this.targetPos;
    }
}
