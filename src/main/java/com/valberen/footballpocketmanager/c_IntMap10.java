/*
 * Int-keyed ordered map of c_TNewspaperArchives values using the generic node; p_Add26 adds only
 * when the key is new and returns false otherwise.
 */
package com.valberen.footballpocketmanager;

class c_IntMap10 extends c_MapBase<Integer,c_TNewspaperArchives,c_MapNode.Any<Integer,c_TNewspaperArchives>>{
	c_IntMap10(){
		super(c_MapNode.Any::new);
	}
	public final c_IntMap10 m_IntMap_new(){
		return this;
	}
	public final boolean p_Add26(int t_key,c_TNewspaperArchives t_value){
		return p_Add(t_key,t_value);
	}
}
