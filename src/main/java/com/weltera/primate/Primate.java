/*
 * Entry point of the monke_madness mod. Forge runs the constructor once at load. It attaches the
 * entity-type and sound-event registers to the mod event bus, registers a common config spec and
 * hooks two listeners. onAttributeCreation gives each of 24 mob types its attribute set.
 * onBiomeLoading, on the global Forge bus, adds spawn entries to jungle, savanna and taiga biomes,
 * with weights read from PrimateConfig. The nested ClientEvents class, loaded only on the client,
 * registers model layer definitions and one renderer per entity type. Every handler calls get() on
 * registry objects, so all of them rely on the constructor having attached the registers first.
 */
package com.weltera.primate;

import com.weltera.monkemadness.entities.Baboon;
import com.weltera.monkemadness.entities.Gibbon;
import com.weltera.monkemadness.entities.Gigantopithecus;
import com.weltera.monkemadness.entities.HowlerMonkey;
import com.weltera.monkemadness.entities.JapaneseMacaque;
import com.weltera.monkemadness.entities.Lemur;
import com.weltera.monkemadness.entities.Mandrill;
import com.weltera.monkemadness.entities.Orangutan;
import com.weltera.monkemadness.entities.ProboscisMonkey;
import com.weltera.monkemadness.entities.Rhesus;
import com.weltera.monkemadness.entities.SnubNosedMonkey;
import com.weltera.primate.client.model.BaboonModel;
import com.weltera.primate.client.model.BaleMonkeyModel;
import com.weltera.primate.client.model.BonoboModel;
import com.weltera.primate.client.model.BushBabyModel;
import com.weltera.primate.client.model.CelebesModel;
import com.weltera.primate.client.model.GeladaModel;
import com.weltera.primate.client.model.GigantoModel;
import com.weltera.primate.client.model.HamadryasModel;
import com.weltera.primate.client.model.HowlerModel;
import com.weltera.primate.client.model.JapanModel;
import com.weltera.primate.client.model.LorisModel;
import com.weltera.primate.client.model.MissingModel;
import com.weltera.primate.client.model.PoacherModel;
import com.weltera.primate.client.model.RhesusModel;
import com.weltera.primate.client.render.BaboonRenderer;
import com.weltera.primate.client.render.BaleMonkeyRenderer;
import com.weltera.primate.client.render.BonoboRenderer;
import com.weltera.primate.client.render.BushBabyRenderer;
import com.weltera.primate.client.render.CelebesRenderer;
import com.weltera.primate.client.render.GeladaRenderer;
import com.weltera.primate.client.render.GigantoRenderer;
import com.weltera.primate.client.render.HamadryasRenderer;
import com.weltera.primate.client.render.HowlerRenderer;
import com.weltera.primate.client.render.JapanRenderer;
import com.weltera.primate.client.render.LorisRenderer;
import com.weltera.primate.client.render.MissingRenderer;
import com.weltera.primate.client.render.PoacherRenderer;
import com.weltera.primate.client.render.PoopRenderer;
import com.weltera.primate.client.render.RhesusRenderer;
import com.weltera.primate.entities.BaleMonkeyEntity;
import com.weltera.primate.entities.BonoboEntity;
import com.weltera.primate.entities.BushBabyEntity;
import com.weltera.primate.entities.CelebesEntity;
import com.weltera.primate.entities.GeladaEntity;
import com.weltera.primate.entities.HamadryasEntity;
import com.weltera.primate.entities.LorisEntity;
import com.weltera.primate.entities.MissingEntity;
import com.weltera.primate.entities.PoacherEntity;
import com.weltera.primate.entities.TamarinEntity;
import com.weltera.primate.entities.TarsierEntity;
import com.weltera.primate.entities.UakariEntity;
import com.weltera.primate.entities.ape_elements.ZombieApeEntity;
import com.weltera.primate.init.ModEntityTypes;
import com.weltera.primate.init.ModSoundEventTypes;
import com.weltera.primate.util.RegistryHandler;

import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegistryObject;

/**
 * Forge builds this class by this id. The same string is the modid on ClientEvents and the
 * namespace of the layer and texture locations, and ClientEvents is tied to this mod only through
 * that match.
 */
@Mod("monke_madness")
public class Primate
{
    public Primate()
    {
        // The mod bus carries registry, attribute and client setup events for this mod alone.
        // Biome loading is not on it, which is why the biome listener below goes to
        // MinecraftForge.EVENT_BUS instead.
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        RegistryHandler.init();
        // Attaching the register lets Forge create each entity type during registry events. Until
        // then RegistryObject.get() would throw, so every get() call sits inside a handler that
        // fires after registration, never in this constructor.
        ModEntityTypes.ENTITY_TYPES.register(bus);
        ModSoundEventTypes.SOUND_EVENTS.register(bus);
        // A COMMON config is loaded on a dedicated server as well as on the client, unlike a
        // CLIENT config.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, PrimateConfig.Common.SPEC);
        bus.addListener(this::onAttributeCreation);
        // BiomeLoadingEvent fires on the global Forge bus as each biome loads, so a listener on
        // the mod bus would never receive it.
        MinecraftForge.EVENT_BUS.addListener(this::onBiomeLoading);
    }

