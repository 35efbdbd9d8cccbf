/*
 * Holds one XML attribute as an id and value pair; both stay empty strings until the first method
 * sets them.
 */
package com.valberen.footballpocketmanager;

class c_XMLAttribute {
	String m_id = "";
	String m_value = "";

	public final c_XMLAttribute m_XMLAttribute_new(String t_id, String t_value) {
		this.m_id = t_id;
		this.m_value = t_value;
		return this;
	}

	public final c_XMLAttribute m_XMLAttribute_new2() {
		return this;
	}
}
