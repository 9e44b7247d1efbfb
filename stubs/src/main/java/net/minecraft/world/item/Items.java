// Stand-in for Minecraft's Items (not the game): the vanilla items the mod names, with their real food nature.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.block.Blocks;

public class Items {
    /**
     * Here a plain Item, not the game's AirItem.
     */
    public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
    public static final Item f_41909_ = register("sugar_cane", new Item(new Item.Properties().m_41491_(CreativeModeTab.f_40750_)));
    public static final Item f_41911_ = register("bamboo", new BlockItem(Blocks.f_50571_, new Item.Properties().m_41491_(CreativeModeTab.f_40750_)));
    public static final Item f_42405_ = register("wheat", new Item(new Item.Properties().m_41491_(CreativeModeTab.f_40759_)));
    public static final Item f_42410_ = register("apple", new Item(new Item.Properties().m_41491_(CreativeModeTab.f_40755_)
            .m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.3F).m_38767_())));
    public static final Item f_42500_ = register("bone", new Item(new Item.Properties().m_41491_(CreativeModeTab.f_40759_)));
    public static final Item f_42575_ = register("melon_slice", new Item(new Item.Properties().m_41491_(CreativeModeTab.f_40755_)
            .m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.3F).m_38767_())));
    public static final Item f_42780_ = register("sweet_berries", new BlockItem(Blocks.f_50685_, new Item.Properties().m_41491_(CreativeModeTab.f_40755_)
            .m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.1F).m_38767_())));
    public static final Item f_42784_ = register("honeycomb", new Item(new Item.Properties().m_41491_(CreativeModeTab.f_40759_)));

    /**
     * Only sets the registry name and puts the item into no registry, unlike the game.
     */
    private static Item register(String name, Item item) {
        item.setRegistryName(new ResourceLocation("minecraft", name));
        return item;
    }
}
