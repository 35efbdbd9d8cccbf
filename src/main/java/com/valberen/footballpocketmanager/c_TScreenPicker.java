/*
 * Draws semi-transparent marker images over a list of picked coordinates, animated by pulsing
 * size, rotation and switching between two frames. p_OnUpdate advances the animation from the
 * engine clock and p_OnRender draws every marker with it. The scale fields start at 0, so
 * p_SetScale2 has to supply the GUI scale and offset before drawing shows anything.
 */
package com.valberen.footballpocketmanager;

class c_TScreenPicker {
    int m_ScaleTimer = 0;
    int m_ScaleTime = 0;
    float m_ScaleProgress = 0.0f;
    int m_FrameTimer = 0;
    int m_PickFrm = 0;
    float m_CurrentRotation = 0.0f;
    c_Image[] m_PickGFX = new c_Image[2];
    float m_scX = 0.0f;
    float m_scY = 0.0f;
    int m_offX = 0;
    int m_offY = 0;
    boolean m_translateCoord = false;
    c_List15 m_PickedList = new c_List15().m_List_new();

    /**
     * Loads both marker frames and starts the pulse and frame timers at the current app time.
     */
    public final c_TScreenPicker m_TScreenPicker_new() {
        m_PickGFX[0] = c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("screenpicker_0");
        m_PickGFX[1] = c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("screenpicker_1");
        this.m_ScaleTimer = c_myEngine.m_AppTime2;
        this.m_FrameTimer = c_myEngine.m_AppTime2;
        return this;
    }

    /**
     * Each marker gets its own matrix push and pop, and alpha goes back to 1.0 so later drawing is
     * not faded.
     */
    public final int p_OnRender() {
        c_Enumerator12 it = this.m_PickedList.p_ObjectEnumerator();
        while (it.p_HasNext()) {
            c_TPickedCoord t_obj = it.p_NextObject();
            bb_graphics.g_SetAlpha(0.6f);
            bb_graphics.g_PushMatrix();
            // The offset is applied before the scale, so it moves in screen pixels while the
            // coordinates are scaled.
            if (this.m_translateCoord) {
                bb_graphics.g_Translate((float) this.m_offX, (float) this.m_offY);
            }
            bb_graphics.g_Scale(this.m_scX, this.m_scY);
            bb_graphics.g_DrawImage2(this.m_PickGFX[this.m_PickFrm], (float) t_obj.m_x, (float) t_obj.m_y, this.m_CurrentRotation, 1.0f + this.m_ScaleProgress, 1.0f + this.m_ScaleProgress, 0);
            bb_graphics.g_PopMatrix();
            bb_graphics.g_SetAlpha(1.0f);
        }
        return 0;
    }

    public final int p_OnUpdate() {
        // Restarts the pulse cycle every 2000 ms of app time.
        if (c_myEngine.m_AppTime2 > this.m_ScaleTimer + 2000) {
            this.m_ScaleTimer = c_myEngine.m_AppTime2;
        }
        // Pulse the scale with a sine wave over a 2 second period
        this.m_ScaleTime = this.m_ScaleTimer - c_myEngine.m_AppTime2;
        // m_ScaleTime lies between -2000 and 0, so 500 ms into a cycle gives -0.25, i.e. -90
        // degrees, sin -1 and a progress of -0.25; markers thus range from 0.75 to 1.25 times
        // their size.
        this.m_ScaleProgress = ((float) this.m_ScaleTime) / 2000.0f;
        this.m_ScaleProgress = ((float) Math.sin(this.m_ScaleProgress * 360.0f * bb_std_lang.D2R)) * 0.25f;
        // Toggles between frames 0 and 1 every 400 ms.
        if (c_myEngine.m_AppTime2 - this.m_FrameTimer > 400) {
            this.m_FrameTimer = c_myEngine.m_AppTime2;
            this.m_PickFrm = 1 - this.m_PickFrm;
        }
        // Rotation grows with the engine speed factor and restarts at 0 once it reaches 360
        // degrees.
        this.m_CurrentRotation += c_myEngine.m_AppSpeed * 100.0f;
        if (this.m_CurrentRotation >= 360.0f) {
            this.m_CurrentRotation = 0.0f;
        }
        return 0;
    }

    /**
     * Null coordinates are ignored.
     */
    public final void p_PickCoord(c_TPickedCoord t_Coord) {
        if (t_Coord != null) {
            this.m_PickedList.p_AddLast16(t_Coord);
        }
    }

    public final void p_PickCoord2(int t_x, int t_y) {
        c_TPickedCoord t_PickedCoord = new c_TPickedCoord().m_TPickedCoord_new2();
        t_PickedCoord.m_x = t_x;
        t_PickedCoord.m_y = t_y;
        this.m_PickedList.p_AddLast16(t_PickedCoord);
    }

    /**
     * A null manager leaves the previous scale, offset and translate flag in place.
     */
    public final void p_SetScale2(c_myGuiManager t_GuiManager, boolean t_translateCoord) {
        if (t_GuiManager != null) {
            this.m_scX = t_GuiManager.m_GuiScaleX;
            this.m_scY = t_GuiManager.m_GuiScaleY;
            this.m_offX = t_GuiManager.m_GuiOffX;
            this.m_offY = t_GuiManager.m_GuiOffY;
            this.m_translateCoord = t_translateCoord;
        }
    }
}
