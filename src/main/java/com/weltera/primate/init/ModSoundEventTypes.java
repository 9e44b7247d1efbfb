/*
 * Registers the mod's sound events under the monke_madness namespace. Each field is a
 * RegistryObject whose supplier builds a SoundEvent only when Forge runs registration for
 * SOUND_EVENTS, so get() works only after that. Registry keys use underscores while each
 * SoundEvent's own location uses a dot: disc_bamboo holds monke_madness:disc.bamboo. The two are
 * separate names, and renaming one leaves the other as it was. The test checks that the bamboo
 * disc item plays DISC_BAMBOO's sound.
 */
package com.weltera.primate.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds the deferred register for this mod's sounds.
 */
public class ModSoundEventTypes {
    /**
     * This register is bound to the sound-event registry and the monke_madness namespace. Every
     * entry below is added to it, so it must be attached to the mod event bus for any of them to
     * exist.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "monke_madness");

    /**
     * Two sounds not tied to a species come first. Here the key disc_bamboo and the location
     * disc.bamboo differ only in the separator.
     */
    public static final RegistryObject<SoundEvent> DISC_BAMBOO = SOUND_EVENTS.register("disc_bamboo", () -> new SoundEvent(new ResourceLocation("monke_madness", "disc.bamboo")));
    public static final RegistryObject<SoundEvent> PAN_FLUTE_WHISTLE = SOUND_EVENTS.register("pan_flute_whistle", () -> new SoundEvent(new ResourceLocation("monke_madness", "pan_flute.whistle")));

    /**
     * The mandrill gets only an ambient sound here. The orangutan, proboscis, rhesus, uakari and
     * zombie ape groups each get ambient, hurt and death.
     */
    public static final RegistryObject<SoundEvent> MANDRILL_AMBIENT = SOUND_EVENTS.register("mandrill_ambient", () -> new SoundEvent(new ResourceLocation("monke_madness", "mandrill.ambient")));

    public static final RegistryObject<SoundEvent> ORANGUTAN_AMBIENT = SOUND_EVENTS.register("orangutan_ambient", () -> new SoundEvent(new ResourceLocation("monke_madness", "orangutan.ambient")));
    public static final RegistryObject<SoundEvent> ORANGUTAN_HURT = SOUND_EVENTS.register("orangutan_hurt", () -> new SoundEvent(new ResourceLocation("monke_madness", "orangutan.hurt")));
    public static final RegistryObject<SoundEvent> ORANGUTAN_DEATH = SOUND_EVENTS.register("orangutan_death", () -> new SoundEvent(new ResourceLocation("monke_madness", "orangutan.death")));

    public static final RegistryObject<SoundEvent> PROBOSCIS_AMBIENT = SOUND_EVENTS.register("proboscis_ambient", () -> new SoundEvent(new ResourceLocation("monke_madness", "proboscis.ambient")));
    public static final RegistryObject<SoundEvent> PROBOSCIS_HURT = SOUND_EVENTS.register("proboscis_hurt", () -> new SoundEvent(new ResourceLocation("monke_madness", "proboscis.hurt")));
    public static final RegistryObject<SoundEvent> PROBOSCIS_DEATH = SOUND_EVENTS.register("proboscis_death", () -> new SoundEvent(new ResourceLocation("monke_madness", "proboscis.death")));

    public static final RegistryObject<SoundEvent> RHESUS_AMBIENT = SOUND_EVENTS.register("rhesus_ambient", () -> new SoundEvent(new ResourceLocation("monke_madness", "rhesus.ambient")));
    public static final RegistryObject<SoundEvent> RHESUS_HURT = SOUND_EVENTS.register("rhesus_hurt", () -> new SoundEvent(new ResourceLocation("monke_madness", "rhesus.hurt")));
    public static final RegistryObject<SoundEvent> RHESUS_DEATH = SOUND_EVENTS.register("rhesus_death", () -> new SoundEvent(new ResourceLocation("monke_madness", "rhesus.death")));

    public static final RegistryObject<SoundEvent> UAKARI_AMBIENT = SOUND_EVENTS.register("uakari_ambient", () -> new SoundEvent(new ResourceLocation("monke_madness", "uakari.ambient")));
    public static final RegistryObject<SoundEvent> UAKARI_HURT = SOUND_EVENTS.register("uakari_hurt", () -> new SoundEvent(new ResourceLocation("monke_madness", "uakari.hurt")));
    public static final RegistryObject<SoundEvent> UAKARI_DEATH = SOUND_EVENTS.register("uakari_death", () -> new SoundEvent(new ResourceLocation("monke_madness", "uakari.death")));

    /**
     * A new species needs three entries following this key and location pattern. A typo in a
     * location changes that sound's location name but not its key.
     */
    public static final RegistryObject<SoundEvent> ZOMBIEAPE_AMBIENT = SOUND_EVENTS.register("zombieape_ambient", () -> new SoundEvent(new ResourceLocation("monke_madness", "zombieape.ambient")));
    public static final RegistryObject<SoundEvent> ZOMBIEAPE_HURT = SOUND_EVENTS.register("zombieape_hurt", () -> new SoundEvent(new ResourceLocation("monke_madness", "zombieape.hurt")));
    public static final RegistryObject<SoundEvent> ZOMBIEAPE_DEATH = SOUND_EVENTS.register("zombieape_death", () -> new SoundEvent(new ResourceLocation("monke_madness", "zombieape.death")));
}
