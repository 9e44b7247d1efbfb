/*
 * Defines an edible item in creative tab f_40759_. Its food properties set 6 and 1.2F and add the
 * m_38765_ flag. Unlike PoisonFoodBase, it attaches no effect.
 */
package com.weltera.primate.items;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

public class GoldenBananaBase extends Item
{

    public GoldenBananaBase()
    {
        super(new Properties().m_41491_(CreativeModeTab.f_40759_).m_41489_(new FoodProperties.Builder()
                .m_38760_(6).m_38758_(1.2F).m_38765_().m_38767_()));
    }

}
