/*
 * Provides an invisible rectangular hit area built on the button class: it draws nothing and
 * reports touches inside a rectangle at its current position. p_OnUpdate returns 6 if the area was
 * created as touch-event only, 1 otherwise, or 0 when reporting is off. m_Clicked records the hit
 * in every case. In tooltip mode it returns 7 on a long press, 8 when that press is released, and
 * a click when released inside.
 */
package com.valberen.footballpocketmanager;

class c_myGuiButtonRect extends c_myGuiButton
{
	boolean m_OnlyHit;
	boolean m_OnlyTouchEvent;
	boolean m_Report;
	boolean m_Clicked;
	/**
	 * Its own touch ID, separate from the inherited m_touchID; it starts at 0, not at the engine's
	 * current ID.
	 */
	int m_TouchID;
	public c_myGuiButtonRect(){
		super();
		m_OnlyHit=false;
		m_OnlyTouchEvent=false;
		m_Report=true;
		m_Clicked=false;
		m_TouchID=0;
	}
	/**
	 * Width and height become the hit-box size directly, unscaled, with all scales set to 1.
	 */
	public final c_myGuiButtonRect m_myGuiButtonRect_new(String t_GuiObjectNAME,int t_x,int t_y,int t_width,int t_height,boolean t_OnlyHit,boolean t_OnlyTouchEvent,boolean t_Report,int t_GuiObjectGROUP){
		super.m_myGuiButton_new2();
		this.m_GuiObjectGROUP=t_GuiObjectGROUP;
		this.m_GuiObjectNAME=t_GuiObjectNAME;
		this.m_GuiLayer=0;
		this.m_OnlyHit=t_OnlyHit;
		this.m_OnlyTouchEvent=t_OnlyTouchEvent;
		this.m_Report=t_Report;
		this.m_rootAlpha=1.0f;
		this.m_currentAlpha=1.0f;
		this.m_rootScaleX=1.0f;
		this.m_currentScaleX=1.0f;
		this.m_rootScaleY=1.0f;
		this.m_currentScaleY=1.0f;
		this.m_rootX=t_x;
		this.m_rootY=t_y;
		this.m_currentX=this.m_rootX;
		this.m_currentY=this.m_rootY;
		this.m_collisionWidth=t_width;
		this.m_collisionHeight=t_height;
		this.m_width=this.m_collisionWidth;
		this.m_height=this.m_collisionHeight;
		this.m_isLocked=false;
		return this;
	}
	public final c_myGuiButtonRect m_myGuiButtonRect_new2(){
		super.m_myGuiButton_new2();
		return this;
	}
	public final void p_OnRender3(float t_alpha){
	}
	public final int p_GetValue(){
		return 0;
	}
	public final void p_SetValue(String t_cfgString){
	}
	public final void p_SetValue2(boolean t_value){
	}
	public final void p_SetValue3(int t_value){
	}
	/**
	 * No m_isActiv check is made here; only the lock and the engine's touch permission stop
	 * updates.
	 */
	public final int p_OnUpdate(){
		if(this.m_isLocked){
			return 0;
		}
		if(!c_myEngine.m_EngineTouch.p_IsTouchAllowed()){
			return 0;
		}
		if(!this.m_isTooltip){
			// Reset on every frame, so outside tooltip mode it is true only on the frame of the
			// hit.
			this.m_Clicked=false;
			if(c_myEngine.m_EngineTouch.p_IsTouched(0) && this.m_TouchID!=c_myEngine.m_EngineTouch.p_GetTouchID()){
				if(c_myEngine.m_EngineTouch.p_GetTouchFirstOverlay(0,1,this.m_currentX,this.m_currentY,this.m_collisionWidth,this.m_collisionHeight)){
					this.m_Clicked=true;
					this.m_TouchID=c_myEngine.m_EngineTouch.p_GetTouchID();
					// When reporting is off, the hit still consumes the touch and sets m_Clicked,
					// but 0 is returned.
					if(this.m_Report){
						if(this.m_OnlyTouchEvent){
							return 6;
						}else{
							return 1;
						}
					}
				}
			}
		}else{
			// Unlike the parent, the tooltip handling here does not depend on a delay flag.
			if(this.m_TouchID!=c_myEngine.m_EngineTouch.p_GetTouchID() && c_myEngine.m_EngineTouch.p_IsTouched(0)){
				this.m_touchToolTipEnabled=false;
				if(c_myEngine.m_EngineTouch.p_GetTouchFirstOverlay(0,1,this.m_currentX,this.m_currentY,this.m_collisionWidth,this.m_collisionHeight)){
					this.m_TouchID=c_myEngine.m_EngineTouch.p_GetTouchID();
					this.m_Clicked=true;
				}
			}else{
				if(this.m_TouchID==c_myEngine.m_EngineTouch.p_GetTouchID() && c_myEngine.m_EngineTouch.p_IsTouched(0)){
					if(!this.m_touchToolTipEnabled){
						// long press opens the tooltip
						if(c_myEngine.m_EngineTouch.p_GetTouchLastOverlay(0,1,this.m_currentX,this.m_currentY,this.m_collisionWidth,this.m_collisionHeight) && c_myEngine.m_EngineTouch.p_GetTouchPushtime(0)>350){
							this.m_Clicked=false;
							this.m_touchToolTipEnabled=true;
							return 7;
						}
					}
				}else{
					// A release after a long press only closes the tooltip; otherwise a release
					// inside counts as the click.
					if(this.m_TouchID==c_myEngine.m_EngineTouch.p_GetTouchID() && c_myEngine.m_EngineTouch.p_IsTouchUp(0)){
						this.m_Clicked=false;
						// releasing after a long press closes the tooltip
						if(this.m_touchToolTipEnabled){
							this.m_touchToolTipEnabled=false;
							return 8;
						}
						if(c_myEngine.m_EngineTouch.p_GetTouchLastOverlay(0,1,this.m_currentX,this.m_currentY,this.m_collisionWidth,this.m_collisionHeight)){
							this.m_Clicked=true;
							this.m_TouchID=c_myEngine.m_EngineTouch.p_GetTouchID();
							if(this.m_Report){
								if(this.m_OnlyTouchEvent){
									return 6;
								}else{
									return 1;
								}
							}
						}else{
							this.m_Clicked=false;
						}
					}else{
						// Any other frame in tooltip mode clears m_Clicked.
						this.m_Clicked=false;
					}
				}
			}
		}
		return 0;
	}
}
