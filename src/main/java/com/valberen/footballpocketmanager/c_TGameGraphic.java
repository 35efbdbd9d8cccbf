/*
 * Loads images into the resource list m_gfxList, either as whole files or as rectangles cut from
 * the most recently loaded atlas, and sets each image's handle from alignment codes.
 * p_gfxLoadAtlas must run before p_gfxLoadImage, because cuts are taken from m_lastAtlas.
 * p_gfxLoadImage reads option tokens from the identifier through m_fnGetImageDetails, which writes
 * alignment, padding and calculation mode into instance fields that p_gfxLoadImage then reads.
 * Product icons are looked up in the list of the static m_GameGFX instance.
 */
package com.valberen.footballpocketmanager;

class c_TGameGraphic
{
	static c_TGameGraphic m_GameGFX;

	/** @see Liste der Graphiken */
	c_myResourceList m_gfxList = null;
	/** @see Handle-X */
	int m_currentHandleX = 0;
	/** @see Handle-Y */
	int m_currentHandleY = 0;
	/** @see Gibt die letzte geladene Tabelle wider */
	c_Image m_lastAtlas = null;
	/** @see Image-Detail */
	int m_currentAlign = 0;
	int m_currentVAlign = 0;
	int m_currentPadding = 0;
	/**
	 * When 1, set by the r token, handles are measured from the relTo rectangle instead of from
	 * the cut image.
	 */
	int m_currentCalcReal = 0;
	/** @see Gibt das gesplittete Array dann aus! */
	String[] m_currentSplit = bb_std_lang.emptyStringArray;
	/** @see Zum durchgehen! */
	int m_currentEnum = 0;

	public final c_TGameGraphic m_TGameGraphic_new()
	{
		// erstellt Objekt
		m_gfxList = new c_myResourceList().m_myResourceList_new();
		return this;
	}

	/** @see Lädt ein einzelnes Graphic in Liste */
	public final boolean p_gfxLoadSingleImage(String arg_file, String identifier, int handleX, int handleY, int flag, boolean replace)
	{
		c_Image gfxImg = null;
		// Flags 1, 2 and 3 pass the same load flags that the px, py and pxy padding tokens pass in
		// p_gfxLoadImage; any other flag uses the default flags.
		if(flag == 1) {
			gfxImg = bb_graphics.g_LoadImage(arg_file, 1, 2);
		} else if(flag == 2) {
			gfxImg = bb_graphics.g_LoadImage(arg_file, 1, 4);
		} else if(flag == 3) {
			gfxImg = bb_graphics.g_LoadImage(arg_file, 1, 6);
		} else {
			gfxImg = bb_graphics.g_LoadImage(arg_file, 1, c_Image.m_DefaultFlags);
		}
		if(gfxImg == null) {
			return false;
		}
		// Alignment
		// x
		if(handleX == 1) {
			// links
			m_currentHandleX = 0;
		} else if(handleX == 2) {
			// Mitte
			m_currentHandleX = (int)(gfxImg.p_Width() * 0.5f);
		} else if(handleX == 3) {
			// rechts
			m_currentHandleX = gfxImg.p_Width();
		}
		// y
		if(handleY == 1) {
			// oben
			m_currentHandleY = 0;
		} else if(handleY == 2) {
			// Mitte
			m_currentHandleY = (int)(gfxImg.p_Height() * 0.5f);
		} else if(handleY == 3) {
			// unten
			m_currentHandleY = gfxImg.p_Height();
		}
		// A handleX or handleY outside 1 to 3 leaves that axis at the value from the previous
		// call, since the handle is kept in fields. Example: handleX 2 on a 65-pixel-wide image
		// gives (int)32.5 = 32.
		gfxImg.p_SetHandle(m_currentHandleX, m_currentHandleY);
		return gfxImg != null && m_gfxList.p_AddImage(identifier, gfxImg, replace) != -1;
	}

	/** @see Bitmap-Tabelle erstellen */
	public final boolean p_gfxLoadAtlas(String identifier, String arg_file)
	{
		c_Image arg_img = bb_graphics.g_LoadImage(arg_file, 1, c_Image.m_DefaultFlags);
		if(arg_img != null) {
			// Later p_gfxLoadImage calls cut from this image until another atlas loads; the
			// AddAtlas result is not checked.
			m_lastAtlas = arg_img;
			m_gfxList.p_AddAtlas(identifier, arg_img, false);
			return true;
		}
		return false;
	}

