// Stand-in for Minecraft's level; a plain Level is a client's.
package net.minecraft.world.level;

public interface Level {
}
