/*
 * Draws weighted random player attributes from bb_random.g_Rnd2, whose float result, low plus a
 * fraction of the range, is truncated to an int. Each method compares one draw against cumulative
 * thresholds, taking the first bucket whose threshold the draw does not exceed.
 */
package com.valberen.footballpocketmanager;

class bb_randhelper {


  /**
   * A draw up to 60 returns 2, up to 85 returns 0, otherwise 1; for example 72.4 truncates to 72
   * and returns 0.
   */
  public static int g_fnPlayerRandFoot() {
    int l_Rand = (int)bb_random.g_Rnd2(1, 100);

    if (l_Rand <= 60) {
      return 2;
    } else if (l_Rand <= 85) {
      return 0;
    } else {
      return 1;
    }

  }

  /**
   * Picks a random class 1..5, weighted by the given age.
   */
  public static int g_fnRandAgeClass(int p_Age) {
    // index 0 holds the random value, 1..4 the class thresholds
    int[] l_ClassProback = {0, 0, 0, 0, 0};


    // Thresholds shift with the age bracket, so players up to 20 get the widest band for class 1;
    // the last bracket covers every age above 29.
    if (p_Age <= 20) {
      l_ClassProback[1] = 30;
      l_ClassProback[2] = 50;
      l_ClassProback[3] = 70;
      l_ClassProback[4] = 80;
    } else if (p_Age <= 23) {
      l_ClassProback[1] = 20;
      l_ClassProback[2] = 50;
      l_ClassProback[3] = 70;
      l_ClassProback[4] = 80;
    } else if (p_Age <= 26) {
      l_ClassProback[1] = 10;
      l_ClassProback[2] = 30;
      l_ClassProback[3] = 60;
      l_ClassProback[4] = 80;
    } else if (p_Age <= 29) {
      l_ClassProback[1] = 10;
      l_ClassProback[2] = 20;
      l_ClassProback[3] = 40;
      l_ClassProback[4] = 70;
    } else {
      l_ClassProback[1] = 10;
      l_ClassProback[2] = 20;
      l_ClassProback[3] = 40;
      l_ClassProback[4] = 60;
    }


    // Draws from 1 toward 90, so values above the fourth threshold fall to class 5; age 25 uses
    // 10, 30, 60, 80, and a draw of 45 is above 30 but at most 60, giving class 3.
    l_ClassProback[0] = (int)bb_random.g_Rnd2(1, 90);

    if (l_ClassProback[0] <= l_ClassProback[1]) {
      return 1;
    } else if (l_ClassProback[0] <= l_ClassProback[2]) {
      return 2;
    } else if (l_ClassProback[0] <= l_ClassProback[3]) {
      return 3;
    } else if (l_ClassProback[0] <= l_ClassProback[4]) {
      return 4;
    } else {
      return 5;
    }

  }

  /**
   * Picks a random age from 18 to 31, weighted by the given player class.
   */
  public static int g_fnRandPlayerAge(int p_PlayerClass) {
    int r_PlayerAgeResult = 0;

    int l_NumT;

    // Each case draws from 1 toward 60 and picks one of three bands drawn as 18 to 22, 23 to 27 or
    // 28 to 32 before truncation; class 3 and any unlisted class use the default weights. Example:
    // class 4 with a draw of 35 exceeds 10 but not 40, so the age comes from the 23 to 27 band.
    switch (p_PlayerClass) {

      case 1:
        l_NumT = (int)bb_random.g_Rnd2(1, 60);
        if (l_NumT <= 30) {
          r_PlayerAgeResult = (int)bb_random.g_Rnd2(18, 22);
        } else if (l_NumT <= 50) {
          r_PlayerAgeResult = (int)bb_random.g_Rnd2(23, 27);
        } else {
          r_PlayerAgeResult = (int)bb_random.g_Rnd2(28, 32);
        }
        break;
      case 2:
        l_NumT = (int)bb_random.g_Rnd2(1, 60);
        if (l_NumT <= 20) {
          r_PlayerAgeResult = (int)bb_random.g_Rnd2(18, 22);
        } else if (l_NumT <= 50) {
          r_PlayerAgeResult = (int)bb_random.g_Rnd2(23, 27);
        } else {
          r_PlayerAgeResult = (int)bb_random.g_Rnd2(28, 32);
        }
        break;
      case 4:
        l_NumT = (int)bb_random.g_Rnd2(1, 60);
        if (l_NumT <= 10) {
          r_PlayerAgeResult = (int)bb_random.g_Rnd2(18, 22);
        } else if (l_NumT <= 40) {
          r_PlayerAgeResult = (int)bb_random.g_Rnd2(23, 27);
        } else {
          r_PlayerAgeResult = (int)bb_random.g_Rnd2(28, 32);
        }
        break;
      case 5:
        l_NumT = (int)bb_random.g_Rnd2(1, 60);
        if (l_NumT <= 10) {
          r_PlayerAgeResult = (int)bb_random.g_Rnd2(18, 22);
        } else if (l_NumT <= 30) {
          r_PlayerAgeResult = (int)bb_random.g_Rnd2(23, 27);
        } else {
          r_PlayerAgeResult = (int)bb_random.g_Rnd2(28, 32);
        }
        break;
      default:
        l_NumT = (int)bb_random.g_Rnd2(1, 60);
        if (l_NumT <= 20) {
          r_PlayerAgeResult = (int)bb_random.g_Rnd2(18, 22);
        } else if (l_NumT <= 40) {
          r_PlayerAgeResult = (int)bb_random.g_Rnd2(23, 27);
        } else {
          r_PlayerAgeResult = (int)bb_random.g_Rnd2(28, 32);
        }
        break;
    }



    return r_PlayerAgeResult;
  }

}
