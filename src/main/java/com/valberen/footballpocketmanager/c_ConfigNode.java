package com.valberen.footballpocketmanager;

/**
 * Node of a c_Config tree: lowercased name, text value, attributes (names lowercased) and the
 * children in document order.
 */
class c_ConfigNode{
	String m_name="";
	String m_value="";
	c_ConfigNode m_parent=null;
	c_List m_children=new c_List().m_List_new();
	c_StringMap6 m_attributes=new c_StringMap6().m_StringMap_new();
	int m_line=0;
	int m_column=0;
	public final c_ConfigNode m_ConfigNode_new2(){
		return this;
	}
	public final void p_AddChild(c_ConfigNode t_child){
		t_child.m_parent=this;
		m_children.p_AddLast(t_child);
	}
	public final c_ConfigAttribute p_GetConfigAttribute(String t_name){
		return m_attributes.p_Get(t_name.toLowerCase());
	}
	public final String p_GetAttribute(String t_name,String t_default){
		c_ConfigAttribute t_attr=p_GetConfigAttribute(t_name);
		return t_attr==null ? t_default : t_attr.m_value;
	}
	public final void p_SetAttribute(String t_name,String t_value){
		c_ConfigAttribute t_attr=new c_ConfigAttribute().m_ConfigAttribute_new(t_name,t_value);
		m_attributes.p_Set(t_attr.m_name,t_attr);
	}
	/**
	 * Every node below this one with the name, at any depth, in document order.
	 */
	public final c_List p_FindNodesByName(String t_name){
		return p_CollectByName(t_name,new c_List().m_List_new());
	}
	final c_List p_CollectByName(String t_name,c_List t_out){
		c_Enumerator2 t_=m_children.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_ConfigNode t_child=t_.p_NextObject();
			if(t_child.m_name.compareTo(t_name)==0){
				t_out.p_AddLast(t_child);
			}
			t_child.p_CollectByName(t_name,t_out);
		}
		return t_out;
	}
	/**
	 * The nodes reached from this one through the '/'-separated child names, e.g. "appvars/var".
	 */
	public final c_List p_FindNodesByPath(String t_path){
		c_List t_level=new c_List().m_List_new();
		t_level.p_AddLast(this);
		String[] t_names=bb_std_lang.split(t_path,"/");
		for(int t_i=0;t_i<bb_std_lang.length(t_names);t_i=t_i+1){
			c_List t_next=new c_List().m_List_new();
			c_Enumerator2 t_=t_level.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_Enumerator2 t_2=t_.p_NextObject().m_children.p_ObjectEnumerator();
				while(t_2.p_HasNext()){
					c_ConfigNode t_child=t_2.p_NextObject();
					if(t_child.m_name.compareTo(t_names[t_i])==0){
						t_next.p_AddLast(t_child);
					}
				}
			}
			t_level=t_next;
		}
		return t_level;
	}
}
