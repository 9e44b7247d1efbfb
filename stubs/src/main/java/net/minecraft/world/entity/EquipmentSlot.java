// Stand-in for Minecraft's EquipmentSlot (not the game): the hand and armour slots.
package net.minecraft.world.entity;

/**
 * Only the hands here; Minecraft also has the four armour slots.
 */
public enum EquipmentSlot {
    MAINHAND,
    OFFHAND
}
