// Stand-in for Minecraft's HitResult (not the game): where and what a projectile hit.
package net.minecraft.world.phys;

public abstract class HitResult {
    protected final Vec3 location;

    protected HitResult(Vec3 location) {
        this.location = location;
    }

    public abstract HitResult.Type m_6662_();

    public enum Type {
        BLOCK,
        ENTITY
    }
}
