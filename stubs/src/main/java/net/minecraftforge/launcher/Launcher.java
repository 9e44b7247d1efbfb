// Stand-in for the Forge loader and the game (not either): starts the mod as the loader would and gives a server level.
package net.minecraftforge.launcher;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ConfigTracker;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public final class Launcher {
    public static final String MOD_ID = "monke_madness";
    // The biome groups the launcher loads, one biome each.
    public static final List<Biome.BiomeCategory> BIOMES = List.of(
            Biome.BiomeCategory.JUNGLE, Biome.BiomeCategory.SAVANNA, Biome.BiomeCategory.TAIGA, Biome.BiomeCategory.PLAINS);

    private static Launcher instance;

    public final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
    public final Map<Biome.BiomeCategory, List<MobSpawnSettings.SpawnerData>> spawns = new LinkedHashMap<>();
    private final IEventBus modBus;
    private boolean configLoaded;

    // The game constructs the mod once; every later start only reloads the config and the biomes.
    public static synchronized Launcher start(Path gameDir) {
        if (instance == null) {
            instance = new Launcher();
        }
        instance.loadConfig(gameDir.resolve("config"));
        return instance;
    }

    private Launcher() {
        ModLoadingContext context = ModLoadingContext.install(MOD_ID);
        modBus = context.getModEventBus();
        boolean constructed = false;
        for (Class<?> cls : modClasses()) {
            Mod.EventBusSubscriber subscriber = cls.getAnnotation(Mod.EventBusSubscriber.class);
            // Only classes whose modid names this mod are registered, and the Dist list is
            // ignored, so client-only subscribers join too. Forge also treats a class with an
            // empty modid as belonging to the mod that contains it, and skips a subscriber whose
            // Dist list lacks the running side.
            if (subscriber != null && MOD_ID.equals(subscriber.modid())) {
                subscriber.bus().bus().get().register(cls);
            }
            if (cls.isAnnotationPresent(Mod.class) && MOD_ID.equals(cls.getAnnotation(Mod.class).value())) {
                try {
                    cls.getDeclaredConstructor().newInstance();
                    constructed = true;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Could not construct the mod class " + cls.getName(), e);
                }
            }
        }
        if (!constructed) {
            throw new IllegalStateException("No @Mod(\"" + MOD_ID + "\") class found");
        }
        // A Register event goes only to these four registries. Forge posts one for every registry,
        // so a DeferredRegister made for any other registry is never filled here.
        for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES, ForgeRegistries.SOUND_EVENTS)) {
            modBus.post(new RegistryEvent.Register<>(registry));
        }
        EntityAttributeCreationEvent attributes = new EntityAttributeCreationEvent();
        modBus.post(attributes);
        attributes.getAttributes().forEach(DefaultAttributes::put);
        ServerLevel scratch = new ServerLevel();
        // A living entity without attributes fails here, as in the game.
        ForgeRegistries.ENTITIES.getValues().forEach(type -> type.m_20615_(scratch));
        EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
        modBus.post(layers);
        EntityRenderersEvent.RegisterRenderers providers = new EntityRenderersEvent.RegisterRenderers();
        modBus.post(providers);
        EntityRendererProvider.Context bakery = new EntityRendererProvider.Context(layers.getLayerDefinitions());
        for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
            EntityRendererProvider<?> provider = providers.getRenderers().get(type);
            if (provider == null) {
                throw new IllegalStateException("No entity renderer registered for " + type.getRegistryName());
            }
            renderers.put(type, provider.create(bakery));
        }
    }

    private void loadConfig(Path configDir) {
        for (ModConfig config : ModLoadingContext.get().getConfigs()) {
            ConfigTracker.loadConfig(config, configDir);
            modBus.post(configLoaded ? new ModConfigEvent.Reloading(config) : new ModConfigEvent.Loading(config));
        }
        configLoaded = true;
        spawns.clear();
        BIOMES.forEach(category -> {
            BiomeLoadingEvent event = new BiomeLoadingEvent(new ResourceLocation("minecraft", category.name().toLowerCase()), category);
            MinecraftForge.EVENT_BUS.post(event);
            List<MobSpawnSettings.SpawnerData> list = new ArrayList<>();
            event.getSpawns().getSpawners().values().forEach(list::addAll);
            spawns.put(category, list);
        });
    }

    // A fresh server level that holds and ticks entities and blocks.
    public ServerLevel newLevel() {
        return new ServerLevel();
    }

    // Spawns what the egg holds at the position as a player's use of the egg would; returns the new entity.
    public static Entity useSpawnEgg(ServerLevel level, Player player, Item egg, BlockPos pos) {
        int before = level.getEntities().size();
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(egg));
        ((SpawnEggItem) egg).useOn(new UseOnContext(level, player, InteractionHand.MAIN_HAND, player.m_21120_(InteractionHand.MAIN_HAND), pos));
        return level.getEntities().get(before);
    }

    private static List<Class<?>> modClasses() {
        try {
            Path root = Paths.get(Launcher.class.getClassLoader().getResource("META-INF/mods.toml").toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                List<Class<?>> classes = new ArrayList<>();
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                    String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                    if (name.startsWith("com.")) {
                        classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, Launcher.class.getClassLoader()));
                    }
                }
                return classes;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) {
        Launcher game = start(Paths.get(args.length > 0 ? args[0] : "."));
        print("Blocks", ForgeRegistries.BLOCKS.getKeys());
        print("Items", ForgeRegistries.ITEMS.getKeys());
        print("Entity types", ForgeRegistries.ENTITIES.getKeys());
        print("Sounds", ForgeRegistries.SOUND_EVENTS.getKeys());
        System.out.println("Renderers baked: " + game.renderers.size());
        game.spawns.forEach((category, list) -> {
            System.out.println("Spawns in " + category + ":");
            list.forEach(data -> System.out.println("  " + data.type.getRegistryName() + " weight " + data.getWeight().asInt()));
        });
        ServerLevel level = game.newLevel();
        Player player = new Player(level);
        String[] eggs = {"rhesus_spawn_egg", "gigantopithecus_spawn_egg", "howler_spawn_egg", "mandrill_spawn_egg", "poacher_spawn_egg"};
        for (int i = 0; i < eggs.length; i++) {
            Item egg = ForgeRegistries.ITEMS.getValue(new ResourceLocation(MOD_ID, eggs[i]));
            useSpawnEgg(level, player, egg, new BlockPos(i * 8, 64, 0));
        }
        for (int tick = 0; tick < 100; tick++) {
            level.tick();
        }
        System.out.println("After 100 ticks:");
        for (Entity entity : level.getEntities()) {
            if (entity instanceof LivingEntity living && !(entity instanceof Player)) {
                System.out.printf("  %s at (%.1f, %.1f, %.1f) health %.1f/%.1f variant %s holding %s%n", entity.m_6095_().getRegistryName(),
                        entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), living.m_21223_(), living.m_21233_(), variant(entity),
                        living.m_6844_(EquipmentSlot.MAINHAND).m_41720_().getRegistryName());
            }
        }
    }

    private static void print(String what, Iterable<ResourceLocation> keys) {
        List<String> names = new ArrayList<>();
        keys.forEach(key -> {
            if (key.getNamespace().equals(MOD_ID)) {
                names.add(key.getPath());
            }
        });
        System.out.println(what + " (" + names.size() + "): " + String.join(", ", names));
    }

    private static Object variant(Entity entity) {
        try {
            Method method = entity.getClass().getMethod("getVariant");
            return method.invoke(entity);
        } catch (ReflectiveOperationException e) {
            return "-";
        }
    }
}
