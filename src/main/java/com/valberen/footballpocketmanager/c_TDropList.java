/*
 * One drop-down entry: its display text, an optional image name, and the value returned when it is
 * chosen.
 */
package com.valberen.footballpocketmanager;

class c_TDropList {
	public final c_TDropList m_TDropList_new(String t__txt,String t__img,int t__return) {
		this.m__txt=t__txt;
		this.m__img=t__img;
		this.m__return=t__return;
		return this;
	}
	public final c_TDropList m_TDropList_new2() {
		return this;
	}
	String m__txt;
	String m__img;
	int m__return;
	public c_TDropList() {
		m__txt="";
		m__img="";
		m__return=0;
	}
}
