/*
 * Keeps the editor slots in an array loaded through c_TEditorFile.m__Load, tracks which slot and
 * country are selected, and builds file paths from that pair. The selection methods set
 * m__currentSlot and m__currentCountry, with -1 meaning nothing is selected, and the save, export,
 * delete and path methods act on whatever is currently selected. The editor stream is driven each
 * frame through p_OnUpdate and p_OnRender while it runs, and p_OnLoadCountry hands country loading
 * over to it.
 */
package com.valberen.footballpocketmanager;

class c_TGameEditor
{
	public static void m_CheckPath()
	{
		// Creates the editor root only when FileType reports 0 for it; an existing entry is left
		// as is.
		if(bb_filesystem.g_FileType("cerberus://internal/editor/") == 0) {
			bb_filesystem.g_CreateDir("cerberus://internal/editor/");
		}
	}

	public static String m_GetEventPath(int slotID, int countryID)
	{
		return "cerberus://internal/editor/edslot" + String.valueOf(slotID) + "/" + String.valueOf(countryID) + "_event.edpxsm";
	}

	public static String m_GetTeamPath(int slotID, int countryID)
	{
		return "cerberus://internal/editor/edslot" + String.valueOf(slotID) + "/" + String.valueOf(countryID) + "_team.edpxsm";
	}

	public static String m_GetPlayerPath(int slotID, int countryID)
	{
		return "cerberus://internal/editor/edslot" + String.valueOf(slotID) + "/" + String.valueOf(countryID) + "_player.edpxsm";
	}

	/** @see Editor-Stream dass einlesen/ausgeben Kann */
	c_TEditorStream m__STREAM = null;
	/** @see Editor-FileList */
	c_TEditorFile[] m_editorSlot = new c_TEditorFile[4];
	/** @see Editor-Intern Union */
	c_TUnionLeagueInfo m_EditorUnion = null;
	/** @see Selektierter Slot */
	int m__currentSlot = -1;
	/** @see Selektiertes Land */
	int m__currentCountry = -1;
	/** @see Name-Generator für Spieler */
	c_TPlayerGenerator m__NAMEGEN = null;

	public final c_TGameEditor m_TGameEditor_new()
	{
		// erstellt Objekt
		m__STREAM = new c_TEditorStream().m_TEditorStream_new();
		// Replaces the four-entry array from the field initializer with the loader's result; null
		// entries count as free in p_GetFreeSlot and as absent in p_IsSlot.
		m_editorSlot = c_TEditorFile.m__Load();
		m_EditorUnion = null;
		return this;
	}

	public final int p_GetFreeSlot()
	{
		// Checkt welcher Slot gerade frei ist
		for(int i = 0; i <= 3; i = i + 1) {
			if(m_editorSlot[i] == null) {
				return i;
			}
			
		}
		return -1;
	}

	public final c_TEditorFile p_GetSlot(int ID)
	{
		return m_editorSlot[ID];
	}

	/** @see Static Methode für Dropdown */
	public static c_TDropDown m_GetSlotList(int ID)
	{
		// Reads the list through the loader rather than an instance array, so no editor object is
		// needed.
		c_TEditorFile[] slotList = c_TEditorFile.m__Load();
		if(bb_std_lang.length(slotList) == 0) {
			return null;
		} else {
			// StandardDropDown
			c_TDropDown dpSelect = new c_TDropDown().m_TDropDown_new(ID, "EDITOR FILE: ", 480, "", false, true, 0);
			// STANDARD carries value -1, and each present slot carries its ID plus one, so slot 0
			// is listed as 1; null entries are skipped.
			dpSelect.p_Add41("STANDARD", "", -1 , false);
			for(int i = 0; i <= bb_std_lang.length(slotList) - 1; i = i + 1) {
				c_TEditorFile tSlot = slotList[i];
				if(tSlot != null) {
					dpSelect.p_Add41(tSlot.m_fileName, "", slotList[i].m__ID + 1 , false);
				}
				
			}
			return dpSelect;
		}
	}

	public final int p_OnUpdate()
	{
		if(m__STREAM != null && m__STREAM.p_IsRunning()) {
			// Returns 1 only when the running stream's update, called with 10, reports 1.
			if(m__STREAM.p_OnUpdate2(10) == 1) {
				return 1;
			}
			
		}
		return 0;
	}

	public final int p_OnRender()
	{
		// Jetzt im GameRender Rendern
		if(m__STREAM != null && m__STREAM.p_IsRunning()) {
			m__STREAM.p_OnRender();
		}
		return 0;
	}

