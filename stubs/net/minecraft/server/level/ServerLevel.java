// Stand-in for Minecraft's server level.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.world.level.Level;

public record ServerLevel(List<ServerPlayer> players) implements Level {
}
