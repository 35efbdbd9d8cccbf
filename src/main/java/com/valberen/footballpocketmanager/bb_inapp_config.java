/*
 * Sanitises a string by keeping only characters listed in g_AllAllowedChars and turning every
 * other one into a space, falling back to a default when nothing visible remains.
 */
package com.valberen.footballpocketmanager;

class bb_inapp_config {
  /**
   * Must be assigned before g_IsCharAllowed runs, because its length is read directly.
   */
  static String g_AllAllowedChars;


  /**
   * Replaces every character that is not allowed by a space; returns
   * p_Default if nothing but spaces remains.
   */
  public static String g_CheckIosString(String p_Test, String p_Default) {
    String l_NewStr = "";

    for (int i = 0; i <= p_Test.length() - 1; i++) {
      if (g_IsCharAllowed(p_Test.charAt(i))) {
        l_NewStr = l_NewStr + String.valueOf((char)(p_Test.charAt(i)));
      } else {
        l_NewStr = l_NewStr + " ";
      }
    }

    // Empty input, or input whose kept characters are all spaces, yields p_Default; "€€" with €
    // not listed becomes two spaces and returns the default.
    if (l_NewStr.compareTo("") == 0 || bb_std_lang.replace(l_NewStr, " ", "").compareTo("") == 0) {
      return p_Default;
    }

    return l_NewStr;
  }

  public static boolean g_IsCharAllowed(int p_Char) {
    for (int j = 0; j <= g_AllAllowedChars.length() - 1; j++) {
      if (g_AllAllowedChars.charAt(j) == p_Char) {
        return true;
      }

    }

    return false;
  }

}
