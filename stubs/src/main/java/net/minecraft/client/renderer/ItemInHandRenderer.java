// Stand-in for Minecraft's ItemInHandRenderer (not the game): records each non-empty stack it is asked to render.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import org.joml.Matrix4f;

public class ItemInHandRenderer {
    public record Rendered(LivingEntity entity, ItemStack stack, ItemTransforms.TransformType transform, boolean leftHand, Matrix4f pose, int light) {
    }

    /** Everything rendered so far; tests may clear it. */
    public final List<Rendered> rendered = new ArrayList<>();

    public void m_109322_(LivingEntity entity, ItemStack stack, ItemTransforms.TransformType transform, boolean leftHand, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        if (!stack.m_41619_()) {
            rendered.add(new Rendered(entity, stack, transform, leftHand, poseStack.pose(), packedLight));
        }
    }
}
