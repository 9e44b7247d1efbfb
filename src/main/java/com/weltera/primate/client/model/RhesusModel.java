// Blank placeholder: the rhesus macaque model's art is missing from the project, so its mesh holds only the arm the held-item layer needs.
package com.weltera.primate.client.model;

import com.weltera.monkemadness.entities.Rhesus;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

/**
 * Holds one named part, right_arm, which is both what m_7695_ draws and what getRhesusArm hands to
 * callers.
 */
public class RhesusModel<T extends Rhesus> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("monke_madness", "rhesus"), "main");
	/**
	 * The constructor reads this part from the root by the string "right_arm", the same name
	 * createBodyLayer gives it. Renaming one side alone leaves the lookup without a match.
	 */
	private final ModelPart right_arm;

	public RhesusModel(ModelPart root) {
		this.right_arm = root.m_171324_("right_arm");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// No cubes: the part is only the pivot RhesusHeldItemLayer holds the item at.
		partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Returns the very part this model draws. Any pose a caller sets on it also shows up in
	 * m_7695_ until something changes it again.
	 */
	public ModelPart getRhesusArm() {
		return this.right_arm;
	}

	/**
	 * Sets no pose, so the arm keeps whatever transform it was baked with or a caller last gave
	 * it.
	 */
	@Override
	public void m_6973_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack matrixStackIn, VertexConsumer bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
		// Passes light, overlay and colour through unchanged to the arm, the only part this model
		// draws.
		right_arm.m_104306_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
	}
}
