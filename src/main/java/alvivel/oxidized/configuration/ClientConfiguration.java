/*
 * Builds a Forge config spec with a single "Client Displays" section that holds the beam alpha
 * (default 0.25) and the passive particle toggle (default true). SPEC is built after both are
 * defined.
 */
package alvivel.oxidized.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

// Define Forge Config static properties

public class ClientConfiguration {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec SPEC;



    public static final ForgeConfigSpec.ConfigValue<Double> MGNT_ALPHA;
    public static final ForgeConfigSpec.ConfigValue<Boolean> XTRA_PRTCLS;


    static {
        BUILDER.push("Client Displays");

        MGNT_ALPHA = BUILDER
                .comment("Accepts values between '1.00' and '0.00'")
                .define("Magnetism Alpha", 0.25D);

        XTRA_PRTCLS = BUILDER
                .comment("Applies passive particles to each lodedstone variant and more")
                .define("Particle Beauty", true);

        BUILDER.pop();

        SPEC = BUILDER.build();
    }


}
