/*
 * Draws Baboon entities on the client through MobRenderer. The constructor builds a BaboonModel
 * from BaboonModel.LAYER_LOCATION. m_7546_ hands the pose stack one of two uniform factors.
 * m_5478_ turns getVariant into a texture path.
 */
package com.weltera.primate.client.render;

import com.weltera.primate.client.model.BaboonModel;
import com.weltera.monkemadness.entities.Baboon;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renders Baboon, picking one of three textures by getVariant and scaling by m_6162_.
 */
public class BaboonRenderer extends MobRenderer<Baboon, BaboonModel<Baboon>> {
    public static final ModelLayerLocation MODEL_LAYER = new ModelLayerLocation(new ResourceLocation("monke_madness", "primate"), "main");
    protected static final ResourceLocation TEXTURE = new ResourceLocation("monke_madness","textures/entity/baboon.png");
    protected static final ResourceLocation OLIVE = new ResourceLocation("monke_madness","textures/entity/olive.png");
    protected static final ResourceLocation ALBINO = new ResourceLocation("monke_madness","textures/entity/baboon_albino.png");


    public BaboonRenderer(EntityRendererProvider.Context renderManagerIn) {
        // The 0.2 passed last is MobRenderer's shadow radius, and f_114477_ is then set to the
        // same 0.2.
        super(renderManagerIn, new BaboonModel<>(renderManagerIn.m_174023_(BaboonModel.LAYER_LOCATION)), 0.2F);
        this.f_114477_ = 0.2F;
    }

    @Override
    protected void m_7546_(Baboon entitylivingbaseIn, PoseStack matrixStackIn, float partialTickTime) {
        // When m_6162_ is true the factor is 0.7 on all three axes, and when false it is 1.4, so
        // the two cases differ by a factor of 2.
        if (entitylivingbaseIn.m_6162_()) {
            matrixStackIn.m_85841_(0.7F, 0.7F, 0.7F);
        } else {
            matrixStackIn.m_85841_(1.4F, 1.4F, 1.4F);
        }

    }

    @Override
    public ResourceLocation m_5478_(Baboon entity) {
        // Variant 1 yields OLIVE whichever way m_6162_ goes, and variant 2 yields ALBINO. Every
        // other value, such as 0 or 3, falls through to TEXTURE.
        if(entity.getVariant() == 1){
            return entity.m_6162_() ? OLIVE : OLIVE;}
        if(entity.getVariant() == 2){
            return ALBINO;}

        return entity.m_6162_() ? TEXTURE : TEXTURE;
    }
}
