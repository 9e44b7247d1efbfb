// Stand-in for Minecraft's DefaultAttributes (not the game): the attribute supplier of each living entity type.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class DefaultAttributes {
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

    static {
        put(EntityType.PLAYER, LivingEntity.createLivingAttributes().m_22268_(Attributes.f_22281_, 1.0D).m_22268_(Attributes.f_22279_, 0.1D).add(Attributes.f_22283_).m_22265_());
        put(EntityType.f_20452_, animal(10.0D, 0.3D).m_22268_(Attributes.f_22281_, 2.0D).m_22265_());
        put(EntityType.f_20520_, animal(8.0D, 0.23D).m_22265_());
        put(EntityType.f_20557_, animal(10.0D, 0.2D).m_22265_());
        put(EntityType.OCELOT, animal(10.0D, 0.3D).m_22268_(Attributes.f_22281_, 3.0D).m_22265_());
        put(EntityType.IRON_GOLEM, animal(100.0D, 0.25D).m_22268_(Attributes.f_22278_, 1.0D).m_22268_(Attributes.f_22281_, 15.0D).m_22265_());
        put(EntityType.POLAR_BEAR, animal(30.0D, 0.25D).m_22268_(Attributes.f_22281_, 6.0D).m_22265_());
        put(EntityType.RABBIT, animal(3.0D, 0.3D).m_22265_());
        put(EntityType.TURTLE, animal(30.0D, 0.25D).m_22265_());
        put(EntityType.HUSK, animal(20.0D, 0.23D).m_22268_(Attributes.f_22281_, 3.0D).m_22265_());
        put(EntityType.VILLAGER, animal(20.0D, 0.5D).m_22265_());
    }

    /**
     * All types built here keep Mob's follow range of 16; vanilla gives villagers 48 and husks 35.
     */
    private static AttributeSupplier.Builder animal(double health, double speed) {
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, health).m_22268_(Attributes.f_22279_, speed);
    }

    public static AttributeSupplier getSupplier(EntityType<? extends LivingEntity> type) {
        AttributeSupplier supplier = SUPPLIERS.get(type);
        if (supplier == null) {
            throw new IllegalStateException("No attributes registered for entity type " + type);
        }
        return supplier;
    }

    public static boolean hasSupplier(EntityType<?> type) {
        return SUPPLIERS.containsKey(type);
    }

    /**
     * Adds or replaces at any time, unlike vanilla's fixed table, which Forge extends through its
     * attribute event.
     */
    public static void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) {
        SUPPLIERS.put(type, supplier);
    }
}
