/*
 * Builds and queries an XML element tree whose element names and attribute keys are lowercased, so
 * matching ignores case. Each node keeps links to its parent, first and last child, and siblings,
 * plus an m_children list. p_AddChild2 wires a new child into all of these and registers it in the
 * document's path index, m_doc.m_paths, which maps a path string to the list of nodes with that
 * path. The single-node lookups walk the sibling chain and return the document's m_nullNode
 * instead of null when nothing matches. The attribute getters fall back to a default or an empty
 * string. Setters and p_AddChild2 do nothing on a node whose m_valid is false.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

class c_XMLNode{
	String m_value;
	String m_name;
	/**
	 * When false, every setter returns without effect and p_AddChild2 returns null. Nodes made by
	 * p_AddChild2 are valid; a node made by m_XMLNode_new2 keeps false.
	 */
	boolean m_valid;
	c_XMLDoc m_doc;
	String m_path;
	/**
	 * This is the shared list from the document's path index holding every node with the same
	 * m_path; m_pathListNode is this node's own entry in it.
	 */
	c_List6 m_pathList;
	c_Node19 m_pathListNode;
	c_XMLNode m_parent;
	int m_line;
	int m_column;
	int m_offset;
	c_StringMap10 m_attributes;
	c_XMLNode m_lastChild;
	c_XMLNode m_nextSibling;
	c_XMLNode m_previousSibling;
	c_XMLNode m_firstChild;
	/**
	 * Holds the same children in the same order as the m_firstChild/m_nextSibling chain, because
	 * p_AddChild2 appends to both.
	 */
	c_List6 m_children;
	c_XMLNode(){
		m_value="";
		m_name="";
		m_valid=false;
		m_doc=null;
		m_path="";
		m_pathList=null;
		m_pathListNode=null;
		m_parent=null;
		m_line=0;
		m_column=0;
		m_offset=0;
		m_attributes=new c_StringMap10().m_StringMap_new();
		m_lastChild=null;
		m_nextSibling=null;
		m_previousSibling=null;
		m_firstChild=null;
		m_children=new c_List6().m_List_new();
	}
	/**
	 * An empty name keeps the default empty m_name. Any other name is lowercased, and lookups
	 * lowercase their argument too.
	 */
	public final c_XMLNode m_XMLNode_new( String t_pName,boolean t_pValid ){
		if( t_pName.length()!=0 ){
			this.m_name=t_pName.toLowerCase();
		}
		this.m_valid=t_pValid;
		return this;
	}
	/**
	 * Sets the attribute to an empty value, creating it if absent; the key is lowercased first, so
	 * "ID" and "id" share one entry.
	 */
	public final void p_SetAttribute2( String t_pKey ){
		if( !m_valid ) return;
		t_pKey=t_pKey.toLowerCase();
		c_XMLAttribute t_attrib=m_attributes.p_Get( t_pKey );
		if( t_attrib==null ){
			m_attributes.p_Insert3( t_pKey,new c_XMLAttribute().m_XMLAttribute_new( t_pKey,"" ) );
		}else{
			t_attrib.m_value="";
		}
	}
	/**
	 * Booleans are stored as "1" or "0", which p_GetAttribute3 reads back as well as "true" and
	 * "false".
	 */
	public final void p_SetAttribute3( String t_pKey,boolean t_pValue ){
		if( !m_valid ) return;
		t_pKey=t_pKey.toLowerCase();
		c_XMLAttribute t_attrib=m_attributes.p_Get( t_pKey );
		if( t_attrib==null ){
			m_attributes.p_Insert3( t_pKey,new c_XMLAttribute().m_XMLAttribute_new( t_pKey,String.valueOf( t_pValue?1:0) ) );
		}else{
			t_attrib.m_value=String.valueOf( t_pValue?1:0);
		}
	}
	/**
	 * Stores the decimal text of the int, e.g. 42 becomes "42", which p_GetAttribute4 parses back.
	 */
	public final void p_SetAttribute4( String t_pKey,int t_pValue ){
		if( !m_valid ) return;
		t_pKey=t_pKey.toLowerCase();
		c_XMLAttribute t_attrib=m_attributes.p_Get( t_pKey );
		if( t_attrib==null ){
			m_attributes.p_Insert3( t_pKey,new c_XMLAttribute().m_XMLAttribute_new( t_pKey,String.valueOf( t_pValue) ) );
		}else{
			t_attrib.m_value=String.valueOf( t_pValue);
		}
	}
	public final void p_SetAttribute5( String t_pKey,float t_pValue ){
		if( !m_valid ) return;
		t_pKey=t_pKey.toLowerCase();
		c_XMLAttribute t_attrib=m_attributes.p_Get( t_pKey );
		if( t_attrib==null ){
			m_attributes.p_Insert3( t_pKey,new c_XMLAttribute().m_XMLAttribute_new( t_pKey,String.valueOf( t_pValue) ) );
		}else{
			t_attrib.m_value=String.valueOf( t_pValue);
		}
	}
	public final void p_SetAttribute( String t_pKey,String t_pValue ){
		if( !m_valid ) return;
		t_pKey=t_pKey.toLowerCase();
		c_XMLAttribute t_attrib=m_attributes.p_Get( t_pKey );
		if( t_attrib==null ){
			m_attributes.p_Insert3( t_pKey,new c_XMLAttribute().m_XMLAttribute_new( t_pKey,t_pValue ) );
		}else{
			t_attrib.m_value=t_pValue;
		}
	}
	/**
	 * Requires m_doc to be non-null, since the child inherits it and the path index is read from
	 * it.
	 */
	public final c_XMLNode p_AddChild2( String t_pName,String t_pRequire,String t_pValue ){
		if( !m_valid ) return null;
		c_XMLNode t_pChild=new c_XMLNode().m_XMLNode_new( t_pName,true );
		t_pChild.m_doc=m_doc;
		t_pChild.m_parent=this;
		t_pChild.m_value=t_pValue;
		// The child's path is the parent's m_path, one separator character and the lowercased
		// child name, so nodes reached through the same chain of names share one path key.
		t_pChild.m_path=m_path+String.valueOf( (char)47)+t_pChild.m_name;
		t_pChild.m_pathList=m_doc.m_paths.p_Get( t_pChild.m_path );
		// The first node at a path creates the list and stores it in m_doc.m_paths; later nodes
		// with that path join the same list.
		if( t_pChild.m_pathList==null ){
			t_pChild.m_pathList=new c_List6().m_List_new();
			m_doc.m_paths.p_Set11( t_pChild.m_path,t_pChild.m_pathList );
		}
		t_pChild.m_pathListNode=t_pChild.m_pathList.p_AddLast6( t_pChild );
		// A non-empty t_pRequire is parsed as an attribute query, and each of its id/value items
		// is written onto the child, so the child starts with those attributes.
		if( t_pRequire.length()!=0 ){
			c_XMLAttributeQuery t_query=new c_XMLAttributeQuery().m_XMLAttributeQuery_new( t_pRequire );
			if( t_query.p_Length2()>0 ){
				int t_i=0;
				do{
					if( t_i>=t_query.p_Length2() ){
						break;
					}
					t_pChild.p_SetAttribute( t_query.m_items[t_i].m_id,t_query.m_items[t_i].m_value );
					t_i=t_i+1;
				}while(!(false));
			}
		}
		// Appends at the end of the sibling chain; when there are no children yet, the new node
		// becomes both first and last.
		if( m_lastChild!=null ){
			m_lastChild.m_nextSibling=t_pChild;
			t_pChild.m_previousSibling=m_lastChild;
			m_lastChild=t_pChild;
		}else{
			m_firstChild=t_pChild;
			m_lastChild=t_pChild;
		}
		m_children.p_AddLast6( t_pChild );
		return t_pChild;
	}
	/**
	 * Returns m_nullNode rather than null when there are no children, so calls can be chained
	 * without null checks.
	 */
	public final c_XMLNode p_GetChild(){
		if( m_firstChild==null ){
			return this.m_doc.m_nullNode;
		}
		return m_firstChild;
	}
	/**
	 * A linear scan that returns the first child whose name equals the lowercased argument.
	 */
	public final c_XMLNode p_GetChild2( String t_pName ){
		if( m_firstChild==null ){
			return this.m_doc.m_nullNode;
		}
		t_pName=t_pName.toLowerCase();
		for( c_XMLNode t_child=m_firstChild;t_child!=null;t_child=t_child.m_nextSibling ){
			if( t_child.m_name.compareTo( t_pName )==0 ){
				return t_child;
			}
		}
		return this.m_doc.m_nullNode;
	}
	public final c_XMLAttribute p_GetXMLAttribute( String t_pAttribute ){
		return m_attributes.p_Get( t_pAttribute.toLowerCase() );
	}
	/**
	 * Unlike p_GetChildren3, an empty t_pName is not a wildcard here: it matches only children
	 * whose name is empty, and the child must also pass the attribute query.
	 */
	public final c_XMLNode p_GetChild3( String t_pName,String t_pAttributes ){
		if( m_firstChild==null ){
			return m_doc.m_nullNode;
		}
		t_pName=t_pName.toLowerCase();
		c_XMLAttributeQuery t_query=new c_XMLAttributeQuery().m_XMLAttributeQuery_new( t_pAttributes );
		for( c_XMLNode t_child=m_firstChild;t_child!=null;t_child=t_child.m_nextSibling ){
			if( t_child.m_name.compareTo( t_pName )==0 ){
				if( t_query.p_Test( t_child ) ){
					return t_child;
				}
			}
		}
		return m_doc.m_nullNode;
	}
	/**
	 * A missing key gives an empty string, the same result as a key set by p_SetAttribute2.
	 */
	public final String p_GetAttribute2( String t_pKey ){
		t_pKey=t_pKey.toLowerCase();
		c_XMLAttribute t_attribute=m_attributes.p_Get( t_pKey );
		if( t_attribute==null ){
			return "";
		}
		return t_attribute.m_value;
	}
	/**
	 * Only the exact texts "true", "false", "1" and "0" are recognised; anything else gives
	 * the default.
	 */
	public final boolean p_GetAttribute3( String t_pKey,boolean t_pDefaultValue ){
		t_pKey=t_pKey.toLowerCase();
		c_XMLAttribute t_attribute=m_attributes.p_Get( t_pKey );
		if( t_attribute==null ){
			return t_pDefaultValue;
		}
		if( t_attribute.m_value.compareTo( "true" )==0 || t_attribute.m_value.compareTo( "1" )==0 ){
			return true;
		}
		if( t_attribute.m_value.compareTo( "false" )==0 || t_attribute.m_value.compareTo( "0" )==0 ){
			return false;
		}
		return t_pDefaultValue;
	}
	/**
	 * A missing key or an empty stored value gives the default. Otherwise the trimmed text goes to
	 * LangUtil.parseInt, e.g. " 7 " gives 7.
	 */
	public final int p_GetAttribute4( String t_pKey,int t_pDefaultValue ){
		t_pKey=t_pKey.toLowerCase();
		c_XMLAttribute t_attribute=m_attributes.p_Get( t_pKey );
		if( t_attribute==null ){
			return t_pDefaultValue;
		}
		if( t_attribute.m_value.compareTo( "" )==0 ){
			return t_pDefaultValue;
		}
		return LangUtil.parseInt((t_attribute.m_value).trim());
	}
	/**
	 * Only a missing key gives the default; any stored value is trimmed and handed to
	 * LangUtil.parseFloat.
	 */
	public final float p_GetAttribute5( String t_pKey,float t_pDefaultValue ){
		t_pKey=t_pKey.toLowerCase();
		c_XMLAttribute t_attribute=m_attributes.p_Get( t_pKey );
		if( t_attribute==null ){
			return t_pDefaultValue;
		}
		return LangUtil.parseFloat( (t_attribute.m_value).trim());
	}
	public final String p_GetAttribute( String t_pKey,String t_pDefaultValue ){
		t_pKey=t_pKey.toLowerCase();
		c_XMLAttribute t_attribute=m_attributes.p_Get( t_pKey );
		if( t_attribute==null ){
			return t_pDefaultValue;
		}
		return t_attribute.m_value;
	}
	/**
	 * Appends to t_pOutput when one is given, so several calls can collect into one list; a null
	 * argument gets a fresh list.
	 */
	public final c_List6 p_GetChildren( c_List6 t_pOutput ){
		if( t_pOutput==null ){
			t_pOutput=new c_List6().m_List_new();
		}
		if( m_firstChild==null ){
			return t_pOutput;
		}
		if( m_firstChild!=null ){
			c_XMLNode t_child=m_firstChild;
			while( t_child!=null ){
				t_pOutput.p_AddLast6( t_child );
				t_child=t_child.m_nextSibling;
			}
		}
		return t_pOutput;
	}
	/**
	 * An empty name returns the output list untouched rather than matching every child.
	 */
	public final c_List6 p_GetChildren2( String t_pName,c_List6 t_pOutput ){
		if( t_pOutput==null ){
			t_pOutput=new c_List6().m_List_new();
		}
		if( m_firstChild==null || t_pName.length()==0 ){
			return t_pOutput;
		}
		t_pName=t_pName.toLowerCase();
		if( m_firstChild!=null ){
			c_XMLNode t_child=m_firstChild;
			while( t_child!=null ){
				if( t_child.m_name.compareTo( t_pName )==0 ){
					t_pOutput.p_AddLast6( t_child );
				}
				t_child=t_child.m_nextSibling;
			}
		}
		return t_pOutput;
	}
	public final c_List6 p_GetChildren3( String t_pName,String t_pAttributes,c_List6 t_pOutput ){
		if( t_pOutput==null ){
			t_pOutput=new c_List6().m_List_new();
		}
		// Returns early only when both filters are empty. An empty name alone acts as a wildcard
		// in the loop below, so only the attribute query decides.
		if( m_firstChild==null || t_pName.length()==0 && t_pAttributes.length()==0 ){
			return t_pOutput;
		}
		t_pName=t_pName.toLowerCase();
		c_XMLAttributeQuery t_query=new c_XMLAttributeQuery().m_XMLAttributeQuery_new( t_pAttributes );
		if( m_firstChild!=null ){
			c_XMLNode t_child=m_firstChild;
			while( t_child!=null ){
				if( t_pName.length()==0 || t_child.m_name.compareTo( t_pName )==0 ){
					if( t_query.p_Test( t_child ) ){
						t_pOutput.p_AddLast6( t_child );
					}
				}
				t_child=t_child.m_nextSibling;
			}
		}
		return t_pOutput;
	}
	/**
	 * An empty name returns the immediate next sibling. Otherwise the scan skips siblings that
	 * don't match and returns the first one with that name.
	 */
	public final c_XMLNode p_GetNextSibling( String t_pName ){
		if( m_nextSibling==null ){
			return m_doc.m_nullNode;
		}
		if( t_pName.length()==0 ){
			return m_nextSibling;
		}
		t_pName=t_pName.toLowerCase();
		for( c_XMLNode t_next=m_nextSibling;t_next!=null;t_next=t_next.m_nextSibling ){
			if( t_next.m_name.compareTo( t_pName )==0 ){
				return t_next;
			}
		}
		return m_doc.m_nullNode;
	}
	/**
	 * Works like p_GetNextSibling, but the sibling must also pass the attribute query. An empty
	 * name with a non-empty query checks every later sibling.
	 */
	public final c_XMLNode p_GetNextSibling2( String t_pName,String t_pAttributes ){
		if( m_nextSibling==null ){
			return m_doc.m_nullNode;
		}
		if( t_pName.length()==0 && t_pAttributes.length()==0 ){
			return m_nextSibling;
		}
		t_pName=t_pName.toLowerCase();
		c_XMLAttributeQuery t_query=new c_XMLAttributeQuery().m_XMLAttributeQuery_new( t_pAttributes );
		for( c_XMLNode t_next=m_nextSibling;t_next!=null;t_next=t_next.m_nextSibling ){
			if( t_pName.length()==0 || t_next.m_name.compareTo( t_pName )==0 ){
				if( t_query.p_Test( t_next ) ){
					return t_next;
				}
			}
		}
		return m_doc.m_nullNode;
	}
	/**
	 * Returns the node unchanged, so m_valid stays false and the setters and p_AddChild2 do
	 * nothing on it.
	 */
	public final c_XMLNode m_XMLNode_new2(){
		return this;
	}
}
