// Stand-in for Minecraft's SpawnGroupData (not the game): data shared by a group of spawned mobs.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
