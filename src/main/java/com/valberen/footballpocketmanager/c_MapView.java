package com.valberen.footballpocketmanager;

/**
 * What p_Keys()/p_Values() of the numbered maps return: holds the enumerator that
 * p_ObjectEnumerator hands out.
 */
class c_MapView<E>{
	final E m_enum;
	c_MapView(E t_enum){
		m_enum=t_enum;
	}
	public final E p_ObjectEnumerator(){
		return m_enum;
	}
}
