// Stand-in for Minecraft's Tag (not the game): a set of registry entries; Named adds its id.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public interface Tag<T> {
    boolean contains(T value);

    interface Named<T> extends Tag<T> {
        ResourceLocation getName();
    }
}
