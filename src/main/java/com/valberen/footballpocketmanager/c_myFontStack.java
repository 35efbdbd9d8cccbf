/*
 * Holds the glyph data of one bitmap font and measures text with it. p_AddChar fills per-character
 * tables indexed by character code (0 to 511): the glyph image's slot in m_FontChar, its advance
 * width and x/y offsets, plus one shared height. p_GetTextWidth and p_GetTextWordList both read
 * widths from m_nCharWidth, so glyphs must be registered before measuring, and unregistered codes
 * count as zero width. The word list splits text into breakable pieces with precomputed pixel
 * widths. For a plain word it adds the extra per-character spacing the same way as the width
 * measurement, so both give the same width.
 */
package com.valberen.footballpocketmanager;

class c_myFontStack {
    int m_FontGrab = 0;
    int m_FontSpace = 0;
    int m_FontLineHeight = 0;
    int m_FontTab = 0;
    /**
     * Advance width per character code. Entries stay 0 until p_AddChar sets them, and every lookup
     * in this class is guarded to codes below 512.
     */
    int[] m_nCharWidth = new int[512];
    /**
     * Height of the last glyph added; p_AddChar overwrites it on each call rather than keeping a
     * maximum.
     */
    int m_nHeight = 0;
    c_Image m_FontAtlas = null;
    int m_nFontCharSum = 0;
    /**
     * Glyph images in the order they were added; grows by one slot per p_AddChar call.
     */
    c_Image[] m_FontChar = new c_Image[0];
    /**
     * Maps a character code to its glyph's index in m_FontChar.
     */
    int[] m_nChar = new int[512];
    int[] m_nXOff = new int[512];
    int[] m_nYOff = new int[512];

    c_myFontStack() {
    }

    public final void p_Check() {
    }

