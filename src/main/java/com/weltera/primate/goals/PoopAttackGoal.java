package com.weltera.primate.goals;

import net.minecraft.entity.ai.goal.Goal;

public class PoopAttackGoal extends Goal {

	@Override
	public boolean func_75250_a() {
		// Always false, so the goal selector never starts this goal.
		return false;
	}
}
