/*
 * Defines a food item that carries a mob effect. Its properties set 2 and 0.1F, mark it with
 * m_38757_, and attach a new MobEffectInstance of f_19614_ at amplifier 0.
 */
package com.weltera.primate.items;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

public class PoisonFoodBase extends Item
{

    public PoisonFoodBase()
    {
        // Eating it always poisons for 600 ticks (30 seconds).
        super(new Properties().m_41491_(CreativeModeTab.f_40759_).m_41489_(new FoodProperties.Builder()
                .m_38760_(2).m_38758_(0.1F).m_38757_()
                .m_38762_(new MobEffectInstance(MobEffects.f_19614_, 600, 0), 1.0F).m_38767_()));
    }

}
