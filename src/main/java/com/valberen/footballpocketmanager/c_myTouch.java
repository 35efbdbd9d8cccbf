/*
 * Tracks m_TouchLayer touch slots frame by frame, turning bb_input hit/down readings into a
 * per-slot event state, a touch ID, start and latest positions, c_myEngine.m_AppTime stamps and a
 * moved flag. p_SetTouchUnit sizes the arrays and must run first. Each frame p_OnUpdate then reads
 * input and writes screen values into both Root and Current arrays, and p_TranslateTouchByGui, if
 * called, turns Current into GUI space. The query methods read that state, and p_ClearTouch lets a
 * consumer swallow a touch until the finger lifts.
 */
package com.valberen.footballpocketmanager;

class c_myTouch
{
	/**
	 * Slot count; the per-slot arrays are only sized to it by p_SetTouchUnit.
	 */
	int m_TouchLayer;
	int[] m_TouchID;
	/**
	 * Per-slot state: 0 idle, 1 held, 2 released this update, 3 cleared by p_ClearTouch and
	 * ignored until the finger lifts.
	 */
	int[] m_TouchEvent;

	/**
	 * Root arrays hold raw input positions and Current arrays the positions p_TranslateTouchByGui
	 * derives from them; First is where the touch began, Last its latest sample.
	 */
	int[] m_TouchCurrentFirstCoordX;
	int[] m_TouchCurrentFirstCoordY;

	int[] m_TouchCurrentLastCoordX;
	int[] m_TouchCurrentLastCoordY;

	int[] m_TouchRootFirstCoordX;
	int[] m_TouchRootFirstCoordY;

	int[] m_TouchRootLastCoordX;
	int[] m_TouchRootLastCoordY;

	int[] m_TouchDistanceX;
	int[] m_TouchDistanceY;

	int[] m_TouchTimeFirstTouch;
	int[] m_TouchTimeLastTouch;

	boolean[] m_TouchMoved;

	boolean m_TouchInited;
	/**
	 * Shared by all slots: it runs 1 to 10000, then wraps to 1, and stays 0 until the first touch.
	 */
	int m_GenerateTouchID;

	boolean m_TouchAllowed;

	/**
	 * Recomputed for each slot, so after the loop these hold the last slot's reading.
	 */
	boolean m_IsTouchHit;
	boolean m_IsTouchDown;

