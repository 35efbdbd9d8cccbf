package com.valberen.footballpocketmanager;

/**
 * Bitmap font: one image frame per character from m_firstChar on. The game draws its text with its own glyph
 * images, so only loading is here.
 */
class c_Font{
	c_Image m_image=null;
	int m_firstChar=0;
	/**
	 * Null when the image cannot load. Padded glyphs carry a 1-pixel border on each side.
	 */
	public static c_Font m_Load(String t_path,int t_firstChar,int t_numChars,boolean t_padded){
		c_Image t_image=bb_graphics.g_LoadImage(t_path,t_numChars,t_padded?6:0);
		if(t_image==null){
			return null;
		}
		c_Font t_font=new c_Font();
		t_font.m_image=t_image;
		t_font.m_firstChar=t_firstChar;
		return t_font;
	}
}
