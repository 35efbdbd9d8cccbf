/*
 * Describes a product entry with an ID, name, image name and link string. p_GetName passes the
 * name through g_fnGetWord, and p_GetImage fetches the graphic by name. p_Open2 opens a fixed web
 * address with the ID put in place of its %urlid placeholder, so m_pLink plays no part there.
 */
package com.valberen.footballpocketmanager;

class c_TProductReference {
	int m_pID = 0;
	String m_pName = "";
	String m_pImage = "";
	String m_pLink = "";

	c_TProductReference() {
	}

	public final c_Image p_GetImage() {
		return c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic(this.m_pImage);
	}

	public final String p_GetName() {
		return bb_gamefunction.g_fnGetWord(this.m_pName, "");
	}

	public final void p_Open2() {
		bb_app.g_OpenUrl(bb_std_lang.replace("https://www.game-portal.example/script/link.php?src=%urlid", "%urlid", String.valueOf(this.m_pID)));
	}

	public final c_TProductReference m_TProductReference_new(int r_pID, String r_pName, String r_pImage, String r_pLink) {
		this.m_pID = r_pID;
		this.m_pName = r_pName;
		this.m_pImage = r_pImage;
		this.m_pLink = r_pLink;
		return this;
	}

	public final c_TProductReference m_TProductReference_new2() {
		return this;
	}

	public final int p_GetID() {
		return this.m_pID;
	}
}
