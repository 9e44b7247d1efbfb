/*
 * Draws BaleMonkeyEntity on the client with a BaleMonkeyModel built from
 * BaleMonkeyModel.LAYER_LOCATION, adds no per-entity size step of its own, and gives every entity
 * a single texture.
 */
package com.weltera.primate.client.render;

import com.weltera.primate.client.model.BaleMonkeyModel;
import com.weltera.primate.entities.BaleMonkeyEntity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BaleMonkeyRenderer extends MobRenderer<BaleMonkeyEntity, BaleMonkeyModel<BaleMonkeyEntity>> {
    public static final ModelLayerLocation MODEL_LAYER = new ModelLayerLocation(new ResourceLocation("monke_madness", "primate"), "main");
    protected static final ResourceLocation TEXTURE = new ResourceLocation("monke_madness","textures/entity/bale_monkey.png");



    public BaleMonkeyRenderer(EntityRendererProvider.Context renderManagerIn) {
        // The shadow radius 0.2 goes to MobRenderer, and f_114477_ is assigned the same value
        // right after.
        super(renderManagerIn, new BaleMonkeyModel<>(renderManagerIn.m_174023_(BaleMonkeyModel.LAYER_LOCATION)), 0.2F);
        this.f_114477_ = 0.2F;
    }

    @Override
    public ResourceLocation m_5478_(BaleMonkeyEntity entity) {
        // Returns the same path for every entity; nothing about the entity is read.
        return TEXTURE;
    }
}
