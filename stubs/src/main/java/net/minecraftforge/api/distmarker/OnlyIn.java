// Stand-in for Forge's OnlyIn (the stand-in runs as a client, so it strips nothing).
package net.minecraftforge.api.distmarker;

import java.lang.annotation.*;

@Retention(RetentionPolicy.CLASS)
public @interface OnlyIn { Dist value(); }
