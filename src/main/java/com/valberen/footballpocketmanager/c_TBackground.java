/*
 * Draws a full-screen background image centred on the screen, plus an optional second layer. The
 * constructor loads "gfx_bg" and centres its handle. p_AddBackground2 loads the second image and
 * fixes the position and scales. p_OnRender falls back to the live screen centre until that
 * happens, because m_pX and m_pY start at -1. p_OnRenderBG reads m__img2, so it needs
 * p_AddBackground2 to have run first.
 */
package com.valberen.footballpocketmanager;

class c_TBackground {
	c_Image m__img = null;
	c_Image m__img2 = null;
	int m_pX = -1;
	int m_pY = -1;
	float m_scX = 1.0f;
	float m_scY = 1.0f;
	float m_scX2 = 1.0f;
	float m_scY2 = 1.0f;

	public final c_TBackground m_TBackground_new() {
		c_Image t_img = c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("gfx_bg");
		this.m__img = t_img;
		// The handle is centred so that drawing at the screen midpoint centres the image.
		this.m__img.p_SetHandle((float)(this.m__img.p_Width() / 2), (float)(this.m__img.p_Height() / 2));
		return this;
	}

	public final void p_AddBackground2() {
		c_Image t_img = c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("background_green");
		this.m__img2 = t_img;
		this.m__img2.p_SetHandle((float)(this.m__img2.p_Width() / 2), (float)(this.m__img2.p_Height() / 2));
		this.m_pX = c_myEngine.m_ResX / 2;
		this.m_pY = c_myEngine.m_ResY / 2;
		// Stretches a 960 by 640 image to the screen; for example, a 1920 wide screen gives an X
		// scale of 2.0.
		this.m_scX = (float)c_myEngine.m_ResX / 960.0f;
		this.m_scY = (float)c_myEngine.m_ResY / 640.0f;
		// Uses the smaller of the two screen scales for both axes, so the second layer keeps its
		// aspect ratio; with 1.5 and 2.0, both become 1.5.
		if (c_myEngine.m_gScreenScaleX != c_myEngine.m_gScreenScaleY) {
			if (c_myEngine.m_gScreenScaleX < c_myEngine.m_gScreenScaleY) {
				this.m_scX2 = c_myEngine.m_gScreenScaleX;
				this.m_scY2 = c_myEngine.m_gScreenScaleX;
			}
			if (c_myEngine.m_gScreenScaleY < c_myEngine.m_gScreenScaleX) {
				this.m_scX2 = c_myEngine.m_gScreenScaleY;
				this.m_scY2 = c_myEngine.m_gScreenScaleY;
			}
		} else {
			this.m_scX2 = c_myEngine.m_gScreenScaleX;
			this.m_scY2 = c_myEngine.m_gScreenScaleY;
		}
		this.m_scX2 *= 10.0f;
		this.m_scY2 *= 10.0f;
	}

	public final int p_OnRender() {
		if (this.m_pX != -1 && this.m_pY != -1) {
			bb_graphics.g_DrawImage2(this.m__img, (float)this.m_pX, (float)this.m_pY, 0.0f, this.m_scX, this.m_scY, 0);
		} else {
			bb_graphics.g_DrawImage2(this.m__img, (float)(c_myEngine.m_ResX / 2), (float)(c_myEngine.m_ResY / 2), 0.0f, (float)c_myEngine.m_ResX / 960.0f, (float)c_myEngine.m_ResY / 640.0f, 0);
		}
		return 0;
	}
	
	public final int p_OnRenderBG() {
		// The layer is moved up by twice the bottom safe-area inset.
		bb_graphics.g_DrawImage2(this.m__img2, (float)this.m_pX, (float)(this.m_pY - bb_functions.g_UISafeAreaBottom() * 2), 0.0f, this.m_scX2, this.m_scY2, 0);
		return 0;
	}
	
	public final void p_UpdateImage() {
		c_Image t_img = c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("gfx_bg");
		this.m__img = t_img;
		this.m__img.p_SetHandle((float)(this.m__img.p_Width() / 2), (float)(this.m__img.p_Height() / 2));
	}
}
