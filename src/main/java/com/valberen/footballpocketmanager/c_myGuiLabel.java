package com.valberen.footballpocketmanager;

class c_myGuiLabel extends c_myGuiObject{
	/**
	 * p_SetObjectImage3 must run before the spacing lines because a whgrab or whspace of -1 reads
	 * the font's own value from m_LabelFont. Grab is scaled by X and space by Y, and both are
	 * truncated to int: a grab of 2 at scale 0.7 gives (int)1.4 = 1.
	 */
	public final c_myGuiLabel m_myGuiLabel_new(String FONT,int rootX,int rootY,String NAME,int LAYER,int BGLAYER,int whgrab,int whspace,int maxwidth,int align,int valign,float scale){
		//Pre Setup
		super.m_myGuiObject_new();
		m_GuiObjectNAME=NAME;
		m_GuiObjectGROUP=BGLAYER;
		m_GuiLayer=LAYER;
		//Assign Font
		p_SetObjectImage3(FONT);
		m_rootX=rootX;
		m_rootY=rootY;
		m_currentX=rootX;
		m_currentY=rootY;
		m_rootScaleX=scale;
		m_rootScaleY=scale;
		m_currentScaleX=scale;
		m_currentScaleY=scale;
		m_currentAlpha=1.0f;
		m_rootAlpha=1.0f;
		//	Load font root settings;
		//Root Spacing Settings
		if (whgrab==(int)-1){m_LabelRootGrab=m_LabelFont.m_FontGrab; }else{m_LabelRootGrab=whgrab;}
		if (whspace==(int)-1){m_LabelRootSpace=m_LabelFont.m_FontSpace;}else{m_LabelRootSpace=whspace;}
		//Apply Element Align Settings
		m_LabelAlign=align;
		m_LabelVAlign=valign;
		m_LabelMaxWidth=maxwidth;
		//	Load scaled settings;
		m_LabelGrab=(int)(m_LabelRootGrab*this.m_currentScaleX);
		m_LabelSpace=(int)(m_LabelRootSpace*this.m_currentScaleY);
		return this;
	}	
	/**
	 * Runs only the base initialisation; font, text and spacing keep their field defaults.
	 */
	public final c_myGuiLabel m_myGuiLabel_new2(){
		super.m_myGuiObject_new();
		return this;
	}
	//GUIOBJECTLABEL;
	public final void p_AddUnderline(int UR,int UG,int UB){
		m_LabelSpecialUnderline=(int[][])bb_std_lang.resize(m_LabelSpecialUnderline,bb_std_lang.length(m_LabelSpecialUnderline)+1,int[].class);
		m_LabelSpecialUnderline[bb_std_lang.length(m_LabelSpecialUnderline)-1]=new int[]{UR,UG,UB};
	}
	public final void p_AddColor(int CR,int CG,int CB){
		m_LabelSpecialColor=(int[][])bb_std_lang.resize(m_LabelSpecialColor,bb_std_lang.length(m_LabelSpecialColor)+1,int[].class);
		m_LabelSpecialColor[bb_std_lang.length(m_LabelSpecialColor)-1]=new int[]{CR,CG,CB};
	}
	c_myFontStack m_LabelFont=null;	
	int m_ColR=255;
	int m_ColG=255;
	int m_ColB=255;
	//	Grab,Space,Align Root and Adjusted
	int m_LabelRootGrab=0;
	int m_LabelRootSpace=0;	
	int m_LabelAlign=0;
	int m_LabelVAlign=0;
	/**
	 * -1 means no width limit, so p_UpdateLabel never shrinks the scale.
	 */
	int m_LabelMaxWidth=-1;
	int m_LabelGrab=0;
	int m_LabelSpace=0;
	//	Text and other falgs
	String m_LabelText="";
	//	Specials
	int[][] m_LabelSpecialUnderline=new int[0][];
	int[][] m_LabelSpecialColor=new int[0][];
	/**
	 * Length of the filtered text and the bound of both render loops; it is only refreshed when
	 * the text is non-empty.
	 */
	int m_LabelCharSum=0;	
	/**
	 * Alignment shift added to the draw position, already multiplied by the current scale.
	 */
	int m_LabelShiftX=0;
	int m_LabelShiftY=0;
	/**
	 * Running horizontal advance in pixels from the label's left edge during one render pass.
	 */
	int m_LabelTextOffset=0;
	/**
	 * A value of 1 aligns left or top, 2 centres and 3 aligns right or bottom; any other value
	 * leaves the previous shift in place. Centring a 100-wide label gives -50, and at scale 0.8
	 * the compound multiply truncates that to -40.
	 */
	public final void p_UpdatePosition(int align,int valign){
		//Alignments
		if (align==(int)1){m_LabelShiftX=(int)0;
		}else if (align==(int)2){m_LabelShiftX=(int)(((float)m_width*0.5f)*-1.0f);
		}else if (align==(int)3){m_LabelShiftX=-m_width;}
		if (valign==(int)1){m_LabelShiftY=(int)0;}
		else if (valign==(int)2){m_LabelShiftY=(int)(((float)m_height*0.5f)*-1.0f);}
		else if (valign==(int)3){m_LabelShiftY=-m_height;}
		//Apply Scale on Offset;
		m_LabelShiftX*=this.m_currentScaleX;
		m_LabelShiftY*=this.m_currentScaleY;
	}
	/**
	 * Empty text skips cleaning and measuring, but the shift and scaled spacing are still
	 * recomputed from the current scale.
	 */
	public final void p_UpdateLabel(){
		if (this.m_LabelText.compareTo("")!=0){
			m_LabelSpecialUnderline=bb_myengine.g_InArr2D(0,0);
			m_LabelSpecialColor=bb_myengine.g_InArr2D(0,0);
			// Removes carriage returns and char 304, and turns char 8217 into a plain apostrophe
			// before the engine filter runs. The filter also receives this label.
			m_LabelText=bb_std_lang.replace(m_LabelText,String.valueOf((char)(13)),"");
			m_LabelText=bb_std_lang.replace(m_LabelText,String.valueOf((char)(304)),"");
			m_LabelText=bb_std_lang.replace(m_LabelText,String.valueOf((char)(8217)),"'");
			//Filter Text for the Engine
			m_LabelText=bb_gui_label.g_OnEngineFilterText(m_LabelText,this,null);
			m_LabelCharSum=m_LabelText.length();
			// The width uses the root grab and space. The scaled values are set at the end
			// of this method, after the shrink below.
			m_width=this.m_LabelFont.p_GetTextWidth(this.m_LabelText,this.m_LabelRootSpace,this.m_LabelRootGrab);
			//Calculate Height
			m_height=this.m_LabelFont.m_nHeight;
			//Update Current Scale
			if (this.m_LabelMaxWidth!=(int)-1){
				// The width here is unscaled, so it is compared against the root limit. With a max
				// width of 200 and a width of 250, scale = 0.8, and a root scale of 1.0 becomes
				// 0.8 on both axes. A text that fits restores the root scale.
				if (this.m_width>this.m_LabelMaxWidth){
					float scale=((float)this.m_LabelMaxWidth/(float)this.m_width);
					this.m_currentScaleX=this.m_rootScaleX*scale;
					this.m_currentScaleY=this.m_rootScaleY*scale;
				}else{
					this.m_currentScaleX=this.m_rootScaleX;
					this.m_currentScaleY=this.m_rootScaleY;
				}
			}
		}
		//Update Offsets according by Align Settings
		this.p_UpdatePosition(this.m_LabelAlign,this.m_LabelVAlign);
		//Update Scaled Grab+Space;
		this.m_LabelGrab=(int)(this.m_LabelRootGrab*this.m_currentScaleX);
		this.m_LabelSpace=(int)(this.m_LabelRootSpace*this.m_currentScaleY);
	}	
	@Override
	public final void p_SetValue(String text){
		m_LabelText=text;
		p_UpdateLabel();
	}
	@Override
	public final int p_OnUpdate(){
		if (!m_isLocked){
		}
		return 0;
	}
	@Override
	public final int p_GetValue(){
		return 0;
	}
	@Override
	public final void p_SetValue2(boolean value){
	}
	@Override
	public final void p_SetValue3(int value){
	}
	@Override
	public final void p_SetObjectColor2(int cR,int cG,int cB,float aA){
		m_ColR=cR;
		m_ColG=cG;
		m_ColB=cB;
		if (bb_std_lang.length(this.m_LabelSpecialUnderline)==1) {
		}
	}
	@Override
	public final void p_SetObjectImage3(String img){
		if (c_myEngine.m_FONTLIST.p_Contains2(img)){
			c_myFontSetting font=c_myEngine.m_FONTLIST.p_Get(img);
			this.m_LabelFont=c_myEngine.m_FONTS.p_Get(font.m__FontID);
			this.m_ColR=font.m__FontColor[0];
			this.m_ColG=font.m__FontColor[1];
			this.m_ColB=font.m__FontColor[2];
			this.m_MissingImage=false;
		}else{
			this.m_MissingImage=true;
		}
	}	
	@Override
	public final void p_OnRenderWithOff(int offx,int offy){
		if (this.m_isLocked || this.m_LabelText.compareTo("")==0){
		}else{
			this.m_LabelTextOffset=0;
			this.m_DrawX=(this.m_rootX+offx)+(this.m_LabelShiftX);
			this.m_DrawY=(this.m_rootY+offy)+(this.m_LabelShiftY);
			bb_gui_label.g_TxtColorR=this.m_ColR;
			bb_gui_label.g_TxtColorG=this.m_ColG;
			bb_gui_label.g_TxtColorB=this.m_ColB;
			bb_graphics.g_SetColor((float)bb_gui_label.g_TxtColorR,(float)bb_gui_label.g_TxtColorG,(float)bb_gui_label.g_TxtColorB);
			bb_gui_label.g_TxtRenderIsUnderline=false;
			bb_gui_label.g_TxtRenderColoring=false;
			bb_gui_label.g_TxtRenderUnderlineID=-1;
			bb_gui_label.g_TxtRenderColorID=-1;
			m_DrawFont=0;
			while (m_DrawFont<this.m_LabelCharSum){
				//Special Code
				if (this.m_LabelText.charAt(m_DrawFont)=='\u00b2'){
					if (!bb_gui_label.g_TxtRenderColoring){
						bb_gui_label.g_TxtRenderColoring=true;
						bb_gui_label.g_TxtRenderColorID+=1;
						bb_gui_label.g_TxtRenderColorOld[0]=bb_gui_label.g_TxtColorR;
						bb_gui_label.g_TxtRenderColorOld[1]=bb_gui_label.g_TxtColorG;
						bb_gui_label.g_TxtRenderColorOld[2]=bb_gui_label.g_TxtColorB;
						bb_gui_label.g_TxtColorR=this.m_LabelSpecialColor[bb_gui_label.g_TxtRenderColorID][0];
						bb_gui_label.g_TxtColorG=this.m_LabelSpecialColor[bb_gui_label.g_TxtRenderColorID][1];
						bb_gui_label.g_TxtColorB=this.m_LabelSpecialColor[bb_gui_label.g_TxtRenderColorID][2];
						bb_graphics.g_SetColor((float)bb_gui_label.g_TxtColorR,(float)bb_gui_label.g_TxtColorG,(float)bb_gui_label.g_TxtColorB);
					}else{
						bb_gui_label.g_TxtRenderColoring=false;
						bb_gui_label.g_TxtColorR=bb_gui_label.g_TxtRenderColorOld[0];
						bb_gui_label.g_TxtColorG=bb_gui_label.g_TxtRenderColorOld[1];
						bb_gui_label.g_TxtColorB=bb_gui_label.g_TxtRenderColorOld[2];
						bb_graphics.g_SetColor((float)bb_gui_label.g_TxtColorR,(float)bb_gui_label.g_TxtColorG,(float)bb_gui_label.g_TxtColorB);
					}
					m_DrawFont+=1;
				}else if (this.m_LabelText.charAt(m_DrawFont)=='\u00b1'){
					// The opening marker records where the run starts. The closing marker
					// stretches the marker's own glyph from the start to the current offset: X
					// scale = (to - from) / 14, so a 70-pixel run draws at scale 5.0, placed 2
					// font units below that glyph's Y offset.
					if (!bb_gui_label.g_TxtRenderIsUnderline){
						bb_gui_label.g_TxtRenderIsUnderline=true;
						bb_gui_label.g_TxtRenderUnderlineID+=1;
						bb_gui_label.g_TxtRenderUnderlineFrom=this.m_LabelTextOffset;
						bb_gui_label.g_TxtRenderUnderlineTo=bb_gui_label.g_TxtRenderUnderlineFrom;
					}else{
						bb_gui_label.g_TxtRenderIsUnderline=false;
						bb_gui_label.g_TxtRenderUnderlineTo=this.m_LabelTextOffset;
						//Draw Line
						if (this.m_LabelSpecialUnderline[bb_gui_label.g_TxtRenderUnderlineID][0]==-1){
							bb_graphics.g_DrawImage2(m_LabelFont.m_FontChar[this.m_LabelFont.m_nChar[m_LabelText.charAt(m_DrawFont)]],
							((float)(m_DrawX + bb_gui_label.g_TxtRenderUnderlineFrom)),
							((float)m_DrawY + (m_LabelFont.m_nYOff[this.m_LabelText.charAt(m_DrawFont)] + 2)*this.m_currentScaleY),
							0.0f,(((float)(bb_gui_label.g_TxtRenderUnderlineTo-bb_gui_label.g_TxtRenderUnderlineFrom)/14.0f)),this.m_currentScaleY,0);
						}else{
							// Uses the underline's own colour for this draw only, then restores
							// the run colour on the next lines.
							bb_graphics.g_SetColor((float)this.m_LabelSpecialUnderline[bb_gui_label.g_TxtRenderUnderlineID][0],
							(float)this.m_LabelSpecialUnderline[bb_gui_label.g_TxtRenderUnderlineID][1],(float)this.m_LabelSpecialUnderline[bb_gui_label.g_TxtRenderUnderlineID][2]);
							bb_graphics.g_DrawImage2(m_LabelFont.m_FontChar[this.m_LabelFont.m_nChar[m_LabelText.charAt(m_DrawFont)]],
							((float)(m_DrawX + bb_gui_label.g_TxtRenderUnderlineFrom)),
							((float)m_DrawY + (m_LabelFont.m_nYOff[this.m_LabelText.charAt(m_DrawFont)] + 2)*this.m_currentScaleY),
							0.0f,(((float)(bb_gui_label.g_TxtRenderUnderlineTo-bb_gui_label.g_TxtRenderUnderlineFrom)/14.0f)),this.m_currentScaleY,0);
							bb_graphics.g_SetColor((float)bb_gui_label.g_TxtColorR,(float)bb_gui_label.g_TxtColorG,(float)bb_gui_label.g_TxtColorB);
						}
					}
					m_DrawFont+=1;
				}else{
					if (this.m_LabelText.charAt(m_DrawFont)==' '){
						// A space advances by space + grab without drawing. Tabs and newlines fall
						// through both branches and are neither drawn nor advanced.
						this.m_LabelTextOffset+=(this.m_LabelSpace+this.m_LabelGrab);
					}else if ((this.m_LabelText.charAt(m_DrawFont)!='\t') && (this.m_LabelText.charAt(m_DrawFont)!='\n')){
						bb_graphics.g_DrawImage2(m_LabelFont.m_FontChar[this.m_LabelFont.m_nChar[m_LabelText.charAt(m_DrawFont)]],
						((float)(this.m_DrawX+this.m_LabelTextOffset)),
						((float)(this.m_DrawY+this.m_LabelFont.m_nYOff[this.m_LabelText.charAt(m_DrawFont)]*this.m_currentScaleY)),
						0.0f,this.m_currentScaleX,this.m_currentScaleY,0);
						// Advances by the glyph width times the X scale plus the scaled grab,
						// truncated each time: a width of 10 at scale 0.8 with grab 2 advances by
						// 10.
						this.m_LabelTextOffset=(int)((float)this.m_LabelTextOffset+(this.m_LabelFont.m_nCharWidth[this.m_LabelText.charAt(m_DrawFont)]*this.m_currentScaleX+(float)this.m_LabelGrab));
					}
					m_DrawFont+=1;
				}
			}
			// Leaves the drawing colour white for whatever draws next.
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		}
	}
	//OnRender3
	@Override
	public final void p_OnRender3(float blend){
		if (this.m_isLocked || this.m_LabelText.compareTo("")==0){
		}else{
			this.m_LabelTextOffset=0;
			m_DrawX=(this.m_currentX)+(this.m_LabelShiftX);
			m_DrawY=(this.m_currentY)+(this.m_LabelShiftY);
			bb_gui_label.g_TxtColorR=this.m_ColR;
			bb_gui_label.g_TxtColorG=this.m_ColG;
			bb_gui_label.g_TxtColorB=this.m_ColB;
			if (blend<=0.0f){
			}else{
				bb_graphics.g_SetAlpha(m_currentAlpha*blend);
				bb_graphics.g_SetColor((float)bb_gui_label.g_TxtColorR,(float)bb_gui_label.g_TxtColorG,(float)bb_gui_label.g_TxtColorB);
				bb_gui_label.g_TxtRenderIsUnderline=false;
				bb_gui_label.g_TxtRenderColoring=false;
				bb_gui_label.g_TxtRenderUnderlineID=-1;
				bb_gui_label.g_TxtRenderColorID=-1;
				m_DrawFont=0;
				while (m_DrawFont<this.m_LabelCharSum){
					//Special Code
					if (this.m_LabelText.charAt(m_DrawFont)=='\u00b2'){
						if (!bb_gui_label.g_TxtRenderColoring){
							bb_gui_label.g_TxtRenderColoring=true;
							bb_gui_label.g_TxtRenderColorID+=1;
							bb_gui_label.g_TxtRenderColorOld[0]=bb_gui_label.g_TxtColorR;
							bb_gui_label.g_TxtRenderColorOld[1]=bb_gui_label.g_TxtColorG;
							bb_gui_label.g_TxtRenderColorOld[2]=bb_gui_label.g_TxtColorB;
							bb_gui_label.g_TxtColorR=this.m_LabelSpecialColor[bb_gui_label.g_TxtRenderColorID][0];
							bb_gui_label.g_TxtColorG=this.m_LabelSpecialColor[bb_gui_label.g_TxtRenderColorID][1];
							bb_gui_label.g_TxtColorB=this.m_LabelSpecialColor[bb_gui_label.g_TxtRenderColorID][2];
							bb_graphics.g_SetColor((float)bb_gui_label.g_TxtColorR,(float)bb_gui_label.g_TxtColorG,(float)bb_gui_label.g_TxtColorB);
						}else{
							bb_gui_label.g_TxtRenderColoring=false;
							bb_gui_label.g_TxtColorR=bb_gui_label.g_TxtRenderColorOld[0];
							bb_gui_label.g_TxtColorG=bb_gui_label.g_TxtRenderColorOld[1];
							bb_gui_label.g_TxtColorB=bb_gui_label.g_TxtRenderColorOld[2];
							bb_graphics.g_SetColor((float)bb_gui_label.g_TxtColorR,(float)bb_gui_label.g_TxtColorG,(float)bb_gui_label.g_TxtColorB);
						}
						m_DrawFont+=1;
					}else if (this.m_LabelText.charAt(m_DrawFont)=='\u00b1'){
						if (!bb_gui_label.g_TxtRenderIsUnderline){
							bb_gui_label.g_TxtRenderIsUnderline=true;
							bb_gui_label.g_TxtRenderUnderlineID+=1;
							bb_gui_label.g_TxtRenderUnderlineFrom=this.m_LabelTextOffset;
							bb_gui_label.g_TxtRenderUnderlineTo=bb_gui_label.g_TxtRenderUnderlineFrom;
						}else{
							bb_gui_label.g_TxtRenderIsUnderline=false;
							bb_gui_label.g_TxtRenderUnderlineTo=this.m_LabelTextOffset;
							//Draw Line
							if (this.m_LabelSpecialUnderline[bb_gui_label.g_TxtRenderUnderlineID][0]==-1){
								bb_graphics.g_DrawImage2(m_LabelFont.m_FontChar[this.m_LabelFont.m_nChar[m_LabelText.charAt(m_DrawFont)]],
								((float)(m_DrawX + bb_gui_label.g_TxtRenderUnderlineFrom)),
								((float)m_DrawY + (m_LabelFont.m_nYOff[this.m_LabelText.charAt(m_DrawFont)] + 2)*this.m_currentScaleY),
								0.0f,(((float)(bb_gui_label.g_TxtRenderUnderlineTo-bb_gui_label.g_TxtRenderUnderlineFrom)/14.0f)),this.m_currentScaleY,0);
							}else{
								bb_graphics.g_SetColor((float)this.m_LabelSpecialUnderline[bb_gui_label.g_TxtRenderUnderlineID][0],
								(float)this.m_LabelSpecialUnderline[bb_gui_label.g_TxtRenderUnderlineID][1],(float)this.m_LabelSpecialUnderline[bb_gui_label.g_TxtRenderUnderlineID][2]);
								bb_graphics.g_DrawImage2(m_LabelFont.m_FontChar[this.m_LabelFont.m_nChar[m_LabelText.charAt(m_DrawFont)]],
								((float)(m_DrawX + bb_gui_label.g_TxtRenderUnderlineFrom)),
								((float)m_DrawY + (m_LabelFont.m_nYOff[this.m_LabelText.charAt(m_DrawFont)] + 2)*this.m_currentScaleY),
								0.0f,(((float)(bb_gui_label.g_TxtRenderUnderlineTo-bb_gui_label.g_TxtRenderUnderlineFrom)/14.0f)),this.m_currentScaleY,0);
								bb_graphics.g_SetColor((float)bb_gui_label.g_TxtColorR,(float)bb_gui_label.g_TxtColorG,(float)bb_gui_label.g_TxtColorB);
							}
						}
						m_DrawFont+=1;
					}else{
						if (this.m_LabelText.charAt(m_DrawFont)==' '){
							this.m_LabelTextOffset+=(this.m_LabelSpace+this.m_LabelGrab);
						}else if ((this.m_LabelText.charAt(m_DrawFont)!='\t') && (this.m_LabelText.charAt(m_DrawFont)!='\n')){
							bb_graphics.g_DrawImage2(m_LabelFont.m_FontChar[this.m_LabelFont.m_nChar[m_LabelText.charAt(m_DrawFont)]],
							((float)(this.m_DrawX+this.m_LabelTextOffset)),
							((float)(this.m_DrawY+this.m_LabelFont.m_nYOff[this.m_LabelText.charAt(m_DrawFont)]*this.m_currentScaleY)),
							0.0f,this.m_currentScaleX,this.m_currentScaleY,0);
							this.m_LabelTextOffset=(int)((float)this.m_LabelTextOffset+(this.m_LabelFont.m_nCharWidth[this.m_LabelText.charAt(m_DrawFont)]*this.m_currentScaleX+(float)this.m_LabelGrab));
							//By Default letters scale with availible Space+Grab Settings.
						}
						m_DrawFont+=1;
					}
				}
				bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
				// Alpha is reset here only, so the blend <= 0 path never changes it.
				bb_graphics.g_SetAlpha(1.0f);
			}
		}
	}
	/**
	 * Top-left draw origin after the alignment shift and index of the character being rendered;
	 * all three are rewritten on each render pass.
	 */
	int m_DrawX=0;
	int m_DrawY=0;
	int m_DrawFont=0;
}
