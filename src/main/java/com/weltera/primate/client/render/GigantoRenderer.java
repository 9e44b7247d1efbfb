package com.weltera.primate.client.render;

import com.weltera.primate.client.model.GigantoModel;
import com.weltera.monkemadness.entities.Gigantopithecus;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renders Gigantopithecus with an albino or a normal texture, a size set by m_6162_, and a sway
 * while moving.
 */
public class GigantoRenderer extends MobRenderer<Gigantopithecus, GigantoModel<Gigantopithecus>> {
    public static final ModelLayerLocation MODEL_LAYER = new ModelLayerLocation(new ResourceLocation("monke_madness", "primate"), "main");
    protected static final ResourceLocation TEXTURE = new ResourceLocation("monke_madness","textures/entity/gigantopithecus.png");
    protected static final ResourceLocation ALBINO = new ResourceLocation("monke_madness","textures/entity/gigantopithecus_albino.png");


    public GigantoRenderer(EntityRendererProvider.Context renderManagerIn) {
        super(renderManagerIn, new GigantoModel<>(renderManagerIn.m_174023_(GigantoModel.LAYER_LOCATION)), 0.2F);
        this.f_114477_ = 0.2F;
    }

    @Override
    protected void m_7546_(Gigantopithecus entitylivingbaseIn, PoseStack matrixStackIn, float partialTickTime) {
        // A factor of 1.0 when m_6162_ is true leaves the size unchanged. Otherwise the factor is
        // 1.4.
        if (entitylivingbaseIn.m_6162_()) {
            matrixStackIn.m_85841_(1F, 1F, 1F);
        } else {
            matrixStackIn.m_85841_(1.4F, 1.4F, 1.4F);
        }
    }

    @Override
    public ResourceLocation m_5478_(Gigantopithecus entity) {
        // Variants 1 and 2 both map to ALBINO. Every other value uses TEXTURE.
        if(entity.getVariant() == 1){
            return ALBINO;}
        if(entity.getVariant() == 2){
            return ALBINO;
        }

        return entity.m_6162_() ? TEXTURE : TEXTURE;
    }

    @Override
    protected void m_7523_(Gigantopithecus entityLiving, PoseStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks) {
        // The base rotations are applied first, so the sway is added on top of them.
        super.m_7523_(entityLiving, matrixStackIn, ageInTicks, rotationYaw, partialTicks);
        // Sway side to side while walking
        if (!(entityLiving.f_20923_ < 0.01D)) {
            float swingPhase = entityLiving.f_20925_ - entityLiving.f_20923_ * (1.0F - partialTicks) + 6.0F;
            // A triangle wave of period 13 in swingPhase. When swingPhase % 13 is 0, sway is 1 and
            // the angle is 6.5. At 3.25, sway is 0. At 6.5, sway is -1. Only non-negative
            // swingPhase keeps sway within [-1, 1].
            float sway = (Math.abs(swingPhase % 13.0F - 6.5F) - 3.25F) / 3.25F;
            matrixStackIn.m_85845_(Vector3f.f_122227_.m_122240_(6.5F * sway));
        }
    }
}
