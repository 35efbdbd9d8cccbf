/*
 * Shows an on-screen character keyboard over the current screen and collects a text value for a
 * linked screen. p_CreateKeyboard builds every key, label and button once, and p_OnOpen then sets
 * up one input session: the receiver, the layout type, the formatter, the length limit and any
 * starting text. Each frame, p_OnUpdate turns GUI events into edits of m__CurrentInput, and
 * p_UpdateDisplay shows that text through p_OnGetFormattedText. p_SetKeyboardPage fills m_CellKey
 * and the key labels for the current type and page. A session ends in p_OnFinish, which reports
 * the formatted value and clears the link; p_OnUpdate returns -1 on that frame and 0 otherwise.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

class c_TCharKeyBoard {
    c_myGuiManager m__Gui = null;
    /**
     * Display strip as x, y, width and height in GUI coordinates; p_OnRender fills it behind the
     * title and result labels.
     */
    int[] m__RenderBox = new int[4];
    /**
     * Character code of each key, indexed column first and then row, matching the "key_X_Y" button
     * names; p_SetKeyboardPage writes it and p_OnUpdate reads it when a key is pressed.
     */
    int[][] m_CellKey = new int[0][];
    int m_KeyboardPage = 0;
    /**
     * Chooses the layout tables in p_SetKeyboardPage, where 3 and 4 have their own tables and any
     * other value uses the default ones; 1 and 2 also lock a whole key group, and p_OnOpen turns
     * -1 into 0.
     */
    int m_KeyboardType = 0;
    /**
     * Set by p_OnBackPressed and consumed by the next p_OnUpdate, so the back action submits
     * inside the update loop.
     */
    boolean m_BackPressed = false;
    c_TGameScreen m__Linked = null;
    int m__LinkedID = 0;
    String m__CurrentInput = "";
    /**
     * -1 shows the input unchanged; p_OnGetFormattedText handles the values 1 to 8.
     */
    int m__Formatter = -1;
    /**
     * Date template for formatter 4, chosen in p_OnOpen; its letters fill in with typed digits.
     */
    String m__FormatSubmission = "";
    boolean m_AniAllowed = false;
    int m_AniTimer = 0;
    /**
     * Cursor blink phase, 0 or 1, toggled in p_OnUpdate; a dash is drawn only in phase 1.
     */
    int m_AniShow = 0;
    /**
     * -1 means no limit; otherwise a space or character is refused once the input reaches this
     * length.
     */
    int m__MaxChars = -1;
    /**
     * Formatted copy refreshed after each edit in p_OnUpdate; this class never reads it.
     */
    String m__FormattedInput = "";

    /**
     * Rebuilds the key labels and codes for one layout type and page, using the type passed in for
     * the table and m_KeyboardType for the extra group locks.
     */
    public final void p_SetKeyboardPage(int l_Type, int l_Page) {
        String[] l_Split = bb_std_lang.emptyStringArray;
        String[] l_Lines = bb_std_lang.emptyStringArray;

        // Both key groups are locked first, so any cell that the chosen table leaves out (a -1
        // entry or a skipped row) stays locked; only cells that get a code are unlocked below.
        this.m__Gui.p_LockObjectGroup(2);
        this.m__Gui.p_LockObjectGroup(3);
        // Pages outside 0..1 are clamped, so -3 becomes 0 and 2 becomes 1.
        if (l_Page < 0) {
            l_Page = 0;
        }
        if (l_Page > 1) {
            l_Page = 1;
        }
        this.m_KeyboardPage = l_Page;
        // Each table holds one row per ':'-separated part and one character code per ','-separated
        // entry; a -1 entry leaves that cell untouched and locked.
        if (l_Type == 3) {
            if (l_Page == 0) {
                // Decimal
                l_Lines = bb_std_lang.split("49,50,51,52,53,54,55,56,57,48:113,119,101,114,116,122,117,105,111,112,45:97,115,100,102,103,104,106,107,108:121,120,99,118,98,110,109", ":");
                this.m__Gui.p_SetObjectValue("lbl_switch", "aA");
            } else if (l_Page == 1) {
                l_Lines = bb_std_lang.split("49,50,51,52,53,54,55,56,57,48:81,87,69,82,84,90,85,73,79,80,45:65,83,68,70,71,72,74,75,76:89,88,67,86,66,78,77,45", ":");
                this.m__Gui.p_SetObjectValue("lbl_switch", "Aa");
            }
        } else if (l_Type == 4) {
            if (l_Page == 0) {
                // Decimal
                l_Lines = bb_std_lang.split("45,95,47,58,-1,-1,-1,-1,-1,-1:113,119,101,114,116,122,117,105,111,112,46:97,115,100,102,103,104,106,107,108:121,120,99,118,98,110,109", ":");
                this.m__Gui.p_SetObjectValue("lbl_switch", "aA");
            } else if (l_Page == 1) {
                l_Lines = bb_std_lang.split("49,50,51,52,53,54,55,56,57,48:81,87,69,82,84,90,85,73,79,80,46:65,83,68,70,71,72,74,75,76:89,88,67,86,66,78,77,45", ":");
                this.m__Gui.p_SetObjectValue("lbl_switch", "Aa");
            }
        } else if (l_Page == 0) {
            // Decimal
            l_Lines = bb_std_lang.split("49,50,51,52,53,54,55,56,57,48:81,87,69,82,84,90,85,73,79,80,223:65,83,68,70,71,72,74,75,76:89,88,67,86,66,78,77", ":");
            this.m__Gui.p_SetObjectValue("lbl_switch", String.valueOf((char) 196) + String.valueOf((char) 211) + String.valueOf((char) 209));
        } else if (l_Page == 1) {
            // Decimal
            l_Lines = bb_std_lang.split(":-1,192,194,203,200,202,207,206,217,219,199:-1,193,201,205,211,218,196,214,220:-1,-1,209,39,45,46,44", ":");
            this.m__Gui.p_SetObjectValue("lbl_switch", String.valueOf((char) 65) + String.valueOf((char) 66) + String.valueOf((char) 67));
        }
        // Entry X of row Y sets m_CellKey[X][Y], the label "lbl_X_Y" and the button "key_X_Y", so
        // a table position maps to the same key on screen.
        for (int l_Y = 0; l_Y <= bb_std_lang.length(l_Lines) - 1; l_Y++) {
            l_Split = bb_std_lang.split(l_Lines[l_Y], ",");
            // A row that splits into fewer than two entries is skipped, so its keys stay locked
            // and keep their previous labels.
            if (bb_std_lang.length(l_Split) > 1) {
                for (int l_X = 0; l_X <= bb_std_lang.length(l_Split) - 1; l_X++) {
                    if (l_Split[l_X].compareTo("-1") != 0) {
                        this.m_CellKey[l_X][l_Y] = LangUtil.parseInt(l_Split[l_X].trim());
                        this.m__Gui.p_SetObjectValue("lbl_" + String.valueOf(l_X) + "_" + String.valueOf(l_Y), String.valueOf((char) this.m_CellKey[l_X][l_Y]));
                        // Type 2 keeps the keys with codes 39, 46 and 44 locked even when the
                        // table contains them.
                        if (this.m_KeyboardType == 2) {
                            if (this.m_CellKey[l_X][l_Y] == 39 || this.m_CellKey[l_X][l_Y] == 46 || this.m_CellKey[l_X][l_Y] == 44) {
                            } else {
                                this.m__Gui.p_UnlockObject("key_" + String.valueOf(l_X) + "_" + String.valueOf(l_Y));
                            }
                        } else {
                            this.m__Gui.p_UnlockObject("key_" + String.valueOf(l_X) + "_" + String.valueOf(l_Y));
                        }
                    }
                }
            }
        }
        // After the unlocks, type 1 relocks group 3 (the letter rows), so only the top row works,
        // and type 2 relocks group 2 (the top row). Because this reads the field, m_KeyboardType
        // must already be set, as p_OnOpen does before calling.
        if (this.m_KeyboardType == 1) {
            this.m__Gui.p_LockObjectGroup(3);
        } else if (this.m_KeyboardType == 2) {
            this.m__Gui.p_LockObjectGroup(2);
            return;
        }
    }

    public final void p_CreateKeyboard() {
        // All keys, labels and images below are registered on this one GUI manager, which
        // p_OnUpdate and p_OnRender then drive.
        this.m__Gui = new c_myGuiManager().m_myGuiManager_new(2, "", null, 0);
        this.m__RenderBox[0] = 10;
        this.m__RenderBox[1] = 162;
        this.m__RenderBox[2] = 940;
        this.m__RenderBox[3] = 87;
        c_myGuiLabel l_InsertLabel = new c_myGuiLabel().m_myGuiLabel_new("txtblack", 860, 100, "lbl_insert", 1, 80, 3, 8, 170, 2, 2, 1.5f);
        c_myGuiButton l_InsertButton = new c_myGuiButton().m_myGuiButton_new("key_insert", 0, bb_gui_asset.g_fnGetImage(c_TGameGraphic.m_GameGFX.m_gfxList, "button192a"), 860, 100, 1.0f, 1.0f, 5, 80);
        l_InsertButton.p_SetFlashAnimation(bb_gui_asset.g_fnGetImage(c_TGameGraphic.m_GameGFX.m_gfxList, "button192b"), 50, false);
        l_InsertButton.p_SetCollision(-96, -40, 192, 80);
        l_InsertButton.p_SetLockInfo(null, 0, 0.2f);
        this.m__Gui.p_SetGuiObject(l_InsertButton);
        this.m__Gui.p_SetGuiObject(l_InsertLabel);
        // The clear-all touch area covers the display strip; the img_ca icon marks it, and
        // p_UpdateDisplay shows the icon only while there is input.
        c_myGuiButtonRect l_CAButton = new c_myGuiButtonRect().m_myGuiButtonRect_new("key_clearall", 300, 160, 640, 90, false, false, true, 1);
        l_CAButton.m_btnSound = 6;
        this.m__Gui.p_SetGuiObject(l_CAButton);
        this.m__Gui.p_SetGuiObject(new c_myGuiImage().m_myGuiImage_new("img_ca", 1, 908, 205, 64, 64, 1.0f, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("img_clearall"), false, 1.0f, 1.0f, 0, 1));
        c_myGuiLabel l_DisplayLabel = new c_myGuiLabel().m_myGuiLabel_new("txtwhite", 308, this.m__RenderBox[1] + 43, "lbl_display", 1, 1, 3, 8, -1, 3, 2, 1.5f);
        this.m__Gui.p_SetGuiObject(l_DisplayLabel);
        c_myGuiLabel l_ResultLabel = new c_myGuiLabel().m_myGuiLabel_new("txtwhite", 316, this.m__RenderBox[1] + 43, "lbl_result", 1, 1, 3, 8, -1, 1, 2, 1.5f);
        this.m__Gui.p_SetGuiObject(l_ResultLabel);
        // Cell types per row: 1 is a top-row key, 2 a lower-row key, -1 backspace, 3 the page
        // switch, 4 space and 5 OK. Row 0 has ten keys followed by backspace.
        int[][] l_KeyCfg = new int[0][];
        l_KeyCfg = (int[][]) bb_std_lang.resize(l_KeyCfg, 4, int[].class);
        l_KeyCfg[0] = new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1, -1};
        l_KeyCfg[1] = new int[]{2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2};
        l_KeyCfg[2] = new int[]{2, 2, 2, 2, 2, 2, 2, 2, 2, 3};
        l_KeyCfg[3] = new int[]{2, 2, 2, 2, 2, 2, 2, 4, 5};

        // The sizes 11 and 4 match the widest row (11 cells) and the row count, with the column
        // index first as used everywhere else.
        this.m_CellKey = bb_myengine.g_InArr2D(11, 4);

        // The top row sits at 683 - 4 * 87 = 335, and rows step down by 85, giving y values of
        // 335, 420, 505 and 590.
        int l_TopY = 683 - (bb_std_lang.length(l_KeyCfg) * 87);
        int l_PosY = l_TopY;

        for (int l_Y = 0; l_Y <= 3; l_Y++) {
            // Narrow cells advance x by 87. Wide cells are centred 40 to the right of the current
            // x and advance by 174. For example, row 3 places seven keys from x 43 to 565, space
            // at 692 and OK at 866.
            int l_PosX = 43;
            for (int l_X = 0; l_X <= bb_std_lang.length(l_KeyCfg[l_Y]) - 1; l_X++) {
                // The backspace branch has no continue, so it advances x by 87 like a narrow key.
                if (l_KeyCfg[l_Y][l_X] == -1) {
                    c_myGuiButton l_ClearButton = new c_myGuiButton().m_myGuiButton_new("key_clear", 0, bb_gui_asset.g_fnGetImage(c_TGameGraphic.m_GameGFX.m_gfxList, "buttonclear80a"), l_PosX, l_PosY, 1.0f, 1.0f, 6, 1);
                    l_ClearButton.p_SetFlashAnimation(bb_gui_asset.g_fnGetImage(c_TGameGraphic.m_GameGFX.m_gfxList, "buttonclear80b"), 50, false);
                    l_ClearButton.p_SetCollision(-40, -40, 80, 80);
                    this.m__Gui.p_SetGuiObject(l_ClearButton);
                } else if (l_KeyCfg[l_Y][l_X] == 1) {
                    c_myGuiLabel l_Label = new c_myGuiLabel().m_myGuiLabel_new("txtblack", l_PosX, l_PosY, "lbl_" + String.valueOf(l_X) + "_" + String.valueOf(l_Y), 1, 1, 3, 8, -1, 2, 2, 2.0f);
                    c_myGuiButton l_Button = new c_myGuiButton().m_myGuiButton_new("key_" + String.valueOf(l_X) + "_" + String.valueOf(l_Y), 0, bb_gui_asset.g_fnGetImage(c_TGameGraphic.m_GameGFX.m_gfxList, "button80a"), l_PosX, l_PosY, 1.0f, 1.0f, 5, 2);
                    l_Button.p_SetFlashAnimation(bb_gui_asset.g_fnGetImage(c_TGameGraphic.m_GameGFX.m_gfxList, "button80b"), 50, false);
                    l_Button.p_SetCollision(-40, -40, 80, 80);
                    l_Button.p_SetLockInfo(null, 0, 0.2f);
                    this.m__Gui.p_SetGuiObject(l_Button);
                    this.m__Gui.p_SetGuiObject(l_Label);
                } else if (l_KeyCfg[l_Y][l_X] == 2) {
                    c_myGuiLabel l_Label = new c_myGuiLabel().m_myGuiLabel_new("txtblack", l_PosX, l_PosY, "lbl_" + String.valueOf(l_X) + "_" + String.valueOf(l_Y), 1, 1, 3, 8, -1, 2, 2, 2.0f);
                    c_myGuiButton l_Button = new c_myGuiButton().m_myGuiButton_new("key_" + String.valueOf(l_X) + "_" + String.valueOf(l_Y), 0, bb_gui_asset.g_fnGetImage(c_TGameGraphic.m_GameGFX.m_gfxList, "button80a"), l_PosX, l_PosY, 1.0f, 1.0f, 5, 3);
                    l_Button.p_SetFlashAnimation(bb_gui_asset.g_fnGetImage(c_TGameGraphic.m_GameGFX.m_gfxList, "button80b"), 50, false);
                    l_Button.p_SetCollision(-40, -40, 80, 80);
                    l_Button.p_SetLockInfo(null, 0, 0.2f);
                    this.m__Gui.p_SetGuiObject(l_Button);
                    this.m__Gui.p_SetGuiObject(l_Label);
                } else if (l_KeyCfg[l_Y][l_X] == 3) {
                    int l_XA = l_PosX + 40;
                    c_myGuiLabel l_Label = new c_myGuiLabel().m_myGuiLabel_new("txtblack", l_XA, l_PosY, "lbl_switch", 1, 1, 3, 8, 160, 2, 2, 1.5f);
                    c_myGuiButton l_Button = new c_myGuiButton().m_myGuiButton_new("key_switch", 0, bb_gui_asset.g_fnGetImage(c_TGameGraphic.m_GameGFX.m_gfxList, "button160d"), l_XA, l_PosY, 1.0f, 1.0f, 5, 1);
                    l_Button.p_SetFlashAnimation(bb_gui_asset.g_fnGetImage(c_TGameGraphic.m_GameGFX.m_gfxList, "button160b"), 50, false);
                    l_Button.p_SetCollision(-80, -40, 160, 80);
                    l_Button.p_SetLockInfo(null, 0, 0.2f);
                    this.m__Gui.p_SetGuiObject(l_Button);
                    this.m__Gui.p_SetGuiObject(l_Label);
                    l_PosX = l_PosX + 174;
                    continue;
                } else if (l_KeyCfg[l_Y][l_X] == 4) {
                    int l_XA2 = l_PosX + 40;
                    c_myGuiLabel l_Label2 = new c_myGuiLabel().m_myGuiLabel_new("txtblack", l_XA2, l_PosY, "lbl_space", 1, 1, 3, 8, 160, 2, 2, 1.5f);
                    l_Label2.p_SetValue("SPACE");
                    c_myGuiButton l_Button2 = new c_myGuiButton().m_myGuiButton_new("key_space", 0, bb_gui_asset.g_fnGetImage(c_TGameGraphic.m_GameGFX.m_gfxList, "button160a"), l_XA2, l_PosY, 1.0f, 1.0f, 5, 1);
                    l_Button2.p_SetFlashAnimation(bb_gui_asset.g_fnGetImage(c_TGameGraphic.m_GameGFX.m_gfxList, "button160b"), 50, false);
                    l_Button2.p_SetCollision(-80, -40, 160, 80);
                    l_Button2.p_SetLockInfo(null, 0, 0.2f);
                    this.m__Gui.p_SetGuiObject(l_Button2);
                    this.m__Gui.p_SetGuiObject(l_Label2);
                    l_PosX = l_PosX + 174;
                    continue;
                } else if (l_KeyCfg[l_Y][l_X] == 5) {
                    int l_XA3 = l_PosX + 40;
                    c_myGuiLabel l_Label3 = new c_myGuiLabel().m_myGuiLabel_new("txtwhite", l_XA3, l_PosY, "lbl_ok", 1, 1, 3, 8, 100, 2, 2, 2.0f);
                    l_Label3.p_SetValue("OK");
                    c_myGuiButton l_Button3 = new c_myGuiButton().m_myGuiButton_new("key_ok", 0, bb_gui_asset.g_fnGetImage(c_TGameGraphic.m_GameGFX.m_gfxList, "button160c"), l_XA3, l_PosY, 1.0f, 1.0f, 5, 1);
                    l_Button3.p_SetFlashAnimation(bb_gui_asset.g_fnGetImage(c_TGameGraphic.m_GameGFX.m_gfxList, "button160b"), 50, false);
                    l_Button3.p_SetCollision(-80, -40, 160, 80);
                    this.m__Gui.p_SetGuiObject(l_Button3);
                    this.m__Gui.p_SetGuiObject(l_Label3);
                    l_PosX = l_PosX + 174;
                    continue;
                } else {
                    continue;
                }
                l_PosX = l_PosX + 87;
            }
            l_PosY += 85;
        }
        this.m__Gui.p_ResizeGuiOptimal(2, false);
        this.m__Gui.p_InitRenderList();
        this.m__Gui.p_EnableObjectGroup(1, false);
        this.m__Gui.p_EnableObjectGroup(2, false);
        this.m__Gui.p_EnableObjectGroup(3, false);
        this.m__Gui.p_EnableObjectGroup(80, false);
        // Starts on page 0 of the default layout while m_KeyboardType is still 0, so no extra
        // group is relocked.
        this.m_KeyboardPage = 0;
        p_SetKeyboardPage(0, this.m_KeyboardPage);
    }

    /**
     * Builds the whole keyboard at construction, so the GUI objects exist before the first
     * p_OnOpen.
     */
    public final c_TCharKeyBoard m_TCharKeyBoard_new() {
        p_CreateKeyboard();
        return this;
    }

    /**
     * l_Final is true only when the value is submitted, and only formatter 5 uses it. Formatters
     * 7, 2 and 3 use the singular word only when the input is exactly "1", so "01" takes the
     * plural.
     */
    public final String p_OnGetFormattedText(String l_Input, boolean l_Final) {
        if (this.m__Formatter != -1) {
            if (this.m__Formatter == 1) {
                l_Input = bb_textfunction.g_fnTextNumber2Decimal2(l_Input) + bb_textfunction.g_fnMoneyChar();
                return l_Input;
            }
            if (this.m__Formatter == 7) {
                // Months
                if (l_Input.compareTo("1") == 0) {
                    l_Input = l_Input + " " + bb_gamefunction.g_fnGetWord("str_month", "");
                } else {
                    l_Input = l_Input + " " + bb_gamefunction.g_fnGetWord("str_months", "");
                }
                return l_Input;
            }
            if (this.m__Formatter == 2) {
                // Years
                if (l_Input.compareTo("1") == 0) {
                    l_Input = l_Input + " " + bb_gamefunction.g_fnGetWord("str_year", "");
                } else {
                    l_Input = l_Input + " " + bb_gamefunction.g_fnGetWord("str_years", "");
                }
                return l_Input;
            }
            if (this.m__Formatter == 3) {
                // Seasons
                if (l_Input.compareTo("1") == 0) {
                    l_Input = l_Input + " " + bb_gamefunction.g_fnGetWord("str_season", "");
                } else {
                    l_Input = l_Input + " " + bb_gamefunction.g_fnGetWord("str_seasons", "");
                }
                return l_Input;
            }
            // Date: the template's '-' and '.' are copied as they are, and each other template
            // letter takes the next typed digit or stays as the letter. For example, "1203" with
            // "DD.MM.YYYY" gives "12.03.YYYY", and empty input returns the bare template.
            if (this.m__Formatter == 4) {
                // Date
                String l_DateFormat = this.m__FormatSubmission;
                if (l_Input.length() <= 0) {
                    l_Input = l_DateFormat;
                    return l_Input;
                }
                String l_T = "";
                int l_Y = 0;
                for (int i = 0; i <= this.m__FormatSubmission.length() - 1; i++) {
                    if (this.m__FormatSubmission.charAt(i) == '-' || this.m__FormatSubmission.charAt(i) == '.') {
                        l_T = l_T + String.valueOf((char) this.m__FormatSubmission.charAt(i));
                    } else if (l_Y < l_Input.length()) {
                        l_T = l_T + String.valueOf((char) l_Input.charAt(l_Y));
                        l_Y++;
                    } else {
                        l_T = l_T + String.valueOf((char) this.m__FormatSubmission.charAt(i));
                    }
                }
                l_Input = l_T;
                return l_Input;
            }
            // Each typed character shows as X while editing, so "abc" displays as "XXX", but the
            // submitted value is the real text.
            if (this.m__Formatter == 5) {
                // Masked input, shown in plain text only for the final value
                if (l_Final) {
                    return l_Input;
                }
                if (l_Input.length() <= 0) {
                    return l_Input;
                }
                String l_NCH = "";
                for (int l_ZC = 0; l_ZC <= l_Input.length() - 1; l_ZC++) {
                    l_NCH = l_NCH + "X";
                }
                l_Input = l_NCH;
                return l_Input;
            }
            if (this.m__Formatter == 6) {
                // Count - Stück
                l_Input = bb_textfunction.g_fnTextNumber2Decimal2(l_Input) + " " + bb_gamefunction.g_fnGetWord("str_stueck", "");
                return l_Input;
            }
            if (this.m__Formatter == 8) {
                // Attendance
                l_Input = bb_textfunction.g_fnTextNumber2Decimal2(l_Input) + " " + bb_gamefunction.g_fnGetWord("str_visitor", "");
                return l_Input;
            }
        }
        return l_Input;
    }

    /**
     * The value is reported only when a receiver is set and l_Submit is true, and it is formatted
     * as final, so masked input goes out in plain text. The reset runs in every case, so a second
     * call reports nothing.
     */
    public final void p_OnFinish(boolean l_Submit) {
        if (this.m__Linked != null && l_Submit) {
            this.m__Linked.p_ReportValue(this.m__LinkedID, p_OnGetFormattedText(this.m__CurrentInput, true));
        }
        this.m__CurrentInput = "";
        this.m__Linked = null;
        this.m__LinkedID = -1;
    }

    public final void p_UpdateDisplay() {
        // Only the display is formatted; m__CurrentInput stays raw, so later edits work on the raw
        // text.
        String l_Text = p_OnGetFormattedText(this.m__CurrentInput, false);
        if (this.m__CurrentInput.length() > 0) {
            this.m__Gui.p_EnableObject("img_ca");
        } else {
            this.m__Gui.p_DisableObject("img_ca");
        }
        // Except for the money format, text over 18 characters keeps its last 17 behind "..": a
        // 25-character text shows ".." plus characters 8 to 24.
        if (l_Text.length() > 18 && this.m__Formatter != 1) {
            l_Text = ".." + bb_std_lang.slice(l_Text, l_Text.length() - 17, l_Text.length());
        }
        // The blinking dash is added only to unformatted input, so it never mixes into formatted
        // text.
        if (this.m_AniShow == 1 && this.m__Formatter == -1) {
            l_Text = l_Text + "-";
        }
        this.m__Gui.p_SetObjectValue("lbl_result", l_Text);
    }

    public final int p_OnUpdate() {
        // Touches are mapped into this keyboard's GUI space before the GUI updates, so its events
        // come from the keyboard's own coordinates.
        c_myEngine.m_EngineTouch.p_TranslateTouchByGui(this.m__Gui);
        this.m__Gui.p_OnUpdate();

        // The back check runs before event handling, so a key event in the same frame is ignored
        // and the current input is submitted.
        if (this.m_BackPressed) {
            this.m_BackPressed = false;
            p_OnFinish(true);
            return -1;
        }

        if (this.m_AniAllowed) {
            // The blink phase flips once more than 450 ms have passed since the last flip, and the
            // display is redrawn with or without the dash.
            if (bb_app.g_Millisecs() - this.m_AniTimer > 450) {
                this.m_AniShow = 1 - this.m_AniShow;
                this.m_AniTimer = bb_app.g_Millisecs();
                p_UpdateDisplay();
            }
        }

        if (this.m__Gui.m_GuiEvent != -1) {
            String l_EventName;
            // Only GUI event type 1 is handled; any other pending event falls through to return 0.
            if (this.m__Gui.p_GetGuiEvent() == 1) {
                l_EventName = this.m__Gui.m_GuiEventObject;
                String[] l_Split = bb_std_lang.emptyStringArray;
                if (l_EventName.compareTo("key_clearall") == 0) {
                    // Clearing an already empty input returns early and skips the display refresh.
                    if (this.m__CurrentInput.length() <= 0) {
                        return 0;
                    }
                    this.m__CurrentInput = "";
                } else if (l_EventName.compareTo("key_clear") == 0) {
                    if (this.m__CurrentInput.length() > 0) {
                        this.m__CurrentInput = bb_std_lang.slice(this.m__CurrentInput, 0, this.m__CurrentInput.length() - 1);
                    }
                } else if (l_EventName.compareTo("key_space") == 0) {
                    if (this.m__MaxChars != -1) {
                        if (this.m__CurrentInput.length() >= this.m__MaxChars) {
                            return 0;
                        }
                        this.m__CurrentInput += " ";
                    } else {
                        this.m__CurrentInput += " ";
                    }
                } else if (l_EventName.compareTo("key_switch") == 0) {
                    // The page switch returns before the shared refresh, because the input itself
                    // does not change.
                    this.m_KeyboardPage = 1 - this.m_KeyboardPage;
                    p_SetKeyboardPage(this.m_KeyboardType, this.m_KeyboardPage);
                    return 0;
                } else if (l_EventName.compareTo("key_ok") == 0) {
                    p_OnFinish(true);
                    return -1;
                } else if (l_EventName.compareTo("key_insert") == 0) {
                    return 0;
                } else {
                    // Any other event is read as "key_X_Y": "key_3_1" splits into "3" and "1" and
                    // appends m_CellKey[3][1]. Names that do not split into exactly two parts are
                    // ignored.
                    l_Split = bb_std_lang.split(bb_std_lang.replace(l_EventName, "key_", ""), "_");
                    if (bb_std_lang.length(l_Split) != 2) {
                        return 0;
                    }
                    if (this.m__MaxChars != -1) {
                        if (this.m__CurrentInput.length() >= this.m__MaxChars) {
                            return 0;
                        }
                        this.m__CurrentInput += String.valueOf((char) this.m_CellKey[LangUtil.parseInt(l_Split[0].trim())][LangUtil.parseInt(l_Split[1].trim())]);
                    } else {
                        this.m__CurrentInput += String.valueOf((char) this.m_CellKey[LangUtil.parseInt(l_Split[0].trim())][LangUtil.parseInt(l_Split[1].trim())]);
                    }
                }
                // Shared refresh for clear-all, backspace, space and character keys.
                this.m__FormattedInput = p_OnGetFormattedText(this.m__CurrentInput, false);
                p_UpdateDisplay();
            }
        }
        return 0;
    }

    public final int p_OnRender() {
        // Darkens the whole screen with 80% black before the keyboard is drawn.
        bb_graphics.g_SetAlpha(0.8f);
        bb_graphics.g_SetColor(0.0f, 0.0f, 0.0f);
        bb_graphics.g_DrawRect(0.0f, 0.0f, c_myEngine.m_ResX, c_myEngine.m_ResY);
        bb_graphics.g_SetAlpha(1.0f);
        bb_graphics.g_PushMatrix();
        bb_graphics.g_Translate(this.m__Gui.m_GuiOffX, this.m__Gui.m_GuiOffY);
        bb_graphics.g_Scale(this.m__Gui.m_GuiScaleX, this.m__Gui.m_GuiScaleY);
        // The display strip is drawn inside the GUI transform with the colour still black, and the
        // colour is then reset so the GUI objects draw untinted.
        bb_graphics.g_DrawRect((float) this.m__RenderBox[0], (float) this.m__RenderBox[1], (float) this.m__RenderBox[2], (float) this.m__RenderBox[3]);
        bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
        this.m__Gui.p_OnRender3(1.0f);
        bb_graphics.g_PopMatrix();
        return 0;
    }

    /**
     * Starts a session: it resets the input state, applies the caller's type, formatter and limit,
     * and then rebuilds the page and the display. l_StandardInput prefills the input when it is
     * not empty.
     */
    public final void p_OnOpen(String l_Title, c_TGameScreen l_Linked, int l_LinkedID, int l_KeyboardType, int l_Formatter, int l_MaxChars, String l_StandardInput) {
        this.m_BackPressed = false;
        c_myEngine.m_EngineTouch.p_ClearTouch(0);
        this.m_AniAllowed = true;
        this.m_AniTimer = bb_app.g_Millisecs();
        this.m_KeyboardPage = 0;
        this.m__Linked = l_Linked;
        this.m__LinkedID = l_LinkedID;
        this.m__CurrentInput = "";
        this.m__FormattedInput = "";
        this.m__MaxChars = l_MaxChars;
        this.m__Formatter = l_Formatter;
        // The title is upper-cased and shortened to 12 characters with ".." before it is shown.
        this.m__Gui.p_SetObjectValue("lbl_display", bb_textfunction.g_fnTextShorten(bb_textfunction.g_fnUpperWord(l_Title), 12, "..", true, true));
        this.m__Gui.p_SetObjectValue("lbl_result", "");
        // Switch and space are unlocked every time, because a previous type 1 session may have
        // locked them.
        this.m__Gui.p_UnlockObject("key_switch");
        this.m__Gui.p_UnlockObject("key_space");
        // The insert button and label are shown only for types 3 and 4.
        if (l_KeyboardType == 3 || l_KeyboardType == 4) {
            this.m__Gui.p_EnableObject("key_insert");
            this.m__Gui.p_EnableObject("lbl_insert");
            this.m__Gui.p_SetObjectValue("lbl_insert", bb_gamefunction.g_fnGetWord("str_insert", ""));
        } else {
            this.m__Gui.p_DisableObject("key_insert");
            this.m__Gui.p_DisableObject("lbl_insert");
        }
        if (l_StandardInput.compareTo("") != 0) {
            this.m__CurrentInput = l_StandardInput;
        }
        if (l_Formatter != -1) {
            // Date entry turns off the blinking cursor, limits input to the 8 digits that fill the
            // template, and strips '.', ',' and '-' from the prefill; "12.03.2020" becomes
            // "12032020". Date format setting 2 selects "MM-DD-YYYY", and any other setting
            // selects "DD.MM.YYYY".
            if (l_Formatter == 4) {
                this.m_AniAllowed = false;
                this.m__MaxChars = 8;
                if (this.m__CurrentInput.indexOf(".") != -1) {
                    this.m__CurrentInput = bb_std_lang.replace(this.m__CurrentInput, ".", "");
                }
                if (this.m__CurrentInput.indexOf(",") != -1) {
                    this.m__CurrentInput = bb_std_lang.replace(this.m__CurrentInput, ",", "");
                }
                if (this.m__CurrentInput.indexOf("-") != -1) {
                    this.m__CurrentInput = bb_std_lang.replace(this.m__CurrentInput, "-", "");
                }
                if (bb_engine_language.g_CurrentDateFormat == 2) {
                    this.m__FormatSubmission = "MM-DD-YYYY";
                } else {
                    this.m__FormatSubmission = "DD.MM.YYYY";
                }
            }
        }
        this.m_KeyboardType = l_KeyboardType;
        // Type 1 also locks switch and space, so only the top row can be used; -1 falls back to
        // the default type 0.
        if (this.m_KeyboardType != -1) {
            if (this.m_KeyboardType == 1) {
                this.m__Gui.p_LockObject("key_switch");
                this.m__Gui.p_LockObject("key_space");
            }
        } else {
            this.m_KeyboardType = 0;
        }
        this.m_KeyboardPage = 0;
        // The field is already set here, so p_SetKeyboardPage applies the matching group locks.
        p_SetKeyboardPage(this.m_KeyboardType, 0);
        p_UpdateDisplay();
    }

    /**
     * Only sets the flag; p_OnUpdate submits and closes on its next call.
     */
    public final void p_OnBackPressed() {
        this.m_BackPressed = true;
    }
}
