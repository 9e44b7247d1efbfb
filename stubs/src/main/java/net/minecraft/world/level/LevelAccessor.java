// Stand-in for Minecraft's LevelAccessor (not the game): a level's entities, blocks, randomness and effects.
package net.minecraft.world.level;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;

public interface LevelAccessor extends EntityGetter, LevelReader, LevelWriter {
    Random m_5822_();

    void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed);

    void m_46796_(int type, BlockPos pos, int data);
}
