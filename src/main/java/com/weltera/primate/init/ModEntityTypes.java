/*
 * Registers every entity type of the mod in one DeferredRegister under the monke_madness
 * namespace. Most fields are RegistryObjects whose supplier builds the type with
 * EntityType.Builder.m_20704_ from a constructor reference and a MobCategory, applies m_20699_
 * with two floats and finishes with m_20712_ on the monke_madness:<key> string. These suppliers
 * run only when Forge fires entity registration, so get() is usable only after that. PIG_THROW is
 * the exception: it is built when the class loads, and its supplier hands back that same object.
 * The entity classes come from both the primate and monkemadness packages.
 */
package com.weltera.primate.init;

import com.weltera.monkemadness.entities.Baboon;
import com.weltera.monkemadness.entities.Gibbon;
import com.weltera.monkemadness.entities.Gigantopithecus;
import com.weltera.monkemadness.entities.HowlerMonkey;
import com.weltera.monkemadness.entities.JapaneseMacaque;
import com.weltera.monkemadness.entities.Lemur;
import com.weltera.monkemadness.entities.Mandrill;
import com.weltera.monkemadness.entities.Orangutan;
import com.weltera.monkemadness.entities.Poop;
import com.weltera.monkemadness.entities.ProboscisMonkey;
import com.weltera.monkemadness.entities.Rhesus;
import com.weltera.monkemadness.entities.SnubNosedMonkey;
import com.weltera.primate.entities.BaleMonkeyEntity;
import com.weltera.primate.entities.BonoboEntity;
import com.weltera.primate.entities.BushBabyEntity;
import com.weltera.primate.entities.CelebesEntity;
import com.weltera.primate.entities.GeladaEntity;
import com.weltera.primate.entities.HamadryasEntity;
import com.weltera.primate.entities.LorisEntity;
import com.weltera.primate.entities.MissingEntity;
import com.weltera.primate.entities.PigThrowerEntity;
import com.weltera.primate.entities.PoacherEntity;
import com.weltera.primate.entities.TamarinEntity;
import com.weltera.primate.entities.TarsierEntity;
import com.weltera.primate.entities.UakariEntity;
import com.weltera.primate.entities.ape_elements.ZombieApeEntity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds the deferred register for this mod's entity types. Registry names match the spawn eggs.
 */
