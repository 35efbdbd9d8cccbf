/*
 * Drives a fixed twenty-step guided tutorial through the game's menus. Construction starts at step
 * 1 and records the start time. The game then reports each user action to p_ReportAction, which
 * checks it against the current step and does one of three things: advances through p_SetStep,
 * shows a red "not allowed" notice, or ignores the action. p_SetStep reconfigures shared menu
 * state for the new step: which navigation button blinks, where the on-screen picker points,
 * whether a progress bar shows, and which alert is pushed and kept for p_RepeatMessage. p_OnUpdate
 * and p_OnRender must run each frame for the picker, and p_OnFinish2 turns the menu's tutorial
 * mode off.
 */
package com.valberen.footballpocketmanager;

class c_TGameTutorial {
    /**
     * Picker pointing at the current target. It is null when nothing is highlighted, and then
     * p_OnUpdate and p_OnRender skip it.
     */
    c_TScreenPicker m__Picker = null;
    /**
     * Current step, 1 through 20 as handled by p_SetStep and p_ReportAction. Any other value makes
     * p_ReportAction react only to the info-alert actions.
     */
    int m_tutorialStep = 0;
    /**
     * When true, p_UpdateProgress shows the menu progress bar using the range and current values
     * below; when false it hides the bar.
     */
    boolean m_tutorialProgress = false;
    /**
     * True when the picker target is a menu GUI element, so p_OnRender dims the screen and redraws
     * menu highlights under the picker.
     */
    boolean m__PickerGui = false;
    /**
     * Alert key replayed by p_RepeatMessage. An empty string turns replay off, as after step 20.
     */
    String m_tutorialLastMessage = "";
    int m_tutorialProgressRange = 0;
    int m_tutorialProgressCurrent = 0;
    /**
     * Millisecond timestamp taken at construction; p_OnFinish2 subtracts it to get the tutorial's
     * duration.
     */
    int m_tutorialStartTime = 0;

    /**
     * The step is set before the start time is recorded, so the first alert, blink and picker are
     * already in place when the object is returned.
     */
    public final c_TGameTutorial m_TGameTutorial_new() {
        p_SetStep(1);
        this.m_tutorialStartTime = bb_app.g_Millisecs();
        return this;
    }

    /**
     * Stops blinking on every radio button of the standard menu. Most steps call this first, so at
     * most one button blinks at a time.
     */
    public final void p_DisableBlinkButton() {
        c_TGuiLib.m_MenuStandard.p_DisableAllRadioBlink();
    }

    /**
     * Clearing the reference stops p_OnUpdate and p_OnRender from using the picker, and also
     * clears the GUI overlay flag.
     */
    public final void p_DisablePicker() {
        this.m__Picker = null;
        this.m__PickerGui = false;
    }

    public final void p_DisableProgress() {
        this.m_tutorialProgress = false;
        c_TGuiLib.m_MenuStandard.p_DisableProgress();
    }

    /**
     * Passes the button index to the menu with 1200 as the blink parameter.
     */
    public final void p_EnableBlinkButton(int button) {
        c_TGuiLib.m_MenuStandard.p_EnableRadioBlink(button, 1200);
    }

    /**
     * A fresh picker replaces any existing one. It is scaled to the standard menu GUI so that
     * picked GUI coordinates line up with the drawn menu.
     */
    public final void p_EnablePicker() {
        this.m__Picker = new c_TScreenPicker().m_TScreenPicker_new();
        this.m__Picker.p_SetScale2(c_TGuiLib.m_MenuStandard.m_Gui, true);
    }

    /**
     * Stores range and current and pushes them to the menu at once. For example, (13, 11) shows 11
     * of 13 during the squad step.
     */
    public final void p_EnableProgress(int range, int current) {
        this.m_tutorialProgress = true;
        this.m_tutorialProgressRange = range;
        this.m_tutorialProgressCurrent = current;
        p_UpdateProgress();
    }

    /**
     * Builds the tutorial help menu with three entries: ids 10 (repeat), 12 (quit) and 13 (back).
     * Handling those ids is left to the caller.
     */
    public final c_TDropDown p_GetTutorialDropDown() {
        c_TDropDown dropDown = new c_TDropDown().m_TDropDown_new(1920, bb_gamefunction.g_fnGetWord("str_tutorial", ""), 420, "helpimagebtn", true, false, -1);
        dropDown.p_Add41(bb_gamefunction.g_fnGetWord("str_tutorial_repeat", ""), "sym_tutorial", 10, false);
        dropDown.p_Add41(bb_gamefunction.g_fnGetWord("str_tutorial_quit", ""), "sym_decline", 12, false);
        dropDown.p_Add41(bb_gamefunction.g_fnGetWord("str_back", ""), "sym_backmenu", 13, false);
        return dropDown;
    }

