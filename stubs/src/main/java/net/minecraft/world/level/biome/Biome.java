// Stand-in for Minecraft's Biome (not the game): only the biome category enum.
package net.minecraft.world.level.biome;

public final class Biome {
    private Biome() {
    }

    public enum BiomeCategory {
        NONE, TAIGA, EXTREME_HILLS, JUNGLE, MESA, PLAINS, SAVANNA, ICY, THEEND, BEACH, FOREST, OCEAN, DESERT,
        RIVER, SWAMP, MUSHROOM, NETHER, UNDERGROUND, MOUNTAIN
    }
}
