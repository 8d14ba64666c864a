/*
 * Feeds scripted console lines to the stub server and compares all standard output with an
 * expected transcript; each line is a join, a slash command or a player's move.
 */
package me.telrevio.screenflip;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Test;

public class ScreenFlipTest {

	/**
	 * Bukkit.main clears players and listeners first, so every call starts a fresh server;
	 * System.in is left replaced.
	 */
	private static String console(String lines) throws Exception {
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(null);
		System.setOut(old);
		return out.toString("UTF-8");
	}

	@Test
	public void commandTogglesStartsStopsAndRefuses() throws Exception {
		assertEquals("[Al] §aEnabled screenflip for the player \"bob\".\n"
				+ "[Al] §aScreenflip is already enabled for that player.\n"
				+ "[Al] §aDisabled screenflip for the player \"bob\".\n"
				+ "[bob] §cYou don't have permission to perform this command.\n",
				console("join Al op\njoin bob\nAl /scf b\nAl /scf start bob\nAl /scf BOB\nbob /scf Al\n"));
	}

	@Test
	public void diagonalStepOfAFlippedPlayerIsThrownBack() throws Exception {
		// Only the second and fourth moves, each changing x and z, print a throw; the third lands
		// at y 63.
		assertEquals("[Al] §aEnabled screenflip for the player \"Al\".\nAl is thrown to -0.5 64.0 3.0\nAl is thrown to -2.5 64.0 1.0\n",
				console("join Al op\nAl /scf start Al\nAl move 0.25 0 0\nAl move 0.25 0 -0.5\nAl move 0.5 -1 0.5\nAl move 0.5 1 0.5\n"));
	}
}
