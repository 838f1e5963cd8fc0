// Stand-in for Minecraft's MobEffects: those the mod names.
package net.minecraft.world.effect;

public class MobEffects { public static final MobEffect f_19619_ = new MobEffect(); }
