// Stand-in for Minecraft's BlockHitResult (not the game): a hit on a block (stand-in constructor without the face).
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class BlockHitResult extends HitResult {
    private final BlockPos blockPos;

    public BlockHitResult(Vec3 location, BlockPos blockPos) {
        super(location);
        this.blockPos = blockPos;
    }

    @Override
    public HitResult.Type m_6662_() {
        return HitResult.Type.BLOCK;
    }
}
