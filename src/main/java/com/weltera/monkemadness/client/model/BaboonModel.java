/*
 * Defines a six-part baboon model and drives a walking gait from the entity's movement values.
 * createBodyLayer lays out the parts, while the constructor pulls the same six top-level parts
 * from a baked root by name. m_6973_ sets the head's rotation from the look angles and swings the
 * four limbs on cosine waves. render and m_7695_ each draw body, head, legs and arms in the same
 * order. The first ignores the colour arguments and the second passes them on.
 */
package com.weltera.monkemadness.client.model;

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

/**
 * The type bound limits this model to Baboon and its subclasses, so the animation method receives
 * a Baboon.
 */
public class BaboonModel<T extends Baboon> extends EntityModel<T> {
   /**
    * Names this model's layer as monkemadness:baboon with layer "main"; this location is what ties
    * the layer definition to the parts later handed to the constructor.
    */
   public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("monkemadness", "baboon"), "main");
   private final ModelPart leftarm;
   private final ModelPart rightarm;
   private final ModelPart leftleg;
   private final ModelPart rightleg;
   private final ModelPart head;
   private final ModelPart body;

   /**
    * The six strings here are the same names given to the top-level parts in createBodyLayer, so a
    * part renamed there must be renamed here as well.
    */
   public BaboonModel(ModelPart root) {
      this.leftarm = root.m_171324_("leftarm");
      this.rightarm = root.m_171324_("rightarm");
      this.leftleg = root.m_171324_("leftleg");
      this.rightleg = root.m_171324_("rightleg");
      this.head = root.m_171324_("head");
      this.body = root.m_171324_("body");
   }

   /**
    * Left and right parts are mirrored about x = 0. The left arm pivots at x 2.25 with its box
    * starting at -1.75, so it spans 0.5 to 3.5. The right arm pivots at -3.25 with its box
    * starting at -0.25, so it spans -3.5 to -0.5. The legs share those x values but sit at z 7.75
    * against -1.5 for the arms, which puts them 9.25 units further back.
    */
   public static LayerDefinition createBodyLayer() {
      MeshDefinition meshdefinition = new MeshDefinition();
      PartDefinition partdefinition = meshdefinition.m_171576_();
      partdefinition.m_171599_("leftarm", CubeListBuilder.m_171558_().m_171514_(42, 11).m_171488_(-1.75F, -0.5F, -1.5F, 3.0F, 9.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.25F, 15.5F, -1.5F));
      partdefinition.m_171599_("rightarm", CubeListBuilder.m_171558_().m_171514_(32, 38).m_171488_(-0.25F, -0.5F, -1.5F, 3.0F, 9.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-3.25F, 15.5F, -1.5F));
      partdefinition.m_171599_("leftleg", CubeListBuilder.m_171558_().m_171514_(20, 38).m_171488_(-1.75F, -0.5F, -2.0F, 3.0F, 9.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.25F, 15.5F, 7.75F));
      partdefinition.m_171599_("rightleg", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.25F, -0.5F, -2.0F, 3.0F, 9.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-3.25F, 15.5F, 7.75F));
      // The head stacks four boxes on a pivot at y 11, and cube_r1 is added beneath it as a child,
      // so it follows any rotation given to head.
      PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(29, 0).m_171488_(-3.0F, -3.0F, -3.5F, 7.0F, 6.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(0, 36).m_171488_(-2.0F, -2.0F, -3.5F, 5.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(0, 46).m_171488_(-3.5F, -3.0F, -2.5F, 3.0F, 7.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(44, 38).m_171488_(1.5F, -3.0F, -2.5F, 3.0F, 7.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 11.0F, -3.5F, 0.0F, 0.0F, 0.0F));
      head.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(26, 20).m_171488_(-1.5F, -0.9746F, -1.3607F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, 1.7755F, -3.9435F, 0.7854F, 0.0F, 0.0F));
      // The body's first box starts at z -6 and runs 13 deep from a pivot at z 2, so it covers z
      // -4 to 9. The tail is attached to this part rather than to the root.
      PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -3.0F, -6.0F, 8.0F, 7.0F, 13.0F, new CubeDeformation(0.0F)).m_171514_(0, 20).m_171488_(-4.5F, -4.0F, -6.0F, 9.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)).m_171514_(26, 28).m_171488_(-4.5F, 4.0F, -6.0F, 9.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 13.0F, 2.0F));
      // The tail node has no boxes of its own; it is only a pivot at (-0.5, -2, 7) relative to the
      // body, and its angled cube_r2 child carries the shape.
      PartDefinition tail = body.m_171599_("tail", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.5F, -2.0F, 7.0F));
      tail.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(12, 46).m_171488_(-1.0F, -4.75F, 0.0F, 2.0F, 11.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, 3.5F, 0.0F, 0.3927F, 0.0F, 0.0F));
      return LayerDefinition.m_171565_(meshdefinition, 64, 64);
   }

   /**
    * This overload takes colour values but does not pass them on, so parts are drawn without any
    * tint from red, green, blue or alpha.
    */
   public void render(PoseStack matrixStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
      this.body.m_104301_(matrixStack, buffer, packedLight, packedOverlay);
      this.head.m_104301_(matrixStack, buffer, packedLight, packedOverlay);
      this.leftleg.m_104301_(matrixStack, buffer, packedLight, packedOverlay);
      this.rightleg.m_104301_(matrixStack, buffer, packedLight, packedOverlay);
      this.leftarm.m_104301_(matrixStack, buffer, packedLight, packedOverlay);
      this.rightarm.m_104301_(matrixStack, buffer, packedLight, packedOverlay);
   }

   /**
    * headPitch goes into f_104203_ and netHeadYaw into f_104204_, each turned from degrees to
    * radians by the factor pi/180; for example, 30 degrees gives about 0.5236.
    */
   @Override
   public void m_6973_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
      this.head.f_104203_ = headPitch * 0.017453292F;
      this.head.f_104204_ = netHeadYaw * 0.017453292F;
      // The pi offset puts the left leg half a cycle from the right leg, so the legs alternate,
      // and each arm moves opposite to the leg on its own side. When limbSwingAmount is 0, every
      // limb rests at 0.
      this.rightleg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
      this.leftleg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount;
      this.rightarm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount;
      this.leftarm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
   }

   /**
    * It draws the same six parts as render but forwards red, green, blue and alpha to each one.
    * The children under head and body are not listed here because they belong to those parts.
    */
   public void m_7695_(PoseStack matrixStackIn, VertexConsumer bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
      this.body.m_104306_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
      this.head.m_104306_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
      this.leftleg.m_104306_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
      this.rightleg.m_104306_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
      this.leftarm.m_104306_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
      this.rightarm.m_104306_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
   }
}
