/*
 * Holds the data for a drop-down chooser: its header text and image, the entries added so far,
 * which entry is selected, and the column layout used to draw it. The layout getters all branch on
 * the same image flag, so cell count, cell widths and total width stay consistent.
 */
package com.valberen.footballpocketmanager;

class c_TDropDown {
	/**
	 * The border width is not a parameter here and keeps its constructor default of 16.
	 */
	public final c_TDropDown m_TDropDown_new(int t__ID,String t_HeaderText,int t_settingTextCellWidth,String t_HeaderImage,boolean t_settingShowImage,boolean t_AllowSelectedTouch,int t_SelectedEntry) {
		this.m__ID=t__ID;
		this.m_HeaderText=t_HeaderText;
		this.m_HeaderImage=t_HeaderImage;
		this.m_settingTextCellWidth=t_settingTextCellWidth;
		this.m_settingShowImage=t_settingShowImage;
		this.m_AllowSelectedTouch=t_AllowSelectedTouch;
		this.m_SelectedEntry=t_SelectedEntry;
		return this;
	}
	public final c_TDropDown m_TDropDown_new2() {
		return this;
	}
	/**
	 * Grows the array by one on every call, so the new entry always sits at m_EntrySum-1; the
	 * third add lands at index 2 and, with t_set, makes 2 the selected entry.
	 */
	public final void p_Add41(String t_t,String t_g,int t_r,boolean t_set) {
		m_EntrySum+=1;
		m_Entry=(c_TDropList[])bb_std_lang.resize(m_Entry,m_EntrySum,c_TDropList.class);
		m_Entry[m_EntrySum-1]=new c_TDropList().m_TDropList_new(t_t,t_g,t_r);
		if(t_set){
			m_SelectedEntry=m_EntrySum-1;
		}
	}
	public final int p_GetCellSum() {
		if(m_settingShowImage){
			return 4;
		}
		return 3;
	}
	/**
	 * The widths add up to p_GetWidth: with the defaults and an image column, 16+64+368+16 = 464.
	 */
	public final int[] p_GetCellWidth() {
		if(m_settingShowImage){
			int[] t_stack=new int[4];
			t_stack[0]=m_settingBorderCellWidth;
			t_stack[1]=64;
			t_stack[2]=m_settingTextCellWidth;
			t_stack[3]=m_settingBorderCellWidth;
			return t_stack;
		}
		int[] t_stack2=new int[3];
		t_stack2[0]=m_settingBorderCellWidth;
		t_stack2[1]=m_settingTextCellWidth;
		t_stack2[2]=m_settingBorderCellWidth;
		return t_stack2;
	}
	public final int p_GetWidth() {
		if(m_settingShowImage){
			return m_settingBorderCellWidth*2+m_settingTextCellWidth+64;
		}
		return m_settingBorderCellWidth*2+m_settingTextCellWidth;
	}
	public final boolean p_HasImage() {
		return m_settingShowImage;
	}
	int m__ID;
	String m_HeaderText;
	String m_HeaderImage;
	int m_settingTextCellWidth;
	boolean m_settingShowImage;
	boolean m_AllowSelectedTouch;
	int m_SelectedEntry;
	int m_EntrySum;
	c_TDropList[] m_Entry;
	int m_settingBorderCellWidth;
	public c_TDropDown() {
		m__ID=0;
		m_HeaderText="";
		m_HeaderImage="";
		m_settingTextCellWidth=368;
		m_settingShowImage=false;
		m_AllowSelectedTouch=false;
		// -1 means no entry is selected.
		m_SelectedEntry=-1;
		m_EntrySum=0;
		m_Entry=new c_TDropList[0];
		m_settingBorderCellWidth=16;
	}
}
