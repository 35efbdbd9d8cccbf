/*
 * A display-only image element that can be fitted inside a maximum box, centred on its root
 * position, tinted, given a lock look and run through a timed fade. Construction and
 * p_SetObjectImage4 share the same fit step, which sets a uniform scale, and then call
 * p_UpdateCenterMode so the drawn position matches the new size. p_SetValue2(true) starts the fade
 * that p_OnUpdate advances each frame. The two render methods apply tint, lock and alpha before
 * drawing, and restore white colour afterwards.
 */
package com.valberen.footballpocketmanager;

class c_myGuiImage extends c_myGuiObject {
    boolean m_imgCenterMode = false;
    /**
     * A value of -1 means no limit on that axis.
     */
    int m_imgMaxHeight = -1;
    int m_imgMaxWidth = -1;
    int m_currentFrm = 0;
    boolean m_colored = false;
    int m_imgR = 0;
    int m_imgG = 0;
    int m_imgB = 0;
    float m_coloredAlpha = 0.0F;
    boolean m_isAnimationRun = false;
    float m_AnimatedAlpha = 0.0F;
    int m_AnimatedTimer = 0;
    boolean m_isImageAnimated = false;
    int m_AnimatedTime = 0;

    /**
     * In centre mode, moves the current position so the image's centre sits on the root point
     * whatever its handle. For example width 100, handle 0, scale 0.5 and root x 200 give 200 + (0
     * - 50) * 0.5 = 175, so the scaled 50-pixel image spans 175 to 225. It uses the unscaled width
     * and height, so it must run after they are set.
     */
    public final int p_UpdateCenterMode() {
        if (!this.m_imgCenterMode) {
            return 0;
        } else {
            int handleX = (int)this.m_ImageLink.p_HandleX();
            int handleY = (int)this.m_ImageLink.p_HandleY();
            this.m_currentX = (int)((float)this.m_rootX + (float)(handleX - this.m_width / 2) * this.m_currentScaleX);
            this.m_currentY = (int)((float)this.m_rootY + (float)(handleY - this.m_height / 2) * this.m_currentScaleY);
            return 0;
        }
    }

    public final c_myGuiImage m_myGuiImage_new(String name, int layer, final int x, final int y, final int maxWidth, final int maxHeight, final float alpha, c_Image image, final boolean centerMode, final float scaleX, final float scaleY, final int frame, final int group) {
        super.m_myGuiObject_new();
        this.m_GuiObjectNAME = name;
        this.m_GuiObjectGROUP = group;
        this.m_GuiLayer = layer;
        this.m_imgCenterMode = centerMode;
        this.m_rootX = x;
        this.m_rootY = y;
        this.m_imgMaxHeight = maxHeight;
        this.m_imgMaxWidth = maxWidth;
        this.m_currentX = this.m_rootX;
        this.m_currentY = this.m_rootY;
        this.m_currentFrm = frame;
        this.m_rootAlpha = alpha;
        this.m_currentAlpha = alpha;
        this.m_rootScaleX = scaleX;
        this.m_rootScaleY = scaleY;
        this.m_currentScaleX = this.m_rootScaleX;
        this.m_currentScaleY = this.m_rootScaleY;
        this.m_ImageLink = image;
        if (this.m_ImageLink != null) {
            this.m_width = this.m_ImageLink.p_Width();
            this.m_height = this.m_ImageLink.p_Height();
            float widthScale;
            float heightScale;
            // Fit step: each axis scales down only if the image exceeds its limit, and the smaller
            // factor is used on both axes to keep the aspect ratio. For example 200x100 with
            // limits 100x80 gives 0.5 and 0.8, so 0.5 is used and the image draws at 100x50. With
            // any limit set, the passed scaleX and scaleY are replaced, so an image already within
            // the limits draws at 1.0.
            if (this.m_imgMaxWidth != -1 || this.m_imgMaxHeight != -1) {
                widthScale = 1.0F;
                heightScale = 1.0F;
                if (this.m_imgMaxWidth != -1 && this.m_width > this.m_imgMaxWidth) {
                    widthScale = (float)this.m_imgMaxWidth / (float)this.m_width;
                }

                if (this.m_imgMaxHeight != -1 && this.m_height > this.m_imgMaxHeight) {
                    heightScale = (float)this.m_imgMaxHeight / (float)this.m_height;
                }

                if (widthScale < heightScale) {
                    this.m_currentScaleX = widthScale;
                    this.m_currentScaleY = widthScale;
                } else {
                    this.m_currentScaleX = heightScale;
                    this.m_currentScaleY = heightScale;
                }

                this.m_rootScaleX = this.m_currentScaleX;
                this.m_rootScaleY = this.m_currentScaleY;
            }

            // Centring runs after the fit so that it uses the final scale.
            this.p_UpdateCenterMode();
            this.m_MissingImage = false;
        } else {
            this.m_MissingImage = true;
        }

        this.m_isLocked = false;
        return this;
    }

