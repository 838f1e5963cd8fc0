/*
 * Builds a Forge config spec with three sections, Copper, Lodestone and Lightning. Each is opened
 * with push and closed with pop, so its keys are grouped under that name. The static block defines
 * all eight values before calling build, so SPEC holds every one of them.
 */
package alvivel.oxidized.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

// Define Forge Config static properties

public class OxidizedConfiguration {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec SPEC;



    public static final ForgeConfigSpec.ConfigValue<Double> CPR_LENGTH;

    public static final ForgeConfigSpec.ConfigValue<Double> LDS_MAGNETDISTANCE;
    public static final ForgeConfigSpec.ConfigValue<Double> LDS_MAGNETISMSPEED;
    public static final ForgeConfigSpec.ConfigValue<Double> LDS_FLUXER_DISTANCE;


    public static final ForgeConfigSpec.ConfigValue<Boolean> LGHT_WEIRD;
    public static final ForgeConfigSpec.ConfigValue<Double> LGHT_CHAIN;
    public static final ForgeConfigSpec.ConfigValue<Double> LGHT_RESISTANCE;
    public static final ForgeConfigSpec.ConfigValue<Double> LGHT_CHIMES;



    static {
        BUILDER.push("Copper");

        // The double literal 16D makes define infer Double to match the field; a plain 16 would
        // infer Integer and fail to compile against ConfigValue<Double>.
        CPR_LENGTH = BUILDER
                .comment("Controls the radius of distance (in cube space) of which copper distriutors sort")
                .define("Distributor Distance", 16D);

        BUILDER.pop();

        BUILDER.push("Lodestone");

        LDS_MAGNETDISTANCE = BUILDER
                .comment("Amount of distance you may have before altching to lodestones")
                .define("Magnetism Distance", 35.0D);

        LDS_MAGNETISMSPEED = BUILDER
                .comment("Controls the speed at which magnetism moves the player")
                .define("Magnetism Speed", 1.0D);

        LDS_FLUXER_DISTANCE = BUILDER
                .comment("The distance fluxers can pull items towards")
                .define("Fluxer Distance", 7.0D);

        BUILDER.pop();

        BUILDER.push("Lightning");

        LGHT_WEIRD = BUILDER
                .comment("Allows lightning to flip the polarity of lodedstones")
                .define("Lightning Weirdness", true);

        // The unsuffixed 3.0 is already a double, so it matches the Double field just as 3.0D
        // would.
        LGHT_CHAIN = BUILDER
                .comment("The default damage chained lightning from the tuning fork deals")
                .define("Chain Lightning Damage", 3.0);

        LGHT_RESISTANCE = BUILDER
                .comment("Damage types tagged as 'electric_resistant' have their damage multiplied by this value")
                .define("Electric Resistance", 0.5D);

        LGHT_CHIMES = BUILDER
                .comment("The damage the chimes deal to entities in proximity")
                .define("Chimes Damage", 3.0);

        BUILDER.pop();
        // build comes after the last pop; any value defined after this point would not be part of
        // SPEC.
        SPEC = BUILDER.build();
    }


}
