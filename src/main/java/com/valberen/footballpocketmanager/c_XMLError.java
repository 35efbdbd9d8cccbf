/*
 * Records the state of one XML error: a flag, a message, and the line, column and offset where it
 * happened.
 */
package com.valberen.footballpocketmanager;

class c_XMLError {
	boolean m_error = false;
	String m_message = "";
	int m_line = 0;
	int m_column = 0;
	int m_offset = 0;

	public final c_XMLError m_XMLError_new() {
		return this;
	}

	public final void p_Reset() {
		this.m_error = false;
		this.m_message = "";
		// After p_Reset the position fields hold -1, while a fresh instance holds 0 until p_Reset
		// or p_Set10 runs.
		this.m_line = -1;
		this.m_column = -1;
		this.m_offset = -1;
	}

	public final void p_Set10(String t_message, int t_line, int t_column, int t_offset) {
		this.m_error = true;
		this.m_message = t_message;
		this.m_line = t_line;
		this.m_column = t_column;
		this.m_offset = t_offset;
	}
}
