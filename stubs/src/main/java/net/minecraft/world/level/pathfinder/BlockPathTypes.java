// Stand-in for Minecraft's BlockPathTypes (not the game): kinds of path nodes a mob can be told to avoid.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
    DANGER_OTHER,
    DAMAGE_OTHER
}