    /**
     * Registers one attribute set for each of 24 entity types, finishing the builder each class
     * returns from setCustomAttributes with m_22265_. A living type added to ModEntityTypes needs
     * an entry here, since Forge will not create a living entity whose type has no attributes.
     * POOP and PIG_THROW, which get item-style renderers in ClientEvents, are left out.
     */
    private void onAttributeCreation(EntityAttributeCreationEvent event)
    {
        // The classes come from two packages, monkemadness.entities and primate.entities. Each one
        // only has to supply a static setCustomAttributes that returns a builder.
        event.put(ModEntityTypes.ORANGUTAN.get(), Orangutan.setCustomAttributes().m_22265_());
        event.put(ModEntityTypes.UAKARI.get(), UakariEntity.setCustomAttributes().m_22265_());
        event.put(ModEntityTypes.PROBOSCIS.get(), ProboscisMonkey.setCustomAttributes().m_22265_());
        event.put(ModEntityTypes.ZOMBIEAPE.get(), ZombieApeEntity.setCustomAttributes().m_22265_());
        event.put(ModEntityTypes.MANDRILL.get(), Mandrill.setCustomAttributes().m_22265_());
        event.put(ModEntityTypes.HAMADRYAS.get(), HamadryasEntity.setCustomAttributes().m_22265_());
        event.put(ModEntityTypes.RHESUS.get(), Rhesus.setCustomAttributes().m_22265_());
        event.put(ModEntityTypes.GELADA.get(), GeladaEntity.setCustomAttributes().m_22265_());
        event.put(ModEntityTypes.GIBBON.get(), Gibbon.setCustomAttributes().m_22265_());
        event.put(ModEntityTypes.GIGANTO.get(), Gigantopithecus.setCustomAttributes().m_22265_());
        event.put(ModEntityTypes.LEMUR.get(), Lemur.setCustomAttributes().m_22265_());
        event.put(ModEntityTypes.TARSIER.get(), TarsierEntity.setCustomAttributes().m_22265_());
        event.put(ModEntityTypes.BONOBO.get(), BonoboEntity.setCustomAttributes().m_22265_());
        event.put(ModEntityTypes.HOWLER.get(), HowlerMonkey.setCustomAttributes().m_22265_());
        event.put(ModEntityTypes.TAMARIN.get(), TamarinEntity.setCustomAttributes().m_22265_());
        event.put(ModEntityTypes.JAPAN.get(), JapaneseMacaque.setCustomAttributes().m_22265_());
        event.put(ModEntityTypes.BABOON.get(), Baboon.setCustomAttributes().m_22265_());
        event.put(ModEntityTypes.CELEBES.get(), CelebesEntity.setCustomAttributes().m_22265_());
        event.put(ModEntityTypes.LORIS.get(), LorisEntity.setCustomAttributes().m_22265_());
        event.put(ModEntityTypes.POACHER.get(), PoacherEntity.setCustomAttributes().m_22265_());
        event.put(ModEntityTypes.SNUBNOSED.get(), SnubNosedMonkey.setCustomAttributes().m_22265_());
        event.put(ModEntityTypes.BALE.get(), BaleMonkeyEntity.setCustomAttributes().m_22265_());
        event.put(ModEntityTypes.BUSHBABY.get(), BushBabyEntity.setCustomAttributes().m_22265_());
        event.put(ModEntityTypes.MISSING.get(), MissingEntity.setCustomAttributes().m_22265_());
    }

