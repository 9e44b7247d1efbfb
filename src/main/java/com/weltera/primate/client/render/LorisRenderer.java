/*
 * Draws LorisEntity on the client with a LorisModel from LorisModel.LAYER_LOCATION and the one
 * loris texture, and leaves every other step to MobRenderer.
 */
package com.weltera.primate.client.render;

import com.weltera.primate.client.model.LorisModel;
import com.weltera.primate.entities.LorisEntity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class LorisRenderer extends MobRenderer<LorisEntity, LorisModel<LorisEntity>> {
    public static final ModelLayerLocation MODEL_LAYER = new ModelLayerLocation(new ResourceLocation("monke_madness", "primate"), "main");
    protected static final ResourceLocation TEXTURE = new ResourceLocation("monke_madness", "textures/entity/loris.png");


    public LorisRenderer(EntityRendererProvider.Context renderManagerIn) {
        // The 0.2 is MobRenderer's shadow radius, and f_114477_ receives the same 0.2.
        super(renderManagerIn, new LorisModel<>(renderManagerIn.m_174023_(LorisModel.LAYER_LOCATION)), 0.2F);
        this.f_114477_ = 0.2F;
    }




    /**
     * Returns the same path for every entity without reading it.
     */
    @Override
    public ResourceLocation m_5478_(LorisEntity entity) {return TEXTURE;}

}
