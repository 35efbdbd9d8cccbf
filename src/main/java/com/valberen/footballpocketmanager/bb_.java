package com.valberen.footballpocketmanager;

/**
 * The program's own module: version constants, the start values of the module globals and the main
 * that creates the app.
 */
class bb_{
	static final String g_GAMEVERSION="2.248";
	static final int g_GAMEVERSION_CODE=62;
	/** Games created by an earlier build than this show note_oldversion once. */
	static final int g_GAMEVERSION_NEWFEATURECODE=62;
	static final String g_EDITORVERSION="1.0";
	static final int g_EDITORVERSION_INT=1;
	/**
	 * Runs once before bbMain. Objects start null, Strings "" and arrays empty or at their declared
	 * size; these are the globals that are read before anything else assigns them.
	 */
	static int bbInit(){
		bb_app.g__game=BBGame.Game();
		bb_app.g__app=null;
		bb_graphics.g_context=new c_GraphicsContext().m_GraphicsContext_new();
		bb_asyncevent.g__sources=new c_Stack6().m_Stack_new();
		bb_random.g_Seed=1234;
		c_myEngine.m_VERSION="";
		c_myEngine.m_ScreenSelector="";
		c_myEngine.m_GFX=new c_StringMap15().m_StringMap_new();
		c_myEngine.m_ATLAS=new c_StringMap15().m_StringMap_new();
		c_myEngine.m_FONTLIST=new c_StringMap().m_StringMap_new();
		c_myEngine.m_FONTS=new c_StringMap16().m_StringMap_new();
		c_myEngine.m_SFX=new c_StringMap18().m_StringMap_new();
		c_myEngine.m_bSaveArea=false;
		// States 5, 11 and 12 restart it; nothing enters them.
		c_myEngine.m_WaitTimer=new c_myCountdown();
		c_myEngine.m_WaitTimer.m_TimerDuration=500;
		c_myTimerObject.m_TimerList=new c_List12().m_List_new();
		c_myResource.m_ResourcePrecache=new c_List13().m_List_new();
		c_myResource.m_SoundFormat="";
		c_myVarsystem.m_inVar=new c_StringMap4().m_StringMap_new();
		c_myVarsystem.m_errorVar=new c_StringMap4().m_StringMap_new();
		bb_engine_language.g_LanguageList=new c_StringMap2().m_StringMap_new();
		bb_engine_language.g_DefaultLanguage="";
		bb_engine_language.g_CurrentLanguage="";
		bb_gui_label.g_TxtRenderColorOld=new int[3];
		c_myParticleManager.m_ParticleGFX=new c_myResourceList[0];
		c_myRandom.m_randomer=new c_myRandom().m_myRandom_new();
		bb_gameconfig.g_GameRandomer=new c_myRandom().m_myRandom_new();
		c_TGuiLib.m_GuiTemplate=new c_IntMap8().m_IntMap_new();
		c_TManagerPortrait.m__PORTRAIT=new c_IntMap6().m_IntMap_new();
		c_TGameAchievement.m_AchievementList=new c_StringMap5().m_StringMap_new();
		c_TGameHighScore.m_ScoreList=new c_StringMap19().m_StringMap_new();
		c_TGameSlot.m_GameSlot=new c_TGameSlot[3];
		c_TGameSlot.m_GameSlotSelected=-1;
		c_TGameData.m_ContractManager=new c_IntMap3[]{new c_IntMap3().m_IntMap_new(),new c_IntMap3().m_IntMap_new(),new c_IntMap3().m_IntMap_new()};
		bb_gameconstant.g_DURATION_WEEKSIM_APPOINTMENT=new int[3];
		// Talent 1 to 5; main/gamesetting.xml "max_strength" replaces them.
		c_TTeamTraining.m_trainingMaxStrengthPerTalent=new int[]{60,70,80,90,99};
		c_TNewspaperEditing.m_NewspaperRandomer=new c_myRandom().m_myRandom_new();
		c_TNewspaperEditing.m_LastNewspaperArticle=new c_TNewspaperArticle().m_TNewspaperArticle_new();
		c_TNewspaperEditing.m_LoadedLanguage="";
		c_TMatchCommentary.m_LoadedLanguage="";
		// What store prices may show: the font draws character codes up to 511 only.
		bb_inapp_config.g_AllAllowedChars="0123456789.,-' ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz$\u00a3\u00a5";
		c_TEditorPlayer.m_edPlayerList=new c_TEditorPlayer[0];
		c_TEditorPlayer.m_edTeamList=new int[0][];
		c_TUserManagment.m__LastImport=-1;
		c_TUserManagment.m__LastUpload=-1;
		c_TUserManagment.m__LastLogin=-1;
		bb_editor_export.g__LastEditorExport=-1;
		c_TMainView.m_GeschenkTimer=-1;
		return 0;
	}
	static int bbMain(){
		bb_gameconfig.g_GameHandler=new c_SoccerManager().m_SoccerManager_new();
		return 0;
	}
}
