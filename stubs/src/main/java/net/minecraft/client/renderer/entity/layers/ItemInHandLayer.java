// Stand-in for Minecraft's ItemInHandLayer (not the game): renders the main-hand item through Minecraft's item renderer.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ItemInHandLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {
    public ItemInHandLayer(RenderLayerParent<T, M> renderer) {
        super(renderer);
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // Only the main hand, with no move to the model's arm; Minecraft's layer draws both hands,
        // each posed at its arm.
        ItemStack stack = entity.m_6844_(EquipmentSlot.MAINHAND);
        if (!stack.m_41619_()) {
            poseStack.m_85836_();
            Minecraft.m_91087_().m_91292_().m_109322_(entity, stack, ItemTransforms.TransformType.THIRD_PERSON_RIGHT_HAND, false, poseStack, buffer, packedLight);
            poseStack.m_85849_();
        }
    }
}
