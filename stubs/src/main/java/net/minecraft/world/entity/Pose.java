// Stand-in for Minecraft's Pose (not the game): an entity's body pose.
package net.minecraft.world.entity;

/**
 * Minecraft has more poses.
 */
public enum Pose {
    STANDING
}
