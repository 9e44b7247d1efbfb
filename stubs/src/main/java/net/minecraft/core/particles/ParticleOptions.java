// Stand-in for Minecraft's ParticleOptions (not the game): what a particle is, as passed to addParticle.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
