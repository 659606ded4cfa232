// Stand-in for Minecraft's player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.ExperienceOrb;

public class Player {
	protected double x, y, z;
	protected boolean spectator;
	public int experience, takeXpDelay;

	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	/**
	 * The game derives this from game mode, not a field.
	 */
	public boolean isSpectator() { return spectator; }

	public double distanceToSqr(ExperienceOrb orb) {
		return Math.pow(x - orb.x, 2) + Math.pow(y - orb.y, 2) + Math.pow(z - orb.z, 2);
	}
}
