// Stand-in for Minecraft's AgeableListModel (not the game): a model drawn as its head parts, then its body parts;
// a baby's head parts 5/16 lower and 2/16 forward, its body parts at half size and 24/16 lower.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public abstract class AgeableListModel<E extends Entity> extends EntityModel<E> {
    protected abstract Iterable<ModelPart> m_5607_();

    protected abstract Iterable<ModelPart> m_5608_();

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        poseStack.m_85836_();
        if (this.f_102610_) {
            poseStack.m_85837_(0.0D, 5.0D / 16.0D, 2.0D / 16.0D);
        }
        for (ModelPart part : m_5607_()) {
            part.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }
        poseStack.m_85849_();
        poseStack.m_85836_();
        if (this.f_102610_) {
            poseStack.m_85841_(0.5F, 0.5F, 0.5F);
            poseStack.m_85837_(0.0D, 24.0D / 16.0D, 0.0D);
        }
        for (ModelPart part : m_5608_()) {
            part.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }
        poseStack.m_85849_();
    }
}
