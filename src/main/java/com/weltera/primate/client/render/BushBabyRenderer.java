/*
 * Draws BushBabyEntity on the client with a BushBabyModel and the single baby_bush texture, and
 * keeps MobRenderer's default handling for everything it does not override.
 */
package com.weltera.primate.client.render;

import com.weltera.primate.client.model.BushBabyModel;
import com.weltera.primate.entities.BushBabyEntity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Deprecation warnings are silenced across the whole class, not on a single member.
 */
@SuppressWarnings("deprecation")
public class BushBabyRenderer extends MobRenderer<BushBabyEntity, BushBabyModel<BushBabyEntity>> {
    public static final ModelLayerLocation MODEL_LAYER = new ModelLayerLocation(new ResourceLocation("monke_madness", "primate"), "main");

    protected static final ResourceLocation TEXTURE = new ResourceLocation("monke_madness", "textures/entity/baby_bush.png");

    public BushBabyRenderer(EntityRendererProvider.Context renderManagerIn) {
        // The 0.2 is the shadow radius given to MobRenderer, and f_114477_ is then set to that
        // same value.
        super(renderManagerIn, new BushBabyModel<>(renderManagerIn.m_174023_(BushBabyModel.LAYER_LOCATION)), 0.2F);
        this.f_114477_ = 0.2F;
    }

    @Override
    public ResourceLocation m_5478_(BushBabyEntity entity) {
        return TEXTURE;
    }
}
