/*
 * Holds one asset file's resource entries in load order, with flags marking it as queued and due
 * for release.
 */
package com.valberen.footballpocketmanager;

class c_myResourceAsset
{
	boolean m_isLoaded=false;
	c_List3 m_LoadingList=(new c_List3()).m_List_new();
	boolean m_shouldBeCleared=false;
	public c_myResourceAsset() {
	}
	public final void p_AddRessource(c_myResourceObject t_ressource){
		m_LoadingList.p_AddLast3(t_ressource);
	}
	public final c_myResourceAsset m_myResourceAsset_new(){
		m_isLoaded=false;
		return this;
	}
}
