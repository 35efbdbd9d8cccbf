/*
 * Picks keys at random by weight. Numbers are stored in m_RandMap, and any change sets
 * m__NeedUpdate, so p_GetNextNumber recomputes the shares before drawing. Static helpers give
 * plain random ints, floats and yes/no answers.
 */
package com.valberen.footballpocketmanager;

class c_myRandom extends Object{
	public static int m_RandInteger(int t_min,int t_max){
		// Every value gets a slice of width 1. For example, 1..3 draws from 0.0 up to below 3.0,
		// which truncates to 0, 1 or 2 and yields 1, 2 or 3.
		return t_min+(int)(bb_random.g_Rnd3((float)(t_max-t_min+1)));
	}
	int m_MaxWeightValue=0;
	c_IntMap16 m_RandMap=(new c_IntMap16()).m_IntMap_new();
	boolean m__NeedUpdate=false;
	public final void p_ClearAll(){
		m_RandMap.p_Clear();
	}
	public final void p_AddNumber(int t_Key,int t_Weight){
		c_myRandObject t_New=null;
		// A key that is already present is ignored and keeps its weight; p_EditNumber changes it.
		if(m_RandMap.p_Get2(t_Key)==null){
			t_New=(new c_myRandObject()).m_myRandObject_new(t_Key,t_Weight);
			m_RandMap.p_Add38(t_Key,t_New);
			m__NeedUpdate=true;
		}
	}
	public final void p_UpdateWeight(){
		c_ValueEnumerator5 t_=null;
		c_myRandObject t_temp=null;
		int t_MaxWeight=0;
		m_MaxWeightValue=0;
		t_=m_RandMap.p_Values().p_ObjectEnumerator();
		while(t_.p_HasNext()){
			t_temp=t_.p_NextObject();
			t_MaxWeight+=t_temp.m_Weight;
		}
		// each entry's share of the total weight, in tenths of a percent
		t_=m_RandMap.p_Values().p_ObjectEnumerator();
		while(t_.p_HasNext()){
			t_temp=t_.p_NextObject();
			// Uses integer math: weights 30 and 70 give 300 and 700, while weights 1, 1 and 1 give
			// 33*10 = 330 each, totalling 990 rather than 1000.
			t_temp.m_CalcedWeight=((t_temp.m_Weight*100)/t_MaxWeight)*10;
			m_MaxWeightValue+=t_temp.m_CalcedWeight;
		}
	}
	public final int p_GetNextNumber(){
		int t_Position=0;
		c_myRandObject t_Last=null;
		c_ValueEnumerator5 t_=null;
		if(m__NeedUpdate){
			m__NeedUpdate=false;
			p_UpdateWeight();
		}
		// The draw covers 0 up to m_MaxWeightValue, and each entry then consumes its share in
		// turn. With shares 300 and 700, a position of 450 passes the first (450 - 300 = 150) and
		// returns the second entry's value.
		t_Position=(int)(bb_random.g_Rnd2(0.0f,(float)m_MaxWeightValue/100.0f)*100.0f);
		t_=m_RandMap.p_Values().p_ObjectEnumerator();
		while(t_.p_HasNext()){
			t_Last=t_.p_NextObject();
			if(t_Last.m_CalcedWeight>t_Position){
				return t_Last.m_Value;
			}
			t_Position=t_Position-t_Last.m_CalcedWeight;
		}
		return t_Last.m_Value;
	}
	static c_myRandom m_randomer;
	/**
	 * Uses the shared m_randomer, which must be assigned before the first call. A percent of 100
	 * or more returns true at once; 30 gives key 1 weight 30 against key 2 weight 70.
	 */
	public static boolean m_RandAnswer(int t_Percent){
		if(t_Percent<0){
			t_Percent=0;
		}
		if(t_Percent>=100){
			return true;
		}
		// ClearAll does not set the update flag; the two p_AddNumber calls below do.
		c_myRandom.m_randomer.p_ClearAll();
		c_myRandom.m_randomer.p_AddNumber(1,t_Percent);
		c_myRandom.m_randomer.p_AddNumber(2,100-t_Percent);
		return c_myRandom.m_randomer.p_GetNextNumber()==1;
	}
	public final void p_DeleteNumber(int t_key){
		if(m_RandMap.p_Get2(t_key)!=null){
			m_RandMap.p_Remove2(t_key);
			m__NeedUpdate=true;
		}
	}
	public final int p_Count(){
		return m_RandMap.p_Count();
	}
	public final void p_EditNumber(int t_key,int t_Weight){
		c_myRandObject t_temp=m_RandMap.p_Get2(t_key);
		if(t_temp!=null){
			// Applies the same 1..100 clamp as c_myRandObject's constructor.
			if(t_Weight>100){
				t_Weight=100;
			}
			if(t_Weight<1){
				t_Weight=1;
			}
			t_temp.m_Weight=t_Weight;
			m__NeedUpdate=true;
		}
	}
	public static float m_RandFloat(float t_Min,float t_Max){
		return bb_random.g_Rnd2(t_Min,t_Max);
	}
	public final c_myRandom m_myRandom_new(){
		m_MaxWeightValue=0;
		return this;
	}
}
