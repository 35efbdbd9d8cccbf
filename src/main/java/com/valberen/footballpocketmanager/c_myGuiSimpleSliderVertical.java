/*
 * Draws a vertical scrollbar: a background image stretched to the track height, with a thumb image
 * drawn over it, scaled and shifted down by the current value. The constructor only stores the
 * images and their pixel heights. p_SetSlider2 must run before the thumb has a size or a travel
 * limit, because until then every scale and limit field is zero. p_SetValue3 turns a value into
 * the pixel offset that p_OnRender3 uses.
 */
package com.valberen.footballpocketmanager;

class c_myGuiSimpleSliderVertical extends c_myGuiObject
{
	int m_Range=0;
	int m_SliderRange=0;
	int m_SliderValue=0;
	c_Image m_SliderImage=null;
	float m_SliderImageHeight=.0f;
	c_Image m_SliderBackground=null;
	float m_SliderBackgroundHeight=.0f;
	int m_SliderValueDiff=0;
	int m_SliderOffY=0;
	float m_SliderHeightDifference=.0f;
	float m_RangeHeight=.0f;
	float m_SliderRangeHeight=.0f;
	public final c_myGuiSimpleSliderVertical m_myGuiSimpleSliderVertical_new(String p_GuiObjectNAME,int p_GuiLayer,c_Image p_SliderImage,c_Image p_SliderBackground,int p_width,int p_height,int p_Range,int p_SliderRange,int p_rootX,int p_rootY,int p_GuiObjectGROUP){
		super.m_myGuiObject_new();
		m_GuiObjectNAME=p_GuiObjectNAME;
		m_GuiLayer=p_GuiLayer;
		m_GuiObjectGROUP=p_GuiObjectGROUP;
		m_rootX=p_rootX;
		m_rootY=p_rootY;
		m_currentX=m_rootX;
		m_currentY=m_rootY;
		m_currentAlpha=1.0f;
		m_width=p_width;
		m_height=p_height;
		m_Range=p_Range;
		m_SliderRange=p_SliderRange;
		m_SliderValue=0;
		m_SliderImage=p_SliderImage;
		// Both images must be non-null, since their heights are read here to compute the vertical
		// scale factors used in rendering.
		m_SliderImageHeight=(float)p_SliderImage.p_Height();
		m_SliderBackground=p_SliderBackground;
		m_SliderBackgroundHeight=(float)p_SliderBackground.p_Height();
		return this;
	}
	public final c_myGuiSimpleSliderVertical m_myGuiSimpleSliderVertical_new2(){
		super.m_myGuiObject_new();
		return this;
	}
	public final void p_OnRender3(float p_alphaValue){
		if(!((m_isLocked)?true:false)){
			bb_graphics.g_SetAlpha(m_currentAlpha*p_alphaValue);
			// The horizontal scale stays 1; only the height is stretched, from the image's own
			// height to the track height.
			bb_graphics.g_DrawImage2(m_SliderBackground,m_currentX,m_currentY,0.0f,1.0f,(m_RangeHeight/m_SliderBackgroundHeight),0);
			// The thumb's height is set from m_SliderRangeHeight and its top from m_SliderOffY, as
			// computed by p_SetSlider2 and p_SetValue3.
			bb_graphics.g_DrawImage2(m_SliderImage,m_currentX,m_currentY+m_SliderOffY,0.0f,1.0f,(m_SliderRangeHeight/m_SliderImageHeight),0);
			bb_graphics.g_SetAlpha(1.0f);
		}
	}
	public final void p_SetSlider2(int p_rootX,int p_rootY,int p_height,int p_SliderRange,int p_Range){
		m_rootX=p_rootX;
		m_rootY=p_rootY;
		m_height=p_height;
		m_currentX=m_rootX;
		m_currentY=m_rootY;
		m_SliderRange=p_SliderRange;
		m_Range=p_Range;
		// The thumb's height is its share of the track, so height 200, SliderRange 10 and Range 40
		// give 10/40*200 = 50 pixels, and 150 pixels of travel.
		m_SliderRangeHeight=((float)p_SliderRange/(float)p_Range)*(float)m_height;
		m_RangeHeight=(float)m_height;
		m_SliderHeightDifference=m_RangeHeight-m_SliderRangeHeight;
		// This is the highest allowed value, so 40-10-1 = 29. Raising it to at least 1 keeps
		// p_SetValue3 from dividing by zero.
		m_SliderValueDiff=p_Range-p_SliderRange-1;
		if(m_SliderValueDiff<1){
			m_SliderValueDiff=1;
		}
	}
	public final void p_SetValue3(int p_Value){
		m_SliderValue=p_Value;
		if(m_SliderValue<0){
			m_SliderValue=0;
		}
		if(m_SliderValue>m_SliderValueDiff){
			m_SliderValue=m_SliderValueDiff;
		}
		if(m_SliderValue==0){
			m_SliderOffY=0;
		}else{
			// Scales the value linearly over the travel, so with 150 pixels of travel and a limit
			// of 29, value 10 gives (int)(150*10/29) = 51.
			m_SliderOffY=(int)(m_SliderHeightDifference*((float)m_SliderValue/(float)m_SliderValueDiff));
		}
	}
	public final int p_OnUpdate(){
		//nothing;
		return 0;
	}
	public final void p_SetValue(String p_Value){
		//nothing;
	}
	public final int p_GetValue(){
		//nothing;
		return 0;
	}
	public final void p_SetValue2(boolean p_Value){
		//nothing;
	}
	public final void p_SetRange(int p_Range){
		//nothing;
	}
}
