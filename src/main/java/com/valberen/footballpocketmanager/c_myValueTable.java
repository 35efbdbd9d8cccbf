/*
 * Fixed-size int grid indexed [x][y]; writes outside it return false and reads return the caller's
 * default.
 */
package com.valberen.footballpocketmanager;

class c_myValueTable
{
	int[][] m_Table;
	int m_TableWidth;
	int m_TableHeight;

	c_myValueTable() {
		m_Table=new int[0][];
		m_TableWidth=0;
		m_TableHeight=0;
	}
	public final c_myValueTable m_myValueTable_new(int t_TabW,int t_TabH){
		m_Table=bb_myengine.g_InArr2D(t_TabW,t_TabH);
		m_TableWidth=t_TabW;
		m_TableHeight=t_TabH;
		return this;
	}
	public final boolean p_AddValue(int t_X,int t_Y,int t_Value){
		// Only upper bounds are checked, so indexes must be non-negative.
		if(t_X<m_TableWidth && t_Y<m_TableHeight){
			m_Table[t_X][t_Y]=t_Value;
			return true;
		}else{
			return false;
		}
	}
	public final int p_GetValue2(int t_X,int t_Y,int t_Default){
		if(t_X<m_TableWidth && t_Y<m_TableHeight){
			return m_Table[t_X][t_Y];
		}else{
			return t_Default;
		}
	}
}
