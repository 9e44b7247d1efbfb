// Stand-in for Minecraft's ModelPart (not the game): a baked part with pose, cube count and named children.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Quaternion;
import java.util.Map;
import java.util.NoSuchElementException;
import org.joml.Quaternionf;

public final class ModelPart {
    public float x;
    public float y;
    public float z;
    public float f_104203_;
    public float f_104204_;
    public float zRot;
    public boolean visible = true;
    private final String name;
    private final int cubes;
    private final Map<String, ModelPart> children;

    /**
     * Takes a name and a cube count rather than the list of cubes Minecraft's ModelPart is built
     * from.
     */
    public ModelPart(String name, int cubes, Map<String, ModelPart> children) {
        this.name = name;
        this.cubes = cubes;
        this.children = children;
    }

    public void loadPose(PartPose pose) {
        x = pose.x;
        y = pose.y;
        z = pose.z;
        f_104203_ = pose.xRot;
        f_104204_ = pose.yRot;
        zRot = pose.zRot;
    }

    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    public void m_104299_(PoseStack poseStack) {
        poseStack.m_85837_(x / 16.0F, y / 16.0F, z / 16.0F);
        if (f_104203_ != 0.0F || f_104204_ != 0.0F || zRot != 0.0F) {
            Quaternionf q = new Quaternionf().rotationZYX(zRot, f_104204_, f_104203_);
            poseStack.m_85845_(new Quaternion(q.x, q.y, q.z, q.w));
        }
    }

    public void m_104301_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay) {
        m_104306_(poseStack, buffer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
    }

    public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        if (!visible) {
            return;
        }
        poseStack.m_85836_();
        m_104299_(poseStack);
        if (cubes > 0) {
            // Stores the part's name, cube count and current matrix where Minecraft's ModelPart
            // would emit each cube's vertices.
            buffer.part(name, cubes, poseStack.pose(), packedLight, packedOverlay, red, green, blue, alpha);
        }
        for (ModelPart child : children.values()) {
            child.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }
        poseStack.m_85849_();
    }
}
