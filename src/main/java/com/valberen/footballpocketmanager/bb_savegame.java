package com.valberen.footballpocketmanager;

/**
 * A save slot as one text, for upload and import: line 1 is the slot header (the .pxsmslot JSON),
 * then one name line and one content line per file of the save directory the header links to
 * (cerberus://internal/gameslot/pxsmslotN/tmpslotK/), as c_TGameSaver writes them. The files hold
 * no line breaks.
 */
class bb_savegame{
	static String g_fnReadFile(String t_path){
		c_FileStream t_f=c_FileStream.m_Open(t_path,"r");
		if(t_f==null){
			return "";
		}
		String t_text=t_f.p_ReadString2("utf8");
		t_f.p_Close();
		return t_text;
	}
	static boolean g_fnWriteFile(String t_path,String t_text){
		c_FileStream t_f=c_FileStream.m_Open(t_path,"w");
		if(t_f==null){
			return false;
		}
		boolean t_written=t_f.p_WriteString(t_text,"utf8");
		t_f.p_Close();
		return t_written;
	}
	/**
	 * "" when the slot has no header.
	 */
	public static String g_fnLoadSavegameAsOneFile(int t_slot){
		String t_dir="cerberus://internal/gameslot/"+c_TGameSlot.m_GetSlotDir(t_slot,"/");
		String t_text=g_fnReadFile(t_dir+".pxsmslot");
		if(t_text.compareTo("")==0){
			return "";
		}
		String t_link=new c_JsonObject().m_JsonObject_new3(t_text).p_GetString2("link","");
		if(!g_fnIsName(t_link,true)){
			return t_text;
		}
		String[] t_files=bb_filesystem.g_LoadDir(t_dir+t_link,false,false);
		for(int t_i=0;t_i<bb_std_lang.length(t_files);t_i=t_i+1){
			if(bb_filesystem.g_FileType(t_dir+t_link+t_files[t_i])==1){
				t_text=t_text+"\n"+t_files[t_i]+"\n"+g_fnReadFile(t_dir+t_link+t_files[t_i]);
			}
		}
		return t_text;
	}
	/**
	 * Writes such a text into slot t_slot, or into the first empty slot when t_slot is not 0 to 2,
	 * replacing what the slot directory held. True when every file is written and the slot then opens.
	 */
	public static boolean g_fnConvertToSaveFile2(int t_slot,String t_data){
		if(t_slot<0 || t_slot>2){
			t_slot=0;
			while(t_slot<=2 && c_TGameSlot.m_HasSlot(t_slot)){
				t_slot+=1;
			}
			if(t_slot>2){
				return false;
			}
		}
		String[] t_lines=bb_std_lang.split(t_data,"\n");
		if(bb_std_lang.length(t_lines)%2==0){
			return false;
		}
		String t_link=new c_JsonObject().m_JsonObject_new3(t_lines[0]).p_GetString2("link","");
		if(!g_fnIsName(t_link,true)){
			return false;
		}
		for(int t_i=1;t_i<bb_std_lang.length(t_lines);t_i=t_i+2){
			if(!g_fnIsName(t_lines[t_i],false)){
				return false;
			}
		}
		String t_dir="cerberus://internal/gameslot/"+c_TGameSlot.m_GetSlotDir(t_slot,"/");
		bb_filesystem.g_DeleteDir(t_dir,true);
		bb_filesystem.g_CreateDir(t_dir);
		bb_filesystem.g_CreateDir(t_dir+t_link);
		boolean t_written=true;
		for(int t_i=1;t_written && t_i<bb_std_lang.length(t_lines);t_i=t_i+2){
			t_written=g_fnWriteFile(t_dir+t_link+t_lines[t_i],t_lines[t_i+1]);
		}
		if(t_written){
			t_written=g_fnWriteFile(t_dir+".pxsmslot",t_lines[0]);
		}
		c_TGameSlot.m_GameSlot[t_slot]=c_TGameSlot.m_OnTryOpenSlot(t_slot);
		return t_written && c_TGameSlot.m_GameSlot[t_slot]!=null;
	}
	/**
	 * Settings code "savegame-N": imports the text of cerberus://external/fpm/savegame.txt into slot N.
	 */
	public static boolean g_fnConvertToSaveFile(int t_slot){
		return g_fnConvertToSaveFile2(t_slot,g_fnReadFile("cerberus://external/fpm/savegame.txt"));
	}
	/**
	 * A file name, or with t_dir a directory name ending in "/", inside the slot: no other "/" or "\",
	 * not empty, not starting with ".".
	 */
	static boolean g_fnIsName(String t_name,boolean t_dir){
		if(t_dir){
			if(!t_name.endsWith("/")){
				return false;
			}
			t_name=bb_std_lang.slice(t_name,0,-1);
		}
		return t_name.length()>0 && !t_name.startsWith(".") && t_name.indexOf("/")==-1 && t_name.indexOf("\\")==-1;
	}
}
