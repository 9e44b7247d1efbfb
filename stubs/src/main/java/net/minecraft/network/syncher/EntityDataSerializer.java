// Stand-in for Minecraft's EntityDataSerializer (not the game): the kind of value a synched data slot holds.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
    /**
     * Only copies, while Minecraft's serializers also write and read values for the network.
     */
    T copy(T value);
}