public class ModEntityTypes {
    /**
     * Every entry below is added to this register, so the register has to be attached to the mod
     * event bus before registration fires. Without that, none of these types reach
     * ForgeRegistries.ENTITIES, which the test scans.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITIES, "monke_madness");

    /**
     * The key and the builder name carry the same string: the key here is orangutan, and m_20712_
     * receives monke_madness:orangutan. A rename must change both literals together.
     */
    public static final RegistryObject<EntityType<Orangutan>> ORANGUTAN = ENTITY_TYPES.register("orangutan", () -> EntityType.Builder.m_20704_(Orangutan::new, MobCategory.CREATURE).m_20699_(1.0F, 1.4F).m_20712_(new ResourceLocation("monke_madness", "orangutan").toString()));
    public static final RegistryObject<EntityType<UakariEntity>> UAKARI = ENTITY_TYPES.register("uakari", () -> EntityType.Builder.m_20704_(UakariEntity::new, MobCategory.CREATURE).m_20699_(0.6F, 0.8F).m_20712_(new ResourceLocation("monke_madness", "uakari").toString()));
    public static final RegistryObject<EntityType<ProboscisMonkey>> PROBOSCIS = ENTITY_TYPES.register("proboscis", () -> EntityType.Builder.m_20704_(ProboscisMonkey::new, MobCategory.CREATURE).m_20699_(0.8F, 1.0F).m_20712_(new ResourceLocation("monke_madness", "proboscis").toString()));
    /**
     * This uses MONSTER rather than CREATURE, as POACHER does below. Every other entry is CREATURE
     * except POOP and PIG_THROW, which are MISC.
     */
    public static final RegistryObject<EntityType<ZombieApeEntity>> ZOMBIEAPE = ENTITY_TYPES.register("zombieape", () -> EntityType.Builder.m_20704_(ZombieApeEntity::new, MobCategory.MONSTER).m_20699_(1.0F, 1.4F).m_20712_(new ResourceLocation("monke_madness", "zombieape").toString()));
    public static final RegistryObject<EntityType<Mandrill>> MANDRILL = ENTITY_TYPES.register("mandrill", () -> EntityType.Builder.m_20704_(Mandrill::new, MobCategory.CREATURE).m_20699_(0.8F, 1.0F).m_20712_(new ResourceLocation("monke_madness", "mandrill").toString()));
    public static final RegistryObject<EntityType<HamadryasEntity>> HAMADRYAS = ENTITY_TYPES.register("hamadryas", () -> EntityType.Builder.m_20704_(HamadryasEntity::new, MobCategory.CREATURE).m_20699_(0.8F, 1.0F).m_20712_(new ResourceLocation("monke_madness", "hamadryas").toString()));
    public static final RegistryObject<EntityType<Rhesus>> RHESUS = ENTITY_TYPES.register("rhesus", () -> EntityType.Builder.m_20704_(Rhesus::new, MobCategory.CREATURE).m_20699_(0.6F, 0.8F).m_20712_(new ResourceLocation("monke_madness", "rhesus").toString()));
    public static final RegistryObject<EntityType<GeladaEntity>> GELADA = ENTITY_TYPES.register("gelada", () -> EntityType.Builder.m_20704_(GeladaEntity::new, MobCategory.CREATURE).m_20699_(0.8F, 1.0F).m_20712_(new ResourceLocation("monke_madness", "gelada").toString()));
    public static final RegistryObject<EntityType<Gibbon>> GIBBON = ENTITY_TYPES.register("gibbon", () -> EntityType.Builder.m_20704_(Gibbon::new, MobCategory.CREATURE).m_20699_(0.6F, 1.0F).m_20712_(new ResourceLocation("monke_madness", "gibbon").toString()));
    /**
     * The field name and key differ here, since GIGANTO is registered as gigantopithecus. Its
     * floats, 2.0F and 3.6F, are the largest in the list.
     */
    public static final RegistryObject<EntityType<Gigantopithecus>> GIGANTO = ENTITY_TYPES.register("gigantopithecus", () -> EntityType.Builder.m_20704_(Gigantopithecus::new, MobCategory.CREATURE).m_20699_(2.0F, 3.6F).m_20712_(new ResourceLocation("monke_madness", "gigantopithecus").toString()));
    /**
     * LEMUR is registered under the key ringtailed_lemur. The class comment ties keys to the spawn
     * eggs, so the egg follows this key and not the field name.
     */
    public static final RegistryObject<EntityType<Lemur>> LEMUR = ENTITY_TYPES.register("ringtailed_lemur", () -> EntityType.Builder.m_20704_(Lemur::new, MobCategory.CREATURE).m_20699_(0.5F, 0.6F).m_20712_(new ResourceLocation("monke_madness", "ringtailed_lemur").toString()));
    public static final RegistryObject<EntityType<TarsierEntity>> TARSIER = ENTITY_TYPES.register("tarsier", () -> EntityType.Builder.m_20704_(TarsierEntity::new, MobCategory.CREATURE).m_20699_(0.3F, 0.4F).m_20712_(new ResourceLocation("monke_madness", "tarsier").toString()));
    public static final RegistryObject<EntityType<BonoboEntity>> BONOBO = ENTITY_TYPES.register("bonobo", () -> EntityType.Builder.m_20704_(BonoboEntity::new, MobCategory.CREATURE).m_20699_(0.8F, 1.3F).m_20712_(new ResourceLocation("monke_madness", "bonobo").toString()));
    public static final RegistryObject<EntityType<HowlerMonkey>> HOWLER = ENTITY_TYPES.register("howler", () -> EntityType.Builder.m_20704_(HowlerMonkey::new, MobCategory.CREATURE).m_20699_(0.6F, 0.8F).m_20712_(new ResourceLocation("monke_madness", "howler").toString()));
    public static final RegistryObject<EntityType<TamarinEntity>> TAMARIN = ENTITY_TYPES.register("tamarin", () -> EntityType.Builder.m_20704_(TamarinEntity::new, MobCategory.CREATURE).m_20699_(0.4F, 0.5F).m_20712_(new ResourceLocation("monke_madness", "tamarin").toString()));
    /**
     * JAPAN registers as japanese_macaque. SNUBNOSED, BALE, BUSHBABY, CELEBES and LORIS below also
     * carry keys that differ from their field names.
     */
    public static final RegistryObject<EntityType<JapaneseMacaque>> JAPAN = ENTITY_TYPES.register("japanese_macaque", () -> EntityType.Builder.m_20704_(JapaneseMacaque::new, MobCategory.CREATURE).m_20699_(0.6F, 0.8F).m_20712_(new ResourceLocation("monke_madness", "japanese_macaque").toString()));
    public static final RegistryObject<EntityType<Baboon>> BABOON = ENTITY_TYPES.register("baboon", () -> EntityType.Builder.m_20704_(Baboon::new, MobCategory.CREATURE).m_20699_(0.8F, 1.0F).m_20712_(new ResourceLocation("monke_madness", "baboon").toString()));
    public static final RegistryObject<EntityType<CelebesEntity>> CELEBES = ENTITY_TYPES.register("celebes_macaque", () -> EntityType.Builder.m_20704_(CelebesEntity::new, MobCategory.CREATURE).m_20699_(0.6F, 0.8F).m_20712_(new ResourceLocation("monke_madness", "celebes_macaque").toString()));
    public static final RegistryObject<EntityType<LorisEntity>> LORIS = ENTITY_TYPES.register("slow_loris", () -> EntityType.Builder.m_20704_(LorisEntity::new, MobCategory.CREATURE).m_20699_(0.4F, 0.4F).m_20712_(new ResourceLocation("monke_madness", "slow_loris").toString()));
    /**
     * This is the second MONSTER type. The test spawns a PoacherEntity from its egg and expects it
     * to hold the Carver item and hunt the primates.
     */
    public static final RegistryObject<EntityType<PoacherEntity>> POACHER = ENTITY_TYPES.register("poacher", () -> EntityType.Builder.m_20704_(PoacherEntity::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_(new ResourceLocation("monke_madness", "poacher").toString()));
    public static final RegistryObject<EntityType<SnubNosedMonkey>> SNUBNOSED = ENTITY_TYPES.register("snub_nosed_monkey", () -> EntityType.Builder.m_20704_(SnubNosedMonkey::new, MobCategory.CREATURE).m_20699_(0.6F, 0.8F).m_20712_(new ResourceLocation("monke_madness", "snub_nosed_monkey").toString()));
    public static final RegistryObject<EntityType<BaleMonkeyEntity>> BALE = ENTITY_TYPES.register("bale_monkey", () -> EntityType.Builder.m_20704_(BaleMonkeyEntity::new, MobCategory.CREATURE).m_20699_(0.6F, 0.8F).m_20712_(new ResourceLocation("monke_madness", "bale_monkey").toString()));
    public static final RegistryObject<EntityType<BushBabyEntity>> BUSHBABY = ENTITY_TYPES.register("bush_baby", () -> EntityType.Builder.m_20704_(BushBabyEntity::new, MobCategory.CREATURE).m_20699_(0.3F, 0.4F).m_20712_(new ResourceLocation("monke_madness", "bush_baby").toString()));
    /**
     * The test builds one instance of every registered type with m_20615_. Each supplier here
     * therefore has to yield a type that can construct an entity in a fresh level.
     */
    public static final RegistryObject<EntityType<MissingEntity>> MISSING = ENTITY_TYPES.register("missing", () -> EntityType.Builder.m_20704_(MissingEntity::new, MobCategory.CREATURE).m_20699_(0.8F, 1.8F).m_20712_(new ResourceLocation("monke_madness", "missing").toString()));
    /**
     * This is MISC with floats of 0.25F and 0.25F, which only PIG_THROW shares. The explicit
     * <Poop> witness on m_20704_ fixes the builder's type parameter. The test uses a Poop as a
     * non-living entity that the apes' m_7327_ must refuse.
     */
    public static final RegistryObject<EntityType<Poop>> POOP = ENTITY_TYPES.register("poop", () -> EntityType.Builder.<Poop>m_20704_(Poop::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_(new ResourceLocation("monke_madness", "poop").toString()));

    /**
     * A plain field, because PigThrowerEntity hands it straight to its super constructor; registered below.
     */
    public static final EntityType<PigThrowerEntity> PIG_THROW = EntityType.Builder.<PigThrowerEntity>m_20704_(PigThrowerEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_(new ResourceLocation("monke_madness", "pig_throw").toString());

    static {
        // The supplier returns the instance built when the class loaded instead of creating a new
        // one. That way the registry holds the very object the javadoc says PigThrowerEntity
        // passes to its super constructor, and every call yields that same object.
        ENTITY_TYPES.register("pig_throw", () -> PIG_THROW);
    }
}
