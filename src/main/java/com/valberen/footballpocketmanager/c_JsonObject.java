package com.valberen.footballpocketmanager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON object of string and int members. Text that does not parse gives an empty object.
 */
class c_JsonObject{
	JSONObject m_data=new JSONObject();
	public final c_JsonObject m_JsonObject_new(){
		return this;
	}
	public final c_JsonObject m_JsonObject_new3(String t_json){
		try{
			m_data=new JSONObject(t_json);
		}catch(JSONException t_e){
			m_data=new JSONObject();
		}
		return this;
	}
	public final boolean p_Contains2(String t_key){
		return m_data.has(t_key);
	}
	/**
	 * Getters give the default when the member is missing or of another type.
	 */
	public final int p_GetInt2(String t_key,int t_default){
		Object t_v=m_data.opt(t_key);
		return t_v instanceof Number ? ((Number)t_v).intValue() : t_default;
	}
	public final String p_GetString2(String t_key,String t_default){
		Object t_v=m_data.opt(t_key);
		return t_v instanceof String ? (String)t_v : t_default;
	}
	public final void p_SetInt(String t_key,int t_value){
		try{
			m_data.put(t_key,t_value);
		}catch(JSONException t_e){
		}
	}
	public final void p_SetString(String t_key,String t_value){
		try{
			m_data.put(t_key,t_value);
		}catch(JSONException t_e){
		}
	}
	public final String p_ToJson(){
		return m_data.toString();
	}
}
