/*
 * Declares three static int simulation fields and no methods.
 */
package com.valberen.footballpocketmanager;

class bb_match_simulator {
  static int g_SimulationRand;
  static int g_SimulationI;
  static int g_SimulationProbability;
}
