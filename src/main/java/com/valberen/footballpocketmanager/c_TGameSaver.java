/*
 * Runs a full game save or load as a step machine spread over frames. m_SaveGame and m_LoadGame
 * create one shared instance and arm it with p_OnSave6 or p_OnLoad7, which set the mode and the
 * running flag. Each p_OnUpdate then calls p_OnSavingGame or p_OnLoadingGame repeatedly until
 * about 10 ms have passed. Each step does one piece of work and names its successor through
 * p_OnFinish3, and step -1 ends the run. Saving writes union, team, chunked player and JSON config
 * files into a slot directory, and loading reads them back into the same game objects through
 * scratch fields that the steps share.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

class c_TGameSaver extends c_TGameScreen{
	/**
	 * Id of the step that the next p_OnSavingGame or p_OnLoadingGame call runs. Ids are labels,
	 * not positions, so the order is defined only by each step's p_OnFinish3 argument.
	 */
	int m__CurrentStep=0;
	/**
	 * Single shared instance, created lazily by m_SaveGame or m_LoadGame and dropped by m_Clear.
	 */
	static c_TGameSaver m__Saver;
	c_TGameScreen m__pRenderScreen=null;
	boolean m__bRunning=false;
	int m__TaskDone=0;
	int m__TaskSum=0;
	String m__pSaveTmpDir="";
	c_JsonObject m__pJson=null;
	/**
	 * In saving this is the 1-based union entry index in step 10, and the player offset for
	 * chunking in steps 3 and 4.
	 */
	int m__pStartID=0;
	int m__pSum=0;
	String m__pTmp="";
	int m__pLoadSum=0;
	/**
	 * In saving it counts players in the current file; in loading it numbers player files and
	 * union entries.
	 */
	int m__pLoadCounter=0;
	int m__pSaveCount=0;
	String[] m__pTmpArray=bb_std_lang.emptyStringArray;
	/**
	 * Selects the step routine: 1 runs saving, 2 runs loading.
	 */
	int m__Mode=0;
	String m__pSaveDir="";
	int m__VersionID=-1;
	int m__SaveTimer=0;
	int m__CurrentSavetime=0;
	/**
	 * Written by p_OnFinish3 and read back by p_GetNextStep after a step reports completion.
	 */
	int m__NextStep=-1;
	public final c_TGameSaver m_TGameSaver_new(){
		super.m_TGameScreen_new();
		return this;
	}
	public final int p_OnCreate(){
		return 0;
	}
	/**
	 * Draws the progress screen only while a run is active and a screen was attached, so loading
	 * draws nothing here.
	 */
	public final int p_OnRender(){
		if(!m__bRunning){
			return 0;
		}
		if(m__pRenderScreen!=null){
			m__pRenderScreen.p_OnRender();
		}
		return 0;
	}
	/**
	 * Returns -1 when idle and 1 once the next step is -1. Otherwise it returns 0 after pushing
	 * progress to the screen. A step result of 0 leaves the step unchanged and keeps looping
	 * within the time budget.
	 */
	public final int p_OnUpdate(){
		if(!m__bRunning){
			return -1;
		}
		m__SaveTimer=bb_app.g_Millisecs();
		m__CurrentSavetime=0;
		// Run steps for up to 10 ms per frame; a step returning 99 yields until the next frame
		_3:
		while(m__CurrentSavetime<10){
			if(m__Mode==1){
				switch(p_OnSavingGame()){
				case -1:
					{
						return 1;
					}
				case 1:
					{
						m__CurrentStep=p_GetNextStep();
						if(m__CurrentStep==-1){
							return 1;
						}
						break;
					}
				case 99:
					{
						break _3;
					}
				}
			}else{
				if(m__Mode!=2){
					continue;
				}
				switch(p_OnLoadingGame()){
				case -1:
					{
						return 1;
					}
				case 1:
					{
						m__CurrentStep=p_GetNextStep();
						if(m__CurrentStep==-1){
							return 1;
						}
						break;
					}
				case 99:
					{
						break _3;
					}
				}
			}
			// Elapsed time since the frame started; the while condition compares it against the 10
			// ms budget.
			m__CurrentSavetime=bb_app.g_Millisecs()-m__SaveTimer;
		}
		if(m__pRenderScreen!=null){
			m__pRenderScreen.p_SetValue4(m__TaskDone,m__TaskSum);
			m__pRenderScreen.p_OnUpdate();
		}
		return 0;
	}
	public final int p_GetScreenID(){
		return 199;
	}
	/**
	 * Called at the end of every finished step. It records the successor and counts one finished
	 * task, capped at m__TaskSum. For example, with a sum of 3, five calls leave the count at 3.
	 * Loading leaves the sum at 0, so the count stays 0. It always returns 1, which makes
	 * p_OnUpdate advance.
	 */
	public final int p_OnFinish3(int t_nextstep){
		m__NextStep=t_nextstep;
		m__TaskDone+=1;
		if(m__TaskDone>m__TaskSum){
			m__TaskDone=m__TaskSum;
		}
		if(m__pRenderScreen!=null){
			m__pRenderScreen.p_SetValue4(m__TaskDone,m__TaskSum);
		}
		return 1;
	}
	/**
	 * Always asks for a new progress screen; t_show only chooses the start value passed to that
	 * screen.
	 */
	public static void m_SaveGame(boolean t_show){
		if(m__Saver==null){
			m__Saver=new c_TGameSaver().m_TGameSaver_new();
		}
		m__Saver.p_OnSave6(t_show,true);
	}
	/**
	 * After this, the next save or load builds a fresh instance.
	 */
	public static void m_Clear(){
		if(m__Saver!=null){
			m__Saver=null;
		}
	}
	public static c_TGameSaver m_Get(){
		return m__Saver;
	}
	public static void m_LoadGame(){
		if(m__Saver==null){
			m__Saver=new c_TGameSaver().m_TGameSaver_new();
		}
		m__Saver.p_OnLoad7();
	}
	public final int p_OnSavingGame(){
		// Step 0 allocates the next slot id and resolves the target directory. It starts the
		// config JSON with the current and creation versions, then prepares the union loop with a
		// 1-based index.
		if(m__CurrentStep==0){
			p_ResetTmp();
			c_TGameSlot.m_GetNextID();
			m__pSaveTmpDir=c_TGameSlot.m_GetSaveDir();
			m__pSaveDir=c_TGameSlot.m_GetRootSavePath(-1)+m__pSaveTmpDir;
			m__pJson=new c_JsonObject().m_JsonObject_new();
			m__pJson.p_SetInt("version",bb_.g_GAMEVERSION_CODE);
			m__pJson.p_SetInt("createversion",bb_gameconfig.g_GameSoccer.m__gameData.m_dataSlotCreatedFromVersion);
			m__pSum=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSaveStepCount();
			m__pStartID=1;
			return p_OnFinish3(10);
		}
		if(m__CurrentStep==10){
			// Each entry is handled alone and then yields, so a union with 3 save steps takes 3
			// frames. Entries that report no need to save are skipped entirely, and the rest are
			// joined with "|".
			if(m__pStartID<=m__pSum){
				if(bb_gameconfig.g_GameSoccer.m__gameUnion.p_OnNeedSave(m__pStartID-1)){
					m__pTmp=m__pTmp+(bb_gameconfig.g_GameSoccer.m__gameUnion.p_OnSave3(m__pStartID-1)+"|");
				}
				m__pStartID+=1;
				return 99;
			}
			if(m__pSum>0){
				// Drops the trailing "|" left by the last appended entry.
				m__pTmp=bb_std_lang.slice(m__pTmp,0,m__pTmp.length()-1);
			}
			c_FileStream t_stream=null;
			t_stream=c_FileStream.m_Open(m__pSaveDir+"dataunion.xml","w");
			if(t_stream!=null){
				t_stream.p_WriteString(m__pTmp,"utf8");
				t_stream.p_Close();
			}
			p_ResetTmp();
			return p_OnFinish3(1);
		}
		// Team data is serialized in one step and written in the next, so each step stays short.
		if(m__CurrentStep==1){
			m__pTmp=bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_OnSave();
			return p_OnFinish3(2);
		}
		if(m__CurrentStep==2){
			c_FileStream t_stream2=null;
			t_stream2=c_FileStream.m_Open(m__pSaveDir+"datateam.xml","w");
			if(t_stream2!=null){
				t_stream2.p_WriteString(m__pTmp,"utf8");
				t_stream2.p_Close();
			}
			p_ResetTmp();
			return p_OnFinish3(3);
		}
		if(m__CurrentStep==3){
			// Takes up to 1000 players per pass, limited so that one file holds at most 2000 and
			// never reads past the player count. With 4500 players, passes take 1000 and 1000,
			// giving file 1, then 1000 and 1000, giving file 2. The last pass takes 500, giving
			// file 3. Chunks are separated by ":".
			m__pLoadSum=1000;
			if(m__pLoadCounter+m__pLoadSum>2000){
				m__pLoadSum=2000-m__pLoadCounter;
			}
			if(m__pStartID+m__pLoadSum>bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayerCount()){
				m__pLoadSum=bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayerCount()-m__pStartID;
			}
			m__pTmp=m__pTmp+(bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_OnSave4(m__pStartID,m__pLoadSum)+":");
			m__pStartID+=m__pLoadSum;
			m__pLoadCounter+=m__pLoadSum;
			// Yields after each chunk until the file is full or all players are taken.
			if(m__pLoadCounter<2000 && m__pStartID<bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayerCount()){
				return 99;
			}else{
				return p_OnFinish3(4);
			}
		}
		if(m__CurrentStep==4){
			// Writes the collected chunks as dataplayerN.xml, numbered from m__pSaveCount. An
			// empty buffer writes nothing.
			if(m__pTmp.compareTo("")!=0){
				m__pTmp=bb_std_lang.slice(m__pTmp,0,m__pTmp.length()-1);
				String t_file="dataplayer%.xml";
				m__pSaveCount+=1;
				t_file=bb_std_lang.replace(t_file,"%",String.valueOf(m__pSaveCount));
				c_FileStream t_stream3=null;
				t_stream3=c_FileStream.m_Open(m__pSaveDir+t_file,"w");
				if(t_stream3!=null){
					t_stream3.p_WriteString(m__pTmp,"utf8");
					t_stream3.p_Close();
				}
				// Only the per-file counter and buffer are cleared here, because p_ResetTmp would
				// also reset m__pStartID and m__pSaveCount and restart player and file numbering.
				if(m__pStartID<bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayerCount()){
					m__pLoadCounter=0;
					m__pTmp="";
					return p_OnFinish3(3);
				}
			}
			// The player id counter is stored, and loading step 11 restores it with p_OverwriteID.
			m__pJson.p_SetInt("pl_idcounter",bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.m_IDCounter);
			p_ResetTmp();
			return p_OnFinish3(5);
		}
		if(m__CurrentStep==5){
			// Steps 5 to 18 each store a subsystem's format version under "v_" plus its key next
			// to its serialized text. Loading passes that version back to the matching p_OnLoad.
			m__pJson.p_SetInt("v_training",bb_gameconfig.g_GameSoccer.p_GetOwnTeam().m_tTraining.p_GetSaveFormatVersion());
			m__pJson.p_SetString("training",bb_gameconfig.g_GameSoccer.p_GetOwnTeam().m_tTraining.p_OnSave());
			return p_OnFinish3(6);
		}
		if(m__CurrentStep==6){
			m__pJson.p_SetInt("v_youth",bb_gameconfig.g_GameSoccer.m__YouthPlayer.p_GetSaveFormatVersion());
			m__pJson.p_SetString("youth",bb_gameconfig.g_GameSoccer.m__YouthPlayer.p_OnSave());
			return p_OnFinish3(7);
		}
		if(m__CurrentStep==7){
			// The employee routine writes its own entries into the shared JSON.
			c_TEmployee.m_OnSaveEmployee(m__pJson);
			return p_OnFinish3(8);
		}
		if(m__CurrentStep==8){
			m__pJson.p_SetInt("v_gamedata",bb_gameconfig.g_GameSoccer.m__gameData.p_GetSaveFormatVersion());
			m__pJson.p_SetString("gamedata",bb_gameconfig.g_GameSoccer.m__gameData.p_OnSave());
			return p_OnFinish3(9);
		}
		if(m__CurrentStep==9){
			m__pJson.p_SetInt("v_calendar",bb_gameconfig.g_GameSoccer.m__Calendar.p_GetSaveFormatVersion());
			m__pJson.p_SetString("calendar",bb_gameconfig.g_GameSoccer.m__Calendar.p_OnSave());
			return p_OnFinish3(11);
		}
		if(m__CurrentStep==11){
			m__pJson.p_SetInt("v_bank",bb_gameconfig.g_GameSoccer.m__Bank.p_GetSaveFormatVersion());
			m__pJson.p_SetString("bank",bb_gameconfig.g_GameSoccer.m__Bank.p_OnSave());
			return p_OnFinish3(12);
		}
		if(m__CurrentStep==12){
			m__pJson.p_SetInt("v_buildlist",bb_gameconfig.g_GameSoccer.p_GetBuildList().p_GetSaveFormatVersion());
			m__pJson.p_SetString("buildlist",bb_gameconfig.g_GameSoccer.p_GetBuildList().p_OnSave());
			return p_OnFinish3(13);
		}
		if(m__CurrentStep==13){
			m__pJson.p_SetInt("v_upgrade",bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetSaveFormatVersion());
			m__pJson.p_SetString("upgrade",bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_OnSave());
			return p_OnFinish3(14);
		}
		if(m__CurrentStep==14){
			m__pJson.p_SetInt("v_sponsor",bb_gameconfig.g_GameSoccer.m__Sponsor.p_GetSaveFormatVersion());
			m__pJson.p_SetString("sponsor",bb_gameconfig.g_GameSoccer.m__Sponsor.p_OnSave());
			return p_OnFinish3(15);
		}
		if(m__CurrentStep==15){
			m__pJson.p_SetInt("v_stadium",bb_gameconfig.g_GameSoccer.m__Stadium.p_GetSaveFormatVersion());
			m__pJson.p_SetString("stadium",bb_gameconfig.g_GameSoccer.m__Stadium.p_OnSave());
			return p_OnFinish3(16);
		}
		if(m__CurrentStep==16){
			m__pJson.p_SetInt("v_merchandising",bb_gameconfig.g_GameSoccer.m__Merchandising.p_GetSaveFormatVersion());
			m__pJson.p_SetString("merchandising",bb_gameconfig.g_GameSoccer.m__Merchandising.p_OnSave());
			return p_OnFinish3(17);
		}
		if(m__CurrentStep==17){
			m__pJson.p_SetInt("v_injury",bb_gameconfig.g_GameSoccer.m__InjuryList.p_GetSaveFormatVersion());
			m__pJson.p_SetString("injury",bb_gameconfig.g_GameSoccer.m__InjuryList.p_OnSave());
			return p_OnFinish3(18);
		}
		if(m__CurrentStep==18){
			m__pJson.p_SetInt("v_transfer",bb_gameconfig.g_GameSoccer.m__Transfer.p_GetSaveFormatVersion());
			m__pJson.p_SetString("transfer",bb_gameconfig.g_GameSoccer.m__Transfer.p_OnSave());
			return p_OnFinish3(19);
		}
		if(m__CurrentStep==19){
			return p_OnFinish3(21);
		}
		if(m__CurrentStep==21){
			// Writes all collected JSON as dataconfig.xml; the object is dropped afterwards.
			c_FileStream t_str2=null;
			t_str2=c_FileStream.m_Open(m__pSaveDir+"dataconfig.xml","w");
			if(t_str2!=null){
				t_str2.p_WriteString(m__pJson.p_ToJson(),"utf8");
				t_str2.p_Close();
			}
			m__pJson=null;
			return p_OnFinish3(25);
		}
		if(m__CurrentStep==25){
			// Registers the written directory as a slot with manager name, team name and playtime
			// in seconds.
			c_TGameSlot.m_OnSave(bb_gameconfig.g_GameSoccer.m__gameData.p_GetManagerFullName(),bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_GetName(),bb_gameconfig.g_GameSoccer.m__gameData.m_dataManagerPlaytime.p_GetTimeInSeconds(),m__pSaveTmpDir);
			return p_OnFinish3(26);
		}
		if(m__CurrentStep==26){
			// Prunes old save directories. Only directories named "tmpslot" plus a number are
			// checked, and those outside the two newest ids are deleted. With a counter of 7,
			// tmpslot6 and tmpslot7 stay while tmpslot5 and tmpslot8 are removed.
			String[] t_dirlist=bb_filesystem.g_LoadDir(c_TGameSlot.m_GetRootSavePath(-1),false,false);
			int t_slot_id=c_TGameSlot.m_GetSaveCounterID();
			if(t_slot_id!=-1){
				String[] t_=t_dirlist;
				int t_2=0;
				while(t_2<bb_std_lang.length(t_)){
					String t_tmp=t_[t_2];
					t_2=t_2+1;
					// The value 2 is the Cerberus file-type code for a directory.
					if(bb_filesystem.g_FileType(c_TGameSlot.m_GetRootSavePath(-1)+t_tmp)==2){
						if(t_tmp.indexOf("tmpslot")!=-1){
							String t_str=bb_std_lang.replace(t_tmp,"tmpslot","");
							if(bb_gamefunction.g_fnIsNumber(t_str) && (LangUtil.parseInt(t_str.trim())<t_slot_id-1 || LangUtil.parseInt(t_str.trim())>t_slot_id)){
								bb_filesystem.g_DeleteDir(c_TGameSlot.m_GetRootSavePath(-1)+t_tmp,true);
							}
						}
					}
				}
			}
			return p_OnFinish3(-1);
		}
		return 0;
	}
	public final int p_OnLoadingGame(){
		// Loading starts with the config so that the version id is known before player data is
		// parsed.
		if(m__CurrentStep==0){
			p_ResetTmp();
			return p_OnFinish3(7);
		}
		if(m__CurrentStep==7){
			c_FileStream t_stream=null;
			t_stream=c_FileStream.m_Open(m__pSaveDir+"dataconfig.xml","r");
			if(t_stream!=null){
				m__pJson=new c_JsonObject().m_JsonObject_new3(t_stream.p_ReadString2("utf8"));
				t_stream.p_Close();
			}
			// A missing config yields an empty JSON, so the later lookups fall back to their
			// defaults instead of failing.
			if(m__pJson==null){
				m__pJson=new c_JsonObject().m_JsonObject_new();
			}
			if(m__pJson!=null){
				m__VersionID=m__pJson.p_GetInt2("version",1);
			}
			// Clamps the version to at least 1; a missing "version" key also gives 1.
			if(m__VersionID<1){
				m__VersionID=1;
			}
			return p_OnFinish3(1);
		}
		if(m__CurrentStep==1){
			c_FileStream t_stream2=null;
			t_stream2=c_FileStream.m_Open(m__pSaveDir+"datateam.xml","r");
			if(t_stream2!=null){
				m__pTmp=t_stream2.p_ReadString2("utf8");
				t_stream2.p_Close();
			}
			return p_OnFinish3(2);
		}
		if(m__CurrentStep==2){
			// An empty or missing team file skips the team load.
			if(m__pTmp.compareTo("")!=0){
				bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_OnLoad(m__pTmp,1);
			}
			p_ResetTmp();
			return p_OnFinish3(3);
		}
		// Reads dataplayer1.xml, dataplayer2.xml and so on in turn until a file is absent (file
		// type 0). Steps 3 and 4 never yield, so several files may load in one frame within the
		// time budget.
		if(m__CurrentStep==3){
			String t_file="dataplayer%.xml";
			m__pLoadCounter+=1;
			t_file=bb_std_lang.replace(t_file,"%",String.valueOf(m__pLoadCounter));
			if(bb_filesystem.g_FileType(m__pSaveDir+t_file)==0){
				p_ResetTmp();
				return p_OnFinish3(5);
			}
			c_FileStream t_stream3=null;
			t_stream3=c_FileStream.m_Open(m__pSaveDir+t_file,"r");
			if(t_stream3!=null){
				m__pTmp=t_stream3.p_ReadString2("utf8");
				t_stream3.p_Close();
			}
			return p_OnFinish3(4);
		}
		if(m__CurrentStep==4){
			// Player data is parsed with the config's version id, unlike the team and union loads,
			// which pass 1.
			bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_OnLoad(m__pTmp,m__VersionID);
			return p_OnFinish3(3);
		}
		if(m__CurrentStep==5){
			p_ResetTmp();
			c_FileStream t_stream4=null;
			t_stream4=c_FileStream.m_Open(m__pSaveDir+"dataunion.xml","r");
			if(t_stream4!=null){
				m__pTmp=t_stream4.p_ReadString2("utf8");
				t_stream4.p_Close();
			}
			// Without union data, loading goes straight to the config-backed subsystems.
			if(m__pTmp.length()==0){
				p_ResetTmp();
				return p_OnFinish3(11);
			}
			m__pTmpArray=bb_std_lang.split(m__pTmp,"|");
			m__pTmp="";
			m__pLoadCounter=0;
			if(bb_std_lang.length(m__pTmpArray)<0){
				p_ResetTmp();
				return p_OnFinish3(7);
			}
			return p_OnFinish3(6);
		}
		if(m__CurrentStep==6){
			m__pLoadCounter+=1;
			// Loads one union entry per frame, using its position in the split text as the index.
			bb_gameconfig.g_GameSoccer.m__gameUnion.p_OnLoad2(m__pTmpArray[m__pLoadCounter-1],m__pLoadCounter-1,1);
			if(m__pLoadCounter<bb_std_lang.length(m__pTmpArray)){
				return 99;
			}
			p_ResetTmp();
			return p_OnFinish3(11);
		}
		if(m__CurrentStep==11){
			// Game data is restored first from the config, before training, youth, calendar,
			// employees and the rest, in the order set by the step ids.
			if(m__pJson!=null){
				bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_OverwriteID(m__pJson.p_GetInt2("pl_idcounter",0));
			}
			bb_gameconfig.g_GameSoccer.m__gameData.p_OnLoad(m__pJson.p_GetString2("gamedata",""),m__pJson.p_GetInt2("v_gamedata",0));
			bb_gameconfig.g_GameSoccer.m__gameData.m_dataSlotCreatedFromVersion=m__pJson.p_GetInt2("createversion",-1);
			return p_OnFinish3(8);
		}
		if(m__CurrentStep==8){
			bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_LoadTraining(m__pJson.p_GetString2("training",""),m__pJson.p_GetInt2("v_training",0));
			return p_OnFinish3(9);
		}
		if(m__CurrentStep==9){
			bb_gameconfig.g_GameSoccer.m__YouthPlayer.p_OnLoad(m__pJson.p_GetString2("youth",""),m__pJson.p_GetInt2("v_youth",0));
			return p_OnFinish3(12);
		}
		if(m__CurrentStep==12){
			bb_gameconfig.g_GameSoccer.m__Calendar.p_OnLoad(m__pJson.p_GetString2("calendar",""),m__pJson.p_GetInt2("v_calendar",0));
			return p_OnFinish3(10);
		}
		if(m__CurrentStep==10){
			c_TEmployee.m_OnLoadEmployee(m__pJson);
			return p_OnFinish3(13);
		}
		if(m__CurrentStep==13){
			bb_gameconfig.g_GameSoccer.m__Bank.p_OnLoad(m__pJson.p_GetString2("bank",""),m__pJson.p_GetInt2("v_bank",0));
			return p_OnFinish3(14);
		}
		if(m__CurrentStep==14){
			bb_gameconfig.g_GameSoccer.p_GetBuildList().p_OnLoad(m__pJson.p_GetString2("buildlist",""),m__pJson.p_GetInt2("v_buildlist",0));
			return p_OnFinish3(15);
		}
		if(m__CurrentStep==15){
			bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_OnLoad(m__pJson.p_GetString2("upgrade",""),m__pJson.p_GetInt2("v_upgrade",0));
			return p_OnFinish3(16);
		}
		if(m__CurrentStep==16){
			bb_gameconfig.g_GameSoccer.m__Sponsor.p_OnLoad(m__pJson.p_GetString2("sponsor",""),m__pJson.p_GetInt2("v_sponsor",0));
			return p_OnFinish3(17);
		}
		if(m__CurrentStep==17){
			bb_gameconfig.g_GameSoccer.m__Stadium.p_OnLoad(m__pJson.p_GetString2("stadium",""),m__pJson.p_GetInt2("v_stadium",0));
			return p_OnFinish3(18);
		}
		if(m__CurrentStep==18){
			bb_gameconfig.g_GameSoccer.m__Merchandising.p_OnLoad(m__pJson.p_GetString2("merchandising",""),m__pJson.p_GetInt2("v_merchandising",0));
			return p_OnFinish3(19);
		}
		if(m__CurrentStep==19){
			bb_gameconfig.g_GameSoccer.m__InjuryList.p_OnLoad(m__pJson.p_GetString2("injury",""),m__pJson.p_GetInt2("v_injury",0));
			return p_OnFinish3(20);
		}
		if(m__CurrentStep==20){
			bb_gameconfig.g_GameSoccer.m__Transfer.p_OnLoad(m__pJson.p_GetString2("transfer",""),m__pJson.p_GetInt2("v_transfer",0));
			return p_OnFinish3(21);
		}
		if(m__CurrentStep==21){
			// Saves whose version is 30 or lower get a repair pass before finishing.
			if(m__VersionID<=30){
				return p_OnFinish3(22);
			}
			return p_OnFinish3(-1);
		}
		if(m__CurrentStep==22){
			// Sets fixed colour strings on sport events 21 and 22 when they exist. If event 1
			// lacks action 6 and the own country id is 0, four actions are added to it.
			c_TSportEvent t_event=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(21);
			if(t_event!=null){
				t_event.p_OnRepairFunction("color","94,181,248");
			}
			t_event=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(22);
			if(t_event!=null){
				t_event.p_OnRepairFunction("color","255,200,69");
			}
			t_event=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(1);
			if(!t_event.p_HasAction(6) && bb_gameconfig.g_GameSoccer.p_GetOwnCountry()==0){
				t_event.p_AddAction(2,6,3);
				t_event.p_AddAction(3,6,3);
				t_event.p_AddAction(4,6,4);
				t_event.p_AddAction(5,6,4);
			}
			return p_OnFinish3(-1);
		}
		return 0;
	}
	public final int p_GetNextStep(){
		return m__NextStep;
	}
	/**
	 * Clears the scratch state shared between steps, including the player file number and the
	 * split union entries.
	 */
	public final void p_ResetTmp(){
		m__pStartID=0;
		m__pSum=0;
		m__pTmp="";
		m__pLoadSum=0;
		m__pLoadCounter=0;
		m__pSaveCount=0;
		m__pTmpArray=bb_std_lang.emptyStringArray;
	}
	/**
	 * Load shows no progress screen and reads from the directory linked to the selected slot. The
	 * version id stays -1 until step 7 reads the config.
	 */
	public final void p_OnLoad7(){
		p_Reset();
		m__Mode=2;
		m__CurrentStep=0;
		m__pRenderScreen=null;
		m__pSaveDir=c_TGameSlot.m_GetRootSavePath(-1)+c_TGameSlot.m_GetSlot(c_TGameSlot.m_GetSelectedSlot()).m__SlotLINK;
		m__bRunning=true;
		m__VersionID=-1;
	}
	/**
	 * An empty save directory leaves the saver idle. Otherwise the task total is the number of
	 * player files at 2000 players per file, matching the chunk limit in step 3. Passing false for
	 * t_newscreen drops screen 105, so no progress is shown.
	 */
	public final void p_OnSave6(boolean t_show,boolean t_newscreen){
		p_Reset();
		m__Mode=1;
		m__pRenderScreen=c_TGuiLib.m_GetScreen(105);
		m__pSaveTmpDir=c_TGameSlot.m_GetSaveDir();
		if(m__pSaveTmpDir.compareTo("")==0){
			m__bRunning=false;
			return;
		}
		m__TaskSum=bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetFileSum(2000);
		if(t_newscreen){
			if(t_show){
				m__pRenderScreen.p_OnStartWithValues(new int[]{98},false);
			}else{
				m__pRenderScreen.p_OnStartWithValues(new int[]{99},false);
			}
			m__pRenderScreen.p_SetValue4(m__TaskDone,m__TaskSum);
		}else{
			m__pRenderScreen=null;
		}
		m__bRunning=true;
	}
	/**
	 * Both start methods call this first, so a new run never inherits progress, JSON or scratch
	 * data from an earlier one.
	 */
	public final void p_Reset(){
		m__CurrentStep=0;
		m__pRenderScreen=null;
		m__bRunning=false;
		m__TaskDone=0;
		m__TaskSum=0;
		m__pSaveTmpDir="";
		m__pJson=null;
		p_ResetTmp();
	}
}
