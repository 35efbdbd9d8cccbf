/*
 * Loads one XML document into memory and reads it through three node slots, indices 0 to 2.
 * p_Fopen parses the file, and p_ReadData points a slot at a named child of the root or of another
 * slot. The Get methods read attributes of that slot's node with a fallback value, and p_NextNode2
 * steps the slot to its next sibling.
 */
package com.valberen.footballpocketmanager;

class c_TXmlReader{
	c_XMLDoc m_xmlFile=null;
	c_XMLError m_xmlError=null;
	c_XMLNode[] m_xmlDATA=new c_XMLNode[3];
	public final void p_Close(){
		m_xmlFile=null;
		m_xmlError=null;
		m_xmlDATA[0]=null;
		m_xmlDATA[1]=null;
		m_xmlDATA[2]=null;
	}
	/**
	 * Returns false for an empty or unreadable file and for any parse error.
	 */
	public final boolean p_Fopen(String t_file){
		if(m_xmlFile!=null){
			p_Close();
		}
		String t_xmlText=bb_app.g_LoadString(t_file);
		if(t_xmlText.length()==0){
			return false;
		}
		m_xmlError=(new c_XMLError()).m_XMLError_new();
		m_xmlFile=bb_engine_xml.g_ParseXML(t_xmlText,m_xmlError,1);
		if(m_xmlFile!=null){
			if(!((m_xmlError).m_error)){
				return true;
			}
		}
		return false;
	}
	/**
	 * The parent slot must already be filled by an earlier call. The result is false when no child
	 * of that name exists.
	 */
	public final boolean p_ReadData(int t_blockID,String t_node,int t_blockIDParent){
		if(m_xmlDATA[t_blockID]!=null){
			m_xmlDATA[t_blockID]=null;
		}
		if(t_blockIDParent!=-1){
			m_xmlDATA[t_blockID]=(m_xmlDATA[t_blockIDParent]).p_GetChild2(t_node);
		}else{
			m_xmlDATA[t_blockID]=(m_xmlFile).p_GetChild2(t_node);
		}
		return m_xmlDATA[t_blockID]!=null;
	}
	public final int p_GetInt(int t_blockID,String t_attr,int t_optValue){
		return (m_xmlDATA[t_blockID]).p_GetAttribute4(t_attr,t_optValue);
	}
	public final String p_GetString(int t_blockID,String t_attr,String t_optValue){
		return (m_xmlDATA[t_blockID]).p_GetAttribute(t_attr,t_optValue);
	}
	public final void p_NextNode2(int t_blockID){
		m_xmlDATA[t_blockID]=(m_xmlDATA[t_blockID]).p_GetNextSibling("");
	}
	public final boolean p_GetBool(int t_blockID,String t_attr,boolean t_optValue){
		return bb_myengine.g_ConvertToBool((m_xmlDATA[t_blockID]).p_GetAttribute(t_attr,""),t_optValue);
	}
	public final float p_GetFloat(int t_blockID,String t_attr,float t_optValue){
		return (m_xmlDATA[t_blockID]).p_GetAttribute5(t_attr,t_optValue);
	}
	public final c_TXmlReader m_TXmlReader_new(){
		return this;
	}
}
