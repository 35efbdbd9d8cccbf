/*
 * Draws one image frame stretched to a fixed box, with an RGB tint and alpha. Scale factors are
 * the box size divided by the image size, computed both when constructed and when the image is
 * swapped. m_MissingImage guards both render paths. If there is no image, or a width or height of
 * -1, nothing is drawn.
 */
package com.valberen.footballpocketmanager;

class c_myGuiStretchImage extends c_myGuiObject
{
	int m_currentFrm=0;
	/**
	 * The tint components start at 255, which leaves the image's colours unchanged until
	 * p_SetObjectColor2 changes them.
	 */
	int m_sR=255;
	int m_sG=255;
	int m_sB=255;
	public final c_myGuiStretchImage m_myGuiStretchImage_new(String p_GuiObjectNAME,int p_GuiLayer,int p_rootX,int p_rootY,int p_width,int p_height,float p_rootAlpha,c_Image p_ImageLink,int p_currentFrm,int p_GuiObjectGROUP){
		super.m_myGuiObject_new();
		m_GuiObjectNAME=p_GuiObjectNAME;
		m_GuiObjectGROUP=p_GuiObjectGROUP;
		m_GuiLayer=p_GuiLayer;
		m_rootX=p_rootX;
		m_rootY=p_rootY;
		m_width=p_width;
		m_height=p_height;
		m_currentX=m_rootX;
		m_currentY=m_rootY;
		m_currentFrm=p_currentFrm;
		m_rootAlpha=p_rootAlpha;
		m_currentAlpha=m_rootAlpha;
		m_rootScaleX=1.0f;
		m_rootScaleY=1.0f;
		m_currentScaleX=m_rootScaleX;
		m_currentScaleY=m_rootScaleY;
		m_MissingImage=true;
		if(p_ImageLink!=null){
			// A -1 size returns early, before the image is stored, so m_MissingImage stays true
			// and the object never renders.
			if(p_width==-1 || p_height==-1){
				return this;
			}
			m_ImageLink=p_ImageLink;
			m_MissingImage=false;
			m_currentScaleX=1.0f;
			m_currentScaleY=1.0f;
			if(m_ImageLink.p_Height()!=m_height){
				// For example, a 50x20 image in a 100x40 box gets a scale of 2 on both axes. A
				// matching dimension keeps a scale of 1.
				m_currentScaleY=(float)m_height/(float)m_ImageLink.p_Height();
			}
			if(m_ImageLink.p_Width()!=m_width){
				m_currentScaleX=(float)m_width/(float)m_ImageLink.p_Width();
			}
			// The root scales copy the computed stretch, so later scale changes that start from
			// the root keep the box size.
			m_rootScaleX=m_currentScaleX;
			m_rootScaleY=m_currentScaleY;
		}
		return this;
	}
	public final c_myGuiStretchImage m_myGuiStretchImage_new2(){
		super.m_myGuiObject_new();
		return this;
	}
	public final int p_OnUpdate(){
		if(((m_isLocked)?1:0)!=0){
			return 0;
		}
		int t_return=0;
		if(m_MissingImage==false){
			//nothing;
		}
		return t_return;
	}
	public final void p_OnRender3(float p_alphaMulti){
		if((m_isLocked)?true:false){
			return;
		}
		if(m_MissingImage){
			return;
		}
		if(m_currentAlpha>0.0f){
			bb_graphics.g_SetColor((float)(m_sR),(float)(m_sG),(float)(m_sB));
			// The caller's multiplier is combined with this object's alpha, so a parent fade dims
			// this object too.
			bb_graphics.g_SetAlpha(p_alphaMulti*m_currentAlpha);
			if(m_isLocked==false){
				bb_graphics.g_DrawImage2(m_ImageLink,m_currentX,m_currentY,0.0f,m_currentScaleX,m_currentScaleY,m_currentFrm);
			}
			bb_graphics.g_SetAlpha(1.0f);
		}
		// The colour is reset to white after drawing, so the tint does not spill into later draws.
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
	}
	/**
	 * Draws at the root position plus an offset, ignoring m_currentX/Y, and with the object's own
	 * alpha only, not a multiplier.
	 */
	public final void p_OnRenderWithOff(int p_offX,int p_offY){
		if((m_isLocked)?true:false){
			return;
		}
		if(m_MissingImage){
			return;
		}
		if(m_currentAlpha>0.0f){
			bb_graphics.g_SetColor((float)(m_sR),(float)(m_sG),(float)(m_sB));
			bb_graphics.g_SetAlpha(m_currentAlpha);
			if(m_isLocked==false){
				bb_graphics.g_DrawImage2(m_ImageLink,m_rootX+p_offX,m_rootY+p_offY,0.0f,m_currentScaleX,m_currentScaleY,m_currentFrm);
			}
			bb_graphics.g_SetAlpha(1.0f);
		}
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
	}
	public final void p_SetObjectImage4(c_Image p_ImageToAdd,int p_AutoScale){
		// A null image is ignored, which keeps the previous image and scale in place.
		if(p_ImageToAdd==null){
			return;
		}
		m_ImageLink=p_ImageToAdd;
		if(m_ImageLink!=null){
			m_MissingImage=false;
			m_currentScaleX=1.0f;
			m_currentScaleY=1.0f;
			if(m_ImageLink.p_Height()!=m_height){
				m_currentScaleY=(float)m_height/(float)m_ImageLink.p_Height();
			}
			if(m_ImageLink.p_Width()!=m_width){
				m_currentScaleX=(float)m_width/(float)m_ImageLink.p_Width();
			}
			m_rootScaleX=m_currentScaleX;
			m_rootScaleY=m_currentScaleY;
		}else{
			m_MissingImage=true;
		}
	}
	public final void p_SetObjectColor2(int p_sR,int p_sG,int p_sB,float p_alphaMulti){
		m_sR=p_sR;
		m_sG=p_sG;
		m_sB=p_sB;
	}
	public final int p_GetValue(){
		//nothing;
		return 0;
	}
	public final void p_SetValue(String p_Value){
		//nothing;
	}
	public final void p_SetValue2(boolean p_Value){
		//nothing;
	}
	public final void p_SetValue3(int p_Value){
		// The integer value chooses which animation frame of the image is drawn.
		m_currentFrm=p_Value;
	}
}
