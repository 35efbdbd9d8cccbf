/*
 * Holds one parsed query condition: an attribute id, the expected value, whether that value must
 * match exactly, and whether the item is special.
 */
package com.valberen.footballpocketmanager;

class c_XMLAttributeQueryItem {
	String m_id = "";
	String m_value = "";
	boolean m_required = false;
	boolean m_special = false;

	public final c_XMLAttributeQueryItem m_XMLAttributeQueryItem_new(String t_id, String t_value, boolean t_required, boolean t_special) {
		this.m_id = t_id;
		this.m_value = t_value;
		this.m_required = t_required;
		this.m_special = t_special;
		return this;
	}

	public final c_XMLAttributeQueryItem m_XMLAttributeQueryItem_new2() {
		return this;
	}
}
