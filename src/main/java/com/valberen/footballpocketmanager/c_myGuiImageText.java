/*
 * Builds a GUI element that shows an image beside a text label within a given width, with the
 * layout mirrored when invert is set so the image sits on the right. The constructor works out
 * where the image and label sit relative to the root, then keeps the root position, alpha, scale
 * and lock flag itself. Rendering and updating pass through to the two children and do nothing
 * while the element is locked.
 */
package com.valberen.footballpocketmanager;

class c_myGuiImageText extends c_myGuiObject{
	public final c_myGuiImageText m_myGuiImageText_new(String capName,int capLayer,c_Image capImage,String capText,int capRootX,int capRootY,int capSpacing,int capOffset,int capWidth,int capHeight,int capImageWidth,int capImageSpacing,int capStyle,int capSize,boolean invert,int group){
		super.m_myGuiObject_new();
		this.m_GuiObjectNAME=capName;
		this.m_GuiObjectGROUP=group;
		this.m_GuiLayer=capLayer;
		// The image x is its half-width plus one spacing. Example: image width 40 and spacing 5
		// give image x 25 and text x 50 plus capSpacing. Inverted in a width of 200, the image x
		// is 175 and the text x is 175-5-20-capSpacing.
		int tmpImageX=capImageWidth/2;
		int tmpX=capImageSpacing+tmpImageX;
		int tmpTextX;
		// The label may use only the width left after the image and a spacing on each side of it,
		// so a width of 200 leaves 150.
		int tmpMaxWidth=(capWidth-(capImageWidth+capImageSpacing*2));
		int tmpTextAlign=1;
		if(invert){
			// image on the right, text right-aligned to its left
			tmpTextAlign=3;
			tmpX=capWidth-tmpX;
			tmpTextX=tmpX;
			tmpTextX-=capImageSpacing;
			tmpTextX-=tmpImageX;
			tmpTextX-=capSpacing;
		}else{
			tmpTextX=capImageWidth+(capImageSpacing*2);
			tmpTextX+=capSpacing;
		}
		// Subtracting half of capHeight from capRootY offsets the image's y.
		this.m_ImageObject=new c_myGuiImage().m_myGuiImage_new("",0,tmpX,capRootY-(capHeight/2),capImageWidth,capHeight,1.0f,capImage,false,1.0f,1.0f,0,0);
		this.m_TextObject=new c_myGuiLabel().m_myGuiLabel_new(capText,tmpTextX,capRootY+capOffset,"",0,0,capStyle,capSize,tmpMaxWidth,tmpTextAlign,3,1.0f);
		this.m_rootX=capRootX;
		this.m_rootY=capRootY;
		this.m_currentX=this.m_rootX;
		this.m_currentY=this.m_rootY;
		this.m_width=capWidth;
		this.m_height=capHeight;
		this.m_rootAlpha=1.0f;
		this.m_currentAlpha=1.0f;
		this.m_rootScaleX=1.0f;
		this.m_rootScaleY=1.0f;
		this.m_currentScaleX=this.m_rootScaleX;
		this.m_currentScaleY=this.m_rootScaleY;
		this.m_isLocked=false;
		return this;
	}
	public final c_myGuiImageText m_myGuiImageText_new2(){
		super.m_myGuiObject_new();
		return this;
	}
	c_myGuiImage m_ImageObject=null;
	c_myGuiLabel m_TextObject=null;
	public final void p_OnRenderWithOff(int capOffsetX,int capOffsetY){
		if(this.m_isLocked){
			return;
		}
		// Alpha is reset to 1.0 afterwards so that later drawing is not faded.
		bb_graphics.g_SetAlpha(this.m_currentAlpha);
		this.m_TextObject.p_OnRenderWithOff(this.m_rootX+capOffsetX,this.m_rootY+capOffsetY);
		this.m_ImageObject.p_OnRenderWithOff(this.m_rootX+capOffsetX,this.m_rootY+capOffsetY);
		bb_graphics.g_SetAlpha(1.0f);
	}
	public final void p_OnRender3(float capAlpha){
		if(this.m_isLocked){
			return;
		}
		// The caller's alpha is multiplied in here, and the children get 1.0.
		bb_graphics.g_SetAlpha(this.m_currentAlpha*capAlpha);
		this.m_TextObject.p_OnRender3(1.0f);
		this.m_ImageObject.p_OnRender3(1.0f);
		bb_graphics.g_SetAlpha(1.0f);
	}
	public final int p_OnUpdate(){
		if(this.m_isLocked){
			return 0;
		}
		this.m_TextObject.p_OnUpdate();
		this.m_ImageObject.p_OnUpdate();
		return 0;
	}
	public final void p_SetObjectImage4(c_Image capImage,int capFrame){
		this.m_ImageObject.p_SetObjectImage4(capImage,capFrame);
	}
	public final void p_SetValue(String capText){
		this.m_TextObject.p_SetValue(capText);
	}
	public final void p_SetValue2(boolean capValue){
	}
	public final int p_GetValue(){
		return 0;
	}
	public final void p_SetValue3(int capValue){
	}
}