    // The config sections are the biome groups; the Poacher, the one "misc" entry, walks all three.
    private void onBiomeLoading(BiomeLoadingEvent event)
    {
        // Spawns are chosen by the biome's category alone. A jungle biome gets 15 entries, a
        // savanna 6 and a taiga 4. MISSING appears in no case, so this handler never gives it a
        // natural spawn entry.
        switch (event.getCategory())
        {
            // Each weight is read from the PrimateConfig static field at the moment this biome
            // loads and copied into the entry. A weight changed later only affects biomes loaded
            // after the change.
            case JUNGLE -> {
                addSpawn(event, ModEntityTypes.BONOBO, PrimateConfig.BonoboSpawnWeight);
                addSpawn(event, ModEntityTypes.BUSHBABY, PrimateConfig.BushBabySpawnWeight);
                addSpawn(event, ModEntityTypes.CELEBES, PrimateConfig.CelebesSpawnWeight);
                addSpawn(event, ModEntityTypes.GIBBON, PrimateConfig.GibbonSpawnWeight);
                addSpawn(event, ModEntityTypes.GIGANTO, PrimateConfig.GigantoSpawnWeight);
                addSpawn(event, ModEntityTypes.HOWLER, PrimateConfig.HowlerSpawnWeight);
                addSpawn(event, ModEntityTypes.LEMUR, PrimateConfig.LemurSpawnWeight);
                addSpawn(event, ModEntityTypes.LORIS, PrimateConfig.LorisSpawnWeight);
                addSpawn(event, ModEntityTypes.ORANGUTAN, PrimateConfig.OrangutanSpawnWeight);
                addSpawn(event, ModEntityTypes.PROBOSCIS, PrimateConfig.ProboscisSpawnWeight);
                addSpawn(event, ModEntityTypes.TAMARIN, PrimateConfig.TamarinSpawnWeight);
                addSpawn(event, ModEntityTypes.TARSIER, PrimateConfig.TarsierSpawnWeight);
                addSpawn(event, ModEntityTypes.UAKARI, PrimateConfig.UakariSpawnWeight);
                addSpawn(event, ModEntityTypes.ZOMBIEAPE, PrimateConfig.ZombieApeSpawnWeight);
                // All three groups read the one field PoacherSpawnWeight, so raising it raises
                // poacher spawns in jungle, savanna and taiga together.
                addSpawn(event, ModEntityTypes.POACHER, PrimateConfig.PoacherSpawnWeight);
            }
            case SAVANNA -> {
                addSpawn(event, ModEntityTypes.BABOON, PrimateConfig.BaboonSpawnWeight);
                addSpawn(event, ModEntityTypes.GELADA, PrimateConfig.GeladaSpawnWeight);
                addSpawn(event, ModEntityTypes.MANDRILL, PrimateConfig.MandrillSpawnWeight);
                addSpawn(event, ModEntityTypes.HAMADRYAS, PrimateConfig.HamadryasSpawnWeight);
                addSpawn(event, ModEntityTypes.RHESUS, PrimateConfig.RhesusSpawnWeight);
                addSpawn(event, ModEntityTypes.POACHER, PrimateConfig.PoacherSpawnWeight);
            }
            case TAIGA -> {
                addSpawn(event, ModEntityTypes.SNUBNOSED, PrimateConfig.SnubNosedMonkeySpawnWeight);
                addSpawn(event, ModEntityTypes.BALE, PrimateConfig.BaleMonkeySpawnWeight);
                addSpawn(event, ModEntityTypes.JAPAN, PrimateConfig.JapaneseMacaqueSpawnWeight);
                addSpawn(event, ModEntityTypes.POACHER, PrimateConfig.PoacherSpawnWeight);
            }
            // Every other category, such as desert, ocean or the Nether, lands here and gets no
            // entries from this mod.
            default -> {
            }
        }
    }

    /**
     * Adds one entry to the biome's spawn list for the type's own category, with groups of 1 to 3.
     * Weight is relative to the other entries in that category. With weight 10 beside entries
     * summing to 90, the type wins about 10 picks in 100. get() is valid here because biomes load
     * after registration.
     */
    private static void addSpawn(BiomeLoadingEvent event, RegistryObject<? extends EntityType<?>> type, int weight)
    {
        event.getSpawns().addSpawn(type.get().getCategory(), new MobSpawnSettings.SpawnerData(type.get(), weight, 1, 3));
    }

