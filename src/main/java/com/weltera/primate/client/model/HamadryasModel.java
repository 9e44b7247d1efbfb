/*
 * Builds, animates and draws a six-part model for HamadryasEntity. createBodyLayer lays out the
 * part tree once. The constructor picks the six top-level parts out of the built root by name.
 * m_6973_ sets the head and limb angles from the entity's look and movement values, and m_7695_
 * then draws the parts with those angles. The head carries three child parts and the body carries
 * a tail with one child cube; none of these children is kept as a field, so nothing here animates
 * them directly.
 */
package com.weltera.primate.client.model;

import com.weltera.primate.entities.HamadryasEntity;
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

public class HamadryasModel<T extends HamadryasEntity> extends EntityModel<T> {
	/**
	 * Layer key made from the monke_madness namespace, the hamadryas path and the layer name main;
	 * being public and static, other code can refer to this one shared value.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("monke_madness", "hamadryas"), "main");
	private final ModelPart head;
	private final ModelPart body;
	private final ModelPart rightleg;
	private final ModelPart leftleg;
	private final ModelPart rightarm;
	private final ModelPart leftarm;

	/**
	 * Each lookup string matches a top-level part name added in createBodyLayer, so renaming a
	 * part there needs the same change here or the lookup will not find it.
	 */
	public HamadryasModel(ModelPart root) {
		this.head = root.m_171324_("head");
		this.body = root.m_171324_("body");
		this.rightleg = root.m_171324_("rightleg");
		this.leftleg = root.m_171324_("leftleg");
		this.rightarm = root.m_171324_("rightarm");
		this.leftarm = root.m_171324_("leftarm");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The head is built from two cubes and is kept as a PartDefinition so that cube_r1 to
		// cube_r3 can be added beneath it instead of under the root.
		PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(19, 15).m_171488_(-1.0F, 1.449F, -2.5413F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(12, 28).m_171488_(-2.5F, -2.886F, -3.5413F, 5.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 12.386F, -4.4587F));

		head.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(36, 19).m_171488_(-1.5F, -1.5F, -1.75F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 1.209F, -4.0847F, -1.0908F, 0.0F, 0.0F));

		// cube_r2 and cube_r3 are set up as a mirrored pair: their pose offsets are 3.0F apart on
		// either side of zero and their last pose values differ only in sign.
		head.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(28, 28).m_171488_(-1.25F, -3.0F, -1.0F, 4.0F, 6.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, -0.886F, -1.5413F, 0.0F, 0.0F, 0.1309F));

		head.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(30, 0).m_171488_(-2.75F, -3.0F, -1.0F, 4.0F, 6.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0F, -0.886F, -1.5413F, 0.0F, 0.0F, -0.1309F));

		PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 15).m_171488_(-3.5F, -12.5F, 0.0F, 7.0F, 7.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(-4.0F, -13.4F, -7.0F, 8.0F, 8.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 23.0F, 2.0F));

		// The tail is given an empty cube list, so it holds no geometry of its own; its visible
		// shape comes entirely from its child cube_r4.
		PartDefinition tail = body.m_171599_("tail", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -12.0F, 5.0F));

		tail.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(32, 37).m_171488_(-0.5F, -2.0F, -1.0F, 1.0F, 8.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(24, 37).m_171488_(-1.0F, 4.0F, -1.5F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 1.8073F, 1.2599F, 0.2618F, 0.0F, 0.0F));

		// The legs sit symmetrically at x -2.25F and 2.25F, with the same cube layout and
		// different texture offsets.
		partdefinition.m_171599_("rightleg", CubeListBuilder.m_171558_().m_171514_(24, 15).m_171488_(-1.5F, -1.0F, -1.5F, 3.0F, 10.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.25F, 15.0F, 5.0F));

		partdefinition.m_171599_("leftleg", CubeListBuilder.m_171558_().m_171514_(0, 27).m_171488_(-1.5F, -1.0F, -1.5F, 3.0F, 10.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.25F, 15.0F, 5.0F));

		partdefinition.m_171599_("rightarm", CubeListBuilder.m_171558_().m_171514_(36, 9).m_171488_(-1.5F, 0.5F, -1.5F, 3.0F, 7.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.45F, 16.5F, -3.0F));

		partdefinition.m_171599_("leftarm", CubeListBuilder.m_171558_().m_171514_(12, 36).m_171488_(-1.5F, 0.5F, -1.5F, 3.0F, 7.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.4F, 16.5F, -3.0F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Look angles arrive in degrees and are multiplied by pi/180; for example, a headPitch of
		// 90 becomes about 1.5708.
		this.head.f_104203_ = headPitch * ((float)Math.PI / 180F);
		this.head.f_104204_ = netHeadYaw * ((float)Math.PI / 180F);
		// The right leg and left arm share one argument, and the left leg and right arm add PI to
		// it. Every limb result is scaled by limbSwingAmount, so an entity with an amount of 0
		// gets a limb angle of 0. With limbSwing 10, the arguments are 6.662 and about 9.804.
		this.rightleg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * -1.4F * limbSwingAmount;
		this.leftleg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
		this.rightarm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * -1.4F * limbSwingAmount;
		this.leftarm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
	}

	@Override
	public void m_7695_(PoseStack matrixStackIn, VertexConsumer bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
		// Only the six top-level parts are drawn here, and the colour arguments are passed through
		// unchanged; the head's children and the tail are drawn through their parents rather than
		// by calls of their own.
		body.m_104306_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		head.m_104306_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		leftleg.m_104306_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		rightleg.m_104306_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		leftarm.m_104306_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		rightarm.m_104306_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
	}
}
