// Blank placeholder: the Gigantopithecus model's art is missing from the project, so its mesh is empty.
package com.weltera.primate.client.model;

import com.weltera.monkemadness.entities.Gigantopithecus;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;

/**
 * Bound to Gigantopithecus through T. With an empty mesh and empty pose and draw methods, it draws
 * nothing for any entity.
 */
public class GigantoModel<T extends Gigantopithecus> extends EntityModel<T> {
	/**
	 * The key Primate.ClientEvents registers createBodyLayer under. A renderer building this model
	 * must look up this same key to obtain its root part.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("monke_madness", "gigantopithecus"), "main");

	/**
	 * The baked root is taken and not stored, since the mesh defines no children to read from it.
	 */
	public GigantoModel(ModelPart root) {
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack matrixStackIn, VertexConsumer bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
	}
}
