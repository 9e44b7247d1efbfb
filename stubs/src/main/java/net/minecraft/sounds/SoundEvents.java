// Stand-in for Minecraft's SoundEvents (not the game): the vanilla sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11752_ = register("entity.chicken.egg");
    public static final SoundEvent f_11834_ = register("entity.cow.step");
    public static final SoundEvent f_11947_ = register("entity.fox.eat");
    public static final SoundEvent f_11951_ = register("entity.fox.sniff");
    public static final SoundEvent f_12181_ = register("entity.panda.eat");
    public static final SoundEvent f_12226_ = register("entity.parrot.step");
    public static final SoundEvent f_12457_ = register("block.sweet_berry_bush.pick_berries");
    public static final SoundEvent f_12473_ = register("entity.snowball.throw");
    public static final SoundEvent f_12479_ = register("entity.snow_golem.shoot");
    public static final SoundEvent f_12576_ = register("entity.vindicator.ambient");
    public static final SoundEvent f_12578_ = register("entity.vindicator.death");
    public static final SoundEvent f_12579_ = register("entity.vindicator.hurt");
    public static final SoundEvent f_12614_ = register("entity.zombie.step");
    public static final SoundEvent f_12624_ = register("entity.wolf.step");

    /**
     * Only names the sound; Minecraft's version also registers it in the sound event registry.
     */
    private static SoundEvent register(String name) {
        ResourceLocation id = new ResourceLocation("minecraft", name);
        SoundEvent sound = new SoundEvent(id);
        sound.setRegistryName(id);
        return sound;
    }
}
