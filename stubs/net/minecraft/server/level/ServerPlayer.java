// Stand-in for Minecraft's server player.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public ServerPlayer(double x, double y, double z, boolean spectator) {
		this.x = x;
		this.y = y;
		this.z = z;
		// Spectator status is fixed here at construction; in Minecraft it follows the player's
		// game mode.
		this.spectator = spectator;
	}
}
