/*
 * Draws one GUI image twice, stacked vertically. One copy is drawn at normal scale 2 pixels below
 * the current position. The other is drawn with the vertical scale negated, 2 pixels above, so the
 * upper copy is flipped top to bottom, using m_ImageLink2 when present and the first image
 * otherwise. m_myGuiMirrorImageY_new fills the inherited position, scale and alpha fields and
 * sizes the object from the first image, while p_SetObjectImage4 swaps images later. Rendering
 * sets neither colour nor alpha, so both copies draw with whatever graphics state is current.
 */
package com.valberen.footballpocketmanager;

class c_myGuiMirrorImageY extends c_myGuiObject{
	int m_currentFrm;
	c_Image m_ImageLink2;
	c_myGuiMirrorImageY(){
		m_currentFrm=0;
		m_ImageLink2=null;
	}
	public final c_myGuiMirrorImageY m_myGuiMirrorImageY_new(String t_GuiObjectNAME ,int t_GuiLayer ,int t_rootX ,int t_rootY,c_Image t_ImageLink,c_Image t_ImageLink2,float t_rootScaleX,float t_rootScaleY,int t_GuiObjectGROUP){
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
		m_ImageLink=t_ImageLink;
		// Only a non-null second image is stored; otherwise the upper copy falls back to the first
		// image at render time.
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
	public final c_myGuiMirrorImageY m_myGuiMirrorImageY_new2(){
		super.m_myGuiObject_new();
		return this;
	}
	final public void p_SetObjectImage4(c_Image t_ImageLink,int t_index){
		if(t_ImageLink!=null){
			// Index 1 sets the lower copy, 2 the upper, and any other index sets the lower and
			// clears the upper so both show the same image. Size always comes from the first
			// image.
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
		if(m_isLocked==false){
			// Lower half as is, upper half mirrored vertically
			bb_graphics.g_DrawImage2(m_ImageLink,(float)m_currentX,(float)(m_currentY+2),0.0f,m_currentScaleX,m_currentScaleY,m_currentFrm);
			if(m_ImageLink2!=null){
				bb_graphics.g_DrawImage2(m_ImageLink2,(float)m_currentX,(float)(m_currentY-2),0.0f,m_currentScaleX,-m_currentScaleY,m_currentFrm);
			}else{
				bb_graphics.g_DrawImage2(m_ImageLink,(float)m_currentX,(float)(m_currentY-2),0.0f,m_currentScaleX,-m_currentScaleY,m_currentFrm);
			}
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
}
