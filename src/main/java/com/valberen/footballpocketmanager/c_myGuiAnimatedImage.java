/*
 * A GUI element that cycles through a list of frame images on a fixed interval, measured against
 * c_myEngine.m_AppTime. The constructor records the frames, sets position, alpha and scale, and
 * shrinks the scale so the largest frame fits the optional maximum size. p_OnUpdate advances
 * m_ShowFrm, which both render methods use to pick the frame to draw, optionally tinted by the
 * colour set through p_SetObjectColor2. m_isLocked stops both drawing and animation.
 */
package com.valberen.footballpocketmanager;

class c_myGuiAnimatedImage extends c_myGuiObject {
    /**
     * Maximum frame height and width in pixels; -1 disables the limit on that axis.
     */
    int m_imgMaxHeight = -1;
    int m_imgMaxWidth = -1;
    int m_ShowFrm = 0;
    boolean m_isAnimationRun = false;
    /**
     * App time at the last frame change; p_OnUpdate compares the time elapsed since then against
     * m_AnimatedTime.
     */
    int m_AnimatedTimer = 0;
    int m_AnimatedTime = 0;
    c_Image[] m_imageList = new c_Image[0];
    int m_imageSum = 0;
    boolean m_colored = false;
    int m_imgR = 0;
    int m_imgG = 0;
    int m_imgB = 0;
    float m_coloredAlpha = 0.0f;

    c_myGuiAnimatedImage() {
    }

    /**
     * t_animatedTime is the frame interval in the same units as c_myEngine.m_AppTime. The
     * animation starts running at once, timed from the current app time.
     */
    public final c_myGuiAnimatedImage m_myGuiAnimatedImage_new(String t_name, int t_layer, int t_posX, int t_posY, int t_maxwidth, int t_maxheight, float t_alpha, c_Image[] t_imageList, int t_animatedTime, float t_scaleX, float t_scaleY, int t_group) {
        float t_factor;
        float t_xfactor = 1.0f;
        float t_yfactor = 1.0f;
        super.m_myGuiObject_new();
        this.m_GuiObjectNAME = t_name;
        this.m_GuiObjectGROUP = t_group;
        this.m_GuiLayer = t_layer;
        this.m_rootX = t_posX;
        this.m_rootY = t_posY;
        this.m_imgMaxHeight = t_maxheight;
        this.m_imgMaxWidth = t_maxwidth;
        this.m_currentX = this.m_rootX;
        this.m_currentY = this.m_rootY;
        this.m_ShowFrm = 0;
        this.m_rootAlpha = t_alpha;
        this.m_currentAlpha = t_alpha;
        this.m_rootScaleX = t_scaleX;
        this.m_rootScaleY = t_scaleY;
        this.m_currentScaleX = this.m_rootScaleX;
        this.m_currentScaleY = this.m_rootScaleY;
        this.m_isAnimationRun = true;
        this.m_AnimatedTimer = c_myEngine.m_AppTime;
        this.m_AnimatedTime = t_animatedTime;
        this.m_imageList = t_imageList;
        this.m_imageSum = bb_std_lang.length(t_imageList);
        // m_width and m_height grow to the largest frame seen so far, and whenever they grow the
        // fit factor is recomputed from them.
        if (this.m_imageSum > 0) {
            for (int t_i = 0; t_i <= this.m_imageSum - 1; t_i++) {
                boolean t_adjust = false;
                if (this.m_imageList[t_i] != null) {
                    if (this.m_width < this.m_imageList[t_i].p_Width()) {
                        this.m_width = this.m_imageList[t_i].p_Width();
                        t_adjust = true;
                    }
                    if (this.m_height < this.m_imageList[t_i].p_Height()) {
                        this.m_height = this.m_imageList[t_i].p_Height();
                        t_adjust = true;
                    }
                    // scale down uniformly so the largest frame fits the maximum size
                    if (t_adjust && (this.m_imgMaxWidth != -1 || this.m_imgMaxHeight != -1)) {
                        // Example: a 200x100 frame with a 100x100 limit gives an x factor of 0.5
                        // and leaves y at 1.0, so both scales become 0.5 and the frame draws at
                        // 100x50.
                        if (this.m_imgMaxWidth != -1 && this.m_width > this.m_imgMaxWidth) {
                            t_xfactor = ((float) this.m_imgMaxWidth) / ((float) this.m_width);
                        }
                        if (this.m_imgMaxHeight != -1 && this.m_height > this.m_imgMaxHeight) {
                            t_yfactor = ((float) this.m_imgMaxHeight) / ((float) this.m_height);
                        }
                        if (t_xfactor < t_yfactor) {
                            this.m_currentScaleY = t_xfactor;
                            t_factor = t_xfactor;
                            this.m_currentScaleX = t_factor;
                        } else {
                            this.m_currentScaleX = t_yfactor;
                            t_factor = t_yfactor;
                            this.m_currentScaleY = t_factor;
                        }
                        // The root scale is overwritten too, so the fitted scale becomes the
                        // element's base scale in place of the t_scaleX/t_scaleY passed in.
                        this.m_rootScaleX = this.m_currentScaleX;
                        this.m_rootScaleY = this.m_currentScaleY;
                    }
                }
            }
            this.m_MissingImage = false;
        } else {
            // An empty frame list marks the image as missing.
            this.m_MissingImage = true;
        }
        this.m_isLocked = false;
        return this;
    }

