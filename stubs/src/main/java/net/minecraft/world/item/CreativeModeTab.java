// Stand-in for Minecraft's CreativeModeTab (not the game): a named creative-inventory tab.
package net.minecraft.world.item;

/**
 * Unlike Minecraft's abstract tab, this one has no icon or tab index.
 */
public class CreativeModeTab {
    public static final CreativeModeTab f_40750_ = new CreativeModeTab("decorations");
    public static final CreativeModeTab f_40753_ = new CreativeModeTab("misc");
    public static final CreativeModeTab f_40755_ = new CreativeModeTab("food");
    public static final CreativeModeTab f_40756_ = new CreativeModeTab("tools");
    public static final CreativeModeTab f_40757_ = new CreativeModeTab("combat");
    public static final CreativeModeTab f_40759_ = f_40753_;

    private final String langId;

    public CreativeModeTab(String label) {
        this.langId = label;
    }

    @Override
    public String toString() {
        return "CreativeModeTab[" + langId + "]";
    }
}
