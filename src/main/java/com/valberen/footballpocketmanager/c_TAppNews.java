/*
 * Both news hooks do nothing and return 0.
 */
package com.valberen.footballpocketmanager;

class c_TAppNews {
	public static int m_fetch_current_news(){
		return 0;
	}

	public static int m_quit_news(){
		return 0;
	}
}
