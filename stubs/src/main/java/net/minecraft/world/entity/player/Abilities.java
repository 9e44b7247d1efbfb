// Stand-in for Minecraft's Abilities (not the game): a player's ability flags.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35937_;
}