    /**
     * Ignores the action id and allows actions only while the tutorial is at step 2.
     */
    public final boolean p_IsActionAllowed(int action) {
        return this.m_tutorialStep == 2;
    }

    /**
     * Sends analytics event 13 with the milliseconds elapsed since construction.
     */
    public final void p_OnFinish2() {
        p_DisableBlinkButton();
        c_TGuiLib.m_MenuStandard.p_DisableTutorial();
        bb_analytic.g_analyticTrackEvent(13, bb_app.g_Millisecs() - this.m_tutorialStartTime);
    }

    /**
     * With a GUI target, a half-transparent black overlay is drawn over the whole screen first.
     * The menu highlights are then redrawn inside the menu's offset and scale, so they sit above
     * the overlay. The picker is drawn last, on top. The return value is always 0.
     */
    public final int p_OnRender() {
        if (this.m__Picker != null) {
            if (this.m__PickerGui) {
                bb_graphics.g_SetColor(0.0f, 0.0f, 0.0f);
                bb_graphics.g_SetAlpha(0.5f);
                bb_graphics.g_DrawRect(0.0f, 0.0f, c_myEngine.m_ResX, c_myEngine.m_ResY);
                bb_graphics.g_SetAlpha(1.0f);
                bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
                bb_graphics.g_PushMatrix();
                bb_graphics.g_Translate(c_TGuiLib.m_MenuStandard.m_Gui.m_GuiOffX, c_TGuiLib.m_MenuStandard.m_Gui.m_GuiOffY);
                bb_graphics.g_Scale(c_TGuiLib.m_MenuStandard.m_Gui.m_GuiScaleX, c_TGuiLib.m_MenuStandard.m_Gui.m_GuiScaleY);
                c_TGuiLib.m_MenuStandard.p_RenderHighlights();
                bb_graphics.g_PopMatrix();
            }
            this.m__Picker.p_OnRender();
        }
        return 0;
    }

    /**
     * Reapplies tutorial mode and the stored progress state to the menu when a view starts.
     */
    public final void p_OnStartView() {
        c_TGuiLib.m_MenuStandard.p_EnableTutorial();
        p_UpdateProgress();
    }

    public final int p_OnUpdate() {
        c_TScreenPicker picker = this.m__Picker;
        if (picker != null) {
            picker.p_OnUpdate();
        }
        return 0;
    }

