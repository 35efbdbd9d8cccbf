/*
 * Draws a progress bar as a cropped slice of an image, optionally over a full background image.
 * p_SetValue3 and p_SetRange store the value and maximum. p_OnUpdate turns them into a filled
 * length in pixels, and the render methods draw that slice. A horizontal bar fills from the left
 * and a vertical bar fills upward from the bottom, both kept inside an optional border. Update
 * also steps a frame counter on a countdown driven by c_myEngine.m_AppTime.
 */
package com.valberen.footballpocketmanager;

class c_myGuiProgressImage extends c_myGuiObject
{
	/**
	 * Drawn whole at the object's position, before the filled slice.
	 */
	c_Image m_Bg=null;
	int m_ProgressRange=0;//for precalcing
	float m_Progress=0.0f;
	int m_ProgressValue=0;
	
	/**
	 * m_DisplayCalc is the usable length along the bar's axis, after subtracting the border on
	 * both ends; m_DisplayProgress is the filled part of that length; m_DisplayType selects the
	 * axis.
	 */
	int m_DisplayProgress=0;
	int m_DisplayBorder=0;
	int m_DisplayType=0;//0 none,1 vertical,2 horizontal
	int m_DisplayCalc=0;
	
	//animation
	boolean m_isAnimation=false;
	/**
	 * The countdown runs in the same units as c_myEngine.m_AppTime; m_animationReward makes frames
	 * step backwards instead of forwards.
	 */
	int m_newTime=0;
	int m_lastTime=0;
	int m_currentTime=0;
	int m_frameTime=0;
	boolean m_animationReward=false;
	int m_currentFrame=0;
	int m_maxFrames=0;
	
