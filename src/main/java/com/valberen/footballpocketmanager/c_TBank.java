/*
 * Keeps the club's balance as a list of int chunks, each capped at 1,000,000,000, so totals above
 * the int range can be stored. Money comes in through p_ReceiveMoney and goes out through
 * p_TransferMoney, and either can log a dated statement. At season end, p_OnSeasonEnd folds all
 * statements into a yearly balance and clears them. The statement list is shown in pages of nine,
 * and the statistics screens index months and past years through p_GetFinanceStatisticSum,
 * p_GetFinanceRealMonth and p_GetFinanceStatistic. p_OnSave and p_OnLoad turn the whole state into
 * a ';'-separated string and back.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

class c_TBank {
	/**
	 * Chunks of the balance; every chunk before the last is full at 1,000,000,000, and only the
	 * last one can be partial or negative.
	 */
	int[] m_account = bb_std_lang.emptyIntArray;
	/**
	 * Number of chunks in use; it is 1 or more after p_Reset.
	 */
	int m_accountSum = 0;
	/**
	 * Count of statements in m_accountStatement, and so the index after the newest one.
	 */
	int m_accountStatementID = 0;
	c_TMoneyCredit m_accountCredit = null;
	c_TMoneyInvestment m_accountInvestment = null;
	c_TBankStatement[] m_accountStatement = new c_TBankStatement[0];
	int m_accountStatisticSum = 0;
	c_TBankYearBalance[] m_accountStatistic = new c_TBankYearBalance[0];
	int m_accountCreditMaximum = 0;
	/**
	 * Current statement page, counted from 1.
	 */
	int m_accountSite = 1;

	public final void p_Reset() {
		this.m_account = (int[])bb_std_lang.resize(this.m_account, 1, int.class);
		this.m_account[0] = 0;
		this.m_accountSum = 1;
	}

	public final c_TBank m_TBank_new() {
		this.p_Reset();
		this.m_accountStatementID = 0;
		this.m_accountCredit = new c_TMoneyCredit().m_TMoneyCredit_new();
		this.m_accountInvestment = new c_TMoneyInvestment().m_TMoneyInvestment_new();
		return this;
	}

	/**
	 * Adds to the last chunk, and anything above the cap spills into a new chunk. Example: a last
	 * chunk of 900,000,000 plus 200,000,000 becomes a full chunk and a new chunk of 100,000,000.
	 * Once 50 chunks exist, the spill is dropped.
	 */
	public final void p_AddMoney(int t_money) {
		if (t_money <= 0) {
			return;
		}
		if (this.m_account[this.m_accountSum - 1] + t_money > 1000000000) {
			int t_overMoney = this.m_account[this.m_accountSum - 1] + t_money - 1000000000;
			this.m_account[this.m_accountSum - 1] = 1000000000;
			if (this.m_accountSum < 50) {
				this.m_accountSum += 1;
				this.m_account = (int[])bb_std_lang.resize(this.m_account, this.m_accountSum, int.class);
				this.m_account[this.m_accountSum - 1] = t_overMoney;
			}
		} else {
			this.m_account[this.m_accountSum - 1] = this.m_account[this.m_accountSum - 1] + t_money;
		}
	}

	/**
	 * The cap of 1,000,000,000 keeps the sum in p_AddMoney within the int range, since the last
	 * chunk is never above that cap either. A reason of 1 is not sent to analytics.
	 */
	public final void p_ReceiveMoney(int t_money, int t_reason, boolean t_statement) {
		if (t_money < 0) {
			return;
		}
		if (t_money > 1000000000) {
			t_money = 1000000000;
		}
		this.p_AddMoney(t_money);
		if (t_reason != 1) {
			bb_analytic.g_analyticTrackEvent(6, t_money);
		}
		if (t_statement) {
			this.m_accountStatementID += 1;
			this.m_accountStatement = (c_TBankStatement[])bb_std_lang.resize(this.m_accountStatement, this.m_accountStatementID, c_TBankStatement.class);
			this.m_accountStatement[this.m_accountStatementID - 1] = c_TBankStatement.m_Create(bb_gameconfig.g_GameSoccer.m__Calendar.p_GetToday(), t_money, t_reason);
		}
	}

	public final void p_AddYearBalance(c_TBankYearBalance t_balance) {
		if (t_balance != null) {
			this.m_accountStatisticSum += 1;
			this.m_accountStatistic = (c_TBankYearBalance[])bb_std_lang.resize(this.m_accountStatistic, this.m_accountStatisticSum, c_TBankYearBalance.class);
			this.m_accountStatistic[this.m_accountStatisticSum - 1] = t_balance;
		}
	}

	/**
	 * For more than one chunk, builds the string from the count of full chunks with nine zeros
	 * appended and the last chunk, and hands both to g_fnCalculatedString.
	 */
	public final String p_GetSaveAccountValue() {
		String t_calcStr = "";
		if (this.m_accountSum == 1) {
			t_calcStr = String.valueOf(this.m_account[0]);
		} else {
			t_calcStr = bb_textfunction.g_fnCalculatedString(String.valueOf(this.m_accountSum - 1) + "000000000", String.valueOf(this.m_account[this.m_accountSum - 1]), "0");
		}
		return t_calcStr;
	}

	/**
	 * Layout: account;creditMax;statements joined by ':';investment;credit;statistic count;each
	 * year balance. With no year balances, the count field is just "0". p_OnLoad expects this
	 * order.
	 */
	public final String p_OnSave() {
		String t_saveStr = "";
		/* save account value */
		t_saveStr = this.p_GetSaveAccountValue() + ";";
		/* save credit max. */
		t_saveStr = t_saveStr + String.valueOf(this.m_accountCreditMaximum) + ";";
		/* save statement */
		if (this.m_accountStatementID > 0) {
			for (int t_i = 0; t_i <= this.m_accountStatementID - 1; t_i = t_i + 1) {
				t_saveStr = t_saveStr + this.m_accountStatement[t_i].p_OnSave() + ":";
			}
			// Cuts off the trailing ':' left by the loop.
			t_saveStr = bb_std_lang.slice(t_saveStr, 0, t_saveStr.length() - 1);
		}
		t_saveStr = t_saveStr + ";";
		/* save investment */
		if (this.m_accountInvestment != null) {
			t_saveStr = t_saveStr + this.m_accountInvestment.p_OnSave();
		}
		t_saveStr = t_saveStr + ";";
		/* save credit */
		if (this.m_accountCredit != null) {
			t_saveStr = t_saveStr + this.m_accountCredit.p_OnSave();
		}
		t_saveStr = t_saveStr + ";";
		/* save statistic */
		if (this.m_accountStatisticSum == 0) {
			t_saveStr = t_saveStr + "0";
		} else {
			t_saveStr = t_saveStr + String.valueOf(this.m_accountStatisticSum) + ";";
			for (int t_i2 = 0; t_i2 <= this.m_accountStatisticSum - 1; t_i2 = t_i2 + 1) {
				t_saveStr = t_saveStr + this.m_accountStatistic[t_i2].p_OnSave();
				t_saveStr = t_saveStr + ";";
			}
			// Cuts off the trailing ';' after the last year balance.
			t_saveStr = bb_std_lang.slice(t_saveStr, 0, t_saveStr.length() - 1);
		}
		return t_saveStr;
	}

	/**
	 * Clamps a multi-chunk balance to 1,000,000,000, so comparisons with it are exact only for a
	 * single chunk.
	 */
	public final int p_GetAccountValueInt() {
		if (this.m_accountSum > 1) {
			return 1000000000;
		}
		return this.m_account[0];
	}

	public final boolean p_HasMoney(int t_money, boolean t_push) {
		if (t_money <= this.p_GetAccountValueInt()) {
			return true;
		}
		if (t_push) {
			bb_gameconfig.g_GameHandler.p_PushAlert("nomoney", (c_TGameScreen)null, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
		}
		return false;
	}

	/**
	 * A single chunk may go negative, down to -1,000,000,000. Otherwise it takes money from the
	 * last chunk backwards. Example: [1e9, 1e9, 300] minus 500 empties the last chunk, takes 200
	 * from the middle one, and shrinks to [1e9, 999999800]. If every chunk runs out, they stay at
	 * zero and the array is not resized.
	 */
	public final void p_DecreaseMoney(int t_money) {
		if (t_money <= 0) {
			return;
		}
		if (this.m_accountSum == 1) {
			this.m_account[0] = this.m_account[0] - t_money;
			if (this.m_account[0] < -1000000000) {
				this.m_account[0] = -1000000000;
			}
			return;
		}
		int t_lastindex = this.m_accountSum;
		int t_i = this.m_accountSum;
		do {
			if (t_i < 1) {
				break;
			}
			if (this.m_account[t_i - 1] - t_money >= 0) {
				this.m_account[t_i - 1] = this.m_account[t_i - 1] - t_money;
				break;
			} else {
				t_money = t_money - this.m_account[t_i - 1];
				this.m_account[t_i - 1] = 0;
				t_lastindex -= 1;
			}
			t_i -= 1;
		} while(!(false));
		if (t_lastindex != this.m_accountSum && t_lastindex > 0) {
			this.m_account = (int[])bb_std_lang.resize(this.m_account, t_lastindex, int.class);
			this.m_accountSum = t_lastindex;
		}
	}

	/**
	 * Refuses amounts of zero or less, and amounts above one chunk. With t_allowCredit, the debit
	 * goes through even without cover, so a single-chunk balance can go negative.
	 */
	public final boolean p_TransferMoney(int t_money, int t_reason, boolean t_allowCredit, boolean t_statement) {
		if (t_money <= 0) {
			return false;
		}
		if (t_money > 1000000000) {
			return false;
		}
		if (!this.p_HasMoney(t_money, false)) {
			if (!t_allowCredit) {
				return false;
			}
		}
		this.p_DecreaseMoney(t_money);
		bb_analytic.g_analyticTrackEvent(1, t_money);
		if (t_statement) {
			this.m_accountStatementID += 1;
			this.m_accountStatement = (c_TBankStatement[])bb_std_lang.resize(this.m_accountStatement, this.m_accountStatementID, c_TBankStatement.class);
			// The statement stores the amount as a negative value; p_ReadStatistic uses that sign
			// to sort it as an expense.
			this.m_accountStatement[this.m_accountStatementID - 1] = c_TBankStatement.m_Create(bb_gameconfig.g_GameSoccer.m__Calendar.p_GetToday(), -t_money, t_reason);
		}
		return true;
	}

	/**
	 * Adds the saved value to the current balance instead of replacing it, so it expects a freshly
	 * reset bank.
	 */
	public final void p_GetLoadedAccountValue(String t_value) {
		String t_part1 = "";
		String t_part2 = "";
		int t_sum = 0;
		if (t_value.indexOf("-") != -1 && t_value.length() > 11) {
			t_value = bb_std_lang.replace(t_value, "-", "");
		}
		if (t_value.length() > 9 && t_value.indexOf("-") == -1) {
			// The digits before the last nine give the number of full chunks, and the replace with
			// '#' strips only that leading prefix. Example: "2000000005" gives part1 "2" and part2
			// "000000005". Two receipts of 1,000,000,000 then fill chunk 0 and create chunk 1, and
			// the 5 spills into a third chunk.
			t_part1 = bb_std_lang.slice(t_value, 0, t_value.length() - 9);
			t_part2 = bb_std_lang.replace("#" + t_value, "#" + t_part1, "");
			int t_i = 0;
			t_sum = LangUtil.parseInt(t_part1.trim());
			while (t_i < t_sum) {
				this.p_ReceiveMoney(1000000000, -1, false);
				t_i += 1;
			}
			this.p_ReceiveMoney(LangUtil.parseInt(t_part2.trim()), -1, false);
		} else {
			// A string starting with '-' sorts before "0", so this branch takes negative values
			// and debits them with credit allowed.
			if (t_value.compareTo("0") < 0) {
				this.p_TransferMoney(LangUtil.parseInt(t_value.trim()) * -1, -1, true, false);
			} else {
				this.p_ReceiveMoney(LangUtil.parseInt(t_value.trim()), -1, false);
			}
		}
	}

	/**
	 * Needs at least six ';' fields, or it does nothing. Statements and year balances are appended
	 * to any already held.
	 */
	public final void p_OnLoad(String t_saveStr, int t_saveFormatVersion) {
		String[] t_allStr = new String[0];
		String[] t_statementStr = new String[0];
		String[] t_head = new String[0];
		String t_statementStr2 = "";
		int t_sum = 0;
		if (t_saveStr.compareTo("") == 0) {
			return;
		}
		t_allStr = bb_std_lang.split(t_saveStr, ";");
		if (bb_std_lang.length(t_allStr) < 6) {
			return;
		}
		/* get account value */
		this.p_GetLoadedAccountValue(t_allStr[0]);
		/* get credit max. */
		this.m_accountCreditMaximum = LangUtil.parseInt(t_allStr[1].trim());
		/* get statements */
		t_statementStr = bb_std_lang.split(t_allStr[2], ":");
		if (bb_std_lang.length(t_statementStr) > 0) {
			t_head = bb_std_lang.emptyStringArray;
			for (int t_i = 0; t_i <= bb_std_lang.length(t_statementStr) - 1; t_i = t_i + 1) {
				t_statementStr2 = t_statementStr[t_i];
				t_head = bb_std_lang.split(t_statementStr2, ",");
				// Each statement needs exactly five comma fields: three date numbers, the value
				// and the reason. Entries of any other shape are skipped.
				if (bb_std_lang.length(t_head) == 5) {
					c_TBankStatement t_bank = c_TBankStatement.m_Create(new c_myDate().m_myDate_new(LangUtil.parseInt(t_head[0].trim()), LangUtil.parseInt(t_head[1].trim()), LangUtil.parseInt(t_head[2].trim())), LangUtil.parseInt(t_head[3].trim()), LangUtil.parseInt(t_head[4].trim()));
					if (t_bank != null) {
						this.m_accountStatementID += 1;
						this.m_accountStatement = (c_TBankStatement[])bb_std_lang.resize(this.m_accountStatement, this.m_accountStatementID, c_TBankStatement.class);
						this.m_accountStatement[this.m_accountStatementID - 1] = t_bank;
					}
				}
			}
		}
		/* get investment */
		this.m_accountInvestment.p_OnLoad(t_allStr[3], t_saveFormatVersion);
		/* get credit */
		this.m_accountCredit.p_OnLoad(t_allStr[4], t_saveFormatVersion);
		/* get statistic */
		t_sum = LangUtil.parseInt(t_allStr[5].trim());
		if (t_sum > 0) {
			t_head = bb_std_lang.emptyStringArray;
			for (int t_i2 = 0; t_i2 <= t_sum - 1; t_i2 = t_i2 + 1) {
				// Year balances follow the count field from index 6 on, and each one needs 18
				// comma fields.
				t_statementStr2 = t_allStr[t_i2 + 6];
				t_head = bb_std_lang.split(t_statementStr2, ",");
				if (bb_std_lang.length(t_head) == 18) {
					this.p_AddYearBalance(c_TBankYearBalance.m_Load(t_head));
				}
			}
		}
	}

	public final String p_GetAccountValueAsString() {
		String t_calcStr = "";
		if (this.m_accountSum == 1) {
			t_calcStr = bb_textfunction.g_fnTextNumber2Decimal(this.m_account[0]);
		} else {
			String t_money = bb_textfunction.g_fnCalculatedString(String.valueOf(this.m_accountSum - 1) + "000000000", String.valueOf(this.m_account[this.m_accountSum - 1]), "0");
			t_calcStr = bb_textfunction.g_fnTextNumber2DecimalLong(t_money, true);
		}
		return t_calcStr;
	}

	/**
	 * Returns a status code: 0 when positive, 1 when exactly zero and 2 when negative. The profit
	 * of a running investment is counted.
	 */
	public final int p_GetAccountAsLight() {
		int t_money = this.p_GetAccountValueInt();
		if (this.m_accountInvestment.m_bRunning) {
			t_money += this.m_accountInvestment.m_investmentProfit;
		}
		if (t_money == 0) {
			return 1;
		} else if (t_money < 0) {
			return 2;
		} else {
			return 0;
		}
	}

	public final void p_OnMonthlyEndUpdate() {
		if (this.m_accountCredit.m_bRunning) {
			this.m_accountCredit.p_OnMonthlyEndUpdate();
		}
		if (this.m_accountInvestment.m_bRunning) {
			this.m_accountInvestment.p_OnMonthlyEndUpdate();
		}
	}

	/**
	 * Number of selectable statistic entries: one per stored year, plus months back to the season
	 * start, plus one overview. Example: month 3 gives 3 - 6 = -3, then 9, then 10 plus the year
	 * count; month 8 gives 3.
	 */
	public final int p_GetFinanceStatisticSum() {
		int t_tmpInt = 0;
		int t_int = 0;
		t_tmpInt = bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentMonth - 6;
		if (t_tmpInt <= 0) {
			t_tmpInt = bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentMonth + 6;
		}
		t_int = t_tmpInt + 1;
		return t_int + this.m_accountStatisticSum;
	}

	public final int p_GetStatementSiteSum() {
		if (this.m_accountStatementID <= 0) {
			return 1;
		}
		// Nine statements per page; 10 statements give 2 pages, and none gives 1.
		return (this.m_accountStatementID - 1) / 9 + 1;
	}

	/**
	 * Returns up to nine statements, newest first; -1 picks the current page, and out-of-range
	 * pages are clamped. Example: with 20 statements, page 2 gives indices 10 down to 2, and page
	 * 3 gives 1 down to 0.
	 */
	public final c_TBankStatement[] p_GetStatement(int t_site) {
		c_TBankStatement[] t_Backup1 = new c_TBankStatement[0];
		if (this.m_accountStatementID > 0) {
			if (t_site == -1) {
				t_site = this.m_accountSite;
			}
			int t_Tmp_Int = this.p_GetStatementSiteSum();
			if (t_site > t_Tmp_Int) {
				t_site = t_Tmp_Int;
			}
			if (t_site < 1) {
				t_site = 1;
			}
			int t_Tmp_Int1 = this.m_accountStatementID - (t_site - 1) * 9;
			int t_loop = t_Tmp_Int1 - 1;
			int t_stop = t_Tmp_Int1 - 9;
			if (t_stop < 0) {
				t_stop = 0;
			}
			int t_i = t_loop;
			while (t_i >= t_stop) {
				t_Backup1 = (c_TBankStatement[])bb_std_lang.resize(t_Backup1, bb_std_lang.length(t_Backup1) + 1, c_TBankStatement.class);
				t_Backup1[bb_std_lang.length(t_Backup1) - 1] = this.m_accountStatement[t_i];
				t_i += -1;
			}
		}
		return t_Backup1;
	}

	/**
	 * Tells the page controls where they are: -2 with only one page, 1 on the last page, -1 on the
	 * first and 0 in between.
	 */
	public final int p_GetStatementSiteAnswer() {
		if (this.p_GetStatementSiteSum() == 1) {
			return -2;
		}
		if (this.m_accountSite == this.p_GetStatementSiteSum()) {
			return 1;
		} else if (this.m_accountSite == 1) {
			return -1;
		} else {
			return 0;
		}
	}

	public final String p_GetPageAsString() {
		return bb_gamefunction.g_fnGetWord("str_page", "") + " " + String.valueOf(this.m_accountSite) + "/" + String.valueOf(this.p_GetStatementSiteSum());
	}

	/**
	 * Maps a list entry to a key: -1 for the overview, 100 upward for stored years, otherwise a
	 * calendar month. Example: with 2 years stored, 1 maps to 101 and 2 to 100. With none stored,
	 * 1 to 6 map to months 7 to 12 and 7 maps to month 1.
	 */
	public final int p_GetFinanceRealMonth(int t_month) {
		int t_Tmp_Int = 0;
		if (t_month == this.p_GetFinanceStatisticSum()) {
			return -1;
		}
		if (this.m_accountStatisticSum > 0) {
			if (t_month <= this.m_accountStatisticSum) {
				return this.m_accountStatisticSum - t_month + 100;
			} else {
				t_Tmp_Int = this.m_accountStatisticSum + 6;
			}
		} else {
			t_Tmp_Int = 6;
		}
		if (t_month <= t_Tmp_Int) {
			return t_month - this.m_accountStatisticSum + 6;
		} else {
			return t_month - this.m_accountStatisticSum - 6;
		}
	}

	/**
	 * Row 0 sums income and row 1 sums expenses, by reason, in column reason - 1. Reasons must lie
	 * from 1 to 24. A month of -1 takes every statement.
	 */
	public final int[][] p_ReadStatistic(int t_month) {
		int[][] t_Values = bb_myengine.g_InArr2D(2, 24);
		if (bb_std_lang.length(this.m_accountStatement) == 0) {
			return t_Values;
		}
		for (int t_i = 0; t_i <= bb_std_lang.length(this.m_accountStatement) - 1; t_i = t_i + 1) {
			if (t_month == -1 || this.m_accountStatement[t_i].m_statementValidation.m_month == t_month) {
				if (this.m_accountStatement[t_i].m_statementValue < 0) {
					t_Values[1][this.m_accountStatement[t_i].m_statementReason - 1] = t_Values[1][this.m_accountStatement[t_i].m_statementReason - 1] + this.m_accountStatement[t_i].m_statementValue;
				} else {
					t_Values[0][this.m_accountStatement[t_i].m_statementReason - 1] = t_Values[0][this.m_accountStatement[t_i].m_statementReason - 1] + this.m_accountStatement[t_i].m_statementValue;
				}
			}
		}
		return t_Values;
	}

	/**
	 * Keys of 100 and up return the stored year array itself: 100 gives the newest year and 101
	 * the one before. Otherwise the 24 reason totals are grouped into 9 categories.
	 */
	public final int[][] p_GetFinanceStatistic(int t_month) {
		int[][] t_lastval = bb_myengine.g_InArr2D(2, 9);
		int[][] t_values = new int[0][];
		int t_Tmp_Int = 0;
		if (t_month >= 100) {
			t_Tmp_Int = this.m_accountStatisticSum - 1 - (t_month - 100);
			return this.m_accountStatistic[t_Tmp_Int].m_YearBalance;
		}
		t_values = this.p_ReadStatistic(t_month);
		t_lastval[1][0] = t_lastval[1][0] + t_values[1][1];
		t_lastval[1][0] = t_lastval[1][0] + t_values[1][19];
		t_lastval[1][0] = t_lastval[1][0] + t_values[1][20];
		t_lastval[1][0] = t_lastval[1][0] + t_values[1][21];
		t_lastval[1][0] = t_lastval[1][0] + t_values[1][23];
		t_lastval[1][1] = t_lastval[1][1] + t_values[1][13];
		t_lastval[0][2] = t_lastval[0][2] + t_values[0][5];
		t_lastval[1][2] = t_lastval[1][2] + t_values[1][4];
		t_lastval[1][2] = t_lastval[1][2] + t_values[1][12];
		t_lastval[0][3] = t_lastval[0][3] + t_values[0][3];
		t_lastval[0][3] = t_lastval[0][3] + t_values[0][15];
		t_lastval[1][3] = t_lastval[1][3] + t_values[1][2];
		t_lastval[1][3] = t_lastval[1][3] + t_values[1][17];
		t_lastval[0][4] = t_lastval[0][4] + t_values[0][16];
		t_lastval[1][4] = t_lastval[1][4] + t_values[1][7];
		t_lastval[0][5] = t_lastval[0][5] + t_values[0][6];
		t_lastval[0][5] = t_lastval[0][5] + t_values[0][22];
		t_lastval[0][6] = t_lastval[0][6] + t_values[0][14];
		t_lastval[0][7] = t_lastval[0][7] + t_values[0][11];
		t_lastval[0][7] = t_lastval[0][7] + t_values[0][8];
		t_lastval[1][7] = t_lastval[1][7] + t_values[1][10];
		t_lastval[1][7] = t_lastval[1][7] + t_values[1][9];
		t_lastval[0][8] = t_lastval[0][8] + t_values[0][0];
		t_lastval[0][8] = t_lastval[0][8] + t_values[0][18];
		t_lastval[1][8] = t_lastval[1][8] + t_values[1][18];
		return t_lastval;
	}

	public final String p_GetFinanceStatisticMonth(int t_month) {
		int t_realYear = 0;
		String t_header = "";
		int t_StatistikSum = this.p_GetFinanceStatisticSum();
		t_header = bb_gamefunction.g_fnGetWord("str_yearoverview", "");
		if (t_month < t_StatistikSum) {
			if (t_month <= this.m_accountStatisticSum) {
				// This works out to t_month itself as the season index.
				t_realYear = this.m_accountStatisticSum - (this.m_accountStatisticSum - t_month + 1) + 1;
				t_header = bb_gameconfig.g_GameSoccer.m__gameData.p_GetSeasonStringFor(t_realYear);
			} else if (t_month <= this.m_accountStatisticSum + 6) {
				t_header = bb_gamefunction.g_fnGetWord("str_monthlong_" + String.valueOf(t_month - this.m_accountStatisticSum + 6), "");
				// Months before the turn of the year belong to the previous calendar year once the
				// list is longer than seven entries.
				if (t_StatistikSum > 7) {
					t_header = t_header + " " + String.valueOf(bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentYear - 1);
				} else {
					t_header = t_header + " " + String.valueOf(bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentYear);
				}
			} else {
				t_header = bb_gamefunction.g_fnGetWord("str_monthlong_" + String.valueOf(t_month - this.m_accountStatisticSum - 6), "");
				t_header = t_header + " " + String.valueOf(bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentYear);
			}
		}
		return t_header;
	}

	public final void p_OnAcceptCredit() {
		this.m_accountCredit.p_Accept();
	}

	public final void p_OnAcceptInvestment() {
		this.m_accountInvestment.p_Accept();
	}

	public final boolean p_OnNextSite() {
		this.m_accountSite = this.m_accountSite + 1;
		if (this.m_accountSite > this.p_GetStatementSiteSum()) {
			this.m_accountSite = this.p_GetStatementSiteSum();
			return false;
		}
		return true;
	}

	public final void p_OnPushAcceptInvestment(c_TGameScreen t_screen) {
		this.m_accountInvestment.p_OnRecalc();
		if (this.m_accountInvestment.p_IsPossible()) {
			bb_gameconfig.g_GameHandler.p_PushAlert("accept_investment", t_screen, new String[] {
				"%money%"
			}, new String[] {
				this.m_accountInvestment.p_GetMoneyAsString()
			});
		}
	}

	public final void p_OnPushAcceptCredit(c_TGameScreen t_screen) {
		this.m_accountCredit.p_OnRecalc();
		if (this.m_accountCredit.p_IsPossible()) {
			bb_gameconfig.g_GameHandler.p_PushAlert("accept_credit", t_screen, new String[] {
				"%money%"
			}, new String[] {
				this.m_accountCredit.p_GetMoneyAsString()
			});
		}
	}

	public final void p_OnSixMonthUpdate() {
		// Example: a reputation of 0.5 gives 50 x 150,000 = 7,500,000. In the top division of
		// three, it adds (3 - 1 + 1) x 1,000,000, for 10,500,000 in all.
		this.m_accountCreditMaximum = (int)((float)Math.floor(bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_GetTeamReputationAVG() * 100.0f) * 150000.0f);
		this.m_accountCreditMaximum += (c_TSportEvent.m_DivisionSum - bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_GetCurrentLeagueDivision() + 1) * 1000000;
	}

	public final void p_OnSeasonEnd() {
		// The year totals must be taken from the statements before the list is cleared.
		this.p_AddYearBalance(c_TBankYearBalance.m_Create(this.p_GetFinanceStatistic(-1)));
		this.m_accountStatementID = 0;
		this.m_accountStatement = (c_TBankStatement[])bb_std_lang.resize(this.m_accountStatement, 0, c_TBankStatement.class);
	}

	public final c_TMoneyCredit p_GetCredit() {
		return this.m_accountCredit;
	}

	public final c_TMoneyInvestment p_GetInvestment() {
		return this.m_accountInvestment;
	}

	public final int p_GetSaveFormatVersion() {
		return 1;
	}

	/**
	 * Clamps at page 1 and returns false when it cannot move back.
	 */
	public final boolean p_OnPreviousSite() {
		this.m_accountSite = this.m_accountSite - 1;
		if (this.m_accountSite < 1) {
			this.m_accountSite = 1;
			return false;
		}
		return true;
	}

	public final void p_SetStartSite(int t_Value) {
		this.m_accountSite = t_Value;
	}
}
