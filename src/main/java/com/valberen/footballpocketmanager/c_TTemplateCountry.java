/*
 * Keeps a registry of countries read from an XML file and answers lookups by country id. p_Load5
 * opens the file through the shared g_GameXML reader and walks its "data" nodes, passing each
 * usable record to p_Add22. m_ID maps a country id to its slot in m_CountryList, so every lookup
 * method first checks the map and then indexes the array. Unknown ids get an empty string, null or
 * the caller's default instead of an error.
 */
package com.valberen.footballpocketmanager;

class c_TTemplateCountry {

    /**
     * Maps each country id to its index in m_CountryList.
     */
    c_IntMap4 m_ID = (new c_IntMap4()).m_IntMap_new();
    /**
     * Always equals the length of m_CountryList.
     */
    int m_CountrySum = 0;
    c_TCountry[] m_CountryList = new c_TCountry[0];

    /**
     * A repeated id is ignored, so the first record for an id wins. The array grows by one slot
     * per new country.
     */
    public final void p_Add22(int id, String countryPre, boolean spielbar) {
        if (!m_ID.p_Contains(id)) {
            m_CountrySum += 1;
            m_CountryList = (c_TCountry[])bb_std_lang.resize(m_CountryList, m_CountrySum, c_TCountry.class);
            m_CountryList[m_CountrySum - 1] = (new c_TCountry()).m_TCountry_new(id, countryPre, spielbar);
            m_ID.p_Add7(id, m_CountrySum - 1);
        }
    }

    public final boolean p_Load5(String filename) {
        String strCountryPre = "";
        int pId = 0;
        int pool = 0;
        boolean playable = false;
        if (!bb_gameconfig.g_GameXML.p_Fopen(filename)) {
            return false;
        }
        if (!bb_gameconfig.g_GameXML.p_ReadData(0, "data", -1)) {
            return false;
        }
        // Reads until the reader reports no valid current node. Records with no id or an empty
        // prefix are skipped but still advance the reader.
        while (bb_gameconfig.g_GameXML.m_xmlDATA[0].m_valid) {
            pId = bb_gameconfig.g_GameXML.p_GetInt(0, "id", -1);
            pool = bb_gameconfig.g_GameXML.p_GetInt(0, "pool", 1);
            strCountryPre = bb_gameconfig.g_GameXML.p_GetString(0, "pre", "");
            playable = bb_gameconfig.g_GameXML.p_GetBool(0, "playable", false);
            if (pId != -1 && strCountryPre.compareTo("") != 0) {
                p_Add22(pId, strCountryPre, playable);
            }
            bb_gameconfig.g_GameXML.p_NextNode2(0);
        }
        return true;
    }

    public final String p_GetCountryFolder(int countryID) {
        if (m_ID.p_Contains(countryID)) {
            // The folder path is "main/data/league/", then the text from
            // g_fnNumberToText(countryID, 3), then the country prefix, then a trailing slash.
            return "main/data/league/" + bb_engine_calendar.g_fnNumberToText(countryID, 3) + m_CountryList[m_ID.p_Get2(countryID)].m_CountryPre + "/";
        } else {
            return "";
        }
    }

    public final int[] p_GetCountryList(boolean onlypossible) {
        // Sized for every known country and cut down to the j entries kept. The order follows the
        // key enumerator of m_ID.
        int[] value = new int[m_ID.p_Count()];
        int j = 0;
        c_KeyEnumerator k = m_ID.p_Keys().p_ObjectEnumerator();
        while (k.p_HasNext()) {
            int i = k.p_NextObject();
            // When onlypossible is false, every country is listed.
            if (!m_CountryList[m_ID.p_Get2(i)].m_Playable && onlypossible) {
                // skip countries that are not playable
            } else {
                value[j] = i;
                j += 1;
            }
        }
        return (int[])bb_std_lang.resize(value, j, int.class);
    }

    public final c_Image p_GetCountryImage(int countryID) {
        if (m_ID.p_Contains(countryID)) {
            // The graphic name is "flag" followed by the country prefix.
            return c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("flag" + m_CountryList[m_ID.p_Get2(countryID)].m_CountryPre);
        } else {
            return null;
        }
    }

    public final String p_GetCountryName(int countryID, String defaultvalue) {
        if (m_ID.p_Contains(countryID)) {
            // The word key is "str" followed by the prefix. defaultvalue is used only for unknown
            // ids, and a known id with no word falls back to "".
            return bb_gamefunction.g_fnGetWord("str" + m_CountryList[m_ID.p_Get2(countryID)].m_CountryPre, "");
        } else {
            return defaultvalue;
        }
    }

    public final String p_GetCountryFiledir(int countryID) {
        if (m_ID.p_Contains(countryID)) {
            // Builds the same path as p_GetCountryFolder.
            return "main/data/league/" + bb_engine_calendar.g_fnNumberToText(countryID, 3) + m_CountryList[m_ID.p_Get2(countryID)].m_CountryPre + "/";
        } else {
            return "";
        }
    }

    public final c_TTemplateCountry m_TTemplateCountry_new() {
        return this;
    }

    public final void p_Debug() {

    }
}
