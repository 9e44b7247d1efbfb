/*
 * Defines the baboon's client model: a static layer definition that lays out the body, head, tail
 * and four limbs, plus an instance that looks those parts up by name and poses and renders them.
 * createBodyLayer and the constructor must use the same part names, because the constructor
 * fetches each part from root by the string that createBodyLayer registered. Each frame, m_6973_
 * sets head angles from the look direction and swings the limbs and tail from the walk values.
 * m_7695_ and render then draw all seven parts in the same order.
 */
package com.weltera.primate.client.model;

import com.weltera.monkemadness.entities.Baboon;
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

public class BaboonModel<T extends Baboon> extends EntityModel<T> {
	/**
	 * Identifies this model's layer under the "monke_madness" namespace, the same id the config
	 * subscriber uses, with the layer name "main".
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("monke_madness",
			"baboon"), "main");

	private final ModelPart body;
	private final ModelPart tail;
	private final ModelPart leftarm;
	private final ModelPart rightarm;
	private final ModelPart leftleg;
	private final ModelPart rightleg;
	private final ModelPart head;

	/**
	 * Every string here must match a name passed to m_171599_ in createBodyLayer; renaming one
	 * side alone breaks the lookup for that part.
	 */
	public BaboonModel(ModelPart root) {
		this.body = root.m_171324_("body");
		this.tail = root.m_171324_("tail");
		this.leftarm = root.m_171324_("leftarm");
		this.rightarm = root.m_171324_("rightarm");
		this.leftleg = root.m_171324_("leftleg");
		this.rightleg = root.m_171324_("rightleg");
		this.head = root.m_171324_("head");
	}

	/**
	 * Registers five parts and two part groups (tail, head) at the root of the mesh, each with its
	 * box size and its pose offset. The sub-cubes cube_r1 and cube_r2 hang under head and tail, so
	 * they move whenever those parents are posed.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -14.0F, -4.0F, 8.0F, 7.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// The tail is given an empty builder, so it has no box of its own; its only geometry is
		// the child cube_r2, and posing tail in m_6973_ moves that child.
		PartDefinition tail = partdefinition.m_171599_("tail", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 11.0F, 9.0F));

		tail.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 20).m_171488_(-1.0F, 4.0F, -8.75F, 2.0F, 2.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 6.3641F, 7.1952F, -1.2654F, 0.0F, 0.0F));

		partdefinition.m_171599_("leftarm", CubeListBuilder.m_171558_().m_171514_(0, 33).m_171488_(-1.5F, -0.5F, -1.5F, 3.0F, 9.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.75F, 15.5F, -1.5F));

		partdefinition.m_171599_("rightarm", CubeListBuilder.m_171558_().m_171514_(23, 31).m_171488_(-1.5F, -0.5F, -1.5F, 3.0F, 9.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.75F, 15.5F, -1.5F));

		partdefinition.m_171599_("leftleg", CubeListBuilder.m_171558_().m_171514_(29, 0).m_171488_(-1.5F, -0.5F, -1.5F, 3.0F, 9.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.75F, 15.5F, 7.75F));

		partdefinition.m_171599_("rightleg", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.5F, -0.5F, -1.5F, 3.0F, 9.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.75F, 15.5F, 7.75F));

		PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(15, 20).m_171488_(-3.5F, -3.0F, -3.5F, 7.0F, 6.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 11.0F, -3.5F));

		// The head's extra cube is a child of head, so the head angles set in m_6973_ carry it
		// along.
		head.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(35, 27).m_171488_(-1.5F, -0.4F, -1.0F, 3.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 1.5F, -5.0F, 0.6109F, 0.0F, 0.0F));

		// Builds the layer from the mesh with the two size values 64 and 64.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}


	/**
	 * Draws each part with only the pose stack, buffer, light and overlay; the color arguments are
	 * accepted but not passed on, unlike in m_7695_.
	 */
	public void render(PoseStack matrixStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		body.m_104301_(matrixStack, buffer, packedLight, packedOverlay);
		head.m_104301_(matrixStack, buffer, packedLight, packedOverlay);
		leftleg.m_104301_(matrixStack, buffer, packedLight, packedOverlay);
		rightleg.m_104301_(matrixStack, buffer, packedLight, packedOverlay);
		leftarm.m_104301_(matrixStack, buffer, packedLight, packedOverlay);
		rightarm.m_104301_(matrixStack, buffer, packedLight, packedOverlay);
		tail.m_104301_(matrixStack, buffer, packedLight, packedOverlay);
	}
	
	@Override
	public void m_6973_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		this.head.f_104203_ = headPitch * ((float)Math.PI / 180F);
		this.head.f_104204_ = netHeadYaw * ((float)Math.PI / 180F);
		this.rightleg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		this.leftleg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
		this.rightarm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
		this.leftarm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		// The tail uses the same argument as the right leg but a factor of 0.3 instead of 1.4, and
		// it writes the field that the head's yaw also uses.
		this.tail.f_104204_ = Mth.m_14089_(limbSwing * 0.6662F) * (float)0.3 * limbSwingAmount;
	}

	@Override
	public void m_7695_(PoseStack matrixStackIn, VertexConsumer bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
		body.m_104306_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		head.m_104306_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		leftleg.m_104306_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		rightleg.m_104306_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		leftarm.m_104306_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		rightarm.m_104306_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		tail.m_104306_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
	}
}
