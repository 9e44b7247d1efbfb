/*
 * Builds a one-part head model from five textured boxes and draws it scaled down and shifted, so
 * the shape laid out in model units fits where its renderer places it.
 */
package com.weltera.primate.client.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.GenericHeadModel;
import net.minecraft.client.renderer.model.ModelRenderer;

public class OrangutanSkullModel extends GenericHeadModel {
    private final ModelRenderer Head;

    public OrangutanSkullModel() {
        // Both 64 values set the texture sheet size that the box texture offsets below are read
        // against.
        this.field_78090_t = 64;
        this.field_78089_u = 64;
        this.Head = new ModelRenderer(this);
        this.Head.func_78793_a(0.0F, 23.0F, 3.0F);
        this.Head.func_78784_a(28, 11).func_228303_a_(-2.0F, -2.7F, -8.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);
        this.Head.func_78784_a(0, 15).func_228303_a_(-4.0F, -6.0F, -6.0F, 8.0F, 7.0F, 7.0F, 0.0F, false);
        this.Head.func_78784_a(12, 29).func_228303_a_(-5.0F, -5.0F, -6.0F, 1.0F, 6.0F, 2.0F, 0.0F, false);
        this.Head.func_78784_a(18, 29).func_228303_a_(4.0F, -5.0F, -6.0F, 1.0F, 6.0F, 2.0F, 0.0F, false);
        this.Head.func_78784_a(23, 19).func_228303_a_(-3.0F, 1.0F, -6.0F, 6.0F, 2.0F, 0.0F, 0.0F, false);
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        // The entry pushed here is popped after drawing, so the downward shift and the 0.75 scale
        // apply only to this head and not to whatever the caller draws next.
        matrixStackIn.func_227860_a_();
        matrixStackIn.func_227861_a_(0, -0.37437498569488525, 0);
        matrixStackIn.func_227862_a_(0.75F, 0.75F, 0.75F);
        this.Head.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
        matrixStackIn.func_227865_b_();
    }
}
