/*
 * Holds one static c_TGameData field, g__NewGame, and no methods.
 */
package com.valberen.footballpocketmanager;

class bb_newgamescreen {
  static c_TGameData g__NewGame;
}
