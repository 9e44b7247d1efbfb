/*
 * Draws MissingEntity on the client with a MissingModel built from MissingModel.LAYER_LOCATION and
 * the missing texture for every entity. It overrides nothing beyond the texture choice.
 */
package com.weltera.primate.client.render;

import com.weltera.primate.client.model.MissingModel;
import com.weltera.primate.entities.MissingEntity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class MissingRenderer extends MobRenderer<MissingEntity, MissingModel<MissingEntity>> {
    public static final ModelLayerLocation MODEL_LAYER = new ModelLayerLocation(new ResourceLocation("monke_madness", "primate"), "main");
    protected static final ResourceLocation TEXTURE = new ResourceLocation("monke_madness","textures/entity/missing.png");

    public MissingRenderer(EntityRendererProvider.Context renderManagerIn) {
        // The 0.2 is the shadow radius taken by MobRenderer, and f_114477_ is set to it again.
        super(renderManagerIn, new MissingModel<>(renderManagerIn.m_174023_(MissingModel.LAYER_LOCATION)), 0.2F);
        this.f_114477_ = 0.2F;

    }


    /**
     * The entity's state plays no part in the texture.
     */
    @Override
    public ResourceLocation m_5478_(MissingEntity entity) {return TEXTURE;}

}
