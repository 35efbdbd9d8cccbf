/*
 * Stores sites as parallel arrays, one slot per site, and answers lookups by a 1-based site
 * number. p_AddSite grows every array by one and fills the new slot with defaults. The p_Add*
 * setters then overwrite fields of that newest slot through m_LastSiteID, so they only make sense
 * after p_AddSite. Symbol and side image names become graphic IDs through the global graphics list
 * when they are added. Getters give a fixed default when the number is past m_SiteCount.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

class c_TTextSite {
    /**
     * Number of sites; after p_AddSite each array below has exactly this many slots.
     */
    int m_SiteCount = 0;
    String[] m_SiteText = bb_std_lang.emptyStringArray;
    int[] m_SiteTextAlign = bb_std_lang.emptyIntArray;
    String[] m_SiteHead = bb_std_lang.emptyStringArray;
    int[] m_SiteLayout = bb_std_lang.emptyIntArray;
    int[] m_SiteFunction = bb_std_lang.emptyIntArray;
    int[] m_SiteSymbolID = bb_std_lang.emptyIntArray;
    int[] m_SiteFloat = bb_std_lang.emptyIntArray;
    int[] m_SiteImageA = bb_std_lang.emptyIntArray;
    int[] m_SiteImageB = bb_std_lang.emptyIntArray;
    int[] m_SiteColorR = bb_std_lang.emptyIntArray;
    int[] m_SiteColorG = bb_std_lang.emptyIntArray;
    int[] m_SiteColorB = bb_std_lang.emptyIntArray;
    int[] m_SiteCondition = bb_std_lang.emptyIntArray;
    int[] m_SiteSound = bb_std_lang.emptyIntArray;
    /**
     * 0-based index of the newest slot, which every setter writes to.
     */
    int m_LastSiteID = 0;

    /**
     * The str argument is not read; every new slot gets layout 1.
     */
    public final void p_AddSite(String str) {
        int i = this.m_SiteCount + 1;
        this.m_SiteCount = i;
        // Each resize brings an array to the new count, and the last slot is then given its
        // defaults below, so values left over from before a p_Reset are overwritten.
        this.m_SiteText = bb_std_lang.resize(this.m_SiteText, i);
        this.m_SiteTextAlign = (int[]) bb_std_lang.resize(this.m_SiteTextAlign, this.m_SiteCount, Integer.TYPE);
        this.m_SiteHead = bb_std_lang.resize(this.m_SiteHead, this.m_SiteCount);
        this.m_SiteLayout = (int[]) bb_std_lang.resize(this.m_SiteLayout, this.m_SiteCount, Integer.TYPE);
        this.m_SiteFunction = (int[]) bb_std_lang.resize(this.m_SiteFunction, this.m_SiteCount, Integer.TYPE);
        this.m_SiteSymbolID = (int[]) bb_std_lang.resize(this.m_SiteSymbolID, this.m_SiteCount, Integer.TYPE);
        this.m_SiteFloat = (int[]) bb_std_lang.resize(this.m_SiteFloat, this.m_SiteCount, Integer.TYPE);
        this.m_SiteImageA = (int[]) bb_std_lang.resize(this.m_SiteImageA, this.m_SiteCount, Integer.TYPE);
        this.m_SiteImageB = (int[]) bb_std_lang.resize(this.m_SiteImageB, this.m_SiteCount, Integer.TYPE);
        this.m_SiteColorR = (int[]) bb_std_lang.resize(this.m_SiteColorR, this.m_SiteCount, Integer.TYPE);
        this.m_SiteColorG = (int[]) bb_std_lang.resize(this.m_SiteColorG, this.m_SiteCount, Integer.TYPE);
        this.m_SiteColorB = (int[]) bb_std_lang.resize(this.m_SiteColorB, this.m_SiteCount, Integer.TYPE);
        this.m_SiteCondition = (int[]) bb_std_lang.resize(this.m_SiteCondition, this.m_SiteCount, Integer.TYPE);
        int[] sounds = (int[]) bb_std_lang.resize(this.m_SiteSound, this.m_SiteCount, Integer.TYPE);
        this.m_SiteSound = sounds;
        int i2 = this.m_SiteCount - 1;
        this.m_LastSiteID = i2;
        // Defaults: layout 1, no confirm (-1), empty text and head, align 4, no symbol or side
        // images (-1), float 0, white 255,255,255, and no condition or sound (-1).
        this.m_SiteLayout[i2] = 1;
        this.m_SiteFunction[i2] = -1;
        this.m_SiteText[i2] = "";
        this.m_SiteHead[i2] = "";
        this.m_SiteTextAlign[i2] = 4;
        this.m_SiteSymbolID[i2] = -1;
        this.m_SiteFloat[i2] = 0;
        this.m_SiteImageA[i2] = -1;
        this.m_SiteImageB[i2] = -1;
        this.m_SiteColorR[i2] = 255;
        this.m_SiteColorG[i2] = 255;
        this.m_SiteColorB[i2] = 255;
        this.m_SiteCondition[i2] = -1;
        sounds[i2] = -1;
    }

    public final void p_AddHeadImage(String str) {
        // An empty name keeps the -1 default; any other name is looked up in the global graphics
        // list.
        if (str.compareTo("") != 0) {
            this.m_SiteSymbolID[this.m_LastSiteID] = c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphicID(str);
        }
    }

    public final void p_AddConfirm(int i) {
        // Only values of 0 or more replace the -1 default, so the reader's -1 for a missing
        // attribute leaves it as it is.
        if (i > -1) {
            this.m_SiteFunction[this.m_LastSiteID] = i;
        }
    }

    public final void p_AddTextFloat(String str) {
        // "left" gives 1 and "right" gives 2; any other value, including empty, gives 0. The match
        // is case-sensitive.
        if (str.compareTo("left") == 0) {
            this.m_SiteFloat[this.m_LastSiteID] = 1;
        } else if (str.compareTo("right") == 0) {
            this.m_SiteFloat[this.m_LastSiteID] = 2;
        } else {
            this.m_SiteFloat[this.m_LastSiteID] = 0;
        }
    }

    public final void p_AddSideImage(int i, String str) {
        // Side 0 fills image A and side 1 fills image B; other sides and empty names are ignored,
        // keeping -1.
        if (i >= 0 && i <= 1 && str.compareTo("") != 0) {
            if (i == 0) {
                this.m_SiteImageA[this.m_LastSiteID] = c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphicID(str);
            } else if (i == 1) {
                this.m_SiteImageB[this.m_LastSiteID] = c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphicID(str);
            }
        }
    }

    public final void p_AddSiteColor(String str) {
        if (str.compareTo("") != 0) {
            // Expects "R,G,B": for example "10, 20,30" gives 10, 20 and 30 after trimming. Any
            // other number of parts leaves the white default.
            String[] parts = bb_std_lang.split(str, ",");
            if (bb_std_lang.length(parts) == 3) {
                this.m_SiteColorR[this.m_LastSiteID] = LangUtil.parseInt(parts[0].trim());
                this.m_SiteColorG[this.m_LastSiteID] = LangUtil.parseInt(parts[1].trim());
                this.m_SiteColorB[this.m_LastSiteID] = LangUtil.parseInt(parts[2].trim());
            }
        }
    }

    public final void p_AddSiteCondition(int i) {
        // No check is made, so the reader's -1 for a missing attribute writes the same value as
        // the default.
        this.m_SiteCondition[this.m_LastSiteID] = i;
    }

    public final void p_AddSiteSound(int i) {
        this.m_SiteSound[this.m_LastSiteID] = i;
    }

    public final void p_AddHead(String str) {
        // The text slot is used as scratch: the raw head gets its #( )# markers restored there, is
        // cleaned and upper-worded into m_SiteHead, and the slot keeps the uncleaned head until
        // p_AddText overwrites it.
        this.m_SiteText[this.m_LastSiteID] = str;
        this.m_SiteText[this.m_LastSiteID] = bb_std_lang.replace(this.m_SiteText[this.m_LastSiteID], "#(", "<");
        this.m_SiteText[this.m_LastSiteID] = bb_std_lang.replace(this.m_SiteText[this.m_LastSiteID], ")#", ">");
        this.m_SiteHead[this.m_LastSiteID] = bb_gamefunction.g_fnCleanText(this.m_SiteText[this.m_LastSiteID]);
        String[] strArr = this.m_SiteHead;
        int i = this.m_LastSiteID;
        strArr[i] = bb_textfunction.g_fnUpperWord(strArr[i]);
    }

    public final void p_AddText(String str, String str2) {
        // Same marker restore as p_AddHead, then g_fnCleanText and g_fnUpperWord, with the result
        // kept in the text slot.
        this.m_SiteText[this.m_LastSiteID] = str;
        this.m_SiteText[this.m_LastSiteID] = bb_std_lang.replace(this.m_SiteText[this.m_LastSiteID], "#(", "<");
        this.m_SiteText[this.m_LastSiteID] = bb_std_lang.replace(this.m_SiteText[this.m_LastSiteID], ")#", ">");
        String[] strArr = this.m_SiteText;
        int i = this.m_LastSiteID;
        strArr[i] = bb_gamefunction.g_fnCleanText(strArr[i]);
        String[] strArr2 = this.m_SiteText;
        int i2 = this.m_LastSiteID;
        strArr2[i2] = bb_textfunction.g_fnUpperWord(strArr2[i2]);
        // An empty align keeps the current value, 4 from p_AddSite; otherwise g_fnGetAlign parses
        // it, with 4 as its second argument.
        if (str2.compareTo("") != 0) {
            this.m_SiteTextAlign[this.m_LastSiteID] = bb_config.g_fnGetAlign(str2, 4);
        }
    }

    /**
     * Getters take a 1-based site number, so number n reads slot n-1. Only the upper bound is
     * checked, so callers must pass at least 1; a number past m_SiteCount gives 0 here.
     */
    public final int p_GetFloat2(int i) {
        if (i <= this.m_SiteCount) {
            return this.m_SiteFloat[i - 1];
        }
        return 0;
    }

    public final String p_GetHead(int i) {
        return i <= this.m_SiteCount ? this.m_SiteHead[i - 1] : "";
    }

    /**
     * A number past the end gives 4, the same as the default align.
     */
    public final int p_GetTextAlign(int i) {
        if (i <= this.m_SiteCount) {
            return this.m_SiteTextAlign[i - 1];
        }
        return 4;
    }

    public final String p_GetText(int i) {
        return i <= this.m_SiteCount ? this.m_SiteText[i - 1] : "";
    }

    public final int p_GetSymbolID(int i) {
        if (i <= this.m_SiteCount) {
            return this.m_SiteSymbolID[i - 1];
        }
        return -1;
    }

    /**
     * Takes the side first, then the 1-based site number; a bad side or a number past the end
     * gives -1.
     */
    public final int p_GetSiteImage(int i, int i2) {
        if (i2 <= this.m_SiteCount && i >= 0 && i <= 1) {
            if (i == 0) {
                return this.m_SiteImageA[i2 - 1];
            }
            if (i == 1) {
                return this.m_SiteImageB[i2 - 1];
            }
        }
        return -1;
    }

    public final void p_PlayAlertSound(int i) {
        // Plays only when a sound was set; the -1 default means no sound.
        if (i <= this.m_SiteCount && this.m_SiteSound[i - 1] != -1) {
            c_myEngine.m_EngineSound.p_Play(-1, this.m_SiteSound[i - 1], false);
        }
    }

    /**
     * Gives the stored confirm value, or -1 when none was set or the number is past the end;
     * p_GetCondition below works the same way.
     */
    public final int p_GetConfirm(int i) {
        if (i <= this.m_SiteCount) {
            return this.m_SiteFunction[i - 1];
        }
        return -1;
    }

    public final int p_GetCondition(int i) {
        if (i <= this.m_SiteCount) {
            return this.m_SiteCondition[i - 1];
        }
        return -1;
    }

    /**
     * Sets the count to 0 and shrinks most arrays to 0. m_SiteTextAlign, m_SiteCondition and
     * m_SiteSound keep their length, but the next p_AddSite resizes them and writes defaults into
     * the new slot. m_LastSiteID keeps its value until then.
     */
    public final void p_Reset() {
        this.m_SiteCount = 0;
        this.m_SiteText = bb_std_lang.resize(this.m_SiteText, 0);
        this.m_SiteHead = bb_std_lang.resize(this.m_SiteHead, this.m_SiteCount);
        this.m_SiteLayout = (int[]) bb_std_lang.resize(this.m_SiteLayout, this.m_SiteCount, Integer.TYPE);
        this.m_SiteFunction = (int[]) bb_std_lang.resize(this.m_SiteFunction, this.m_SiteCount, Integer.TYPE);
        this.m_SiteSymbolID = (int[]) bb_std_lang.resize(this.m_SiteSymbolID, this.m_SiteCount, Integer.TYPE);
        this.m_SiteFloat = (int[]) bb_std_lang.resize(this.m_SiteFloat, this.m_SiteCount, Integer.TYPE);
        this.m_SiteImageA = (int[]) bb_std_lang.resize(this.m_SiteImageA, this.m_SiteCount, Integer.TYPE);
        this.m_SiteImageB = (int[]) bb_std_lang.resize(this.m_SiteImageB, this.m_SiteCount, Integer.TYPE);
        this.m_SiteColorR = (int[]) bb_std_lang.resize(this.m_SiteColorR, this.m_SiteCount, Integer.TYPE);
        this.m_SiteColorG = (int[]) bb_std_lang.resize(this.m_SiteColorG, this.m_SiteCount, Integer.TYPE);
        this.m_SiteColorB = (int[]) bb_std_lang.resize(this.m_SiteColorB, this.m_SiteCount, Integer.TYPE);
    }

    /**
     * Does no setup; the field initializers already give empty arrays.
     */
    public final c_TTextSite m_TTextSite_new() {
        return this;
    }
}
