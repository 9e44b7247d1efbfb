// Stand-in for Minecraft's MultiBufferSource (not the game): one recording buffer per texture, and each entity drawn.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import org.joml.Matrix4f;

public class MultiBufferSource {
    public record Drawn(Entity entity, ResourceLocation texture, Matrix4f pose) {
    }

    private final Map<ResourceLocation, VertexConsumer> buffers = new LinkedHashMap<>();
    private final List<Drawn> drawn = new ArrayList<>();

    /**
     * Keyed by texture here; Minecraft's MultiBufferSource is an interface whose getBuffer takes a
     * RenderType.
     */
    public VertexConsumer getBuffer(ResourceLocation texture) {
        return buffers.computeIfAbsent(texture, t -> new VertexConsumer());
    }

    public void draw(Entity entity, ResourceLocation texture, Matrix4f pose) {
        drawn.add(new Drawn(entity, texture, pose));
    }

    public List<Drawn> drawn() {
        return Collections.unmodifiableList(drawn);
    }
}
