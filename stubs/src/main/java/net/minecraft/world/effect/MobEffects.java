// Stand-in for Minecraft's MobEffects (not the game): the vanilla effects the mod names.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19604_ = new MobEffect("nausea");
    public static final MobEffect f_19614_ = new MobEffect("poison");
}
