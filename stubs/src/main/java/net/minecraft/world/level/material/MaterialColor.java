// Stand-in for Minecraft's MaterialColor (not the game): a block's map colour (only the constant the mod names).
package net.minecraft.world.level.material;

public class MaterialColor {
    public static final MaterialColor f_76413_ = new MaterialColor();
}
