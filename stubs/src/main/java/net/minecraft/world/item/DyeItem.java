// Stand-in for Minecraft's DyeItem (not the game): a dye of one colour.
package net.minecraft.world.item;

public class DyeItem extends Item {
    public DyeItem(DyeColor dyeColor, Item.Properties properties) {
        super(properties);
    }
}
