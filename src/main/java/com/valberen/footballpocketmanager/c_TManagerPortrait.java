/*
 * Loads manager portraits from main/manager.xml into a static map keyed by id, and serves them by
 * id or as a shuffled id list for one gender. Genders are coded "m"→0 and "f"→1, and any other
 * text gives -1, which rejects the row. Lookups and lists read only what m_Load put into the map.
 * The ids -1 and -3 are added to lists and answered in lookups without being stored in the map.
 */
package com.valberen.footballpocketmanager;

class c_TManagerPortrait extends Object{
	static c_IntMap6 m__PORTRAIT;
	public static int m_OnGetGender(String t_data){
		if(t_data.compareTo("m")==0){
			return 0;
		}else{
			if(t_data.compareTo("f")==0){
				return 1;
			}
		}
		return -1;
	}
	public static void m_AddManagerPortrait(int t_id,int t_gender,final String t_file){
		// The first entry with a given id wins and later duplicates are ignored. A portrait whose
		// file resolves to -1 is not stored.
		if(m__PORTRAIT.p_Contains(t_id)){
			return;
		}
		c_TPortrait t_portrait=new c_TPortrait().m_TPortrait_new(t_id,t_gender,t_file);
		if(t_portrait.m_pFile!=-1){
			m__PORTRAIT.p_Add14(t_id,t_portrait);
		}
	}
	public static boolean m_Load(){
		if(!bb_gameconfig.g_GameXML.p_Fopen("main/manager.xml")){
			return false;
		}
		if(!bb_gameconfig.g_GameXML.p_ReadData(0,"portrait",-1)){
			return false;
		}
		// Walks the nodes in read slot 0. A row is skipped if it lacks an id, a known gender or a
		// file name.
		while(bb_gameconfig.g_GameXML.m_xmlDATA[0].m_valid){
			int t_id=bb_gameconfig.g_GameXML.p_GetInt(0,"id",-1);
			int t_gender=m_OnGetGender(bb_gameconfig.g_GameXML.p_GetString(0,"gender",""));
			String t_file=bb_gameconfig.g_GameXML.p_GetString(0,"file","");
			if(t_id!=-1 && t_gender!=-1 && t_file.compareTo("")!=0){
				m_AddManagerPortrait(t_id,t_gender,t_file);
			}
			bb_gameconfig.g_GameXML.p_NextNode2(0);
		}
		return true;
	}
	public static c_Image m_GetManagerPortrait(int t_id,int t_gender){
		// Id -3 always gives the manager_3 image. An unknown id falls back to a generic image by
		// gender, and an unknown gender gives null.
		if(t_id==-3){
			return c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("manager_3");
		}
		if(m__PORTRAIT.p_Contains(t_id)){
			return m__PORTRAIT.p_Get2(t_id).p_GetImage();
		}else{
			if(t_gender==0){
				return c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("manager_1");
			}else{
				if(t_gender==1){
					return c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("manager_2");
				}
			}
		}
		return null;
	}
	public static int[] m_GetManagerList(int t_gender,boolean t_onlyoffers){
		int[] t_intlist=new int[0];
		c_TPortrait t_portrait=null;
		int t_count=0;
		c_ValueEnumerator13 t_enumerator=m__PORTRAIT.p_Values().p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			t_portrait=t_enumerator.p_NextObject();
			if(t_portrait.m_pGender==t_gender){
				t_count+=1;
				t_intlist=(int[])bb_std_lang.resize(t_intlist,t_count,int.class);
				t_intlist[t_count-1]=t_portrait.m_pId;
			}
		}
		// Example: shuffled ids [7,3,9] with count 3 are resized to [7,3,9,0,0], then become
		// [-1,3,9,7,-3]. With no portraits of that gender the result is [-1,-3].
		int[] t_sorted=bb_gamefunction.g_fnSortRandomArray(t_intlist);
		t_intlist=(int[])bb_std_lang.resize(t_sorted,t_count+2,int.class);
		// shuffled list gets -1 in front and -3 at the end; the displaced first id moves behind the others
		t_intlist[t_count]=t_intlist[0];
		t_intlist[0]=-1;
		t_intlist[t_count+1]=-3;
		t_count+=2;
		t_intlist=(int[])bb_std_lang.resize(t_intlist,t_count,int.class);
		return t_intlist;
	}
}
