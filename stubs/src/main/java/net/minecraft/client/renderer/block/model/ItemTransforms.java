// Stand-in for Minecraft's ItemTransforms (not the game): only the transform kinds an item is drawn with.
package net.minecraft.client.renderer.block.model;

public class ItemTransforms {
    public enum TransformType {
        THIRD_PERSON_RIGHT_HAND,
        GROUND
    }
}
