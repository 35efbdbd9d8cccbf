/*
 * Runs a scrollable table widget over a c_myTableStruct. p_OnUpdate turns touch input into row
 * scrolling and row selection, then places each header, visible row and footer cell at running
 * offsets and updates it. p_OnRender3 draws the same layout with background images and colour
 * tints. Both passes share the scratch coordinates and loop counters held in fields, and rendering
 * reads m_tableTouchedID, which the update sets, so the update should run before rendering each
 * frame. p_OnUpdate returns an event code (9 select, 10 unselect, 11 touched, 12 child changed)
 * that p_GetValue turns into a value.
 */
package com.valberen.footballpocketmanager;

class c_myGuiTable extends c_myGuiObject{
	c_myTableStruct m__table=null;
	int m_tableImageSum=0;
	/**
	 * Background images, indexed by the struct's header, footer and row background IDs; the width
	 * of index 0 also sets the horizontal scale in p_SetTableStruct.
	 */
	c_Image[] m_tableImage=new c_Image[0];
	boolean m_tableFieldTouchable=false;
	/**
	 * Image index drawn behind touched or selected rows; -1 means none, so those rows fall back to
	 * their own coloured background.
	 */
	int m_tableTouchedBackgroundID=-1;
	int m_tableTouchedID=-1;
	/**
	 * Event code of the current update pass, reset to 0 at its start; a later event in the same
	 * pass overwrites an earlier one.
	 */
	int m_tableTouchedEvent=0;
	/**
	 * Scratch coordinates and counters reused by both update and render; they hold nothing between
	 * calls.
	 */
	int m_tUpdateX=0;
	int m_tUpdateY=0;
	int m_tUpdateYRoot=0;
	boolean m_tableTouched=false;
	/**
	 * First visible row when the current drag began; each frame's scroll is measured from it, so
	 * the drag distance is never applied twice.
	 */
	int m_tableOldUpdateID=0;
	int m_tEnumX=0;
	int m_tableLastEventObject=0;
	int m_tEnumY=0;
	int m_tWidth=0;
	/**
	 * ID of the last touch that changed or reported a row, so a touch held over a row acts only
	 * once.
	 */
	int m_tableLastTouchID=-1;
	c_myGuiObject m__Slider=null;
	int m_tableBorder=0;
	int m_tHeight=0;
	/**
	 * Sets name, group, layer and root position, then starts the current position at the root with
	 * full alpha, unit scale and no lock; no struct is attached yet.
	 */
	public final c_myGuiTable m_myGuiTable_new(String t_GuiObjectNAME,int t_GuiLayer,int t_rootX,int t_rootY,int t_GuiObjectGROUP){
		super.m_myGuiObject_new();
		m__table=null;
		m_GuiObjectNAME=t_GuiObjectNAME;
		m_GuiObjectGROUP=t_GuiObjectGROUP;
		m_GuiLayer=t_GuiLayer;
		m_rootX=t_rootX;
		m_rootY=t_rootY;
		m_currentX=m_rootX;
		m_currentY=m_rootY;
		m_currentAlpha=1.0f;
		m_rootAlpha=1.0f;
		m_rootScaleX=1.0f;
		m_rootScaleY=1.0f;
		m_currentScaleX=m_rootScaleX;
		m_currentScaleY=m_rootScaleY;
		m_isLocked=false;
		return this;
	}
	/**
	 * Runs only the base initialisation and leaves every field at its default.
	 */
	public final c_myGuiTable m_myGuiTable_new2(){
		super.m_myGuiObject_new();
		return this;
	}
	/**
	 * Appends the image, growing the array by one; null is ignored. The type string matters only
	 * as "touched", which makes rows touchable and marks the new index as their highlight
	 * background.
	 */
	public final void p_SetTableImage(c_Image t_Image,String t_type){
		if(t_Image!=null){
			m_tableImageSum+=1;
			m_tableImage=(c_Image[])bb_std_lang.resize(m_tableImage,m_tableImageSum,c_Image.class);
			m_tableImage[m_tableImageSum-1]=t_Image;
			if(t_type.compareTo("")!=0){
				if(t_type.compareTo("touched")==0){
					m_tableFieldTouchable=true;
					m_tableTouchedBackgroundID=m_tableImageSum-1;
				}
			}
		}
	}
	public final int p_OnUpdate(){
		int t_changed=0;
		// Cleared first so a stale touched row or event from the last pass never survives an early
		// return.
		m_tableTouchedID=-1;
		m_tableTouchedEvent=0;
		if(m__table==null){
			return t_changed;
		}
		if(m_isLocked){
			return t_changed;
		}
		m_tUpdateX=m_currentX;
		m_tUpdateY=m_currentY;
		m_tUpdateYRoot=m_currentY;
		if(!m_isLocked){
			// Dragging over the table scrolls it by whole rows
			if(!m_tableTouched){
				if(c_myEngine.m_EngineTouch.p_IsTouched(0)){
					if(c_myEngine.m_EngineTouch.p_GetTouchFirstOverlay(0,1,m_currentX,m_currentY,m__table.p_GetTableWidth(),m__table.p_GetTableHeight())){
						m_tableTouched=true;
						m_tableOldUpdateID=m__table.m_tableUpdateID;
						// Example: with rowHeight[0] 40 and a distance of 100, integer division
						// gives 2, so first row 5 becomes 3; a distance under one row height
						// scrolls nothing. The result is then clamped to
						// 0..p_GetHighestUpdateID().
						m__table.m_tableUpdateID-=c_myEngine.m_EngineTouch.p_GetTouchDistanceY(0)/m__table.m_tableRowHeight[0];
						if(m__table.m_tableUpdateID<0){
							m__table.m_tableUpdateID=0;
						}
						if(m__table.m_tableUpdateID>m__table.p_GetHighestUpdateID()){
							m__table.m_tableUpdateID=m__table.p_GetHighestUpdateID();
						}
					}
				}
			}else{
				if(c_myEngine.m_EngineTouch.p_IsTouched(0) && c_myEngine.m_EngineTouch.p_GetTouchFirstOverlay(0,1,m_currentX,m_currentY,m__table.p_GetTableWidth(),m__table.p_GetTableHeight())){
					// Computed from the row saved at drag start rather than the current row, since
					// the distance is cumulative for the whole touch.
					m__table.m_tableUpdateID=m_tableOldUpdateID-c_myEngine.m_EngineTouch.p_GetTouchDistanceY(0)/m__table.m_tableRowHeight[0];
					if(m__table.m_tableUpdateID<0){
						m__table.m_tableUpdateID=0;
					}
					if(m__table.m_tableUpdateID>m__table.p_GetHighestUpdateID()){
						m__table.m_tableUpdateID=m__table.p_GetHighestUpdateID();
					}
				}else{
					// On release, or when the touch leaves the table, the current row becomes the
					// new base and the drag ends.
					m_tableOldUpdateID=m__table.m_tableUpdateID;
					m_tableTouched=false;
				}
			}
		}
		if(m__table.m_tableHasHeader){
			for(m_tEnumX=0;m_tEnumX<=m__table.m_tableHeaderCellSum-1;m_tEnumX=m_tEnumX+1){
				if(m__table.m_tableHeaderTouchable){
					if(c_myEngine.m_EngineTouch.p_IsTouched(0)){
						if(c_myEngine.m_EngineTouch.p_GetTouchFirstOverlay(0,1,m_tUpdateX,m_tUpdateY,m__table.m_tableHeaderWidth[m_tEnumX],m__table.m_tableHeaderHeight)){
							// A header cell reports touched only on the first frame of a new touch
							// ID; while that touch continues, the value goes back to -1.
							if(m__table.m_tableHeaderLastTouched!=c_myEngine.m_EngineTouch.p_GetTouchID()){
								m__table.m_tableHeaderLastTouched=c_myEngine.m_EngineTouch.p_GetTouchID();
								m__table.m_tableHeaderTouched=m_tEnumX;
							}else{
								m__table.m_tableHeaderTouched=-1;
							}
						}
					}else{
						m__table.m_tableHeaderLastTouched=-1;
						m__table.m_tableHeaderTouched=-1;
					}
				}else{
					m__table.m_tableHeaderLastTouched=-1;
					m__table.m_tableHeaderTouched=-1;
				}
				if(m__table.m_tableHeader[m_tEnumX]!=null){
					// Each cell sits at the running X of the preceding header widths plus its own
					// root offset.
					m__table.m_tableHeader[m_tEnumX].m_currentX=m_tUpdateX+m__table.m_tableHeader[m_tEnumX].m_rootX;
					m__table.m_tableHeader[m_tEnumX].m_currentY=m_tUpdateY+m__table.m_tableHeader[m_tEnumX].m_rootY;
					// t_changed keeps only the latest child's result; the method returns
					// m_tableTouchedEvent instead.
					t_changed=m__table.m_tableHeader[m_tEnumX].p_OnUpdate();
					if(t_changed==1){
						m_tableTouchedEvent=12;
						m_tableLastEventObject=m__table.m_tableHeader[m_tEnumX].m_GuiObjectGROUP;
					}
				}
				m_tUpdateX+=m__table.m_tableHeaderWidth[m_tEnumX];
			}
			m_tUpdateYRoot+=m__table.m_tableHeaderHeight;
			m_tUpdateY+=m__table.m_tableHeaderHeight;
		}
		m_tUpdateX=m_currentX;
		for(m_tEnumX=0;m_tEnumX<=m__table.m_tableWidth-1;m_tEnumX=m_tEnumX+1){
			m_tUpdateY=m_tUpdateYRoot;
			for(m_tEnumY=m__table.m_tableUpdateID;m_tEnumY<=m__table.m_tableUpdateID+m__table.m_tableDisplayRowSum-1;m_tEnumY=m_tEnumY+1){
				// Display slots past the last real row still take the default row height so the
				// layout keeps its size; they are neither touched nor updated.
				if(m_tEnumY>=m__table.m_tableHeight){
					m_tUpdateY+=m__table.m_tableDefaultRowHeight;
				}else{
					// Selection is tested once per row, in column 0, over the full table width
					// m_tWidth. It needs a touch release that moved less than half the first row
					// height.
					if(m_tEnumX==0){
						if(c_myEngine.m_EngineTouch.p_IsTouchUp(0)){
							if(!c_myEngine.m_EngineTouch.p_IsTouchMoved(0,m__table.m_tableRowHeight[0]/2)){
								if(m_tableFieldTouchable){
									if(m__table.m_tableSelectionMode!=-1){
										if(c_myEngine.m_EngineTouch.p_GetTouchFirstOverlay(0,1,m_tUpdateX,m_tUpdateY,m_tWidth,m__table.m_tableRowHeight[m_tEnumY])){
											if(m__table.m_tableSelectionMode==3){
												if(m_tableLastTouchID!=c_myEngine.m_EngineTouch.p_GetTouchID()){
													m_tableLastTouchID=c_myEngine.m_EngineTouch.p_GetTouchID();
													m_tableLastEventObject=m_tEnumY;
													if(!m__table.m_tableRowSelected[m_tEnumY]){
														// -1 means unlimited; at the cap the row stays
														// unselected and no event fires, though
														// m_tableLastEventObject still points at it.
														if(m__table.m_tableMaxSelections==-1 || (m__table.m_tableSelectedSum<m__table.m_tableMaxSelections)){
															m_tableTouchedEvent=9;
															m__table.m_tableRowSelected[m_tEnumY]=true;
															m__table.m_tableSelectedSum+=1;
														}
													}else{
														m_tableTouchedEvent=10;
														m__table.m_tableRowSelected[m_tEnumY]=false;
														m__table.m_tableSelectedSum-=1;
														if(m__table.m_tableSelectedSum<0){
															m__table.m_tableSelectedSum=0;
														}
													}
												}
											}else{
												// Single selection: choosing a new row clears every
												// other row first, and touching the selected row
												// again clears it.
												if(m__table.m_tableSelectionMode==1){
													if(m_tableLastTouchID!=c_myEngine.m_EngineTouch.p_GetTouchID()){
														m_tableLastTouchID=c_myEngine.m_EngineTouch.p_GetTouchID();
														if(!m__table.m_tableRowSelected[m_tEnumY]){
															if(m__table.m_tableSelectedSum>0){
																m__table.p_UnselectAll();
															}
															m__table.m_tableSelectedSum=1;
															m_tableTouchedEvent=9;
															m__table.m_tableRowSelected[m_tEnumY]=true;
															m_tableLastEventObject=m_tEnumY;
														}else{
															m_tableTouchedEvent=10;
															m__table.m_tableRowSelected[m_tEnumY]=false;
															m__table.m_tableSelectedSum=0;
															m_tableLastEventObject=m_tEnumY;
														}
													}
												}else{
													// Sets m_tableTouchedID for the highlight on every
													// pass with a qualifying release over the row, but
													// raises event 11 only once per touch ID.
													if(m__table.m_tableSelectionMode==2){
														m_tableTouchedID=m_tEnumY;
														if(m_tableLastTouchID!=c_myEngine.m_EngineTouch.p_GetTouchID()){
															m_tableLastEventObject=m_tEnumY;
															m_tableTouchedEvent=11;
															m_tableLastTouchID=c_myEngine.m_EngineTouch.p_GetTouchID();
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
					if(m__table.m_tableContent[m_tEnumX][m_tEnumY]!=null){
						m__table.m_tableContent[m_tEnumX][m_tEnumY].m_currentX=m_tUpdateX+m__table.m_tableContent[m_tEnumX][m_tEnumY].m_rootX;
						m__table.m_tableContent[m_tEnumX][m_tEnumY].m_currentY=m_tUpdateY+m__table.m_tableContent[m_tEnumX][m_tEnumY].m_rootY;
						t_changed=m__table.m_tableContent[m_tEnumX][m_tEnumY].p_OnUpdate();
						if(t_changed==1){
							m_tableTouchedEvent=12;
							m_tableLastEventObject=m__table.m_tableContent[m_tEnumX][m_tEnumY].m_GuiObjectGROUP;
						}
					}
					m_tUpdateY+=m__table.m_tableRowHeight[m_tEnumY];
				}
			}
			// Each column restarts Y at the top row, while X advances by the column widths.
			m_tUpdateX+=m__table.m_tableCellWidth[m_tEnumX];
		}
		if(m__table.m_tableHasFooter){
			// The footer starts below the last display slot, because m_tUpdateY still holds the
			// end of the last column's rows.
			m_tUpdateX=m_currentX;
			for(m_tEnumX=0;m_tEnumX<=m__table.m_tableFooterCellSum-1;m_tEnumX=m_tEnumX+1){
				if(m__table.m_tableFooter[m_tEnumX]!=null){
					m__table.m_tableFooter[m_tEnumX].m_currentX=m_tUpdateX+m__table.m_tableFooter[m_tEnumX].m_rootX;
					m__table.m_tableFooter[m_tEnumX].m_currentY=m_tUpdateY+m__table.m_tableFooter[m_tEnumX].m_rootY;
					t_changed=m__table.m_tableFooter[m_tEnumX].p_OnUpdate();
					if(t_changed==1){
						m_tableTouchedEvent=12;
						m_tableLastEventObject=m__table.m_tableFooter[m_tEnumX].m_GuiObjectGROUP;
					}
				}
				m_tUpdateX+=m__table.m_tableFooterWidth[m_tEnumX];
			}
		}
		if(m__Slider!=null){
			// The linked slider mirrors the first visible row.
			m__Slider.p_SetValue3(m__table.m_tableUpdateID);
		}
		return m_tableTouchedEvent;
	}
	public final void p_OnRender3(float t_off){
		if(m__table==null){
			return;
		}
		// Draws a black rectangle m_tableBorder larger on each side before the cells, so the cells
		// cover its inside; the colour then returns to white.
		if(m_tableBorder!=0){
			bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
			bb_graphics.g_DrawRect((float)(m_currentX-m_tableBorder),(float)(m_currentY-m_tableBorder),m_tWidth+m_tableBorder*2,m_tHeight+m_tableBorder*2);
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		}
		m_tUpdateX=m_currentX;
		m_tUpdateY=m_currentY;
		m_tUpdateYRoot=m_currentY;
		if(m__table.m_tableHasHeader){
			for(m_tEnumX=0;m_tEnumX<=m__table.m_tableHeaderCellSum-1;m_tEnumX=m_tEnumX+1){
				// The header background is drawn once, at the first cell, stretched by
				// m_tableRenderScale, and tinted when a paint index is set.
				if(m_tEnumX==0){
					if(m__table.m_tableHeaderPAINT!=-1){
						bb_graphics.g_SetColor((float)m__table.m_tablePaintColorR[m__table.m_tableHeaderPAINT],(float)m__table.m_tablePaintColorG[m__table.m_tableHeaderPAINT],(float)m__table.m_tablePaintColorB[m__table.m_tableHeaderPAINT]);
					}
					if(m__table.m_tableHeaderBG!=-1){
						bb_graphics.g_DrawImage2(m_tableImage[m__table.m_tableHeaderBG],(float)m_tUpdateX,(float)m_tUpdateY,0.0f,m__table.m_tableRenderScale,m_currentScaleY,0);
					}
					if(m__table.m_tableHeaderPAINT!=-1){
						bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
					}
				}
				if(m__table.m_tableHeader[m_tEnumX]!=null){
					m__table.m_tableHeader[m_tEnumX].p_OnRenderWithOff(m_tUpdateX,m_tUpdateY);
				}
				m_tUpdateX+=m__table.m_tableHeaderWidth[m_tEnumX];
			}
			m_tUpdateYRoot+=m__table.m_tableHeaderHeight;
			m_tUpdateY+=m__table.m_tableHeaderHeight;
		}
		m_tUpdateX=m_currentX;
		for(m_tEnumX=0;m_tEnumX<=m__table.m_tableWidth-1;m_tEnumX=m_tEnumX+1){
			m_tUpdateY=m_tUpdateYRoot;
			for(m_tEnumY=m__table.m_tableUpdateID;m_tEnumY<=m__table.m_tableUpdateID+m__table.m_tableDisplayRowSum-1;m_tEnumY=m_tEnumY+1){
				// The row background is drawn once per row, in column 0. Touched or selected rows
				// use the highlight image when one is set, others use their coloured image, and a
				// paint index tints either one.
				if(m_tEnumX==0){
					if(m__table.m_tableRowPainted[m_tEnumY]!=-1){
						bb_graphics.g_SetColor((float)m__table.m_tablePaintColorR[m__table.m_tableRowPainted[m_tEnumY]],(float)m__table.m_tablePaintColorG[m__table.m_tableRowPainted[m_tEnumY]],(float)m__table.m_tablePaintColorB[m__table.m_tableRowPainted[m_tEnumY]]);
					}
					if((m_tableTouchedID==m_tEnumY || m__table.m_tableRowSelected[m_tEnumY]) && m_tableTouchedBackgroundID!=-1){
						bb_graphics.g_DrawImage2(m_tableImage[m_tableTouchedBackgroundID],(float)m_tUpdateX,(float)m_tUpdateY,0.0f,m__table.m_tableRenderScale,m_currentScaleY,0);
					}else{
						if(m__table.m_tableRowColored[m_tEnumY]!=-1){
							bb_graphics.g_DrawImage2(m_tableImage[m__table.m_tableRowColored[m_tEnumY]],(float)m_tUpdateX,(float)m_tUpdateY,0.0f,m__table.m_tableRenderScale,m_currentScaleY,0);
						}
					}
					if(m__table.m_tableRowPainted[m_tEnumY]!=-1){
						bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
					}
				}
				if(m_tEnumY>=m__table.m_tableHeight){
					m_tUpdateY+=m__table.m_tableDefaultRowHeight;
				}else{
					if(m__table.m_tableContent[m_tEnumX][m_tEnumY]!=null){
						m__table.m_tableContent[m_tEnumX][m_tEnumY].p_OnRenderWithOff(m_tUpdateX,m_tUpdateY);
					}
					m_tUpdateY+=m__table.m_tableRowHeight[m_tEnumY];
				}
			}
			m_tUpdateX+=m__table.m_tableCellWidth[m_tEnumX];
		}
		if(m__table.m_tableHasFooter){
			m_tUpdateX=m_currentX;
			for(m_tEnumX=0;m_tEnumX<=m__table.m_tableFooterCellSum-1;m_tEnumX=m_tEnumX+1){
				if(m_tEnumX==0){
					if(m__table.m_tableFooterPAINT!=-1){
						bb_graphics.g_SetColor((float)m__table.m_tablePaintColorR[m__table.m_tableFooterPAINT],(float)m__table.m_tablePaintColorG[m__table.m_tableFooterPAINT],(float)m__table.m_tablePaintColorB[m__table.m_tableFooterPAINT]);
					}
					if(m__table.m_tableFooterBG!=-1){
						bb_graphics.g_DrawImage2(m_tableImage[m__table.m_tableFooterBG],(float)m_tUpdateX,(float)m_tUpdateY,0.0f,m__table.m_tableRenderScale,m_currentScaleY,0);
					}
					if(m__table.m_tableFooterPAINT!=-1){
						bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
					}
				}
				if(m__table.m_tableFooter[m_tEnumX]!=null){
					m__table.m_tableFooter[m_tEnumX].p_OnRenderWithOff(m_tUpdateX,m_tUpdateY);
				}
				m_tUpdateX+=m__table.m_tableFooterWidth[m_tEnumX];
			}
		}
	}
	public final int p_GetValue(){
		if(m_tableTouchedEvent==12){
			return m_tableLastEventObject;
		}
		// Outside event 12, m_tableLastEventObject is a row index, mapped here to that row's
		// return value.
		return m__table.m_tableReturnValue[m_tableLastEventObject];
	}
	public final void p_SetTableStruct(c_myTableStruct t_table){
		if(t_table!=null){
			m__table=t_table;
			m_tWidth=m__table.p_GetTableWidth();
			m_tHeight=m__table.p_GetTableHeight();
			m_currentScaleY=1.0f;
			if(m_tableImageSum>0){
				// Example: a table width of 600 and a first image 300 wide give 2.0, so the
				// background images span the table; the scale is copied into the struct for
				// rendering.
				m_currentScaleX=(float)(m_tWidth)/(float)(m_tableImage[0].p_Width());
			}else{
				m_currentScaleX=1.0f;
			}
			m__table.m_tableRenderScale=m_currentScaleX;
			// Updates at once so the cells are placed before the first render.
			p_OnUpdate();
		}
	}
	public final void p_AddSliderLink2(c_myGuiObject t_Slider){
		m__Slider=t_Slider;
	}
	public final void p_OnReset(){
		// With no struct attached, update and render return at once.
		m__table=null;
	}
	public final void p_SetSubValue(int t_v){
		// Replaces the highlight background image index.
		m_tableTouchedBackgroundID=t_v;
	}
	public final void p_SetValue(String t_v){
	}
	public final void p_SetValue2(boolean t_v){
	}
	public final void p_SetValue3(int t_v){
		// Border thickness; 0 draws no border.
		m_tableBorder=t_v;
	}
}
