/*
 * Holds the app's global state in static fields and forwards calls to the BBGame in g__game, so
 * g__game must be set before any method here runs. Device and window sizes are cached in four int
 * fields. g_ValidateDeviceWindow refreshes that cache from the game, and g_DeviceWidth and
 * g_DeviceHeight read it. g_EnumDisplayModes builds a list of display modes without duplicates and
 * picks a desktop mode, falling back to the cached device size. Load paths go through
 * bb_data.g_FixDataPath first.
 */
package com.valberen.footballpocketmanager;

class bb_app {
    static c_App g__app;
    static c_GameDelegate g__delegate;
    static BBGame g__game;
    static int g__devWidth;
    static int g__devHeight;
    static int g__devWinWidth;
    static int g__devWinHeight;
    static int g__updateRate;
    static c_DisplayMode[] g__displayModes;
    static c_DisplayMode g__desktopMode;

    public static int g_DeviceHeight() {
        return g__devHeight;
    }

    public static int g_DeviceWidth() {
        return g__devWidth;
    }

    /**
     * Calls bb_std_lang.error with an empty message; no other step runs here.
     */
    public static void g_EndApp() {
        bb_std_lang.error("");
    }

    public static void g_EnumDisplayModes() {
        BBDisplayMode[] modes = g__game.GetDisplayModes();
        c_IntMap2 map = new c_IntMap2().m_IntMap_new();
        c_Stack stack = new c_Stack().m_Stack_new();
        int i = 0;
        while (i < bb_std_lang.length(modes)) {
            BBDisplayMode mode = modes[i];
            // width and height packed into one key to skip duplicate modes
            int key = (mode.width << 16) | mode.height;
            // Only the first mode seen for each width and height pair is kept.
            if (!map.p_Contains(key)) {
                c_DisplayMode displayMode = new c_DisplayMode().m_DisplayMode_new(mode.width, mode.height);
                map.p_Insert(key, displayMode);
                stack.p_Push(displayMode);
            }
            i++;
        }
        g__displayModes = stack.p_ToArray();
        c_DisplayMode desktop;
        BBDisplayMode desktopMode = g__game.GetDesktopMode();
        // With no desktop mode from the game the cached device size is used, which is 0x0 if
        // g_ValidateDeviceWindow has not yet run, as static ints start at zero.
        if (desktopMode != null) {
            desktop = new c_DisplayMode().m_DisplayMode_new(desktopMode.width, desktopMode.height);
        } else {
            desktop = new c_DisplayMode().m_DisplayMode_new(g_DeviceWidth(), g_DeviceHeight());
        }
        g__desktopMode = desktop;
    }

    public static void g_GetDate(int[] iArr) {
        g__game.GetDate(iArr);
    }

    /**
     * Fills a fresh seven-element array through the game; BBGame.GetDate decides what each slot
     * holds.
     */
    public static int[] g_GetDate2() {
        int[] iArr = new int[7];
        g_GetDate(iArr);
        return iArr;
    }

    public static String g_LoadState() {
        return g__game.LoadState();
    }

    public static String g_LoadString(String str) {
        return g__game.LoadString(bb_data.g_FixDataPath(str));
    }

    public static int g_Millisecs() {
        return g__game.Millisecs();
    }

    public static void g_OpenUrl(String str) {
        g__game.OpenUrl(str);
    }

    public static void g_SaveState(String str) {
        g__game.SaveState(str);
    }

    /**
     * Keeps the rate in g__updateRate as well as passing it to the game.
     */
    public static void g_SetUpdateRate(int i) {
        g__updateRate = i;
        g__game.SetUpdateRate(i);
    }

    /**
     * Does nothing when all four sizes match the cache; otherwise it stores them and calls
     * g__app.p_OnResize only when z is true.
     */
    public static void g_ValidateDeviceWindow(boolean z) {
        int windowWidth = g__game.GetDeviceWindowWidth();
        int windowHeight = g__game.GetDeviceWindowHeight();
        int deviceWidth = g__game.GetDeviceWidth();
        int deviceHeight = g__game.GetDeviceHeight();
        if (deviceWidth == g__devWidth && deviceHeight == g__devHeight && windowWidth == g__devWinWidth && windowHeight == g__devWinHeight) {
            return;
        }
        g__devWidth = deviceWidth;
        g__devHeight = deviceHeight;
        g__devWinWidth = windowWidth;
        g__devWinHeight = windowHeight;
        if (z) {
            g__app.p_OnResize();
        }
    }
}
