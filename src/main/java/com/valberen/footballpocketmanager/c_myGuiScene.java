package com.valberen.footballpocketmanager;

/**
 * Named group of animations started together. When all running ones end, or the scene is stopped,
 * GUI event 5 is sent with the scene name.
 */
class c_myGuiScene
{
	c_myGuiManager m_sceneGuiPointer;
	String m_sceneName;
	boolean m_isSceneSkipping;
	int m_sceneAnimationSum;
	c_myAnimation[] m_sceneAnimation;
	int[] m_sceneAnimationUsed;
	int m_sceneLastAnimationPointer;
	String m_isNextScene;
	int m_sceneUsedAnimationCount;
	boolean m_isSceneFinished;
	int m_SceneTimeProgress;
	int m_OldSceneTime;
	int m_NewSceneTime;
	boolean m_sceneFirstCall;
	
	public c_myGuiScene()
	{
		m_sceneGuiPointer=null;
		m_sceneName="";
		m_isSceneSkipping=false;
		m_sceneAnimationSum=0;
		m_sceneAnimation=new c_myAnimation[0];
		m_sceneAnimationUsed=bb_std_lang.emptyIntArray;
		m_sceneLastAnimationPointer=0;
		m_isNextScene="";
		m_sceneUsedAnimationCount=0;
		m_isSceneFinished=false;
		m_SceneTimeProgress=0;
		m_OldSceneTime=0;
		m_NewSceneTime=0;
		m_sceneFirstCall=false;
	}
	public final c_myGuiScene m_myGuiScene_new(String p_SceneName,c_myGuiManager p_GuiManager,boolean p_allowSkip)
	{
		// With a null manager nothing is registered or set, and the scene name stays empty.
		if(p_GuiManager!=null)
		{
			this.m_sceneGuiPointer=p_GuiManager;
			this.m_sceneGuiPointer.m_sceneObject.p_Set14(p_SceneName,this);
			this.m_sceneName=p_SceneName;
			this.m_isSceneSkipping=p_allowSkip;
		};
		
		return this;
	}
	public final c_myGuiScene m_myGuiScene_new2()
	{
		return this;
	}
	public final void p_AddSceneAnimation()
	{
		// Grows both arrays by one and points m_sceneLastAnimationPointer at the new last slot
		// (the third call gives 2). That slot must hold an animation before p_StartSceneAnimation
		// reads it.
		this.m_sceneAnimationSum+=1;
		this.m_sceneAnimation=(c_myAnimation[])bb_std_lang.resize(this.m_sceneAnimation,this.m_sceneAnimationSum,c_myAnimation.class);
		this.m_sceneAnimationUsed=(int[])bb_std_lang.resize(this.m_sceneAnimationUsed,this.m_sceneAnimationSum,int.class);
		this.m_sceneLastAnimationPointer=this.m_sceneAnimationSum-1;
	}
	public final void p_SetNext(String p_next)
	{
		// Empty names are ignored, so the next scene cannot be cleared this way.
		if(p_next.compareTo("")!=0)
		{
			this.m_isNextScene=p_next;
		};
	}
	public final String p_GetNext()
	{
		return this.m_isNextScene;
	}
	public final boolean p_isSceneReady()
	{
		return this.m_isSceneFinished;
	}
	public final void p_StartSceneAnimation()
	{
		this.m_sceneUsedAnimationCount=0;
		this.m_isSceneFinished=false;
		this.m_SceneTimeProgress=0;
		this.m_NewSceneTime=c_myEngine.m_AppTime;
		this.m_OldSceneTime=this.m_NewSceneTime;
		this.m_sceneFirstCall=true;
		
		// Only animations on active objects run, and their indices are packed at the front of
		// m_sceneAnimationUsed. If none qualifies, the count stays 0 and p_UpdateScene never marks
		// the scene finished.
		for(int i=0;
			i<this.m_sceneAnimationSum;
			i=i+1){
			
			//Setze die ID des zu animierenden Objektes;
			int l_animationObjectID=this.m_sceneAnimation[i].m_AnimatedGuiObjectID;
			
			//Wir starten nur Animationen für Objekte, welche auch aktiviert sind
			if(this.m_sceneGuiPointer.m_GuiElements[l_animationObjectID].m_isActiv==true)
			{
				
				//Suche nach dem Objektnamen...
				String l_animationObjectName=this.m_sceneGuiPointer.m_GuiElements[l_animationObjectID].m_GuiObjectNAME;
				
				//PRÜFEN, OB OBJEKT GERADE SICHTBAR IST!
				if(this.m_sceneGuiPointer.m_RenderListNames.p_Contains2(l_animationObjectName)==false)
				{
					// Hidden objects are enabled first so that the animation is visible.
					this.m_sceneGuiPointer.p_EnableObject(l_animationObjectName);
				};
				
				//Starte Animation bei Position i...
				this.m_sceneAnimation[i].p_Start3(this.m_sceneGuiPointer);
				
				//Führe die Animation im nächsten Schritt durch.
				this.m_sceneAnimationUsed[this.m_sceneUsedAnimationCount]=i;
				this.m_sceneUsedAnimationCount+=1;
			};
		};
	}
	public final void p_UpdateScene(c_myGuiManager p_GuiState)
	{
		//ERhöhe die Timer Zeit
		this.m_SceneTimeProgress+=c_myEngine.m_AppCyklus;
		
		// The first update after a start discards the elapsed cycle, so progress is measured from
		// this frame. While m_isSceneFinished stays true, every call sends event 5 again.
		if(this.m_sceneFirstCall==true)
		{
			this.m_SceneTimeProgress=0;
			this.m_sceneFirstCall=false;
		};
		 
		//Bewege alle Animationen zur aktuellen Szene.
		for(int i=0;
			i<this.m_sceneUsedAnimationCount;
			i=i+1){
			
			//Aktualisiere die Objekte und prüfe ob fertig...
			if(this.m_sceneAnimation[this.m_sceneAnimationUsed[i]].p_OnUpdate3(this.m_sceneGuiPointer,this.m_SceneTimeProgress)==true)
			{
				
				
				//Animation fertig, also aus Array löschen.
				this.m_sceneUsedAnimationCount-=1;
				
				//Wenn das Objekt nach der Animation nicht auf sichtbar gesetzt wird sondern versteckt bleibt, lösche es für den Renderer
				if(this.m_sceneAnimation[this.m_sceneAnimationUsed[i]].m_shouldBeCleared==true)
				{
					this.m_sceneGuiPointer.p_RemoveGuiElementFromRenderList(this.m_sceneAnimation[this.m_sceneAnimationUsed[i]].m_AnimatedGuiObjectID);
				};
				
				//Wenn alle Animationen fertig sind, beenden wir die ganze Scene.
				if(this.m_sceneUsedAnimationCount==0)
				{
					this.m_isSceneFinished=true;
					break;
				}else{
					if(this.m_sceneUsedAnimationCount>0)
					{
						// Swap-remove: the last running index moves into slot i and the loop moves
						// on, so it is skipped this frame. For example, [0,1,2] with 0 done
						// becomes [2,1], and 2 updates next frame. The m_shouldBeCleared check
						// above must read slot i before this overwrite.
						this.m_sceneAnimationUsed[i]=this.m_sceneAnimationUsed[this.m_sceneUsedAnimationCount];
					};
				};
			};
		};
		
		//Wenn Szene beendet ist, melde dies an das Event Object...
		if(this.m_isSceneFinished==true)
		{
			
			//Event muss nun an GuiManager weitergegeben werden.
			p_GuiState.p_SetGuiEvent(5,this.m_sceneName,0);
			
		};
	}
	public final void p_StopScene(c_myGuiManager p_GuiState)
	{
		//Beende alle Animationen
		for(int i=0;
			i<this.m_sceneUsedAnimationCount;
			i=i+1){
			
			//Stoppe Animationen
			this.m_sceneAnimation[this.m_sceneAnimationUsed[i]].p_Stop(this.m_sceneGuiPointer);
			
			//Wenn das Objekt nach der Animation nicht auf sichtbar gesetzt wird sondern versteckt bleibt, lösche es für den Renderer
			if(this.m_sceneAnimation[this.m_sceneAnimationUsed[i]].m_shouldBeCleared==true)
			{
				this.m_sceneGuiPointer.p_RemoveGuiElementFromRenderList(this.m_sceneAnimation[this.m_sceneAnimationUsed[i]].m_AnimatedGuiObjectID);
			};
		};
		
		//Szene als beendet markieren
		this.m_isSceneFinished=true;
		this.m_sceneUsedAnimationCount=0;
		
		//GUI Melden...
		p_GuiState.p_SetGuiEvent(5,this.m_sceneName,0);
	}
}
