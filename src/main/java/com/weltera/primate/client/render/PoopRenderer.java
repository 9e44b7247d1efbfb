/*
 * Draws the Poop projectile through vanilla ThrownItemRenderer, which shows the entity's item as a
 * sprite. The constructor forwards the scale and the fullBright choice unchanged.
 */
package com.weltera.primate.client.render;

import com.weltera.monkemadness.entities.Poop;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Forge keeps this class to the client distribution only.
 */
@OnlyIn(Dist.CLIENT)
public class PoopRenderer extends ThrownItemRenderer<Poop> {

    public PoopRenderer(EntityRendererProvider.Context context, float scale, boolean fullBright) {
        super(context, scale, fullBright);
    }
}
