// Stand-in for Minecraft's BlockBehaviour (not the game): a block's properties (only the material is kept).
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class BlockBehaviour extends ForgeRegistryEntry<Block> {
    protected final Material material;

    protected BlockBehaviour(BlockBehaviour.Properties properties) {
        this.material = properties.material;
    }

    public static class Properties {
        private final Material material;

        private Properties(Material material) {
            this.material = material;
        }

        public static Properties of(Material material) {
            return new Properties(material);
        }

        /**
         * Drops the colour, and the sound and strength setters below return this unchanged, where
         * Minecraft keeps all three.
         */
        public static Properties m_60944_(Material material, MaterialColor color) {
            return new Properties(material);
        }

        public Properties m_60918_(SoundType soundType) {
            return this;
        }

        public Properties m_60978_(float strength) {
            return this;
        }
    }
}