	/** @see Lädt ein Image mit Pfad X,Y aus dem Tabellen */
	public final boolean p_gfxLoadImage(String param, int sourceX, int sourceY, int arg_width, int arg_height, int relToX, int relToY, int relToWidth, int relToHeight)
	{
		// Prüft, ob der String leer ist
		if(param.compareTo("") == 0) {
			return false;
		}
		// Prüft, ob ein Grafikatlas gesetzt ist
		if(m_lastAtlas == null) {
			return false;
		}
		// Prüft auf Ausnahmen
		if(relToWidth <= 0) {
			// A non-positive relTo size falls back to the cut size.
			relToWidth = arg_width;
		}
		if(relToHeight <= 0) {
			relToHeight = arg_height;
		}
		// Standard-Werte setzen
		m_currentAlign = 2;
		// Together with the line above, every call starts centred with no padding and no real
		// calculation, so options never carry over from an earlier identifier.
		m_currentVAlign = 2;
		m_currentPadding = 0;
		m_currentCalcReal = 0;
		// Prüft, ob ein "-" vorkommt
		if(param.indexOf("-") != -1) {
			// Trennt alle Ausdrücke per "-"
			// Läuft alle Splitteds ab
			m_currentSplit = bb_std_lang.split(param, "-");
			if(bb_std_lang.length(m_currentSplit) > 2) {
				for(m_currentEnum = 0; m_currentEnum <= bb_std_lang.length(m_currentSplit) - 2; m_currentEnum = m_currentEnum + 1) {
					m_fnGetImageDetails(this, m_currentSplit[m_currentEnum]);
				}
				param = m_currentSplit[bb_std_lang.length(m_currentSplit) - 1];
			} else {
				m_fnGetImageDetails(this, m_currentSplit[0]);
				param = m_currentSplit[1];
			}
		}
		// Gefundene Details jetzt bestimmen
		// PADDING
		c_Image outImg = null;
		// Padding 1, 2 and 3 pass grab flags 2, 4 and 6, and 0 uses the default flags.
		if(m_currentPadding == 1) {
			outImg = m_lastAtlas.p_GrabImage(sourceX, sourceY, arg_width, arg_height, 1, 2);
		} else if(m_currentPadding == 2) {
			outImg = m_lastAtlas.p_GrabImage(sourceX, sourceY, arg_width, arg_height, 1, 4);
		} else if(m_currentPadding == 3) {
			outImg = m_lastAtlas.p_GrabImage(sourceX, sourceY, arg_width, arg_height, 1, 6);
		} else {
			outImg = m_lastAtlas.p_GrabImage(sourceX, sourceY, arg_width, arg_height, 1, c_Image.m_DefaultFlags);
		}
		// ALIGN
		int x = 0;
		int y = 0;
		// Echte Kalkulation?
		if(m_currentCalcReal == 1) {
			// Example with relToX 10 and relToWidth 100: centre gives 60, and right gives 110
			// because the arg_width terms cancel.
			if(m_currentAlign == 1) {
				// X rel
				x = relToX;
			} else if(m_currentAlign == 2) {
				x = (int)(relToWidth * 0.5f + relToX);
			} else if(m_currentAlign == 3) {
				x = relToWidth + relToX - arg_width + arg_width;
			}
			// Y
			if(m_currentVAlign == 1) {
				// Y rel
				y = relToY;
			} else if(m_currentVAlign == 2) {
				y = (int)(relToHeight * 0.5f + relToY);
			} else if(m_currentVAlign == 3) {
				y = relToHeight + relToY - arg_height + arg_height;
			}
		} else {
			// Here the handle sits inside the cut image; centring a 33-pixel width gives 16.
			if(m_currentAlign == 1) {
				// X rel
				x = 0;
			} else if(m_currentAlign == 2) {
				x = (int)(arg_width * 0.5f);
			} else if(m_currentAlign == 3) {
				x = arg_width;
			}
			// Y
			if(m_currentVAlign == 1) {
				// Y rel
				y = 0;
			} else if(m_currentVAlign == 2) {
				y = (int)(arg_height * 0.5f);
			} else if(m_currentVAlign == 3) {
				y = arg_height;
			}
		}
		outImg.p_SetHandle(x, y);
		// Push
		return m_gfxList.p_AddImage(param, outImg, false) != -1;
	}

	/** @see Gibt Details raus */
	public static int m_fnGetImageDetails(c_TGameGraphic graphic, String param)
	{
		// The first letter maps horizontal l, c, r to 1, 2, 3, and the second maps vertical t, m,
		// b to 1, 2, 3. px, py and pxy set padding 1 to 3, and r turns on real calculation.
		// Unknown tokens change nothing, a later token overrides an earlier one of the same kind,
		// and the return is always 0.
		if(param.compareTo("lt") == 0) {
			graphic.m_currentAlign = 1;
			graphic.m_currentVAlign = 1;
		} else if(param.compareTo("lm") == 0) {
			graphic.m_currentAlign = 1;
			graphic.m_currentVAlign = 2;
		} else if(param.compareTo("lb") == 0) {
			graphic.m_currentAlign = 1;
			graphic.m_currentVAlign = 3;
		} else if(param.compareTo("ct") == 0) {
			graphic.m_currentAlign = 2;
			graphic.m_currentVAlign = 1;
		} else if(param.compareTo("cm") == 0) {
			graphic.m_currentAlign = 2;
			graphic.m_currentVAlign = 2;
		} else if(param.compareTo("cb") == 0) {
			graphic.m_currentAlign = 2;
			graphic.m_currentVAlign = 3;
		} else if(param.compareTo("rt") == 0) {
			graphic.m_currentAlign = 3;
			graphic.m_currentVAlign = 1;
		} else if(param.compareTo("rm") == 0) {
			graphic.m_currentAlign = 3;
			graphic.m_currentVAlign = 2;
		} else if(param.compareTo("rb") == 0) {
			graphic.m_currentAlign = 3;
			graphic.m_currentVAlign = 3;
		} else if(param.compareTo("px") == 0) {
			graphic.m_currentPadding = 1;
		} else if(param.compareTo("py") == 0) {
			graphic.m_currentPadding = 2;
		} else if(param.compareTo("pxy") == 0) {
			graphic.m_currentPadding = 3;
		} else if(param.compareTo("r") == 0) {
			graphic.m_currentCalcReal = 1;
		}
		return 0;
	}
}
