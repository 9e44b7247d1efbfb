// Stand-in for Minecraft's MoveToBlockGoal (not the game): finds the nearest valid block in range and heads for its top.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.LevelReader;

public abstract class MoveToBlockGoal extends Goal {
    protected final PathfinderMob mob;
    public final double speedModifier;
    protected int nextStartTick;
    protected int f_25601_;
    protected BlockPos f_25602_ = new BlockPos(0, 0, 0);
    private boolean reachedTarget;
    private final int searchRange;
    private final int verticalSearchRange;
    // The vertical search window is centred this many blocks above the mob's feet.
    protected int f_25603_;

    public MoveToBlockGoal(PathfinderMob mob, double speedModifier, int searchRange) {
        this(mob, speedModifier, searchRange, 1);
    }

    public MoveToBlockGoal(PathfinderMob mob, double speedModifier, int searchRange, int verticalSearchRange) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.searchRange = searchRange;
        this.verticalSearchRange = verticalSearchRange;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.JUMP));
    }

    protected abstract boolean m_6465_(LevelReader level, BlockPos pos);

    // After a search that finds nothing, waits 20 to 39 ticks before searching again.
    public boolean m_8036_() {
        if (this.nextStartTick > 0) {
            --this.nextStartTick;
            return false;
        }
        // Minecraft's version sets a 200 to 399 tick delay after every search, whether or not a
        // block is found.
        if (this.findNearestBlock()) {
            return true;
        }
        this.nextStartTick = this.m_183277_(20 + this.mob.m_21187_().nextInt(20));
        return false;
    }

    public boolean m_8045_() {
        return this.f_25601_ <= 1200 && this.m_6465_(this.mob.f_19853_, this.f_25602_);
    }

    public void m_8056_() {
        this.f_25601_ = 0;
        this.reachedTarget = false;
        this.moveMobToBlock();
    }

    public void m_8037_() {
        double dx = this.f_25602_.getX() + 0.5D - this.mob.m_20185_();
        double dy = this.f_25602_.m_123342_() + 1.0D - this.mob.m_20186_();
        double dz = this.f_25602_.getZ() + 0.5D - this.mob.m_20189_();
        double accepted = this.m_8052_();
        if (dx * dx + dy * dy + dz * dz <= accepted * accepted) {
            // Minecraft's version also counts f_25601_ back down on each tick the mob is at the
            // block, but here it stays where it is.
            this.reachedTarget = true;
        } else {
            this.reachedTarget = false;
            ++this.f_25601_;
            if (this.m_8064_()) {
                this.moveMobToBlock();
            }
        }
    }

    protected void moveMobToBlock() {
        this.mob.m_21573_().moveTo(this.f_25602_.getX() + 0.5D, this.f_25602_.m_123342_() + 1.0D, this.f_25602_.getZ() + 0.5D, this.speedModifier);
    }

    public double m_8052_() {
        return 1.0D;
    }

    public boolean m_8064_() {
        return this.f_25601_ % 40 == 0;
    }

    protected boolean m_25625_() {
        return this.reachedTarget;
    }

    // Nearest (by squared distance to the mob's block) position within searchRange horizontally and
    // verticalSearchRange around f_25603_ vertically for which m_6465_ holds.
    protected boolean findNearestBlock() {
        int bx = (int) Math.floor(this.mob.m_20185_());
        int by = (int) Math.floor(this.mob.m_20186_());
        int bz = (int) Math.floor(this.mob.m_20189_());
        BlockPos best = null;
        int bestDist = Integer.MAX_VALUE;
        // Minecraft's version walks outward in rings and takes the first valid block inside the
        // mob's restriction area, while this loop compares every candidate by squared offset and
        // has no restriction check.
        for (int dy = this.f_25603_ - this.verticalSearchRange; dy <= this.f_25603_ + this.verticalSearchRange; dy++) {
            for (int dx = -this.searchRange; dx <= this.searchRange; dx++) {
                for (int dz = -this.searchRange; dz <= this.searchRange; dz++) {
                    int dist = dx * dx + dy * dy + dz * dz;
                    if (dist >= bestDist) {
                        continue;
                    }
                    BlockPos pos = new BlockPos(bx + dx, by + dy, bz + dz);
                    if (this.m_6465_(this.mob.f_19853_, pos)) {
                        best = pos;
                        bestDist = dist;
                    }
                }
            }
        }
        if (best == null) {
            return false;
        }
        this.f_25602_ = best;
        return true;
    }
}
