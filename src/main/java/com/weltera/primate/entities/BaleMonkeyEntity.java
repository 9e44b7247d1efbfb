/*
 * Declares a plain Animal subclass with a static attribute builder, which
 * Primate.onAttributeCreation registers for ModEntityTypes.BALE, and an override that returns null
 * for any level and mate.
 */
package com.weltera.primate.entities;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public class BaleMonkeyEntity extends Animal {

    public BaleMonkeyEntity(EntityType<? extends Animal> type, Level worldIn) {
        super(type, worldIn);
    }

    /**
     * Starts from Mob.m_21552_() and sets two attributes, to 10.0 and 0.3. Primate, not this
     * class, finishes the builder with m_22265_.
     */
    public static AttributeSupplier.Builder setCustomAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 10.0D)
                .m_22268_(Attributes.f_22279_, 0.3D);
    }

    @Nullable
    public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageableEntity) {
        // No offspring.
        return null;
    }
}
