// Stand-in for Minecraft's AttributeMap (not the game): an entity's attribute instances, made from its supplier.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class AttributeMap {
    private final AttributeSupplier supplier;
    private final Map<Attribute, AttributeInstance> instances = new HashMap<>();

    public AttributeMap(AttributeSupplier supplier) {
        this.supplier = supplier;
    }

    @Nullable
    public AttributeInstance getInstance(Attribute attribute) {
        if (!supplier.hasAttribute(attribute)) {
            return null;
        }
        return instances.computeIfAbsent(attribute, a -> new AttributeInstance(a, supplier.getValue(a)));
    }

    public double getValue(Attribute attribute) {
        AttributeInstance instance = getInstance(attribute);
        if (instance == null) {
            throw new IllegalArgumentException("Can't find attribute " + attribute);
        }
        // Just the base value: these instances take no modifiers, unlike vanilla's.
        return instance.getValue();
    }
}
