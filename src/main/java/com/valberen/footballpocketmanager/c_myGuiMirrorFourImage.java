/*
 * Draws one image four times around its current position, offset by 2 pixels toward each corner.
 * Negative scales mirror the copies horizontally, vertically or both, giving a four-way symmetric
 * picture. The value setters and update hook do nothing, and p_SetObjectImage4 swaps the image and
 * refreshes the stored width and height.
 */
package com.valberen.footballpocketmanager;

class c_myGuiMirrorFourImage extends c_myGuiObject{
	/**
	 * A null image sets m_MissingImage and leaves the width and height unchanged. The object
	 * starts unlocked, so it renders at once.
	 */
	public final c_myGuiMirrorFourImage m_myGuiMirrorFourImage_new(String UNIQUENAME,int LAYER,int posX,int posY,c_Image IMGLINK,float rootScaleX,float rootScaleY,int GROUP){
		super.m_myGuiObject_new();
		//Set Group
		m_GuiObjectNAME=UNIQUENAME;
		m_GuiObjectGROUP=GROUP;
		m_GuiLayer=LAYER;
		m_rootX=posX;
		m_rootY=posY;
		m_currentX=this.m_rootX;
		m_currentY=this.m_rootY;
		m_rootAlpha=1.0f;
		m_currentAlpha=1.0f;
		m_rootScaleX=rootScaleX;
		m_rootScaleY=rootScaleY;
		m_currentScaleX=this.m_rootScaleX;
		m_currentScaleY=this.m_rootScaleY;
		m_ImageLink=IMGLINK;
		//Update Special Removable Properties such as W/H and Sizes
		if (m_ImageLink!=null){
			m_width=m_ImageLink.p_Width();
			m_height=m_ImageLink.p_Height();
			m_MissingImage=false;
		}else{
			m_MissingImage=true;
		}
		//	Object is unlocked by default
		m_isLocked=false;
		return this;
	}

	public final c_myGuiMirrorFourImage m_myGuiMirrorFourImage_new2(){
		super.m_myGuiObject_new();
		return this;
	}
	@Override
	public final int p_OnUpdate(){
		return 0;
	}
	@Override
	public final int p_GetValue(){
		return 0;
	}
	@Override
	public final void p_SetValue(String name){
	}
	@Override
	public final void p_SetValue2(boolean value){
	}
	@Override
	public final void p_SetValue3(int value){
	}
	@Override
	public final void p_SetObjectImage4(c_Image img,int changeWH){
		if (img!=null){
			if(changeWH==(int)1){
				m_ImageLink=img;
			}else{
				m_ImageLink=img;
			}
			m_width=m_ImageLink.p_Width();
			m_height=m_ImageLink.p_Height();
			m_MissingImage=false;
		}
	}
	@Override
	public final void p_OnRender3(float view_blend_alpha){
		if (!m_isLocked){
			float ScX=this.m_currentScaleX;
			float ScY=this.m_currentScaleY;
			float ScXN=(this.m_currentScaleX)*-1.0f;
			bb_graphics.g_DrawImage2(this.m_ImageLink,(float)this.m_currentX+2,(float)this.m_currentY+2,0.0f,ScX,ScY,0);
			bb_graphics.g_DrawImage2(this.m_ImageLink,(float)this.m_currentX-2,(float)this.m_currentY+2,0.0f,ScXN,ScY,0);
			bb_graphics.g_DrawImage2(this.m_ImageLink,(float)this.m_currentX+2,(float)this.m_currentY-2,0.0f,ScX,ScY*-1.0f,0);
			bb_graphics.g_DrawImage2(this.m_ImageLink,(float)this.m_currentX-2,(float)this.m_currentY-2,0.0f,ScXN,ScY*-1.0f,0);
		}
	}
}
