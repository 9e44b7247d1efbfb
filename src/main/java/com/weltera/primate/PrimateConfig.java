/*
 * Declares per-species spawn weights as a Forge common config spec and copies the current values
 * into plain static ints that other code can read directly. The nested Common class builds the
 * spec once in its static initializer, and each weight is stored as an IntValue handle. When Forge
 * fires a config event for that spec, the outer handler calls Common.reload, which reads every
 * handle and overwrites the matching outer static field. Until such an event arrives, every outer
 * field holds Java's default of 0 rather than the configured default.
 */
package com.weltera.primate;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

import org.apache.commons.lang3.tuple.Pair;

@Mod.EventBusSubscriber(modid = "monke_madness", bus = Mod.EventBusSubscriber.Bus.MOD)
public class PrimateConfig
{
    /**
     * These plain static ints are snapshots filled only by Common.reload; reading them needs no
     * spec lookup, but they stay at 0 until a matching config event has been handled.
     */
    public static int BaboonSpawnWeight;
    public static int BaleMonkeySpawnWeight;
    public static int BonoboSpawnWeight;
    public static int BushBabySpawnWeight;
    public static int CelebesSpawnWeight;
    public static int GeladaSpawnWeight;
    public static int GibbonSpawnWeight;
    public static int GigantoSpawnWeight;
    public static int HamadryasSpawnWeight;
    public static int HowlerSpawnWeight;
    public static int JapaneseMacaqueSpawnWeight;
    public static int LemurSpawnWeight;
    public static int LorisSpawnWeight;
    public static int MandrillSpawnWeight;
    public static int OrangutanSpawnWeight;
    public static int PoacherSpawnWeight;
    public static int ProboscisSpawnWeight;
    public static int RhesusSpawnWeight;
    public static int SnubNosedMonkeySpawnWeight;
    public static int TamarinSpawnWeight;
    public static int TarsierSpawnWeight;
    public static int UakariSpawnWeight;
    public static int ZombieApeSpawnWeight;

    @SubscribeEvent
    public static void onModConfigEvent(final ModConfigEvent configEvent)
    {
        // The identity check ignores events for any other config this mod or another mod owns.
        // Touching Common.SPEC here forces Common's static initializer to run first, so INSTANCE
        // is already set when reload dereferences it.
        if (configEvent.getConfig().getSpec() == Common.SPEC)
        {
            Common.reload();
        }
    }

    /**
     * Owns the IntValue handles for the common config; one instance is built by the static
     * initializer, and the spec it produces decides where and how each value is stored.
     */
    public static class Common
    {
        /**
         * Each handle returns the current config value through get(); the field names mirror the
         * outer static ints one for one, which reload relies on.
         */
        public final ForgeConfigSpec.IntValue BaboonSpawnWeight;
        public final ForgeConfigSpec.IntValue BaleMonkeySpawnWeight;
        public final ForgeConfigSpec.IntValue BonoboSpawnWeight;
        public final ForgeConfigSpec.IntValue BushBabySpawnWeight;
        public final ForgeConfigSpec.IntValue CelebesSpawnWeight;
        public final ForgeConfigSpec.IntValue GeladaSpawnWeight;
        public final ForgeConfigSpec.IntValue GibbonSpawnWeight;
        public final ForgeConfigSpec.IntValue GigantoSpawnWeight;
        public final ForgeConfigSpec.IntValue HamadryasSpawnWeight;
        public final ForgeConfigSpec.IntValue HowlerSpawnWeight;
        public final ForgeConfigSpec.IntValue JapaneseMacaqueSpawnWeight;
        public final ForgeConfigSpec.IntValue LemurSpawnWeight;
        public final ForgeConfigSpec.IntValue LorisSpawnWeight;
        public final ForgeConfigSpec.IntValue MandrillSpawnWeight;
        public final ForgeConfigSpec.IntValue OrangutanSpawnWeight;
        public final ForgeConfigSpec.IntValue PoacherSpawnWeight;
        public final ForgeConfigSpec.IntValue ProboscisSpawnWeight;
        public final ForgeConfigSpec.IntValue RhesusSpawnWeight;
        public final ForgeConfigSpec.IntValue SnubNosedMonkeySpawnWeight;
        public final ForgeConfigSpec.IntValue TamarinSpawnWeight;
        public final ForgeConfigSpec.IntValue TarsierSpawnWeight;
        public final ForgeConfigSpec.IntValue UakariSpawnWeight;
        public final ForgeConfigSpec.IntValue ZombieApeSpawnWeight;

