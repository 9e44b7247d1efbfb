/*
 * Item subclass with no behaviour of its own, built from properties given a creative tab constant.
 */
package com.weltera.primate.items;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

public class ArmorBase extends Item
{

    public ArmorBase()
    {
        super(new Properties().m_41491_(CreativeModeTab.f_40757_));
    }

}
