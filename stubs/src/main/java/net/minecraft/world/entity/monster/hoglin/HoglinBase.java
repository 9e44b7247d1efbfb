// Stand-in for Minecraft's HoglinBase (not the game): the hoglin-style attack.
package net.minecraft.world.entity.monster.hoglin;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public interface HoglinBase {
    // An adult deals half its attack damage plus a random whole part below it, a baby its attack damage; true if the target was hurt.
    static boolean m_34642_(LivingEntity attacker, LivingEntity target) {
        float attack = (float) attacker.getAttributeValue(Attributes.f_22281_);
        float damage = !attacker.m_6162_() && (int) attack > 0 ? attack / 2.0F + attacker.m_21187_().nextInt((int) attack) : attack;
        // Minecraft also throws the target back when it is hurt.
        return target.m_6469_(DamageSource.mobAttack(attacker), damage);
    }
}
