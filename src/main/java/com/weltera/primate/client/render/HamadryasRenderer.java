/*
 * Draws HamadryasEntity on the client with one texture. Unlike the renderers that choose between
 * two factors, it gives every entity the same factor of 1.3 through m_7546_, whatever m_6162_
 * returns.
 */
package com.weltera.primate.client.render;

import com.weltera.primate.client.model.HamadryasModel;
import com.weltera.primate.entities.HamadryasEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class HamadryasRenderer extends MobRenderer<HamadryasEntity, HamadryasModel<HamadryasEntity>> {
    public static final ModelLayerLocation MODEL_LAYER = new ModelLayerLocation(new ResourceLocation("monke_madness", "primate"), "main");
    protected static final ResourceLocation TEXTURE = new ResourceLocation("monke_madness", "textures/entity/hamadryas.png");

    public HamadryasRenderer(EntityRendererProvider.Context renderManagerIn) {
        // The 0.2 is MobRenderer's shadow radius, and f_114477_ is assigned 0.2 too.
        super(renderManagerIn, new HamadryasModel<>(renderManagerIn.m_174023_(HamadryasModel.LAYER_LOCATION)), 0.2F);
        this.f_114477_ = 0.2F;

    }

    /**
     * Passes 1.3 on each axis for every entity, with no m_6162_ check.
     */
    @Override
    protected void m_7546_(HamadryasEntity entitylivingbaseIn, PoseStack matrixStackIn, float partialTickTime){matrixStackIn.m_85841_(1.3F, 1.3F, 1.3F);}

    /**
     * The texture does not depend on the entity.
     */
    @Override
    public ResourceLocation m_5478_(HamadryasEntity entity) {return TEXTURE;
    }

}
