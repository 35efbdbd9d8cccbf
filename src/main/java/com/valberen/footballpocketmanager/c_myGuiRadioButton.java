/*
 * Implements a touch-driven radio button that is polled once per frame. p_OnUpdate reads the
 * shared engine touch state and returns an event code. p_OnRender3 draws the image that matches
 * the checked, pushed, blink, notice and selection-animation state. A tap, or in tooltip mode a
 * release over the button, marks it checked, stores its own value as the current value and plays
 * the optional click sound. It then either returns 4 at once or starts a timed selection
 * animation; engine touch is disabled during the animation and 4 comes only when it ends.
 * p_SetValue3 lets a caller pass a selected value, and the button is checked only when that value
 * equals its own.
 */
package com.valberen.footballpocketmanager;

class c_myGuiRadioButton extends c_myGuiObject
{
	/**
	 * Sound index passed to the engine's p_Play on selection; -1 means no sound.
	 */
	int m_btnSound;
	/**
	 * When true, tapping an already checked button still plays the sound and reports event 4 or
	 * restarts the selection animation; otherwise such a tap produces no event.
	 */
	boolean m_allowEventIfChecked;
	c_Image m_ImageChecked;
	c_Image m_ImageUnChecked;
	c_Image m_ImageNotice;
	c_Image m_ImageBlink;
	/**
	 * Unscaled size of the checked image, while m_width and m_height hold the scaled size used for
	 * hit testing.
	 */
	int m_cWidth;
	int m_cHeight;
	/**
	 * Offsets from the current position to the hit box's top-left corner, set to minus half the
	 * scaled size so the box is centered on m_currentX/m_currentY.
	 */
	int m_CollisionHandleX;
	int m_CollisionHandleY;
	boolean m_checked;
	/**
	 * This button's own value; it is copied into m_currentRadioButtonValue on selection and
	 * compared against it in p_SetValue3.
	 */
	int m_radioButtonValue;
	/**
	 * Switches p_OnUpdate between selecting on touch-down and a mode that selects on release and
	 * reports long presses.
	 */
	boolean m_isTooltip;
	int m_ShowRadioAnimationDuration;
	boolean m_ShowRadioAnimationEnabled;
	int m_currentRadioButtonValue;
	/**
	 * While true, m_ShowRadioAnimationTime accumulates engine cycle time up to
	 * m_ShowRadioAnimationDuration, and engine touch stays disabled.
	 */
	boolean m_ShowRadioAnimation;
	int m_ShowRadioAnimationTime;
	boolean m_ShowRadioBlinkAnimation;
	int m_ShowRadioBlinkAnimationTime;
	int m_ShowRadioBlinkAnimationDuration;
	/**
	 * Toggles between 0 (unchecked image) and 1 (m_ImageBlink) each time the blink time reaches
	 * its duration.
	 */
	int m_ShowRadioBlinkAnimationFrame;
	/**
	 * ID of the last touch this button claimed; in touch-down mode a touch is handled only while
	 * the engine's ID differs, so one touch selects at most once.
	 */
	int m_TouchID;
	boolean m_bPushed;
	/**
	 * Set once a hold has fired event 7, so that event is not repeated and the release reports 8
	 * instead of selecting.
	 */
	boolean m_touchToolTipEnabled;
	/**
	 * Can only become true through p_EnableNoticed, which requires a notice image; while true, the
	 * image getters substitute m_ImageNotice.
	 */
	boolean m_ShowNoticedImage;
	
