/*
 * Defines a plain block whose properties are all fixed in its constructor, and whose harvest rules
 * come from two overrides that report harvest level 3 and the axe as its tool for every block
 * state.
 */
package com.weltera.primate.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.common.extensions.IForgeBlock;

public class OrangutanFur extends Block implements IForgeBlock {
	public OrangutanFur() {
		super(Properties.func_200949_a(Material.field_151580_n, MaterialColor.field_193562_N).func_200948_a(1.0f, 1.0f).func_200947_a(SoundType.field_185854_g));
	}

	@Override
	public int getHarvestLevel(BlockState state) {
		return 3;
	}

	@Override
	public ToolType getHarvestTool(BlockState state) {
		return ToolType.AXE;
	}
}
