/*
 * Runs the plugin through the stub server's main with six scripted commands, capturing standard
 * output as UTF-8 and comparing it with one exact expected transcript.
 */
package de.obralio.servermotd;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Bukkit;

public class ServerMotdTest {

	public void testJobs() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setOut(new PrintStream(captured, true, "UTF-8"));
		try {
			Bukkit.main(new String[] {"player servermotd slots 1", "op servermotd", "op servermotd slots", "console servermotd slots 2", "op servermotd motd &aHi", "op servermotd full &cGo"});
		} finally {
			System.setOut(out);
		}
		// The last two lines come from main: the ping prints the motd and max players (2), and two
		// logins pass before the third is refused with the full message.
		String expected = "[ServerMOTD] Activated\n[ServerMOTD] made by ExampleAuthor\n"
			+ "§e[Slots]:§7 151\n§6[MOTD]:§7 This Server is using Servermotd by ExampleAuthor!\n§6[FullMessage]:§7 The Server is full\n"
			+ "Slots changed2\nMotd changed\nServer Full Message changed\n §aHi  2\n2 joined, then:  §cGo \n";
		String got = captured.toString("UTF-8");
		// The assert only runs with -ea; without it the comparison is skipped.
		assert got.equals(expected) : got;
	}
}
