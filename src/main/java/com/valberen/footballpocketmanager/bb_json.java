/*
 * g_ThrowError throws a new c_JsonError created through m_JsonError_new.
 */
package com.valberen.footballpocketmanager;

class bb_json {


  public static void g_ThrowError() {
    throw new c_JsonError().m_JsonError_new();

  }

}
