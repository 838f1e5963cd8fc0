// Stand-in for Minecraft's SoundType (blocks' step and break sounds; the stand-in plays none).
package net.minecraft.world.level.block;

public class SoundType { public static final SoundType f_154654_ = new SoundType(), f_56728_ = new SoundType(), f_154663_ = new SoundType(), f_56727_ = new SoundType(), f_56743_ = new SoundType(), f_56742_ = new SoundType(); }
