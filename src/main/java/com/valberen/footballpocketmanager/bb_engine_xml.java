/*
 * Turns XML text into a c_XMLDoc tree in one left-to-right pass over the string. g_ParseXML keeps
 * a stack of open elements and a matching stack of text buffers, pushing on '>' and popping on a
 * matching close tag, which stores the trimmed buffer as the element's value. g_XMLName,
 * g_XMLSpace and g_XMLSkip move the index over names, whitespace and skipped blocks. Every error
 * goes through g_XMLFail, which fills t_error with a line and column and returns null.
 */
package com.valberen.footballpocketmanager;

import java.util.ArrayList;

class bb_engine_xml {
	/**
	 * Parses t_text into a c_XMLDoc that is the root element itself. Element and attribute names
	 * are lowercased (by c_XMLDoc/c_XMLNode); entities are not decoded. Skipped: the <?xml ?>
	 * line and other <?..?>, <!..> declarations, comments and text outside the root. CDATA text is
	 * kept raw. In element text CR and LF are dropped, runs of space/TAB become one space and the
	 * text is trimmed. A parse error (including no root element) sets t_error and returns null.
	 * t_options is always 1 (strip whitespace) in this game.
	 */
	public static c_XMLDoc g_ParseXML(String t_text, c_XMLError t_error, int t_options) {
		t_error.p_Reset();
		c_XMLDoc t_doc = null;
		// t_open and t_texts always have the same size; entry k of t_texts collects the text of
		// open element k.
		ArrayList<c_XMLNode> t_open = new ArrayList<c_XMLNode>();
		ArrayList<c_XMLStringBuffer> t_texts = new ArrayList<c_XMLStringBuffer>();
		int t_len = t_text.length();
		int t_i = 0;
		while (t_i < t_len) {
			char t_c = t_text.charAt(t_i);
			// The innermost open element's buffer, or null outside the root, which is how stray
			// text gets dropped.
			c_XMLStringBuffer t_buf = t_open.isEmpty() ? null : t_texts.get(t_texts.size() - 1);
			if (t_c != '<') {
				if (t_c == '>') {
					return g_XMLFail(t_error, "unexpected '>'", t_text, t_i);
				}
				// text outside the root element is ignored
				if (t_buf != null && (t_c == ' ' || t_c == '\t')) {
					// A space is added only when the last stored char is not one already, so "a \t
					// b" is stored as "a b".
					if (t_buf.p_Last2(32) != 32) {
						t_buf.p_Add11(32);
					}
				} else if (t_buf != null && t_c != '\n' && t_c != '\r') {
					t_buf.p_Add11(t_c);
				}
				t_i += 1;
				continue;
			}
			// Comments and CDATA are tested before the plain "<!" case, because both of their
			// openers also start with "<!".
			if (t_text.startsWith("<!--", t_i)) {
				t_i = g_XMLSkip(t_text, t_i, "-->");
			} else if (t_text.startsWith("<![CDATA[", t_i)) {
				int t_end = t_text.indexOf("]]>", t_i);
				if (t_buf == null || t_end < 0) {
					return g_XMLFail(t_error, "bad CDATA", t_text, t_i);
				}
				// Offset 9 is the length of "<![CDATA["; this content is added raw, without space
				// collapsing.
				t_buf.p_Add12(t_text.substring(t_i + 9, t_end));
				t_i = t_end + 3;
			} else if (t_text.startsWith("<?", t_i)) {
				t_i = g_XMLSkip(t_text, t_i, "?>");
			} else if (t_text.startsWith("<!", t_i)) {
				t_i = g_XMLSkip(t_text, t_i, ">");
			} else if (t_text.startsWith("</", t_i)) {
				int t_start = t_i + 2;
				t_i = g_XMLName(t_text, t_start);
				String t_name = t_text.substring(t_start, t_i).toLowerCase();
				t_i = g_XMLSpace(t_text, t_i);
				// The name must match the innermost open element, so "<a><b></a>" fails at the "a"
				// of "</a>".
				if (t_open.isEmpty() || t_i >= t_len || t_text.charAt(t_i) != '>' || t_name.compareTo(t_open.get(t_open.size() - 1).m_name) != 0) {
					return g_XMLFail(t_error, "unexpected closing tag '" + t_name + "'", t_text, t_start);
				}
				// Buffer and element are popped together, keeping the two stacks aligned.
				t_buf.p_Trim();
				t_open.remove(t_open.size() - 1).m_value = t_buf.p_value();
				t_texts.remove(t_texts.size() - 1);
				t_i += 1;
			} else {
				int t_start = t_i + 1;
				t_i = g_XMLName(t_text, t_start);
				if (t_i == t_start) {
					return g_XMLFail(t_error, "expecting a tag name", t_text, t_start);
				}
				String t_name = t_text.substring(t_start, t_i);
				c_XMLNode t_node;
				// Children attach to the innermost open element; a second top-level element is
				// rejected.
				if (!t_open.isEmpty()) {
					t_node = t_open.get(t_open.size() - 1).p_AddChild2(t_name, "", "");
				} else if (t_doc == null) {
					t_doc = new c_XMLDoc().m_XMLDoc_new(t_name, "", "");
					t_node = t_doc;
				} else {
					return g_XMLFail(t_error, "second root element", t_text, t_start);
				}
				// attributes up to '>' or "/>"
				while (true) {
					t_i = g_XMLSpace(t_text, t_i);
					if (t_i >= t_len) {
						return g_XMLFail(t_error, "unexpected end of file", t_text, t_i);
					}
					if (t_text.charAt(t_i) == '>') {
						// Only '>' opens the element for text and children; "/>" closes it at once
						// with no buffer pushed.
						t_open.add(t_node);
						t_texts.add(new c_XMLStringBuffer().m_XMLStringBuffer_new(128));
						t_i += 1;
						break;
					}
					if (t_text.startsWith("/>", t_i)) {
						t_i += 2;
						break;
					}
					int t_aStart = t_i;
					t_i = g_XMLName(t_text, t_i);
					if (t_i == t_aStart) {
						return g_XMLFail(t_error, "illegal character in tag", t_text, t_i);
					}
					String t_aName = t_text.substring(t_aStart, t_i);
					String t_aValue = "";
					t_i = g_XMLSpace(t_text, t_i);
					// An attribute with no '=' is stored with the value "".
					if (t_i < t_len && t_text.charAt(t_i) == '=') {
						t_i = g_XMLSpace(t_text, t_i + 1);
						if (t_i >= t_len) {
							return g_XMLFail(t_error, "unexpected end of file", t_text, t_i);
						}
						char t_q = t_text.charAt(t_i);
						if (t_q == '"' || t_q == '\'') {
							int t_end = t_text.indexOf(t_q, t_i + 1);
							if (t_end < 0) {
								return g_XMLFail(t_error, "expecting closing quote", t_text, t_i);
							}
							t_aValue = t_text.substring(t_i + 1, t_end);
							t_i = t_end + 1;
						} else {
							// Unquoted values end at whitespace, '<', '>' or "/>": in <a b=1/> the
							// value is "1".
							int t_vStart = t_i;
							while (t_i < t_len && t_text.charAt(t_i) > ' ' && t_text.charAt(t_i) != '>' && t_text.charAt(t_i) != '<' && !t_text.startsWith("/>", t_i)) {
								t_i += 1;
							}
							t_aValue = t_text.substring(t_vStart, t_i);
						}
					}
					t_node.p_SetAttribute(t_aName, t_aValue);
				}
			}
			// g_XMLSkip returns -1 when its terminator is missing; this one check covers all three
			// skip branches.
			if (t_i < 0) {
				return g_XMLFail(t_error, "unterminated comment or declaration", t_text, t_len);
			}
		}
		// Reached when the text ends with elements still open or held no element at all.
		if (t_doc == null || !t_open.isEmpty()) {
			return g_XMLFail(t_error, t_doc == null ? "no root element" : "unexpected end of file", t_text, t_len);
		}
		return t_doc;
	}

