package me.garnerex.obsessivemedic;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;
import standin.StandInServer;

public class ObsessiveMedicTest {
	/** What the stand-in server prints, colours dropped, with Alice an operator and Bob not. */
	private static String run(String input) throws Exception {
		// Kept so that the finally block can put the console back even when the server throws.
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes(UTF_8)));
		// Autoflush is on, so every println reaches the buffer before it is read.
		System.setOut(new PrintStream(buffer, true, UTF_8));
		try {
			StandInServer.main(new String[] {"op:Alice", "Bob"});
		} finally {
			System.setOut(out);
		}
		// The regex drops the section sign and the one character after it, the form ChatColor
		// prints; for example "§cYou" becomes "You".
		return buffer.toString(UTF_8).replaceAll("\u00a7.", "");
	}

	private static void assertHas(String output, String... lines) {
		for (String line : lines) {
			// The appended newline makes the expected text end exactly where an output line ends;
			// on failure the whole output is shown.
			assertTrue(output, output.contains(line + "\n"));
		}
	}

	@Test
	public void enableAndDisableAreLogged() throws Exception {
		// Empty input runs no command, so only the enable and disable log lines appear, and
		// matches requires them to be the entire output.
		assertTrue(run("").matches("\\[INFO] \\[ObsessiveMedic] The plugin has been successfully enabled!\n"
				+ "\\[INFO] \\[ObsessiveMedic] The plugin has been disabled!\n"));
	}

	@Test
	public void healHealsTheSenderOrANamedPlayer() throws Exception {
		assertHas(run("Alice heal"), "[Alice] You have been healed!", "Alice: health 20.0, food 4");
		assertHas(run("Alice heal Bob"), "[Bob] You have been healed!", "[Alice] Bob has been healed!",
				"Alice: health 6.0, food 4", "Bob: health 20.0, food 4");
	}

	@Test
	public void feed() throws Exception {
		assertHas(run("Alice feed"), "[Alice] You have been fed!", "Alice: health 6.0, food 20");
	}

	@Test
	public void setHalfHealth() throws Exception {
		assertHas(run("Alice sethalfhealth"), "[Alice] Your health has been set to half", "Alice: health 10.0, food 4");
	}

	@Test
	public void omInfo() throws Exception {
		assertHas(run("Alice ominfo"), "[Alice] ObsessiveMedic", "[Alice] Version: 1.01");
	}

	@Test
	public void om() throws Exception {
		assertHas(run("Alice om"), "[Alice] /heal <player> - Heal yourself or other players", "[Alice] /om - Commands list");
	}

	@Test
	public void everyCommandRefusesTheConsoleAndPlayersWithoutItsPermission() throws Exception {
		for (String command : new String[] {"heal", "feed", "sethalfhealth", "ominfo", "om"}) {
			String output = run("console " + command + "\nBob " + command + " Alice");
			assertHas(output, "[console] You must be a player to use this command!",
					"[Bob] You don't have permission to use /" + command);
			// Neither sender may change anything: health or food reaching 20, half health, or the
			// info header would show up here.
			assertFalse(output, output.contains("20") || output.contains("10.0") || output.contains("] ObsessiveMedic"));
		}
	}

	@Test
	public void aNameWithNoOnlinePlayerIsAnswered() throws Exception {
		for (String command : new String[] {"heal", "feed", "sethalfhealth"}) {
			assertHas(run("Alice " + command + " Nobody"), "[Alice] That player does not exist!");
		}
	}
}
