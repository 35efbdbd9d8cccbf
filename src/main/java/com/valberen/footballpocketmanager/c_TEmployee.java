/*
 * Keeps one employment contract per object (start month and year, end month and year, type and
 * salary) and holds two shared static employees, a scout and a co-trainer, created by m_Init. The
 * static m_On* methods, m_OnMonthlyUpdate, m_OnDayEnd, m_OnLoadEmployee and m_OnSaveEmployee, use
 * those two objects without null checks, so m_Init must run first. Each month p_OnMonthlyEnd pays
 * the salary through the bank and clears the contract once its end month is reached. Subclasses
 * hook in through p_OnReset, p_OnUpdateContract, p_OnQuitContract, p_OnSaveData and the level and
 * name getters.
 */
package com.valberen.footballpocketmanager;

class c_TEmployee {
    /**
     * A value of -1 in the month or year fields means there is no contract; p_HasContract and
     * p_SetContract test for it.
     */
    int m_contractMonth = -1;
    int m_contractYear = -1;
    int m_contractType = -1;
    int m_contractSinceMonth = -1;
    int m_contractSinceYear = -1;
    int m_contractSalary = 0;
    static c_TScout m_Scout = null;
    static c_TCoTrainer m_CoTrainer = null;

    public final c_TEmployee m_TEmployee_new() {
        return this;
    }

    public final boolean p_CanExtendContract()// final
    {
        // Extension is allowed only while fewer than 6 months remain, and this includes a zero or
        // negative remaining time.
        return p_GetContractTime() < 6;
    }

    public final void p_ExtendContract(int t_t)// final
    {
        // Adds months and carries whole years, so end month 10 plus 5 gives month 3 of the next
        // year.
        this.m_contractMonth += t_t;
        while (this.m_contractMonth > 12) {
            this.m_contractMonth -= 12;
            this.m_contractYear++;
        }
    }

    public final String p_GetContractFrom()// final
    {
        return String.valueOf(this.m_contractSinceMonth) + "/" + String.valueOf(this.m_contractSinceYear);
    }

    public final int p_GetContractTime()// final
    {
        // Counts the months from the calendar's current month to the end month. In the same year
        // it is the plain month difference; otherwise it takes the year gap times 12, minus the
        // months after the end month in its year, plus the months left in the current year. For
        // example, current month 10 and end month 3 of the next year give 12 - 9 + 2 = 5.
        int t_time = this.m_contractYear - bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentYear;
        t_time *= 12;
        if (t_time == 0) {
            t_time = this.m_contractMonth - bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentMonth;
        } else {
            t_time -= 12 - this.m_contractMonth;
            t_time += 12 - bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentMonth;
        }
        return t_time;
    }

    public final String p_GetContractTo()// final
    {
        return String.valueOf(this.m_contractMonth) + "/" + String.valueOf(this.m_contractYear);
    }

    public final int p_GetContractType()// final
    {
        return this.m_contractType;
    }

    public final int p_GetFireCost()// final
    {
        // Integer division drops any remainder, so a salary of 1000 over 5 remaining months costs
        // 250 * 5 = 1250.
        int t_quarter = this.m_contractSalary / 4;
        return p_GetContractTime() * t_quarter;
    }

    public String p_GetLevel() {
        return "";
    }

    public String p_GetName2(int t_name) {
        return "";
    }

    public final String p_GetSalary()// final
    {
        String t_text = "";
        // A zero or negative salary is shown as a dash, and the currency character is always
        // appended.
        if (this.m_contractSalary <= 0) {
            t_text = "- ";
        } else {
            t_text = bb_textfunction.g_fnTextNumber2Decimal(this.m_contractSalary) + " ";
        }
        return t_text + bb_textfunction.g_fnMoneyChar();
    }

    public final boolean p_HasContract()// final
    {
        // Only the -1 markers count as no contract, so the -99 pair handled in p_OnMonthlyEnd
        // still counts as a contract.
        return this.m_contractMonth != -1 && this.m_contractYear != -1;
    }

    public final void p_OnMonthlyEnd()// final
    {
        // A -99 month and year pair is turned into an end date in month 6: in the current year, or
        // in the next year if month 6 has already passed.
        if (this.m_contractMonth == -99 && this.m_contractYear == -99) {
            this.m_contractYear = bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentYear;
            this.m_contractMonth = 6;
            if (bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentMonth > 6) {
                this.m_contractYear++;
            }
        }
        // The salary is paid before the expiry check, so the final month of a contract is still
        // paid.
        if (this.m_contractSalary > 0) {
            bb_gameconfig.g_GameSoccer.m__Bank.p_TransferMoney(this.m_contractSalary, 20, true, true);
        }
        // The contract ends when its end year is the current year and its end month is the current
        // month or earlier; after it is cleared the subclass is told through p_OnQuitContract.
        if (this.m_contractYear == bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentYear) {
            if (this.m_contractMonth <= bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentMonth) {
                p_RemoveContract();
                p_OnQuitContract();
            }
        }
    }

