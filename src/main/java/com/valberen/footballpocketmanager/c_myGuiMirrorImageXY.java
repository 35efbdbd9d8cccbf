/*
 * Draws one GUI image twice, so that the second copy is flipped on both axes. One copy is drawn at
 * normal scale 2 pixels right of the current position, the other with both scales negated 2 pixels
 * left. The flipped copy uses m_ImageLink2 when set and the first image otherwise.
 * m_myGuiMirrorImageXY_new fills the inherited position, scale and alpha fields and takes width
 * and height from the first image, and p_SetObjectImage4 replaces either image afterwards.
 * Rendering sets only the RGB tint and resets it to white, leaving the current alpha unchanged.
 */
package com.valberen.footballpocketmanager;

class c_myGuiMirrorImageXY extends c_myGuiObject{
	int m_currentFrm;
	int m_imgR;
	int m_imgG;
	int m_imgB;
	c_Image m_ImageLink2;
	c_myGuiMirrorImageXY(){
		m_currentFrm=0;
		m_imgR=0;
		m_imgG=0;
		m_imgB=0;
		m_ImageLink2=null;
	}
	public final c_myGuiMirrorImageXY m_myGuiMirrorImageXY_new(String t_GuiObjectNAME ,int t_GuiLayer ,int t_rootX ,int t_rootY,c_Image t_ImageLink,c_Image t_ImageLink2,float t_rootScaleX,float t_rootScaleY,int t_GuiObjectGROUP){
		super.m_myGuiObject_new();
		m_GuiObjectNAME=t_GuiObjectNAME;
		m_GuiObjectGROUP=t_GuiObjectGROUP;
		m_GuiLayer=t_GuiLayer;
		m_rootX=t_rootX;
		m_rootY=t_rootY;
		m_currentX=m_rootX;
		m_currentY=m_rootY;
		m_currentFrm=0;
		m_rootAlpha=1.0f;
		m_currentAlpha=1.0f;
		m_rootScaleX=t_rootScaleX;
		m_rootScaleY=t_rootScaleY;
		m_currentScaleX=m_rootScaleX;
		m_currentScaleY=m_rootScaleY;
		// Tint starts at white, which draws the image in its own colours.
		m_imgR=255;
		m_imgG=255;
		m_imgB=255;
		m_ImageLink=t_ImageLink;
		if(t_ImageLink2!=null){
			m_ImageLink2=t_ImageLink2;
		}
		if(m_ImageLink!=null){
			super.m_width=m_ImageLink.p_Width();
			super.m_height=m_ImageLink.p_Height();
			super.m_MissingImage=false;
		}else{
			super.m_MissingImage=true;
		}
		m_isLocked=false;
		return this;
	}
	public final c_myGuiMirrorImageXY m_myGuiMirrorImageXY_new2(){
		super.m_myGuiObject_new();
		return this;
	}
	final public void p_SetObjectImage4(c_Image t_ImageLink,int t_index){
		if(t_ImageLink!=null){
			// Index 1 replaces the plain copy, 2 the flipped copy, and any other value uses the
			// new image for both by clearing the second. A null image changes nothing.
			if(t_index==1){
				m_ImageLink=t_ImageLink;
			} else if(t_index==2){
				m_ImageLink2=t_ImageLink;
			}else{
				m_ImageLink=t_ImageLink;
				m_ImageLink2=null;
			}
			super.m_width=m_ImageLink.p_Width();
			super.m_height=m_ImageLink.p_Height();
			super.m_MissingImage=false;
		}
	}
	final public void p_OnRender3(float t_AdditionalAlpha){
		// A locked object is skipped entirely, including the colour change.
		if(m_isLocked==false){
			bb_graphics.g_SetColor((float)m_imgR,(float)m_imgG,(float)m_imgB);
			// Right half as is, left half mirrored on both axes
			bb_graphics.g_DrawImage2(m_ImageLink,(float)(m_currentX+2),(float)m_currentY,0.0f,m_currentScaleX,m_currentScaleY,m_currentFrm);
			if(m_ImageLink2!=null){
				bb_graphics.g_DrawImage2(m_ImageLink2,(float)(m_currentX-2),(float)m_currentY,0.0f,-m_currentScaleX,-m_currentScaleY,m_currentFrm);
			}else{
				bb_graphics.g_DrawImage2(m_ImageLink,(float)(m_currentX-2),(float)m_currentY,0.0f,-m_currentScaleX,-m_currentScaleY,m_currentFrm);
			}
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		}
	}
	final public int p_GetValue(){
		return 0;
	}
	final public void p_SetValue(String t_value){
	}
	final public void p_SetValue2(boolean t_value2){
	}
	final public void p_SetValue3(int t_value3){
	}
	final public int p_OnUpdate(){
		return 0;
	}
	final public void p_SetObjectColor2(int t_imgR,int t_imgG,int t_imgB,float t_imgAlpha){
		m_imgR=t_imgR;
		m_imgG=t_imgG;
		m_imgB=t_imgB;
	}
}
