package com.valberen.footballpocketmanager;

class bb_input {
  static c_InputDevice g_device;


  /**
   * Sets the current input device.
   */
  public static int g_SetInputDevice(c_InputDevice p_dev) {
    g_device = p_dev;
    return 0;
  }

  /**
   * Returns the hit count of a touch; touch key codes start at 384.
   */
  public static int g_TouchHit(int p_index) {
    return g_device.p_KeyHit(p_index + 384);
  }

  /**
   * Returns the horizontal position of a touch.
   */
  public static float g_TouchX(int p_index) {
    // Touch positions take the raw index, without the 384 offset used for key codes.
    return g_device.p_TouchX(p_index);
  }

  /**
   * Returns the vertical position of a touch.
   */
  public static float g_TouchY(int p_index) {
    return g_device.p_TouchY(p_index);
  }

  /**
   * Returns 1 if a touch is down, 0 otherwise; touch key codes start at 384.
   */
  public static int g_TouchDown(int p_index) {
    return g_device.p_KeyDown(p_index + 384) ? 1 : 0;
  }

  /**
   * Returns the hit count of a key.
   */
  public static int g_KeyHit(int p_key) {
    return g_device.p_KeyHit(p_key);
  }

}
