// Stand-in for a server's start: loads this mod, then ticks one orb.
package net.minecraft.server;

import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import net.fabricmc.api.ModInitializer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ExperienceOrb;

public final class Main {
	public static List<String> loadMods() throws Exception {
		final Map<?, ?> mod = read("fabric.mod.json");
		for (final Object name : (List<?>) ((Map<?, ?>) mod.get("entrypoints")).get("main")) {
			((ModInitializer) Class.forName((String) name).getConstructor().newInstance()).onInitialize();
		}
		// Only joins each mixin config's package with its listed names; unlike the Mixin library,
		// nothing is applied to the target classes here.
		return ((List<?>) mod.get("mixins")).stream().map(Main::read)
				.flatMap(config -> ((List<?>) config.get("mixins")).stream().map(name -> config.get("package") + "." + name)).toList();
	}

	private static Map<?, ?> read(Object file) {
		return new Gson().fromJson(new InputStreamReader(Main.class.getResourceAsStream("/" + file)), Map.class);
	}

	public static void main(String[] args) throws Exception {
		loadMods();
		final ServerLevel level = new ServerLevel(List.of(new ServerPlayer(9, 0, 0, false), new ServerPlayer(1, 0, 0, true),
				new ServerPlayer(3, 0, 4, false)));
		final ExperienceOrb orb = new ExperienceOrb(level, 7);
		orb.tick();
		level.players().forEach(player -> System.out.println("Player at x " + player.getX() + ": " + player.experience));
		System.out.println("Orb at " + List.of(orb.x, orb.y, orb.z) + ", hidden " + orb.invisible);
	}
}
