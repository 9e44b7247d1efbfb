/*
 * Draws PoacherEntity and its subtypes on the client with a PoacherModel and one texture. It adds
 * an ItemInHandLayer so held items are drawn on top of the model.
 */
package com.weltera.primate.client.render;

import com.weltera.primate.client.model.PoacherModel;
import com.weltera.primate.entities.PoacherEntity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

public class PoacherRenderer <T extends PoacherEntity> extends MobRenderer<T, PoacherModel<T>> {
    public static final ModelLayerLocation MODEL_LAYER = new ModelLayerLocation(new ResourceLocation("monke_madness", "primate"), "main");
    protected static final ResourceLocation TEXTURE = new ResourceLocation("monke_madness","textures/entity/poacher.png");

    public PoacherRenderer(EntityRendererProvider.Context rendererManagerIn) {
        // The 0.2 is the shadow radius for MobRenderer, and f_114477_ is then set to it too.
        super(rendererManagerIn, new PoacherModel<>(rendererManagerIn.m_174023_(PoacherModel.LAYER_LOCATION)), 0.2F);
        this.f_114477_ = 0.2F;
        // The layer is added after super, so the renderer passed as its parent already holds its
        // PoacherModel.
        this.m_115326_(new ItemInHandLayer(this));
    }


    @Override
    public ResourceLocation m_5478_(PoacherEntity entity) {
        return TEXTURE;
    }
}
