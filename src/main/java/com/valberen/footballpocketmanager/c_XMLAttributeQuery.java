/*
 * Turns a query string into a growable array of conditions and tests an XML node against all of
 * them. The constructor reads the string once. It gathers an id in a buffer until '=' or '&', then
 * gathers a value. It adds an item at each '&' and at the end of the string. p_Test then checks
 * the node against the items in order.
 */
package com.valberen.footballpocketmanager;

class c_XMLAttributeQuery {
	int m_count = 0;
	c_XMLAttributeQueryItem[] m_items = new c_XMLAttributeQueryItem[0];
	/**
	 * The items array grows by this many slots whenever m_count reaches its length, so m_count,
	 * not the array length, is the real item count.
	 */
	int m_chunk = 32;

	// Parses a query of '&'-separated items, each "id" or "id=value"; a leading '@' marks a special item, '\' escapes a character.
	public final c_XMLAttributeQuery m_XMLAttributeQuery_new(String t_query) {
		boolean t_escaping = false;
		String t_id = "";
		String t_value = "";
		boolean t_buildingId = false;
		boolean t_update = false;
		boolean t_addItem = false;
		boolean t_hasEquals = false;
		boolean t_required = false;
		boolean t_special = false;
		c_XMLStringBuffer t_buffer = new c_XMLStringBuffer().m_XMLStringBuffer_new(256);
		for (int t_i = 0; t_i < t_query.length(); t_i = t_i + 1) {
			int t_c = (int) t_query.charAt(t_i);
			if (t_escaping) {
				t_buffer.p_Add11(t_c);
				t_escaping = false;
			} else {
				if (t_c == 38) {
					t_update = true;
					t_addItem = true;
				} else if (t_c == 61) {
					t_update = true;
					t_hasEquals = true;
				} else if (t_c == 64) {
					// '@' marks the item special only before any id character is buffered; once a
					// value is being built it is kept literally.
					if (!t_buildingId) {
						if (t_buffer.p_Length2() == 0) {
							t_special = true;
						}
					} else {
						t_buffer.p_Add11(t_c);
					}
				} else if (t_c == 92) {
					t_escaping = true;
				} else {
					if (t_buildingId) {
						t_buffer.p_Add11(t_c);
					} else {
						// Before the id is flushed, only letters, digits, '-' and '_' are kept;
						// value characters are kept as they are.
						if ((t_c) == 45 || (t_c) == 95 || t_c >= 48 && t_c <= 57 || t_c >= 65 && t_c <= 90 || t_c >= 97 && t_c <= 122) {
							t_buffer.p_Add11(t_c);
						}
					}
				}
			}
			// The last character always forces a flush. "name=" ends on '=' with an empty value,
			// so it becomes a required empty match; "name" yields a presence-only item.
			if (t_i == t_query.length() - 1) {
				// A trailing backslash inside a value is kept literally.
				if (t_escaping && t_buildingId) {
					t_buffer.p_Add11(92);
				}
				if (t_hasEquals && t_buffer.p_Length2() == 0 || t_c == 61 && t_update && !t_buildingId) {
					t_update = true;
					t_addItem = true;
					t_required = true;
				} else {
					t_update = true;
					t_addItem = true;
				}
			}
			if (t_update) {
				if (!t_buildingId) {
					t_id = t_buffer.p_value();
					t_buffer.p_Clear();
					// An empty id leaves buildingId false, so the pending add is dropped; "&&"
					// yields no items.
					if (t_id.length() > 0) {
						t_buildingId = true;
					} else {
						t_buildingId = false;
					}
					t_update = false;
				} else {
					t_value = t_buffer.p_value();
					t_buffer.p_Clear();
					t_update = false;
					// Any flushed value, even an empty one, makes the item need an exact match.
					t_required = true;
				}
			}
			if (t_addItem) {
				if (t_buildingId) {
					if (m_count == bb_std_lang.length(this.m_items)) {
						this.m_items = (c_XMLAttributeQueryItem[]) bb_std_lang.resize(this.m_items, bb_std_lang.length(this.m_items) + this.m_chunk,
								c_XMLAttributeQueryItem.class);
					}
					this.m_items[m_count] = new c_XMLAttributeQueryItem().m_XMLAttributeQueryItem_new(t_id, t_value, t_required, t_special);
					m_count = m_count + 1;
					t_id = "";
					t_value = "";
					t_buildingId = false;
					t_addItem = false;
					t_required = false;
					t_special = false;
				} else {
					t_addItem = false;
				}
			}
		}
		return this;
	}

	/**
	 * Passes only if each non-special item's attribute exists and, when required, equals the item
	 * value exactly. Special "value" items compare the node's m_value; other special ids are
	 * skipped. It stops at the first failure, and an empty query passes.
	 */
	public final boolean p_Test(c_XMLNode t_node) {
		boolean t_result = true;
		for (int t_i = 0; t_i < m_count; t_i = t_i + 1) {
			if (!m_items[t_i].m_special) {
				c_XMLAttribute t_attribute = t_node.p_GetXMLAttribute(m_items[t_i].m_id);
				if (t_attribute == null) {
					t_result = false;
				} else if (m_items[t_i].m_required && t_attribute.m_value.compareTo(m_items[t_i].m_value) != 0) {
					t_result = false;
				}
			} else if (m_items[t_i].m_id.compareTo("value") == 0) {
				if (m_items[t_i].m_required && t_node.m_value.compareTo(m_items[t_i].m_value) != 0) {
					t_result = false;
				}
			}
			if (!t_result) {
				break;
			}
		}
		return t_result;
	}

	public final c_XMLAttributeQuery m_XMLAttributeQuery_new2() {
		return this;
	}

	public final int p_Length2() {
		return m_count;
	}
}
