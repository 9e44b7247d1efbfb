/*
 * Declares the mod's spawn-weight settings, one whole number per primate species (21 in all), each
 * limited to 0 through 1000, and sorts them into four titled sections: jungle, savannah, taiga,
 * and misc. The nested Common class is built once, in its static initializer, through
 * Builder.configure. That yields both the handle holder (INSTANCE) and the finished spec (SPEC)
 * from the same pass over the constructor. The order of the push, define and pop calls in that
 * constructor fixes the section layout and key placement, not the order in which the fields are
 * declared.
 */
package com.weltera.monkemadness;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.ForgeConfigSpec.Builder;
import net.minecraftforge.common.ForgeConfigSpec.IntValue;
import net.minecraftforge.fml.common.Mod;

import org.apache.commons.lang3.tuple.Pair;

@Mod.EventBusSubscriber(modid = "monkemadness", bus = Mod.EventBusSubscriber.Bus.MOD)
public class MonkeMadnessConfig {
   /**
    * There is one plain int per species, named like the matching IntValue field in Common; these
    * are separate fields from the IntValue handles, so they hold whatever is stored in them rather
    * than the live setting.
    */
   public static int OrangutanSpawnWeight;
   public static int TarsierSpawnWeight;
   public static int SnubNosedMonkeySpawnWeight;
   public static int ZombieApeSpawnWeight;
   public static int BaleMonkeySpawnWeight;
   public static int ProboscisMonkeySpawnWeight;
   public static int SlowLorisSpawnWeight;
   public static int MandrillSpawnWeight;
   public static int GigantopithecusSpawnWeight;
   public static int JapaneseMacaqueSpawnWeight;
   public static int CrestedMacaqueSpawnWeight;
   public static int BonoboSpawnWeight;
   public static int GeladaSpawnWeight;
   public static int GibbonSpawnWeight;
   public static int HowlerSpawnWeight;
   public static int TamarinSpawnWeight;
   public static int RingTailedLemurSpawnWeight;
   public static int BushBabySpawnWeight;
   public static int UakariSpawnWeight;
   public static int RhesusSpawnWeight;
   public static int BaboonSpawnWeight;

   /**
    * Each field is an IntValue handle whose current setting is read through get(); the handles are
    * only usable once the spec they were defined on has been loaded.
    */
   public static class Common {
      public final IntValue OrangutanSpawnWeight;
      public final IntValue TarsierSpawnWeight;
      public final IntValue SnubNosedMonkeySpawnWeight;
      public final IntValue ZombieApeSpawnWeight;
      public final IntValue BaleMonkeySpawnWeight;
      public final IntValue ProboscisMonkeySpawnWeight;
      public final IntValue SlowLorisSpawnWeight;
      public final IntValue MandrillSpawnWeight;
      public final IntValue GigantopithecusSpawnWeight;
      public final IntValue JapaneseMacaqueSpawnWeight;
      public final IntValue CrestedMacaqueSpawnWeight;
      public final IntValue BonoboSpawnWeight;
      public final IntValue GeladaSpawnWeight;
      public final IntValue GibbonSpawnWeight;
      public final IntValue HowlerSpawnWeight;
      public final IntValue TamarinSpawnWeight;
      public final IntValue RingTailedLemurSpawnWeight;
      public final IntValue BushBabySpawnWeight;
      public final IntValue UakariSpawnWeight;
      public final IntValue RhesusSpawnWeight;
      public final IntValue BaboonSpawnWeight;
      /**
       * INSTANCE and SPEC come from one configure call in the static block below, so the handles
       * in INSTANCE are exactly the ones SPEC describes.
       */
      public static final Common INSTANCE;
      public static final ForgeConfigSpec SPEC;

