// Stand-in for Minecraft's experience orb; tick() first runs the mixin's handlers.
package net.minecraft.world.entity;

import java.lang.reflect.Method;
import java.util.List;

import com.example.instantxp.mixin.ExperienceOrbEntityMixin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class ExperienceOrb extends ExperienceOrbEntityMixin {
	private final Level level;
	public double x, y, z;
	public int value, ticks, count = 1;
	public boolean invisible;

	public ExperienceOrb(Level level, int value) {
		this.level = level;
		this.value = value;
	}

	public Level level() { return level; }
	public void setInvisible(boolean invisible) { this.invisible = invisible; }
	public boolean isAlive() { return count > 0; }
	public void snapTo(double x, double y, double z, float yRot, float xRot) { this.x = x; this.y = y; this.z = z; }

	public void playerTouch(Player player) {
		if (player.takeXpDelay == 0) {
			player.takeXpDelay = 2;
			player.experience += value;
			count--;
		}
	}

	/**
	 * The game's tick moves, merges and ages the orb; this stub only invokes the mixin's tick
	 * handlers by reflection, then counts ticks unless one cancelled.
	 */
	public void tick() throws ReflectiveOperationException {
		final CallbackInfo ci = new CallbackInfo("tick", true);
		for (final Method handler : ExperienceOrbEntityMixin.class.getDeclaredMethods()) {
			final Inject inject = handler.getAnnotation(Inject.class);
			if (inject != null && List.of(inject.method()).contains("tick")) {
				handler.setAccessible(true);
				handler.invoke(this, ci);
			}
		}
		if (!ci.isCancelled()) {
			ticks++;
		}
	}
}
