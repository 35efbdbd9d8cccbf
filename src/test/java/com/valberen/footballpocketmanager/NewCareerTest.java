package com.valberen.footballpocketmanager;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Play → profile → country → team: the career starts in the main view. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class NewCareerTest {
	@Test
	public void newCareerReachesTheMainView() {
		GameDriver game = new GameDriver().run(6000).newCareer();
		assertTrue(game.screen() instanceof c_TGameManager);
	}
}
