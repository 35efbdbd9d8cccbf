package com.valberen.footballpocketmanager;

class bb_font_system{
	/**
	 * Width of t_text in the font setting t_font as c_myGuiLabel measures it at scale 1, with letter
	 * spacing t_grab and space width t_space (a label's grab and space). 0 for an unknown font.
	 */
	public static int g_fnFontGetTextWidth(String t_font,String t_text,int t_grab,int t_space){
		if(!c_myEngine.m_FONTLIST.p_Contains2(t_font)){
			return 0;
		}
		c_myFontStack t_stack=c_myEngine.m_FONTS.p_Get(c_myEngine.m_FONTLIST.p_Get(t_font).m__FontID);
		if(t_stack==null){
			return 0;
		}
		return t_stack.p_GetTextWidth(bb_std_lang.replace(t_text,String.valueOf((char)(8217)),"'"),t_space,t_grab);
	}
}