    public void p_OnQuitContract() {
    }

    public void p_OnReset() {
    }

    public final String p_OnSave()// final
    {
        // An employee without a contract saves as an empty string. Otherwise the fields are
        // type;sinceMonth;sinceYear;month;year;salary, followed directly by the subclass data.
        if (!p_HasContract()) {
            return "";
        }
        return String.valueOf(this.m_contractType) + ";" + String.valueOf(this.m_contractSinceMonth) + ";" + String.valueOf(this.m_contractSinceYear) + ";" + String.valueOf(this.m_contractMonth) + ";" + String.valueOf(this.m_contractYear) + ";" + String.valueOf(this.m_contractSalary) + p_OnSaveData();
    }

    public String p_OnSaveData() {
        return "";
    }

    public void p_OnUpdateContract() {
    }

    public final void p_RemoveContract()// final
    {
        this.m_contractType = -1;
        this.m_contractMonth = -1;
        this.m_contractYear = -1;
        this.m_contractSinceMonth = -1;
        this.m_contractSinceYear = -1;
        this.m_contractSalary = 0;
        // Every contract field is back at its no-contract value before the subclass reset hook
        // runs.
        p_OnReset();
    }

    public final void p_SetContract(int t_months, int t_contract)// final
    {
        // A month count of zero or less leaves everything unchanged, and no sound plays.
        if (t_months <= 0) {
            return;
        }
        // The start date is set only when none exists, so a renewal keeps the original start.
        if (this.m_contractSinceYear == -1 || this.m_contractSinceMonth == -1) {
            this.m_contractSinceMonth = bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentMonth;
            this.m_contractSinceYear = bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentYear;
        }
        // Without a current end date the term counts from today and the subclass is reset;
        // otherwise the months are added onto the existing end date.
        if (this.m_contractMonth == -1 || this.m_contractYear == -1) {
            this.m_contractMonth = bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentMonth;
            this.m_contractYear = bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentYear;
            p_OnReset();
        }
        this.m_contractMonth += t_months;
        while (this.m_contractMonth > 12) {
            this.m_contractMonth -= 12;
            this.m_contractYear++;
        }
        // The update hook fires only when the contract type actually changes.
        if (t_contract != this.m_contractType) {
            this.m_contractType = t_contract;
            p_OnUpdateContract();
        }
        c_myEngine.m_EngineSound.p_Play(-1, 24, false);
    }

    public final void p_SetSalary(int t_salary)// final
    {
        if (t_salary < 0) {
            t_salary = 0;
        }
        this.m_contractSalary = t_salary;
    }

    public static c_TCoTrainer m_GetCoTrainer() {
        return m_CoTrainer;
    }

    public static c_TScout m_GetScout() {
        return m_Scout;
    }

    public static void m_Init() {
        m_Scout = new c_TScout().m_TScout_new();
        m_CoTrainer = new c_TCoTrainer().m_TCoTrainer_new();
    }

    public static boolean m_IsCoTrainer() {
        // Returns false rather than failing when m_Init has not run yet.
        if (c_TEmployee.m_CoTrainer == null) {
            return false;
        }
        return c_TEmployee.m_CoTrainer.p_HasContract();
    }

    public static boolean m_IsScout() {
        if (m_Scout == null) {
            return false;
        }
        return m_Scout.p_HasContract();
    }

    public static int m_OnDayEnd() {
        m_Scout.p_OnDailyUpdate();
        return 0;
    }

    public static int m_OnGetEmployeeVersion() {
        int t_version = 1;
        return t_version;
    }

    public static void m_OnLoadEmployee(c_JsonObject t_json) {
        if (t_json == null) {
            return;
        }
        // Data without the "employee_v" key loads only the co-trainer, from the "cotrainer" key
        // and with version -99; data with the key loads both employees with version 1.
        if (!t_json.p_Contains2("employee_v")) {
            if (!t_json.p_Contains2("cotrainer")) {
                return;
            }
            m_CoTrainer.p_OnLoad(t_json.p_GetString2("cotrainer", ""), -99);
        } else {
            m_Scout.p_OnLoad(t_json.p_GetString2("employee_scout", ""), 1);
            m_CoTrainer.p_OnLoad(t_json.p_GetString2("employee_cotrainer", ""), 1);
        }
    }

    public static void m_OnMonthlyUpdate() {
        m_CoTrainer.p_OnMonthlyEnd();
        m_Scout.p_OnMonthlyEnd();
    }

    public static String m_OnSaveEmployee(c_JsonObject t_json) {
        if (t_json != null) {
            // Writes the version and both employees' contract strings into the JSON. The returned
            // string is always empty.
            t_json.p_SetInt("employee_v", m_OnGetEmployeeVersion());
            t_json.p_SetString("employee_scout", m_Scout.p_OnSave());
            t_json.p_SetString("employee_cotrainer", m_CoTrainer.p_OnSave());
        }
        return "";
    }
}
