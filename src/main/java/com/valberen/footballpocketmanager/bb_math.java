/*
 * Provides max and absolute-value helpers for float and int without calling java.lang.Math.
 */
package com.valberen.footballpocketmanager;

class bb_math {


  public static float g_Max2(float p_val1, float p_val2) {
    if (p_val1 > p_val2) {
      return p_val1;
    } else {
      return p_val2;
    }

  }

  public static float g_Abs2(float p_val) {
    if (p_val >= 0.0f) {
      return p_val;
    } else {
      return -p_val;
    }

  }

  public static int g_Max(int p_val1, int p_val2) {
    if (p_val1 > p_val2) {
      return p_val1;
    } else {
      return p_val2;
    }

  }

  /**
   * Integer.MIN_VALUE has no positive counterpart, so negating it returns the same negative value.
   */
  public static int g_Abs(int p_val) {
    if (p_val >= 0) {
      return p_val;
    } else {
      return -p_val;
    }

  }

}