      /**
       * Each push opens a titled section and each pop closes it; a missing pop would nest every
       * later key inside the still-open section. Keys are the strings passed to defineInRange, so
       * renaming one changes which entry is read from the file.
       */
      Common(Builder builder) {
         builder.push("Jungle Primates Spawn Weight");
         // defineInRange takes the key, the default, then the inclusive minimum and maximum; here
         // that is 40 within 0 to 1000, and 0 is allowed.
         this.OrangutanSpawnWeight = builder.comment("Spawn weight of Orangutans").defineInRange("orangutan_spawn_weight", 40, 0, 1000);
         this.TarsierSpawnWeight = builder.comment("Spawn weight of Tarsiers").defineInRange("tarsier_spawn_weight", 40, 0, 1000);
         this.ProboscisMonkeySpawnWeight = builder.comment("Spawn weight of Proboscis Monkeys").defineInRange("proboscis_monkey_spawn_weight", 40, 0, 1000);
         this.SlowLorisSpawnWeight = builder.comment("Spawn weight of Slow Loris").defineInRange("slow_loris_spawn_weight", 40, 0, 1000);
         // Unlike every other species, Gigantopithecus defaults to 1000, the top of its range and
         // 25 times the 40 used elsewhere.
         this.GigantopithecusSpawnWeight = builder.comment("Spawn weight of Gigantopithecus").defineInRange("gigantopithecus_spawn_weight", 1000, 0, 1000);
         this.CrestedMacaqueSpawnWeight = builder.comment("Spawn weight of Crested Macaque").defineInRange("crested_macaque_spawn_weight", 40, 0, 1000);
         this.BonoboSpawnWeight = builder.comment("Spawn weight of Bonobo").defineInRange("bonobo_spawn_weight", 40, 0, 1000);
         this.GibbonSpawnWeight = builder.comment("Spawn weight of Gibbon").defineInRange("gibbon_spawn_weight", 40, 0, 1000);
         // The key says howler_monkey while the field is HowlerSpawnWeight, so searches by field
         // name will not find this key.
         this.HowlerSpawnWeight = builder.comment("Spawn weight of Howler Monkey").defineInRange("howler_monkey_spawn_weight", 40, 0, 1000);
         this.TamarinSpawnWeight = builder.comment("Spawn weight of Tamarin").defineInRange("tamarin_spawn_weight", 40, 0, 1000);
         this.RingTailedLemurSpawnWeight = builder.comment("Spawn weight of Ring Tailed Lemur").defineInRange("ring_tailed_lemur_spawn_weight", 40, 0, 1000);
         this.BushBabySpawnWeight = builder.comment("Spawn weight of Bush Baby").defineInRange("bush_baby_spawn_weight", 40, 0, 1000);
         this.UakariSpawnWeight = builder.comment("Spawn weight of Uakari").defineInRange("uakari_spawn_weight", 40, 0, 1000);
         this.RhesusSpawnWeight = builder.comment("Spawn weight of Rhesus Macaque").defineInRange("rhesus_macaque_spawn_weight", 40, 0, 1000);
         // This closes the jungle section after its 14 keys, before the savannah section opens.
         builder.pop();
         builder.push("Savannah Primates Spawn Weight");
         this.MandrillSpawnWeight = builder.comment("Spawn weight of Mandrill").defineInRange("mandrill_spawn_weight", 40, 0, 1000);
         this.GeladaSpawnWeight = builder.comment("Spawn weight of Gelada").defineInRange("gelada_spawn_weight", 40, 0, 1000);
         this.BaboonSpawnWeight = builder.comment("Spawn weight of Baboon").defineInRange("baboon_spawn_weight", 40, 0, 1000);
         builder.pop();
         builder.push("Taiga Primates Spawn Weight");
         this.SnubNosedMonkeySpawnWeight = builder.comment("Spawn weight of Snub Nosed Monkey").defineInRange("snub_nosed_monkey_spawn_weight", 40, 0, 1000);
         this.BaleMonkeySpawnWeight = builder.comment("Spawn weight of Bale Monkey").defineInRange("bale_monkey_spawn_weight", 40, 0, 1000);
         this.JapaneseMacaqueSpawnWeight = builder.comment("Spawn weight of Japanese Macaque").defineInRange("japanese_macaque_spawn_weight", 40, 0, 1000);
         builder.pop();
         // Only the zombie ape setting sits in this last section.
         builder.push("Misc Primates and Others Spawn Weight");
         this.ZombieApeSpawnWeight = builder.comment("Spawn weight of Zombie Ape").defineInRange("zombie_ape_spawn_weight", 40, 0, 1000);
         builder.pop();
      }

      static {
         // configure calls Common::new with the builder and then builds the spec from what was
         // defined, returning both as a pair; this runs once, when Common is first initialized.
         Pair<Common, ForgeConfigSpec> commonSpecPair = (new Builder()).configure(Common::new);
         INSTANCE = commonSpecPair.getLeft();
         SPEC = commonSpecPair.getRight();
      }
   }
}
