// Stand-in for Minecraft's EntityDataSerializers (not the game): the value kinds of synched data.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
    public static final EntityDataSerializer<Integer> f_135028_ = value -> value;
    public static final EntityDataSerializer<Boolean> f_135035_ = value -> value;
}
