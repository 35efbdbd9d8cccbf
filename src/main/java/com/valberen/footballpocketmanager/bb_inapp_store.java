/*
 * Decides which purchase-based features are active by asking bb_gameconfig.g_GameStore about fixed
 * product numbers, with bb_gameconstant.g_DebugInAppMode able to force some answers to false.
 * Products 50 and 51 unlock every feature checked here; 52 unlocks all but the editor. The
 * reconnect fields are not used by these methods, and g_appEnableFull only forwards to the empty
 * g_appEnablePro.
 */
package com.valberen.footballpocketmanager;

class bb_inapp_store {
  static int g_GSTryWaitUntilNextReconnect;
  static int g_GSLastTriedConnection;
  static boolean g_GSTryReconnect;
  static int g_GSReconnectTry;
  static boolean g_GSTryToConnect;

  public static void g_appEnablePro() {
  }

  /**
   * Advertising stays on unless any of products 3, 50, 51 or 52 is purchased; the debug mode does
   * not affect it.
   */
  public static boolean g_appHasAdvertising() {
    if (bb_gameconfig.g_GameStore.p_IsProductPurchased(3)) {
      return false;
    }
    if (bb_gameconfig.g_GameStore.p_IsProductPurchased(50)) {
      return false;
    }
    if (bb_gameconfig.g_GameStore.p_IsProductPurchased(51)) {
      return false;
    }
    if (bb_gameconfig.g_GameStore.p_IsProductPurchased(52)) {
      return false;
    }

    return true;
  }

  /**
   * Debug modes 1 and 2 both disable the editor before any purchase is checked.
   */
  public static boolean g_appHasEditor() {
    if (bb_gameconstant.g_DebugInAppMode == 1) {
      return false;
    }
    if (bb_gameconstant.g_DebugInAppMode == 2) {
      return false;
    }
    if (bb_gameconfig.g_GameStore.p_IsProductPurchased(2)) {
      return true;
    }
    if (bb_gameconfig.g_GameStore.p_IsProductPurchased(50)) {
      return true;
    }
    if (bb_gameconfig.g_GameStore.p_IsProductPurchased(51)) {
      return true;
    }

    return false;
  }

  public static boolean g_appIsFullversion() {
    if (bb_gameconstant.g_DebugInAppMode == 1) {
      return false;
    }
    if (bb_gameconstant.g_DebugInAppMode == 2) {
      return false;
    }
    if (bb_gameconfig.g_GameStore.p_IsProductPurchased(50)) {
      return true;
    }
    if (bb_gameconfig.g_GameStore.p_IsProductPurchased(51)) {
      return true;
    }
    if (bb_gameconfig.g_GameStore.p_IsProductPurchased(52)) {
      return true;
    }

    return false;
  }

  /**
   * Only debug mode 2 overrides pro mode; in mode 1, purchases 1, 4 and 50 to 52 still count.
   */
  public static boolean g_appIsProMode() {
    if (bb_gameconstant.g_DebugInAppMode == 2) {
      return false;
    }
    if (bb_gameconfig.g_GameStore.p_IsProductPurchased(1)) {
      return true;
    }
    if (bb_gameconfig.g_GameStore.p_IsProductPurchased(4)) {
      return true;
    }
    if (bb_gameconfig.g_GameStore.p_IsProductPurchased(50)) {
      return true;
    }
    if (bb_gameconfig.g_GameStore.p_IsProductPurchased(51)) {
      return true;
    }
    if (bb_gameconfig.g_GameStore.p_IsProductPurchased(52)) {
      return true;
    }

    return false;
  }

  public static void g_appEnableFull() {
    bb_inapp_store.g_appEnablePro();
  }

}
