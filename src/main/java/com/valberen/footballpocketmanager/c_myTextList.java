/*
 * Reads an XML index that maps text IDs to file names, and takes a shared prefix path and a
 * default language from the root's attributes. p_GetPath later joins the prefix with an entry and
 * fills in the "%language%" placeholder.
 */
package com.valberen.footballpocketmanager;

class c_myTextList {
    String m_TextPrePath = "";
    String m_TextDefaultLanguage = "";
    c_StringMap2 m_TextList = new c_StringMap2().m_StringMap_new();

    /**
     * A null document or a parse error leaves the map, prefix and default language empty. Each
     * child whose id and value are both non-empty is added under that id. For a duplicate id the
     * first entry is kept and later ones are skipped. The loop follows next siblings until it
     * reaches one that is not valid.
     */
    public final c_myTextList m_myTextList_new(final String nsrc) {
        c_XMLDoc f_xml;
        c_XMLNode f_node;
        String f_id = "";
        String f_file = "";
        c_XMLError f_error = new c_XMLError().m_XMLError_new();


        f_xml = bb_engine_xml.g_ParseXML(bb_app.g_LoadString(nsrc), f_error, 1);

        if (f_xml != null) {
            if (!(f_error.m_error)) {
                this.m_TextPrePath = f_xml.p_GetAttribute("pre_path", "");
                this.m_TextDefaultLanguage = f_xml.p_GetAttribute("default_language", "");


                f_node = f_xml.p_GetChild2("text");
                //Fetch
                while (f_node.m_valid) {
                    f_id = f_node.p_GetAttribute("id", "");
                    f_file = f_node.m_value;

                    if (f_id.compareTo("") != 0 && f_file.compareTo("") != 0) {
                        if (!(this.m_TextList.p_Contains2(f_id))) {
                            this.m_TextList.p_Add3(f_id, f_file);
                        }
                    }



                    f_node = f_node.p_GetNextSibling("");
                }

            }
        }
        return this;
    }

    /**
     * An unknown key returns bool_face unchanged. Example: with prefix "txt/", entry
     * "%language%/intro.txt" and default "en", an empty language argument gives "txt/en/intro.txt"
     * and "de" gives "txt/de/intro.txt". If no default language was loaded, the placeholder is
     * left in place even when a language is passed.
     */
    public final String p_GetPath(final String bool_key, final String bool_np_language_1, final String bool_face) {
        String f_Path = "";

        if (!m_TextList.p_Contains2(bool_key)) {
            return bool_face;
        }

        f_Path = m_TextPrePath + m_TextList.p_Get(bool_key);
        if (m_TextDefaultLanguage.compareTo("") != 0) {
            if (bool_np_language_1.compareTo("") == 0) {
                f_Path = bb_std_lang.replace(f_Path, "%language%", m_TextDefaultLanguage);
            } else {
                f_Path = bb_std_lang.replace(f_Path, "%language%", bool_np_language_1);
            }
        }

        return f_Path;
    }

    public final c_myTextList m_myTextList_new2() {
        return this;
    }
}
