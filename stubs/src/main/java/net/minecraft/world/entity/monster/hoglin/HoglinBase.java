// Stand-in for Minecraft's HoglinBase (not the game): the hoglin-style attack.
package net.minecraft.world.entity.monster.hoglin;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public interface HoglinBase {
    // Hurts the target by the attacker's attack damage.
    static boolean m_34642_(LivingEntity attacker, LivingEntity target) {
        float damage = (float) attacker.getAttributeValue(Attributes.f_22281_);
        target.m_6469_(DamageSource.mobAttack(attacker), damage);
        return true;
    }
}
