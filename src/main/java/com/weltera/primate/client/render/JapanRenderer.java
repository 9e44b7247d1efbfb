/*
 * Draws JapaneseMacaque on the client. The model type is the non-generic JapanModel, built from
 * JapanModel.LAYER_LOCATION, and everything except the texture choice is left to MobRenderer.
 */
package com.weltera.primate.client.render;

import com.weltera.primate.client.model.JapanModel;
import com.weltera.monkemadness.entities.JapaneseMacaque;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renders JapaneseMacaque with one texture and no size change of its own.
 */
public class JapanRenderer extends MobRenderer<JapaneseMacaque, JapanModel> {
    public static final ModelLayerLocation MODEL_LAYER = new ModelLayerLocation(new ResourceLocation("monke_madness", "primate"), "main");

    protected static final ResourceLocation TEXTURE = new ResourceLocation("monke_madness", "textures/entity/japan.png");

    public JapanRenderer(EntityRendererProvider.Context renderManagerIn) {
        // The 0.2 is the shadow radius for MobRenderer, and f_114477_ is then set to 0.2 as well.
        super(renderManagerIn, new JapanModel(renderManagerIn.m_174023_(JapanModel.LAYER_LOCATION)), 0.2F);
        this.f_114477_ = 0.2F;
    }



    @Override
    public ResourceLocation m_5478_(JapaneseMacaque entity) {
        // m_6162_ is read, but both branches give TEXTURE.
        return entity.m_6162_() ? TEXTURE : TEXTURE;
    }
}
