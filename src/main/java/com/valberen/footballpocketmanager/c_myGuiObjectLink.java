/*
 * Minimal GUI object that has only a name, a position, a group and a layer. Every abstract method
 * is a no-op, and the getter and update method return 0. As a result it takes part in object lists
 * without drawing or changing anything.
 */
package com.valberen.footballpocketmanager;

class c_myGuiObjectLink extends c_myGuiObject
{
	//*********************************************************************
	//************************* base functions ****************************
	//*********************************************************************
	public final c_myGuiObjectLink m_myGuiObjectLink_new(String GuiObjectNAME,int rootX,int rootY,int GuiObjectGROUP)
	{
		// The base call only returns this; every field is set explicitly afterwards, so root and
		// current values start out equal.
		super.m_myGuiObject_new();
		this.m_rootX = rootX;
		this.m_currentX = rootX;
		this.m_rootY = rootY;
		this.m_currentY = rootY;
			
		this.m_rootAlpha = 1.0f;
		this.m_currentAlpha = 1.0f;
		this.m_rootScaleX = 1.0f;
		this.m_rootScaleY = 1.0f;
		this.m_currentScaleX = 1.0f;
		this.m_currentScaleY = 1.0f;
		this.m_GuiObjectNAME = GuiObjectNAME;	
		this.m_GuiObjectGROUP = GuiObjectGROUP;
		// This constructor always places the object on layer 1, whatever layer the caller uses
		// elsewhere.
		this.m_GuiLayer = 1;
		return this;
	}
	public final c_myGuiObjectLink m_myGuiObjectLink_new2(){
		// Leaves every field at the base class defaults: position 0, alpha and scale 1, and an
		// empty name.
		super.m_myGuiObject_new();
		return this;
	}
	//*********************************************************************
	//*************************main functions ****************************	
	//*********************************************************************
	public final int p_GetValue()
	{
		return 0;
	}
	public final void p_OnRender3(float mAlpha)
	{		
		
	}
	public final int p_OnUpdate()
	{		
		return 0;		
	}
	public final void p_SetValue(String val)
	{		
		
		
	}
	public final void p_SetValue2(boolean val)
	{		
		
		
	}
	public final void p_SetValue3(int value)
	{		
		
		
	}
}
