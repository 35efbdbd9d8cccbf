/*
 * Holds the arguments for an alert to be shown later: text list and field, linked screen,
 * replacement pairs and listener. m_TAlertNext_new stores them by reference, while
 * m_TAlertNext_new2 keeps the empty defaults.
 */
package com.valberen.footballpocketmanager;

class c_TAlertNext {
	String m__txtList;
	String m__txt;
	c_TGameScreen m__linked;
	String[] m__txtReplace;
	String[] m__txtReplaceWith;
	c_TGameListener m__alertListener;
	public c_TAlertNext() {
		m__txtList="";
		m__txt="";
		m__linked=null;
		m__txtReplace=bb_std_lang.emptyStringArray;
		m__txtReplaceWith=bb_std_lang.emptyStringArray;
		m__alertListener=null;
	}
	public final c_TAlertNext m_TAlertNext_new(String t_list,String t_field,c_TGameScreen t_screen,String[] t_replace,String[] t_replaceWith,c_TGameListener t_listener) {
		m__txtList=t_list;
		m__txt=t_field;
		m__linked=t_screen;
		m__txtReplace=t_replace;
		m__txtReplaceWith=t_replaceWith;
		m__alertListener=t_listener;
		return this;
	}
	public final c_TAlertNext m_TAlertNext_new2() {
		return this;
	}
}
