/*
 * Supplies a lower tool tier with the single constant BAT. Each value is below Carver's and
 * Motivator's except m_6601_, which is 15 against their 14. The test treats bat.BAT and Carver.BAT
 * as distinct constants.
 */
package com.weltera.primate.items.materials;

import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public enum bat implements Tier {
    BAT;

    @Override
    public int m_6609_() {
        return 200;
    }

    @Override
    public float m_6624_() {
        return 4.0F;
    }

    @Override
    public float m_6631_() {
        return 1.0F;
    }

    @Override
    public int m_6604_() {
        return 1;
    }

    @Override
    public int m_6601_() {
        return 15;
    }

    @Override
    public Ingredient m_6282_() {
        return Ingredient.m_43929_(Items.f_41911_);
    }
}
