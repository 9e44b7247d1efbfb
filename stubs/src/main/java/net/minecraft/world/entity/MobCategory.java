// Stand-in for Minecraft's MobCategory (not the game): the spawn category of an entity type.
package net.minecraft.world.entity;

/**
 * Minecraft has more categories.
 */
public enum MobCategory {
    MONSTER,
    CREATURE,
    MISC
}
