// Stand-in for Minecraft's Block (not the game): a block kind with its default state and item.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour implements ItemLike {
    private BlockState defaultBlockState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        this.defaultBlockState = new BlockState(this, Map.of());
    }

    protected final void registerDefaultState(BlockState state) {
        this.defaultBlockState = state;
    }

    public final BlockState m_49966_() {
        return defaultBlockState;
    }

    @Override
    public Item m_5456_() {
        return Item.byBlock(this);
    }

    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
        // Unlike Minecraft, this does not check the doBlockDrops game rule before spawning the
        // item.
        if (!level.f_46443_ && !stack.m_41619_()) {
            double x = pos.getX() + 0.5D + (level.f_46441_.nextDouble() - 0.5D) * 0.5D;
            double y = pos.m_123342_() + 0.5D + (level.f_46441_.nextDouble() - 0.5D) * 0.5D;
            double z = pos.getZ() + 0.5D + (level.f_46441_.nextDouble() - 0.5D) * 0.5D;
            ItemEntity itemEntity = new ItemEntity(level, x, y, z, stack);
            itemEntity.setPickUpDelay(10);
            level.m_7967_(itemEntity);
        }
    }

    @Override
    public String toString() {
        return "Block{" + getRegistryName() + "}";
    }
}
