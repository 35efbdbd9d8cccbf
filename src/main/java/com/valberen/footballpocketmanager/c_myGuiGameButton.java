/*
 * A push button whose pressed look follows a touch held inside a touch rectangle that is set apart
 * from its image. p_OnUpdate clears m_btnPushed each frame and sets it again only while a touch is
 * held inside the rectangle, and it can flip a blinking overlay on a timer. p_OnRender3 reads both
 * flags to pick which images to draw. Update always returns 0, so the pressed state is carried
 * only in m_btnPushed.
 */
package com.valberen.footballpocketmanager;

class c_myGuiGameButton extends c_myGuiObject {
    /**
     * Touch rectangle: an offset from the current position plus a width and height, independent of
     * the image size.
     */
    int m_cX = 0;
    int m_cY = 0;
    int m_cW = 0;
    int m_cH = 0;
    c_Image m_ImageLinkOn = null;
    /**
     * When true the 'on' image is drawn over the base image; when false it replaces it.
     */
    boolean m_btnImageIsOverlay = false;
    boolean m_btnPushed = false;
    boolean m_ButtonAnimated = false;
    boolean m_AnimationButtonOverlayed = false;

    /**
     * Both images must be non-null for m_MissingImage to be cleared; the stored size is the base
     * image's unscaled size and is not used for hit testing.
     */
    public final c_myGuiGameButton m_myGuiGameButton_new(String name, final int layer, final c_Image image, final c_Image imageOn, final boolean imageIsOverlay, final int x, final int y, final int touchX, final int touchY, final int touchWidth, final int touchHeight, final float alpha, final float scale, final float rotation, final int group) {
        super.m_myGuiObject_new();
        this.m_GuiObjectNAME = name;
        this.m_GuiObjectGROUP = group;
        this.m_GuiLayer = layer;
        this.m_currentX = x;
        this.m_currentY = y;
        this.m_currentAlpha = alpha;
        this.m_currentScaleX = scale;
        this.m_currentScaleY = scale;
        this.m_currentRotation = rotation;
        this.m_rootX = this.m_currentX;
        this.m_rootY = this.m_currentY;
        this.m_rootAlpha = this.m_currentAlpha;
        this.m_rootScaleX = this.m_currentScaleX;
        this.m_rootScaleY = this.m_currentScaleY;
        this.m_isLocked = false;
        this.m_cX = touchX;
        this.m_cY = touchY;
        this.m_cW = touchWidth;
        this.m_cH = touchHeight;
        this.m_ImageLink = image;
        this.m_ImageLinkOn = imageOn;
        if (this.m_ImageLink != null && this.m_ImageLinkOn != null) {
            this.m_width = this.m_ImageLink.p_Width();
            this.m_height = this.m_ImageLink.p_Height();
            this.m_MissingImage = false;
        } else {
            this.m_MissingImage = true;
        }

        this.m_btnImageIsOverlay = imageIsOverlay;
        this.m_btnPushed = false;
        return this;
    }

    public final c_myGuiGameButton m_myGuiGameButton_new2() {
        super.m_myGuiObject_new();
        return this;
    }

    public final int p_OnUpdate() {
        if (this.m_isLocked) {
            return 0;
        } else if (!this.m_isActiv) {
            return 0;
        } else {
            // Reset every frame, so the button looks pushed only on frames where the touch is
            // still inside.
            this.m_btnPushed = false;
            // Blink timer: with an animation time of 500, a timer of 400 and an app time of 1000
            // the gap is 600, so the overlay flag flips and the timer restarts at 1000.
            if (this.m_ButtonAnimated && c_myEngine.m_AppTime - this.m_animationTimer >= this.m_animationTime) {
                this.m_animationTimer = c_myEngine.m_AppTime;
                if (this.m_AnimationButtonOverlayed) {
                    this.m_AnimationButtonOverlayed = false;
                } else {
                    this.m_AnimationButtonOverlayed = true;
                }
            }

            if (c_myEngine.m_EngineTouch.p_IsTouchAllowed() && c_myEngine.m_EngineTouch.p_IsTouched(0)) {
                c_myTouch touch = c_myEngine.m_EngineTouch;
                int currentX = this.m_currentX;
                int offsetX = this.m_cX;
                int currentY = this.m_currentY;
                int offsetY = this.m_cY;
                // The hit test uses the rectangle shifted by the offset, so position (100,50) with
                // offset (10,5) tests from (110,55).
                if (touch.p_GetTouchFirstOverlay(0, 1, currentX + offsetX, currentY + offsetY, this.m_cW, this.m_cH)) {
                    this.m_btnPushed = true;
                }
            }

            return 0;
        }
    }

    public final void p_OnRender3(final float alphaFactor) {
        // Inactive or locked buttons draw nothing at all.
        if (this.m_isActiv && !this.m_isLocked) {
            bb_graphics.g_SetAlpha(this.m_currentAlpha * alphaFactor);
            if (this.m_btnPushed) {
                if (this.m_btnImageIsOverlay) {
                    bb_graphics.g_DrawImage2(this.m_ImageLink, (float)this.m_currentX, (float)this.m_currentY, this.m_currentRotation, this.m_currentScaleX, this.m_currentScaleY, 0);
                    bb_graphics.g_DrawImage2(this.m_ImageLinkOn, (float)this.m_currentX, (float)this.m_currentY, this.m_currentRotation, this.m_currentScaleX, this.m_currentScaleY, 0);
                } else {
                    bb_graphics.g_DrawImage2(this.m_ImageLinkOn, (float)this.m_currentX, (float)this.m_currentY, this.m_currentRotation, this.m_currentScaleX, this.m_currentScaleY, 0);
                }
            } else {
                bb_graphics.g_DrawImage2(this.m_ImageLink, (float)this.m_currentX, (float)this.m_currentY, this.m_currentRotation, this.m_currentScaleX, this.m_currentScaleY, 0);
                // The blink overlay shows only for overlay-style buttons while they are not
                // pushed.
                if (this.m_ButtonAnimated && this.m_AnimationButtonOverlayed && this.m_btnImageIsOverlay) {
                    bb_graphics.g_DrawImage2(this.m_ImageLinkOn, (float)this.m_currentX, (float)this.m_currentY, this.m_currentRotation, this.m_currentScaleX, this.m_currentScaleY, 0);
                }
            }

            bb_graphics.g_SetAlpha(1.0F);
        }

    }

    public final int p_GetValue() {
        return 0;
    }

    public final void p_SetValue(final String value) {
    }

    public final void p_SetValue2(final boolean value) {
    }

    public final void p_SetValue3(final int value) {
    }
}
