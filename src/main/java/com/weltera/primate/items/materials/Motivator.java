/*
 * Supplies tool-tier values through Tier, with the single constant MOTIVATING. Every number
 * matches Carver's, but repair uses Items.f_41911_, the same ingredient as bat.
 */
package com.weltera.primate.items.materials;

import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public enum Motivator implements Tier {
    MOTIVATING;

    @Override
    public int m_6609_() {
        return 250;
    }

    @Override
    public float m_6624_() {
        return 6.0F;
    }

    @Override
    public float m_6631_() {
        return 2.0F;
    }

    @Override
    public int m_6604_() {
        return 2;
    }

    @Override
    public int m_6601_() {
        return 14;
    }

    @Override
    public Ingredient m_6282_() {
        return Ingredient.m_43929_(Items.f_41911_);
    }
}