    public final c_myGuiImage m_myGuiImage_new2() {
        super.m_myGuiObject_new();
        return this;
    }

    /**
     * Swaps the image and repeats the constructor's fit and centring steps so the new size is
     * honoured.
     */
    public final void p_SetObjectImage4(final c_Image image, final int frame) {
        // A null image is ignored, and the current image, size and scale stay as they were.
        if (image == null) {
            return;
        }

        this.m_ImageLink = image;
        this.m_width = this.m_ImageLink.p_Width();
        this.m_height = this.m_ImageLink.p_Height();
        float widthScale;
        float heightScale;
        if (this.m_imgMaxWidth != -1 || this.m_imgMaxHeight != -1) {
            widthScale = 1.0F;
            heightScale = 1.0F;
            if (this.m_imgMaxWidth != -1 && this.m_width > this.m_imgMaxWidth) {
                widthScale = (float)this.m_imgMaxWidth / (float)this.m_width;
            }

            if (this.m_imgMaxHeight != -1 && this.m_height > this.m_imgMaxHeight) {
                heightScale = (float)this.m_imgMaxHeight / (float)this.m_height;
            }

            if (widthScale < heightScale) {
                this.m_currentScaleX = widthScale;
                this.m_currentScaleY = widthScale;
            } else {
                this.m_currentScaleX = heightScale;
                this.m_currentScaleY = heightScale;
            }

            this.m_rootScaleX = this.m_currentScaleX;
            this.m_rootScaleY = this.m_currentScaleY;
        }

        this.p_UpdateCenterMode();
        this.m_MissingImage = false;
    }

    public final void p_SetValue2(final boolean value) {
        // Only true starts a fade, from alpha 1 at the current app time; false leaves a running
        // fade alone.
        if (value) {
            this.m_isAnimationRun = true;
            this.m_AnimatedAlpha = 1.0F;
            this.m_AnimatedTimer = c_myEngine.m_AppTime;
        }

    }

    public final int p_OnUpdate() {
        if (this.m_isLocked) {
            return 0;
        } else if (!this.m_isImageAnimated) {
            return 0;
        } else {
            if (this.m_isAnimationRun) {
                int elapsed = c_myEngine.m_AppTime - this.m_AnimatedTimer;
                if (elapsed >= this.m_AnimatedTime) {
                    this.m_isAnimationRun = false;
                } else {
                    // Linear fade: with an animated time of 400 and 100 elapsed, alpha is 1 -
                    // 100/400 = 0.75; the run stops once the elapsed time reaches the animated
                    // time.
                    this.m_AnimatedAlpha = 1.0F - (float)elapsed * 1.0F / (float)this.m_AnimatedTime;
                    if (this.m_AnimatedAlpha <= 0.0F) {
                        this.m_AnimatedAlpha = 0.0F;
                        this.m_isAnimationRun = false;
                    }
                }
            }

            return 0;
        }
    }

