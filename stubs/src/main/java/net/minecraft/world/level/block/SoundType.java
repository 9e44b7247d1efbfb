// Stand-in for Minecraft's SoundType (not the game): a block's set of sounds (only the constant the mod names).
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType f_56745_ = new SoundType();
}
