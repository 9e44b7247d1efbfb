/*
 * Draws the item a Rhesus holds in its main-hand slot on top of its model. The stack is read from
 * the entity, and the pose stack is moved to the model's arm part, then offset and turned twice.
 * The item is then rendered with the GROUND transform between m_85836_ and m_85849_.
 */
package com.weltera.primate.client.render;

import com.weltera.primate.client.model.RhesusModel;
import com.weltera.monkemadness.entities.Rhesus;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class RhesusHeldItemLayer extends RenderLayer<Rhesus, RhesusModel<Rhesus>> {

    public RhesusHeldItemLayer(RenderLayerParent<Rhesus, RhesusModel<Rhesus>> renderer) {
        super(renderer);
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, Rhesus rhesus, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        ItemStack itemInHand = rhesus.m_6844_(EquipmentSlot.MAINHAND);

        ModelPart rightArm = this.m_117386_().getRhesusArm();

        rightArm.m_104299_(poseStack);

        //Posing
        poseStack.m_85836_();
        // The translation comes first, so both rotations turn the item about the shifted point
        // (0.2 along the second axis, -0.1 along the third) rather than about the arm's own pivot.
        poseStack.m_85837_(0d, 0.2F, -0.1F);
        poseStack.m_85845_(Vector3f.f_122225_.m_122240_(90f));
        poseStack.m_85845_(Vector3f.f_122227_.m_122240_(-50f));

        // Draws the stack with the pose built above and the layer's packed light, so the item
        // follows the arm.
        Minecraft.m_91087_().m_91292_().m_109322_(rhesus, itemInHand, ItemTransforms.TransformType.GROUND, false, poseStack, buffer, packedLight);


        poseStack.m_85849_();


    }
}