    /**
     * Forge finds this class by its annotation and subscribes its static methods to the mod bus on
     * the physical client only. A dedicated server therefore never loads the model and renderer
     * classes named here. The methods must stay static for this kind of subscription to pick them
     * up.
     */
    @Mod.EventBusSubscriber(modid = "monke_madness", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientEvents
    {
        /**
         * Registers 14 layer definitions, each keyed by a model's LAYER_LOCATION and built by that
         * model's createBodyLayer. A renderer must ask for the same location, as RhesusRenderer
         * does with RhesusModel.LAYER_LOCATION, because a location never registered here has no
         * baked root part to hand back.
         */
        @SubscribeEvent
        public static void onRegisterLayers(EntityRenderersEvent.RegisterLayerDefinitions event)
        {
            event.registerLayerDefinition(BaboonModel.LAYER_LOCATION, BaboonModel::createBodyLayer);
            event.registerLayerDefinition(BaleMonkeyModel.LAYER_LOCATION, BaleMonkeyModel::createBodyLayer);
            event.registerLayerDefinition(BonoboModel.LAYER_LOCATION, BonoboModel::createBodyLayer);
            event.registerLayerDefinition(BushBabyModel.LAYER_LOCATION, BushBabyModel::createBodyLayer);
            event.registerLayerDefinition(CelebesModel.LAYER_LOCATION, CelebesModel::createBodyLayer);
            event.registerLayerDefinition(GeladaModel.LAYER_LOCATION, GeladaModel::createBodyLayer);
            event.registerLayerDefinition(GigantoModel.LAYER_LOCATION, GigantoModel::createBodyLayer);
            event.registerLayerDefinition(HamadryasModel.LAYER_LOCATION, HamadryasModel::createBodyLayer);
            event.registerLayerDefinition(HowlerModel.LAYER_LOCATION, HowlerModel::createBodyLayer);
            event.registerLayerDefinition(JapanModel.LAYER_LOCATION, JapanModel::createBodyLayer);
            event.registerLayerDefinition(LorisModel.LAYER_LOCATION, LorisModel::createBodyLayer);
            event.registerLayerDefinition(MissingModel.LAYER_LOCATION, MissingModel::createBodyLayer);
            event.registerLayerDefinition(PoacherModel.LAYER_LOCATION, PoacherModel::createBodyLayer);
            event.registerLayerDefinition(RhesusModel.LAYER_LOCATION, RhesusModel::createBodyLayer);
        }

        /**
         * Gives each of the 24 mob types and the two thrown types a renderer factory. The
         * factories run later, when the client builds its renderers, not during this event. An
         * entity type with no entry here has nothing to draw it.
         */
        @SubscribeEvent
        public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event)
        {
            event.registerEntityRenderer(ModEntityTypes.BABOON.get(), BaboonRenderer::new);
            event.registerEntityRenderer(ModEntityTypes.BALE.get(), BaleMonkeyRenderer::new);
            event.registerEntityRenderer(ModEntityTypes.BONOBO.get(), BonoboRenderer::new);
            event.registerEntityRenderer(ModEntityTypes.BUSHBABY.get(), BushBabyRenderer::new);
            event.registerEntityRenderer(ModEntityTypes.CELEBES.get(), CelebesRenderer::new);
            event.registerEntityRenderer(ModEntityTypes.GELADA.get(), GeladaRenderer::new);
            event.registerEntityRenderer(ModEntityTypes.GIGANTO.get(), GigantoRenderer::new);
            event.registerEntityRenderer(ModEntityTypes.HAMADRYAS.get(), HamadryasRenderer::new);
            event.registerEntityRenderer(ModEntityTypes.HOWLER.get(), HowlerRenderer::new);
            event.registerEntityRenderer(ModEntityTypes.JAPAN.get(), JapanRenderer::new);
            event.registerEntityRenderer(ModEntityTypes.LORIS.get(), LorisRenderer::new);
            event.registerEntityRenderer(ModEntityTypes.MISSING.get(), MissingRenderer::new);
            event.registerEntityRenderer(ModEntityTypes.POACHER.get(), PoacherRenderer::new);
            event.registerEntityRenderer(ModEntityTypes.RHESUS.get(), RhesusRenderer::new);
            // A lambda is used because PoopRenderer's constructor takes two arguments beyond the
            // context, so a plain constructor reference would not fit the factory shape.
            event.registerEntityRenderer(ModEntityTypes.POOP.get(), context -> new PoopRenderer(context, 1.0F, true));
            // ThrownItemRenderer draws the entity as a flat item sprite, so this type needs no
            // model layer in onRegisterLayers.
            event.registerEntityRenderer(ModEntityTypes.PIG_THROW, ThrownItemRenderer::new);
            // These species have no renderer of their own yet.
            event.registerEntityRenderer(ModEntityTypes.ORANGUTAN.get(), NoopRenderer::new);
            // NoopRenderer draws nothing, so these ten types stay invisible on the client.
            // Registering it still gives each type a renderer, and adding a real one later means
            // replacing its line here.
            event.registerEntityRenderer(ModEntityTypes.UAKARI.get(), NoopRenderer::new);
            event.registerEntityRenderer(ModEntityTypes.PROBOSCIS.get(), NoopRenderer::new);
            event.registerEntityRenderer(ModEntityTypes.ZOMBIEAPE.get(), NoopRenderer::new);
            event.registerEntityRenderer(ModEntityTypes.MANDRILL.get(), NoopRenderer::new);
            event.registerEntityRenderer(ModEntityTypes.GIBBON.get(), NoopRenderer::new);
            event.registerEntityRenderer(ModEntityTypes.LEMUR.get(), NoopRenderer::new);
            event.registerEntityRenderer(ModEntityTypes.TARSIER.get(), NoopRenderer::new);
            event.registerEntityRenderer(ModEntityTypes.TAMARIN.get(), NoopRenderer::new);
            event.registerEntityRenderer(ModEntityTypes.SNUBNOSED.get(), NoopRenderer::new);
        }
    }
}
