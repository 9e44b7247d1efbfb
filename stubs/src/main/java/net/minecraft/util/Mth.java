// Stand-in for Minecraft's Mth (not the game): the small maths helpers the mod calls.
package net.minecraft.util;

public class Mth {
    /**
     * Exact cosine here; Minecraft reads a sine table, so results differ slightly.
     */
    public static float m_14089_(float value) {
        return (float) Math.cos(value);
    }

    public static int m_14107_(double value) {
        return (int) Math.floor(value);
    }

    public static float m_14179_(float delta, float start, float end) {
        return start + delta * (end - start);
    }
}