    /**
     * Splits text into c_myTextWord entries, each holding a piece of text and its pixel width.
     * Spaces end a word and are dropped. A newline ends the word and adds its own "\n" entry of
     * width 0. A tab stays inside the word and adds t_tabwidth. After a question mark, exclamation
     * mark, comma, colon or semicolon, the next ordinary character starts a new word, so a line
     * can break after punctuation without a space.
     */
    public final c_List14 p_GetTextWordList(String t_text, int t_xpace, int t_tabwidth) {
        c_List14 t_list = new c_List14().m_List_new();
        String t_word = "";
        boolean t_hasSplitter = false;
        int t_width = 0;
        int t_wordLength = 0;
        // Empty input yields an empty list, not a list holding one empty word.
        if (t_text.length() == 0) {
            return t_list;
        }
        // Carriage returns are removed up front, so CRLF text splits only on the line feed.
        String t_myText = bb_std_lang.replace(t_text, String.valueOf('\r'), "");
        int t_len = t_myText.length();
        boolean t_myHTML = false;
        int t_i = 0;
        while (t_i <= t_len - 1) {
            int t_currentfont = (int) t_myText.charAt(t_i);
            // Codes above 511 have no table entry and are skipped entirely, adding neither text
            // nor width.
            if (t_currentfont > 511) {
                t_i = t_i + 1;
            } else {
                if (t_myHTML && t_currentfont != 60 && t_currentfont != 62) {
                    // characters inside a <...> tag are copied without adding width
                    t_word += String.valueOf((char) t_currentfont);
                } else {
                    // These two characters are appended without adding width or counting toward
                    // the word length.
                    if (t_currentfont == 177) {
                        t_word += String.valueOf('\u00b1');
                    } else {
                        if (t_currentfont == 178) {
                            t_word += String.valueOf('\u00b2');
                        } else {
                            if (t_currentfont == 10) {
                                if (t_word.compareTo("") != 0) {
                                    t_list.p_AddLast15(new c_myTextWord().m_myTextWord_new(t_word, t_width));
                                    t_word = "";
                                    t_width = 0;
                                }
                                t_list.p_AddLast15(new c_myTextWord().m_myTextWord_new("\n", 0));
                                // A line break resets the word length and any pending split, so
                                // the next line starts fresh.
                                t_wordLength = 0;
                                t_hasSplitter = false;
                            } else {
                                if (t_currentfont == 9) {
                                    t_width = t_width + t_tabwidth;
                                    t_word += "\t";
                                    t_wordLength = 0;
                                    t_hasSplitter = false;
                                } else {
                                    if (t_currentfont == 32) {
                                        if (t_word.compareTo("") != 0) {
                                            t_list.p_AddLast15(new c_myTextWord().m_myTextWord_new(t_word, t_width));
                                            t_word = "";
                                            t_width = 0;
                                        }
                                        t_wordLength = 0;
                                        t_hasSplitter = false;
                                    } else {
                                        if (t_currentfont == 60) {
                                            t_word += String.valueOf((char) t_currentfont);
                                            t_myHTML = true;
                                        } else {
                                            if (t_currentfont == 62) {
                                                t_word += String.valueOf((char) t_currentfont);
                                                t_myHTML = false;
                                            } else {
                                                // When the next character is a double quote, no
                                                // split is armed, so the quote stays attached to the
                                                // word ending in ? or !.
                                                if (t_currentfont == 63 || t_currentfont == 33) {
                                                    t_word += String.valueOf((char) t_currentfont);
                                                    t_width = t_width + m_nCharWidth[t_currentfont];
                                                    if (t_i >= t_len - 1 || t_myText.charAt(t_i + 1) != '"') {
                                                        t_hasSplitter = true;
                                                    }
                                                    t_wordLength = t_wordLength + 1;
                                                } else {
                                                    // A hyphen cancels any pending split, so the text
                                                    // after it stays in the same word.
                                                    if (t_currentfont == 45) {
                                                        t_word += String.valueOf((char) t_currentfont);
                                                        t_width = t_width + m_nCharWidth[t_currentfont];
                                                        t_wordLength = t_wordLength + 1;
                                                        t_hasSplitter = false;
                                                    } else {
                                                        // A period cancels a pending split unless a digit
                                                        // follows; it never arms one itself.
                                                        if (t_currentfont == 46) {
                                                            t_word += String.valueOf((char) t_currentfont);
                                                            t_width = t_width + m_nCharWidth[t_currentfont];
                                                            if (!(t_i < t_len - 1 && t_myText.charAt(t_i + 1) >= '0' && t_myText.charAt(t_i + 1) <= '9')) {
                                                                t_hasSplitter = false;
                                                            }
                                                            t_wordLength = t_wordLength + 1;
                                                        } else {
                                                            // A comma followed by a digit, as in 1,5, does not
                                                            // arm a split, so the number stays one word. Before
                                                            // any other character the comma arms a split.
                                                            if (t_currentfont == 44) {
                                                                t_word += String.valueOf((char) t_currentfont);
                                                                t_width = t_width + m_nCharWidth[t_currentfont];
                                                                if (!(t_i < t_len - 1 && t_myText.charAt(t_i + 1) >= '0' && t_myText.charAt(t_i + 1) <= '9')) {
                                                                    t_hasSplitter = true;
                                                                }
                                                                t_wordLength = t_wordLength + 1;
                                                            } else {
                                                                // Same rule for a colon: 12:30 stays together, while
                                                                // a colon before a letter arms a split.
                                                                if (t_currentfont == 58) {
                                                                    t_word += String.valueOf((char) t_currentfont);
                                                                    t_width = t_width + m_nCharWidth[t_currentfont];
                                                                    if (t_i < t_len - 1 && t_myText.charAt(t_i + 1) >= '0' && t_myText.charAt(t_i + 1) <= '9') {
                                                                        t_wordLength = t_wordLength + 1;
                                                                    } else {
                                                                        t_hasSplitter = true;
                                                                        t_wordLength = t_wordLength + 1;
                                                                    }
                                                                } else {
                                                                    if (t_currentfont == 59) {
                                                                        t_word += String.valueOf((char) t_currentfont);
                                                                        t_width = t_width + m_nCharWidth[t_currentfont];
                                                                        t_hasSplitter = true;
                                                                        t_wordLength = t_wordLength + 1;
                                                                    } else {
                                                                        // A pending split flushes the current word before
                                                                        // this character begins the next one, resetting
                                                                        // width and length. Trace with widths a=5, comma=2,
                                                                        // b=6 and spacing 1: "a,b" gives "a," of width 8 (5,
                                                                        // then 2 plus 1 spacing) and "b" of width 6.
                                                                        if (t_hasSplitter == true) {
                                                                            t_list.p_AddLast15(new c_myTextWord().m_myTextWord_new(t_word, t_width));
                                                                            t_word = "";
                                                                            t_width = 0;
                                                                            t_wordLength = 0;
                                                                            t_hasSplitter = false;
                                                                        }
                                                                        t_wordLength = t_wordLength + 1;
                                                                        t_word += String.valueOf((char) t_currentfont);
                                                                        t_width = t_width + m_nCharWidth[t_currentfont];
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Spacing is added for each counted character after the
                                        // first in a word, so a word of n such characters gets n-1
                                        // spacings; characters inside a tag add none.
                                        if (t_wordLength > 1 && t_myHTML == false) {
                                            t_width = t_width + t_xpace;
                                        }
                                        // The last word is flushed here when the text's final
                                        // character reaches this point, else after the loop.
                                        if (t_i == t_len - 1 && t_word.compareTo("") != 0) {
                                            t_list.p_AddLast15(new c_myTextWord().m_myTextWord_new(t_word, t_width));
                                            t_word = "";
                                            t_width = 0;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                t_i = t_i + 1;
            }
        }
        // Flushes a word still open when the text ends on a tab, a tag interior or one of the
        // zero-width characters, since those paths skip the flush inside the loop.
        if (t_word.compareTo("") != 0) {
            t_list.p_AddLast15(new c_myTextWord().m_myTextWord_new(t_word, t_width));
        }
        return t_list;
    }

    /**
     * Measures text as glyph widths from m_nCharWidth, plus t_spacewidth for each space and
     * t_xpace between consecutive measured characters. t_sw records whether a character already
     * precedes the current one on its line; a newline clears it, but t_w keeps accumulating.
     * Example: "ab" with widths 5 and 6 and t_xpace 1 gives 5 + 6 + 1 = 12; empty text returns 0.
     */
    public final int p_GetTextWidth(String t_text, int t_spacewidth, int t_xpace) {
        if (t_text.compareTo("") != 0) {
            int t_w = 0;
            boolean t_sw = false;
            int t_len = t_text.length();
            for (int t_c = 0; t_c <= t_len - 1; t_c++) {
                if (t_text.charAt(t_c) == '\n') {
                    t_sw = false;
                } else {
                    // characters 177, 178, 187 and 304 take no width
                    if (t_text.charAt(t_c) != 177 && t_text.charAt(t_c) != 178 && t_text.charAt(t_c) != 187 && t_text.charAt(t_c) != 304) {
                        if (t_text.charAt(t_c) == ' ') {
                            if (t_sw == true) {
                                t_w = t_w + t_xpace;
                            }
                            t_w = t_w + t_spacewidth;
                        } else {
                            // Codes above 511 are skipped without setting t_sw, so they add no
                            // spacing either.
                            if (t_text.charAt(t_c) > 511) {
                                continue;
                            }
                            t_w = t_w + m_nCharWidth[(int) t_text.charAt(t_c)];
                            if (t_sw == true) {
                                t_w = t_w + t_xpace;
                            }
                        }
                        t_sw = true;
                    }
                }
            }
            return t_w;
        }
        return 0;
    }

    /**
     * Registers one glyph: the image is appended to m_FontChar, and its index, width and offsets
     * are stored under the character code. Codes 32 and below (space and control characters) and
     * codes 512 and up are ignored. Adding the same code twice appends a second image and points
     * the code at the newer one.
     */
    public final void p_AddChar(c_Image t_img, int t_chr, int t_width, int t_height, int t_xoff, int t_yoff) {
        if (t_chr >= 512) {
            return;
        }
        if (t_chr <= 32) {
            return;
        }
        this.m_nFontCharSum += 1;
        // The array is resized on every call, one slot at a time.
        this.m_FontChar = (c_Image[]) bb_std_lang.resize(this.m_FontChar, this.m_nFontCharSum, c_Image.class);
        this.m_FontChar[this.m_nFontCharSum - 1] = t_img;
        this.m_nChar[t_chr] = this.m_nFontCharSum - 1;
        this.m_nCharWidth[t_chr] = t_width;
        this.m_nXOff[t_chr] = t_xoff;
        this.m_nYOff[t_chr] = t_yoff;
        this.m_nHeight = t_height;
    }

    public final c_myFontStack m_myFontStack_new() {
        return this;
    }
}