    public final void p_OnRender3(final float alphaFactor) {
        if (this.m_colored) {
            bb_graphics.g_SetColor((float)this.m_imgR, (float)this.m_imgG, (float)this.m_imgB);
        }

        // Locked images draw only when the lock look is enabled, using the lock image and its
        // frame if present, else the normal image, at lock alpha.
        if (this.m_isLocked) {
            if (this.m_LockEnabled) {
                bb_graphics.g_SetAlpha(this.m_LockImageAlpha * alphaFactor);
                if (this.m_LockImage != null) {
                    bb_graphics.g_DrawImage2(this.m_LockImage, (float)this.m_currentX, (float)this.m_currentY, this.m_currentRotation, this.m_currentScaleX, this.m_currentScaleY, this.m_LockImageFrame);
                } else {
                    bb_graphics.g_DrawImage2(this.m_ImageLink, (float)this.m_currentX, (float)this.m_currentY, this.m_currentRotation, this.m_currentScaleX, this.m_currentScaleY, this.m_currentFrm);
                }

                bb_graphics.g_SetAlpha(1.0F);
            }
        } else if (this.m_currentAlpha > 0.0F) {
            bb_graphics.g_SetAlpha(this.m_currentAlpha * alphaFactor);
            bb_graphics.g_DrawImage2(this.m_ImageLink, (float)this.m_currentX, (float)this.m_currentY, this.m_currentRotation, this.m_currentScaleX, this.m_currentScaleY, this.m_currentFrm);
            bb_graphics.g_SetAlpha(1.0F);
        }

        // Colour is reset to white unconditionally so a tint never carries over to later draws.
        bb_graphics.g_SetColor(255.0F, 255.0F, 255.0F);
    }

    /**
     * Draws at the root position plus the given offset, so any centre-mode shift in the current
     * position and any alpha factor are left out.
     */
    public final void p_OnRenderWithOff(final int offsetX, final int offsetY) {
        if (this.m_colored) {
            bb_graphics.g_SetColor((float)this.m_imgR, (float)this.m_imgG, (float)this.m_imgB);
        }

        if (this.m_isLocked) {
            if (this.m_LockEnabled) {
                bb_graphics.g_SetAlpha(this.m_LockImageAlpha);
                if (this.m_LockImage != null) {
                    bb_graphics.g_DrawImage2(this.m_LockImage, (float)(this.m_rootX + offsetX), (float)(this.m_rootY + offsetY), this.m_currentRotation, this.m_currentScaleX, this.m_currentScaleY, this.m_LockImageFrame);
                } else {
                    bb_graphics.g_DrawImage2(this.m_ImageLink, (float)(this.m_rootX + offsetX), (float)(this.m_rootY + offsetY), this.m_currentRotation, this.m_currentScaleX, this.m_currentScaleY, this.m_currentFrm);
                }

                bb_graphics.g_SetAlpha(1.0F);
            }
        } else if (this.m_currentAlpha > 0.0F) {
            bb_graphics.g_SetAlpha(this.m_currentAlpha);
            bb_graphics.g_DrawImage2(this.m_ImageLink, (float)(this.m_rootX + offsetX), (float)(this.m_rootY + offsetY), this.m_currentRotation, this.m_currentScaleX, this.m_currentScaleY, this.m_currentFrm);
            bb_graphics.g_SetAlpha(1.0F);
        }

        bb_graphics.g_SetColor(255.0F, 255.0F, 255.0F);
    }

    public final int p_GetValue() {
        return 0;
    }

    public final void p_SetObjectColor2(final int red, final int green, final int blue, final float alpha) {
        // Pure white turns tinting off and leaves the earlier colour values stored; any other
        // colour switches it on.
        if (red == 255 && green == 255 && blue == 255) {
            this.m_colored = false;
        } else {
            this.m_colored = true;
            this.m_imgR = red;
            this.m_imgG = green;
            this.m_imgB = blue;
            this.m_coloredAlpha = alpha;
        }

    }

    public final void p_SetValue(final String value) {
    }

    /**
     * Selects the frame of the image to draw.
     */
    public final void p_SetValue3(final int value) {
        this.m_currentFrm = value;
    }
}
