// Stand-in for Minecraft's VertexConsumer (not the game): records each model part drawn into it.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.joml.Matrix4f;

public class VertexConsumer {
    public record Part(String name, int cubes, Matrix4f pose, int light, int overlay, float red, float green, float blue, float alpha) {
    }

    private final List<Part> parts = new ArrayList<>();

    /**
     * Each drawn part is stored here as one entry with its name and cube count; Minecraft's
     * VertexConsumer is an interface that receives single vertices instead.
     */
    public void part(String name, int cubes, Matrix4f pose, int light, int overlay, float red, float green, float blue, float alpha) {
        parts.add(new Part(name, cubes, pose, light, overlay, red, green, blue, alpha));
    }

    public List<Part> parts() {
        return Collections.unmodifiableList(parts);
    }
}
