package com.weltera.primate.client.render;

import com.weltera.primate.client.model.RhesusModel;
import com.weltera.monkemadness.entities.Rhesus;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renders Rhesus in a normal or an albino texture, with the item it holds drawn at its arm.
 */
public class RhesusRenderer extends MobRenderer<Rhesus, RhesusModel<Rhesus>> {
    /**
     * Both paths resolve under assets/monke_madness/textures/entity/ in the mod's namespace.
     */
    protected static final ResourceLocation TEXTURE = new ResourceLocation("monke_madness","textures/entity/rhesus.png");
    protected static final ResourceLocation ALBINO = new ResourceLocation("monke_madness","textures/entity/rhesus_albino.png");

    public RhesusRenderer(EntityRendererProvider.Context renderManagerIn) {
        // The model comes from the layer registered under RhesusModel.LAYER_LOCATION, so this
        // constructor depends on that registration having run first.
        super(renderManagerIn, new RhesusModel<>(renderManagerIn.m_174023_(RhesusModel.LAYER_LOCATION)), 0.2F);
        this.f_114477_ = 0.2F;
        this.m_115326_(new RhesusHeldItemLayer(this));
    }

    @Override
    public ResourceLocation m_5478_(Rhesus entity) {
        // Variants 1 and 2, the rare ones, both map to ALBINO. Every other value uses TEXTURE.
        if (entity.getVariant() == 1 || entity.getVariant() == 2) {
            return ALBINO;
        }
        return TEXTURE;
    }
}