    /**
     * Does nothing when no message is stored, for example after step 20 has set it to empty.
     */
    public final void p_RepeatMessage() {
        if (this.m_tutorialLastMessage.compareTo("") != 0) {
            bb_gameconfig.g_GameHandler.p_PushAlert(this.m_tutorialLastMessage, null, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
        }
    }

    /**
     * Returns true only when the action advanced the step or is accepted at that step (action 5 at
     * steps 10 and 11, action 10 at step 20); otherwise it returns false. Actions no step branch
     * accepts fall through to the info-alert check at the end.
     */
    public final boolean p_ReportAction(int action, int param) {
        String alert;
        // Most steps wait for action 1 with one specific param. For example, at step 3 only param
        // 3 moves to step 4; any other param shows the notice, and other actions are ignored.
        int step = this.m_tutorialStep;
        if (step == 1) {
            if (action == 1) {
                if (param == 1) {
                    p_SetStep(2);
                    return true;
                }
                p_ShowNotAllowed();
            }
        } else if (step == 2) {
            if (action == 2) {
                // The squad count is formation players plus substitutes, and the bar shows it
                // against 13. For example, 11 plus 1 gives 12 of 13 and the tutorial stays at step
                // 2. At this step any action other than 2, including action 1, shows the notice.
                int playerCount = bb_gameconfig.g_GameSoccer.p_GetOwnTeam().m_tplFormation.p_GetFormationPlayerCount() + bb_gameconfig.g_GameSoccer.p_GetOwnTeam().m_tplFormation.p_GetSubstitutesPlayerCount();
                p_EnableProgress(13, playerCount);
                if (playerCount == 13) {
                    p_SetStep(3);
                    return true;
                }
            } else {
                p_ShowNotAllowed();
            }
        } else if (step == 3) {
            if (action == 1) {
                if (param == 3) {
                    p_SetStep(4);
                    return true;
                }
                p_ShowNotAllowed();
            }
        } else if (step == 4) {
            if (action == 1) {
                if (param == 4) {
                    p_SetStep(5);
                    return true;
                }
                p_ShowNotAllowed();
            }
        } else if (step == 5) {
            if (action == 1) {
                if (param == 5) {
                    p_SetStep(6);
                    return true;
                }
                p_ShowNotAllowed();
            }
        } else if (step == 6) {
            if (action != 1) {
                if (action == 3) {
                    // Step 6 completes once the training plan intensity reaches 5 or more. Action
                    // 1 here shows the notice; any other action is ignored.
                    int intensity = bb_gameconfig.g_GameSoccer.p_GetOwnTeam().m_tTraining.p_GetPlanIntensity();
                    p_EnableProgress(5, intensity);
                    if (intensity >= 5) {
                        p_SetStep(7);
                        return true;
                    }
                }
            } else {
                p_ShowNotAllowed();
            }
        } else if (step == 7) {
            if (action == 1) {
                if (param == 1) {
                    p_SetStep(8);
                    return true;
                }
                p_ShowNotAllowed();
            }
        } else if (step == 8) {
            if (action == 1) {
                if (param == 4) {
                    p_SetStep(9);
                    return true;
                }
                p_ShowNotAllowed();
            }
        } else if (step == 9) {
            if (action == 1) {
                if (param == 4) {
                    p_SetStep(10);
                    return true;
                }
                p_ShowNotAllowed();
            }
        } else if (step == 10) {
            if (action != 1) {
                if (action == 4) {
                    // Counts how many of sponsor deals 0 and 1 exist. For example, one deal shows
                    // 1 of 2 and the tutorial stays at step 10 until both exist.
                    int dealCount = bb_gameconfig.g_GameSoccer.m__Sponsor.p_HasDeal(0) ? 1 : 0;
                    if (bb_gameconfig.g_GameSoccer.m__Sponsor.p_HasDeal(1)) {
                        dealCount++;
                    }
                    p_EnableProgress(2, dealCount);
                    if (dealCount >= 2) {
                        p_SetStep(11);
                        return true;
                    }
                } else if (action == 5) {
                    // Action 5 is accepted at step 10 without advancing.
                    return true;
                }
            } else {
                p_ShowNotAllowed();
            }
        } else if (step == 11) {
            if (action != 1) {
                if (action == 5) {
                    // Action 5 is also accepted at step 11 without advancing; action 1 here needs
                    // param 1 to move on.
                    return true;
                }
            } else if (param == 1) {
                p_SetStep(12);
                return true;
            } else {
                p_ShowNotAllowed();
            }
        } else if (step == 12) {
            if (action == 1) {
                if (param == 3) {
                    p_SetStep(13);
                    return true;
                }
                p_ShowNotAllowed();
            }
        } else if (step == 13) {
            if (action == 1) {
                if (param == 6) {
                    p_SetStep(14);
                    return true;
                }
                p_ShowNotAllowed();
            }
        } else if (step == 14) {
            // Only action 6 is considered at step 14: param 1 advances, any other param shows the
            // notice, and action 1 is ignored.
            if (action != 1 && action == 6) {
                if (param == 1) {
                    p_SetStep(15);
                    return true;
                }
                p_ShowNotAllowed();
            }
        } else if (step == 15) {
            if (action != 1) {
                // Step 15 advances only on action 5 with param 4; action 1 shows the notice.
                if (action == 5 && param == 4) {
                    p_SetStep(16);
                    return true;
                }
            } else {
                p_ShowNotAllowed();
            }
        } else if (step == 16) {
            // At step 16, action 6 is rejected with the notice, while action 1 with param 1
            // advances.
            if (action != 6) {
                if (action == 1) {
                    if (param == 1) {
                        p_SetStep(17);
                        return true;
                    }
                    p_ShowNotAllowed();
                }
            } else {
                p_ShowNotAllowed();
            }
        } else if (step == 17) {
            if (action == 1) {
                if (param == 2) {
                    p_SetStep(18);
                    return true;
                }
                p_ShowNotAllowed();
            }
        } else if (step == 18) {
            if (action == 1) {
                if (param == 4) {
                    p_SetStep(19);
                    return true;
                }
                p_ShowNotAllowed();
            }
        } else if (step == 19) {
            if (action == 1) {
                if (param == 1) {
                    p_SetStep(20);
                    return true;
                }
                p_ShowNotAllowed();
            }
        } else if (step == 20) {
            if (action != 1) {
                if (action == 10) {
                    // Action 10 at step 20 hands over to the game's finish handler. It returns
                    // true before the calendar info alert below can be shown.
                    bb_gameconfig.g_GameSoccer.p_OnFinishTutorial();
                    return true;
                }
            } else {
                p_ShowNotAllowed();
            }
        }
        // Some actions show an info alert regardless of the current step
        if (action == 7) {
            alert = "tutorial_shop";
        } else if (action == 9) {
            alert = "tutorial_stat";
        } else if (action == 8) {
            alert = "tutorial_trikot";
        } else if (action == 10) {
            alert = "tutorial_calendar";
        } else {
            return false;
        }
        // The info alert does not change the stored message, so repeating still replays the step's
        // own text. These actions always return false.
        bb_gameconfig.g_GameHandler.p_PushAlert(alert, null, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
        return false;
    }

    /**
     * Tutorial mode is enabled, the step stored and the progress bar hidden first. Every step
     * therefore starts without a bar unless its branch turns one on (steps 2, 6 and 10). Steps
     * that neither clear nor set the picker keep whatever picker the previous step left.
     */
    public final void p_SetStep(int step) {
        c_TGuiLib.m_MenuStandard.p_EnableTutorial();
        this.m_tutorialStep = step;
        p_DisableProgress();
        String str2;
        int i = this.m_tutorialStep;
        if (i == 1) {
            p_DisableBlinkButton();
            p_EnableBlinkButton(0);
            // Step 1 both blinks navigation button 0 and points the GUI picker at the same
            // navigation element.
            p_UseGuiPicker(c_TGuiLib.m_MenuStandard.p_PickMainNavigationElement(0), true);
            str2 = "tutorial_1";
            this.m_tutorialLastMessage = str2;
            bb_gameconfig.g_GameHandler.p_PushAlert(str2, null, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
        } else if (i == 2) {
            p_DisableBlinkButton();
            p_DisablePicker();
            p_EnableProgress(13, 0);
            str2 = "tutorial_2";
            this.m_tutorialLastMessage = str2;
            bb_gameconfig.g_GameHandler.p_PushAlert(str2, null, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
        } else if (i == 3) {
            p_DisableBlinkButton();
            str2 = "tutorial_2b";
            bb_gameconfig.g_GameHandler.p_PushAlert(str2, null, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
            p_EnableBlinkButton(2);
        } else if (i == 4) {
            p_DisableBlinkButton();
            str2 = "tutorial_3";
            bb_gameconfig.g_GameHandler.p_PushAlert(str2, null, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
            p_EnableBlinkButton(3);
        } else if (i == 5) {
            p_DisableBlinkButton();
            p_EnableBlinkButton(4);
            str2 = "tutorial_4";
            bb_gameconfig.g_GameHandler.p_PushAlert(str2, null, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
        } else if (i == 6) {
            p_EnableProgress(5, 0);
            p_DisableBlinkButton();
            str2 = "tutorial_5";
            bb_gameconfig.g_GameHandler.p_PushAlert(str2, null, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
        } else if (i == 7) {
            p_DisableBlinkButton();
            p_EnableBlinkButton(0);
            str2 = "tutorial_6";
            bb_gameconfig.g_GameHandler.p_PushAlert(str2, null, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
        } else if (i == 8) {
            p_DisableBlinkButton();
            p_UseGuiPicker(c_TGuiLib.m_MenuStandard.p_PickMainNavigationElement(3), true);
            str2 = "tutorial_7";
            bb_gameconfig.g_GameHandler.p_PushAlert(str2, null, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
        } else if (i == 9) {
            p_DisableBlinkButton();
            p_DisablePicker();
            p_EnableBlinkButton(3);
            str2 = "tutorial_8";
            bb_gameconfig.g_GameHandler.p_PushAlert(str2, null, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
        } else if (i == 10) {
            p_EnableProgress(2, 0);
            p_DisableBlinkButton();
            str2 = "tutorial_9";
            bb_gameconfig.g_GameHandler.p_PushAlert(str2, null, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
        } else if (i == 11) {
            p_DisableBlinkButton();
            p_EnableBlinkButton(0);
            str2 = "tutorial_10";
            bb_gameconfig.g_GameHandler.p_PushAlert(str2, null, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
        } else if (i == 12) {
            p_DisableBlinkButton();
            p_UseGuiPicker(c_TGuiLib.m_MenuStandard.p_PickMainNavigationElement(2), true);
            str2 = "tutorial_11";
            bb_gameconfig.g_GameHandler.p_PushAlert(str2, null, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
        } else if (i == 13) {
            p_DisableBlinkButton();
            p_DisablePicker();
            p_EnableBlinkButton(5);
            str2 = "tutorial_12";
            bb_gameconfig.g_GameHandler.p_PushAlert(str2, null, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
        } else if (i == 14) {
            p_DisableBlinkButton();
            // Step 14 points at the fixed screen coordinate (815, 311) with no dimmed overlay,
            // because p_UsePicker clears the GUI flag.
            p_UsePicker(815, 311, true);
            str2 = "tutorial_13";
            bb_gameconfig.g_GameHandler.p_PushAlert(str2, null, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
        } else if (i == 15) {
            // This step keeps the previous message for repeating
            p_DisableBlinkButton();
            // Points a plain picker, without the dimmed overlay, at button 2 of the input menu.
            p_UsePicker2(c_TGuiLib.m_MenuInput.p_PickButton(2), true);
            return;
        } else if (i == 16) {
            p_DisableBlinkButton();
            p_EnableBlinkButton(0);
            p_UseGuiPicker(c_TGuiLib.m_MenuStandard.p_PickMainNavigationElement(0), true);
            str2 = "tutorial_14";
            bb_gameconfig.g_GameHandler.p_PushAlert(str2, null, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
        } else if (i == 17) {
            p_DisableBlinkButton();
            p_UseGuiPicker(c_TGuiLib.m_MenuStandard.p_PickMainNavigationElement(1), true);
            str2 = "tutorial_15";
            bb_gameconfig.g_GameHandler.p_PushAlert(str2, null, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
        } else if (i == 18) {
            p_DisableBlinkButton();
            p_DisablePicker();
            p_EnableBlinkButton(3);
            str2 = "tutorial_16";
            bb_gameconfig.g_GameHandler.p_PushAlert(str2, null, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
        } else if (i == 19) {
            p_DisableBlinkButton();
            p_DisablePicker();
            p_EnableBlinkButton(0);
            str2 = "tutorial_17";
            bb_gameconfig.g_GameHandler.p_PushAlert(str2, null, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
        } else if (i == 20) {
            p_DisableBlinkButton();
            p_UsePicker2(new c_TPickedCoord().m_TPickedCoord_new(840, 275), true);
            // The end alert replaces the %name% placeholder with the manager's first name from the
            // game data. The empty stored message then turns p_RepeatMessage off.
            bb_gameconfig.g_GameHandler.p_PushAlert("tutorial_end", null, new String[]{"%name%"}, new String[]{bb_gameconfig.g_GameSoccer.m__gameData.m_dataManagerFirstname});
            str2 = "";
        } else {
            return;
        }
        this.m_tutorialLastMessage = str2;
    }

    /**
     * Shows a red info line: the tutorial word plus a colon as heading, then the not-allowed text
     * with the decline symbol.
     */
    public final void p_ShowNotAllowed() {
        c_TGuiLib.m_MenuStandard.p_PushRedInfo(bb_gamefunction.g_fnGetWord("str_tutorial", "") + ":", bb_gamefunction.g_fnGetWord("str_tutorial_not", ""), "sym_decline", true);
    }

    /**
     * Called by p_EnableProgress and p_OnStartView to copy the stored flag and values onto the
     * menu.
     */
    public final void p_UpdateProgress() {
        if (this.m_tutorialProgress) {
            c_TGuiLib.m_MenuStandard.p_EnableProgress(this.m_tutorialProgressRange, this.m_tutorialProgressCurrent);
        } else {
            c_TGuiLib.m_MenuStandard.p_DisableProgress();
        }
    }

    /**
     * When z is true or no picker exists, a new picker is built and marked as a GUI target. When z
     * is false and a picker exists, it is reused: only its target moves and the GUI flag stays as
     * it was.
     */
    public final void p_UseGuiPicker(c_TPickedCoord coord, boolean z) {
        if (this.m__Picker == null || z) {
            this.m__PickerGui = true;
            p_EnablePicker();
        }
        this.m__Picker.p_PickCoord(coord);
    }

    /**
     * Works like p_UseGuiPicker but takes a raw screen coordinate, and it clears the GUI flag on
     * every call.
     */
    public final void p_UsePicker(int x, int y, boolean z) {
        this.m__PickerGui = false;
        if (this.m__Picker == null || z) {
            p_EnablePicker();
        }
        this.m__Picker.p_PickCoord2(x, y);
    }

    /**
     * Works like p_UsePicker but takes a prepared coordinate object instead of separate x and y
     * values.
     */
    public final void p_UsePicker2(c_TPickedCoord coord, boolean z) {
        this.m__PickerGui = false;
        if (this.m__Picker == null || z) {
            p_EnablePicker();
        }
        this.m__Picker.p_PickCoord(coord);
    }
}
