/*
 * Loads a list of text sites from XML into a c_TTextSite and lets callers swap words in the loaded
 * body text. p_Load reads the XML either from a string or from one of two files. For each site
 * element it adds one entry and fills its attributes, head and text, in that order. Entries pile
 * up across loads until p_Reset clears them, and p_Replace and p_GetSiteCount work on whatever
 * entries are held at that moment.
 */
package com.valberen.footballpocketmanager;

class c_TTextReader {
    /**
     * Holder for every loaded site; it stays null until m_TTextReader_new runs, so that must
     * happen before p_Load.
     */
    c_TTextSite m_SiteText = null;

    public final c_TTextReader m_TTextReader_new() {
        this.m_SiteText = new c_TTextSite().m_TTextSite_new();
        return this;
    }

    /**
     * str3 is XML text and is parsed as it is; otherwise str is read as a file, with str2 as the
     * fallback file. Returns false when there is no source or parsing fails, and true otherwise,
     * even if no site element was added.
     */
    public final boolean p_Load(String str, String str2, String str3) {
        c_XMLDoc doc;
        c_XMLError error = new c_XMLError().m_XMLError_new();
        if (str3.compareTo("") != 0) {
            doc = bb_engine_xml.g_ParseXML(str3, error, 1);
        } else if (str.compareTo("") == 0 && str2.compareTo("") == 0) {
            return false;
        } else {
            // Fall back to the second source when the first one is empty
            String content = bb_app.g_LoadString(str);
            if (content.compareTo("") == 0) {
                content = bb_app.g_LoadString(str2);
            }
            // The markers "<(" and ")>" become "#(" and ")#" so the parser does not read them as
            // tags; p_AddHead and p_AddText turn them back, so "<(b)>" in the file is stored as
            // "<b>". The str3 path skips this step.
            doc = bb_engine_xml.g_ParseXML(bb_std_lang.replace(bb_std_lang.replace(content, "<(", "#("), ")>", ")#"), error, 1);
        }
        if (doc == null || error.m_error) {
            return false;
        }
        for (c_XMLNode node = doc.p_GetChild2("site"); node.m_valid; node = node.p_GetNextSibling("")) {
            // p_AddSite must run first: it appends the entry and sets the index that every
            // following setter writes to. A missing numeric attribute gives -1, which matches the
            // defaults p_AddSite sets.
            this.m_SiteText.p_AddSite(node.p_GetAttribute("layout", ""));
            this.m_SiteText.p_AddHeadImage(node.p_GetAttribute("symbol", ""));
            this.m_SiteText.p_AddConfirm(node.p_GetAttribute4("confirm", -1));
            this.m_SiteText.p_AddTextFloat(node.p_GetAttribute("float", ""));
            this.m_SiteText.p_AddSideImage(0, node.p_GetAttribute("img_a", ""));
            this.m_SiteText.p_AddSideImage(1, node.p_GetAttribute("img_b", ""));
            this.m_SiteText.p_AddSiteColor(node.p_GetAttribute("color", ""));
            this.m_SiteText.p_AddSiteCondition(node.p_GetAttribute4("showcon", -1));
            this.m_SiteText.p_AddSiteSound(node.p_GetAttribute4("sound", -1));
            c_XMLNode headNode = node.p_GetChild3("head", "");
            this.m_SiteText.p_AddHead(headNode.m_value);
            c_XMLNode textNode = node.p_GetChild3("text", "");
            // p_AddHead uses the text slot as scratch space, so p_AddText has to come after it for
            // the body text to stay there.
            this.m_SiteText.p_AddText(textNode.m_value, textNode.p_GetAttribute("align", ""));
        }
        return true;
    }

    /**
     * Applies each pair strArr[k] to strArr2[k], in array order, to the body text of every held
     * site; heads are left alone. strArr2 needs at least as many entries as strArr. Both terms go
     * through g_fnUpperWord, the same transform p_AddText applied to the stored text.
     */
    public final void p_Replace(String[] strArr, String[] strArr2) {
        if (bb_std_lang.length(strArr) > 0 && bb_std_lang.length(strArr2) > 0) {
            for (int i = 0; i <= this.m_SiteText.m_SiteCount - 1; i++) {
                for (int i2 = 0; i2 <= bb_std_lang.length(strArr) - 1; i2++) {
                    this.m_SiteText.m_SiteText[i] = bb_std_lang.replace(this.m_SiteText.m_SiteText[i], bb_textfunction.g_fnUpperWord(strArr[i2]), bb_textfunction.g_fnUpperWord(strArr2[i2]));
                }
            }
        }
    }

    public final int p_GetSiteCount() {
        return this.m_SiteText.m_SiteCount;
    }

    public final void p_Reset() {
        this.m_SiteText.p_Reset();
    }
}
