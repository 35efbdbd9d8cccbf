/*
 * Picks a random weather code and maps a code to its symbol image and to its localised name.
 */
package com.valberen.footballpocketmanager;

class c_TWeather {
    public static int m_GenerateWeather() {
        return c_myRandom.m_RandInteger(1, 4);
    }

    /**
     * 1 is sunny and 3 is rainy; every other code, 2 included, shows the cloudy symbol.
     */
    public static c_Image m_GetWeatherImage(int i) {
        c_myResourceList gfxList;
        String str;
        if (i == 1) {
            gfxList = c_TGameGraphic.m_GameGFX.m_gfxList;
            str = "sym_weather_sunny";
        } else if (i == 3) {
            gfxList = c_TGameGraphic.m_GameGFX.m_gfxList;
            str = "sym_weather_rainy";
        } else {
            gfxList = c_TGameGraphic.m_GameGFX.m_gfxList;
            str = "sym_weather_cloudly";
        }
        return gfxList.p_GetGraphic(str);
    }

    /**
     * The word key is built from the code, so 3 looks up "str_weather_3" with "" as the second
     * argument.
     */
    public static String m_GetWeatherString(int i) {
        return bb_gamefunction.g_fnGetWord("str_weather_" + String.valueOf(i), "");
    }
}
