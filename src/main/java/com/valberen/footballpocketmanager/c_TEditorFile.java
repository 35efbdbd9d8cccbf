/*
 * Represents one editor save slot, stored as an edslotN directory under the internal editor
 * folder. The slot's metadata (name, export code, date, time, editor version) is kept as JSON in a
 * .editor file inside that directory. m__Load scans the folder and builds slot objects through
 * p_Init6, which reads existing metadata or starts a new slot. m__CreateFromJson imports metadata
 * into a free slot. p_Save2 rewrites the .editor file and p_Delete removes the whole directory.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

class c_TEditorFile {
	/**
	 * Returns null when the JSON has no name, the name is empty, or the editor has no free slot.
	 * Otherwise it claims the slot, creates the directory and writes .editor straight away.
	 */
	public static c_TEditorFile m__CreateFromJson(String t_json) {
		c_JsonObject t_tnew=(new c_JsonObject()).m_JsonObject_new3(t_json);
		if(t_tnew==null){
			return null;
		}else{
			c_TEditorFile t_sfile=(new c_TEditorFile()).m_TEditorFile_new();
			if(t_tnew.p_Contains2("name")){
				// Sets the current date and time first, so any missing dd, mm, yyyy, hour or min
				// key falls back to now.
				t_sfile.p_UpdateTime();
				t_sfile.m_fileName=t_tnew.p_GetString2("name","");
				t_sfile.m_fileExportCode=t_tnew.p_GetString2("export","");
				t_sfile.m_fileDate=(new c_myDate()).m_myDate_new(t_tnew.p_GetInt2("dd",t_sfile.m_fileDate.m_day),t_tnew.p_GetInt2("mm",t_sfile.m_fileDate.m_month),t_tnew.p_GetInt2("yyyy",t_sfile.m_fileDate.m_year));
				t_sfile.m_fileHour=t_tnew.p_GetInt2("hour",t_sfile.m_fileHour);
				t_sfile.m_fileMin=t_tnew.p_GetInt2("min",t_sfile.m_fileMin);
				t_sfile.m_fileEditorVersion=t_tnew.p_GetInt2("edversion",-1);
				t_sfile.m__ID=bb_gameconfig.g_GameEditor.p_GetFreeSlot();
				if(t_sfile.m_fileName.compareTo("")==0){
					return null;
				}
				// A free-slot result of -1 means every slot is taken.
				if(t_sfile.m__ID==-1){
					return null;
				}
				bb_filesystem.g_CreateDir("cerberus://internal/editor/"+"edslot"+String.valueOf(t_sfile.m__ID)+"/");
				// The slot is registered before the file is opened, so it stays registered even if
				// opening .editor fails.
				bb_gameconfig.g_GameEditor.p_SetSlot(t_sfile);
				c_FileStream t_f=c_FileStream.m_Open(t_sfile.p_GetDir()+".editor","w");
				if(t_f!=null){
					c_JsonObject t_tnew2=(new c_JsonObject()).m_JsonObject_new();
					t_tnew2.p_SetInt("edversion",t_sfile.m_fileEditorVersion);
					t_tnew2.p_SetString("name",t_sfile.m_fileName);
					t_tnew2.p_SetString("export",t_sfile.m_fileExportCode);
					t_tnew2.p_SetInt("dd",t_sfile.m_fileDate.m_day);
					t_tnew2.p_SetInt("mm",t_sfile.m_fileDate.m_month);
					t_tnew2.p_SetInt("yyyy",t_sfile.m_fileDate.m_year);
					t_tnew2.p_SetInt("hour",t_sfile.m_fileHour);
					t_tnew2.p_SetInt("min",t_sfile.m_fileMin);
					t_f.p_WriteString(t_tnew2.p_ToJson(),"utf8");
					t_f.p_Close();
				}
			}else{
				return null;
			}
			return t_sfile;
		}
	}
	public static c_TEditorFile[] m__Load() {
		c_TGameEditor.m_CheckPath();
		// Indexed by slot number, so a slot with no matching directory stays null.
		c_TEditorFile[] t_returnField=new c_TEditorFile[4];
		String[] t_file=bb_std_lang.emptyStringArray;
		int t_ii=0;
		t_file=bb_filesystem.g_LoadDir("cerberus://internal/editor/",false,false);
		if(bb_std_lang.length(t_file)>0){
			for(int t_i=0;t_i<=bb_std_lang.length(t_file)-1;t_i=t_i+1){
				if(bb_filesystem.g_FileType("cerberus://internal/editor/"+t_file[t_i])==2 && t_file[t_i].indexOf("edslot")!=-1){
					// Stripping edslot leaves the slot number, so edslot2 yields 2. A remainder
					// that is not a number or lies outside 0..3 is skipped, and the first
					// directory found for a number wins.
					String t_DirPart=bb_std_lang.replace(t_file[t_i],"edslot","");
					if(t_DirPart.compareTo("")!=0 && bb_gamefunction.g_fnIsNumber(t_DirPart)){
						t_ii=LangUtil.parseInt(t_DirPart.trim());
						if(t_ii>=0 && t_ii<=3){
							if(t_returnField[t_ii]==null){
								t_returnField[t_ii]=(new c_TEditorFile()).m_TEditorFile_new();
								// p_Init6 may leave m__ID at -1 when the .editor file is missing
								// or has no name, yet the object is still kept in the array.
								t_returnField[t_ii].p_Init6(t_ii,"","edslot"+t_DirPart);
							}
						}
					}
				}
			}
		}
		return t_returnField;
	}
	public final c_TEditorFile m_TEditorFile_new() {
		return this;
	}
	c_myDate m_fileDate;
	int m_fileHour;
	int m_fileMin;
	int m__ID;
	String m_fileName;
	int m_fileEditorVersion;
	String m_fileExportCode;
	public final void p_Delete() {
		bb_filesystem.g_DeleteDir(p_GetDir(),true);
	}
	public final String p_GetAsString() {
		// Unlike p_Save2, this omits the export code.
		c_JsonObject t_tnew=(new c_JsonObject()).m_JsonObject_new();
		t_tnew.p_SetInt("edversion",m_fileEditorVersion);
		t_tnew.p_SetString("name",m_fileName);
		t_tnew.p_SetInt("dd",m_fileDate.m_day);
		t_tnew.p_SetInt("mm",m_fileDate.m_month);
		t_tnew.p_SetInt("yyyy",m_fileDate.m_year);
		t_tnew.p_SetInt("hour",m_fileHour);
		t_tnew.p_SetInt("min",m_fileMin);
		return t_tnew.p_ToJson();
	}
	public final String p_GetDir() {
		return "cerberus://internal/editor/"+"edslot"+String.valueOf(m__ID)+"/";
	}
	public final String p_GetExportCode() {
		// A non-empty code comes back upper-worded with " - " appended, ready to go in front of a
		// name; an empty code gives an empty string.
		if(m_fileExportCode.compareTo("")!=0){
			return bb_textfunction.g_fnUpperWord(m_fileExportCode)+" - ";
		}
		return "";
	}
	public final String p_GetLastChange() {
		return m_fileDate.p_AsString()+" - "+bb_textfunction.g_fnClocktimeToString(m_fileHour,m_fileMin,bb_gamefunction.g_fnGetWord("str_clocktime",""));
	}
	public final String p_GetName() {
		return bb_textfunction.g_fnUpperWord(m_fileName);
	}
	/**
	 * Works in two modes. Given a folder, it loads that folder's .editor file and takes t__ID only
	 * if the file holds a name. Given an empty folder, it starts a new slot named t__Import at the
	 * current editor version and creates its directory.
	 */
	public final void p_Init6(int t__ID,String t__Import,String t__folder) {
		// Running first makes now the default for any missing date keys and ensures m_fileDate is
		// not null afterwards.
		p_UpdateTime();
		m__ID=-1;
		if(t__folder.compareTo("")!=0){
			c_FileStream t_f=c_FileStream.m_Open("cerberus://internal/editor/"+t__folder+"/"+".editor","r");
			if(t_f!=null){
				c_JsonObject t_tnew=(new c_JsonObject()).m_JsonObject_new3(t_f.p_ReadString2("utf8"));
				if(t_tnew.p_Contains2("name")){
					m_fileName=t_tnew.p_GetString2("name",bb_gamefunction.g_fnGetWord("ed_emptyfile","")+" "+String.valueOf(t__ID));
					m_fileDate=(new c_myDate()).m_myDate_new(t_tnew.p_GetInt2("dd",m_fileDate.m_day),t_tnew.p_GetInt2("mm",m_fileDate.m_month),t_tnew.p_GetInt2("yyyy",m_fileDate.m_year));
					m_fileHour=t_tnew.p_GetInt2("hour",m_fileHour);
					m_fileMin=t_tnew.p_GetInt2("min",m_fileMin);
					m_fileEditorVersion=t_tnew.p_GetInt2("edversion",-1);
					m__ID=t__ID;
				}
				t_f.p_Close();
			}
		}else{
			m_fileName=t__Import;
			m_fileEditorVersion=bb_.g_EDITORVERSION_INT;
			m__ID=t__ID;
			bb_filesystem.g_CreateDir("cerberus://internal/editor/"+"edslot"+String.valueOf(m__ID)+"/");
		}
		// A valid slot whose .editor file does not exist yet gets one written from the current
		// fields, without changing the timestamp.
		if(m__ID!=-1){
			if(bb_filesystem.g_FileType("cerberus://internal/editor/"+"edslot"+String.valueOf(m__ID)+"/"+".editor")==0){
				p_Save2(false);
			}
		}
	}
	public final void p_Save2(boolean t_EditorRun) {
		c_TGameEditor.m_CheckPath();
		// With t_EditorRun the stored date and time are refreshed to now; otherwise the existing
		// timestamp is written back unchanged.
		if(t_EditorRun){
			p_UpdateTime();
		}
		c_FileStream t_f=c_FileStream.m_Open(p_GetDir()+".editor","w");
		if(t_f!=null){
			c_JsonObject t_tnew=(new c_JsonObject()).m_JsonObject_new();
			t_tnew.p_SetInt("edversion",m_fileEditorVersion);
			t_tnew.p_SetString("name",m_fileName);
			t_tnew.p_SetString("export",m_fileExportCode);
			t_tnew.p_SetInt("dd",m_fileDate.m_day);
			t_tnew.p_SetInt("mm",m_fileDate.m_month);
			t_tnew.p_SetInt("yyyy",m_fileDate.m_year);
			t_tnew.p_SetInt("hour",m_fileHour);
			t_tnew.p_SetInt("min",m_fileMin);
			t_f.p_WriteString(t_tnew.p_ToJson(),"utf8");
			t_f.p_Close();
		}
	}
	public final void p_SaveExport(String t__code) {
		m_fileExportCode=t__code;
		// Saves at once and stamps the current time.
		p_Save2(true);
	}
	public final void p_UpdateTime() {
		int[] t_td=bb_app.g_GetDate2();
		// The date array is read as year, month, day, hour and minute at indices 0 to 4, while
		// c_myDate takes day, month, year.
		m_fileDate=(new c_myDate()).m_myDate_new(t_td[2],t_td[1],t_td[0]);
		m_fileHour=t_td[3];
		m_fileMin=t_td[4];
	}
	public c_TEditorFile() {
		// Stays null until p_UpdateTime or a loader sets it, but p_GetAsString, p_GetLastChange
		// and p_Save2 all read it.
		m_fileDate=null;
		m_fileHour=0;
		m_fileMin=0;
		m__ID=0;
		m_fileName="";
		m_fileEditorVersion=-1;
		m_fileExportCode="";
	}
}
