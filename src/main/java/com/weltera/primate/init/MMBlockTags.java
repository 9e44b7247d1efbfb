/*
 * Creates named block tags through one helper bound to Registry.f_122901_ under "tags/blocks". It
 * also holds the tag location monke_madness:giganto_targets as a constant.
 */
package com.weltera.primate.init;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.StaticTagHelper;
import net.minecraft.tags.StaticTags;
import net.minecraft.tags.Tag;
import net.minecraft.world.level.block.Block;

public final class MMBlockTags {
    public static Tag.Named<Block> bind(String pName) {
        return HELPER.m_13244_(pName);
    }

    protected static final StaticTagHelper<Block> HELPER = StaticTags.m_144351_(Registry.f_122901_, "tags/blocks");

    public static final ResourceLocation GIGANTO_TARGETS = new ResourceLocation("monke_madness", "giganto_targets");
}
