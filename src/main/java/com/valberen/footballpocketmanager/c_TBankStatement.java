/*
 * Records one bank booking, made of the date it takes effect, a signed amount and a numeric reason
 * code, and renders it for a statement list and for saving.
 */
package com.valberen.footballpocketmanager;

class c_TBankStatement {
	c_myDate m_statementValidation = null;
	int m_statementValue = 0;
	int m_statementReason = 0;
	public static c_TBankStatement m_Create(c_myDate t_date, int t_value, int t_reason) {
		return (new c_TBankStatement()).m_TBankStatement_new(t_date, t_value, t_reason);
	}

	public final String p_OnSave() {
		// Writes day,month,year,value,reason as one comma-separated line. A null date makes this
		// throw a NullPointerException.
		return String.valueOf(m_statementValidation.m_day) + "," + String.valueOf(m_statementValidation.m_month) + "," + String.valueOf(m_statementValidation.m_year) + "," + String.valueOf(m_statementValue) + "," + String.valueOf(m_statementReason);
	}

	public final String p_GetDate() {
		return m_statementValidation.p_AsStringShort();
	}

	public final String p_GetValueAsString() {
		return bb_textfunction.g_fnTextNumber2Decimal(m_statementValue);
	}

	public final String p_GetReason() {
		// The reason code picks the text key, so reason 3 reads "str_bankstatement_3".
		return bb_gamefunction.g_fnGetWord("str_bankstatement_" + String.valueOf(m_statementReason), "");
	}

	public final c_TBankStatement m_TBankStatement_new(c_myDate t_date, int t_value, int t_reason) {
		m_statementValidation = t_date;
		m_statementValue = t_value;
		m_statementReason = t_reason;
		return this;
	}

	public final c_TBankStatement m_TBankStatement_new2() {
		return this;
	}
}
