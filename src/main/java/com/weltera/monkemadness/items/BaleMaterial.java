/*
 * Armor material with fixed values: 170 from the per-slot method and zero from the other per-slot
 * method and the numeric getters. It has no sound, an empty repair ingredient and a namespaced
 * texture name.
 */
package com.weltera.monkemadness.items;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

public class BaleMaterial implements ArmorMaterial {

    @Override
    public int m_7366_(EquipmentSlot slot) {
        return 170;
    }

    @Override
    public int m_7365_(EquipmentSlot slot) {
        return 0;
    }

    @Override
    public int m_6646_() {
        return 0;
    }

    @Override
    public SoundEvent m_7344_() {
        return null;
    }

    @Override
    public Ingredient m_6230_() {
        // Built with no items, so this ingredient matches nothing.
        return Ingredient.m_43929_();
    }

    @Override
    public String m_6082_() {
        return "monkemadness:bale_monkey_mustache";
    }

    @Override
    public float m_6651_() {
        return 0;
    }

    @Override
    public float m_6649_() {
        return 0;
    }
}
