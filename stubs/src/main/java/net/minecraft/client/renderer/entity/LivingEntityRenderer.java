// Stand-in for Minecraft's LivingEntityRenderer (not the game): poses the model (rotations, scale, animation), then its layers.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    protected M model;
    protected final List<RenderLayer<T, M>> layers = new ArrayList<>();

    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
        this.f_114477_ = shadowRadius;
    }

    @Override
    public M getModel() {
        return model;
    }

    protected final boolean m_115326_(RenderLayer<T, M> layer) {
        return layers.add(layer);
    }

    protected void m_7546_(T entity, PoseStack poseStack, float partialTicks) {
    }

    /**
     * Only yaws by 180 minus the body yaw; Minecraft's version also tilts dying, sleeping and
     * upside-down entities.
     */
    protected void m_7523_(T entity, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTicks) {
        poseStack.m_85845_(Vector3f.f_122225_.m_122240_(180.0F - rotationYaw));
    }

    /** Stand-in: the entity's body yaw is f_20883_, its head yaw and pitch m_146908_/m_146909_, its age partialTicks. */
    @Override
    public void render(T entity, float yaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.m_85836_();
        float bodyYaw = entity.f_20883_;
        float netHeadYaw = entity.m_146908_() - bodyYaw;
        float headPitch = entity.m_146909_();
        float ageInTicks = partialTicks;
        m_7523_(entity, poseStack, ageInTicks, bodyYaw, partialTicks);
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        m_7546_(entity, poseStack, partialTicks);
        poseStack.m_85837_(0.0D, -1.501F, 0.0D);
        // Uses the current swing speed; Minecraft lerps it from the previous tick by partialTicks.
        float limbSwingAmount = Math.min(entity.f_20923_, 1.0F);
        float limbSwing = entity.f_20925_ - entity.f_20923_ * (1.0F - partialTicks);
        if (entity.m_6162_()) {
            limbSwing *= 3.0F;
        }
        model.f_102610_ = entity.m_6162_();
        model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        ResourceLocation texture = m_5478_(entity);
        buffer.draw(entity, texture, poseStack.pose());
        // Overlay is fixed at 0 here; Minecraft computes it from hurt and death state.
        model.m_7695_(poseStack, buffer.getBuffer(texture), packedLight, 0, 1.0F, 1.0F, 1.0F, 1.0F);
        for (RenderLayer<T, M> layer : layers) {
            layer.m_6494_(poseStack, buffer, packedLight, entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
        }
        poseStack.m_85849_();
    }
}
