/*
 * Starts a game in a temporary directory and checks what registration and configuration produce.
 * That covers ids in the monke_madness namespace, the counts of eggs, entity types and sounds,
 * which types have default attributes, one renderer per type, and spawn weights per biome
 * category. The config test edits the common config file left by a first start, then starts again
 * to see which edited weights take effect.
 */
package com.weltera.primate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.launcher.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {
    @TempDir
    Path gameDir;

    /**
     * Builds an id in the monke_madness namespace, used for every registry lookup here.
     */
    private static ResourceLocation id(String path) {
        return new ResourceLocation("monke_madness", path);
    }

    @Test
    void startRegistersBlocksItemsTypesSoundsAttributesAndRenderers() {
        Launcher game = Launcher.start(gameDir);
        assertTrue(ForgeRegistries.BLOCKS.containsKey(id("orangutan_fur_block")));
        for (String item : List.of("orangutan_fur", "orangutan_cheek", "uakari_forehead", "proboscis_nose", "gift_card", "primate_foot",
                "poop", "primate_brain", "golden_banana", "music_disc_bamboo", "monkey_motivator", "jungle_bat", "carvers_knife", "orangutan_fur_block")) {
            assertTrue(ForgeRegistries.ITEMS.containsKey(id(item)), item);
        }
        // Counts ForgeSpawnEggItem items whose type is a registered entity; 23 are expected
        // against 26 entity types.
        long eggs = ForgeRegistries.ITEMS.getValues().stream().filter(item -> item instanceof ForgeSpawnEggItem egg
                && ForgeRegistries.ENTITIES.getKey(egg.getType(null)) != null).count();
        assertEquals(23, eggs);
        assertEquals(26, ForgeRegistries.ENTITIES.getKeys().size());
        assertTrue(ForgeRegistries.ENTITIES.containsKey(id("pig_throw")));
        assertEquals(18, ForgeRegistries.SOUND_EVENTS.getKeys().size());
        for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
            // Every type except poop and pig_throw must have default attributes, and those two
            // must not.
            assertEquals(!List.of("poop", "pig_throw").contains(type.getRegistryName().getPath()), DefaultAttributes.hasSupplier(type), type.toString());
        }
        // Exactly one renderer per registered entity type.
        assertEquals(ForgeRegistries.ENTITIES.getValues().size(), game.renderers.size());
    }

    @Test
    void configWeightsReachTheSpawnListsAndOutOfRangeFallsBack() throws Exception {
        // This first start leaves the config file that is then read and edited.
        Launcher.start(gameDir);
        Path file = gameDir.resolve("config/monke_madness-common.toml");
        String text = Files.readString(file);
        // 77 is kept, but 5000 is out of range, so the baboon falls back to 40 and the file is
        // rewritten with 40.
        Files.writeString(file, text.replace("gigantopithecus_spawn_weight = 10", "gigantopithecus_spawn_weight = 77")
                .replace("baboon_spawn_weight = 40", "baboon_spawn_weight = 5000"));
        Launcher game = Launcher.start(gameDir);

        assertEquals(77, weight(game, Biome.BiomeCategory.JUNGLE, "gigantopithecus"));
        assertEquals(40, weight(game, Biome.BiomeCategory.SAVANNA, "baboon"));
        assertTrue(Files.readString(file).contains("baboon_spawn_weight = 40"));
        // -1 means the baboon has no entry in the JUNGLE list.
        assertEquals(-1, weight(game, Biome.BiomeCategory.JUNGLE, "baboon"));
        assertEquals(40, weight(game, Biome.BiomeCategory.TAIGA, "japanese_macaque"));
        for (Biome.BiomeCategory group : List.of(Biome.BiomeCategory.JUNGLE, Biome.BiomeCategory.SAVANNA, Biome.BiomeCategory.TAIGA)) {
            assertEquals(4, weight(game, group, "poacher"));
        }
        // PLAINS must have no entries at all.
        assertTrue(game.spawns.get(Biome.BiomeCategory.PLAINS).isEmpty());
    }

    /**
     * Returns the weight of the first entry for this type in the category, or -1 when the category
     * has none.
     */
    private static int weight(Launcher game, Biome.BiomeCategory group, String type) {
        for (MobSpawnSettings.SpawnerData data : game.spawns.get(group)) {
            if (data.type.getRegistryName().equals(id(type))) {
                return data.getWeight().asInt();
            }
        }
        return -1;
    }
}
