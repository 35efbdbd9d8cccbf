/*
 * Drives the online account flow end to end. The test server gets user abcd1234 with access 256,
 * and codes typed into the settings field log in and out. After each step the test reads back the
 * stored user id and the access checks.
 */
package com.valberen.footballpocketmanager;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Online account: settings code "login-ID" logs in with an 8-character id known to the server, another length is refused; "logout". */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class AccountTest {
	@Test
	public void loginAndLogout() throws Exception {
		new GameServer().AddUser("abcd1234", 256);
		GameDriver game = new GameDriver().run(6000).tap(284, 318).tap(42, 486).tap(42, 486).tap(42, 486);
		// The id here has three characters, not eight, so the login is refused and no user is set.
		OnlineDriver.code(game, 290, "login-abc");
		assertTrue(OnlineDriver.shows(game, "The login failed."));
		assertFalse(c_TUserManagment.m_HasUser());
		OnlineDriver.code(game.back(), 290, "login-abcd1234");
		assertTrue(OnlineDriver.shows(game, "You are logged in."));
		assertEquals("abcd1234", c_myEngine.m_EngineVar.p_GetStringVar("usermanager_userid", ""));
		// The user was added with access 256, so asking for 256 passes while 512 does not.
		assertTrue(c_TUserManagment.m_HasUserAccess(256));
		assertFalse(c_TUserManagment.m_HasUserAccess(512));
		OnlineDriver.code(game.back(), 290, "logout");
		assertFalse(c_TUserManagment.m_HasUser());
		assertEquals("", c_myEngine.m_EngineVar.p_GetStringVar("usermanager_userid", ""));
	}
}
