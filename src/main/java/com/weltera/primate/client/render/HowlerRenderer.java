/*
 * Draws HowlerMonkey entities on the client. m_7546_ passes 0.6 or 1.4 per axis to the pose stack,
 * depending on m_6162_. m_5478_ maps getVariant onto the black or the red texture path.
 */
package com.weltera.primate.client.render;

import com.weltera.primate.client.model.HowlerModel;
import com.weltera.monkemadness.entities.HowlerMonkey;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renders HowlerMonkey in a black or a red texture, scaled by m_6162_.
 */
public class HowlerRenderer extends MobRenderer<HowlerMonkey, HowlerModel<HowlerMonkey>> {
    public static final ModelLayerLocation MODEL_LAYER = new ModelLayerLocation(new ResourceLocation("monke_madness", "primate"), "main");
    protected static final ResourceLocation TEXTURE = new ResourceLocation("monke_madness","textures/entity/blackhowl.png");
    protected static final ResourceLocation TEXTURE_RED = new ResourceLocation("monke_madness","textures/entity/red_howl.png");

    protected static final ResourceLocation POG = new ResourceLocation("monke_madness","textures/entity/blackhowlpog.png");
    protected static final ResourceLocation POG_RED = new ResourceLocation("monke_madness","textures/entity/redhowlpog.png");


    public HowlerRenderer(EntityRendererProvider.Context renderManagerIn) {
        // The 0.2 here is MobRenderer's shadow radius, and f_114477_ is given the same value after
        // super returns.
        super(renderManagerIn, new HowlerModel<>(renderManagerIn.m_174023_(HowlerModel.LAYER_LOCATION)), 0.2F);
        this.f_114477_ = 0.2F;
    }

    @Override
    protected void m_7546_(HowlerMonkey entitylivingbaseIn, PoseStack matrixStackIn, float partialTickTime) {
        // When m_6162_ is true the factor is 0.6, otherwise 1.4, so the two cases differ by about
        // 2.33 times.
        if (entitylivingbaseIn.m_6162_()) {
            matrixStackIn.m_85841_(0.6F, 0.6F, 0.6F);
        } else {
            matrixStackIn.m_85841_(1.4F, 1.4F, 1.4F);
        }
    }

    @Override
    public ResourceLocation m_5478_(HowlerMonkey entity) {
        // Only variant 1 yields red_howl. Variant 2 and every other value, for instance 0 or 3,
        // end at the black TEXTURE.
        if(entity.getVariant() == 1){
            return TEXTURE_RED;}
        if(entity.getVariant() == 2){
            return TEXTURE;
        }

        return entity.m_6162_() ? TEXTURE : TEXTURE;
    }

}
