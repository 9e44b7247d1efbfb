// Stand-in for Minecraft's LevelReader (not the game): read access to a level.
package net.minecraft.world.level;

public interface LevelReader extends BlockGetter {
}
