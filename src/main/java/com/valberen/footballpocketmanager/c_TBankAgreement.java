/*
 * Holds a bank agreement's amount, duration in months and interest rate, and formats them for
 * display, using a dash where a value is zero. Changing the duration through p_SetDuration
 * triggers p_OnRecalc. The static compound-interest helper uses only its arguments. The money
 * setter, load/save, monthly update, reset and accept hooks have empty bodies in this class.
 */
package com.valberen.footballpocketmanager;

class c_TBankAgreement {
	int m_bDuration = 0;
	boolean m_bRunning = false;
	int m_bMoney = 0;
	int m_bPayMonthStart = 0;
	int m_bPayYearStart = 0;
	int m_bInterestEachMonth = 0;
	int m_bInterestRate = 0;
	int m_bCostEachMonth = 0;
	public final String p_GetMoneyAsString() {
		if (m_bMoney == 0) {
			return "-";
		}
		return bb_textfunction.g_fnTextNumber2Decimal(m_bMoney) + bb_textfunction.g_fnMoneyChar();
	}

	public String p_GetMoneyForKeyboard() {
		return "";
	}

	public final String p_GetDurationAsString() {
		if (m_bDuration == 0) {
			return "-";
		} else if (m_bDuration == 1) {
			return String.valueOf(m_bDuration) + " " + bb_gamefunction.g_fnGetWord("str_month", "");
		} else {
			return String.valueOf(m_bDuration) + " " + bb_gamefunction.g_fnGetWord("str_months", "");
		}
	}

	public String p_GetTotalAsString() {
		return "";
	}

	// The rate is stored in tenths of a percent, e.g. 25 -> "2,5 %"
	public final String p_GetInterestRateAsString() {
		if (m_bInterestRate == 0) {
			return "-";
		} else {
			// Formatting works on the decimal digits: 5 becomes "0,5 %", and a value of three or
			// more characters, such as 100, falls back to a dash.
			String t_textInterest = String.valueOf(m_bInterestRate);
			if (t_textInterest.length() == 2) {
				return String.valueOf((char)(t_textInterest.charAt(0))) + "," + String.valueOf((char)(t_textInterest.charAt(1))) + " %";
			} else if (t_textInterest.length() == 1) {
				return "0," + t_textInterest + " %";
			} else {
				return "-";
			}
		}
	}

	public final String p_GetDurationForKeyboard() {
		if (m_bDuration == 0) {
			return "";
		} else {
			return String.valueOf(m_bDuration);
		}
	}

	/**
	 * An agreement counts as possible only when both money and duration are above zero.
	 */
	public final boolean p_IsPossible() {
		return m_bMoney > 0 && m_bDuration > 0;
	}

	public static int m_GetDoubleInterest(int m_bMoney2, int m_bInterestRate2, int m_bDuration2) {
		// Compounds over a fractional number of years, as money * (1 + rate/1000) ^ (months/12),
		// and truncates to int. For 10000 at 25 over 24 months, 1.025^2 = 1.050625 gives 10506.
		int t_back = (int)((float)(m_bMoney2) * (float)(Math.pow((float)(m_bInterestRate2) / (float)(1000.0f) + (float)(1.0f), (float)(m_bDuration2) / (float)(12.0f))));
		return t_back;
	}

	public void p_OnRecalc() {
	}

	public void p_SetMoney(int t_value) {
	}

	public void p_SetDuration(int t_value) {
		// A duration of zero or below is raised to 1 month. An unchanged value returns early, so
		// p_OnRecalc (empty in this class) runs only on a real change.
		if (t_value <= 0) {
			t_value = 1;
		}
		if (t_value == this.m_bDuration) {
			return;
		}

		this.m_bDuration = t_value;
		p_OnRecalc();
	}

	public void p_OnLoad(String t_data, int t_version) {
	}

	public String p_OnSave() {
		return "";
	}

	public void p_OnMonthlyEndUpdate() {
	}

	public void p_Reset() {
	}

	public void p_Accept() {
	}

	public final c_TBankAgreement m_TBankAgreement_new() {
		return this;
	}
}
