/*
 * g_DebugLog ignores its argument, produces no output and returns 0.
 */
package com.valberen.footballpocketmanager;

class bb_lang {


  public static int g_DebugLog(String p_Str) {
    return 0;
  }

}
