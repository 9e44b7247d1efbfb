/*
 * Picks the texture for each baboon from the variant number synced on the entity, and builds its
 * model from the baked layer at BaboonModel.LAYER_LOCATION.
 */
package com.weltera.monkemadness.client.renderer;

import com.weltera.monkemadness.client.model.BaboonModel;
import com.weltera.monkemadness.entities.Baboon;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BaboonRenderer extends MobRenderer<Baboon, BaboonModel<Baboon>> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("monkemadness:textures/entity/baboon.png");
	private static final ResourceLocation SILVER = new ResourceLocation("monkemadness:textures/entity/hamadryas.png");

	public BaboonRenderer(EntityRendererProvider.Context renderManagerIn) {
		super(renderManagerIn, new BaboonModel<>(renderManagerIn.m_174023_(BaboonModel.LAYER_LOCATION)), 0.2f);
		this.f_114477_ = 0.5F;
	}

	@Override
	public ResourceLocation m_5478_(Baboon entity) {
		// Only variant 1 gets the hamadryas texture. Variants 0 and 2 fall through, and both
		// branches of the last line return the same default texture.
		if (entity.getVariant() == 1)
			return SILVER;

		return entity.m_6162_() ? TEXTURE : TEXTURE;
	}
}
