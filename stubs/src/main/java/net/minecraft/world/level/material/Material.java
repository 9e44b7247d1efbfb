// Stand-in for Minecraft's Material (not the game): what a block is made of; only liquidness is kept.
package net.minecraft.world.level.material;

public final class Material {
    public static final Material AIR = new Material("air", false);
    public static final Material WATER = new Material("water", true);
    public static final Material PLANT = new Material("plant", false);
    public static final Material BAMBOO = new Material("bamboo", false);
    public static final Material f_76272_ = new Material("wool", false);
    public static final Material f_76309_ = new Material("fire", false);

    private final String name;
    private final boolean liquid;

    public Material(String name, boolean liquid) {
        this.name = name;
        this.liquid = liquid;
    }

    public boolean m_76332_() {
        return liquid;
    }

    @Override
    public String toString() {
        return "Material[" + name + "]";
    }
}