    public final c_myGuiAnimatedImage m_myGuiAnimatedImage_new2() {
        super.m_myGuiObject_new();
        return this;
    }

    @Override
    public final void p_OnRender3(float t_alpha) {
        // A null slot draws nothing for that frame.
        if (this.m_imageList[this.m_ShowFrm] == null) {
            return;
        }
        if (this.m_isLocked) {
            return;
        }
        // The tint lasts only for this draw; colour is reset to white at the end whether or not
        // anything was drawn.
        if (this.m_colored) {
            bb_graphics.g_SetColor((float) this.m_imgR, (float) this.m_imgG, (float) this.m_imgB);
        }
        if (this.m_currentAlpha > 0.0f) {
            // The element's own alpha is multiplied by the alpha passed in, so a parent fade also
            // dims the frame.
            bb_graphics.g_SetAlpha(this.m_currentAlpha * t_alpha);
            bb_graphics.g_DrawImage2(this.m_imageList[this.m_ShowFrm], (float) this.m_currentX, (float) this.m_currentY, this.m_currentRotation, this.m_currentScaleX, this.m_currentScaleY, 0);
            bb_graphics.g_SetAlpha(1.0f);
        }
        bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
    }

    @Override
    public final void p_OnRenderWithOff(int t_posX, int t_posY) {
        if (this.m_imageList[this.m_ShowFrm] == null) {
            return;
        }
        if (this.m_isLocked) {
            return;
        }
        if (this.m_colored) {
            bb_graphics.g_SetColor((float) this.m_imgR, (float) this.m_imgG, (float) this.m_imgB);
        }
        if (this.m_currentAlpha > 0.0f) {
            bb_graphics.g_SetAlpha(this.m_currentAlpha);
            bb_graphics.g_DrawImage2(this.m_imageList[this.m_ShowFrm], (float) (this.m_rootX + t_posX), (float) (this.m_rootY + t_posY), this.m_currentRotation, this.m_currentScaleX, this.m_currentScaleY, 0);
            bb_graphics.g_SetAlpha(1.0f);
        }
        bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
    }

    @Override
    public final int p_OnUpdate() {
        if (this.m_isLocked) {
            return 0;
        }
        if (!this.m_isAnimationRun) {
            return 0;
        }
        int t_AnimatedEndedCounter = 0;
        // Example: with an interval of 100 and the last change at 1000, a call at 1100 or later
        // shows the next frame and restarts the timer at the current time. At most one frame
        // advances per call, however much time has passed.
        if (c_myEngine.m_AppTime - this.m_AnimatedTimer >= this.m_AnimatedTime) {
            this.m_ShowFrm++;
            // Wraps back to the first frame, so the animation loops.
            if (this.m_ShowFrm >= this.m_imageSum) {
                this.m_ShowFrm = 0;
            }
            this.m_AnimatedTimer = c_myEngine.m_AppTime;
        }
        // The counter is never changed, so this method returns 0 on every path.
        return t_AnimatedEndedCounter;
    }

    @Override
    public final void p_SetObjectColor2(int t_col_r, int t_col_g, int t_col_b, float t_alpha) {
        // Pure white switches tinting off instead of storing the colour, and the previous tint
        // values stay in place.
        if (t_col_r == 255 && t_col_g == 255 && t_col_b == 255) {
            this.m_colored = false;
            return;
        }
        this.m_colored = true;
        this.m_imgR = t_col_r;
        this.m_imgG = t_col_g;
        this.m_imgB = t_col_b;
        this.m_coloredAlpha = t_alpha;
    }

    @Override
    public final void p_SetObjectImage4(c_Image t_img, int t_width) {
    }

    @Override
    public final int p_GetValue() {
        return 0;
    }

    /**
     * Both render methods index m_imageList with this value, so it must lie within 0 to m_imageSum
     * - 1.
     */
    @Override
    public final void p_SetValue3(int t_newindex) {
        this.m_ShowFrm = t_newindex;
    }

    @Override
    public final void p_SetValue(String t_newtext) {
    }

    @Override
    public final void p_SetValue2(boolean t_newvalue) {
    }
}
