/*
 * A two-state toggle control that flips between a checked and an unchecked image when touched.
 * p_OnUpdate runs each frame against the shared touch engine, changing m_checked and returning 2
 * when it becomes checked, 3 when it becomes unchecked and 0 otherwise. In tooltip mode it instead
 * toggles on release, and it reports a long hold with 7 and the release that ends that hold with
 * 8. p_OnRender3 then draws the image matching m_checked, and p_SetValue2 sets the state directly
 * without producing any code.
 */
package com.valberen.footballpocketmanager;

class c_myGuiCheckBox extends c_myGuiObject {
    c_Image m_ImageChecked = null;
    c_Image m_ImageUnChecked = null;
    boolean m_isTooltip = false;
    /**
     * ID of the last touch that toggled or was claimed by this box; comparing against it stops one
     * held touch from toggling again on later frames.
     */
    int m_TouchID = 0;
    boolean m_Touched = false;
    boolean m_checked = false;
    boolean m_touchToolTipEnabled = false;

    /**
     * The hit box size comes from the checked image times the scale, so a 40x40 image at scale 1.5
     * gives a 60x60 box. If either image is null the size is left unset and m_MissingImage is
     * raised.
     */
    public final c_myGuiCheckBox m_myGuiCheckBox_new(final String name, final int layer, final c_Image imageChecked, final c_Image imageUnChecked, final int x, final int y, final float alpha, final float scale, final int group) {
        super.m_myGuiObject_new();
        this.m_GuiObjectNAME = name;
        this.m_GuiObjectGROUP = group;
        this.m_GuiLayer = layer;
        this.m_rootX = x;
        this.m_rootY = y;
        this.m_currentX = this.m_rootX;
        this.m_currentY = this.m_rootY;
        this.m_rootAlpha = alpha;
        this.m_currentAlpha = this.m_rootAlpha;
        this.m_rootScaleX = scale;
        this.m_rootScaleY = scale;
        this.m_currentScaleX = scale;
        this.m_currentScaleY = scale;
        this.m_ImageChecked = imageChecked;
        this.m_ImageUnChecked = imageUnChecked;
        if (this.m_ImageChecked != null && this.m_ImageUnChecked != null) {
            this.m_MissingImage = false;
            this.m_width = (int)((float)this.m_ImageChecked.p_Width() * this.m_rootScaleX);
            this.m_height = (int)((float)this.m_ImageChecked.p_Height() * this.m_rootScaleY);
        } else {
            this.m_MissingImage = true;
        }

        this.m_isLocked = false;
        return this;
    }

    public final c_myGuiCheckBox m_myGuiCheckBox_new2() {
        super.m_myGuiObject_new();
        return this;
    }

