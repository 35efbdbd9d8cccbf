/*
 * Lays out and draws a block of bitmap-font text inside a fixed-size box that acts as a GUI
 * object. p_SetValue stores the text, and p_UpdateText wraps its words into at most m_TextMaxLines
 * lines. It also works out each line's x offset and word gap for the chosen alignment, rewrites
 * the content with explicit line breaks and scales the metrics. p_OnRender3 then walks the
 * rewritten string one character at a time and draws glyphs. Two marker characters switch to the
 * next entry of the special color and underline lists. Render state lives in static fields of
 * bb_gui_label, so other code that uses those fields shares it.
 */
package com.valberen.footballpocketmanager;

class c_myGuiTextBox extends c_myGuiObject
{
	/**
	 * Base text color, applied at the start of every render. The constructor sets it to white,
	 * then the font entry may override it.
	 */
	int m_ColR=0;
	int m_ColG=0;
	int m_ColB=0;
	c_myFontStack m_TextFont=null;
	/**
	 * Alignment codes: m_TextAlign and m_TextVAlign place the box around its position (see
	 * p_UpdatePosition), while m_TextCalcAlign places each line inside the box (1 left, 2 center,
	 * 3 right, 4 justified).
	 */
	int m_TextAlign=0;
	int m_TextVAlign=0;
	int m_TextCalcAlign=0;
	/**
	 * The Root values are unscaled layout metrics; m_TextGrab, m_TextSpace, m_TextLineHeight and
	 * m_TextTab are the same values multiplied by the current scale.
	 */
	int m_TextRootGrab=0;
	int m_TextRootSpace=0;
	int m_TextRootLineHeight=0;
	int m_TextRootTab=0;
	int m_TextBoxWidth=0;
	int m_TextBoxHeight=0;
	int m_TextMaxLines=0;
	/**
	 * Per-line unscaled x offset and word gap, sized to m_TextMaxLines and filled by p_UpdateText.
	 */
	int[] m_TextLineOffX=bb_std_lang.emptyIntArray;
	int[] m_TextLineSpace=bb_std_lang.emptyIntArray;
	/**
	 * Each entry is an RGB triple consumed in order by the render markers; an underline entry
	 * whose first value is -1 is drawn in the current text color instead.
	 */
	int[][] m_TextSpecialUnderline=new int[][]{};
	int[][] m_TextSpecialColor=new int[][]{};
	String m_TextContent="";
	int m_TextGrab=0;
	int m_TextSpace=0;
	int m_TextLineHeight=0;
	int m_TextTab=0;
	int m_TextShiftX=0;
	int m_TextShiftY=0;
	/**
	 * Scratch state of p_OnRender3: draw origin, current line index, pen offsets and loop index.
	 */
	int m_DrawX=0;
	int m_DrawY=0;
	int m_LineDraw=0;
	int m_TextOffsetX=0;
	int m_TextOffsetY=0;
	int m_TextDraw=0;
	int m_TextOffsetX2=0;
	public final c_myGuiTextBox m_myGuiTextBox_new(String t_GuiImageNAME,int t_rootX,int t_rootY,String t_GuiObjectNAME,int t_GuiLayer,int t_GuiObjectGROUP,int t_TextRootGrab,int t_TextRootSpace,int t_TextRootLineHeight,int t_TextRootTab,int t_TextBoxWidth,int t_TextBoxHeight,int t_TextCalcAlign,int t_TextAlign,int t_TextVAlign,float t_rootScaleX){
		super.m_myGuiObject_new();
		m_ColR=255;
		m_ColG=255;
		m_ColB=255;
		m_GuiObjectNAME=t_GuiObjectNAME;
		m_GuiObjectGROUP=t_GuiObjectGROUP;
		m_GuiLayer=t_GuiLayer;
		// Must run before the -1 checks below, because those read metrics from the font this call
		// selects. If the font name is unknown, m_TextFont stays null.
		p_SetObjectImage3(t_GuiImageNAME);
		m_rootX=t_rootX;
		m_currentX=t_rootX;
		m_rootY=t_rootY;
		m_currentY=t_rootY;
		m_rootScaleX=t_rootScaleX;
		m_rootScaleY=t_rootScaleX;
		m_currentScaleX=t_rootScaleX;
		m_currentScaleY=t_rootScaleX;
		m_TextAlign=t_TextAlign;
		m_TextVAlign=t_TextVAlign;
		m_TextCalcAlign=t_TextCalcAlign;
		// A value of -1 means "take this metric from the font".
		if(t_TextRootGrab==-1){
			m_TextRootGrab=m_TextFont.m_FontGrab;
		}else{
			m_TextRootGrab=t_TextRootGrab;
		}
		if(t_TextRootSpace==-1){
			m_TextRootSpace=m_TextFont.m_FontSpace;
		}else{
			m_TextRootSpace=t_TextRootSpace;
		}
		if(t_TextRootLineHeight==-1){
			m_TextRootLineHeight=m_TextFont.m_FontLineHeight;
		}else{
			m_TextRootLineHeight=t_TextRootLineHeight;
		}
		if(t_TextRootTab==-1){
			m_TextRootTab=m_TextFont.m_FontTab;
		}else{
			m_TextRootTab=t_TextRootTab;
		}
		m_TextBoxWidth=t_TextBoxWidth;
		m_TextBoxHeight=t_TextBoxHeight;
		// Integer division, so a partial line is dropped: height 100 with line height 30 gives 3
		// lines. The per-line arrays are only resized when at least one line fits.
		m_TextMaxLines=t_TextBoxHeight/m_TextRootLineHeight;
		if(m_TextMaxLines>0){
			m_TextLineOffX=(int[])bb_std_lang.resize(m_TextLineOffX,m_TextMaxLines,int.class);
			m_TextLineSpace=(int[])bb_std_lang.resize(m_TextLineSpace,m_TextMaxLines,int.class);
		}
		return this;
	}
	public final c_myGuiTextBox m_myGuiTextBox_new2(){
		super.m_myGuiObject_new();
		return this;
	}
	public final void p_AddUnderline(int t_r,int t_g,int t_b){
		// Grows the list by one slot and stores the RGB triple there, so the n-th underline marker
		// pair in the text uses the n-th entry.
		m_TextSpecialUnderline=(int[][])bb_std_lang.resize(m_TextSpecialUnderline,bb_std_lang.length(m_TextSpecialUnderline)+1,int[].class);
		m_TextSpecialUnderline[bb_std_lang.length(m_TextSpecialUnderline)-1]=new int[]{t_r,t_g,t_b};
	}
	public final void p_AddColor(int t_r,int t_g,int t_b){
		m_TextSpecialColor=(int[][])bb_std_lang.resize(m_TextSpecialColor,bb_std_lang.length(m_TextSpecialColor)+1,int[].class);
		m_TextSpecialColor[bb_std_lang.length(m_TextSpecialColor)-1]=new int[]{t_r,t_g,t_b};
	}
	/**
	 * Codes 1, 2 and 3 shift the box by 0, half or all of its size; any other code keeps the
	 * previous shift. Example: width 200, scale 1.5, code 2 gives -100, then -150 after scaling,
	 * and m_width becomes 300.
	 */
	public final void p_UpdatePosition(int t_horizAlign,int t_vertiAlign){
		if(t_horizAlign==1){
			m_TextShiftX=0;
		}else if(t_horizAlign==2){
			m_TextShiftX=(int)(((float)(m_TextBoxWidth))*-0.5f);
		}else if(t_horizAlign==3){
			m_TextShiftX=-m_TextBoxWidth;
		}
		if(t_vertiAlign==1){
			m_TextShiftY=0;
		}else if(t_vertiAlign==2){
			m_TextShiftY=(int)(((float)(m_TextBoxHeight))*-0.5f);
		}else if(t_vertiAlign==3){
			m_TextShiftY=-m_TextBoxHeight;
		}
		m_TextShiftX=(int)(((float)(m_TextShiftX))*m_currentScaleX);
		m_TextShiftY=(int)(((float)(m_TextShiftY))*m_currentScaleY);
		m_width=(int)(((float)(m_TextBoxWidth))*m_currentScaleX);
		m_height=(int)(((float)(m_TextBoxHeight))*m_currentScaleY);
	}
	/**
	 * Does nothing for empty content. Both special lists are emptied before the filter call, which
	 * receives this box, so only entries added from that point on match the markers in the new
	 * text.
	 */
	public final int p_UpdateText(){
		if(m_TextContent.compareTo("")!=0){
			m_TextSpecialColor=(int[][])bb_std_lang.resize(m_TextSpecialColor,0,int[].class);
			m_TextSpecialUnderline=(int[][])bb_std_lang.resize(m_TextSpecialUnderline,0,int[].class);
			// Drops one character code entirely and maps another to code 39 before the text is
			// split into words.
			m_TextContent=bb_std_lang.replace(m_TextContent,String.valueOf((char)304),"");
			m_TextContent=bb_std_lang.replace(m_TextContent,String.valueOf((char)8217),String.valueOf((char)39));
			m_TextContent=bb_gui_label.g_OnEngineFilterText(m_TextContent,null,this);
			// The loop below holds a word in t_singleWord until it is placed. t_TextSpaceX is the
			// gap that will precede the next word: the space plus two grabs after a word, or the
			// tab plus one grab after a tab.
			c_List14 t_TempTextList=m_TextFont.p_GetTextWordList(m_TextContent,m_TextRootGrab,m_TextRootTab);
			boolean t_hasText=false;
			int t_TextSpaceX=0;
			int t_TempLineCounter=0;
			int[] t_TextLineWidth=bb_std_lang.emptyIntArray;
			String[] t_TextLineContent=bb_std_lang.emptyStringArray;
			int[] t_TextLineCount=bb_std_lang.emptyIntArray;
			String t_returnText="";
			c_myTextWord t_singleWord=null;
			t_TextLineWidth=(int[])bb_std_lang.resize(t_TextLineWidth,m_TextMaxLines,int.class);
			t_TextLineContent=(String[])bb_std_lang.resize(t_TextLineContent,m_TextMaxLines);
			t_TextLineCount=(int[])bb_std_lang.resize(t_TextLineCount,m_TextMaxLines,int.class);
			// Distribute the words over the lines; a word that does not fit is kept for the next line
			while(true){
				if(t_TempTextList.p_Count()<=0 && t_singleWord==null){
					break;
				}
				if(t_singleWord==null){
					t_singleWord=t_TempTextList.p_First();
					t_TempTextList.p_Remove8(t_singleWord);
				}
				// An explicit line break stays in the line's text and ends the line. Reaching
				// m_TextMaxLines stops the layout and drops the remaining words.
				if(t_singleWord.m_TextWord.compareTo(String.valueOf((char)10))==0){
					t_TextLineContent[t_TempLineCounter]=t_TextLineContent[t_TempLineCounter]+t_singleWord.m_TextWord;
					t_TempLineCounter=t_TempLineCounter+1;
					if(t_TempLineCounter>=m_TextMaxLines){
						break;
					}
					t_singleWord=null;
					t_hasText=false;
				}else if(t_singleWord.m_TextWord.compareTo(String.valueOf((char)9))==0){
					t_TextLineContent[t_TempLineCounter]=t_TextLineContent[t_TempLineCounter]+t_singleWord.m_TextWord;
					t_TextLineWidth[t_TempLineCounter]=t_TextLineWidth[t_TempLineCounter]+m_TextRootTab;
					t_TextSpaceX=m_TextRootTab+m_TextRootGrab;
					t_singleWord=null;
					t_hasText=false;
				}else if(t_TextLineCount[t_TempLineCounter]==0){
					t_TextLineWidth[t_TempLineCounter]=t_TextLineWidth[t_TempLineCounter]+t_singleWord.m_TextWordLength;
					t_TextLineContent[t_TempLineCounter]=t_TextLineContent[t_TempLineCounter]+t_singleWord.m_TextWord;
					t_TextLineCount[t_TempLineCounter]=t_TextLineCount[t_TempLineCounter]+1;
					t_TextSpaceX=m_TextRootSpace+m_TextRootGrab*2;
					t_singleWord=null;
					t_hasText=true;
				}else{
					// The check is strict: a word that would end exactly at the box width moves
					// on. When it does not fit, the line counter advances but the word is kept, so
					// it becomes the first word of the next line. After a tab t_hasText is false,
					// so the next word is joined without a space character.
					if((t_TextLineWidth[t_TempLineCounter]+t_singleWord.m_TextWordLength+t_TextSpaceX)<m_TextBoxWidth){
						t_TextLineWidth[t_TempLineCounter]=t_TextLineWidth[t_TempLineCounter]+(t_singleWord.m_TextWordLength+t_TextSpaceX);
						if(t_hasText==true){
							t_TextLineContent[t_TempLineCounter]=t_TextLineContent[t_TempLineCounter]+(String.valueOf((char)32)+t_singleWord.m_TextWord);
						}else{
							t_TextLineContent[t_TempLineCounter]=t_TextLineContent[t_TempLineCounter]+t_singleWord.m_TextWord;
						}
						t_TextLineCount[t_TempLineCounter]=t_TextLineCount[t_TempLineCounter]+1;
						t_TextSpaceX=m_TextRootSpace+m_TextRootGrab*2;
						t_singleWord=null;
						t_hasText=true;
					}else{
						t_TempLineCounter=t_TempLineCounter+1;
						if(t_TempLineCounter>=m_TextMaxLines){
							break;
						}
					}
				}
			}
			// The counter can end one past the last line when the loop breaks on overflow, so it
			// is clamped to the last valid index.
			int t_OverCounts=m_TextMaxLines;
			if(t_TempLineCounter>t_OverCounts-1){
				t_TempLineCounter=t_OverCounts-1;
			}
			int t_LastIndex;
			char t_lastChar;
			for(int t_i=0;t_i<=t_TempLineCounter;t_i=t_i+1){
				// This reads the last character; an empty line has none and counts as 0.
				t_LastIndex=t_TextLineContent[t_i].length()-1;
				t_lastChar=t_LastIndex>=0 ? t_TextLineContent[t_i].charAt(t_LastIndex) : (char)0;
				if(m_TextCalcAlign==1){
					m_TextLineOffX[t_i]=0;
					m_TextLineSpace[t_i]=m_TextRootSpace;
				}else if(m_TextCalcAlign==2){
					// Centering example: box 200 and line width 150 give an offset of
					// (200-150)*0.5 = 25.
					m_TextLineOffX[t_i]=(int)(((float)(m_TextBoxWidth-t_TextLineWidth[t_i]))*0.5f);
					m_TextLineSpace[t_i]=m_TextRootSpace;
				}else if(m_TextCalcAlign==3){
					m_TextLineOffX[t_i]=m_TextBoxWidth-t_TextLineWidth[t_i];
					m_TextLineSpace[t_i]=m_TextRootSpace;
				}else if(m_TextCalcAlign==4){
					// Justified: widen the word gaps of full lines that are at least half the box wide
					m_TextLineOffX[t_i]=0;
					m_TextLineSpace[t_i]=m_TextRootSpace;
					// Only lines that wrapped are justified: more than one word, not ended by an
					// explicit break, and not the last line. The width test also skips lines
					// shorter than half the box.
					if(t_TextLineCount[t_i]>1 && t_lastChar!=10 && t_i!=t_TempLineCounter){
						// Removes the base spaces from the measured width and spreads the rest
						// over the gaps. Example: box 200, width 160, 4 words, space 5 gives
						// 200-(160-15) = 55, and 55/3 = 18 per gap.
						int t_calcVAL=m_TextBoxWidth-(t_TextLineWidth[t_i]-(t_TextLineCount[t_i]-1)*m_TextLineSpace[t_i]);
						if(t_TextLineWidth[t_i]>=((float)(m_TextBoxWidth))*0.5f){
							m_TextLineSpace[t_i]=t_calcVAL/(t_TextLineCount[t_i]-1);
						}
					}
				}
				t_returnText=t_returnText+t_TextLineContent[t_i];
				// Adds a line break after each wrapped line except the last, so the renderer can
				// move to the next line when it meets code 10.
				if(t_lastChar!=10 && t_i<t_TempLineCounter){
					t_returnText=t_returnText+(String.valueOf((char)10));
				}
			}
			m_TextContent=t_returnText;
			// Scaled copies used by p_OnRender3. p_UpdatePosition then recomputes the shift and
			// size with the current scale.
			m_TextGrab=(int)(((float)(m_TextRootGrab))*m_currentScaleX);
			m_TextSpace=(int)(((float)(m_TextRootSpace))*m_currentScaleX);
			m_TextLineHeight=(int)(((float)(m_TextRootLineHeight))*m_currentScaleY);
			m_TextTab=(int)(((float)(m_TextRootTab))*m_currentScaleX);
			p_UpdatePosition(m_TextAlign,m_TextVAlign);
		}
		return 0;
	}
	@Override
	public final void p_SetValue(String t_GuiObjectValue){
		// An empty string is ignored, so the previous text stays; otherwise the new text is laid
		// out at once.
		if(t_GuiObjectValue.compareTo("")!=0){
			m_TextContent=t_GuiObjectValue;
			p_UpdateText();
		}
	}
	@Override
	public final int p_OnUpdate(){
		return 0;
	}
	@Override
	public final void p_OnRender3(float t_alpha){
		// Reads m_TextLineOffX[0], so it relies on at least one line having been sized.
		if(m_isLocked==false && m_TextContent.compareTo("")!=0){
			m_DrawX=m_currentX+m_TextShiftX;
			m_DrawY=m_currentY+m_TextShiftY;
			m_LineDraw=0;
			m_TextOffsetX=(int)(((float)(m_TextLineOffX[0]))*m_currentScaleX);
			m_TextOffsetY=0;
			// The global color state starts from this box's base color. The flags and ids reset so
			// that the first marker of each kind opens entry 0.
			bb_gui_label.g_TxtColorR=m_ColR;
			bb_gui_label.g_TxtColorG=m_ColG;
			bb_gui_label.g_TxtColorB=m_ColB;
			bb_graphics.g_SetColor((float)(bb_gui_label.g_TxtColorR),(float)(bb_gui_label.g_TxtColorG),(float)(bb_gui_label.g_TxtColorB));
			bb_gui_label.g_TxtRenderIsUnderline=false;
			bb_gui_label.g_TxtRenderColoring=false;
			bb_gui_label.g_TxtRenderUnderlineID=-1;
			bb_gui_label.g_TxtRenderColorID=-1;
			for(m_TextDraw=0;m_TextDraw<m_TextContent.length();m_TextDraw=m_TextDraw+1){
				// 178 toggles the next special color
				if(m_TextContent.charAt(m_TextDraw)==178){
					// The first marker saves the current color and switches to the next special
					// color; the second restores the saved color. Markers therefore pair up, and
					// each opening consumes one entry.
					if(bb_gui_label.g_TxtRenderColoring==false){
						bb_gui_label.g_TxtRenderColoring=true;
						bb_gui_label.g_TxtRenderColorID+=1;
						bb_gui_label.g_TxtRenderColorOld[0]=bb_gui_label.g_TxtColorR;
						bb_gui_label.g_TxtRenderColorOld[1]=bb_gui_label.g_TxtColorG;
						bb_gui_label.g_TxtRenderColorOld[2]=bb_gui_label.g_TxtColorB;
						bb_gui_label.g_TxtColorR=m_TextSpecialColor[bb_gui_label.g_TxtRenderColorID][0];
						bb_gui_label.g_TxtColorG=m_TextSpecialColor[bb_gui_label.g_TxtRenderColorID][1];
						bb_gui_label.g_TxtColorB=m_TextSpecialColor[bb_gui_label.g_TxtRenderColorID][2];
						bb_graphics.g_SetColor((float)(bb_gui_label.g_TxtColorR),(float)(bb_gui_label.g_TxtColorG),(float)(bb_gui_label.g_TxtColorB));
					}else{
						bb_gui_label.g_TxtRenderColoring=false;
						bb_gui_label.g_TxtColorR=bb_gui_label.g_TxtRenderColorOld[0];
						bb_gui_label.g_TxtColorG=bb_gui_label.g_TxtRenderColorOld[1];
						bb_gui_label.g_TxtColorB=bb_gui_label.g_TxtRenderColorOld[2];
						bb_graphics.g_SetColor((float)(bb_gui_label.g_TxtColorR),(float)(bb_gui_label.g_TxtColorG),(float)(bb_gui_label.g_TxtColorB));
					}
				// 177 toggles the next underline
				}else if(m_TextContent.charAt(m_TextDraw)==177){
					// An opening marker records the start x; the closing one draws a single glyph
					// stretched horizontally by (to-from)/14, 3 pixels below the line, from the
					// start to the current pen x.
					if(bb_gui_label.g_TxtRenderIsUnderline==false){
						bb_gui_label.g_TxtRenderIsUnderline=true;
						bb_gui_label.g_TxtRenderUnderlineID+=1;
						bb_gui_label.g_TxtRenderUnderlineFrom=m_TextOffsetX;
						bb_gui_label.g_TxtRenderUnderlineTo=bb_gui_label.g_TxtRenderUnderlineFrom;
					}else{
						bb_gui_label.g_TxtRenderIsUnderline=false;
						bb_gui_label.g_TxtRenderUnderlineTo=m_TextOffsetX;
						if(m_TextSpecialUnderline[bb_gui_label.g_TxtRenderUnderlineID][0]==-1){
							bb_graphics.g_DrawImage2(m_TextFont.m_FontChar[m_TextFont.m_nChar[(int)m_TextContent.charAt(m_TextDraw)]],(float)(m_DrawX+bb_gui_label.g_TxtRenderUnderlineFrom),(float)(m_DrawY+3+m_TextOffsetY+m_TextFont.m_nYOff[(int)m_TextContent.charAt(m_TextDraw)]*m_currentScaleY),0.0f,(((float)(bb_gui_label.g_TxtRenderUnderlineTo-bb_gui_label.g_TxtRenderUnderlineFrom))/14.0f),m_currentScaleY,0);
						}else{
							bb_graphics.g_SetColor((float)(m_TextSpecialUnderline[bb_gui_label.g_TxtRenderUnderlineID][0]),(float)(m_TextSpecialUnderline[bb_gui_label.g_TxtRenderUnderlineID][1]),(float)(m_TextSpecialUnderline[bb_gui_label.g_TxtRenderUnderlineID][2]));
							bb_graphics.g_DrawImage2(m_TextFont.m_FontChar[m_TextFont.m_nChar[(int)m_TextContent.charAt(m_TextDraw)]],(float)(m_DrawX+bb_gui_label.g_TxtRenderUnderlineFrom),(float)(m_DrawY+3+m_TextOffsetY+m_TextFont.m_nYOff[(int)m_TextContent.charAt(m_TextDraw)]*m_currentScaleY),0.0f,(((float)(bb_gui_label.g_TxtRenderUnderlineTo-bb_gui_label.g_TxtRenderUnderlineFrom))/14.0f),m_currentScaleY,0);
							bb_graphics.g_SetColor((float)(bb_gui_label.g_TxtColorR),(float)(bb_gui_label.g_TxtColorG),(float)(bb_gui_label.g_TxtColorB));
						}
					}
				}else if(m_TextContent.charAt(m_TextDraw)==10){
					m_LineDraw=m_LineDraw+1;
					m_TextOffsetY+=m_TextLineHeight;
					m_TextOffsetX2=m_TextOffsetX;
					m_TextOffsetX=0;
					if(m_LineDraw<m_TextMaxLines){
						m_TextOffsetX=(int)(((float)(m_TextLineOffX[m_LineDraw]))*m_currentScaleX);
					}
					if(bb_gui_label.g_TxtRenderIsUnderline==true){
						bb_gui_label.g_TxtRenderUnderlineTo=m_TextOffsetX2;
						if(m_TextSpecialUnderline[bb_gui_label.g_TxtRenderUnderlineID][0]==-1){
							bb_graphics.g_DrawImage2(m_TextFont.m_FontChar[m_TextFont.m_nChar[(int)m_TextContent.charAt(m_TextDraw)]],(float)(m_DrawX+bb_gui_label.g_TxtRenderUnderlineFrom),(float)(m_DrawY-2+m_TextOffsetY+m_TextFont.m_nYOff[(int)m_TextContent.charAt(m_TextDraw)]*m_currentScaleY),0.0f,(((float)(bb_gui_label.g_TxtRenderUnderlineTo-bb_gui_label.g_TxtRenderUnderlineFrom))/14.0f),m_currentScaleY,0);
						}else{
							bb_graphics.g_SetColor((float)(m_TextSpecialUnderline[bb_gui_label.g_TxtRenderUnderlineID][0]),(float)(m_TextSpecialUnderline[bb_gui_label.g_TxtRenderUnderlineID][1]),(float)(m_TextSpecialUnderline[bb_gui_label.g_TxtRenderUnderlineID][2]));
							bb_graphics.g_DrawImage2(m_TextFont.m_FontChar[m_TextFont.m_nChar[(int)m_TextContent.charAt(m_TextDraw)]],(float)(m_DrawX+bb_gui_label.g_TxtRenderUnderlineFrom),(float)(m_DrawY-2+m_TextOffsetY+m_TextFont.m_nYOff[(int)m_TextContent.charAt(m_TextDraw)]*m_currentScaleY),0.0f,(((float)(bb_gui_label.g_TxtRenderUnderlineTo-bb_gui_label.g_TxtRenderUnderlineFrom))/14.0f),m_currentScaleY,0);
							bb_graphics.g_SetColor((float)(bb_gui_label.g_TxtColorR),(float)(bb_gui_label.g_TxtColorG),(float)(bb_gui_label.g_TxtColorB));
						}
						bb_gui_label.g_TxtRenderUnderlineFrom=m_TextOffsetX;
						bb_gui_label.g_TxtRenderUnderlineTo=bb_gui_label.g_TxtRenderUnderlineFrom;
					}
				}else if(m_TextContent.charAt(m_TextDraw)==32){
					// A space advances by the line's own gap, which can be wider on justified
					// lines, scaled, plus the scaled grab.
					m_TextOffsetX=(int)(m_TextOffsetX+(m_TextLineSpace[m_LineDraw]*m_currentScaleX+m_TextGrab));
				}else if(m_TextContent.charAt(m_TextDraw)==9){
					m_TextOffsetX+=m_TextTab;
				}else{
					// Glyphs are looked up through the font's character index table, shifted down
					// by the per-character y offset and advanced by the scaled character width
					// plus the scaled grab.
					bb_graphics.g_DrawImage2(m_TextFont.m_FontChar[m_TextFont.m_nChar[(int)m_TextContent.charAt(m_TextDraw)]],(float)(m_DrawX+m_TextOffsetX),(float)(m_DrawY+m_TextOffsetY+m_TextFont.m_nYOff[(int)m_TextContent.charAt(m_TextDraw)]*m_currentScaleY),0.0f,m_currentScaleX,m_currentScaleY,0);
					m_TextOffsetX=(int)(m_TextOffsetX+(m_TextFont.m_nCharWidth[(int)m_TextContent.charAt(m_TextDraw)]*m_currentScaleX+m_TextGrab));
				}
			}
			// Resets the global draw color to white so later drawing does not inherit the text
			// colors.
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		}
		return;
	}
	@Override
	public final void p_SetObjectColor2(int t_r,int t_g,int t_b,float t_a){
		// Takes effect at the next render, when these values seed the global text color.
		m_ColR=t_r;
		m_ColG=t_g;
		m_ColB=t_b;
	}
	@Override
	public final int p_GetValue(){
		return 0;
	}
	@Override
	public final void p_SetValue2(boolean t_isLocked){
	}
	@Override
	public final void p_SetFormatter(c_myTextFormatter t_FMT){
		// A null formatter is ignored. Otherwise the box size, line height and position are
		// replaced, the line count and arrays are recomputed, and the current content, already
		// wrapped, is laid out again.
		if(t_FMT!=null){
			m_TextBoxWidth=t_FMT.m_textWidth;
			m_TextBoxHeight=t_FMT.m_textHeight;
			m_TextRootLineHeight=t_FMT.m_lineHeight;
			m_rootX=t_FMT.m_textX;
			m_currentX=m_rootX;
			m_rootY=t_FMT.m_textY;
			m_currentY=m_rootY;
			m_TextMaxLines=m_TextBoxHeight/m_TextRootLineHeight;
			if(m_TextMaxLines>0){
				m_TextLineOffX=(int[])bb_std_lang.resize(m_TextLineOffX,m_TextMaxLines,int.class);
				m_TextLineSpace=(int[])bb_std_lang.resize(m_TextLineSpace,m_TextMaxLines,int.class);
			}
			p_SetValue(m_TextContent);
		}
	}
	@Override
	public final void p_SetValue3(int t_calcAlign){
		// Only stored here; the new line alignment applies at the next p_UpdateText.
		m_TextCalcAlign=t_calcAlign;
	}
	@Override
	public final void p_SetObjectImage3(String t_GuiImageNAME){
		// Selects the font and base color from the engine's font list entry. An unknown name only
		// sets m_MissingImage and leaves the current font and color as they were.
		if(c_myEngine.m_FONTLIST.p_Contains2(t_GuiImageNAME)){
			c_myFontSetting t_FontEntry=c_myEngine.m_FONTLIST.p_Get(t_GuiImageNAME);
			m_TextFont=c_myEngine.m_FONTS.p_Get(t_FontEntry.m__FontID);
			m_ColR=t_FontEntry.m__FontColor[0];
			m_ColG=t_FontEntry.m__FontColor[1];
			m_ColB=t_FontEntry.m__FontColor[2];
			m_MissingImage=false;
		}else{
			m_MissingImage=true;
		}
	}
}
