/*
 * Holds one shared resource location in the primate namespace for monkey foodstuffs.
 */
package com.weltera.primate.init;

import net.minecraft.resources.ResourceLocation;

public class FoodCompats
{
    public static final ResourceLocation MONK_FOOD = new ResourceLocation("primate", "monkey_foodstuffs");

}
