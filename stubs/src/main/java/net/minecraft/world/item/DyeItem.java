// Stand-in for Minecraft's DyeItem (not the game): a dye.
package net.minecraft.world.item;

/**
 * Takes no dye colour, unlike Minecraft's DyeItem.
 */
public class DyeItem extends Item {
    public DyeItem(Item.Properties properties) {
        super(properties);
    }
}
