// Stand-in for Minecraft's Rarity (not the game): how rare an item looks.
package net.minecraft.world.item;

/**
 * Minecraft also has UNCOMMON and EPIC.
 */
public enum Rarity {
    COMMON,
    RARE
}
