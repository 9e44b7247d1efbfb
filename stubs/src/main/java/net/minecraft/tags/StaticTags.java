// Stand-in for Minecraft's StaticTags (not the game): creates static tag helpers.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public class StaticTags {
    public static <T> StaticTagHelper<T> m_144351_(ResourceKey<? extends Registry<T>> key, String directory) {
        // Both arguments are ignored here, unlike Minecraft, which keeps each helper by registry.
        return new StaticTagHelper<>();
    }
}
