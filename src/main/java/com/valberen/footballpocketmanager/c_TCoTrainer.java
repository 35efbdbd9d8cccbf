/*
 * Runs the co-trainer's automation. The contract type (1 to 3) decides which tasks are granted,
 * the salary and the training factor. Each task has two flags: the task flag says the contract
 * permits it, and the active flag says it is switched on. The Enable methods set an active flag
 * only when its task flag is set, and enabling formation also applies the team's best formation.
 * The active flags are saved as two 0/1 fields and restored by p_OnLoad after the contract fields.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

class c_TCoTrainer extends c_TEmployee {
    /**
     * Whether automatic formation is on. It is saved and loaded as field 6 and is set true only
     * through p_EnableTaskFormation, which needs the formation task.
     */
    boolean m_formationActive = false;
    /**
     * Task flags granted by p_OnUpdateContract per contract type. They gate the Enable methods,
     * while the active flags record whether each task is actually switched on.
     */
    boolean m_trainerTaskFormation = false;
    boolean m_trainerTaskTraining = false;
    /**
     * Set to 0.70 for contract type 2 and 0.82 for type 3. p_GetTrainingFactor returns 0 whenever
     * the training task is absent, so a factor left over after a move to type 1 is not reported.
     */
    float m_trainingFactor = (float)(0);
    boolean m_trainingActive = false;

    public final void p_EnableTaskFormation() {
        if (!p_HasTaskFormation()) {
            return;
        }
        if (m_trainerTaskFormation) {
            m_formationActive = true;
            // Apply the best formation for the own team right away
            bb_gameconfig.g_GameSoccer.p_GetOwnTeam().m_tplFormation.p_SetTeamBestFormation(true, -1);
        }
    }

    public final void p_EnableTaskTraining()
    {
        if (!p_HasTaskTraining()) {
            return;
        }
        if (m_trainerTaskTraining) {
            m_trainingActive = true;
        }
    }

    public final void p_DisableTaskFormation()
    {
        m_formationActive = false;
    }

    public final void p_DisableTaskTraining()
    {
        m_trainingActive = false;
    }

    public final boolean p_HasTaskTraining()
    {
        return m_trainerTaskTraining;
    }

    public final boolean p_HasTaskFormation()
    {
        return m_trainerTaskFormation;
    }

    public final float p_GetTrainingFactor()
    {
        if (p_HasTaskTraining()) {
            return m_trainingFactor;
        }
        return 0;
    }

    public final boolean p_IsFormationEnabled() {
        return m_formationActive;
    }

    public final boolean p_IsTrainingEnabled()
    {
        return m_trainingActive;
    }

    /**
     * Writes the two active flags as 0/1 values with a leading ';', e.g. formation on and training
     * off gives ";1;0;". These land at indices 6 and 7, which p_OnLoad reads when the text follows
     * the six contract fields.
     */
    @Override
    public final String p_OnSaveData()
    {
        // Tab 6 = FORMATION_AUTO
        // Tab 7 = TRAINING_AUTO
        String StrData = ";" + String.valueOf(bb_gamefunction.g_fnBoolToInt(m_formationActive)) + ";";
        StrData += String.valueOf(bb_gamefunction.g_fnBoolToInt(m_trainingActive)) + ";";
        return StrData;
    }

    /**
     * Contract fields are applied only when at least six values are present, and the flags only
     * when more than six are present.
     */
    public final void p_OnLoad(String StrContent, int StrLength)
    {
        // Fields separated by ";":
        // 0 contract type, 1 since month, 2 since year, 3 contract month, 4 contract year, 5 salary,
        // 6 formation auto, 7 training auto
        String[] StrList = bb_std_lang.split(StrContent, ";");
        int nLength = bb_std_lang.length(StrList);
        if (nLength <= 0) {
            return;
        }

        if (nLength >= 6) {
            m_contractType = LangUtil.parseInt(StrList[0].trim());
            m_contractSinceMonth = LangUtil.parseInt(StrList[1].trim());
            m_contractSinceYear = LangUtil.parseInt(StrList[2].trim());
            m_contractMonth = LangUtil.parseInt(StrList[3].trim());
            m_contractYear = LangUtil.parseInt(StrList[4].trim());
            m_contractSalary = LangUtil.parseInt(StrList[5].trim());
            // This runs before the saved flags are read. p_OnUpdateContract switches on every task
            // the contract allows, and the stored choices read next then overwrite those active
            // flags.
            p_OnUpdateContract();
        }
        // Trainingautomation to bool from stored integervalues
        if (nLength > 6) {
            m_formationActive = bb_gamefunction.g_fnIntToBool(LangUtil.parseInt(StrList[6].trim()));
            m_trainingActive = bb_gamefunction.g_fnIntToBool(LangUtil.parseInt(StrList[7].trim()));
        }
    }

    /**
     * Type 1 grants formation only, at 65000, and switches training off. Type 2 grants both at
     * 195000 with factor 0.70. Type 3 grants both with factor 0.82 at 240000, or 0 when
     * g_appIsFullversion is false. Any other type leaves flags, factor and salary untouched.
     */
    @Override
    public final void p_OnUpdateContract()
    {
        if (m_contractType == 1) {
            m_trainerTaskFormation = true;
            m_trainerTaskTraining = false;
            m_trainingActive = false;
            p_SetSalary(65000);
        } else if (m_contractType == 2) {
            m_trainerTaskFormation = true;
            m_trainerTaskTraining = true;
            m_trainingFactor = (float)(0.70);
            p_SetSalary(195000);
        } else if (m_contractType == 3) {
            m_trainerTaskFormation = true;
            m_trainerTaskTraining = true;
            m_trainingFactor = (float)(0.82);
            if (!bb_inapp_store.g_appIsFullversion()) {
                p_SetSalary(0);
            } else {
                p_SetSalary(240000);
            }
        }
        //Apply auto- formation setted by coach
        p_EnableTaskFormation();
        // Together with the formation call, this switches on each task the new contract grants, so
        // automation starts active and the best formation is applied at once.
        p_EnableTaskTraining();
    }

    @Override
    public final String p_GetName2(int cotrainerLevel)
    {
        // -1 selects the current contract type. For example, level 2 yields the localized
        // cotrainer word directly followed by "(", the localized pro word and ")". Levels other
        // than 1 to 3 give "".
        if (cotrainerLevel == -1) {
            cotrainerLevel = m_contractType;
        }
        if (cotrainerLevel == 1) {
            return bb_gamefunction.g_fnGetWord("str_cotrainer", "") + "(" + bb_gamefunction.g_fnGetWord("str_amateur", "") + ")";
        }
        if (cotrainerLevel == 2) {
            return bb_gamefunction.g_fnGetWord("str_cotrainer", "") + "(" + bb_gamefunction.g_fnGetWord("str_pro", "") + ")";
        }
        if (cotrainerLevel == 3) {
            return bb_gamefunction.g_fnGetWord("str_cotrainer", "") + "(" + bb_gamefunction.g_fnGetWord("str_expert", "") + ")";
        }
        return "";
    }

    @Override
    public final String p_GetLevel()
    {
        String mTrainerLevel = "";
        if (m_contractType == 1) {
            mTrainerLevel = "str_amateur";
        } else if (m_contractType == 2) {
            mTrainerLevel = "str_pro";
        } else if (m_contractType == 3) {
            mTrainerLevel = "str_expert";
        } else {
            // No trainer level is set
            return "";
        }
        return bb_gamefunction.g_fnGetWord(mTrainerLevel, "");
    }

    @Override
    public final void p_OnQuitContract()
    {
        // Only raises the cotrainer_end alert with empty argument arrays; no task or active flag
        // is cleared here.
        bb_gameconfig.g_GameHandler.p_PushAlert("cotrainer_end", null, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
    }

    @Override
    public final void p_OnReset()
    {
        // Clears all four flags, but m_trainingFactor and the contract fields keep their values.
        m_trainerTaskFormation = false;
        m_trainerTaskTraining = false;
        m_trainingActive = false;
        m_formationActive = false;
    }

    public final c_TCoTrainer m_TCoTrainer_new()
    {
        super.m_TEmployee_new();
        p_RemoveContract();
        return this;
    }

    /**
     * One-time bonus per level: 20000, 90000 and 250000 for levels 1 to 3; any other level gives
     * 0.
     */
    public static int m_GetCoTrainerStartBonus(int nTrainer) {
        if (nTrainer == 1) {
            return 20000;
        }
        if (nTrainer == 2) {
            return 90000;
        }
        if (nTrainer == 3) {
            return 250000;
        }
        return 0;
    }

    /**
     * Matches the salaries p_OnUpdateContract assigns, except that level 3 here is always 240000,
     * while that contract sets 0 when the app is not the full version.
     */
    public static int m_GetCoTrainerSalary(int nTrainerLevel) {
        if (nTrainerLevel == 1) {
            return 65000;
        }
        if (nTrainerLevel == 2) {
            return 195000;
        }
        if (nTrainerLevel == 3) {
            return 240000;
        }
        return 0;
    }
}
