// Stand-in for Minecraft's Level (not the game): holds entities and block states, ticks entities, records effects.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor, LevelReader {
    private static final ProfilerFiller NO_PROFILER = new ProfilerFiller() {
        @Override
        public void m_6180_(String name) {
        }

        @Override
        public void m_7238_() {
        }
    };

    public final Random f_46441_ = new Random();
    public final boolean f_46443_;
    public boolean mobGriefing = true;

    public final List<EntityEvent> entityEvents = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<ParticleOptions> particles = new ArrayList<>();
    public final List<Integer> levelEvents = new ArrayList<>();

    private final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public record EntityEvent(Entity entity, byte id) {
    }

    protected Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    public List<Entity> getEntities() {
        return entities;
    }

    public boolean m_7967_(Entity entity) {
        if (entities.contains(entity)) {
            return false;
        }
        entities.add(entity);
        return true;
    }

    public <T extends Entity> List<T> m_6443_(Class<T> entityClass, AABB area, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (entityClass.isInstance(entity) && !entity.isRemoved() && entity.m_142469_().intersects(area)) {
                T cast = entityClass.cast(entity);
                if (filter == null || filter.test(cast)) {
                    found.add(cast);
                }
            }
        }
        return found;
    }

    @Nullable
    public Player m_45946_(TargetingConditions conditions, LivingEntity entity) {
        Player nearest = null;
        double best = Double.MAX_VALUE;
        for (Entity other : entities) {
            if (other instanceof Player player && !player.isRemoved() && conditions.m_26885_(entity, player)) {
                double distance = player.m_20280_(entity);
                if (distance < best) {
                    best = distance;
                    nearest = player;
                }
            }
        }
        return nearest;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        BlockState state = blocks.get(pos);
        // Positions that were never set read as air, where Minecraft reads the loaded chunk.
        return state != null ? state : Blocks.f_50016_.m_49966_();
    }

    /**
     * The flags are ignored, so nothing updates neighbours or clients, and the result is always
     * true. Minecraft returns false for an unchanged state or a position outside the world.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (state.m_60795_()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        return true;
    }

    /**
     * Only drops the stored state and reports whether one existed, where Minecraft places air or
     * the fluid's block instead.
     */
    public boolean m_7471_(BlockPos pos, boolean isMoving) {
        return blocks.remove(pos) != null;
    }

    /**
     * Only records the event in a public list, as the sound, particle and level-event methods
     * below do.
     */
    public void m_7605_(Entity entity, byte id) {
        entityEvents.add(new EntityEvent(entity, id));
    }

    public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        particles.add(particle);
    }

    public void m_46796_(int type, BlockPos pos, int data) {
        levelEvents.add(type);
    }

    public ProfilerFiller m_46473_() {
        return NO_PROFILER;
    }

    public Random m_5822_() {
        return f_46441_;
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    public void tick() {
        for (Entity entity : new ArrayList<>(entities)) {
            if (!entity.isRemoved()) {
                entity.m_8119_();
            }
        }
        entities.removeIf(Entity::isRemoved);
    }
}