	/** @see Gibt den aktuellen Slot als String aus */
	public final String p_OnGetSlotAsString(String def)
	{
		// Only indices 0 to 3 count as selected, and the entry is assumed non-null, which
		// p_SelectSlot ensures when the slot is chosen.
		if(m__currentSlot != -1 && m__currentSlot >= 0 && m__currentSlot <= 3) {
			return m_editorSlot[m__currentSlot].p_GetAsString();
		}
		return def;
	}

	public final boolean p_IsSlotSelected()
	{
		if(m__currentSlot != -1 && m__currentSlot >= 0 && m__currentSlot <= 3) {
			return true;
		}
		return false;
	}

	/** @see Gibt das Verzeichnis des aktuellen Slots aus */
	public final String p_OnGetSlotDir()
	{
		if(m__currentSlot != -1 && m__currentSlot >= 0 && m__currentSlot <= 3) {
			return m_editorSlot[m__currentSlot].p_GetDir();
		}
		return "";
	}

	/** @see Überschreibt einen Slot */
	public final void p_SetSlot(c_TEditorFile file)
	{
		m_editorSlot[file.m__ID] = file;
	}

	/** @see Event auf clear */
	public final void p_Reset()
	{
		m_EditorUnion = null;
	}

	public final void p_SelectCountry(int arg_tCountry)
	{
		m__currentCountry = arg_tCountry;
	}

	public final void p_UnselectCountry()
	{
		m__currentCountry = -1;
	}

	/** @see Event auf SlotSelect */
	public final void p_SelectSlot(int slotID)
	{
		// Selecting an empty slot does nothing and keeps the previous selection.
		if(p_IsSlot(slotID)) {
			m__currentSlot = slotID;
		}
		
	}

	public final void p_UnselectSlot()
	{
		m__currentSlot = -1;
	}

	/** @see Event auf Country Laden im Editor */
	public final void p_OnLoadCountry()
	{
		// The union is cleared even when no country is selected and the method returns early.
		p_Reset();
		if(p_GetSelectedCountry() == -1) {
			return;
		}
		m__STREAM.p_OnLoadCountry();
	}

	public final int p_GetSelectedCountry()
	{
		return m__currentCountry;
	}

	public final boolean p_IsSlot(int slotID)
	{
		// slotID must be a valid array index, or an ArrayIndexOutOfBoundsException is thrown.
		if(m_editorSlot[slotID] != null) {
			return true;
		}
		return false;
	}

	public final void p_CreateSlot(int slotID, String nName)
	{
		// An occupied slot is left untouched; p_SetSlot is the call that overwrites.
		if(m_editorSlot[slotID] == null) {
			m_editorSlot[slotID] = new c_TEditorFile().m_TEditorFile_new();
			m_editorSlot[slotID].p_Init6(slotID, nName, "");
		}
	}

	public final String p_GetCurrentSlotName()
	{
		if(m__currentSlot != -1) {
			// Only -1 is checked here, so this relies on the selected slot still holding a file.
			return m_editorSlot[m__currentSlot].p_GetName();
		}
		return "";
	}

	/** @see Löscht den aktuellen Slot */
	public final void p_DeleteSlot()
	{
		// Deletes the slot's stored data and then empties the entry. m__currentSlot is then
		// cleared.
		if(m__currentSlot != -1 && m_editorSlot[m__currentSlot] != null) {
			m_editorSlot[m__currentSlot].p_Delete();
			m_editorSlot[m__currentSlot] = null;
			m__currentSlot = -1;
		}
		
	}

	public final void p_OnSaveSlot()
	{
		if(m__currentSlot != -1 && m__currentSlot >= 0 && m__currentSlot <= 3) {
			m_editorSlot[m__currentSlot].p_Save2(true);
		}
		
	}

	public final void p_OnSaveExportCode(String exportCode)
	{
		if(m__currentSlot != -1 && m__currentSlot >= 0 && m__currentSlot <= 3) {
			m_editorSlot[m__currentSlot].p_SaveExport(exportCode);
		}
		
	}

	public final String p_CanExport()
	{
		if(m__currentSlot != -1 && m__currentSlot >= 0 && m__currentSlot <= 3) {
			// Returns the stored export code when there is one, the string true when the slot has
			// none yet, and the string null when no slot is selected.
			if(m_editorSlot[m__currentSlot].m_fileExportCode.compareTo("") != 0) {
				return m_editorSlot[m__currentSlot].m_fileExportCode;
			} else {
				return "true";
			}
		}
		return "null";
	}

	public final String p_GetEventListPath()
	{
		return m_GetEventPath(m__currentSlot, m__currentCountry);
	}

	public final String p_GetTeamListPath()
	{
		return m_GetTeamPath(m__currentSlot, m__currentCountry);
	}

	public final String p_GetPlayerListPath()
	{
		return "cerberus://internal/editor/edslot" + String.valueOf(m__currentSlot) + "/" + String.valueOf(m__currentCountry) + "_player.edpxsm";
	}
}
