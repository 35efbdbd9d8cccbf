/*
 * Builds one GUI manager from a layout file and drives a standard menu on it: main navigation
 * buttons with tooltips, bottom buttons, "lib_btn_new" buttons, a scrolling main table plus a
 * second and a sub table, radio groups, push messages, help, tutorial and progress displays. Each
 * method reaches GUI objects through fixed names built from an index, for example "lib_main_" +
 * (index + 1), or switches numbered object groups, so the layout file must define those names and
 * groups. Callers set the menu up, then call p_OnUpdate each frame; it turns the manager's raw
 * event into a small result code and stores the details in fields that the p_Get... methods return
 * afterwards. Tooltip text and image per main button live in two parallel arrays, written when
 * buttons are enabled or disabled and read when an event 6 arrives for a main button.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

class c_TMenuStandard {
    /**
     * Created only in m_TMenuStandard_new; m_TMenuStandard_new2 leaves it null, and every GUI
     * method here dereferences it.
     */
    c_myGuiManager m_Gui = null;
    /**
     * Tooltip text per main button index 0..5, i.e. objects lib_main_1..lib_main_6; set by
     * p_EnableButton, emptied by p_DisableButton, shown by p_OnUpdate through p_ShowTooltip only
     * when non-empty.
     */
    String[] m_libMainTooltipTxt = bb_std_lang.stringArray(6);
    /**
     * Tooltip image name per main button, parallel to m_libMainTooltipTxt; an empty name makes
     * p_ShowTooltip use display_info_overlay.
     */
    String[] m_libMainTooltipImg = bb_std_lang.stringArray(6);
    /**
     * Object name of the last event 6, stored even when no tooltip is shown; returned by
     * p_GetTooltip.
     */
    String m_TooltipID = "";
    /**
     * Non-empty only after p_EnableHelp ran with the language check passing; p_DisableHelp and
     * p_DisableTutorial empty it, and p_OnUpdate returns 6 for help_pushed only while it is
     * non-empty.
     */
    String m_HelpLink = "";
    /**
     * 1 for lib_table, 2 for lib_table_sub, -1 before the first table event.
     */
    int m_CurrentTable = -1;
    /**
     * Table event kind written by p_OnUpdate: 1 up arrow, 2 down arrow, 3, 4 and 5 for manager
     * events 9, 7 and 8, and 6 for event 10.
     */
    int m_CurrentTableEvent = -1;
    /**
     * Last pushed button: 1..6 for bottom buttons, 10..14 for lib_btn_new1..5, 99 for
     * btn_optimage. It is never cleared, so it keeps its value across later events.
     */
    int m_PushedBottomButton = -1;
    int m_CurrentTableEventValue = -1;
    /**
     * Group number parsed from the object name of the last radio event, e.g. object "2" gives 2.
     */
    int m_EventPushedRadioGroup = -1;
    int m_SelectedRadioButton = -1;
    int m_SelectedBottomRadioButton = -1;
    int m_SelectedOptRadio = -1;

    public final c_TMenuStandard m_TMenuStandard_new(String guiFile) {
        // The manager uses the shared graphics list; resizing and the tooltip style are set before
        // any enable method runs, and those methods rely on m_Gui being set here.
        this.m_Gui = new c_myGuiManager().m_myGuiManager_new(7, guiFile, c_TGameGraphic.m_GameGFX.m_gfxList, 0);
        this.m_Gui.p_ResizeGuiOptimal(2, false);
        this.m_Gui.p_CreateToolTip(240, 240, 240, "txtblack", 3, 8, 0.9f);
        return this;
    }

    /**
     * Indexes outside 0..5 are ignored. The button is shown and unlocked and its text object
     * hidden first, so the text only comes back when wordKey is non-empty, the engine flag
     * app_buttontext is true and the word lookup gives non-empty text. Example: index 0 with image
     * "x" enables lib_main_img_1 and sets graphic "x" on it; with image "" that image object is
     * hidden.
     */
    public final void p_EnableButton(int index, String image, String wordKey, String tooltipText, String tooltipImage) {
        if (index < 0 || index > 5) {
            return;
        }
        this.m_libMainTooltipTxt[index] = tooltipText;
        this.m_libMainTooltipImg[index] = tooltipImage;
        this.m_Gui.p_EnableObject("lib_main_" + String.valueOf(index + 1));
        this.m_Gui.p_DisableObject("lib_main_txt_" + String.valueOf(index + 1));
        this.m_Gui.p_UnlockObject("lib_main_" + String.valueOf(index + 1));
        if (image.compareTo("") != 0) {
            this.m_Gui.p_EnableObject("lib_main_img_" + String.valueOf(index + 1));
            this.m_Gui.p_SetObjectImage("lib_main_img_" + String.valueOf(index + 1), c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic(image), -1);
        } else {
            this.m_Gui.p_DisableObject("lib_main_img_" + String.valueOf(index + 1));
        }
        // All three conditions must hold; otherwise the text object stays hidden from the earlier
        // step.
        if (wordKey.compareTo("") != 0 && c_myEngine.m_EngineVar.p_GetBoolVar("app_buttontext", false)) {
            String word = bb_gamefunction.g_fnGetWord(wordKey, "");
            if (word.compareTo("") != 0) {
                this.m_Gui.p_EnableObject("lib_main_txt_" + String.valueOf(index + 1));
                this.m_Gui.p_SetObjectValue("lib_main_txt_" + String.valueOf(index + 1), word);
            }
        }
    }

    /**
     * Always shows group 1 and places lib_table at the lib_table_coord anchor plus the offsets.
     * With scroll, arrows go 40 pixels left of the table and the slider 80 left, inset from the
     * table body. Example: y = 100, header 30, visible height 500, footer 20 gives top 130 and
     * bottom 580; the up arrow sits at y 170, the down arrow at 540, and the slider starts at 210
     * with length 500 - 210 = 290.
     */
    public final void p_EnableTable(c_myTableStruct table, boolean withScroll, int offsetX, int offsetY, int value, int subValue) {
        this.m_Gui.p_EnableObjectGroup(1, false);
        int x = this.m_Gui.p_GetObjectCoordX("lib_table_coord");
        int y = this.m_Gui.p_GetObjectCoordY("lib_table_coord");
        if (offsetX != 0 || offsetY != 0) {
            x += offsetX;
            y += offsetY;
        }
        // Only this branch shows group 2 and links the slider to lib_table; without scroll this
        // call leaves group 2 as it was.
        if (withScroll) {
            this.m_Gui.p_EnableObjectGroup(2, false);
            // top and bottom bound the rows area, excluding the table's header and footer heights.
            int top = y + table.m_tableHeaderHeight;
            int bottom = (y + table.p_GetTableVisibleHeight()) - table.m_tableFooterHeight;
            this.m_Gui.p_SetObjectPosition("lib_table_up", x - 40, top + 40, -1, -1);
            this.m_Gui.p_SetObjectPosition("lib_table_up_image", x - 40, top + 40, -1, -1);
            this.m_Gui.p_SetObjectPosition("lib_table_down", x - 40, bottom - 40, -1, -1);
            this.m_Gui.p_SetObjectPosition("lib_table_down_image", x - 40, bottom - 40, -1, -1);
            // Length is the gap between the two 80-pixel insets, and the slider gets the displayed
            // row count and the total from p_GetMaxRows().
            this.m_Gui.p_SetSlider("lib_table_slider", x - 80, top + 80, (bottom - 80) - (top + 80), table.m_tableDisplayRowSum, table.p_GetMaxRows());
            this.m_Gui.p_AddSliderLink("lib_table", this.m_Gui.p_GetGuiElementByName("lib_table_slider"));
        }
        this.m_Gui.p_SetObjectPosition("lib_table", x, y, -1, -1);
        this.m_Gui.p_SetObjectTable("lib_table", table);
        // value and subValue go to the table element unchanged for its own use.
        this.m_Gui.p_SetObjectValue3("lib_table", value);
        this.m_Gui.p_GetGuiElementByName("lib_table").p_SetSubValue(subValue);
    }

    /**
     * Same as p_EnableBottomButton, but x and y are absolute instead of offsets from the
     * lib_bottombtnN anchor. Buttons outside 1..6 are ignored.
     */
    public final void p_EnableBottomButtonWithPosition(int button, String image, boolean selected, int x, int y, int rotation) {
        if (button <= 0 || button >= 7) {
            return;
        }
        this.m_Gui.p_SetObjectPosition("lib_btn_bottom" + String.valueOf(button), x, y, -1, -1);
        this.m_Gui.p_SetObjectPosition("lib_btn_bottom" + String.valueOf(button) + "img", x, y, -1, -1);
        this.m_Gui.p_EnableObject("lib_btn_bottom" + String.valueOf(button));
        // The flag is stored inverted: selected writes false as the button's second value,
        // unselected writes true.
        if (selected) {
            this.m_Gui.p_SetObjectValue2("lib_btn_bottom" + String.valueOf(button), false);
        } else {
            this.m_Gui.p_SetObjectValue2("lib_btn_bottom" + String.valueOf(button), true);
        }
        if (image.compareTo("") != 0) {
            this.m_Gui.p_EnableObject("lib_btn_bottom" + String.valueOf(button) + "img");
            this.m_Gui.p_SetObjectImage("lib_btn_bottom" + String.valueOf(button) + "img", c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic(image), -1);
            this.m_Gui.p_SetObjectRotation("lib_btn_bottom" + String.valueOf(button) + "img", rotation);
        } else {
            this.m_Gui.p_DisableObject("lib_btn_bottom" + String.valueOf(button) + "img");
        }
        // The background is reset to button96a on every call, after the icon is handled.
        this.m_Gui.p_SetObjectImage("lib_btn_bottom" + String.valueOf(button), c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("button96a"), -1);
    }

    /**
     * Shows group 25, puts the image at (x, y) and its button 60 left and 80 up; e.g. (300, 400)
     * puts btn_optimage at (240, 320).
     */
    public final void p_EnableOptImage(String image, int x, int y) {
        this.m_Gui.p_EnableObjectGroup(25, false);
        this.m_Gui.p_SetObjectPosition("lib_optimage", x, y, -1, -1);
        this.m_Gui.p_SetObjectPosition("btn_optimage", x - 60, y - 80, -1, -1);
        this.m_Gui.p_SetObjectImage("lib_optimage", c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic(image), -1);
    }

    /**
     * Same layout as p_EnableOptImage, but takes a loaded image instead of a graphic name.
     */
    public final void p_EnableOptImage2(c_Image image, int x, int y) {
        this.m_Gui.p_EnableObjectGroup(25, false);
        this.m_Gui.p_SetObjectPosition("lib_optimage", x, y, -1, -1);
        this.m_Gui.p_SetObjectPosition("btn_optimage", x - 60, y - 80, -1, -1);
        this.m_Gui.p_SetObjectImage("lib_optimage", image, -1);
    }

    /**
     * Shows group 28 and places the two option radios independently of each other.
     */
    public final void p_EnableOptRadio(int x1, int y1, int x2, int y2) {
        this.m_Gui.p_EnableObjectGroup(28, false);
        this.m_Gui.p_SetObjectPosition("lib_optradio1", x1, y1, -1, -1);
        this.m_Gui.p_SetObjectPosition("lib_optradio2", x2, y2, -1, -1);
    }

    /**
     * Sets radio group 10 in the GUI only; m_SelectedOptRadio changes only when p_OnUpdate sees a
     * radio event for group "10".
     */
    public final void p_SetOptRadioState(int state) {
        this.m_Gui.p_SetRadioButtonState2(10, state);
    }

    /**
     * Position is the anchor object lib_bottombtnN plus the offsets, used for both button and
     * icon. Example: button 3 with its anchor at (500, 900) and offsets (10, 0) places
     * lib_btn_bottom3 and lib_btn_bottom3img at (510, 900).
     */
    public final void p_EnableBottomButton(int button, String image, boolean selected, int offsetX, int offsetY, int rotation) {
        if (button <= 0 || button >= 7) {
            return;
        }
        int x = this.m_Gui.p_GetObjectCoordX("lib_bottombtn" + String.valueOf(button)) + offsetX;
        int y = this.m_Gui.p_GetObjectCoordY("lib_bottombtn" + String.valueOf(button)) + offsetY;
        this.m_Gui.p_SetObjectPosition("lib_btn_bottom" + String.valueOf(button), x, y, -1, -1);
        this.m_Gui.p_SetObjectPosition("lib_btn_bottom" + String.valueOf(button) + "img", x, y, -1, -1);
        this.m_Gui.p_EnableObject("lib_btn_bottom" + String.valueOf(button));
        if (selected) {
            this.m_Gui.p_SetObjectValue2("lib_btn_bottom" + String.valueOf(button), false);
        } else {
            this.m_Gui.p_SetObjectValue2("lib_btn_bottom" + String.valueOf(button), true);
        }
        if (image.compareTo("") != 0) {
            this.m_Gui.p_EnableObject("lib_btn_bottom" + String.valueOf(button) + "img");
            this.m_Gui.p_SetObjectImage("lib_btn_bottom" + String.valueOf(button) + "img", c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic(image), -1);
            this.m_Gui.p_SetObjectRotation("lib_btn_bottom" + String.valueOf(button) + "img", rotation);
        } else {
            this.m_Gui.p_DisableObject("lib_btn_bottom" + String.valueOf(button) + "img");
        }
        this.m_Gui.p_SetObjectImage("lib_btn_bottom" + String.valueOf(button), c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("button96a"), -1);
    }

    /**
     * Variant taking a loaded image; a null image hides the icon the way an empty name does in
     * p_EnableBottomButton.
     */
    public final void p_EnableBottomButton2(int button, c_Image image, boolean selected, int offsetX, int offsetY, int rotation) {
        if (button <= 0 || button >= 7) {
            return;
        }
        int x = this.m_Gui.p_GetObjectCoordX("lib_bottombtn" + String.valueOf(button)) + offsetX;
        int y = this.m_Gui.p_GetObjectCoordY("lib_bottombtn" + String.valueOf(button)) + offsetY;
        this.m_Gui.p_SetObjectPosition("lib_btn_bottom" + String.valueOf(button), x, y, -1, -1);
        this.m_Gui.p_SetObjectPosition("lib_btn_bottom" + String.valueOf(button) + "img", x, y, -1, -1);
        this.m_Gui.p_EnableObject("lib_btn_bottom" + String.valueOf(button));
        if (selected) {
            this.m_Gui.p_SetObjectValue2("lib_btn_bottom" + String.valueOf(button), false);
        } else {
            this.m_Gui.p_SetObjectValue2("lib_btn_bottom" + String.valueOf(button), true);
        }
        if (image != null) {
            this.m_Gui.p_EnableObject("lib_btn_bottom" + String.valueOf(button) + "img");
            this.m_Gui.p_SetObjectImage("lib_btn_bottom" + String.valueOf(button) + "img", image, -1);
            this.m_Gui.p_SetObjectRotation("lib_btn_bottom" + String.valueOf(button) + "img", rotation);
        } else {
            this.m_Gui.p_DisableObject("lib_btn_bottom" + String.valueOf(button) + "img");
        }
        this.m_Gui.p_SetObjectImage("lib_btn_bottom" + String.valueOf(button), c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("button96a"), -1);
    }

    /**
     * Empty text shows nothing, which is how a button whose tooltip text was emptied gets no
     * tooltip.
     */
    public final void p_ShowTooltip(String text, String image) {
        if (text.compareTo("") != 0) {
            if (image.compareTo("") == 0) {
                image = "display_info_overlay";
            }
            this.m_Gui.p_EnableToolTip(text, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic(image));
        }
    }

    /**
     * Does nothing while a tutorial object exists. Each line is shown with its text when non-empty
     * and hidden when empty, so passing "" hides just that line.
     */
    public final void p_EnableDisplay(String topText, String bottomText) {
        if (bb_gameconfig.g_GameTutorial != null) {
            return;
        }
        this.m_Gui.p_EnableObject("lib_display");
        if (topText.compareTo("") != 0) {
            this.m_Gui.p_EnableObject("lib_display_txta");
            this.m_Gui.p_SetObjectValue("lib_display_txta", topText);
        } else {
            this.m_Gui.p_DisableObject("lib_display_txta");
        }
        if (bottomText.compareTo("") != 0) {
            this.m_Gui.p_EnableObject("lib_display_txtb");
            this.m_Gui.p_SetObjectValue("lib_display_txtb", bottomText);
        } else {
            this.m_Gui.p_DisableObject("lib_display_txtb");
        }
    }

    public final void p_DisableDisplay() {
        this.m_Gui.p_DisableObject("lib_display");
    }

    /**
     * Hides the normal display first, then shows group 94 and writes the fixed label TUTORIAL to
     * lib_display_txtc.
     */
    public final void p_EnableTutorial() {
        p_DisableDisplay();
        this.m_Gui.p_EnableObjectGroup(94, false);
        this.m_Gui.p_SetObjectValue("lib_display_txtc", "TUTORIAL");
    }

    /**
     * Logs the values, shows group 95, then sets range and value on tutorial_progress in that
     * order.
     */
    public final void p_EnableProgress(int range, int value) {
        bb_std_lang.print("Enable Progress " + String.valueOf(value) + "/" + String.valueOf(range));
        this.m_Gui.p_EnableObjectGroup(95, false);
        this.m_Gui.p_SetProgressRange("tutorial_progress", range);
        this.m_Gui.p_SetObjectValue3("tutorial_progress", value);
    }

    public final void p_DisableProgress() {
        this.m_Gui.p_DisableObjectGroup(95);
    }

    /**
     * Shows group 120 tinted with the given colour and starts the play_info scene; p_OnUpdate
     * hides group 120 again when that scene ends. An empty title or text hides that line, while a
     * non-empty one only gets its value set, with no separate enable call. An empty image falls
     * back to display_info_overlay.
     */
    public final void p_PushInfo(String title, String text, String image, int red, int green, int blue) {
        this.m_Gui.p_EnableObjectGroup(120, false);
        this.m_Gui.p_SetObjectColor("lib_pushmsg", red, green, blue, 1.0f);
        if (title.compareTo("") == 0) {
            this.m_Gui.p_DisableObject("lib_pushmsg_txta");
        } else {
            this.m_Gui.p_SetObjectValue("lib_pushmsg_txta", title);
        }
        if (text.compareTo("") == 0) {
            this.m_Gui.p_DisableObject("lib_pushmsg_txtb");
        } else {
            this.m_Gui.p_SetObjectValue("lib_pushmsg_txtb", text);
        }
        if (image.compareTo("") == 0) {
            this.m_Gui.p_SetObjectImage("lib_pushmsg_img", c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("display_info_overlay"), -1);
        } else {
            this.m_Gui.p_SetObjectImage("lib_pushmsg_img", c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic(image), -1);
        }
        this.m_Gui.p_StartScene("play_info");
    }

    /**
     * With underline set, an empty title becomes "<u></u>", which is non-empty, so p_PushInfo does
     * not hide the title line.
     */
    public final void p_PushRedInfo(String title, String text, String image, boolean underline) {
        if (underline) {
            title = "<u>" + title + "</u>";
        }
        p_PushInfo(title, text, image, 200, 0, 0);
    }

    /**
     * Green counterpart of p_PushRedInfo, using 200 on the green channel only.
     */
    public final void p_PushGreenInfo(String title, String text, String image, boolean underline) {
        if (underline) {
            title = "<u>" + title + "</u>";
        }
        p_PushInfo(title, text, image, 0, 200, 0);
    }

    /**
     * Index 0..5 maps to lib_main_1..lib_main_6; animation 0 turns blinking off.
     */
    public final void p_DisableRadioBlink(int index) {
        if (index < 0 || index > 5) {
            return;
        }
        this.m_Gui.p_SetRadioButtonAnimation("lib_main_" + String.valueOf(index + 1), 0);
    }

    /**
     * Logs the index, then sets the given animation on that main button; other indexes are
     * ignored.
     */
    public final void p_EnableRadioBlink(int index, int animation) {
        if (index < 0 || index > 5) {
            return;
        }
        bb_std_lang.print("EnableBlink " + String.valueOf(index));
        this.m_Gui.p_SetRadioButtonAnimation("lib_main_" + String.valueOf(index + 1), animation);
    }

    public final void p_DisableAllRadioBlink() {
        // Covers each main index 0..5, the range p_DisableRadioBlink accepts.
        for (int i = 0; i <= 5; i++) {
            p_DisableRadioBlink(i);
        }
    }

    /**
     * Returns null for indexes outside 0..5. Otherwise clears all highlights first, so only this
     * button's frame, image and text objects end up highlighted, and returns the frame's
     * coordinates.
     */
    public final c_TPickedCoord p_PickMainNavigationElement(int index) {
        if (index < 0 || index > 5) {
            return null;
        }
        this.m_Gui.p_DisableHighlight();
        this.m_Gui.p_HighlightElement("lib_main_" + String.valueOf(index + 1));
        this.m_Gui.p_HighlightElement("lib_main_img_" + String.valueOf(index + 1));
        this.m_Gui.p_HighlightElement("lib_main_txt_" + String.valueOf(index + 1));
        return new c_TPickedCoord().m_TPickedCoord_new(this.m_Gui.p_GetObjectCoordX("lib_main_" + String.valueOf(index + 1)), this.m_Gui.p_GetObjectCoordY("lib_main_" + String.valueOf(index + 1)));
    }

    /**
     * Accepts 1..4 and uses the index directly, with no +1 shift as the main buttons have. The
     * radio is always shown; its image object only when image is non-empty.
     */
    public final void p_EnableBottomRadio(int index, String image) {
        if (index < 1 || index > 4) {
            return;
        }
        this.m_Gui.p_EnableObject("lib_radio_bottom_" + String.valueOf(index));
        if (image.compareTo("") != 0) {
            this.m_Gui.p_EnableObject("lib_radio_bottom_img_" + String.valueOf(index));
            this.m_Gui.p_SetObjectImage("lib_radio_bottom_img_" + String.valueOf(index), c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic(image), -1);
            return;
        }
        this.m_Gui.p_DisableObject("lib_radio_bottom_img_" + String.valueOf(index));
    }

    /**
     * Ignores states outside 1..4 and stores the state, so p_GetBottomRadioState matches the GUI
     * without waiting for an event.
     */
    public final void p_SetBottomRadioState(int state) {
        if (state < 1 || state > 4) {
            return;
        }
        this.m_SelectedBottomRadioButton = state;
        this.m_Gui.p_SetRadioButtonState2(2, state);
    }

    /**
     * Shows group 35, puts the sum 60 pixels left of the background and writes the bank's account
     * value as text at call time; later balance changes show only after another call.
     */
    public final void p_EnableAccountDisplay(int x, int y) {
        this.m_Gui.p_EnableObjectGroup(35, false);
        this.m_Gui.p_SetObjectPosition("bankaccount_bg", x, y, -1, -1);
        this.m_Gui.p_SetObjectPosition("bankaccount_sum", x - 60, y, -1, -1);
        this.m_Gui.p_SetObjectValue("bankaccount_sum", bb_gameconfig.g_GameSoccer.m__Bank.p_GetAccountValueAsString());
    }

    /**
     * Shows lib_main_7 and its image, with text shortened to maxWidth in the given font when
     * non-empty. It then calls p_DisableButton for indexes 5 and 4, which hides lib_main_6 and
     * lib_main_5, locks them and clears their tooltips.
     */
    public final void p_EnableBigButtonWithText(String text, int maxWidth, String font) {
        this.m_Gui.p_EnableObject("lib_main_7");
        this.m_Gui.p_EnableObject("lib_main_7_image");
        if (text.compareTo("") != 0) {
            String shortText = bb_textfunction.g_fnTextShorten(text, maxWidth, font, false, true);
            this.m_Gui.p_EnableObject("lib_main_7_txt");
            this.m_Gui.p_SetObjectValue("lib_main_7_txt", shortText);
        } else {
            this.m_Gui.p_DisableObject("lib_main_7_txt");
        }
        p_DisableButton(5, true);
        p_DisableButton(4, true);
    }

    /**
     * Shows group 50 and places lib_table2 at absolute coordinates, with no anchor, offsets or
     * scroll setup as in p_EnableTable.
     */
    public final void p_EnableTable2(c_myTableStruct table, int x, int y, int value) {
        this.m_Gui.p_EnableObjectGroup(50, false);
        this.m_Gui.p_SetObjectPosition("lib_table2", x, y, -1, -1);
        this.m_Gui.p_SetObjectTable("lib_table2", table);
        this.m_Gui.p_SetObjectValue3("lib_table2", value);
    }

    public final void p_DisableTable2() {
        this.m_Gui.p_DisableObjectGroup(50);
    }

    /**
     * Hides the main table with its scroll parts (groups 1 and 2), the second table (50) and the
     * sub table (100) in one call.
     */
    public final void p_DisableTable() {
        this.m_Gui.p_DisableObjectGroup(1);
        this.m_Gui.p_DisableObjectGroup(2);
        this.m_Gui.p_DisableObjectGroup(50);
        this.m_Gui.p_DisableObjectGroup(100);
    }

    /**
     * Hides group 1, the same group p_EnableTable shows and p_DisableTable hides.
     */
    public final void p_DisableAllButton() {
        this.m_Gui.p_DisableObjectGroup(1);
    }

    public final void p_DisableOptImage() {
        this.m_Gui.p_DisableObjectGroup(25);
    }

    public final void p_DisableOptRadio() {
        this.m_Gui.p_DisableObjectGroup(28);
    }

    public final void p_DisableBottomButton() {
        this.m_Gui.p_DisableObjectGroup(10);
    }

    public final void p_DisableBackground() {
        this.m_Gui.p_DisableObjectGroup(101);
    }

    public final void p_DisableAllBottomRadio() {
        this.m_Gui.p_DisableObjectGroup(12);
    }

    /**
     * Same effect as p_DisableHelp: empties the help link and hides group 4.
     */
    public final void p_DisableTutorial() {
        this.m_HelpLink = "";
        this.m_Gui.p_DisableObjectGroup(4);
    }

    public final void p_DisableAllButton140() {
        this.m_Gui.p_DisableObjectGroup(51);
    }

    public final void p_DisableHelp() {
        // With the link empty, a later help_pushed event makes p_OnUpdate return 0 instead of 6.
        this.m_HelpLink = "";
        this.m_Gui.p_DisableObjectGroup(4);
    }

    /**
     * Overrides what p_GetTableEventValue reports until p_OnUpdate writes the field again.
     */
    public final void p_SetTableEventValue(int value) {
        this.m_CurrentTableEventValue = value;
    }

    public final void p_DisableAccountDisplay() {
        this.m_Gui.p_DisableObjectGroup(35);
    }

    /**
     * Shows group 101 and sizes lib_table_bg with the given width and height, while the other
     * placements here pass -1 for both.
     */
    public final void p_EnableBackground(int x, int y, int width, int height, int value, int red, int green, int blue) {
        this.m_Gui.p_EnableObjectGroup(101, false);
        this.m_Gui.p_SetObjectPosition("lib_table_bg", x, y, width, height);
        this.m_Gui.p_SetObjectColor("lib_table_bg", red, green, blue, 1.0f);
        this.m_Gui.p_SetObjectValue3("lib_table_bg", value);
    }

    /**
     * Shows group 100; events from lib_table_sub make p_OnUpdate set m_CurrentTable to 2.
     */
    public final void p_EnableSubTable(c_myTableStruct table, int x, int y) {
        this.m_Gui.p_EnableObjectGroup(100, false);
        this.m_Gui.p_SetObjectPosition("lib_table_sub", x, y, -1, -1);
        this.m_Gui.p_SetObjectTable("lib_table_sub", table);
    }

    public final void p_DisableSubTable() {
        this.m_Gui.p_DisableObjectGroup(100);
    }

    /**
     * Stores and applies the state to radio group 1 with no range check; p_OnUpdate also calls
     * this to put back a choice the tutorial rejects.
     */
    public final void p_SetRadioButtonState(int state) {
        this.m_SelectedRadioButton = state;
        this.m_Gui.p_SetRadioButtonState2(1, state);
    }

    /**
     * Takes effect only when the current language ID is 1; otherwise neither the link nor group 4
     * is changed.
     */
    public final void p_EnableHelp(String helpLink) {
        if (bb_engine_language.g_CurrentLanguageID == 1) {
            this.m_HelpLink = helpLink;
            this.m_Gui.p_EnableObjectGroup(4, false);
            this.m_Gui.p_SetObjectImage("lib_display_info", c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("display_info"), -1);
        }
    }

    /**
     * Hides (disable true) or shows the main button, but in both cases locks it, hides its image
     * and empties its tooltip text and image, so a shown button stays visible, does not unlock,
     * and gets no tooltip. The text object lib_main_txt_N is left as it was.
     */
    public final void p_DisableButton(int index, boolean disable) {
        if (index < 0 || index > 5) {
            return;
        }
        if (disable) {
            this.m_Gui.p_DisableObject("lib_main_" + String.valueOf(index + 1));
        }
        if (!disable) {
            this.m_Gui.p_EnableObject("lib_main_" + String.valueOf(index + 1));
        }
        this.m_libMainTooltipTxt[index] = "";
        this.m_libMainTooltipImg[index] = "";
        this.m_Gui.p_LockObject("lib_main_" + String.valueOf(index + 1));
        this.m_Gui.p_DisableObject("lib_main_img_" + String.valueOf(index + 1));
    }

    public final void p_EnableViewInfo() {
        this.m_Gui.p_EnableObject("view_info");
    }

    public final void p_DisableViewInfo() {
        this.m_Gui.p_DisableObject("view_info");
    }

    /**
     * Uses the button140a background and passes both offsets through.
     */
    public final void p_EnableButton140(int index, String image, String text, int offsetX, int offsetY) {
        p_OnEnableButton140(index, image, "button140a", text, offsetX, offsetY);
    }

    /**
     * Uses the button140c background with no vertical offset.
     */
    public final void p_EnableButton140Green(int index, String image, String text, int offsetX) {
        p_OnEnableButton140(index, image, "button140c", text, offsetX, 0);
    }

    /**
     * Valid indexes are 1..5. The anchor lib_btn_new_xy_N gives the base; the image sits 8 pixels
     * above and the text 24 below the button. Example: anchor (200, 1000) with offsets (0, 10)
     * puts the button at (200, 1010), the image at (200, 1002) and the text at (200, 1034). The
     * button is always shown and unlocked; image and text are hidden when their strings are empty.
     */
    public final void p_OnEnableButton140(int index, String image, String background, String text, int offsetX, int offsetY) {
        if (index < 1 || index > 5) {
            return;
        }
        int x = this.m_Gui.p_GetObjectCoordX("lib_btn_new_xy_" + String.valueOf(index)) + offsetX;
        int y = this.m_Gui.p_GetObjectCoordY("lib_btn_new_xy_" + String.valueOf(index));
        this.m_Gui.p_SetObjectPosition("lib_btn_new" + String.valueOf(index), x, y + offsetY, -1, -1);
        this.m_Gui.p_SetObjectPosition("lib_btn_new_img_" + String.valueOf(index), x, (y + offsetY) - 8, -1, -1);
        this.m_Gui.p_SetObjectPosition("lib_btn_new_txt_" + String.valueOf(index), x, (y + offsetY) + 24, -1, -1);
        this.m_Gui.p_EnableObject("lib_btn_new" + String.valueOf(index));
        this.m_Gui.p_UnlockObject("lib_btn_new" + String.valueOf(index));
        this.m_Gui.p_SetObjectImage("lib_btn_new" + String.valueOf(index), c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic(background), -1);
        if (image.compareTo("") != 0) {
            this.m_Gui.p_EnableObject("lib_btn_new_img_" + String.valueOf(index));
            this.m_Gui.p_SetObjectImage("lib_btn_new_img_" + String.valueOf(index), c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic(image), -1);
        } else {
            this.m_Gui.p_DisableObject("lib_btn_new_img_" + String.valueOf(index));
        }
        if (text.compareTo("") != 0) {
            this.m_Gui.p_EnableObject("lib_btn_new_txt_" + String.valueOf(index));
            this.m_Gui.p_SetObjectValue("lib_btn_new_txt_" + String.valueOf(index), text);
        } else {
            this.m_Gui.p_DisableObject("lib_btn_new_txt_" + String.valueOf(index));
        }
    }

    /**
     * No range check; the index goes straight into the object name.
     */
    public final void p_LockButton140(int index) {
        this.m_Gui.p_LockObject("lib_btn_new" + String.valueOf(index));
    }

    public final void p_UnlockButton140(int index) {
        this.m_Gui.p_UnlockObject("lib_btn_new" + String.valueOf(index));
    }

    /**
     * Unlocks indexes 1..5, the range p_OnEnableButton140 accepts.
     */
    public final void p_UnlockAllButton140() {
        p_UnlockButton140(1);
        p_UnlockButton140(2);
        p_UnlockButton140(3);
        p_UnlockButton140(4);
        p_UnlockButton140(5);
    }

    /**
     * Locks the table and both scroll arrows together; the slider is not locked here.
     */
    public final void p_LockTable() {
        this.m_Gui.p_LockObject("lib_table");
        this.m_Gui.p_LockObject("lib_table_up");
        this.m_Gui.p_LockObject("lib_table_down");
    }

    public final void p_UnlockTable() {
        this.m_Gui.p_UnlockObject("lib_table");
        this.m_Gui.p_UnlockObject("lib_table_up");
        this.m_Gui.p_UnlockObject("lib_table_down");
    }

    /**
     * No range check; the number goes straight into the object name, as with p_LockBottomButton.
     */
    public final void p_UnlockBottomButton(int button) {
        this.m_Gui.p_UnlockObject("lib_btn_bottom" + String.valueOf(button));
    }

    public final void p_LockBottomButton(int button) {
        this.m_Gui.p_LockObject("lib_btn_bottom" + String.valueOf(button));
    }

    /**
     * Sets the notice marker on main button index 0..5; other indexes are ignored.
     */
    public final void p_EnableButtonNotice(int index) {
        if (index < 0 || index > 5) {
            return;
        }
        this.m_Gui.p_SetRadioButtonNotice("lib_main_" + String.valueOf(index + 1), true);
    }

    public final void p_DisableButtonNotice(int index) {
        if (index < 0 || index > 5) {
            return;
        }
        this.m_Gui.p_SetRadioButtonNotice("lib_main_" + String.valueOf(index + 1), false);
    }

    public final void p_DisableAllNotice() {
        // Clears the notice on each main index 0..5.
        for (int i = 0; i <= 5; i++) {
            p_DisableButtonNotice(i);
        }
    }

    /**
     * Hides every object, sets radio group 1 to -1, resets the table object and clears all
     * notices. Stored fields such as m_SelectedRadioButton and m_PushedBottomButton keep their
     * values.
     */
    public final void p_Reset() {
        this.m_Gui.p_DisableAll();
        this.m_Gui.p_SetRadioButtonState2(1, -1);
        this.m_Gui.p_ResetObject("lib_table");
        p_DisableAllNotice();
    }

    // Result: 1 radio change, 2 button pushed, 3 table event, 4 other hover,
    // 5 tutorial pushed, 6 help pushed, 0 nothing to handle.
    public final int p_OnUpdate() {
        // The manager must process input first; an m_GuiEvent of -1 means nothing happened this
        // frame.
        this.m_Gui.p_OnUpdate();
        if (this.m_Gui.m_GuiEvent == -1) {
            return 0;
        }
        // Each branch below handles one manager event number and may write the event fields before
        // returning its code.
        int event = this.m_Gui.p_GetGuiEvent();
        if (event == 5) {
            // Only the end of the "play_info" scene started by p_PushInfo matters. It hides the
            // push message (group 120), but the caller still gets 0.
            if (this.m_Gui.m_GuiEventObject.compareTo("play_info") != 0) {
                return 0;
            }
            this.m_Gui.p_DisableObjectGroup(120);
            return 0;
        } else if (event == 6) {
            String eventObject = this.m_Gui.m_GuiEventObject;
            this.m_TooltipID = eventObject;
            if (eventObject.compareTo("lib_main_1") == 0) {
                p_ShowTooltip(this.m_libMainTooltipTxt[0], this.m_libMainTooltipImg[0]);
                return 0;
            } else if (this.m_Gui.m_GuiEventObject.compareTo("lib_main_2") == 0) {
                p_ShowTooltip(this.m_libMainTooltipTxt[1], this.m_libMainTooltipImg[1]);
                return 0;
            } else if (this.m_Gui.m_GuiEventObject.compareTo("lib_main_3") == 0) {
                p_ShowTooltip(this.m_libMainTooltipTxt[2], this.m_libMainTooltipImg[2]);
                return 0;
            } else if (this.m_Gui.m_GuiEventObject.compareTo("lib_main_4") == 0) {
                p_ShowTooltip(this.m_libMainTooltipTxt[3], this.m_libMainTooltipImg[3]);
                return 0;
            } else if (this.m_Gui.m_GuiEventObject.compareTo("lib_main_5") == 0) {
                p_ShowTooltip(this.m_libMainTooltipTxt[4], this.m_libMainTooltipImg[4]);
                return 0;
            } else if (this.m_Gui.m_GuiEventObject.compareTo("lib_main_6") == 0) {
                p_ShowTooltip(this.m_libMainTooltipTxt[5], this.m_libMainTooltipImg[5]);
                return 0;
            } else {
                return 4;
            }
        } else if (event == 1) {
            if (this.m_Gui.m_GuiEventObject.compareTo("help_pushed") == 0) {
                if (this.m_HelpLink.compareTo("") != 0) {
                    return 6;
                }
                return 0;
            } else if (this.m_Gui.m_GuiEventObject.compareTo("tutorial_pushed") == 0) {
                return 5;
            } else {
                if (this.m_Gui.m_GuiEventObject.compareTo("lib_main_1") == 0) {
                    return 0;
                }
                // The scroll arrows mark the main table and record table event 1 for up and 2 for
                // down.
                if (this.m_Gui.m_GuiEventObject.compareTo("lib_table_up") == 0) {
                    this.m_CurrentTable = 1;
                    this.m_CurrentTableEvent = 1;
                    return 3;
                } else if (this.m_Gui.m_GuiEventObject.compareTo("lib_table_down") == 0) {
                    this.m_CurrentTable = 1;
                    this.m_CurrentTableEvent = 2;
                    return 3;
                } else if (this.m_Gui.m_GuiEventObject.compareTo("lib_btn_bottom1") == 0) {
                    this.m_PushedBottomButton = 1;
                    return 2;
                } else if (this.m_Gui.m_GuiEventObject.compareTo("lib_btn_bottom2") == 0) {
                    this.m_PushedBottomButton = 2;
                    return 2;
                } else if (this.m_Gui.m_GuiEventObject.compareTo("lib_btn_bottom3") == 0) {
                    this.m_PushedBottomButton = 3;
                    return 2;
                } else if (this.m_Gui.m_GuiEventObject.compareTo("lib_btn_bottom4") == 0) {
                    this.m_PushedBottomButton = 4;
                    return 2;
                } else if (this.m_Gui.m_GuiEventObject.compareTo("lib_btn_bottom5") == 0) {
                    this.m_PushedBottomButton = 5;
                    return 2;
                } else if (this.m_Gui.m_GuiEventObject.compareTo("lib_btn_bottom6") == 0) {
                    this.m_PushedBottomButton = 6;
                    return 2;
                } else if (this.m_Gui.m_GuiEventObject.compareTo("lib_btn_new1") == 0) {
                    this.m_PushedBottomButton = 10;
                    return 2;
                } else if (this.m_Gui.m_GuiEventObject.compareTo("lib_btn_new2") == 0) {
                    this.m_PushedBottomButton = 11;
                    return 2;
                } else if (this.m_Gui.m_GuiEventObject.compareTo("lib_btn_new3") == 0) {
                    this.m_PushedBottomButton = 12;
                    return 2;
                } else if (this.m_Gui.m_GuiEventObject.compareTo("lib_btn_new4") == 0) {
                    this.m_PushedBottomButton = 13;
                    return 2;
                } else if (this.m_Gui.m_GuiEventObject.compareTo("lib_btn_new5") == 0) {
                    this.m_PushedBottomButton = 14;
                    return 2;
                } else if (this.m_Gui.m_GuiEventObject.compareTo("btn_optimage") != 0) {
                    return 0;
                } else {
                    this.m_PushedBottomButton = 99;
                    return 2;
                }
            }
        } else if (event == 10) {
            // Table event 6 with the manager's value; for an object that is neither table,
            // m_CurrentTable keeps its last value and 3 is still returned.
            if (this.m_Gui.m_GuiEventObject.compareTo("lib_table") == 0) {
                this.m_CurrentTable = 1;
            } else if (this.m_Gui.m_GuiEventObject.compareTo("lib_table_sub") == 0) {
                this.m_CurrentTable = 2;
            }
            this.m_CurrentTableEvent = 6;
            this.m_CurrentTableEventValue = this.m_Gui.p_GetGuiEventValue();
            return 3;
        } else if (event == 4) {
            // The object name carries the radio group number as text, e.g. "10" for the option
            // radios.
            this.m_EventPushedRadioGroup = LangUtil.parseInt(this.m_Gui.m_GuiEventObject.trim());
            if (this.m_Gui.m_GuiEventObject.compareTo("1") == 0) {
                // For group 1 while a tutorial exists, the tutorial must accept the new value. If
                // ReportAction returns false, the GUI is set back to the last stored selection and
                // 0 is returned, so the caller never sees that change.
                if (bb_gameconfig.g_GameTutorial != null) {
                    int value = this.m_Gui.p_GetGuiEventValue();
                    if (bb_gameconfig.g_GameTutorial.p_ReportAction(1, value)) {
                        this.m_SelectedRadioButton = value;
                    } else {
                        p_SetRadioButtonState(this.m_SelectedRadioButton);
                        return 0;
                    }
                } else {
                    this.m_SelectedRadioButton = this.m_Gui.p_GetGuiEventValue();
                }
            } else if (this.m_Gui.m_GuiEventObject.compareTo("2") == 0) {
                // Bottom radio group 2 stores its value without any tutorial check.
                this.m_SelectedBottomRadioButton = this.m_Gui.p_GetGuiEventValue();
            } else if (this.m_Gui.m_GuiEventObject.compareTo("10") == 0) {
                this.m_SelectedOptRadio = this.m_Gui.p_GetGuiEventValue();
            }
            // Groups other than 1, 2 and 10 also return 1, with only m_EventPushedRadioGroup
            // updated.
            return 1;
        } else if (event == 9) {
            // Events 9, 7 and 8 share one pattern: for lib_table (table 1) or lib_table_sub (table
            // 2) they record table event 3, 4 or 5 with the manager's value and return 3; other
            // objects return 0 and leave the fields unchanged.
            if (this.m_Gui.m_GuiEventObject.compareTo("lib_table") == 0) {
                this.m_CurrentTable = 1;
                this.m_CurrentTableEvent = 3;
                this.m_CurrentTableEventValue = this.m_Gui.p_GetGuiEventValue();
                return 3;
            } else if (this.m_Gui.m_GuiEventObject.compareTo("lib_table_sub") == 0) {
                this.m_CurrentTable = 2;
                this.m_CurrentTableEvent = 3;
                this.m_CurrentTableEventValue = this.m_Gui.p_GetGuiEventValue();
                return 3;
            } else {
                return 0;
            }
        } else if (event == 7) {
            if (this.m_Gui.m_GuiEventObject.compareTo("lib_table") == 0) {
                this.m_CurrentTable = 1;
                this.m_CurrentTableEvent = 4;
                this.m_CurrentTableEventValue = this.m_Gui.p_GetGuiEventValue();
                return 3;
            } else if (this.m_Gui.m_GuiEventObject.compareTo("lib_table_sub") == 0) {
                this.m_CurrentTable = 2;
                this.m_CurrentTableEvent = 4;
                this.m_CurrentTableEventValue = this.m_Gui.p_GetGuiEventValue();
                return 3;
            } else {
                return 0;
            }
        } else if (event != 8) {
            return 0;
        } else {
            if (this.m_Gui.m_GuiEventObject.compareTo("lib_table") == 0) {
                this.m_CurrentTable = 1;
                this.m_CurrentTableEvent = 5;
                this.m_CurrentTableEventValue = this.m_Gui.p_GetGuiEventValue();
                return 3;
            } else if (this.m_Gui.m_GuiEventObject.compareTo("lib_table_sub") == 0) {
                this.m_CurrentTable = 2;
                this.m_CurrentTableEvent = 5;
                this.m_CurrentTableEventValue = this.m_Gui.p_GetGuiEventValue();
                return 3;
            } else {
                return 0;
            }
        }
    }

    /**
     * Draws highlights at factor 1.0 and always returns 0, like p_OnRender below.
     */
    public final int p_RenderHighlights() {
        this.m_Gui.p_OnRenderHighlights(1.0f);
        return 0;
    }

    public final int p_OnRender() {
        this.m_Gui.p_OnRender3(1.0f);
        return 0;
    }

    /**
     * Builds drop-down 9999 with a web-help entry (id 901) and a back entry (id 900) and hands it
     * to the screen; a null screen means nothing is opened. Choosing an entry is not handled in
     * this method.
     */
    public final void p_OpenHelp(c_TGameScreen screen) {
        if (screen != null) {
            c_TDropDown dropDown = new c_TDropDown().m_TDropDown_new(9999, bb_gamefunction.g_fnGetWord("str_help", ""), 420, "sym_help", true, false, -1);
            dropDown.p_Add41("Hilfe auf www.sportsapp.example", "sym_web", 901, false);
            dropDown.p_Add41(bb_gamefunction.g_fnGetWord("str_setting_back", ""), "sym_backmenu", 900, false);
            screen.p_OpenDropDown(dropDown);
        }
    }

    /**
     * Returns this without creating m_Gui, so the GUI methods here need m_TMenuStandard_new
     * instead.
     */
    public final c_TMenuStandard m_TMenuStandard_new2() {
        return this;
    }

    /**
     * Last bottom radio state from p_SetBottomRadioState or a group 2 radio event; -1 before
     * either.
     */
    public final int p_GetBottomRadioState() {
        return this.m_SelectedBottomRadioButton;
    }

    public final int p_GetOptRadioState() {
        return this.m_SelectedOptRadio;
    }

    /**
     * Keeps the last push through later unrelated events, so read it right after p_OnUpdate
     * returns 2.
     */
    public final int p_GetPushedBottomButton() {
        return this.m_PushedBottomButton;
    }

    public final int p_GetRadioButtonState() {
        return this.m_SelectedRadioButton;
    }

    /**
     * Lets a caller that got result 1 tell which radio group changed.
     */
    public final int p_GetRadioEventGroup() {
        return this.m_EventPushedRadioGroup;
    }

    public final int p_GetTableEvent() {
        return this.m_CurrentTableEvent;
    }

    /**
     * Value from the last table event, or from p_SetTableEventValue if that ran later.
     */
    public final int p_GetTableEventValue() {
        return this.m_CurrentTableEventValue;
    }

    public final String p_GetTooltip() {
        return this.m_TooltipID;
    }
}
