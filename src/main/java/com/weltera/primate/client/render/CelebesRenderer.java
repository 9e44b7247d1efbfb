/*
 * Draws CelebesEntity on the client with the crested texture in all cases. The constructor wires
 * in a CelebesModel built from CelebesModel.LAYER_LOCATION. m_7546_ chooses between two uniform
 * factors by m_6162_.
 */
package com.weltera.primate.client.render;

import com.weltera.primate.client.model.CelebesModel;
import com.weltera.primate.entities.CelebesEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * The suppression applies to every member of the class.
 */
@SuppressWarnings("deprecation")
public class CelebesRenderer extends MobRenderer<CelebesEntity, CelebesModel<CelebesEntity>> {
    public static final ModelLayerLocation MODEL_LAYER = new ModelLayerLocation(new ResourceLocation("monke_madness", "primate"), "main");

    protected static final ResourceLocation TEXTURE = new ResourceLocation("monke_madness", "textures/entity/crested.png");

    public CelebesRenderer(EntityRendererProvider.Context renderManagerIn) {
        // The 0.2 goes to MobRenderer as the shadow radius and is written to f_114477_ again.
        super(renderManagerIn, new CelebesModel<>(renderManagerIn.m_174023_(CelebesModel.LAYER_LOCATION)), 0.2F);
        this.f_114477_ = 0.2F;
    }

    @Override
    protected void m_7546_(CelebesEntity entitylivingbaseIn, PoseStack matrixStackIn, float partialTickTime) {
        // When m_6162_ is true the factor is 0.7 per axis, and when false it is 1.3, a ratio of
        // about 1.86 between the two.
        if (entitylivingbaseIn.m_6162_()) {
            matrixStackIn.m_85841_(0.7F, 0.7F, 0.7F);
        } else {
            matrixStackIn.m_85841_(1.3F, 1.3F, 1.3F);
        }
    }

    @Override
    public ResourceLocation m_5478_(CelebesEntity entity) {
        // Both branches return TEXTURE, so m_6162_ does not change the result.
        return entity.m_6162_() ? TEXTURE : TEXTURE;
    }
}