        /**
         * The order of the defineInRange calls and the push/pop pairs fixes the layout of the
         * generated config. Every push must be matched by a pop before the next section starts, or
         * later keys nest inside the previous section.
         */
        Common(ForgeConfigSpec.Builder builder)
        {
            // Keys defined after this push sit under this section, so the bonobo weight is stored
            // as bonobo_spawn_weight inside "Jungle Primates Spawn Weight".
            builder.push("Jungle Primates Spawn Weight");

            // Each entry takes a default of 40 and holds the value to the inclusive range 0 to
            // 1000.
            this.BonoboSpawnWeight = builder
                    .comment("Spawn weight of Bonobos")
                    .defineInRange("bonobo_spawn_weight", 40, 0, 1000);

            this.BushBabySpawnWeight = builder
                    .comment("Spawn weight of Bush Babies")
                    .defineInRange("bush_baby_spawn_weight", 40, 0, 1000);

            this.CelebesSpawnWeight = builder
                    .comment("Spawn weight of Celebes")
                    .defineInRange("celebes_spawn_weight", 40, 0, 1000);

            this.GibbonSpawnWeight = builder
                    .comment("Spawn weight of Gibbons")
                    .defineInRange("gibbon_spawn_weight", 40, 0, 1000);

            // Defaults to 10, a quarter of the 40 used by most other jungle entries.
            this.GigantoSpawnWeight = builder
                    .comment("Spawn weight of Gigantopithecus's")
                    .defineInRange("gigantopithecus_spawn_weight", 10, 0, 1000);

            this.HowlerSpawnWeight = builder
                    .comment("Spawn weight of Howlers")
                    .defineInRange("howler_spawn_weight", 40, 0, 1000);

            this.LemurSpawnWeight = builder
                    .comment("Spawn weight of Lemurs")
                    .defineInRange("lemur_spawn_weight", 40, 0, 1000);

            this.LorisSpawnWeight = builder
                    .comment("Spawn weight of Loris's")
                    .defineInRange("loris_spawn_weight", 40, 0, 1000);

            this.OrangutanSpawnWeight = builder
                    .comment("Spawn weight of Orangutans")
                    .defineInRange("orangutan_spawn_weight", 40, 0, 1000);

            this.ProboscisSpawnWeight = builder
                    .comment("Spawn weight of Proboscis")
                    .defineInRange("proboscis_spawn_weight", 40, 0, 1000);

            this.TamarinSpawnWeight = builder
                    .comment("Spawn weight of Tamarins")
                    .defineInRange("tamarin_spawn_weight", 40, 0, 1000);

            this.TarsierSpawnWeight = builder
                    .comment("Spawn weight of Tarsiers")
                    .defineInRange("tarsier_spawn_weight", 40, 0, 1000);

            this.UakariSpawnWeight = builder
                    .comment("Spawn weight of Uakaris")
                    .defineInRange("uakari_spawn_weight", 40, 0, 1000);

            this.ZombieApeSpawnWeight = builder
                    .comment("Spawn weight of Zombie apes")
                    .defineInRange("zombie_ape_spawn_weight", 40, 0, 1000);

            // Closing the jungle section before opening the savannah one keeps baboon_spawn_weight
            // and the following keys from nesting under the jungle section.
            builder.pop();
            builder.push("Savannah Primates Spawn Weight");

            this.BaboonSpawnWeight = builder
                    .comment("Spawn weight of Baboons")
                    .defineInRange("baboon_spawn_weight", 40, 0, 1000);

            this.GeladaSpawnWeight = builder
                    .comment("Spawn weight of Geladas")
                    .defineInRange("gelada_spawn_weight", 40, 0, 1000);

            this.MandrillSpawnWeight = builder
                    .comment("Spawn weight of Mandrills")
                    .defineInRange("mandrill_spawn_weight", 40, 0, 1000);

            this.HamadryasSpawnWeight = builder
                    .comment("Spawn weight of Hamadryas")
                    .defineInRange("hamadryas_spawn_weight", 40, 0, 1000);

            this.RhesusSpawnWeight = builder
                    .comment("Spawn weight of Rhesus's")
                    .defineInRange("rhesus_spawn_weight", 40, 0, 1000);

            builder.pop();
            builder.push("Taiga Primates Spawn Weight");

            this.SnubNosedMonkeySpawnWeight = builder
                    .comment("Spawn weight of Snub Nosed Monkeys")
                    .defineInRange("snub_nosed_monkey_spawn_weight", 40, 0, 1000);

            this.BaleMonkeySpawnWeight = builder
                    .comment("Spawn weight of Bale Monkeys")
                    .defineInRange("bale_monkey_spawn_weight", 40, 0, 1000);

            this.JapaneseMacaqueSpawnWeight = builder
                    .comment("Spawn weight of Japanese Macaques")
                    .defineInRange("japanese_macaque_spawn_weight", 40, 0, 1000);

            builder.pop();
            builder.push("Misc Primates and Others Spawn Weight");

            // The poacher default of 4 is a tenth of the usual 40, and the range stays 0 to 1000.
            this.PoacherSpawnWeight = builder
                    .comment("Spawn weight of Poacher")
                    .defineInRange("poacher_spawn_weight", 4, 0, 1000);

            // This final pop returns the builder to the top level before configure builds the
            // spec.
            builder.pop();
        }

