/*
 * Tests the mod through the stubs: loading must list exactly the mixin the orb class extends, and
 * a tick on a server level must give the orb's whole worth to the nearest non-spectator and
 * cancel, or run as usual when no such player exists.
 */
package com.example.instantxp;

import static org.junit.Assert.assertEquals;

import java.util.List;

import net.minecraft.server.Main;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.level.Level;
import org.junit.Test;

public class InstantXpModTest {
	@Test
	public void loadsTheModAndItsMixin() throws Exception {
		assertEquals(List.of(ExperienceOrb.class.getSuperclass().getName()), Main.loadMods());
	}

	@Test
	public void nearestNonSpectatorTakesTheOrb() throws Exception {
		// Squared distances to the orb at the origin are 1 (spectator, skipped), 81, 26 and 26, so
		// the first player at 26 wins 5 × 2 = 10.
		final ServerLevel level = new ServerLevel(List.of(new ServerPlayer(1, 0, 0, true), new ServerPlayer(9, 0, 0, false),
				new ServerPlayer(3, 1, 4, false), new ServerPlayer(-3, 1, 4, false)));
		final ExperienceOrb orb = new ExperienceOrb(level, 5);
		orb.count = 2;
		orb.tick();
		assertEquals(List.of(0, 0, 10, 0), level.players().stream().map(player -> player.experience).toList());
		// The orb lands on the winner raised by 0.5 and hidden, and ticks stays 0 because the tick
		// was cancelled.
		assertEquals(List.of(3.0, 1.5, 4.0, true, 0), List.of(orb.x, orb.y, orb.z, orb.invisible, orb.ticks));
	}

	@Test
	public void orbTicksAsUsualWithNobodyToTakeIt() throws Exception {
		for (final Level level : List.of(new Level() {}, new ServerLevel(List.of()), new ServerLevel(List.of(new ServerPlayer(0, 0, 0, true))))) {
			final ExperienceOrb orb = new ExperienceOrb(level, 5);
			orb.tick();
			assertEquals(List.of(false, 1, 1), List.of(orb.invisible, orb.count, orb.ticks));
		}
	}
}
