/*
 * Loads surname and first-name lists for one country from two files in a directory, splitting each
 * on carriage returns, and hands out random entries passed through g_fnCleanString. Each flag
 * records whether its file had content; without it the matching random method returns an empty
 * string. p_IsCountry lets callers pick the generator whose stored country matches.
 */
package com.valberen.footballpocketmanager;

class c_TPlayerGenerator {
	int m__COUNTRY = -1;
	String[] m__nameList = bb_std_lang.emptyStringArray;
	boolean m_bNameList = false;
	String[] m__firstnameList = bb_std_lang.emptyStringArray;
	boolean m_bFirstNameList = false;

	c_TPlayerGenerator() {
	}

	public final c_TPlayerGenerator m_TPlayerGenerator_new(String r_Directory, int r_Country) {
		int l_Size = 0;
		this.m__COUNTRY = r_Country;
		String l_Data = bb_app.g_LoadString(r_Directory + "names.xml");
		l_Size = l_Data.length();
		if (l_Size != 0) {
			this.m__nameList = bb_std_lang.split(l_Data, String.valueOf('\r'));
			this.m_bNameList = true;
		}
		String l_Data2 = bb_app.g_LoadString(r_Directory + "firstnames.xml");
		l_Size = l_Data2.length();
		if (l_Size != 0) {
			this.m__firstnameList = bb_std_lang.split(l_Data2, String.valueOf('\r'));
			this.m_bFirstNameList = true;
		}
		return this;
	}

	public final String p_RandFirstName() {
		if (this.m_bFirstNameList) {
			String[] l_Names = this.m__firstnameList;
			// Truncating the random float between 0 and length minus 1 gives the index; with a
			// single line the range collapses to index 0.
			return bb_textfunction.g_fnCleanString(l_Names[(int) (bb_random.g_Rnd2(0.0f, bb_std_lang.length(l_Names) - 1))]);
		}
		return "";
	}

	public final String p_RandName() {
		if (this.m_bNameList) {
			String[] l_Names = this.m__nameList;
			return bb_textfunction.g_fnCleanString(l_Names[(int) (bb_random.g_Rnd2(0.0f, bb_std_lang.length(l_Names) - 1))]);
		}
		return "";
	}

	public final c_TPlayerGenerator m_TPlayerGenerator_new2() {
		return this;
	}

	public final boolean p_IsCountry(int r_Country) {
		if (this.m__COUNTRY == r_Country) {
			return true;
		}
		return false;
	}
}
