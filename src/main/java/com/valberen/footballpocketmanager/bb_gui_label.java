/*
 * Turns inline <u> and <c> markup in display text into single marker characters and registers the
 * matching underline or colour with a label or text box. g_OnEngineFilterText splits the text at
 * each '<' and each piece at '>', then tracks whether an underline or colour run is open, so
 * repeated openings add no extra marker. The static text-render fields are declared here but not
 * read by these methods, and g_fnSetFontMinGrab only stores its argument.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

class bb_gui_label {
  static boolean g_TxtRenderColoring;
  static int g_TxtRenderUnderlineID;
  static boolean g_TxtRenderIsUnderline;
  static int g_TxtRenderColorID;
  static int g_TxtRenderUnderlineFrom;
  static int g_TxtRenderUnderlineTo;
  static int g_TxtColorR;
  static int g_TxtColorG;
  static int g_TxtColorB;
  static int[] g_TxtRenderColorOld;


  /**
   * Stores the value in g__my_Grab without any range check; nothing in this class reads it back.
   */
  public static void g_fnSetFontMinGrab(int p_val) {
    bb_gui_label.g__my_Grab = p_val;
  }
  static int g__my_Grab;


  /**
   * Replaces the <u> and <c> markup tags by marker characters and registers
   * the underlines and colors at the given label or text box.
   */
  public static String g_OnEngineFilterText(String p_ParseText, c_myGuiLabel p_EngLabel, c_myGuiTextBox p_EngTextBox) {
    // Holds the parts of the last comma-separated tag value and keeps them across loop iterations,
    // so it is only used when l_EndTag was just set to #SPLIT#.
    String[] l_stringlist_Color = bb_std_lang.emptyStringArray;

    String l_String = p_ParseText;

    // Text without any '<' yields a single part and is returned unchanged, so plain strings skip
    // all parsing.
    String[] l_Debug = bb_std_lang.split(p_ParseText, "<");

    if (bb_std_lang.length(l_Debug) <= 1) {
      return l_String;
    }

    // whether an underline or a color marker is currently open
    int l_UnderlineOpen = 0;
    int l_ColorOpen = 0;

    // Text before the first '<' is copied as is; each later part begins right after a '<'.
    l_String = "" + l_Debug[0];
    int l_IsClose;
    for (int i = 1; i <= bb_std_lang.length(l_Debug) - 1; i++) {
      // A well-formed part such as "u=255,0,0>word" splits into the tag and the text that follows
      // it, up to the next '<'.
      String[] l_stringlist_Line = bb_std_lang.split(l_Debug[i], ">");

      // Parts that do not split into exactly two pieces around '>' are treated as text rather than
      // as a tag.
      if (bb_std_lang.length(l_stringlist_Line) != 2) {
        l_String = "" + l_String + String.valueOf(l_Debug[i]);
      } else {
        l_IsClose = 0;
        String l_Tag = "";
        String l_EndTag = "";

        // A value after '=' is kept as l_EndTag; a value with commas is split into the colour list
        // and flagged with the #SPLIT# sentinel, so "c=255,128,0" gives tag c and list
        // {255,128,0}.
        if (l_stringlist_Line[0].indexOf("=") != -1) {
          String[] l_TagParts = bb_std_lang.split(l_stringlist_Line[0], "=");
          l_Tag = l_TagParts[0];
          l_EndTag = l_TagParts[1];
          if (l_EndTag.indexOf(",") != -1) {
            l_stringlist_Color = bb_std_lang.split(l_EndTag, ",");
            l_EndTag = "#SPLIT#";
          }
        } else {
          // Closing tags lose their slash and are flagged by l_IsClose; the comparisons below
          // lowercase again, so opening tags match in any letter case too.
          if (l_stringlist_Line[0].indexOf("/") != -1) {
            l_Tag = bb_std_lang.replace(l_stringlist_Line[0], "/", "");
            l_IsClose = 1;
            l_Tag = l_Tag.toLowerCase();
          } else {
            l_Tag = l_stringlist_Line[0];
          }
        }

        if (l_Tag.toLowerCase().compareTo("u") == 0) { //LINE

          // A closing </u> emits marker 177 only while an underline is open, so an unmatched close
          // adds only its following text.
          if (l_IsClose == 1) {
            if (l_UnderlineOpen == 1) {
              l_String = "" + l_String + String.valueOf((char)(177));
              l_UnderlineOpen = 0;
            }
          } else {
            // A second <u> while one is already open emits no marker and registers nothing.
            if (l_UnderlineOpen == 0) {
              l_String = "" + l_String + String.valueOf((char)(177));

              if (l_EndTag.compareTo("") != 0) {
                // Only exactly three comma parts count as an RGB triple; the label wins over the
                // text box, and continue skips the default registration below. Example:
                // "a<u=255,0,0>b</u>c" becomes a, 177, b, 177, c with one AddUnderline(255,0,0).
                if (l_EndTag.compareTo("#SPLIT#") == 0 && bb_std_lang.length(l_stringlist_Color) == 3) {
                  if (p_EngLabel != null) {
                    p_EngLabel.p_AddUnderline(LangUtil.parseInt(l_stringlist_Color[0].trim()), LangUtil.parseInt(l_stringlist_Color[1].trim()), LangUtil.parseInt(l_stringlist_Color[2].trim()));
                    l_String = l_String + l_stringlist_Line[1];
                    l_UnderlineOpen = 1;
                    continue;
                  } else if (p_EngTextBox != null) {
                    p_EngTextBox.p_AddUnderline(LangUtil.parseInt(l_stringlist_Color[0].trim()), LangUtil.parseInt(l_stringlist_Color[1].trim()), LangUtil.parseInt(l_stringlist_Color[2].trim()));
                    l_String = l_String + l_stringlist_Line[1];
                    l_UnderlineOpen = 1;
                    continue;
                  }
                }

              }

              // Without a valid triple the underline is registered with -1 for each channel.
              if (p_EngLabel != null) {
                p_EngLabel.p_AddUnderline(-1, -1, -1);
              } else if (p_EngTextBox != null) {
                p_EngTextBox.p_AddUnderline(-1, -1, -1);
              }

              l_UnderlineOpen = 1;
            }
          }

          // Text after the tag is appended for every <u> or </u> branch that did not already
          // continue.
          l_String = l_String + l_stringlist_Line[1];
        } else if (l_Tag.toLowerCase().compareTo("c") == 0) { //COLOR
          // Closing colour works like closing underline, emitting marker 178 only while a colour
          // run is open.
          if (l_IsClose == 1) {
            if (l_ColorOpen == 1) {
              l_String = "" + l_String + String.valueOf((char)(178));
              l_ColorOpen = 0;
            }
          } else {
            if (l_ColorOpen == 0) {
              l_String = "" + l_String + String.valueOf((char)(178));
              // Unlike underline, a colour tag without a valid triple still emits marker 178 and
              // opens a run, but registers no colour with either control.
              if (l_EndTag.compareTo("#SPLIT#") == 0 && bb_std_lang.length(l_stringlist_Color) == 3) {
                if (p_EngLabel != null) {
                  p_EngLabel.p_AddColor(LangUtil.parseInt(l_stringlist_Color[0].trim()), LangUtil.parseInt(l_stringlist_Color[1].trim()), LangUtil.parseInt(l_stringlist_Color[2].trim()));
                  l_String = l_String + l_stringlist_Line[1];
                  l_ColorOpen = 1;
                  continue;
                } else if (p_EngTextBox != null) {
                  p_EngTextBox.p_AddColor(LangUtil.parseInt(l_stringlist_Color[0].trim()), LangUtil.parseInt(l_stringlist_Color[1].trim()), LangUtil.parseInt(l_stringlist_Color[2].trim()));
                  l_String = l_String + l_stringlist_Line[1];
                  l_ColorOpen = 1;
                  continue;
                }

              }

              l_ColorOpen = 1;
            }
          }

          l_String = l_String + l_stringlist_Line[1];
        }
      }

    }

    return l_String;
  }

}
