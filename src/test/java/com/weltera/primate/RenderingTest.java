/*
 * Renders primate mobs with the renderers registered by a started game and checks the texture,
 * scale and part poses that reach the buffer. The draw helper looks up the renderer for the
 * entity's type, renders into a new pose stack, asserts every push was popped and returns the last
 * draw the buffer recorded. The tests change variant, baby state, walking values or held item
 * between draws. They compare the results against expected textures, scale factors and rotation
 * matrices.
 */
package com.weltera.primate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.weltera.primate.init.ModEntityTypes;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.launcher.Launcher;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RenderingTest {
    @TempDir
    Path gameDir;

    /**
     * Expected look for one type: the scale for a baby, the scale for an adult, and the texture
     * names for variants 0, 1 and 2 in that order.
     */
    private record Look(EntityType<? extends AgeableMob> type, float baby, float adult, List<String> textures) {
    }

    @SuppressWarnings("unchecked")
    private static MultiBufferSource.Drawn draw(Launcher game, LivingEntity entity, MultiBufferSource buffer) {
        // The map is keyed by the entity's m_6095_ type, and the unchecked cast lets any
        // LivingEntity be passed in.
        EntityRenderer<LivingEntity> renderer = (EntityRenderer<LivingEntity>) game.renderers.get(entity.m_6095_());
        PoseStack poseStack = new PoseStack();
        // The two zero floats and the light value 15 are the same for every draw.
        renderer.render(entity, 0f, 0f, poseStack, buffer, 15);
        // A renderer that pushes without popping fails here.
        assertTrue(poseStack.clear());
        // Only the last draw is returned, so when a renderer draws several times, the final one is
        // the one checked.
        return buffer.drawn().get(buffer.drawn().size() - 1);
    }

    private static float scale(MultiBufferSource.Drawn drawn) {
        return scale(drawn.pose());
    }

    /**
     * Only the x scale is read, so a scale applied to y or z alone goes unseen.
     */
    private static float scale(Matrix4f pose) {
        return pose.getScale(new Vector3f()).x;
    }

    @Test
    void baboonGigantoAndHowlerRenderersPickTheVariantTextureAndTheBabyScale() {
        Launcher game = Launcher.start(gameDir);
        ServerLevel level = game.newLevel();
        List<Look> looks = List.of(
                new Look(ModEntityTypes.BABOON.get(), 0.7f, 1.4f, List.of("baboon", "olive", "baboon_albino")),
                new Look(ModEntityTypes.GIGANTO.get(), 1.0f, 1.4f, List.of("gigantopithecus", "gigantopithecus_albino", "gigantopithecus_albino")),
                new Look(ModEntityTypes.HOWLER.get(), 0.6f, 1.4f, List.of("blackhowl", "red_howl", "blackhowl")));
        // Three types, three variants each, as adult and as baby: 18 draws in all.
        for (Look look : looks) {
            for (int variant = 0; variant < 3; variant++) {
                for (boolean baby : new boolean[] {false, true}) {
                    AgeableMob mob = look.type().m_20615_(level);
                    mob.setBaby(baby);
                    // The variant is set by writing the lower-case key into the saved tag and
                    // loading it back.
                    CompoundTag tag = mob.saveWithoutId(new CompoundTag());
                    tag.m_128405_("variant", variant);
                    mob.load(tag);
                    String what = look.type().getRegistryName() + " variant " + variant + (baby ? " baby" : " adult");
                    MultiBufferSource.Drawn drawn = draw(game, mob, new MultiBufferSource());
                    assertEquals(new ResourceLocation("monke_madness", "textures/entity/" + look.textures().get(variant) + ".png"), drawn.texture(), what);
                    // The x scale of the final pose must match the baby or adult scale within
                    // 1e-4.
                    assertEquals(baby ? look.baby() : look.adult(), scale(drawn), 1e-4f, what);
                }
            }
        }
    }

    @Test
    void aBabyBonoboIsDrawnAtSixTenths() {
        Launcher game = Launcher.start(gameDir);
        AgeableMob bonobo = ModEntityTypes.BONOBO.get().m_20615_(game.newLevel());
        assertEquals(1.0f, scale(draw(game, bonobo, new MultiBufferSource())), 1e-4f);
        bonobo.setBaby(true);
        // A baby is drawn at 0.6 against 1.0 for the adult.
        assertEquals(0.6f, scale(draw(game, bonobo, new MultiBufferSource())), 1e-4f);
    }

    @Test
    void aWalkingMacaqueSwingsItsLegsEveryPartIsDrawnAndABabyIsDrawnAtHalfSize() {
        Launcher game = Launcher.start(gameDir);
        LivingEntity macaque = ModEntityTypes.JAPAN.get().m_20615_(game.newLevel());
        List<VertexConsumer.Part> standing = parts(game, macaque);
        // Setting f_20923_ and f_20925_ to 1 gives the walking draw; the standing draw uses the
        // defaults.
        macaque.f_20923_ = 1.0f;
        macaque.f_20925_ = 1.0f;
        List<VertexConsumer.Part> walking = parts(game, macaque);

        // The parts must come in exactly this order, because the indices 0, 1 and 2 below rely on
        // it.
        assertEquals(List.of("left_leg", "right_leg", "body", "tail", "left_arm", "right_arm", "head"),
                walking.stream().map(VertexConsumer.Part::name).toList());
        // limbSwing 0 at full amount: the right leg swings forward by 1.4 rad, the left back by 1.4 rad.
        assertTurned(new Matrix4f().rotateX(-1.4f), standing.get(0), walking.get(0));
        assertTurned(new Matrix4f().rotateX(1.4f), standing.get(1), walking.get(1));
        // The body must not turn at all between standing and walking.
        assertTurned(new Matrix4f(), standing.get(2), walking.get(2));

        ((AgeableMob) macaque).setBaby(true);
        VertexConsumer.Part babyBody = parts(game, macaque).stream().filter(p -> p.name().equals("body")).findFirst().orElseThrow();
        // The baby body's scale divided by the adult walking body's scale must be 0.5.
        assertEquals(0.5f, scale(babyBody.pose()) / scale(walking.get(2).pose()), 1e-4f);
    }

    /**
     * Renders into a new buffer and returns the parts recorded under the texture of the last draw.
     */
    private static List<VertexConsumer.Part> parts(Launcher game, LivingEntity entity) {
        MultiBufferSource buffer = new MultiBufferSource();
        return buffer.getBuffer(draw(game, entity, buffer).texture()).parts();
    }

    private static void assertTurned(Matrix4f expected, VertexConsumer.Part before, VertexConsumer.Part after) {
        // change is before inverted times after, the transform that takes the standing pose to the
        // walking one, and it is compared with expected within 1e-4.
        Matrix4f change = new Matrix4f(before.pose()).invert().mul(after.pose());
        assertTrue(expected.equals(change, 1e-4f), after.name() + " turned by " + change);
    }

    @Test
    void theGigantopithecusSwaysSidewaysWhileWalking() {
        Launcher game = Launcher.start(gameDir);
        LivingEntity giganto = ModEntityTypes.GIGANTO.get().m_20615_(game.newLevel());
        // f_20883_ is set to 180 before both draws, so the two differ only in f_20923_.
        giganto.f_20883_ = 180f;
        Matrix4f standing = draw(game, giganto, new MultiBufferSource()).pose();
        giganto.f_20923_ = 1.0f;
        Matrix4f walking = draw(game, giganto, new MultiBufferSource()).pose();
        // At limb swing -1 the sway is 6.5 * ((|5 % 13 - 6.5| - 3.25) / 3.25) = -3.5 degrees about the z axis.
        Matrix4f swayed = new Matrix4f().rotateZ((float) Math.toRadians(-3.5)).mul(standing);
        // The sway is multiplied onto the left of the standing pose, so it turns the whole drawn
        // model.
        assertTrue(swayed.equals(walking, 1e-4f), walking + " vs " + swayed);
    }

    @Test
    void theRhesusLayerDrawsItsMainHandItem() {
        Launcher game = Launcher.start(gameDir);
        LivingEntity rhesus = ModEntityTypes.RHESUS.get().m_20615_(game.newLevel());
        ItemStack apple = new ItemStack(Items.f_42410_);
        rhesus.setItemInHand(InteractionHand.MAIN_HAND, apple);
        // The list of in-hand renders is shared across draws, so it is cleared first and only this
        // draw's entries count.
        List<ItemInHandRenderer.Rendered> rendered = Minecraft.m_91087_().m_91292_().rendered;
        rendered.clear();
        draw(game, rhesus, new MultiBufferSource());
        // Exactly one in-hand render is expected, of this rhesus and this very stack.
        assertEquals(1, rendered.size());
        assertSame(rhesus, rendered.get(0).entity());
        assertSame(apple, rendered.get(0).stack());
    }
}
