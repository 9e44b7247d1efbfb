// Stand-in for Minecraft's Blocks (not the game): the vanilla blocks the mod and the stand-in use.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class Blocks {
    public static final Block f_50016_ = register("air", new Block(BlockBehaviour.Properties.of(Material.AIR)));
    public static final Block f_49990_ = register("water", new Block(BlockBehaviour.Properties.of(Material.WATER)));
    public static final Block f_50571_ = register("bamboo", new Block(BlockBehaviour.Properties.of(Material.BAMBOO)));
    public static final Block f_50685_ = register("sweet_berry_bush", new SweetBerryBushBlock(BlockBehaviour.Properties.of(Material.PLANT)));

    /**
     * Only sets the registry name, and nothing is added to a registry, unlike Minecraft's Blocks.
     */
    private static Block register(String name, Block block) {
        block.setRegistryName(new ResourceLocation("minecraft", name));
        return block;
    }
}
