/*
 * Loads graphics described by an XML file. p_Init3 parses the file and opens the first sheet, then
 * each later p_OnLoading call either registers one image of the current sheet with the
 * c_TGameGraphic manager or moves on to the next sheet. p_ReadSheet loads a sheet's atlas file and
 * refills m_LoadXMLNodeList with that sheet's item nodes, which p_OnLoading drains one node per
 * call. The flags m_LoaderFinished and m_LoaderError end the process, so callers keep polling
 * p_OnLoading until it returns 1 or -1.
 */
package com.valberen.footballpocketmanager;

class c_TGraphicLoader {
    boolean m_LoaderFinished = false;
    boolean m_LoaderError = false;
    c_TGameGraphic m__GraphicManager = null;
    c_XMLError m_LoadXMLError = null;
    c_XMLDoc m_LoadXML = null;
    String m__GraphicPath = "";
    c_List6 m_LoadXMLNodeList = null;
    int m_ReadAtlasCount = 0;
    c_XMLNode m_LoadXMLSheet = null;
    int m_CurrentXMLSheet = 0;
    /**
     * Reads the sheet held in m_LoadXMLSheet. A missing index attribute, an empty file attribute
     * or a failed atlas load sets the error flag and returns -1; callers here ignore the return
     * value and rely on the flag. The index is kept because p_OnLoading compares it with the sheet
     * total to decide whether another sheet follows.
     */
    public final int p_ReadSheet() {
        m_CurrentXMLSheet = this.m_LoadXMLSheet.p_GetAttribute4("index", -1);
        if (m_CurrentXMLSheet == -1) {
            this.m_LoaderError = true;
            return -1;
        }
        String t_asset = this.m_LoadXMLSheet.p_GetAttribute2("file");
        if (t_asset.compareTo("") == 0) {
            this.m_LoaderError = true;
            return -1;
        }
        if (!this.m__GraphicManager.p_gfxLoadAtlas(t_asset, this.m__GraphicPath + t_asset)) {
            this.m_LoaderError = true;
            return -1;
        }
        this.m_LoadXMLNodeList.p_Clear();
        this.m_LoadXMLNodeList = this.m_LoadXMLSheet.p_GetChild2("items").p_GetChildren2("item", null);
        return 0;
    }

    c_XMLNode m_ReadNode = null;
    String m_ReadName = "";
    int m_ReadX = 0;
    int m_ReadY = 0;
    int m_ReadWidth = 0;
    int m_ReadHeight = 0;
    int m_ReadFrameX = 0;
    int m_ReadFrameY = 0;
    int m_ReadFrameWidth = 0;
    int m_ReadFrameHeight = 0;
    /**
     * The path is the prefix both for the XML file and for every atlas file named in it. On a
     * parse failure the item list stays null, which does no harm because p_OnLoading checks the
     * error flag before touching the list.
     */
    public final void p_Init3(String t_path, String t_file, c_TGameGraphic t_GfxMng) {
        this.m__GraphicManager = t_GfxMng;
        this.m_LoadXMLError = (new c_XMLError()).m_XMLError_new();
        this.m_LoadXML = bb_engine_xml.g_ParseXML(bb_app.g_LoadString(t_path + t_file), this.m_LoadXMLError, 1);
        this.m__GraphicPath = t_path;
        if (this.m_LoadXML == null || (this.m_LoadXMLError).m_error) {
            this.m_LoaderError = true;
            return;
        }
        this.m_LoadXMLNodeList = (new c_List6()).m_List_new();
        // A total of 0, or a missing total attribute, finishes loading without reading any sheet.
        this.m_ReadAtlasCount = this.m_LoadXML.p_GetChild2("sheets").p_GetAttribute4("total", 0);
        if (this.m_ReadAtlasCount == 0) {
            this.m_LoaderFinished = true;
            return;
        }
        this.m_LoadXMLSheet = this.m_LoadXML.p_GetChild2("sheets").p_GetChild2("Sheet");
        this.p_ReadSheet();
    }

    public final int p_OnLoading() {
        if (this.m_LoaderFinished) {
            return 1;
        }
        if (this.m_LoaderError) {
            return -1;
        }
        if (this.m_LoadXMLNodeList.p_Count() > 0) {
            this.m_ReadNode = this.m_LoadXMLNodeList.p_First();
            this.m_LoadXMLNodeList.p_Remove4(this.m_ReadNode);
            this.m_ReadName = this.m_ReadNode.p_GetAttribute("name", "");
            this.m_ReadX = this.m_ReadNode.p_GetAttribute4("x", 0);
            this.m_ReadY = this.m_ReadNode.p_GetAttribute4("y", 0);
            this.m_ReadWidth = this.m_ReadNode.p_GetAttribute4("width", 0);
            this.m_ReadHeight = this.m_ReadNode.p_GetAttribute4("height", 0);
            this.m_ReadFrameX = this.m_ReadNode.p_GetAttribute4("frameX", 0);
            this.m_ReadFrameY = this.m_ReadNode.p_GetAttribute4("frameY", 0);
            // When absent, frame width and height default to -1, while the other values default to
            // 0.
            this.m_ReadFrameWidth = this.m_ReadNode.p_GetAttribute4("frameWidth", -1);
            this.m_ReadFrameHeight = this.m_ReadNode.p_GetAttribute4("frameHeight", -1);
            if (!this.m__GraphicManager.p_gfxLoadImage(m_ReadName, m_ReadX, m_ReadY, m_ReadWidth, m_ReadHeight, m_ReadFrameX, m_ReadFrameY, m_ReadFrameWidth, m_ReadFrameHeight)) {
                this.m_LoaderError = true;
            }
        } else {
            // Uses the current sheet's own index attribute, not a counter. With a total of 3, a
            // sheet with index 1 moves on to its next sibling, while index 2 gives 3 < 3, which is
            // false, so loading finishes.
            if (this.m_CurrentXMLSheet + 1 < this.m_ReadAtlasCount) {
                this.m_LoadXMLSheet = this.m_LoadXMLSheet.p_GetNextSibling("");
                this.p_ReadSheet();
            } else {
                this.m_LoaderFinished = true;
            }
        }
        // Returns 0 while work remains, including on the call that sets the error or finished
        // flag; the next call reports that state.
        return 0;
    }

    public final boolean p_IsError() {
        return this.m_LoaderError;
    }

    public final c_TGraphicLoader m_TGraphicLoader_new() {
        this.m_LoaderFinished = false;
        this.m_LoaderError = false;
        return this;
    }
}
