// Stand-in for Minecraft's Tag (not the game): a set of registry entries, and its Named form.
package net.minecraft.tags;

public interface Tag<T> {
    interface Named<T> extends Tag<T> {
    }
}