	c_myTouch() {
		m_TouchLayer=1;
		m_TouchID=bb_std_lang.emptyIntArray;
		m_TouchEvent=bb_std_lang.emptyIntArray;
		m_TouchCurrentFirstCoordX=bb_std_lang.emptyIntArray;
		m_TouchCurrentFirstCoordY=bb_std_lang.emptyIntArray;
		m_TouchCurrentLastCoordX=bb_std_lang.emptyIntArray;
		m_TouchCurrentLastCoordY=bb_std_lang.emptyIntArray;
		m_TouchRootFirstCoordX=bb_std_lang.emptyIntArray;
		m_TouchRootFirstCoordY=bb_std_lang.emptyIntArray;
		m_TouchRootLastCoordX=bb_std_lang.emptyIntArray;
		m_TouchRootLastCoordY=bb_std_lang.emptyIntArray;
		m_TouchDistanceX=bb_std_lang.emptyIntArray;
		m_TouchDistanceY=bb_std_lang.emptyIntArray;
		m_TouchTimeFirstTouch=bb_std_lang.emptyIntArray;
		m_TouchTimeLastTouch=bb_std_lang.emptyIntArray;
		m_TouchMoved=bb_std_lang.emptyBoolArray;
		m_TouchInited=false;
		m_GenerateTouchID=0;
		m_TouchAllowed=true;
		m_IsTouchHit=false;
		m_IsTouchDown=false;
	}
	public final void p_SetTouchUnit(int t_SetTouches){
		m_TouchLayer=t_SetTouches;
		m_TouchID=(int[])bb_std_lang.resize(m_TouchID,m_TouchLayer,int.class);
		m_TouchEvent=(int[])bb_std_lang.resize(m_TouchEvent,m_TouchLayer,int.class);
		m_TouchCurrentFirstCoordX=(int[])bb_std_lang.resize(m_TouchCurrentFirstCoordX,m_TouchLayer,int.class);
		m_TouchCurrentFirstCoordY=(int[])bb_std_lang.resize(m_TouchCurrentFirstCoordY,m_TouchLayer,int.class);
		m_TouchCurrentLastCoordX=(int[])bb_std_lang.resize(m_TouchCurrentLastCoordX,m_TouchLayer,int.class);
		m_TouchCurrentLastCoordY=(int[])bb_std_lang.resize(m_TouchCurrentLastCoordY,m_TouchLayer,int.class);
		m_TouchRootFirstCoordX=(int[])bb_std_lang.resize(m_TouchRootFirstCoordX,m_TouchLayer,int.class);
		m_TouchRootFirstCoordY=(int[])bb_std_lang.resize(m_TouchRootFirstCoordY,m_TouchLayer,int.class);
		m_TouchRootLastCoordX=(int[])bb_std_lang.resize(m_TouchRootLastCoordX,m_TouchLayer,int.class);
		m_TouchRootLastCoordY=(int[])bb_std_lang.resize(m_TouchRootLastCoordY,m_TouchLayer,int.class);
		m_TouchDistanceX=(int[])bb_std_lang.resize(m_TouchDistanceX,m_TouchLayer,int.class);
		m_TouchDistanceY=(int[])bb_std_lang.resize(m_TouchDistanceY,m_TouchLayer,int.class);
		m_TouchTimeFirstTouch=(int[])bb_std_lang.resize(m_TouchTimeFirstTouch,m_TouchLayer,int.class);
		m_TouchTimeLastTouch=(int[])bb_std_lang.resize(m_TouchTimeLastTouch,m_TouchLayer,int.class);
		m_TouchMoved=(boolean[])bb_std_lang.resize(m_TouchMoved,m_TouchLayer,boolean.class);
		m_TouchInited=true;
	}
	public final void p_ClearTouch(int t_Touch){
		// Only held or released touches become cleared; p_OnUpdate then keeps the slot at 3 until
		// nothing is reported, so p_IsTouched and p_IsTouchUp stay false for the rest of that
		// touch.
		if(m_TouchEvent[t_Touch]==1 || m_TouchEvent[t_Touch]==2){
			m_TouchEvent[t_Touch]=3;
		}
	}
	public final int p_OnUpdate(){
		if(m_TouchAllowed){
			for(int t_i=0;t_i<=m_TouchLayer-1;t_i=t_i+1){
				m_IsTouchHit=false;
				m_IsTouchDown=false;
				if(bb_input.g_TouchHit(t_i)!=0){
					m_IsTouchHit=true;
				}
				if(bb_input.g_TouchDown(t_i)!=0){
					m_IsTouchDown=true;
				}
				// A release lasts one update; resetting it before the idle check lets the slot
				// start a new touch in this same update.
				if(m_TouchEvent[t_i]==2){
					m_TouchEvent[t_i]=0;
				}
				if(m_TouchEvent[t_i]==0){
					if(m_IsTouchHit || m_IsTouchDown){
						m_GenerateTouchID+=1;
						if(m_GenerateTouchID>10000){
							m_GenerateTouchID=1;
						}
						m_TouchID[t_i]=m_GenerateTouchID;
						m_TouchEvent[t_i]=1;
						m_TouchTimeFirstTouch[t_i]=c_myEngine.m_AppTime;
						m_TouchTimeLastTouch[t_i]=c_myEngine.m_AppTime;
						m_TouchRootFirstCoordX[t_i]=(int)bb_input.g_TouchX(t_i);
						m_TouchRootFirstCoordY[t_i]=(int)bb_input.g_TouchY(t_i);
						m_TouchCurrentFirstCoordX[t_i]=m_TouchRootFirstCoordX[t_i];
						m_TouchCurrentFirstCoordY[t_i]=m_TouchRootFirstCoordY[t_i];
						m_TouchRootLastCoordX[t_i]=m_TouchRootFirstCoordX[t_i];
						m_TouchRootLastCoordY[t_i]=m_TouchRootFirstCoordY[t_i];
						m_TouchCurrentLastCoordX[t_i]=m_TouchRootFirstCoordX[t_i];
						m_TouchCurrentLastCoordY[t_i]=m_TouchRootFirstCoordY[t_i];
						m_TouchMoved[t_i]=false;
					}
				}else{
					if(m_TouchEvent[t_i]==1){
						if(m_IsTouchHit==false && m_IsTouchDown==false){
							// Nothing reported for a held slot means it lifted, so p_IsTouchUp is
							// true until the next update.
							m_TouchEvent[t_i]=2;
						}else{
							m_TouchTimeLastTouch[t_i]=c_myEngine.m_AppTime;
							m_TouchRootLastCoordX[t_i]=(int)bb_input.g_TouchX(t_i);
							m_TouchRootLastCoordY[t_i]=(int)bb_input.g_TouchY(t_i);
							m_TouchCurrentLastCoordX[t_i]=m_TouchRootLastCoordX[t_i];
							m_TouchCurrentLastCoordY[t_i]=m_TouchRootLastCoordY[t_i];
							// Compares raw start and latest points and is never reset while the
							// touch lasts, so returning to the start still counts as moved.
							if(m_TouchRootFirstCoordX[t_i]!=m_TouchRootLastCoordX[t_i]){
								m_TouchMoved[t_i]=true;
							}else{
								if(m_TouchRootFirstCoordY[t_i]!=m_TouchRootLastCoordY[t_i]){
									m_TouchMoved[t_i]=true;
								}
							}
						}
					}else{
						if(m_TouchEvent[t_i]==3){
							// Going idle only after the lift stops a still-held finger from
							// starting a fresh touch.
							if(m_IsTouchHit==false && m_IsTouchDown==false){
								m_TouchEvent[t_i]=0;
							}
						}
					}
				}
			}
		}
		return 0;
	}
	public final void p_TranslateTouchByGui(c_myGuiManager t_MyGui){
		for(int t_i=0;t_i<=m_TouchLayer-1;t_i=t_i+1){
			// Subtracts the GUI offset and divides by its scale, truncating to int; Y also
			// subtracts m_PhoneXOffY. Example: raw X 300, offset 60, scale 2 gives 120.
			m_TouchCurrentFirstCoordX[t_i]=(int)(((float)(m_TouchRootFirstCoordX[t_i])-t_MyGui.m_GuiOffX)/t_MyGui.m_GuiScaleX);
			m_TouchCurrentFirstCoordY[t_i]=(int)(((float)(m_TouchRootFirstCoordY[t_i])-(t_MyGui.m_GuiOffY+c_myGuiManager.m_PhoneXOffY))/t_MyGui.m_GuiScaleY);
			m_TouchCurrentLastCoordX[t_i]=(int)(((float)(m_TouchRootLastCoordX[t_i])-t_MyGui.m_GuiOffX)/t_MyGui.m_GuiScaleX);
			m_TouchCurrentLastCoordY[t_i]=(int)(((float)(m_TouchRootLastCoordY[t_i])-(t_MyGui.m_GuiOffY+c_myGuiManager.m_PhoneXOffY))/t_MyGui.m_GuiScaleY);
		}
	}
	public final boolean p_IsTouched(int t_fpTouch){
		if(m_TouchEvent[t_fpTouch]==1){
			return true;
		}
		return false;
	}
	public final boolean p_GetTouchFirstOverlay(int t_fpTouch,int t_fpForm,int t_fpXP,int t_fpYP,int t_fpOver,int t_fpHInt){
		// Tests the start point. Form 1 is a rectangle of width t_fpOver and height t_fpHInt: with
		// t_fpXP 10 and t_fpOver 5, X 10 to 14 hits. Form 2 is a circle around (t_fpXP, t_fpYP)
		// with inclusive radius t_fpOver: radius 3 hits at distance 3 (9 < 16) and misses at 4.
		// Other forms return false.
		int t_TouchX=m_TouchCurrentFirstCoordX[t_fpTouch];
		int t_TouchY=m_TouchCurrentFirstCoordY[t_fpTouch];
		if(t_fpForm==1){
			if(t_TouchX>=t_fpXP && t_TouchX<=t_fpXP+t_fpOver-1){
				if(t_TouchY>=t_fpYP && t_TouchY<=t_fpYP+t_fpHInt-1){
					return true;
				}
			}
		}else{
			if(t_fpForm==2){
				int t_xn=t_TouchX-t_fpXP;
				int t_yn=t_TouchY-t_fpYP;
				if(t_xn*t_xn+t_yn*t_yn<(t_fpOver+1)*(t_fpOver+1)){
					return true;
				}
			}
		}
		return false;
	}
	public final boolean p_GetTouchLastOverlay(int t_fpTouch,int t_fpForm,int t_fpXP,int t_fpYP,int t_fpOver,int t_fpHInt){
		// Same test on the latest point, but the rectangle reaches one unit further on each side:
		// with t_fpXP 10 and t_fpOver 5, X 9 to 15 hits.
		int t_TouchX=m_TouchCurrentLastCoordX[t_fpTouch];
		int t_TouchY=m_TouchCurrentLastCoordY[t_fpTouch];
		if(t_fpForm==1){
			if(t_fpXP<=t_TouchX+1 && t_fpXP+t_fpOver>=t_TouchX){
				if(t_fpYP<=t_TouchY+1 && t_fpYP+t_fpHInt>=t_TouchY){
					return true;
				}
			}
		}else{
			if(t_fpForm==2){
				int t_xn=t_TouchX-t_fpXP;
				int t_yn=t_TouchY-t_fpYP;
				if(t_xn*t_xn+t_yn*t_yn<(t_fpOver+1)*(t_fpOver+1)){
					return true;
				}
			}
		}
		return false;
	}
	public final int p_GetTouchPushtime(int t_Touch){
		// Refreshed on each held update, so this grows while held and stops at release.
		return m_TouchTimeLastTouch[t_Touch]-m_TouchTimeFirstTouch[t_Touch];
	}
	public final boolean p_IsTouchUp(int t_fpTouch){
		if(m_TouchEvent[t_fpTouch]==2){
			return true;
		}
		return false;
	}
	public final int p_GetTouchDistanceY(int t_Touch){
		return m_TouchCurrentLastCoordY[t_Touch]-m_TouchCurrentFirstCoordY[t_Touch];
	}
	public final int p_GetTouchDistanceX(int t_Touch){
		return m_TouchCurrentLastCoordX[t_Touch]-m_TouchCurrentFirstCoordX[t_Touch];
	}
	public final boolean p_IsTouchMoved(int t_Touch,int t_Threshold){
		// Needs the raw moved flag; threshold 0 accepts any move, otherwise either axis distance
		// must exceed it. Example: threshold 5 with X distance -7 gives true.
		if(m_TouchMoved[t_Touch]){
			if(t_Threshold==0){
				return true;
			}
			if(bb_math.g_Abs(p_GetTouchDistanceX(t_Touch))>t_Threshold){
				return true;
			}
			if(bb_math.g_Abs(p_GetTouchDistanceY(t_Touch))>t_Threshold){
				return true;
			}
		}
		return false;
	}
	public final int p_GetTouchCoordX(int t_fpTouch){
		return m_TouchCurrentFirstCoordX[t_fpTouch];
	}
	public final int p_GetTouchCoordY(int t_fpTouch){
		return m_TouchCurrentFirstCoordY[t_fpTouch];
	}
	public final c_myTouch m_myTouch_new(){
		return this;
	}
	/**
	 * While disabled p_OnUpdate does nothing, so a slot left at 2 keeps reporting p_IsTouchUp.
	 */
	public final void p_DisableTouch(){
		m_TouchAllowed=false;
	}
	public final void p_EnableTouch(){
		m_TouchAllowed=true;
	}
	/**
	 * The latest ID across all slots, not a given slot's m_TouchID.
	 */
	public final int p_GetTouchID(){
		return m_GenerateTouchID;
	}
	public final boolean p_IsTouchAllowed(){
		return m_TouchAllowed;
	}
}
