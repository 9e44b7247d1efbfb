// Stand-in for Minecraft's SoundSource (not the game): the mixer category a sound plays in.
package net.minecraft.sounds;

public enum SoundSource {
    /**
     * Only NEUTRAL here; Minecraft has more categories.
     */
    NEUTRAL
}