	public c_myGuiRadioButton()
	{
		super();
		
		this.m_btnSound = -1;
		this.m_allowEventIfChecked = false;
		this.m_ImageChecked = null;
		this.m_ImageUnChecked = null;
		this.m_ImageNotice = null;
		this.m_ImageBlink = null;
		this.m_cWidth = 0;
		this.m_cHeight = 0;
		this.m_CollisionHandleX = 0;
		this.m_CollisionHandleY = 0;
		this.m_checked = false;
		this.m_radioButtonValue = 0;
		this.m_isTooltip = false;
		this.m_ShowRadioAnimationDuration = 0;
		this.m_ShowRadioAnimationEnabled = false;
		this.m_currentRadioButtonValue = 0;
		this.m_ShowRadioAnimation = false;
		this.m_ShowRadioAnimationTime = 0;
		this.m_ShowRadioBlinkAnimation = false;
		this.m_ShowRadioBlinkAnimationTime = 0;
		this.m_ShowRadioBlinkAnimationDuration = 0;
		this.m_ShowRadioBlinkAnimationFrame = 0;
		this.m_TouchID = 0;
		this.m_bPushed = false;
		this.m_touchToolTipEnabled = false;
		this.m_ShowNoticedImage = false;
	}
	/**
	 * Initializes in place and returns this for chaining; p_Image is the checked image and
	 * p_ImageNormal the unchecked one. Scale applies to both axes, and the button always starts
	 * unchecked and unlocked whatever p_value is.
	 */
	public final c_myGuiRadioButton m_myGuiRadioButton_new(String p_ObjectNAME,int p_Layer,c_Image p_Image,c_Image p_ImageNormal,c_Image p_ImageNotice,c_Image p_ImageBlink,int p_rootX,int p_rootY,int p_value,float p_Alpha,float p_Scale,int p_GroupID,int p_SubGroupID,boolean p_allowEventIfChecked,int p_Sound)
	{
		super.m_myGuiObject_new();
		this.m_GuiObjectNAME=p_ObjectNAME;
		this.m_GuiObjectGROUP=p_GroupID;
		this.m_GuiLayer=p_Layer;
		this.m_btnSound=p_Sound;
		this.m_allowEventIfChecked=p_allowEventIfChecked;
		
		//Position
		this.m_rootX=p_rootX;
		this.m_rootY=p_rootY;
		this.m_currentX=this.m_rootX;
		this.m_currentY=this.m_rootY;
	
		//Setze Transparenz
		this.m_rootAlpha=p_Alpha;
		this.m_currentAlpha=this.m_rootAlpha;
		
		//Setze Scale
		this.m_rootScaleX=p_Scale;
		this.m_rootScaleY=this.m_rootScaleX;
		this.m_currentScaleX=this.m_rootScaleX;
		this.m_currentScaleY=this.m_rootScaleX;
		
		//Lade Bilder
		this.m_ImageChecked=p_Image;
		this.m_ImageUnChecked=p_ImageNormal;
		this.m_ImageNotice=p_ImageNotice;
		this.m_ImageBlink=p_ImageBlink;
		
		//Setze Bilder
		if(this.m_ImageChecked!=null && this.m_ImageUnChecked!=null)
		{
			this.m_MissingImage=false;
			this.m_width=(int)((float)((float)this.m_ImageChecked.p_Width()*this.m_rootScaleX));
			this.m_height=(int)((float)((float)this.m_ImageChecked.p_Height()*this.m_rootScaleY));
			this.m_cWidth=this.m_ImageChecked.p_Width();
			this.m_cHeight=this.m_ImageChecked.p_Height();
		}else{
			this.m_MissingImage=true;
		};
		
		// Example: a 64x32 image at scale 1.5 gives 96x48, so the handles are -48 and -24 and the
		// box spans 48 either side of m_currentX.
		this.m_CollisionHandleX=-(int)this.m_width/2;
		this.m_CollisionHandleY=-(int)this.m_height/2;
		
		this.m_isLocked=false;
		
		this.m_checked=false;
		this.m_radioButtonValue=p_value;
		
		this.m_SubGroup=p_SubGroupID;
		
		return this;
	}
	public final c_myGuiRadioButton m_myGuiRadioButton_new2()
	{
		super.m_myGuiObject_new();
		return this;
	}
	/**
	 * Returns 0 for no event and 4 when a selection should be acted on; in tooltip mode it also
	 * returns 7 when a hold crosses the threshold and 8 when that hold is released. Timers advance
	 * by m_AppCyklus per call.
	 */
	public final int p_OnUpdate()
	{
		//Dieses Objekt ist nur auf klicken zu checken!
		if(this.m_isLocked==true)
		{
			return 0;
		};
		
		//Hole die Animationsdaten. Wenn das Objekt ausgewählt wurde, führen wir erst einmal die Animation durch.
		if(this.m_ShowRadioAnimation==true)
		{
			this.m_ShowRadioAnimationTime+=c_myEngine.m_AppCyklus;
			
			// Time is clamped so the render fade ends at exactly its final alpha, touch is
			// re-enabled, and the deferred event 4 is reported now.
			if(this.m_ShowRadioAnimationTime>=this.m_ShowRadioAnimationDuration)
			{
				this.m_ShowRadioAnimationTime=this.m_ShowRadioAnimationDuration;
				this.m_ShowRadioAnimation=false;
				this.m_checked=true;
				
				c_myEngine.m_EngineTouch.p_EnableTouch();
				
				//Ausführungsmöglichkeit des Objektes geben
				return 4;
			};
		};
		
		//Das Blinkt-Event prüfen und berechnen der Animation.
		if(this.m_ShowRadioBlinkAnimation==true)
		{
			this.m_ShowRadioBlinkAnimationTime+=c_myEngine.m_AppCyklus;
			
			// Overshoot is discarded by resetting to 0; with duration 500 and 16 per cycle, the
			// frame flips after 32 updates (512).
			if(this.m_ShowRadioBlinkAnimationTime>=this.m_ShowRadioBlinkAnimationDuration)
			{
				this.m_ShowRadioBlinkAnimationTime=0;
				this.m_ShowRadioBlinkAnimationFrame=1-this.m_ShowRadioBlinkAnimationFrame;
			};
		};
		
		if(this.m_isTooltip==false)
		{
			//Touch Handling Execution
			if(c_myEngine.m_EngineTouch.p_IsTouched(0) && this.m_TouchID!=c_myEngine.m_EngineTouch.p_GetTouchID())
			{
				//Wenn Touch erlaubt ist
				if(c_myEngine.m_EngineTouch.p_IsTouchAllowed()==true)
				{
					//Neue Touch ID des Objektes setzen.
					if(c_myEngine.m_EngineTouch.p_GetTouchFirstOverlay(0,1,this.m_currentX+this.m_CollisionHandleX,this.m_currentY+this.m_CollisionHandleY,this.m_width,this.m_height))
					{
						this.m_bPushed=true;
						this.m_TouchID=c_myEngine.m_EngineTouch.p_GetTouchID();
					};
					
					if(this.m_bPushed==true)
					{
						//Wenn checked nicht true ist, wird das Objekt ausgewählt.
						if(this.m_checked==false)
						{
							this.m_checked=true;
							this.m_currentRadioButtonValue=this.m_radioButtonValue;
							
							//Button Klicksound abspielen
							if(this.m_btnSound!=-1 && c_myEngine.m_EngineSound!=null)
							{
								c_myEngine.m_EngineSound.p_Play(-1,this.m_btnSound,false);
							};
							
							//Wenn Animationen erlaubt sind
							if(this.m_ShowRadioAnimationEnabled==true)
							{
								this.m_ShowRadioAnimation=true;
								this.m_ShowRadioAnimationTime=0;
								this.m_bPushed=false;
								
								c_myEngine.m_EngineTouch.p_DisableTouch();
								
								return 0;
							};
							
							//Event Status auf Optionale Ausführung setzen
							this.m_bPushed=false;
							return 4;
						}else{
							//Wenn das Objekt bereits ausgewählt wurde. Wenn allow event on checked true, können wir das Event trotzdem absetzten...
							if(this.m_allowEventIfChecked==true)
							{
								this.m_checked=true;
								this.m_currentRadioButtonValue=this.m_radioButtonValue;
								
								//Button Klicksound abspielen
								if(this.m_btnSound!=-1 && c_myEngine.m_EngineSound!=null)
								{
									c_myEngine.m_EngineSound.p_Play(-1,this.m_btnSound,false);
								};
								
								//Wenn Animationen erlaubt sind
								if(this.m_ShowRadioAnimationEnabled==true)
								{
									this.m_ShowRadioAnimation=true;
									this.m_ShowRadioAnimationTime=0;
									this.m_bPushed=false;
									
									c_myEngine.m_EngineTouch.p_DisableTouch();
									
									return 0;
								};
								
								//Event Status auf Optionale Ausführung setzen
								this.m_bPushed=false;
								return 4;
							};
							// A tap on a checked button without m_allowEventIfChecked produces no
							// event.
							this.m_bPushed=false;
						};
					};
				};
			};
		}else{
		
			//Tooltip Prüfung. Wenn erlaubt ist...
			if(c_myEngine.m_EngineTouch.p_IsTouchAllowed()==true)
			{
				//Suche neue Touch ID...
				if(this.m_TouchID!=c_myEngine.m_EngineTouch.p_GetTouchID() && c_myEngine.m_EngineTouch.p_IsTouched(0)==true)
				{
					// Each new touch clears the tooltip flag, even one that misses the hit box.
					this.m_touchToolTipEnabled=false;
					
					if(c_myEngine.m_EngineTouch.p_GetTouchFirstOverlay(0,1,(this.m_currentX+this.m_CollisionHandleX),(this.m_currentY+this.m_CollisionHandleY),this.m_width,this.m_height)==true)
					{	
						//Neue Touch ID setzen
						this.m_TouchID=c_myEngine.m_EngineTouch.p_GetTouchID();
						this.m_bPushed=true;
						
					};
				}else{
					if(this.m_TouchID==c_myEngine.m_EngineTouch.p_GetTouchID() && c_myEngine.m_EngineTouch.p_IsTouched(0)==true)
					{
						//Wenn tooltips noch nicht enabled ist, prüfen wir wie lange die Touch gehalten wird...
						if(this.m_touchToolTipEnabled==false)
						{
							//Touch liegt noch auf dem Objekt?
							if(c_myEngine.m_EngineTouch.p_GetTouchLastOverlay(0,1,(this.m_currentX+this.m_CollisionHandleX),(this.m_currentY+this.m_CollisionHandleY),this.m_width,this.m_height)==true)
							{
								//Wenn Touch lang genug gehalten wurde, lassen wir den Tooltip einfliegen..
								if(c_myEngine.m_EngineTouch.p_GetTouchPushtime(0)>350)
								{
									this.m_bPushed=true;
									this.m_touchToolTipEnabled=true;
									return 7;
								};
							};
						};
					}else{
						if(this.m_TouchID==c_myEngine.m_EngineTouch.p_GetTouchID() && c_myEngine.m_EngineTouch.p_IsTouchUp(0)==true)
						{
							//Setze Push auf False, weil der Touch nun loslässt, und setze Touch Event frei...
							this.m_bPushed=false;
							
							// A release after event 7 only reports 8 and does not select.
							if(this.m_touchToolTipEnabled==true)
							{
								this.m_touchToolTipEnabled=false;
								return 8;
							}else{
								// The release counts as a tap only if the touch ends over the hit
								// box.
								if(c_myEngine.m_EngineTouch.p_GetTouchLastOverlay(0,1,(this.m_currentX+this.m_CollisionHandleX),(this.m_currentY+this.m_CollisionHandleY),this.m_width,this.m_height)==true)
								{
									//Wenn checked nicht true ist, wird das Objekt ausgewählt.
									if(this.m_checked==false)
									{
										this.m_checked=true;
										this.m_currentRadioButtonValue=this.m_radioButtonValue;
										
										//Button Klicksound abspielen
										if(this.m_btnSound!=-1 && c_myEngine.m_EngineSound!=null)
										{
											c_myEngine.m_EngineSound.p_Play(-1,this.m_btnSound,false);
										};
										
										//Wenn Animationen erlaubt sind
										if(this.m_ShowRadioAnimationEnabled==true)
										{
											this.m_ShowRadioAnimation=true;
											this.m_ShowRadioAnimationTime=0;
											this.m_bPushed=false;
											this.m_TouchID=-1;
											
											c_myEngine.m_EngineTouch.p_DisableTouch();
											
											return 0;
										};
										
										//Event Status auf Optionale Ausführung setzen
										return 4;
									}else{
										//Wenn das Objekt bereits ausgewählt wurde. Wenn allow event on checked true, können wir das Event trotzdem absetzten...
										if(this.m_allowEventIfChecked==true)
										{
											this.m_checked=true;
											this.m_currentRadioButtonValue=this.m_radioButtonValue;
											
											//Button Klicksound abspielen
											if(this.m_btnSound!=-1 && c_myEngine.m_EngineSound!=null)
											{
												c_myEngine.m_EngineSound.p_Play(-1,this.m_btnSound,false);
											};
											
											//Wenn Animationen erlaubt sind
											if(this.m_ShowRadioAnimationEnabled==true)
											{
												this.m_ShowRadioAnimation=true;
												this.m_ShowRadioAnimationTime=0;
												this.m_bPushed=false;
												this.m_TouchID=-1;
												
												c_myEngine.m_EngineTouch.p_DisableTouch();
												
												return 0;
											};
											
											//Event Status auf Optionale Ausführung setzen
											return 4;
										};
									};
								}else{
									this.m_bPushed=false;
								};
							};
						}else{
							// Any other state, such as a different touch or none, clears the
							// pushed flag.
							this.m_bPushed=false;
						};
					};
				};
			};
		};
		
		return 0;
	}
	/**
	 * Locked buttons are drawn at m_LockImageAlpha times the usual alpha, using the lock image
	 * when one exists and otherwise the normal checked or unchecked image.
	 */
	public final void p_OnRender3(float p_AlphaScale)
	{
		if(this.m_isLocked==true)
		{
			
			bb_graphics.g_SetAlpha((this.m_LockImageAlpha*p_AlphaScale*this.m_currentAlpha));
			if(this.m_LockImage!=null)
			{
				bb_graphics.g_DrawImage2(this.m_LockImage,(float)(this.m_currentX),(float)(this.m_currentY),0.0f,(float)(this.m_currentScaleX),(float)(this.m_currentScaleY),0);
			}else{
				if(!this.m_checked && !this.m_bPushed)
				{
					bb_graphics.g_DrawImage2(this.p_GetUnCheckedImage(),(float)(this.m_currentX),(float)(this.m_currentY),0.0f,(float)(this.m_currentScaleX),(float)(this.m_currentScaleY),0);
				}else{
					bb_graphics.g_DrawImage2(this.p_GetCheckedImage(false),(float)(this.m_currentX),(float)(this.m_currentY),0.0f,(float)(this.m_currentScaleX),(float)(this.m_currentScaleY),0);
				};
			};
			bb_graphics.g_SetAlpha(1.0f);
		}else{
			bb_graphics.g_SetAlpha((this.m_currentAlpha*p_AlphaScale));
			
			// Pushed counts as checked for drawing, so the checked image shows while a press is
			// held in tooltip mode.
			if(!this.m_checked && !this.m_bPushed)
			{
				
				// Blinking only changes the unchecked, unpushed look.
				if(this.m_ShowRadioBlinkAnimation==true)
				{
					if(this.m_ShowRadioBlinkAnimationFrame==0)
					{
						bb_graphics.g_DrawImage2(this.p_GetUnCheckedImage(),(float)(this.m_currentX),(float)(this.m_currentY),0.0f,(float)(this.m_currentScaleX),(float)(this.m_currentScaleY),0);
					}else{
						bb_graphics.g_DrawImage2(this.m_ImageBlink,(float)(this.m_currentX),(float)(this.m_currentY),0.0f,(float)(this.m_currentScaleX),(float)(this.m_currentScaleY),0);
					};
				}else{
					bb_graphics.g_DrawImage2(this.p_GetUnCheckedImage(),(float)(this.m_currentX),(float)(this.m_currentY),0.0f,(float)(this.m_currentScaleX),(float)(this.m_currentScaleY),0);
				};
			}else{
				// m_checked is set at tap time, so the animation renders here: the unchecked or
				// notice image underneath, with the real checked image on top at alpha 1 -
				// time/duration. For example, 75 of 300 gives 0.75, falling to 0 at the end; this
				// alpha ignores p_AlphaScale and m_currentAlpha.
				if(this.m_ShowRadioAnimation==true)
				{
					bb_graphics.g_DrawImage2(this.p_GetUnCheckedImage(),(float)(this.m_currentX),(float)(this.m_currentY),0.0f,(float)(this.m_currentScaleX),(float)(this.m_currentScaleY),0);
					
					// Skipped until an update has advanced the time, which also avoids 0/0 when
					// the duration is 0.
					if(this.m_ShowRadioAnimationTime>0)
					{
						bb_graphics.g_SetAlpha((1.0f-((float)(this.m_ShowRadioAnimationTime)/(float)(this.m_ShowRadioAnimationDuration))));
						bb_graphics.g_DrawImage2(this.p_GetCheckedImage(true),(float)(this.m_currentX),(float)(this.m_currentY),0.0f,(float)(this.m_currentScaleX),(float)(this.m_currentScaleY),0);
						bb_graphics.g_SetAlpha(1.0f);
					};
				}else{
					bb_graphics.g_DrawImage2(this.p_GetCheckedImage(false),(float)(this.m_currentX),(float)(this.m_currentY),0.0f,(float)(this.m_currentScaleX),(float)(this.m_currentScaleY),0);
				};
			};
			bb_graphics.g_SetAlpha(1.0f);
		};
	}
	/**
	 * Ignored; string and boolean values have no effect on this button.
	 */
	public final void p_SetValue(String p_value)
	{
	}
	/**
	 * Returns the last value selected through this button or passed to p_SetValue3, not
	 * necessarily this button's own value.
	 */
	public final int p_GetValue()
	{
		return this.m_currentRadioButtonValue;
	}
	/**
	 * Example: a button with value 2 is checked by p_SetValue3(2) and unchecked by p_SetValue3(3);
	 * the current value is stored either way, and no sound or animation runs.
	 */
	public final void p_SetValue3(int p_value)
	{
		this.m_currentRadioButtonValue=p_value;
		
		if(this.m_currentRadioButtonValue==this.m_radioButtonValue)
		{
			this.m_checked=true;
		}else{
			this.m_checked=false;
		};
		
	}
	/**
	 * A positive duration starts or restarts blinking with its timer at 0 but keeps the current
	 * frame; zero or negative stops blinking.
	 */
	public final void p_EnableBlinkAnimation(int p_Duration)
	{
		if(p_Duration>0)
		{
			m_ShowRadioBlinkAnimation=true;
			m_ShowRadioBlinkAnimationDuration=p_Duration;
			m_ShowRadioBlinkAnimationTime=0;
		}else{
			m_ShowRadioBlinkAnimation=false;
		};
	}
	public final void p_SetValue2(boolean p_value)
	{
	}
	/**
	 * Has no effect without a notice image, so the getters swap in the notice image only when one
	 * was supplied.
	 */
	public final void p_EnableNoticed()
	{
		if(this.m_ImageNotice!=null)
		{
			this.m_ShowNoticedImage=true;
		};
	}
	public final void p_DisableNoticed()
	{
		this.m_ShowNoticedImage=false;
	}
	/**
	 * The animation overlay passes true to get the real checked image even while the notice image
	 * is active.
	 */
	public final c_Image p_GetCheckedImage(boolean p_isAnimation)
	{
		if(this.m_ShowNoticedImage==true && p_isAnimation==false)
		{
			return this.m_ImageNotice;
		};
		
		return this.m_ImageChecked;
	}
	/**
	 * Unlike the checked getter, the notice image replaces the unchecked image in every case,
	 * including under the selection animation.
	 */
	public final c_Image p_GetUnCheckedImage()
	{
		if(this.m_ShowNoticedImage==true)
		{
			return this.m_ImageNotice;
		};
		
		return this.m_ImageUnChecked;
	}
}
