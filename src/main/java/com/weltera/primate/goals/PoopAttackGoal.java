/*
 * Defines a Goal subclass whose only override, m_8036_, always returns false.
 */
package com.weltera.primate.goals;

import net.minecraft.world.entity.ai.goal.Goal;

public class PoopAttackGoal extends Goal {

	@Override
	public boolean m_8036_() {
		return false;
	}
}
