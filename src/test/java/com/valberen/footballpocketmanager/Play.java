package com.valberen.footballpocketmanager;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): starts the game, runs it for play.ms milliseconds, plays the optional
 * input script play.script and saves the screen as play.out/end.png. With play.server set it first starts the stand-in
 * of the game's server (GameServer) with the users and credit codes of that file, if any.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class Play {
	@Test
	public void play() throws Exception {
		File out = new File(System.getProperty("play.out", "target/play"));
		String server = System.getProperty("play.server");
		if (server != null) {
			GameServer s = new GameServer();
			if (!server.isEmpty()) s.Load(server);
		}
		GameDriver game = new GameDriver().run(Integer.getInteger("play.ms", 3000));
		String script = System.getProperty("play.script", "");
		if (!script.isEmpty()) {
			game.play(new File(script), out);
		}
		game.shot(new File(out, "end.png"));
	}
}
