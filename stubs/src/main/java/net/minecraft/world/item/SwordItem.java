// Stand-in for Minecraft's SwordItem (not the game): a tiered weapon whose damage is its own plus its tier's bonus.
package net.minecraft.world.item;

public class SwordItem extends TieredItem {
    private final float attackDamage;

    /**
     * Attack speed is ignored here.
     */
    public SwordItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super(tier, properties);
        this.attackDamage = (float) attackDamage + tier.m_6631_();
    }

    public float getDamage() {
        return this.attackDamage;
    }
}
