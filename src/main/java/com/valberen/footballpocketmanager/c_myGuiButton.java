/*
 * Implements an image button that turns touches from the shared engine touch handler into integer
 * results, and draws itself through bb_graphics. The caller polls p_OnUpdate once per frame and
 * draws with p_OnRender3 or p_OnRenderWithOff. p_OnUpdate returns 1 for a click, 7 and 8 when a
 * long-press tooltip opens and closes, and 0 otherwise. A fading overlay flash (type 1) or a scale
 * effect (type 2) can be attached. With the delay flag set, touch input is disabled engine-wide
 * until the animation ends, and that frame also returns 1.
 */
package com.valberen.footballpocketmanager;

class c_myGuiButton extends c_myGuiObject
{
	int m_btnSound;
	boolean m_aniDelay;
	/**
	 * ID of the last engine touch this button consumed; a touch with this ID is ignored, so one
	 * press gives one click.
	 */
	int m_touchID;
	/**
	 * Hit-box offsets are added to the current position when touches are tested.
	 */
	int m_collisionX;
	int m_collisionY;
	int m_collisionWidth;
	int m_collisionHeight;
	/**
	 * Switches p_OnUpdate to press-and-release handling with long-press tooltip results.
	 */
	boolean m_isTooltip;
	boolean m_isButtonAnimated;
	/**
	 * 1 is the fading overlay flash, 2 is the scale effect run through m_objAnimation, and 0 means
	 * no animation.
	 */
	int m_animationType;
	int m_animationDuration;
	c_Image m_overlayImage;
	float m_flX;
	float m_flY;
	c_bAnimationList m_objAnimation;
	int m_aniScaleType;
	boolean m_showAnimation;
	boolean m_disabledAnimation;
	/**
	 * m_AppTime when the flash started; the flash fades from this time.
	 */
	int m_animationStart;
	float m_animationAlpha;
	boolean m_touchToolTipEnabled;
	public c_myGuiButton(){
		super();
		m_btnSound=-1;
		m_aniDelay=true;
		m_touchID=0;
		m_collisionX=0;
		m_collisionY=0;
		m_collisionWidth=0;
		m_collisionHeight=0;
		m_isTooltip=false;
		m_isButtonAnimated=false;
		m_animationType=0;
		m_animationDuration=0;
		m_overlayImage=null;
		m_flX=.0f;
		m_flY=.0f;
		m_objAnimation=null;
		m_aniScaleType=0;
		m_showAnimation=false;
		m_disabledAnimation=false;
		m_animationStart=0;
		m_animationAlpha=.0f;
		m_touchToolTipEnabled=false;
	}
	/**
	 * Offsets are stored as given, while the size is multiplied by the root scale, so width 100 at
	 * scale 0.5 gives a 50-wide hit box.
	 */
	public final void p_SetCollision(int t_x,int t_y,int t_width,int t_height){
		this.m_collisionX=t_x;
		this.m_collisionY=t_y;
		this.m_collisionWidth=(int)((float)(t_width)*this.m_rootScaleX);
		this.m_collisionHeight=(int)((float)(t_height)*this.m_rootScaleY);
	}
	public final c_myGuiButton m_myGuiButton_new(String t_GuiObjectNAME,int t_GuiLayer,c_Image t_ImageLink,int t_x,int t_y,float t_alpha,float t_scale,int t_btnSound,int t_GuiObjectGROUP){
		super.m_myGuiObject_new();
		this.m_GuiObjectNAME=t_GuiObjectNAME;
		this.m_GuiObjectGROUP=t_GuiObjectGROUP;
		this.m_btnSound=t_btnSound;
		this.m_GuiLayer=t_GuiLayer;
		this.m_currentRotation=.0f;
		this.m_ImageLink=t_ImageLink;
		if(this.m_ImageLink!=null){
			this.m_MissingImage=false;
			this.m_width=(int)((float)(this.m_ImageLink.p_Width())*this.m_rootScaleX);
			this.m_height=(int)((float)(this.m_ImageLink.p_Height())*this.m_rootScaleY);
		}else{
			this.m_MissingImage=true;
		}
		this.m_rootX=t_x;
		this.m_rootY=t_y;
		this.m_currentX=this.m_rootX;
		this.m_currentY=this.m_rootY;
		this.m_rootAlpha=t_alpha;
		this.m_currentAlpha=this.m_rootAlpha;
		this.m_rootScaleX=t_scale;
		this.m_rootScaleY=t_scale;
		this.m_currentScaleX=t_scale;
		this.m_currentScaleY=t_scale;
		this.m_isLocked=false;
		this.m_aniDelay=false;
		// Starting from the engine's current touch ID means a touch still in progress when the
		// button is created cannot click it.
		this.m_touchID=c_myEngine.m_EngineTouch.p_GetTouchID();
		this.p_SetCollision(0,0,this.m_width,this.m_height);
		return this;
	}
	public final c_myGuiButton m_myGuiButton_new2(){
		super.m_myGuiObject_new();
		return this;
	}
	/**
	 * Selects animation type 2; scale type 0 is mapped to 1, and p_OnUpdate builds an effect only
	 * for types 1 and 2.
	 */
	public final void p_SetScaleAnimation(int t_duration,float t_x,float t_y,int t_scaleType){
		this.m_isButtonAnimated=true;
		this.m_animationType=2;
		this.m_animationDuration=t_duration;
		this.m_flX=t_x;
		this.m_flY=t_y;
		if(this.m_objAnimation==null){
			this.m_objAnimation=new c_bAnimationList().m_bAnimationList_new();
		}
		if(t_scaleType==0){
			this.m_aniScaleType=1;
		}else{
			this.m_aniScaleType=t_scaleType;
		}
	}
	public final void p_SetObjectImage4(c_Image t_objectImage,int t_value){
		// -99 removes the button animation instead of setting an image
		if(t_value==-99){
			this.m_isButtonAnimated=false;
			this.m_animationType=0;
			this.m_animationDuration=0;
			this.m_overlayImage=null;
			this.m_aniDelay=false;
			return;
		}
		this.m_ImageLink=t_objectImage;
		if(this.m_ImageLink!=null){
			this.m_MissingImage=false;
			this.m_width=(int)((float)(this.m_ImageLink.p_Width())*this.m_rootScaleX);
			this.m_height=(int)((float)(this.m_ImageLink.p_Height())*this.m_rootScaleY);
		}else{
			this.m_MissingImage=true;
		}
	}
	/**
	 * Clears m_showAnimation so no overlay is drawn; while locked, p_OnUpdate returns 0 and the
	 * renderers draw the lock image.
	 */
	public final void p_LockObjectElement(){
		this.m_isLocked=true;
		this.m_showAnimation=false;
	}
	public int p_OnUpdate(){
		if(!this.m_isActiv){
			return 0;
		}
		// The animation list advances before the lock check, so scale effects keep running on a
		// locked button.
		if(this.m_objAnimation!=null){
			this.m_objAnimation.p_Update();
		}
		if(this.m_isLocked){
			return 0;
		}
		if(this.m_isButtonAnimated && this.m_showAnimation && !this.m_disabledAnimation){
			if(this.m_animationType==1){
				// With a duration of 200 and dt 50, the alpha is 1 - 50/200 = 0.75; once dt
				// reaches 200 the flash ends.
				int t_dt=c_myEngine.m_AppTime-this.m_animationStart;
				if(t_dt>=this.m_animationDuration){
					this.m_showAnimation=false;
					// Re-enables the touch input that the click disabled.
					c_myEngine.m_EngineTouch.p_EnableTouch();
					if(this.m_aniDelay){
						return 1;
					}
				}else{
					this.m_animationAlpha=1.0f-(float)(t_dt)*1.0f/(float)(this.m_animationDuration);
					if(this.m_animationAlpha<=.0f){
						this.m_animationAlpha=.0f;
						this.m_showAnimation=false;
					}
				}
			}else{
				if(this.m_animationType==2){
					// The scale animation counts as finished once the list holds no animation.
					if(!this.m_objAnimation.p_IsAnimationInList()){
						this.m_showAnimation=false;
						c_myEngine.m_EngineTouch.p_EnableTouch();
						if(this.m_aniDelay){
							return 1;
						}
					}
				}
			}
		}
		if(!this.m_isTooltip){
			if(c_myEngine.m_EngineTouch.p_IsTouchAllowed()){
				if(c_myEngine.m_EngineTouch.p_IsTouched(0)){
					// A touch is accepted only if its ID is new and, when delay is on, no
					// animation is still showing.
					if(this.m_touchID!=c_myEngine.m_EngineTouch.p_GetTouchID() && (!this.m_showAnimation || !this.m_aniDelay)){
						// Tests where the touch began against the hit box at the current position
						// plus the offsets.
						if(c_myEngine.m_EngineTouch.p_GetTouchFirstOverlay(0,1,this.m_currentX+this.m_collisionX,this.m_currentY+this.m_collisionY,this.m_collisionWidth,this.m_collisionHeight)){
							this.m_touchID=c_myEngine.m_EngineTouch.p_GetTouchID();
							if(this.m_btnSound!=-1 && c_myEngine.m_EngineSound!=null){
								c_myEngine.m_EngineSound.p_Play(-1,this.m_btnSound,false);
							}
							if(this.m_isButtonAnimated){
								if(this.m_animationType==1){
									this.m_showAnimation=true;
									this.m_animationAlpha=1.0f;
									this.m_animationStart=c_myEngine.m_AppTime;
									// Without delay the click is returned at once and touch input
									// is not blocked.
									if(!this.m_aniDelay){
										return 1;
									}
								}else{
									if(this.m_animationType==2){
										this.m_showAnimation=true;
										if(this.m_aniScaleType==1){
											this.p_PlayAnimation((new c_bAnimationScaleEffect().m_bAnimationScaleEffect_new(this,this.m_flX,this.m_flY,this.m_animationDuration,1)));
										}
										if(this.m_aniScaleType==2){
											this.p_PlayAnimation((new c_bAnimationScaleEffect2().m_bAnimationScaleEffect2_new(this,this.m_flX,this.m_flY,this.m_animationDuration,1)));
										}
										if(!this.m_aniDelay){
											return 1;
										}
									}
								}
								// touch stays blocked until the delayed animation has finished
								c_myEngine.m_EngineTouch.p_DisableTouch();
							}
							// Reached for a button with no animation, and for delayed animations
							// after touch input has been disabled.
							return 1;
						}
					}
				}
			}
		}else{
			if(c_myEngine.m_EngineTouch.p_IsTouchAllowed()){
				// The tooltip handling runs only when the delay flag is off.
				if(!this.m_aniDelay){
					if(this.m_touchID!=c_myEngine.m_EngineTouch.p_GetTouchID() && c_myEngine.m_EngineTouch.p_IsTouched(0)){
						// A new touch resets the tooltip state. If the touch is inside, the button
						// records the touch and highlights itself. It also clears
						// m_isButtonAnimated, so the animation block skips this button afterwards.
						this.m_touchToolTipEnabled=false;
						if(c_myEngine.m_EngineTouch.p_GetTouchFirstOverlay(0,1,this.m_currentX+this.m_collisionX,this.m_currentY+this.m_collisionY,this.m_collisionWidth,this.m_collisionHeight)){
							this.m_touchID=c_myEngine.m_EngineTouch.p_GetTouchID();
							this.m_showAnimation=true;
							this.m_isButtonAnimated=false;
							this.m_animationAlpha=1.0f;
						}
					}else{
						if(this.m_touchID==c_myEngine.m_EngineTouch.p_GetTouchID() && c_myEngine.m_EngineTouch.p_IsTouched(0)){
							if(!this.m_touchToolTipEnabled){
								// long press opens the tooltip
								if(c_myEngine.m_EngineTouch.p_GetTouchLastOverlay(0,1,this.m_currentX+this.m_collisionX,this.m_currentY+this.m_collisionY,this.m_collisionWidth,this.m_collisionHeight) && c_myEngine.m_EngineTouch.p_GetTouchPushtime(0)>350){
									// The flag keeps this branch from firing again, so 7 is
									// returned once per press.
									this.m_touchToolTipEnabled=true;
									this.m_showAnimation=true;
									return 7;
								}
							}
						}else{
							if(this.m_touchID==c_myEngine.m_EngineTouch.p_GetTouchID() && c_myEngine.m_EngineTouch.p_IsTouchUp(0)){
								// releasing after a long press closes the tooltip
								if(this.m_touchToolTipEnabled){
									this.m_touchToolTipEnabled=false;
									this.m_showAnimation=false;
									return 8;
								}
								// A release inside the box counts as a click; a release outside
								// only removes the highlight and returns 0.
								if(c_myEngine.m_EngineTouch.p_GetTouchLastOverlay(0,1,this.m_currentX+this.m_collisionX,this.m_currentY+this.m_collisionY,this.m_collisionWidth,this.m_collisionHeight)){
									if(this.m_btnSound!=-1 && c_myEngine.m_EngineSound!=null){
										c_myEngine.m_EngineSound.p_Play(-1,this.m_btnSound,false);
									}
									this.m_showAnimation=false;
									return 1;
								}else{
									this.m_showAnimation=false;
								}
							}
						}
					}
				}
			}
		}
		return 0;
	}
	/**
	 * t_alpha is an outer fade multiplied into the button's own alpha.
	 */
	public void p_OnRender3(float t_alpha){
		if(!this.m_isActiv){
			return;
		}
		if(this.m_isLocked){
			// A locked button is drawn with the extra lock alpha factor, using the lock image if
			// set and the normal image otherwise.
			bb_graphics.g_SetAlpha(this.m_LockImageAlpha*t_alpha*this.m_currentAlpha);
			if(this.m_LockImage!=null){
				bb_graphics.g_DrawImage2(this.m_LockImage,(float)(this.m_currentX),(float)(this.m_currentY),this.m_currentRotation,this.m_currentScaleX,this.m_currentScaleY,0);
			}else{
				bb_graphics.g_DrawImage2(this.m_ImageLink,(float)(this.m_currentX),(float)(this.m_currentY),this.m_currentRotation,this.m_currentScaleX,this.m_currentScaleY,0);
			}
			// The alpha is reset to 1 after each draw so later drawing is not tinted.
			bb_graphics.g_SetAlpha(1.0f);
			return;
		}
		bb_graphics.g_SetAlpha(this.m_currentAlpha*t_alpha);
		bb_graphics.g_DrawImage2(this.m_ImageLink,(float)(this.m_currentX),(float)(this.m_currentY),this.m_currentRotation,this.m_currentScaleX,this.m_currentScaleY,0);
		bb_graphics.g_SetAlpha(1.0f);
		// The overlay is drawn over the button only during a type 1 flash, at the fading alpha.
		if(this.m_showAnimation && this.m_animationType==1 && !this.m_disabledAnimation){
			bb_graphics.g_SetAlpha(this.m_animationAlpha*t_alpha);
			bb_graphics.g_DrawImage2(this.m_overlayImage,(float)(this.m_currentX),(float)(this.m_currentY),this.m_currentRotation,this.m_currentScaleX,this.m_currentScaleY,0);
			bb_graphics.g_SetAlpha(1.0f);
		}
	}
	/**
	 * A value of -1 means no limit. The smaller ratio is applied to both axes to keep the aspect
	 * ratio. For example, 200x100 with limits 100,100 gives ratios 0.5 and 1, so both scales
	 * become 0.5.
	 */
	public final void p_SetMaxWidthAndHeight(int t_maxWidth,int t_maxHeight){
		if(t_maxWidth!=-1 || t_maxHeight!=-1){
			float t_scaleX=1.0f;
			float t_scaleY=1.0f;
			if(t_maxWidth!=-1){
				if(this.m_width>t_maxWidth){
					t_scaleX=(float)(t_maxWidth)/(float)(this.m_width);
				}
			}
			if(t_maxHeight!=-1){
				if(this.m_height>t_maxHeight){
					t_scaleY=(float)(t_maxHeight)/(float)(this.m_height);
				}
			}
			if(t_scaleX<t_scaleY){
				this.m_currentScaleY=t_scaleX;
				this.m_currentScaleX=t_scaleX;
			}else{
				this.m_currentScaleY=t_scaleY;
				this.m_currentScaleX=t_scaleY;
			}
			// The root scale is updated too, so later scaled values use the fitted scale.
			this.m_rootScaleX=this.m_currentScaleX;
			this.m_rootScaleY=this.m_currentScaleY;
		}
	}
	/**
	 * Draws at the root position plus the offset instead of the current position, with no outer
	 * alpha, and draws nothing when there is no image.
	 */
	public final void p_OnRenderWithOff(int t_offX,int t_offY){
		if(this.m_ImageLink==null){
			return;
		}
		if(!this.m_isActiv){
			return;
		}
		if(this.m_isLocked){
			bb_graphics.g_SetAlpha(this.m_LockImageAlpha*this.m_currentAlpha);
			if(this.m_LockImage!=null){
				bb_graphics.g_DrawImage2(this.m_LockImage,(float)(this.m_rootX+t_offX),(float)(this.m_rootY+t_offY),this.m_currentRotation,this.m_currentScaleX,this.m_currentScaleY,0);
			}else{
				bb_graphics.g_DrawImage2(this.m_ImageLink,(float)(this.m_rootX+t_offX),(float)(this.m_rootY+t_offY),this.m_currentRotation,this.m_currentScaleX,this.m_currentScaleY,0);
			}
			bb_graphics.g_SetAlpha(1.0f);
			return;
		}
		bb_graphics.g_SetAlpha(this.m_currentAlpha);
		bb_graphics.g_DrawImage2(this.m_ImageLink,(float)(this.m_rootX+t_offX),(float)(this.m_rootY+t_offY),this.m_currentRotation,this.m_currentScaleX,this.m_currentScaleY,0);
		bb_graphics.g_SetAlpha(1.0f);
		if(this.m_showAnimation && this.m_animationType==1 && !this.m_disabledAnimation){
			bb_graphics.g_SetAlpha(this.m_animationAlpha);
			bb_graphics.g_DrawImage2(this.m_overlayImage,(float)(this.m_rootX+t_offX),(float)(this.m_rootY+t_offY),this.m_currentRotation,this.m_currentScaleX,this.m_currentScaleY,0);
			bb_graphics.g_SetAlpha(1.0f);
		}
	}
	/**
	 * Always returns 0; p_SetValue and p_SetValue3 do nothing for this class.
	 */
	public int p_GetValue(){
		return 0;
	}
	public void p_SetValue(String t_cfgString){
	}
	public void p_SetValue2(boolean t_value){
		// When true, the animation is neither advanced in p_OnUpdate nor drawn as an overlay.
		this.m_disabledAnimation=t_value;
	}
	public void p_SetValue3(int t_value){
	}
	public final void p_SetFlashAnimation(c_Image t_overlayImage,int t_duration,boolean t_delay){
		this.m_isButtonAnimated=true;
		this.m_animationType=1;
		this.m_animationDuration=t_duration;
		this.m_overlayImage=t_overlayImage;
		// With t_delay true, p_OnUpdate blocks touch input during the flash and returns 1 again
		// when it ends.
		this.m_aniDelay=t_delay;
	}
	/**
	 * Creates the animation list on first use, then hands it the animator.
	 */
	public final void p_PlayAnimation(c_bAnimator t_atAnimatorCall){
		if(this.m_objAnimation==null){
			this.m_objAnimation=new c_bAnimationList().m_bAnimationList_new();
		}
		this.m_objAnimation.p_PlayAnimation(t_atAnimatorCall);
	}
}