	//*********************************************************************
	//************************* base functions ****************************
	//*********************************************************************	
	public final c_myGuiProgressImage m_myGuiProgressImage_new(String Name,int layer,c_Image link,c_Image BgLink,int x,int y,int maxValue,boolean isVertical,int border,int Group)
	{
		super.m_myGuiObject_new();
		this.m_GuiObjectNAME=Name;
		this.m_GuiLayer=layer;
		this.m_GuiObjectGROUP=Group;		
			
		this.m_rootX=x;
		this.m_rootY=y;
		this.m_currentX=x;
		this.m_currentY=y;
	
		this.m_ImageLink=link;
			
		// With no image, the width and height stay 0, so the bar's usable length is 0 unless a
		// border rule changes it.
		if(this.m_ImageLink!=null)
		{	
			this.m_width=this.m_ImageLink.p_Width();
			this.m_height=this.m_ImageLink.p_Height();
			this.m_MissingImage=false;
		}else
		{
			this.m_MissingImage=true;
		}		
				
		
		this.m_Bg=BgLink;
		
		this.m_ProgressRange=maxValue;
		this.m_Progress=0.0f;
		this.m_ProgressValue=0;
		
		this.m_DisplayProgress=0;
		this.m_DisplayBorder=border;
		if(isVertical)
		{
			this.m_DisplayType=1;//vertical
			this.m_DisplayCalc=this.m_height;
			// Example: a vertical image 100 tall with border 10 gives a usable length of 80 and a
			// height of 80. If twice the border is at least the height, the border is dropped and
			// the full height is used.
			if(this.m_DisplayBorder!=0)
			{
				this.m_DisplayCalc=this.m_DisplayCalc-(this.m_DisplayBorder* 2);
				if(this.m_DisplayCalc<=0)
				{
					//no border
					this.m_DisplayCalc=this.m_height;
					this.m_DisplayBorder=0;
				}else
				{
					this.m_height=this.m_height-(this.m_DisplayBorder* 2);
				}
			}
		}else
		{
			this.m_DisplayType=2;//horizontal
			this.m_DisplayCalc=this.m_width;
			if(this.m_DisplayBorder!=0)
			{
				this.m_DisplayCalc=this.m_DisplayCalc-(this.m_DisplayBorder*2);
				if(this.m_DisplayCalc<=0)
				{
					//no border
					this.m_DisplayCalc=this.m_width;
					this.m_DisplayBorder=0;
				}else
				{
					this.m_width=this.m_width-(this.m_DisplayBorder*2);
				}
			}
		}
		
		return this;
	}	
	public final c_myGuiProgressImage m_myGuiProgressImage_new2()
	{
		super.m_myGuiObject_new();
		return this;
	}
	public final void p_SetObjectImage4(c_Image link,int timer)
	{
	
		// A null link keeps the current image; the timer argument is not used.
		if(link!=null)
		{		
			this.m_ImageLink=link;			
		}
		
	}
	public final int p_OnUpdate()
	{
		//animation
		if(this.m_isAnimation)
		{
			this.m_newTime=c_myEngine.m_AppTime;
			// Subtracts the time elapsed since the previous update from the remaining frame time.
			this.m_currentTime-=((this.m_newTime)-(this.m_lastTime));
			this.m_lastTime=this.m_newTime;
				
			// When the countdown drops below zero, it reloads m_frameTime and moves one frame,
			// wrapping within 0 to m_maxFrames-1 in either direction.
			if(this.m_currentTime<0)
			{
				this.m_currentTime=this.m_frameTime;
					if(this.m_animationReward)
					{
							this.m_currentFrame-=1;
								if(this.m_currentFrame<0)
								{
									this.m_currentFrame=this.m_maxFrames-1;
								}
					}else
					{
							this.m_currentFrame+=1;
							if(this.m_currentFrame>this.m_maxFrames-1)
							{
								this.m_currentFrame=0;
							}
					}
			}		
		}
		
		
		// A zero value skips the division, so a zero range causes no trouble while the value is 0.
		if(this.m_ProgressValue==0)
		{
			this.m_Progress=0.0f;
			this.m_DisplayProgress=0;
		}else{
			// Example: range 200, value 50 and usable length 80 give progress 0.25 and 20 filled
			// pixels. The clamp to 0..1 covers negative values and a range lowered below the
			// stored value.
			this.m_Progress=(this.m_ProgressValue*1.0f)/this.m_ProgressRange;
			if(this.m_Progress>1.0f){this.m_Progress=1.0f;}
			if(this.m_Progress<0.0f){this.m_Progress=0.0f;}
			
			this.m_DisplayProgress=(int) ((this.m_DisplayCalc)*this.m_Progress);
			if(this.m_DisplayProgress>this.m_DisplayCalc){this.m_DisplayProgress=this.m_DisplayCalc;}
		}
		
		return 0;		
	}
	public final void p_OnRender3(float alpha)
	{
	
		// A locked bar draws nothing, not even its background.
		if(this.m_isLocked)
		{
			return;
		}
		
		// The object's alpha is multiplied by the alpha passed in, and the global alpha is set
		// back to 1.0 at the end.
		bb_graphics.g_SetAlpha(this.m_currentAlpha*alpha);
		//with alpha value
		if(this.m_Bg!=null)
		{
			bb_graphics.g_DrawImage(this.m_Bg,this.m_currentX,this.m_currentY,0);
		}		
		
		if(this.m_DisplayProgress>0)
		{
			if(this.m_DisplayType==2)
			{
				// Copies a source rectangle that starts at x=border, y=0 and is m_DisplayProgress
				// wide and full height, then draws it shifted by the border so the fill starts
				// inside it.
				bb_graphics.g_DrawImageRect(this.m_ImageLink,
									  m_currentX+this.m_DisplayBorder, 
									  this.m_currentY, 
									 
									  this.m_DisplayBorder, 
									  0, 
									  this.m_DisplayProgress, 
									  this.m_height,0);
			}else if(this.m_DisplayType==1)
			{
				// The source y is border + length - filled, so the fill grows upward from the
				// bottom border. With border 10, length 80 and 20 filled, it copies rows 70 to 89
				// and draws them at currentY+70.
				bb_graphics.g_DrawImageRect(this.m_ImageLink,
										   m_currentX,
										   m_currentY+this.m_DisplayBorder+this.m_DisplayCalc-this.m_DisplayProgress,
										   
										   0, 
										   this.m_DisplayBorder+this.m_DisplayCalc-this.m_DisplayProgress, 
										   this.m_width, 
										   this.m_DisplayProgress,0);
			}
		}
			
		bb_graphics.g_SetAlpha(1.0f);
	}
	public final void p_OnRenderWithOff(int mx,int my)
	{
		// Same drawing as p_OnRender3, but placed at the root position plus the given offset,
		// using only the object's own alpha.
		if(this.m_isLocked)
		{
			return;
		}
		
		bb_graphics.g_SetAlpha(this.m_currentAlpha);
		//with alpha value
		if(this.m_Bg!=null)
		{
			bb_graphics.g_DrawImage(this.m_Bg,m_rootX+mx,this.m_rootY+my,0);
		}		
		
		if(this.m_DisplayProgress>0)
		{
			if(this.m_DisplayType==2)
			{
				bb_graphics.g_DrawImageRect(this.m_ImageLink,
									  m_rootX+this.m_DisplayBorder+mx, 
									  this.m_rootY+my, 
									 
									  this.m_DisplayBorder, 
									  0, 
									  this.m_DisplayProgress, 
									  this.m_height,0);
			}else if(this.m_DisplayType==1)
			{
				bb_graphics.g_DrawImageRect(this.m_ImageLink,
										   m_rootX+mx,
										   m_rootY+this.m_DisplayBorder+this.m_DisplayCalc-this.m_DisplayProgress+my,
										   
										   0, 
										   this.m_DisplayBorder+this.m_DisplayCalc-this.m_DisplayProgress, 
										   this.m_width, 
										   this.m_DisplayProgress,0);
			}
		}
			
		bb_graphics.g_SetAlpha(1.0f);
	}
	public final int p_GetValue()
	{
		return 0;
	}
	public final void p_SetRange(int range)
	{
		// A new range only affects the bar on the next p_OnUpdate, and a stored value is not
		// clamped again here.
		this.m_ProgressRange=range;
	}
	public final void p_SetValue(String val)
	{		
		
		
	}
	public final void p_SetValue2(boolean val)
	{		
		
		
	}
	public final void p_SetValue3(int value)
	{		
		// Values above the range are clamped to it; negative values are kept here and become an
		// empty bar in p_OnUpdate.
		this.m_ProgressValue=value;
		if(value>this.m_ProgressRange)
		{
			this.m_ProgressValue=this.m_ProgressRange;
		}
		
	}
}
