/*
 * Defines a plain item with no behaviour of its own that only appears in creative tab
 * CreativeModeTab.f_40759_.
 */
package com.weltera.primate.items;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

public class SecretBase extends Item
{

    public SecretBase()
    {
        super(new Properties().m_41491_(CreativeModeTab.f_40759_));
    }

}
