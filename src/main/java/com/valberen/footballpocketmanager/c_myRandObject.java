/*
 * Holds one weighted value for c_myRandom. The constructor clamps the weight to 1..100, so 150
 * becomes 100 and 0 becomes 1.
 */
package com.valberen.footballpocketmanager;

class c_myRandObject extends Object{
	int m_Value=0;
	int m_Weight=0;
	/**
	 * This entry's share of the total weight, filled in by c_myRandom.p_UpdateWeight.
	 */
	int m_CalcedWeight=0;
	public final c_myRandObject m_myRandObject_new(int t_Value,int t_Weight){
		this.m_Value=t_Value;
		this.m_Weight=t_Weight;
		if(t_Weight>100){
			this.m_Weight=100;
		}
		if(this.m_Weight<1){
			this.m_Weight=1;
		}
		return this;
	}
	public final c_myRandObject m_myRandObject_new2(){
		return this;
	}
}
