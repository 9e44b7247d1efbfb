// Stand-in for Forge's ForgeHooks (not Forge): may a mob break a block (the mobGriefing stand-in, and not air).
package net.minecraftforge.common;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class ForgeHooks {
    public static boolean canEntityDestroy(Level level, BlockPos pos, LivingEntity entity) {
        return level.mobGriefing && !level.m_8055_(pos).m_60795_();
    }
}
