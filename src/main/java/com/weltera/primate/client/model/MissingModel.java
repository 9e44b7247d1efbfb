/*
 * Builds, animates and draws a six-part model for MissingEntity, with a head, a body and four
 * legs. createBodyLayer defines the part tree, and the constructor fetches the six top-level parts
 * by name. m_6973_ sets the head angles and swings the four legs from the movement values, and
 * m_7695_ draws the parts with the colour arguments passed through. The body's geometry sits in
 * the nested children cube_r1 and bone, which no field refers to.
 */
package com.weltera.primate.client.model;

import com.weltera.primate.entities.MissingEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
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

public class MissingModel<T extends MissingEntity> extends EntityModel<T> {
	/**
	 * Layer key made from the monke_madness namespace, the missing path and the layer name main;
	 * it is static and final, so one value is shared.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("monke_madness", "missing"), "main");
	private final ModelPart Head;
	private final ModelPart body;
	private final ModelPart leftlegfront;
	private final ModelPart rightlegfront;
	private final ModelPart leftbackleg;
	private final ModelPart rightbackleg;

	/**
	 * The field and its lookup string are both spelled Head with a capital H, which must match the
	 * name given in createBodyLayer.
	 */
	public MissingModel(ModelPart root) {
		this.Head = root.m_171324_("Head");
		this.body = root.m_171324_("body");
		this.leftlegfront = root.m_171324_("leftlegfront");
		this.rightlegfront = root.m_171324_("rightlegfront");
		this.leftbackleg = root.m_171324_("leftbackleg");
		this.rightbackleg = root.m_171324_("rightbackleg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		partdefinition.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(35, 0).m_171488_(-3.0F, -0.2F, -8.5F, 6.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(30, 30).m_171488_(-4.0F, -8.0F, -7.0F, 8.0F, 11.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 7.0F, -10.0F));

		// The body has an empty cube list and a rotated pose. Its geometry is in cube_r1, which
		// carries its own rotation, and in bone beneath that, so the three poses stack.
		PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 16.0F, 3.0F, 0.5236F, 0.0F, 0.0F));

		PartDefinition cube_r1 = body.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(3.0F, -23.0F, -2.0F, 12.0F, 9.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-9.0F, 6.342F, 0.9397F, 0.5236F, 0.0F, 0.0F));

		cube_r1.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(0, 20).m_171488_(-5.5F, 0.0F, -5.0F, 11.0F, 9.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(9.0F, -15.0F, 4.5F, 0.2182F, 0.0F, 0.0F));

		// Each front leg is made of two cubes, and the second cube in each starts at a y of 11.0F.
		partdefinition.m_171599_("leftlegfront", CubeListBuilder.m_171558_().m_171514_(22, 49).m_171488_(-1.0F, 0.0F, -3.0F, 4.0F, 11.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 37).m_171488_(-2.0F, 11.0F, -4.0F, 6.0F, 9.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(6.0F, 4.0F, -9.0F));

		partdefinition.m_171599_("rightlegfront", CubeListBuilder.m_171558_().m_171514_(41, 49).m_171488_(-3.0F, 0.0F, -3.0F, 4.0F, 11.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(38, 13).m_171488_(-4.0F, 11.0F, -4.0F, 6.0F, 9.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-6.0F, 4.0F, -9.0F));

		// The back legs mirror each other at x 4.0F and -4.0F, with the same cube layout and
		// different texture offsets.
		partdefinition.m_171599_("leftbackleg", CubeListBuilder.m_171558_().m_171514_(58, 0).m_171488_(-2.0F, -1.0F, -2.0F, 4.0F, 10.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(4.0F, 15.0F, 2.0F));

		partdefinition.m_171599_("rightbackleg", CubeListBuilder.m_171558_().m_171514_(0, 54).m_171488_(-2.0F, -1.0F, -2.0F, 4.0F, 10.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.0F, 15.0F, 2.0F));

		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_6973_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Look angles in degrees become radians; for example, a headPitch of 30 gives about
		// 0.5236.
		this.Head.f_104203_ = headPitch * ((float)Math.PI / 180F);
		this.Head.f_104204_ = netHeadYaw * ((float)Math.PI / 180F);
		// The right back leg and the left front leg share the unshifted argument, and the other
		// two legs add PI to it. The right-side legs use the factor -1.4F and the left-side legs
		// use 1.4F. When limbSwingAmount is 0, all four legs rest at 0.
		this.rightbackleg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * -1.4F * limbSwingAmount;
		this.leftbackleg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
		this.rightlegfront.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * -1.4F * limbSwingAmount;
		this.leftlegfront.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
	}

	@Override
	public void m_7695_(PoseStack matrixStackIn, VertexConsumer bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
		// Only the six top-level parts are drawn; cube_r1 and bone appear only through body.
		body.m_104306_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		Head.m_104306_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		leftbackleg.m_104306_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		rightbackleg.m_104306_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		leftlegfront.m_104306_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		rightlegfront.m_104306_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
	}
}
