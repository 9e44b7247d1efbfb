/*
 * Registers every item and block the mod adds under the monke_madness namespace. Each static field
 * queues a named supplier on one of two DeferredRegister instances while the class initializes, so
 * no item or block is built then. init attaches both registers to the mod event bus, and the
 * suppliers run later when the registry events fire. Other code reaches the built objects through
 * the RegistryObject handles, whose get only works after that registration has happened.
 */
package com.weltera.primate.util;

import com.weltera.primate.init.ModEntityTypes;
import com.weltera.primate.init.ModSoundEventTypes;
import com.weltera.primate.items.BrewingBase;
import com.weltera.primate.items.Carver;
import com.weltera.primate.items.GoldenBananaBase;
import com.weltera.primate.items.ItemBase;
import com.weltera.primate.items.PoisonFoodBase;
import com.weltera.monkemadness.items.PoopItem;
import com.weltera.primate.items.SecretBase;
import com.weltera.primate.items.materials.Motivator;
import com.weltera.primate.items.materials.bat;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Static fields initialize in textual order, so ITEMS and BLOCKS must stay declared above every
 * handle that calls register on them, or they would still be null when those initializers run.
 * Calling init forces that initialization first, so every entry is already queued before the
 * registers are attached.
 */
public class RegistryHandler {
    //Register items to this
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "monke_madness");


    //Register blocks to this
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "monke_madness");

    //Handling calls on main load
    public static void init() {
        // The fur block item's supplier reads ORANGUTAN_FUR_BLOCK.get(), so the block register has
        // to be attached along with the item register, or that get fails when the item is built.
        BLOCKS.register(FMLJavaModLoadingContext.get().getModEventBus());
        // Both registers go on the same mod event bus. init should run once, while the mod is
        // loading, because a DeferredRegister can only be attached to one bus.
        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }

    //Setup for items that players will interact with

    public static final RegistryObject<Item> ORANGUTAN_FUR = ITEMS.register("orangutan_fur", ItemBase::new);
    /**
     * Constructor references act as suppliers, so ItemBase is built only when the item registry
     * event fires. Each name passed to register must be unique within ITEMS, because a repeated
     * name is rejected.
     */
    public static final RegistryObject<Item> ORANGUTAN_CHEEK = ITEMS.register("orangutan_cheek", ItemBase::new);
    public static final RegistryObject<Item> UAKARI_FOREHEAD = ITEMS.register("uakari_forehead", ItemBase::new);
    public static final RegistryObject<Item> PROBOSCIS_NOSE = ITEMS.register("proboscis_nose", ItemBase::new);
    /**
     * SecretBase and BrewingBase are built with no arguments, so their properties, such as
     * creative tab and stack size, come from their own constructors.
     */
    public static final RegistryObject<Item> GIFT_CARD = ITEMS.register("gift_card", SecretBase::new);
    public static final RegistryObject<Item> PRIMATE_FOOT = ITEMS.register("primate_foot", BrewingBase::new);
    /**
     * PoopItem gets its properties here instead, and goes in the same f_40759_ creative tab as the
     * spawn eggs and the music disc.
     */
    public static final RegistryObject<Item> POOP = ITEMS.register("poop", () -> new PoopItem(new Item.Properties().m_41491_(CreativeModeTab.f_40759_)));



    /**
     * The handle is typed as the subclass, so get returns a PoisonFoodBase without a cast;
     * GOLDEN_BANANA below works the same way.
     */
    public static final RegistryObject<PoisonFoodBase> PRIMATE_BRAIN = ITEMS.register("primate_brain", PoisonFoodBase::new);
    public static final RegistryObject<GoldenBananaBase> GOLDEN_BANANA = ITEMS.register("golden_banana", GoldenBananaBase::new);


    //Spawn eggs
    public static final RegistryObject<ForgeSpawnEggItem> ORANGUTAN_SPAWN_EGG = ITEMS.register("orangutan_spawn_egg", () -> new ForgeSpawnEggItem(ModEntityTypes.ORANGUTAN, 10240791, 8815771, new Item.Properties().m_41491_(CreativeModeTab.f_40759_)));
    /**
     * ForgeSpawnEggItem takes the entity type as a supplier, so the type is resolved when it is
     * needed rather than when the egg is built. The two ints are the egg's base and spot colours
     * packed as RGB.
     */
    public static final RegistryObject<ForgeSpawnEggItem> UAKARI_SPAWN_EGG = ITEMS.register("uakari_spawn_egg", () -> new ForgeSpawnEggItem(ModEntityTypes.UAKARI, 10759208, 8011794, new Item.Properties().m_41491_(CreativeModeTab.f_40759_)));
    public static final RegistryObject<ForgeSpawnEggItem> PROBOSCIS_SPAWN_EGG = ITEMS.register("proboscis_spawn_egg", () -> new ForgeSpawnEggItem(ModEntityTypes.PROBOSCIS, 12885345, 15132654, new Item.Properties().m_41491_(CreativeModeTab.f_40759_)));
    public static final RegistryObject<ForgeSpawnEggItem> ZOMBIEAPE_SPAWN_EGG = ITEMS.register("zombieape_spawn_egg", () -> new ForgeSpawnEggItem(ModEntityTypes.ZOMBIEAPE, 1385497, 3962956, new Item.Properties().m_41491_(CreativeModeTab.f_40759_)));
    public static final RegistryObject<ForgeSpawnEggItem> MANDRILL_SPAWN_EGG = ITEMS.register("mandrill_spawn_egg", () -> new ForgeSpawnEggItem(ModEntityTypes.MANDRILL, 2894122, 5927085, new Item.Properties().m_41491_(CreativeModeTab.f_40759_)));
    public static final RegistryObject<ForgeSpawnEggItem> HAMADRYAS_SPAWN_EGG = ITEMS.register("hamadryas_spawn_egg", () -> new ForgeSpawnEggItem(ModEntityTypes.HAMADRYAS, 14999751, 15113347, new Item.Properties().m_41491_(CreativeModeTab.f_40759_)));
    public static final RegistryObject<ForgeSpawnEggItem> RHESUS_SPAWN_EGG = ITEMS.register("rhesus_spawn_egg", () -> new ForgeSpawnEggItem(ModEntityTypes.RHESUS, 12947553, 14191225, new Item.Properties().m_41491_(CreativeModeTab.f_40759_)));
    public static final RegistryObject<ForgeSpawnEggItem> GELADA_SPAWN_EGG = ITEMS.register("gelada_spawn_egg", () -> new ForgeSpawnEggItem(ModEntityTypes.GELADA, 12284737, 10039349, new Item.Properties().m_41491_(CreativeModeTab.f_40759_)));
    public static final RegistryObject<ForgeSpawnEggItem> GIBBON_SPAWN_EGG = ITEMS.register("gibbon_spawn_egg", () -> new ForgeSpawnEggItem(ModEntityTypes.GIBBON, 3288372, 14011851, new Item.Properties().m_41491_(CreativeModeTab.f_40759_)));
    /**
     * Resource files and commands use the registry name, not the field name: this field is GIGANTO
     * but the item is gigantopithecus_spawn_egg, and LEMUR, JAPAN and LORIS differ in the same
     * way.
     */
    public static final RegistryObject<ForgeSpawnEggItem> GIGANTO_SPAWN_EGG = ITEMS.register("gigantopithecus_spawn_egg", () -> new ForgeSpawnEggItem(ModEntityTypes.GIGANTO, 10510662, 7824208, new Item.Properties().m_41491_(CreativeModeTab.f_40759_)));
    public static final RegistryObject<ForgeSpawnEggItem> LEMUR_SPAWN_EGG = ITEMS.register("ringtailed_lemur_spawn_egg", () -> new ForgeSpawnEggItem(ModEntityTypes.LEMUR, 14935789, 3292232, new Item.Properties().m_41491_(CreativeModeTab.f_40759_)));
    public static final RegistryObject<ForgeSpawnEggItem> TARSIER_SPAWN_EGG = ITEMS.register("tarsier_spawn_egg", () -> new ForgeSpawnEggItem(ModEntityTypes.TARSIER, 9528374, 10843718, new Item.Properties().m_41491_(CreativeModeTab.f_40759_)));
    public static final RegistryObject<ForgeSpawnEggItem> BONOBO_SPAWN_EGG = ITEMS.register("bonobo_spawn_egg", () -> new ForgeSpawnEggItem(ModEntityTypes.BONOBO, 1710878, 5066325, new Item.Properties().m_41491_(CreativeModeTab.f_40759_)));
    /**
     * Both colours are 16777215, which is 0xFFFFFF, so the base and spots are the same white and
     * the egg shows no visible spots.
     */
    public static final RegistryObject<ForgeSpawnEggItem> HOWLER_SPAWN_EGG = ITEMS.register("howler_spawn_egg", () -> new ForgeSpawnEggItem(ModEntityTypes.HOWLER, 16777215, 16777215, new Item.Properties().m_41491_(CreativeModeTab.f_40759_)));
    public static final RegistryObject<ForgeSpawnEggItem> TAMARIN_SPAWN_EGG = ITEMS.register("tamarin_spawn_egg", () -> new ForgeSpawnEggItem(ModEntityTypes.TAMARIN, 14319363, 12550754, new Item.Properties().m_41491_(CreativeModeTab.f_40759_)));
    public static final RegistryObject<ForgeSpawnEggItem> JAPAN_SPAWN_EGG = ITEMS.register("japanese_macaque_spawn_egg", () -> new ForgeSpawnEggItem(ModEntityTypes.JAPAN, 10720652, 11418447, new Item.Properties().m_41491_(CreativeModeTab.f_40759_)));
    public static final RegistryObject<ForgeSpawnEggItem> BABOON_SPAWN_EGG = ITEMS.register("baboon_spawn_egg", () -> new ForgeSpawnEggItem(ModEntityTypes.BABOON, 12360307, 8022885, new Item.Properties().m_41491_(CreativeModeTab.f_40759_)));
    public static final RegistryObject<ForgeSpawnEggItem> CELEBES_SPAWN_EGG = ITEMS.register("celebes_macaque_spawn_egg", () -> new ForgeSpawnEggItem(ModEntityTypes.CELEBES, 3553336, 14387092, new Item.Properties().m_41491_(CreativeModeTab.f_40759_)));
    public static final RegistryObject<ForgeSpawnEggItem> LORIS_SPAWN_EGG = ITEMS.register("slow_loris_spawn_egg", () -> new ForgeSpawnEggItem(ModEntityTypes.LORIS, 13024955, 6569764, new Item.Properties().m_41491_(CreativeModeTab.f_40759_)));
    public static final RegistryObject<ForgeSpawnEggItem> POACHER_SPAWN_EGG = ITEMS.register("poacher_spawn_egg", () -> new ForgeSpawnEggItem(ModEntityTypes.POACHER, 2369575, 9804699, new Item.Properties().m_41491_(CreativeModeTab.f_40759_)));
    public static final RegistryObject<ForgeSpawnEggItem> SNUBNOSED_SPAWN_EGG = ITEMS.register("snub_nosed_monkey_spawn_egg", () -> new ForgeSpawnEggItem(ModEntityTypes.SNUBNOSED, 5851726, 12244210, new Item.Properties().m_41491_(CreativeModeTab.f_40759_)));
    public static final RegistryObject<ForgeSpawnEggItem> BALE_SPAWN_EGG = ITEMS.register("bale_monkey_spawn_egg", () -> new ForgeSpawnEggItem(ModEntityTypes.BALE, 6774359, 12767953, new Item.Properties().m_41491_(CreativeModeTab.f_40759_)));
    public static final RegistryObject<ForgeSpawnEggItem> BUSH_BABY_SPAWN_EGG = ITEMS.register("bush_baby_spawn_egg", () -> new ForgeSpawnEggItem(ModEntityTypes.BUSHBABY, 9532769, 16565417, new Item.Properties().m_41491_(CreativeModeTab.f_40759_)));


    //Music discs
    public static final RegistryObject<Item> MUSIC_DISC_BAMBOO = ITEMS.register("music_disc_bamboo", () ->
            new RecordItem(15, ModSoundEventTypes.DISC_BAMBOO,
                    new Item.Properties().m_41491_(CreativeModeTab.f_40759_).m_41487_(1).m_41497_(Rarity.RARE)));


    //Gear registries

    public static final RegistryObject<PickaxeItem> MOTIVATOR = ITEMS.register("monkey_motivator", () -> new PickaxeItem(Motivator.MOTIVATING, 3, -2.8F, (new Item.Properties().m_41491_(CreativeModeTab.f_40756_))){});

    /**
     * The two numbers are added to the tier's damage bonus and to the base attack speed of 4.0, so
     * -2.8 gives 4.0 - 2.8 = 1.2 swings per second, the same as the pickaxe above. The trailing
     * braces make each supplier call build an anonymous subclass, which the handle still exposes
     * as a SwordItem.
     */
    public static final RegistryObject<SwordItem> BAT = ITEMS.register("jungle_bat", () -> new SwordItem(bat.BAT, 4, -2.8F, (new Item.Properties().m_41491_(CreativeModeTab.f_40756_))){});

    /**
     * Same damage modifier as the bat, but a speed of -1.8 gives 4.0 - 1.8 = 2.2 swings per
     * second. Its tier comes from Carver.BAT, and it sits in a different creative tab, f_40757_.
     */
    public static final RegistryObject<SwordItem> CARVER = ITEMS.register("carvers_knife", () -> new SwordItem(Carver.BAT, 4, -1.8F, (new Item.Properties().m_41491_(CreativeModeTab.f_40757_))){});

    //Block registries

    public static final RegistryObject<Block> ORANGUTAN_FUR_BLOCK = BLOCKS.register("orangutan_fur_block", () -> new Block(BlockBehaviour.Properties.m_60944_(Material.f_76272_, MaterialColor.f_76413_).m_60918_(SoundType.f_56745_).m_60978_(0.5F)));
    /**
     * Shares the name orangutan_fur_block with the block, which is allowed because names only need
     * to be unique within each registry. Its supplier calls ORANGUTAN_FUR_BLOCK.get(), so it can
     * only run after the block has been registered.
     */
    public static final RegistryObject<Item> ORANGUTAN_FUR_ITEM = ITEMS.register("orangutan_fur_block", () -> new BlockItem(ORANGUTAN_FUR_BLOCK.get(), new Item.Properties().m_41491_(CreativeModeTab.f_40750_)));

}
