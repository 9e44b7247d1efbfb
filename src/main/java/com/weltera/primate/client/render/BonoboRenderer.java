/*
 * Draws BonoboEntity on the client with one texture. m_7546_ hands 0.6 to the pose stack only when
 * m_6162_ returns true; otherwise this class applies no factor.
 */
package com.weltera.primate.client.render;

import com.weltera.primate.client.model.BonoboModel;
import com.weltera.primate.entities.BonoboEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BonoboRenderer extends MobRenderer<BonoboEntity, BonoboModel<BonoboEntity>> {
    protected static final ResourceLocation TEXTURE = new ResourceLocation("monke_madness","textures/entity/bonobo.png");

    public BonoboRenderer(EntityRendererProvider.Context renderManagerIn) {
        // The 0.2 is MobRenderer's shadow radius, and f_114477_ is set to 0.2 as well.
        super(renderManagerIn, new BonoboModel<>(renderManagerIn.m_174023_(BonoboModel.LAYER_LOCATION)), 0.2F);
        this.f_114477_ = 0.2F;
    }

    @Override
    protected void m_7546_(BonoboEntity entitylivingbaseIn, PoseStack matrixStackIn, float partialTickTime) {
        if (entitylivingbaseIn.m_6162_()) {
            // There is no else branch, so with m_6162_ false the pose stack is left as MobRenderer
            // passed it.
            matrixStackIn.m_85841_(0.6F, 0.6F, 0.6F);
        }

    }

    @Override
    public ResourceLocation m_5478_(BonoboEntity entity) {
        return TEXTURE;
    }
}
