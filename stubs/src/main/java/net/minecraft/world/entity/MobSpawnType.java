// Stand-in for Minecraft's MobSpawnType (not the game): why a mob was spawned.
package net.minecraft.world.entity;

/**
 * Minecraft has more spawn types.
 */
public enum MobSpawnType {
    SPAWN_EGG,
    COMMAND
}
