package com.weltera.primate.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;

public class ArmorBase extends Item
{

    public ArmorBase()
    {
        // Each instance is a plain item with default properties, placed in one creative tab.
        super(new Properties().func_200916_a(ItemGroup.field_78037_j));
    }

}
