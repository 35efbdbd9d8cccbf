/*
 * Int-keyed ordered map of c_TCommentaryList values; p_Add24 stores only under new keys and
 * reports false otherwise.
 */
package com.valberen.footballpocketmanager;

class c_IntMap9 extends c_MapBase<Integer,c_TCommentaryList,c_MapNode.Any<Integer,c_TCommentaryList>>{
	c_IntMap9(){
		super(c_MapNode.Any::new);
	}
	public final c_IntMap9 m_IntMap_new(){
		return this;
	}
	public final boolean p_Add24(int t_key,c_TCommentaryList t_value){
		return p_Add(t_key,t_value);
	}
}
