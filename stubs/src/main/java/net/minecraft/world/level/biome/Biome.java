// Stand-in for Minecraft's Biome (not the game): only the biome category enum.
package net.minecraft.world.level.biome;

public final class Biome {
    public enum BiomeCategory {
        TAIGA, JUNGLE, PLAINS, SAVANNA
    }
}
