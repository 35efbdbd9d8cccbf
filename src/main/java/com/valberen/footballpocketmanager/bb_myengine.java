/*
 * Builds a zero-filled two-dimensional int array and parses a boolean string with a fallback
 * value.
 */
package com.valberen.footballpocketmanager;

class bb_myengine {


  /**
   * Creates a p_Min x p_Max int array.
   */
  public static int[][] g_InArr2D(int p_Min, int p_Max) {
    int[][] r_InArr2D = new int[p_Min][];

    for (int i = 0; i <= p_Min - 1; i++) {
      r_InArr2D[i] = new int[p_Max];
    }

    return r_InArr2D;
  }

  /**
   * Matches "true" or "false" in any letter case; anything else, including the empty string,
   * returns p_Default.
   */
  public static boolean g_ConvertToBool(String p_String, boolean p_Default) {
    String l_String = "";

    if (p_String.compareTo("") != 0) {
      l_String = p_String.toLowerCase();
      if (l_String.compareTo("true") == 0) {
        return true;
      } else if (l_String.compareTo("false") == 0) {
        return false;
      }
    }

    return p_Default;
  }

}
