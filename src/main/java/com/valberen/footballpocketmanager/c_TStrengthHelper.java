/*
 * Keeps an int array of player strengths that p_Resize sizes and p_Sort reorders through
 * bb_gamefunction.g_fnSortLowToHigh. p_GetNext then counts m_PlayerSum down, so it returns
 * elements from the end of the array toward index 0.
 */
package com.valberen.footballpocketmanager;

class c_TStrengthHelper
{
	int[] m_PlayerStrengthArray;
	int m_ArrayStartID;
	int m_PlayerSum;
	public final void p_Resize(int t_PlayerSum)
	{
		m_ArrayStartID = bb_std_lang.length(m_PlayerStrengthArray) - 1;
		if(m_ArrayStartID < 0)
		{
			m_ArrayStartID = 0;
		}
		m_PlayerStrengthArray = (int[])bb_std_lang.resize(m_PlayerStrengthArray,t_PlayerSum,int.class);
		m_PlayerSum = t_PlayerSum;
	}
	public final void p_Sort()
	{
		m_PlayerStrengthArray = bb_gamefunction.g_fnSortLowToHigh(m_PlayerStrengthArray);
	}
	public final int p_GetNext()
	{
		// An exhausted helper returns 0, the same value as a stored strength of 0.
		if(m_PlayerSum <= 0){
			return 0;
		}
		m_PlayerSum -= 1;
		return m_PlayerStrengthArray[m_PlayerSum];
	}
	public c_TStrengthHelper()
	{
		m_PlayerStrengthArray = bb_std_lang.emptyIntArray;
		m_ArrayStartID = 0;
		m_PlayerSum = 0;
	}
	public final c_TStrengthHelper m_TStrengthHelper_new()
	{
		return this;
	}
}