    public final int p_OnUpdate() {
        if (this.m_isLocked) {
            return 0;
        } else if (!this.m_isTooltip) {
            // Plain mode toggles on the press itself: the first frame of a new touch that starts
            // inside the box flips the state and records the touch ID, so later frames of the same
            // touch fall through to 0.
            if (c_myEngine.m_EngineTouch.p_IsTouchAllowed() && c_myEngine.m_EngineTouch.p_IsTouched(0)) {
                if (this.m_TouchID != c_myEngine.m_EngineTouch.p_GetTouchID()) {
                    this.m_Touched = false;
                    if (c_myEngine.m_EngineTouch.p_GetTouchFirstOverlay(0, 1, this.m_currentX, this.m_currentY, this.m_width, this.m_height)) {
                        this.m_Touched = true;
                    }

                    if (this.m_Touched) {
                        this.m_TouchID = c_myEngine.m_EngineTouch.p_GetTouchID();
                        if (this.m_checked) {
                            this.m_checked = false;
                            return 3;
                        }

                        this.m_checked = true;
                        return 2;
                    }
                }
            }
        } else if (c_myEngine.m_EngineTouch.p_IsTouchAllowed()) {
            if (this.m_TouchID != c_myEngine.m_EngineTouch.p_GetTouchID() && c_myEngine.m_EngineTouch.p_IsTouched(0)) {
                // A new touch clears any earlier tooltip state; the ID is claimed only if the
                // touch began inside the box, which the two branches below require.
                this.m_touchToolTipEnabled = false;
                if (c_myEngine.m_EngineTouch.p_GetTouchFirstOverlay(0, 1, this.m_currentX, this.m_currentY, this.m_width, this.m_height)) {
                    this.m_TouchID = c_myEngine.m_EngineTouch.p_GetTouchID();
                    this.m_Touched = true;
                }
            } else if (this.m_TouchID == c_myEngine.m_EngineTouch.p_GetTouchID() && c_myEngine.m_EngineTouch.p_IsTouched(0)) {
                // Fires once per hold: after a push time above 350 with the touch still over the
                // box, the flag blocks repeats and makes the release report 8 instead of toggling.
                if (!this.m_touchToolTipEnabled && c_myEngine.m_EngineTouch.p_GetTouchLastOverlay(0, 1, this.m_currentX, this.m_currentY, this.m_width, this.m_height) && c_myEngine.m_EngineTouch.p_GetTouchPushtime(0) > 350) {
                    this.m_Touched = true;
                    this.m_touchToolTipEnabled = true;
                    return 7;
                }
            } else if (this.m_TouchID == c_myEngine.m_EngineTouch.p_GetTouchID() && c_myEngine.m_EngineTouch.p_IsTouchUp(0)) {
                this.m_Touched = false;
                if (this.m_touchToolTipEnabled) {
                    this.m_touchToolTipEnabled = false;
                    return 8;
                }

                // A release outside the box cancels the toggle and returns 0.
                if (c_myEngine.m_EngineTouch.p_GetTouchLastOverlay(0, 1, this.m_currentX, this.m_currentY, this.m_width, this.m_height)) {
                    this.m_TouchID = c_myEngine.m_EngineTouch.p_GetTouchID();
                    if (this.m_checked) {
                        this.m_checked = false;
                        return 3;
                    }

                    this.m_checked = true;
                    return 2;
                }

                this.m_Touched = false;
            } else {
                this.m_Touched = false;
            }
        }

        return 0;
    }

    public final void p_OnRender3(final float alphaFactor) {
        // Locked boxes use the lock alpha and the lock image if one is set, else the current state
        // image; alpha is reset to 1 afterwards so later draws are unaffected.
        if (this.m_isLocked) {
            bb_graphics.g_SetAlpha(this.m_LockImageAlpha * alphaFactor);
            if (this.m_LockImage != null) {
                bb_graphics.g_DrawImage2(this.m_LockImage, (float)this.m_currentX, (float)this.m_currentY, 0.0F, this.m_currentScaleX, this.m_currentScaleY, 0);
            } else if (this.m_checked) {
                bb_graphics.g_DrawImage2(this.m_ImageChecked, (float)this.m_currentX, (float)this.m_currentY, 0.0F, this.m_currentScaleX, this.m_currentScaleY, 0);
            } else {
                bb_graphics.g_DrawImage2(this.m_ImageUnChecked, (float)this.m_currentX, (float)this.m_currentY, 0.0F, this.m_currentScaleX, this.m_currentScaleY, 0);
            }

            bb_graphics.g_SetAlpha(1.0F);
        } else {
            bb_graphics.g_SetAlpha(this.m_currentAlpha * alphaFactor);
            if (this.m_checked) {
                bb_graphics.g_DrawImage2(this.m_ImageChecked, (float)this.m_currentX, (float)this.m_currentY, 0.0F, this.m_currentScaleX, this.m_currentScaleY, 0);
            } else {
                bb_graphics.g_DrawImage2(this.m_ImageUnChecked, (float)this.m_currentX, (float)this.m_currentY, 0.0F, this.m_currentScaleX, this.m_currentScaleY, 0);
            }

            bb_graphics.g_SetAlpha(1.0F);
        }

    }

    public final int p_GetValue() {
        return 0;
    }

    public final void p_SetValue(final String value) {
    }

    /**
     * Sets the state directly; no change code is returned, unlike a touch toggle.
     */
    public final void p_SetValue2(final boolean value) {
        this.m_checked = value;
    }

    public final void p_SetValue3(final int value) {
    }
}
