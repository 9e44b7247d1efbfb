// Stand-in for Minecraft's Minecraft (not the game): the one client instance, holding the item renderer.
package net.minecraft.client;

import net.minecraft.client.renderer.ItemInHandRenderer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    private final ItemInHandRenderer itemInHandRenderer = new ItemInHandRenderer();

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public ItemInHandRenderer m_91292_() {
        return itemInHandRenderer;
    }
}
