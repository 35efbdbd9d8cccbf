/*
 * Keeps a table of ints with two rows and nine columns, and converts it to and from a flat
 * comma-separated string of 18 values in row order.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

class c_TBankYearBalance {
	int[][] m_YearBalance = new int[0][];
	public static c_TBankYearBalance m_Create(int[][] t_startMoney) {
		return (new c_TBankYearBalance()).m_TBankYearBalance_new(t_startMoney);
	}

	public static c_TBankYearBalance m_Load(String[] t_data) {
		// The 2x9 table is allocated first so that p_OnLoad6 has cells to write into.
		c_TBankYearBalance t_balance = (new c_TBankYearBalance()).m_TBankYearBalance_new(bb_myengine.g_InArr2D(2, 9));
		t_balance.p_OnLoad6(t_data);
		return t_balance;
	}

	public final c_TBankYearBalance m_TBankYearBalance_new(int[][] t_startMoney) {
		this.m_YearBalance = t_startMoney;
		return this;
	}

	public final c_TBankYearBalance m_TBankYearBalance_new2() {
		return this;
	}

	// Fills the 2x9 table row by row from the flat list
	public final void p_OnLoad6(String[] t_data) {
		int i = 0;
		int i2 = 0;
		for (int t_dat = 0; t_dat <= bb_std_lang.length(t_data) - 1; t_dat = t_dat + 1) {
			m_YearBalance[i][i2] = LangUtil.parseInt((t_data[t_dat]).trim());
			i2 = i2 + 1;
			// After column 8 the next row starts. Past the second row, writing wraps to row 0, so
			// a 20-value list overwrites [0][0] and [0][1] with its last two values.
			if (i2 > 8) {
				i = i + 1;
				if (i > 1) {
					i = 0;
				}
				i2 = 0;
			}
		}
	}

	public final String p_OnSave() {
		String t_output = "";
		for (int t_ir = 0; t_ir <= 1; t_ir = t_ir + 1) {
			for (int t_iv = 0; t_iv <= 8; t_iv = t_iv + 1) {
				t_output = t_output + String.valueOf(m_YearBalance[t_ir][t_iv]) + ",";
			}
		}
		// Drops the trailing comma after the last value.
		t_output = bb_std_lang.slice(t_output, 0, t_output.length() - 1);
		return t_output;
	}
}
