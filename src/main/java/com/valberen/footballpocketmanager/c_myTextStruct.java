/*
 * Word-wraps a caption into at most pMaxLines lines for a named font and a pixel width. For each
 * line it stores the text, a horizontal offset for alignment and the space to use between words.
 * m_GetMessage asks the font for a list of measured words and places them greedily line by line.
 * It then calls p_UpdSize with the number of used lines and fills the three parallel arrays.
 */
package com.valberen.footballpocketmanager;

class c_myTextStruct {

    /**
     * These are three parallel arrays indexed by line number; p_GetLineSum takes the line count
     * from the length of m_TextLineSpace.
     */
    String[] m_TextLine = bb_std_lang.emptyStringArray;
    int[] m_TextLineSpace = bb_std_lang.emptyIntArray;
    int[] m_TextLineOffX = bb_std_lang.emptyIntArray;

    public static c_myTextStruct m_GetMessage(String pCaption, final String pfont, final int pWidth, final int pSpaceBetweenLines, final int pUseFontSize, final int pAlignment, final int pLetterSpacing, final int pMaxLines) {
        c_List14 f_mytextchop = null;
        c_myTextStruct f_myTextStruct = null;
        c_myTextWord f_alltext = null;

        int[] f_lineLength = null;


        String[] f_lineText = null;
        int[] f_wordsPerLine = null;
        int f_currentLine = 0;
        boolean f_bPreviousTextword = false;
        int f_spaceMove = 0;
        int f_freeSpace = 0;
        int f_lastline = 0;
        int f_lintid = 0;




        if (pCaption.compareTo("") == 0) {
            return null;
        }
        //Mark get font id from font model
        if (!(c_myEngine.m_FONTLIST.p_Contains2(pfont))) {
            return null;
        }

        f_myTextStruct = new c_myTextStruct().m_myTextStruct_new();
        f_mytextchop = c_myEngine.m_FONTS.p_Get(c_myEngine.m_FONTLIST.p_Get(pfont).m__FontID).p_GetTextWordList(pCaption, pUseFontSize, 0);
        f_lineLength = new int[pMaxLines];
        f_lineText = bb_std_lang.stringArray(pMaxLines);
        f_wordsPerLine = new int[pMaxLines];
        f_alltext = null;

        //Stop writing if text empty and no wod present
        while (!(f_mytextchop.p_Count() <= 0 && f_alltext == null)) {
            if (f_alltext == null) {
                //Fetch next
                if (!(f_mytextchop.p_Count() > 0)) {
                    break;
                }
                f_alltext = f_mytextchop.p_First();
                //remove used Text
                f_mytextchop.p_Remove8(f_alltext);
            } else {
                //Word has been saved
            }

            if (f_alltext.m_TextWord.compareTo("\n") != 0) {
                //String is not a line-Break
                if (f_alltext.m_TextWord.compareTo("\t") != 0) {


                    // A word joins a non-empty line only if line length plus word length plus the
                    // gap is strictly less than pWidth. The gap after a placed word is
                    // pSpaceBetweenLines plus twice pUseFontSize. Example: pWidth 100, line length
                    // 60, word 30, gap 12 gives 102, which is not below 100, so the word moves to
                    // the next line.
                    if (f_wordsPerLine[f_currentLine] != 0) {
                        //add Spacemove to pos if word could displayed
                        if (f_lineLength[f_currentLine] + f_alltext.m_TextWordLength + f_spaceMove < pWidth) {
                            f_lineLength[f_currentLine] = f_lineLength[f_currentLine] + f_alltext.m_TextWordLength + f_spaceMove;

                            if (!(f_bPreviousTextword)) {
                                //Breaking positions cant have space
                                f_lineText[f_currentLine] = f_lineText[f_currentLine] + f_alltext.m_TextWord;
                            } else {
                                f_lineText[f_currentLine] = f_lineText[f_currentLine] + String.valueOf((char) 32) + f_alltext.m_TextWord;
                            }



                            f_wordsPerLine[f_currentLine] += 1;
                            f_spaceMove = pSpaceBetweenLines + pUseFontSize * 2;
                            f_alltext = null;
                            f_bPreviousTextword = true;
                        } else {
                            //Break her
                            f_bPreviousTextword = false;

                            // The word stays pending and will open the next line; if that line
                            // would reach pMaxLines, the loop stops and all remaining words are
                            // dropped.
                            f_currentLine += 1;
                            if (f_currentLine >= pMaxLines) {
                                break;
                            }
                        }
                    } else {
                        //can exist on first line
                        f_lineLength[f_currentLine] = f_lineLength[f_currentLine] + f_alltext.m_TextWordLength;
                        // The first word on a line is placed with no fit test, so a word wider
                        // than pWidth still goes in and makes that line longer than pWidth.
                        f_lineText[f_currentLine] = f_lineText[f_currentLine] + f_alltext.m_TextWord;
                        f_wordsPerLine[f_currentLine] += 1;


                        f_spaceMove = pSpaceBetweenLines + pUseFontSize * 2;
                        f_alltext = null;
                        f_bPreviousTextword = true;
                    }
                } else {
                    //skip tabs
                    f_alltext = null;
                }
            } else {
                //Save linebreak
                f_lineText[f_currentLine] = f_lineText[f_currentLine] + f_alltext.m_TextWord;

                // The newline character stays at the end of the line text, where the justify step
                // finds it as character 10 and leaves that line unjustified.
                f_currentLine += 1;
                if (f_currentLine >= pMaxLines) {
                    break;
                }
                f_alltext = null;
            }
        }

        //reset currentline if over
        if (f_currentLine > pMaxLines - 1) {
            // Line count can reach pMaxLines only through a break; clamping keeps the result at
            // exactly pMaxLines lines in that case.
            f_currentLine = pMaxLines - 1;
        }
        //print line struct
        f_myTextStruct.p_UpdSize(f_currentLine + 1);


        f_lintid = 0;
        // For each used line, f_lastline holds its last character, or 0 for an empty line, for use
        // in the justify test.
        while (f_lintid <= f_currentLine) {
            //last character of the line
            f_lastline = f_lineText[f_lintid].length() > 0 ? f_lineText[f_lintid].charAt(f_lineText[f_lintid].length() - 1) : 0;
            f_myTextStruct.m_TextLine[f_lintid] = f_lineText[f_lintid];

            // Offsets are 0 for left, half the free width for middle, and all of it for right.
            // Example: pWidth 100 and line length 60 give 20 centered and 40 right-aligned. A line
            // longer than pWidth gets a negative offset.
            if (pAlignment == 1) {
                //Left (No Modify)
                f_myTextStruct.m_TextLineOffX[f_lintid] = 0;
                f_myTextStruct.m_TextLineSpace[f_lintid] = pSpaceBetweenLines;
            } else if (pAlignment == 2) {
                //Middle
                f_myTextStruct.m_TextLineOffX[f_lintid] = (int) ((pWidth - f_lineLength[f_lintid]) * 0.5f);
                f_myTextStruct.m_TextLineSpace[f_lintid] = pSpaceBetweenLines;
            } else if (pAlignment == 3) {
                //Right
                f_myTextStruct.m_TextLineOffX[f_lintid] = pWidth - f_lineLength[f_lintid];
                f_myTextStruct.m_TextLineSpace[f_lintid] = pSpaceBetweenLines;
            } else if (pAlignment == 4) {
                //Justify
                f_myTextStruct.m_TextLineOffX[f_lintid] = 0;
                f_myTextStruct.m_TextLineSpace[f_lintid] = pSpaceBetweenLines;
                // Justify only changes lines that have more than one word, do not end in a newline
                // and are not the last line. Example: pWidth 200, length 170, 4 words,
                // pSpaceBetweenLines 10 gives 170 - 30 = 140, free width 60, and 60 / 3 = 20 per
                // gap under integer division. The wider gap is stored only when the line fills at
                // least half of pWidth; otherwise the default spacing stays.
                f_spaceMove = f_wordsPerLine[f_lintid];
                if (f_spaceMove > 1 && f_lastline != 10 && f_lintid != f_currentLine) {
                    f_freeSpace = f_lineLength[f_lintid];
                    f_freeSpace = pWidth - (f_freeSpace - (f_spaceMove - 1) * pSpaceBetweenLines);
                    f_spaceMove -= 1;
                    f_spaceMove = f_freeSpace / f_spaceMove;

                    if (f_lineLength[f_lintid] >= pWidth * 0.5f) {
                        f_myTextStruct.m_TextLineSpace[f_lintid] = f_spaceMove;
                    }
                }
            }
            f_lintid += 1;
        }
        return f_myTextStruct;
    }

    public final c_myTextStruct m_myTextStruct_new() {
        return this;
    }

    /**
     * Returns the number of lines, read from the length of the spacing array that p_UpdSize sets.
     */
    public final int p_GetLineSum() {
        return bb_std_lang.length(this.m_TextLineSpace);
    }

    /**
     * Replaces all three arrays with new ones of the given size, so any earlier line data is lost.
     */
    public final void p_UpdSize(final int bool_nsize) {
        m_TextLine = bb_std_lang.stringArray(bool_nsize);

        m_TextLineSpace = new int[bool_nsize];
        m_TextLineOffX = new int[bool_nsize];
    }

}
