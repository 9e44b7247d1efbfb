// Stand-in for Minecraft's LevelAccessor (not the game): a level accessor; block reads come from LevelReader.
package net.minecraft.world.level;

public interface LevelAccessor extends LevelReader {
}
