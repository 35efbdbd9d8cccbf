package com.valberen.footballpocketmanager;

class bb_random {
  static int g_Seed;


  /**
   * Generate a random float.
   *
   * @return A random float value between 0 and 1.
   */
  public static float g_Rnd() {
    // Java int overflow wraps modulo 2^32, so the seed update stays defined for any seed. The same
    // seed always replays the same sequence.
    g_Seed *= 1664525;
    g_Seed += 1013904223;
    // Only bits 8 to 31 are used, giving 24 bits. The mask also clears the sign that >> carries
    // in.
    int l_t = (g_Seed >> 8) & 0xffffff;

    // The result lies in [0, 1): at most 16777215/16777216.
    return (float)(l_t) / 1.6777216E07F;
  }

  /**
   * Generate a random float.
   *
   * @param p_range A limiting range.
   *
   * @return A random float value between 0 and range.
   */
  public static float g_Rnd3(float p_range) {
    return g_Rnd() * p_range;
  }

  /**
   * Generate a random float.
   *
   * @param p_low Lower limit of range.
   * @param p_high Upper limit of range.
   *
   * @return A random float value between low and high.
   */
  public static float g_Rnd2(float p_low, float p_high) {
    // The result lies in [p_low, p_high), so truncating it never reaches p_high.
    return p_low + g_Rnd3(p_high - p_low);
  }

}
