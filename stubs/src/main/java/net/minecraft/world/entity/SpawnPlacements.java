// Stand-in for Minecraft's SpawnPlacements (not the game): the class the mod names as a parameter type.
package net.minecraft.world.entity;

public class SpawnPlacements {
}