        /**
         * Copies every handle's current value into the outer static field of the same name. It
         * depends on INSTANCE being set, which the static initializer guarantees before any caller
         * can reach this method. A new weight needs a line here, or its outer field stays 0.
         */
        public static void reload()
        {
            PrimateConfig.BaboonSpawnWeight = INSTANCE.BaboonSpawnWeight.get();
            PrimateConfig.BaleMonkeySpawnWeight = INSTANCE.BaleMonkeySpawnWeight.get();
            PrimateConfig.BonoboSpawnWeight = INSTANCE.BonoboSpawnWeight.get();
            PrimateConfig.BushBabySpawnWeight = INSTANCE.BushBabySpawnWeight.get();
            PrimateConfig.CelebesSpawnWeight = INSTANCE.CelebesSpawnWeight.get();
            PrimateConfig.GeladaSpawnWeight = INSTANCE.GeladaSpawnWeight.get();
            PrimateConfig.GibbonSpawnWeight = INSTANCE.GibbonSpawnWeight.get();
            PrimateConfig.GigantoSpawnWeight = INSTANCE.GigantoSpawnWeight.get();
            PrimateConfig.HamadryasSpawnWeight = INSTANCE.HamadryasSpawnWeight.get();
            PrimateConfig.HowlerSpawnWeight = INSTANCE.HowlerSpawnWeight.get();
            PrimateConfig.JapaneseMacaqueSpawnWeight = INSTANCE.JapaneseMacaqueSpawnWeight.get();
            PrimateConfig.LemurSpawnWeight = INSTANCE.LemurSpawnWeight.get();
            PrimateConfig.LorisSpawnWeight = INSTANCE.LorisSpawnWeight.get();
            PrimateConfig.MandrillSpawnWeight = INSTANCE.MandrillSpawnWeight.get();
            PrimateConfig.OrangutanSpawnWeight = INSTANCE.OrangutanSpawnWeight.get();
            PrimateConfig.PoacherSpawnWeight = INSTANCE.PoacherSpawnWeight.get();
            PrimateConfig.ProboscisSpawnWeight = INSTANCE.ProboscisSpawnWeight.get();
            PrimateConfig.RhesusSpawnWeight = INSTANCE.RhesusSpawnWeight.get();
            PrimateConfig.SnubNosedMonkeySpawnWeight = INSTANCE.SnubNosedMonkeySpawnWeight.get();
            PrimateConfig.TamarinSpawnWeight = INSTANCE.TamarinSpawnWeight.get();
            PrimateConfig.TarsierSpawnWeight = INSTANCE.TarsierSpawnWeight.get();
            PrimateConfig.UakariSpawnWeight = INSTANCE.UakariSpawnWeight.get();
            PrimateConfig.ZombieApeSpawnWeight = INSTANCE.ZombieApeSpawnWeight.get();
        }

        /**
         * The single Common built alongside SPEC; reload reads all handles from it.
         */
        public static final Common INSTANCE;

        /**
         * The built spec that onModConfigEvent compares against by reference.
         */
        public static final ForgeConfigSpec SPEC;

        static
        {
            // configure runs the Common constructor with a fresh builder and returns the instance
            // and the finished spec as a pair, so both come from the same build.
            final Pair<Common, ForgeConfigSpec> specPair = new ForgeConfigSpec.Builder().configure(Common::new);
            INSTANCE = specPair.getLeft();
            SPEC = specPair.getRight();
        }
    }
}
