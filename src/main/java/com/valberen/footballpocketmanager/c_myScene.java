/*
 * Holds one scene state shared by all scenes: setting it ready stores 3 and enables engine touch
 * input, and m_isSceneReady just tests for 3.
 */
package com.valberen.footballpocketmanager;

abstract class c_myScene {
    static int m_SceneState;
    public static void m_SetSceneReady() {
        m_SceneState = 3;
        c_myEngine.m_EngineTouch.p_EnableTouch();
    }
    public static boolean m_isSceneReady() {
        return m_SceneState == 3;
    }
}
