/*
 * Wraps a URL as a game link; p_Open2 passes the stored URL to g_OpenUrl.
 */
package com.valberen.footballpocketmanager;

class c_TNormalLink extends c_TGameLink
    {
        String m_UrlLink="";
        public c_TNormalLink() {
        }
        public final c_TNormalLink m_TNormalLink_new(String t_link){
            super.m_TGameLink_new();
            // An empty argument leaves the URL as empty text, the same result as the constructor
            // without arguments.
            if(t_link.compareTo("")!=0){
                this.m_UrlLink=t_link;
            }
            return this;
        }
        public final c_TNormalLink m_TNormalLink_new2(){
            super.m_TGameLink_new();
            return this;
        }
        public final void p_Open2(){
            bb_app.g_OpenUrl(this.m_UrlLink);
        }
    }
