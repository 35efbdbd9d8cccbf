/*
 * Links a portrait ID and gender to a graphic index looked up by image name at creation.
 * p_GetImage returns that graphic, or when the lookup gave -1, a fallback manager image chosen by
 * gender: 0 selects one, any other value the other.
 */
package com.valberen.footballpocketmanager;

class c_TPortrait {
	int m_pId = 0;
	int m_pGender = 0;
	int m_pFile = 0;

	c_TPortrait() {
	}

	public final c_TPortrait m_TPortrait_new(int r_ID, int r_Gender, String r_ImageName) {
		this.m_pId = r_ID;
		this.m_pGender = r_Gender;
		this.m_pFile = c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphicID(r_ImageName);
		return this;
	}

	public final c_Image p_GetImage() {
		if (this.m_pFile != -1) {
			return c_TGameGraphic.m_GameGFX.m_gfxList.m_gfxImage[this.m_pFile];
		} else {
			if (this.m_pGender == 0) {
				return c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("manager_1");
			} else {
				return c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("manager_2");
			}
		}
	}

	public final c_TPortrait m_TPortrait_new2() {
		return this;
	}
}
