/*
 * Keeps named int, bool and string settings in static maps shared by every instance. Callers
 * declare variables with the Add methods, then p_LoadVars reads appvars/var nodes from a config
 * and routes each value by its text to a typed load, which only updates a declared variable of
 * matching type. Typed getters and setters likewise ignore mismatched types, returning the
 * default. p_SaveVars writes every declared variable back as one appvars string through
 * bb_app.g_SaveState.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

class c_myVarsystem
{
	/**
	 * Loaded names that were never declared land here instead of m_inVar.
	 */
	static c_StringMap4 m_inVar;
	static c_StringMap4 m_errorVar;

	public final c_myVarsystem m_myVarsystem_new(){
		// Only clears m_inVar; both maps must already exist before any add or load.
		if(m_inVar!=null){
			m_inVar.p_Clear();
		}
		return this;
	}
	public final void p_AddBoolVar(String t_name,boolean t_value){
		c_myBoolVar t_NewVar=new c_myBoolVar().m_myBoolVar_new(t_value,t_name);
		m_inVar.p_Set4(t_name,t_NewVar);
	}
	public final void p_AddIntVar(String t_name,int t_value){
		c_myIntVar t_NewVar=new c_myIntVar().m_myIntVar_new(t_value,t_name);
		m_inVar.p_Set4(t_name,t_NewVar);
	}
	public final void p_AddStringVar(String t_name,String t_value){
		c_myStringVar t_NewVar=new c_myStringVar().m_myStringVar_new(t_value,t_name);
		m_inVar.p_Set4(t_name,t_NewVar);
	}
	public final void p_LoadBoolVar(String t_name,boolean t_value){
		// A declared name of another type is left unchanged and not recorded anywhere.
		if(m_inVar.p_Contains2(t_name)){
			c_myVar t_tmpVar=m_inVar.p_Get(t_name);
			if(t_tmpVar.m_type==1){
				t_tmpVar.p_SetValue2(t_value);
			}
		}else{
			c_myBoolVar t_NewVar=new c_myBoolVar().m_myBoolVar_new(t_value,t_name);
			m_errorVar.p_Set4(t_name,t_NewVar);
		}
	}
	/**
	 * Accepts digits 0-9 with an optional leading minus, so "1.5" loads as a string. An empty string is not a number.
	 */
	static boolean m_IsNumber(String t_value){
		if(t_value.compareTo("")!=0){
			int t_i=0;
			do{
				// A lone "-" fails since the minus needs length above 1, and a minus past index 0,
				// as in "1-2", fails too.
				if((int)t_value.charAt(t_i)>=48 && (int)t_value.charAt(t_i)<=57 || t_i==0 && t_value.charAt(0)=='-' && t_value.length()>1){
				}else{
					return false;
				}
				t_i=t_i+1;
			}while(!(t_i>t_value.length()-1));
			return true;
		}
		return false;
	}
	public final void p_LoadIntVar(String t_name,int t_value){
		if(m_inVar.p_Contains2(t_name)){
			c_myVar t_tmpVar=m_inVar.p_Get(t_name);
			if(t_tmpVar.m_type==0){
				t_tmpVar.p_SetValue3(t_value);
			}
		}else{
			c_myIntVar t_NewVar=new c_myIntVar().m_myIntVar_new(t_value,t_name);
			m_errorVar.p_Set4(t_name,t_NewVar);
		}
	}
	public final void p_LoadStringVar(String t_name,String t_value){
		// The literal text "null" loads as an empty string.
		if(t_value.compareTo("null")==0){
			t_value="";
		}
		if(m_inVar.p_Contains2(t_name)){
			c_myVar t_tmpVar=m_inVar.p_Get(t_name);
			if(t_tmpVar.m_type==2){
				t_tmpVar.p_SetValue(t_value);
			}
		}else{
			c_myStringVar t_NewVar=new c_myStringVar().m_myStringVar_new(t_value,t_name);
			m_errorVar.p_Set4(t_name,t_NewVar);
		}
	}
	public final void p_LoadVars(String t_fpSource){
		c_Config t_fpmyVars=null;
		// An empty source reads the saved state instead.
		if(t_fpSource.compareTo("")!=0){
			t_fpmyVars=bb_engine_configreader.g_LoadConfig(t_fpSource);
		}else{
			t_fpmyVars=bb_engine_configreader.g_LoadConfig(bb_app.g_LoadState());
		}
		if(t_fpmyVars!=null){
			c_List t_NodeSet=t_fpmyVars.p_FindNodesByPath("appvars/var");
			if(t_NodeSet!=null){
				c_Enumerator2 t_=t_NodeSet.p_ObjectEnumerator();
				while(t_.p_HasNext()){
					c_ConfigNode t_Node=t_.p_NextObject();
					String t_TmpS=t_Node.p_GetAttribute("id","");
					// Nodes without an id are skipped.
					if(t_TmpS.compareTo("")!=0){
						// A missing value attribute defaults to "0", which loads as int 0 unless the
						// variable is declared as a string.
						String t_TmpSVal=t_Node.p_GetAttribute("value","0");
						// Declared string variables load as strings. Otherwise only exact lowercase
						// true/false count as booleans, so "True" loads as a string.
						if(m_inVar.p_Contains2(t_TmpS) && m_inVar.p_Get(t_TmpS).m_type==2){
							p_LoadStringVar(t_TmpS,t_TmpSVal);
						}else if(t_TmpSVal.compareTo("true")==0 || t_TmpSVal.compareTo("false")==0){
							boolean t_TmpSVal2=bb_myengine.g_ConvertToBool(t_TmpSVal,false);
							p_LoadBoolVar(t_TmpS,t_TmpSVal2);
						}else{
							if(m_IsNumber(t_TmpSVal)){
								int t_TmpSVal2=LangUtil.parseInt(t_TmpSVal.trim());
								p_LoadIntVar(t_TmpS,t_TmpSVal2);
							}else{
								p_LoadStringVar(t_TmpS,t_TmpSVal);
							}
						}
					}
				}
			}
		}
	}
	public final String p_GetStringVar(String t_name,String t_default){
		// Returns t_default both for unknown names and for a name declared with another type.
		if(m_inVar.p_Contains2(t_name)){
			c_myVar t_tmpVar=m_inVar.p_Get(t_name);
			if(t_tmpVar.m_type==2){
				return t_tmpVar.p_GetValueString();
			}
		}
		return t_default;
	}
	public final int p_GetIntVar(String t_name,int t_default){
		if(m_inVar.p_Contains2(t_name)){
			c_myVar t_tmpVar=m_inVar.p_Get(t_name);
			if(t_tmpVar.m_type==0){
				return t_tmpVar.p_GetValueInt();
			}
		}
		return t_default;
	}
	public final void p_SetVar(String t_name,boolean t_value){
		if(m_inVar.p_Contains2(t_name)){
			c_myVar t_tmpVar=m_inVar.p_Get(t_name);
			if(t_tmpVar.m_type==1){
				t_tmpVar.p_SetValue2(t_value);
			}
		}
	}
	public final void p_SetVar2(String t_name,int t_value){
		if(m_inVar.p_Contains2(t_name)){
			c_myVar t_tmpVar=m_inVar.p_Get(t_name);
			if(t_tmpVar.m_type==0){
				t_tmpVar.p_SetValue3(t_value);
			}
		}
	}
	public final void p_SetVar3(String t_name,String t_value){
		if(m_inVar.p_Contains2(t_name)){
			c_myVar t_tmpVar=m_inVar.p_Get(t_name);
			if(t_tmpVar.m_type==2){
				t_tmpVar.p_SetValue(t_value);
			}
		}
	}
	public final void p_SaveVars(boolean t_name){
		int t_i=m_inVar.p_Count();
		String t_tmpS="<appvars>";
		if(t_i>0){
			c_ValueEnumerator t_=m_inVar.p_Values().p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_myVar t_tmpVar=t_.p_NextObject();
				// Each variable becomes <var id=NAME value=VALUE /> without quotes, in map
				// enumeration order; with none the result is just <appvars></appvars>.
				t_tmpS=t_tmpS+("<var id="+t_tmpVar.m_name)+(" value="+t_tmpVar.p_GetVarString())+" />";
			}
		}
		t_tmpS=t_tmpS+"</appvars>";
		bb_app.g_SaveState(t_tmpS);
	}
	public final boolean p_GetBoolVar(String t_name,boolean t_default){
		if(m_inVar.p_Contains2(t_name)){
			c_myVar t_tmpVar=m_inVar.p_Get(t_name);
			if(t_tmpVar.m_type==1){
				return t_tmpVar.p_GetValueBool();
			}
		}
		return t_default;
	}
}
