/*
 * Builds a word lookup from XML word nodes keyed by their id attribute. The file named by t_name
 * loads first and the one named by t_value, if given, only fills ids still missing, since the
 * first text stored for an id is kept. Nodes with an empty id or empty text are skipped.
 * p_GetWord2 returns the caller's fallback for unknown ids.
 */
package com.valberen.footballpocketmanager;

class c_myWordList
{
	c_StringMap2 m_WordList;

	c_myWordList() {
		m_WordList=new c_StringMap2().m_StringMap_new();
	}
	public final c_myWordList m_myWordList_new(String t_name,String t_value){
		c_XMLError t_xmlError=new c_XMLError().m_XMLError_new();
		c_XMLDoc t_NewXMLGui=bb_engine_xml.g_ParseXML(bb_app.g_LoadString(t_name),t_xmlError,1);
		if(t_NewXMLGui!=null && t_xmlError.m_error==false){
			c_XMLNode t_CurrentNode=t_NewXMLGui.p_GetChild2("word");
			while((t_CurrentNode.m_valid)){
				String t_tmpS=t_CurrentNode.p_GetAttribute("id","");
				String t_XMLWord=t_CurrentNode.m_value;
				if(t_tmpS.compareTo("")!=0 && t_XMLWord.compareTo("")!=0 && m_WordList.p_Contains2(t_tmpS)==false){
					m_WordList.p_Add3(t_tmpS,t_XMLWord);
				}
				t_CurrentNode=t_CurrentNode.p_GetNextSibling("");
			}
		}else{
			// A parse error on the first file is printed; the second file is used whenever a
			// document comes back.
			if(t_xmlError.m_error==true){
				bb_std_lang.print(t_xmlError.m_message);
			}
		}
		if(t_value.compareTo("")!=0){
			c_XMLError t_xmlError2=new c_XMLError().m_XMLError_new();
			c_XMLDoc t_NewXMLGui2=bb_engine_xml.g_ParseXML(bb_app.g_LoadString(t_value),t_xmlError2,1);
			if(t_NewXMLGui2!=null){
				c_XMLNode t_CurrentNode2=t_NewXMLGui2.p_GetChild2("word");
				while((t_CurrentNode2.m_valid)){
					String t_tmpS2=t_CurrentNode2.p_GetAttribute("id","");
					String t_XMLWord2=t_CurrentNode2.m_value;
					if(t_tmpS2.compareTo("")!=0 && t_XMLWord2.compareTo("")!=0 && m_WordList.p_Contains2(t_tmpS2)==false){
						m_WordList.p_Add3(t_tmpS2,t_XMLWord2);
					}
					t_CurrentNode2=t_CurrentNode2.p_GetNextSibling("");
				}
			}
		}
		return this;
	}
	public final String p_GetWord2(String t_name,String t_value){
		if(m_WordList.p_Contains2(t_name)==false){
			return t_value;
		}
		return m_WordList.p_Get(t_name);
	}
	/**
	 * Returns the list as the constructor left it, holding no words.
	 */
	public final c_myWordList m_myWordList_new2(){
		return this;
	}
}
