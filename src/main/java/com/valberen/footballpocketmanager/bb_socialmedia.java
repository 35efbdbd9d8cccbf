package com.valberen.footballpocketmanager;

/**
 * Opens the studio's web and social pages with bb_app.g_OpenUrl.
 */
class bb_socialmedia{
	public static c_TGameLink g_GetWebsite(){
		// The website is returned wrapped as a c_TNormalLink, not opened directly.
		return new c_TNormalLink().m_TNormalLink_new("https://www.studio-site.example/");
	}
	public static void g_OpenFacebookSite(){
		bb_app.g_OpenUrl("https://www.facebook.com/example_page");
	}
	public static void g_OpenTwitterSite(){
		bb_app.g_OpenUrl("https://twitter.com/example_user");
	}
	public static void g_OpenInstagramSite(){
		bb_app.g_OpenUrl("https://www.instagram.com/example_user/");
	}
	public static void g_OpenWhatsApp(){
		// The share text is URL-encoded so that spaces and '&' survive as a single query value.
		bb_app.g_OpenUrl("https://wa.me/?text="+java.net.URLEncoder.encode(bb_gamefunction.g_fnGetText("app_sharetext")));
	}
}
