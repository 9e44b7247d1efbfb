/*
 * Draws GeladaEntity on the client with one texture. The renderer is typed on EntityModel rather
 * than GeladaModel. A GeladaModel instance is built, but code going through this renderer sees it
 * only as an EntityModel.
 */
package com.weltera.primate.client.render;

import com.weltera.primate.client.model.GeladaModel;
import com.weltera.primate.entities.GeladaEntity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GeladaRenderer extends MobRenderer<GeladaEntity, EntityModel<GeladaEntity>> {
    public static final ModelLayerLocation MODEL_LAYER = new ModelLayerLocation(new ResourceLocation("monke_madness", "primate"), "main");
    protected static final ResourceLocation TEXTURE = new ResourceLocation("monke_madness","textures/entity/gelada.png");

    public GeladaRenderer(EntityRendererProvider.Context renderManagerIn) {
        // The 0.2 is the MobRenderer shadow radius, and f_114477_ then gets the same value.
        super(renderManagerIn, new GeladaModel<>(renderManagerIn.m_174023_(GeladaModel.LAYER_LOCATION)), 0.2F);
        this.f_114477_ = 0.2F;
    }

    @Override
    public ResourceLocation m_5478_(GeladaEntity entity) {
        // Either branch yields TEXTURE.
        return entity.m_6162_() ? TEXTURE : TEXTURE;
    }
}
