/*
 * Builds, animates and draws an ageable six-part model for JapaneseMacaque. createBodyLayer
 * defines the parts and the constructor fetches them by name. m_6973_ turns the head look values
 * and limb swing into part angles. m_7695_ either hands off to the ageable base class or draws
 * each part itself. For the base path, m_5608_ supplies all six parts and m_5607_ supplies none.
 */
package com.weltera.primate.client.model;

import com.google.common.collect.ImmutableList;
import com.weltera.monkemadness.entities.JapaneseMacaque;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Collections;

import net.minecraft.client.model.AgeableListModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class JapanModel extends AgeableListModel<JapaneseMacaque> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("monke_madness", "japanese_macaque"), "main");
	private final ModelPart left_leg;
	private final ModelPart right_leg;
	private final ModelPart body;
	private final ModelPart left_arm;
	private final ModelPart right_arm;
	private final ModelPart head;

	/**
	 * The lookup strings use underscores and match the names added in createBodyLayer exactly; a
	 * mismatch with any of them breaks construction of the model.
	 */
	public JapanModel(ModelPart root) {
		this.left_leg = root.m_171324_("left_leg");
		this.right_leg = root.m_171324_("right_leg");
		this.body = root.m_171324_("body");
		this.left_arm = root.m_171324_("left_arm");
		this.right_arm = root.m_171324_("right_arm");
		this.head = root.m_171324_("head");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(42, 0).m_171488_(-1.5F, -1.0F, -2.0F, 4.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.0F, 16.0F, 3.0F));

		partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 35).m_171488_(-2.5F, -1.0F, -2.0F, 4.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.0F, 16.0F, 3.0F));

		// The body is the only part posed with a rotation as well as a position, and the tail is
		// added under it rather than under the root, so the tail has no field and is drawn only as
		// part of the body.
		PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-4.5F, -6.9175F, -2.9429F, 9.0F, 13.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 14.0F, -1.0F, 1.3963F, 0.0F, 0.0F));

		body.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(26, 0).m_171488_(-0.5F, 0.0F, 0.0F, 3.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 3.0825F, 0.0571F, -0.2182F, 0.0F, 0.0F));

		partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(30, 29).m_171488_(-1.5F, -2.0F, -2.0F, 4.0F, 13.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(4.0F, 13.0F, -5.0F));

		partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(30, 12).m_171488_(-2.5F, -2.0F, -2.0F, 4.0F, 13.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.0F, 13.0F, -5.0F));

		partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.5F, -6.0F, -6.0F, 9.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 13.0F, -7.0F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(JapaneseMacaque entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Degrees are converted to radians; for example, a netHeadYaw of 45 gives about 0.7854.
		this.head.f_104203_ = headPitch * ((float)Math.PI / 180F);
		this.head.f_104204_ = netHeadYaw * ((float)Math.PI / 180F);
		// All four limbs use the factor +1.4F. The right leg and left arm share the unshifted
		// argument, while the left leg and right arm add PI. When limbSwingAmount is 0, every limb
		// angle is 0.
		this.right_leg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		this.left_leg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
		this.right_arm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
		this.left_arm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
	}

	@Override
	public void m_7695_(PoseStack matrixStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// A baby goes through the ageable base path, which scales it down. For an adult this call
		// passes no colour, so the red, green, blue and alpha arguments have no effect.
		if (this.f_102610_) {
			super.m_7695_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			return;
		}
		// The adult path draws the six parts one by one, without the colour arguments.
		this.left_leg.m_104301_(matrixStack, buffer, packedLight, packedOverlay);
		this.right_leg.m_104301_(matrixStack, buffer, packedLight, packedOverlay);
		this.body.m_104301_(matrixStack, buffer, packedLight, packedOverlay);
		this.left_arm.m_104301_(matrixStack, buffer, packedLight, packedOverlay);
		this.right_arm.m_104301_(matrixStack, buffer, packedLight, packedOverlay);
		this.head.m_104301_(matrixStack, buffer, packedLight, packedOverlay);
	}

	@Override
	protected Iterable<ModelPart> m_5607_() {
		// No part is returned for this group, so the base path draws nothing from it.
		return Collections.emptyList();
	}

	@Override
	protected Iterable<ModelPart> m_5608_() {
		// All six parts, the head included, are listed here, so the baby path draws the whole
		// model from this list alone.
		return ImmutableList.of(body, left_leg, left_arm, right_leg, right_arm, head);
	}

}
