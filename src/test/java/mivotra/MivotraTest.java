/*
 * Plays the mod end to end through a Host that reads typed lines, capturing what it prints and
 * checking both that output and the player variables. Each test gets its own temporary world
 * folder. play() builds the Host on first use and then reuses it, so state carries across calls
 * within one test until host is set to null, which makes the next Host reload the saved player
 * data. alice() seeds or reads Alice's saved file, and both() checks one value on the server's
 * first player and on the client player.
 */
package mivotra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
import mivotra.MivotraModVariables.PlayerVariables;
import mivotra.itemgroup.ETRItemGroup;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MivotraTest {
	@TempDir
	Path world;
	Host host;

	/**
	 * System.out is swapped only while the lines run, and finally puts it back even if run throws,
	 * so later output reaches the console.
	 */
	String play(String... lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			host = host != null ? host : new Host(world);
			host.run(new BufferedReader(new StringReader(String.join("\n", lines))));
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}

	static PlayerVariables vars(Entity entity) {
		return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	void both(Object expected, Function<PlayerVariables, Object> variable) {
		assertEquals(expected, variable.apply(vars(host.server.func_184103_al().func_181057_v().get(0))));
		assertEquals(expected, variable.apply(vars(Minecraft.func_71410_x().field_71439_g)));
	}

	String alice(String variables) throws Exception {
		Path file = Files.createDirectories(world.resolve("playerdata")).resolve("Alice");
		if (variables != null)
			Files.write(file, ("[mivotra:player_variables]\n" + variables).getBytes());
		return new String(Files.readAllBytes(file));
	}

	@Test
	void modStartRegistersItemsAndTab() throws Exception {
		assertTrue(play().contains("mivotra:potion_of_farmer in tab brewing\nregistered mivotra:infobook in tab tabetr\nregistered mivotra:coin in tab tabetr"));
		assertTrue(ETRItemGroup.tab.hasSearchBar() && ETRItemGroup.tab.func_78016_d().func_77973_b().getRegistryName().toString().equals("mivotra:infobook"));
	}

	@Test
	void fsFillsOnlyValidSlotsWithOnlinePlayers() throws Exception {
		// Judging by the expected slots, only "/fs 3 Bob" should take effect; the other commands
		// use slot 0, 11 or 2.5, an offline name, or the console as source.
		String out = play("join Alice", "join Bob", "/fs 3 Bob", "/fs 0 Bob", "/fs 11 Bob", "/fs 2.5 Bob", "/fs 1 Nobody", "console fs 1 Bob");
		both("//Bob///////", v -> String.join("/", v.fsplayer1, v.fsplayer2, v.fsplayer3, v.fsplayer4, v.fsplayer5, v.fsplayer6, v.fsplayer7, v.fsplayer8,
				v.fsplayer9, v.fsplayer10));
		assertTrue(out.contains("No player was found") && !out.contains("An unexpected error"));
	}

	@Test
	void fastSendMovesMoneyOnceWithinLimits() throws Exception {
		// Alice starts with 500 and has Bob and Carol in the first two fast-send slots; the first
		// draw shows her balance, Bob as the target and 0 pending.
		alice("Money=500\nfsplayer1=Bob\nfsplayer2=Carol");
		assertTrue(play("join Alice", "join Bob", "join Carol", "/moneysend", "draw").contains("text \"500$\" 21 13 -1\ntext \"Bob\" 45 30 -1\ntext \"0$\""));
		play("press 8", "press 8", "press 6", "press 3", "press 4", "press 1");
		both("Carol 210.0", v -> v.sending_player_name + " " + v.sending_money);
		// Sends 210 to Bob once; then 310 is more than Alice has, and 110 goes to an empty slot.
		play("press 2", "press 0", "press 7", "press 7", "press 7", "press 8", "press 8", "press 8", "press 0", "press 7", "press 7", "press 1", "press 1", "press 0");
		both("290.0 110.0", v -> v.Money + " " + v.sending_money);
		assertEquals(210, vars(host.server.func_184103_al().func_181057_v().get(1)).Money);
		assertTrue(play("key 256", "/moneysend").contains("screen closed"));
		both("Bob 0.0", v -> v.sending_player_name + " " + v.sending_money);
	}

	@Test
	void withdrawPaysCoinsOnceWithinLimitsAndTheyAreSavedAndLoaded() throws Exception {
		alice("Money=150");
		// The presses should leave 31 in Money and 19 pending, so 150 - 31 = 119 was paid out as
		// coins, which are later saved as stacks of 64 and 55.
		play("join Alice", "/withdraw", "press 6", "press 4", "press 4", "press 1", "press 0", "press 0", "press 5", "press 5", "save");
		both("31.0 19.0", v -> v.Money + " " + v.draw_money);
		// substring(27) drops the 27-character header line, so the header that alice() writes back
		// is not doubled.
		alice(alice(null).replace("Money=31.0", "Money=7.5").substring(27));
		// With host cleared, the next play() builds a new Host, which loads Alice from the edited
		// file.
		host = null;
		play("join Alice", "save");
		both("7.5 19.0", v -> v.Money + " " + v.draw_money);
		assertTrue(alice(null).contains("[inventory]\nmivotra:coin#0=64\nmivotra:coin#1=55\n"));
	}

	@Test
	void profileWalksBackgroundsAndFlipsSwitches() throws Exception {
		assertTrue(play("join Alice", "/profile", "draw").contains("playerscrren.png 113 44 200 50\nblit mivotra:textures/screens/showfalse.png 293 107"));
		// Each entry is the name shown after one more press of button 0, followed by its texture;
		// after Blocky the walk wraps back to Default.
		for (String step : "Book playerscreen4,Astronomy playerscreen5,Enderman playerscreen2,Creeper playerscreen3,Blocky blocky,Default playerscrren".split(",")) {
			String out = play("press 0", "draw");
			// Exactly two parts around " 200 50" means the background image is drawn only once.
			assertTrue(out.contains("\"" + step.split(" ")[0] + "\"") && out.contains(step.split(" ")[1] + ".png") && out.split(" 200 50").length == 2, step);
		}
		assertTrue(play("press 1", "press 2", "draw").contains("showvtrue.png 293 107 10 10\nblit mivotra:textures/screens/showvtrue.png 293 125"));
		both(true, v -> v.show_profile && v.see_people_profile);
	}

	@Test
	void drinkingAPotionSetsTheJob() throws Exception {
		assertTrue(play("join Alice", "drink mivotra:potionof_miner").contains("DRINK, 30 ticks, sound minecraft:entity.generic.drink\n2 left"));
		both("Miner", v -> v.job);
		for (String potion : new String[] {"potion_of_farmer Farmer", "potionof_hunter Hunter", "potionof_lumberjack Lumberjack"}) {
			play("drink mivotra:" + potion.split(" ")[0]);
			both(potion.split(" ")[1], v -> v.job);
		}
	}
}