	/** Index after t_end searched from t_i, or -1. */
	static int g_XMLSkip(String t_text, int t_i, String t_end) {
		// The search starts after the two-char opener, so in "<?>" the opener's '?' is not taken
		// as the end "?>".
		int t_at = t_text.indexOf(t_end, t_i + 2);
		return t_at < 0 ? -1 : t_at + t_end.length();
	}

	/** End of a name [A-Za-z0-9_-] starting at t_i. */
	static int g_XMLName(String t_text, int t_i) {
		while (t_i < t_text.length()) {
			char t_c = t_text.charAt(t_i);
			// Only ASCII letters, digits, '_' and '-'; in "<a:b>" the name stops at ':', which
			// then fails as an illegal character in the tag.
			if (!(t_c == '_' || t_c == '-' || t_c >= '0' && t_c <= '9' || t_c >= 'A' && t_c <= 'Z' || t_c >= 'a' && t_c <= 'z')) {
				break;
			}
			t_i += 1;
		}
		return t_i;
	}

	static int g_XMLSpace(String t_text, int t_i) {
		// Every char up to 32 counts as whitespace, including CR, LF and TAB.
		while (t_i < t_text.length() && t_text.charAt(t_i) <= ' ') {
			t_i += 1;
		}
		return t_i;
	}

	static c_XMLDoc g_XMLFail(c_XMLError t_error, String t_message, String t_text, int t_offset) {
		int t_line = 1;
		int t_lineStart = 0;
		for (int t_i = 0; t_i < t_offset && t_i < t_text.length(); t_i += 1) {
			if (t_text.charAt(t_i) == '\n') {
				t_line += 1;
				t_lineStart = t_i + 1;
			}
		}
		t_error.p_Set10(t_message, t_line, t_offset - t_lineStart + 1, t_offset);
		return null;
	}
}
