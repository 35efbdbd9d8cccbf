/*
 * Draws a filled, colored rectangle with an optional black drop shadow; its update never reports
 * an event. Position and size come from the constructor, and alpha and scale are fixed at 1.
 * p_SetObjectColor2 and p_SetValue3 let callers change the color and the shadow size afterwards.
 */
package com.valberen.footballpocketmanager;

class c_myGuiRect extends c_myGuiObject
{
	int m_rectR;
	int m_rectG;
	int m_rectB;
	int m_shadow;
	
	public c_myGuiRect()
	{
		super();
		
		this.m_rectR = 0;
		this.m_rectG = 0;
		this.m_rectB = 0;
		this.m_shadow = 0;
	}
	public final c_myGuiRect m_myGuiRect_new(String p_ObjectNAME,int p_Layer,int p_rootX,int p_rootY,int p_Width,int p_Height,int p_Red,int p_Green,int p_Blue,int p_Shadow,int p_GroupID)
	{
		super.m_myGuiObject_new();
		this.m_GuiObjectNAME=p_ObjectNAME;
		this.m_GuiObjectGROUP=p_GroupID;
		this.m_GuiLayer=p_Layer;
		
		this.m_rootX=p_rootX;
		this.m_rootY=p_rootY;
		this.m_currentX=this.m_rootX;
		this.m_currentY=this.m_rootY;
	
		//Setze Transparenz
		this.m_rootAlpha=1.0f;
		this.m_currentAlpha=1.0f;
		
		//Setze Scale
		this.m_rootScaleX=1.0f;
		this.m_rootScaleY=1.0f;
		this.m_currentScaleX=this.m_rootScaleX;
		this.m_currentScaleY=this.m_rootScaleY;
		
		// A component of -1 keeps its current value, which is 0 after the constructor.
		if(p_Red!=-1)
		{
			this.m_rectR=p_Red;
		};
		
		if(p_Green!=-1)
		{
			this.m_rectG=p_Green;
		};
		
		if(p_Blue!=-1)
		{
			this.m_rectB=p_Blue;
		};
		
		this.m_width=p_Width;
		this.m_height=p_Height;
		
		this.m_shadow=p_Shadow;
		
		this.m_isLocked=false;
		
		return this;
	}
	public final c_myGuiRect m_myGuiRect_new2()
	{
		super.m_myGuiObject_new();
		return this;
	}
	public final void p_OnRender3(float p_AlphaScale)
	{
		if(this.m_isLocked==false)
		{
			
			// The shadow starts at the same origin but is enlarged by m_shadow, in 50% black
			// regardless of p_AlphaScale; a 100x40 rectangle with shadow 3 gets a 103x43 shadow
			// showing 3 past the right and bottom edges.
			if(this.m_shadow!=0)
			{
				bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
				bb_graphics.g_SetAlpha((float)(0.5f));
				bb_graphics.g_DrawRect((float)(this.m_currentX),(float)(this.m_currentY),(float)(this.m_width+this.m_shadow),(float)(this.m_height+this.m_shadow));
			};
			
			bb_graphics.g_SetAlpha((this.m_currentAlpha*p_AlphaScale));
			// Components are on the 0-255 scale; color and alpha are reset to white and opaque
			// afterwards so later draws are unaffected.
			bb_graphics.g_SetColor((float)(this.m_rectR),(float)(this.m_rectG),(float)(this.m_rectB));
			bb_graphics.g_DrawRect((float)(this.m_currentX),(float)(this.m_currentY),(float)(this.m_width),(float)(this.m_height));
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
			bb_graphics.g_SetAlpha(1.0f);
		};
	}
	public final int p_GetValue()
	{
		return 0;
	}
	public final void p_SetValue(String p_value)
	{
	}
	/**
	 * The alpha argument is ignored; only the RGB components change.
	 */
	public final void p_SetObjectColor2(int p_rRed,int p_rGreen,int p_rBlue,float p_rAlpha)
	{
		this.m_rectR=p_rRed;
		this.m_rectG=p_rGreen;
		this.m_rectB=p_rBlue;
	}
	public final int p_OnUpdate()
	{
		return 0;
	}
	public final void p_SetValue2(boolean p_checked)
	{
	}
	/**
	 * Sets the shadow size; 0 disables the shadow.
	 */
	public final void p_SetValue3(int p_checked)
	{
		this.m_shadow=p_checked;
	}
}
