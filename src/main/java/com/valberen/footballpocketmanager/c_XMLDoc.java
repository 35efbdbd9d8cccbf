/*
 * Root node of an XML tree whose m_doc points to itself. It keeps an empty node tied to this
 * document and a map from path strings to node lists. Its own path is registered there first,
 * while m_name keeps a lowercased copy of the path.
 */
package com.valberen.footballpocketmanager;

class c_XMLDoc extends c_XMLNode {
	c_XMLNode m_nullNode = null;
	String m_version = "";
	String m_encoding = "";
	c_StringMap9 m_paths = new c_StringMap9().m_StringMap_new();

	public final c_XMLDoc m_XMLDoc_new(String t_path, String t_version, String t_encoding) {
		super.m_XMLNode_new2();
		this.m_valid = true;
		this.m_doc = this;
		this.m_nullNode = new c_XMLNode().m_XMLNode_new("", false);
		this.m_nullNode.m_doc = this;
		this.m_name = t_path.toLowerCase();
		this.m_version = t_version;
		this.m_encoding = t_encoding;
		this.m_path = t_path;
		this.m_pathList = new c_List6().m_List_new();
		this.m_pathListNode = this.m_pathList.p_AddLast6(this);
		this.m_paths.p_Insert2(this.m_path, this.m_pathList);
		return this;
	}

	public final c_XMLDoc m_XMLDoc_new2() {
		super.m_XMLNode_new2();
		return this;
	}
}
