/*
 * Holds one team's line-up as sixteen player slots (0–10 on the pitch, 11–15 reserves), each with
 * a cell on a seven-column pitch grid where cell = row*7 + column. Preset layouts come from
 * GetFormationAsArray. GetFormationBestFor and GetFormationBest choose a line-up, which
 * SetTeamFormationUp and then SetTeamStandbyUp apply. OnUpdate and OnRender let the user move
 * shirts through the touch field, which EnableTouchField must set first. Player records are looked
 * up by ID in the shared game state and kept in step through SetOnPosition, SetOnStandby and
 * ClearOnPosition whenever a slot changes, while OnSave and OnLoad turn slots, cells and team
 * settings into a '+'-separated string and back.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

class c_TFormation{
	/**
	 * Day ID of the last time NeedUpdate returned true; it is static, so every formation shares
	 * it.
	 */
	static int m_LastFormationUpdate;
	/**
	 * Team whose roster the best-formation and standby searches use; it stays -1 until the
	 * constructor sets it.
	 */
	int m_fTeamID=-1;
	/**
	 * Player ID per slot: 0–10 are the starters, 11–15 the reserves, and -1 marks an empty slot.
	 */
	int[] m_fPlayer=new int[16];
	boolean m_fStatusEnabled=false;
	/**
	 * Per-slot status, where 1–4 pick the injury and card overlays in OnRender. It only gets
	 * sixteen entries from EnablePlayerStatus, so OnRender and OnInitPlayerPerformance check
	 * m_fStatusEnabled before reading it.
	 */
	int[] m_fPlayerStatus=bb_std_lang.emptyIntArray;
	int m_fTeamEngagement=2;
	int m_fTeamTactic=0;
	/**
	 * 0 for a custom layout set from text, 1–4 for the preset layouts of GetFormationAsArray.
	 */
	int m_fType=1;
	/**
	 * Grid cell per slot (row*7+column); cell 52 (row 7, column 3) is the keeper cell.
	 */
	int[] m_fMapPosition=new int[16];
	int m_fTeamOrientation=0;
	int m_fTeamFocus=0;
	c_TFormationTouchField m_fTouchfield=null;
	/**
	 * Energy overlay drawn by OnRender: 1 draws the exhaustion icon, 2 the freshness bar, and any
	 * other value nothing.
	 */
	int m_fShowEnergyType=-1;
	/**
	 * Empties every slot, then applies preset 1 so that cells 0–10 hold a layout.
	 */
	public final c_TFormation m_TFormation_new(int t_TeamID){
		this.m_fTeamID=t_TeamID;
		for(int t_i=0;t_i<=15;t_i=t_i+1){
			this.m_fPlayer[t_i]=-1;
		}
		this.p_SetFormation2(1);
		return this;
	}
	public final c_TFormation m_TFormation_new2(){
		return this;
	}
	/**
	 * Returns the eleven cells of a layout. Types 1–4 are built in, type 0 parses
	 * t_customFormation, and any other type gives an empty array. Example: type 1 starts with 52
	 * (the keeper cell), then 43, which is row 6, column 1.
	 */
	static public int[] m_GetFormationAsArray(int t_iType,String t_customFormation){
		int[] t_rArray=bb_std_lang.emptyIntArray;
		String[] t_in=bb_std_lang.emptyStringArray;
		if(t_iType==1){
			t_in=bb_std_lang.split("52,43,47,37,39,31,22,26,10,2,4",",");
		}else{
			if(t_iType==2){
				t_in=bb_std_lang.split("52,47,45,43,31,26,24,22,10,5,1",",");
			}else{
				if(t_iType==3){
					t_in=bb_std_lang.split("52,47,45,43,31,27,25,23,21,11,9",",");
				}else{
					if(t_iType==4){
						t_in=bb_std_lang.split("52,43,47,37,39,31,26,22,17,11,9",",");
					}else{
						if(t_iType==0){
							t_in=bb_std_lang.split(t_customFormation,",");
						}else{
							t_in=bb_std_lang.split("52,43,47,37,39,31,26,22,17,11,9",",");
							return t_rArray;
						}
					}
				}
			}
		}
		// Only a list of exactly eleven parts is converted, so a malformed custom text also yields
		// an empty array, which callers test for.
		if(bb_std_lang.length(t_in)==11){
			t_rArray=(int[])bb_std_lang.resize(t_rArray,11,int.class);
			for(int t_i=0;t_i<=10;t_i=t_i+1){
				t_rArray[t_i] = LangUtil.parseInt(t_in[t_i].trim());
			}
		}
		return t_rArray;
	}
	/**
	 * Gives the number of cells of role t_pos in preset t_formation, using the row bands of
	 * ConvertFieldCoordToPosition. Role 0 gives 1 for any type, and unknown pairs give 0. Example
	 * for type 1: cells 43, 47, 37, 39 lie in rows 5–6 (role 1), cells 31, 22, 26 in rows 3–4
	 * (role 2), and cells 10, 2, 4 in rows 0–1 (role 3), which gives 4, 3, 3.
	 */
	static public int m_GetFormationPositionSum(int t_formation,int t_pos){
		if(t_pos==0){
			return 1;
		}else{
			if(t_formation==2){
				if(t_pos==1){
					return 3;
				}else{
					if(t_pos==2){
						return 4;
					}else{
						if(t_pos==3){
							return 3;
						}
					}
				}
			}else{
				if(t_formation==3){
					if(t_pos==1){
						return 3;
					}else{
						if(t_pos==2){
							return 5;
						}else{
							if(t_pos==3){
								return 2;
							}
						}
					}
				}else{
					if(t_formation==1){
						if(t_pos==1){
							return 4;
						}else{
							if(t_pos==2){
								return 3;
							}else{
								if(t_pos==3){
									return 3;
								}
							}
						}
					}else{
						if(t_formation==4){
							if(t_pos==1){
								return 4;
							}else{
								if(t_pos==2){
									return 4;
								}else{
									if(t_pos==3){
										return 2;
									}
								}
							}
						}
					}
				}
			}
		}
		return 0;
	}
	// Returns true once per game day, remembering the day it was last asked on.
	static public boolean m_NeedUpdate(){
		if(c_TFormation.m_LastFormationUpdate!=bb_gameconfig.g_GameSoccer.m__Calendar.p_GetCurrentDayID()){
			c_TFormation.m_LastFormationUpdate=bb_gameconfig.g_GameSoccer.m__Calendar.p_GetCurrentDayID();
			return true;
		}
		return false;
	}
	/**
	 * Reads the text OnSave writes: fields 0–15 are players, 16–31 cells, 32 orientation, 33
	 * engagement, 34 type, and 35–36 tactic and focus. An empty string or fewer than 35 fields
	 * leaves the object unchanged. With 35 or 36 fields, tactic and focus keep their current
	 * values. t_version is not read.
	 */
	public final void p_OnLoad(String t_loadStr,int t_version){
		if(t_loadStr.compareTo("")==0){
			return;
		}
		String[] t_in=bb_std_lang.split(t_loadStr,"+");
		if(bb_std_lang.length(t_in)<35){
			return;
		}
		for(int t_i=0;t_i<=15;t_i=t_i+1){
			this.m_fPlayer[t_i]=LangUtil.parseInt(t_in[t_i].trim());
		}
		for(int t_i2=0;t_i2<=15;t_i2=t_i2+1){
			this.m_fMapPosition[t_i2]=LangUtil.parseInt(t_in[t_i2+16].trim());
		}
		this.m_fTeamOrientation=LangUtil.parseInt(t_in[32].trim());
		this.m_fTeamEngagement=LangUtil.parseInt(t_in[33].trim());
		this.m_fType=LangUtil.parseInt(t_in[34].trim());
		if(bb_std_lang.length(t_in)>=37){
			this.m_fTeamTactic=LangUtil.parseInt(t_in[35].trim());
			this.m_fTeamFocus=LangUtil.parseInt(t_in[36].trim());
		}
	}
	/**
	 * Writes 37 '+'-separated numbers in the order OnLoad reads them, with no '+' after the last
	 * one. Example: a fresh formation starts with "-1+-1+" for its empty slots.
	 */
	public final String p_OnSave(){
		String t_saveString="";
		for(int t_i=0;t_i<=15;t_i=t_i+1){
			t_saveString+=String.valueOf(this.m_fPlayer[t_i])+"+";
		}
		for(int t_i2=0;t_i2<=15;t_i2=t_i2+1){
			t_saveString+=String.valueOf(this.m_fMapPosition[t_i2])+"+";
		}
		t_saveString+=String.valueOf(this.m_fTeamOrientation)+"+";
		t_saveString+=String.valueOf(this.m_fTeamEngagement)+"+";
		t_saveString+=String.valueOf(this.m_fType)+"+";
		t_saveString+=String.valueOf(this.m_fTeamTactic)+"+";
		t_saveString+=String.valueOf(this.m_fTeamFocus);
		return t_saveString;
	}
	/**
	 * Sets a custom layout from eleven cells joined by 'X' or ','. The type becomes 0 even when
	 * parsing fails, and the cells then keep their old values. Only cells 0–10 are written.
	 */
	public final void p_SetFormation(String t_filterForm){
		this.m_fType=0;
		int[] t_customPos=bb_std_lang.emptyIntArray;
		// 'X' is accepted as a separator, which matches the output of GetFormationString("X").
		if(t_filterForm.indexOf("X")!=-1){
			t_filterForm=bb_std_lang.replace(t_filterForm,"X",",");
		}
		t_customPos=m_GetFormationAsArray(0,t_filterForm);
		if(t_customPos.length!=0 && bb_std_lang.length(t_customPos)==11){
			for(int t_i=0;t_i<=10;t_i=t_i+1){
				this.m_fMapPosition[t_i]=t_customPos[t_i];
			}
		}
	}
	/**
	 * Applies a preset to cells 0–10. For an unknown type the type is still stored, but the cells
	 * stay as they were.
	 */
	public final void p_SetFormation2(int t_type){
		this.m_fType=t_type;
		int[] t_customPos=m_GetFormationAsArray(t_type,"");
		if(t_customPos.length!=0){
			for(int t_i=0;t_i<=10;t_i=t_i+1){
				this.m_fMapPosition[t_i]=t_customPos[t_i];
			}
		}
	}
	/**
	 * Clamps the index into 0–10, so out-of-range requests read slot 0 or slot 10.
	 */
	public final int p_GetMapPosition(int t_arrayID){
		if(t_arrayID<0){
			t_arrayID=0;
		}
		if(t_arrayID>10){
			t_arrayID=10;
		}
		return this.m_fMapPosition[t_arrayID];
	}
	/**
	 * Swaps only the cells of two slots. The players stay in their slots, so each one moves to the
	 * other's spot on the pitch. Indices outside 0–15 are ignored.
	 */
	public final void p_ChangeArrayPosition(int t_id1,int t_id2){
		if(t_id1>=0 && t_id1<=15 && t_id2>=0 && t_id2<=15){
			int t_tmp=this.m_fPlayer[t_id1];
			t_tmp=this.m_fMapPosition[t_id1];
			this.m_fMapPosition[t_id1]=this.m_fMapPosition[t_id2];
			this.m_fMapPosition[t_id2]=t_tmp;
		}
	}
	/**
	 * Swaps the contents of slot t_playerID (a slot index) with the first starter slot showing
	 * cell t_position. For cell 52, slot 0 is taken at once, and its cell is forced to 52
	 * afterwards. Returns false for -1 inputs or when no starter slot shows the cell.
	 */
	public final boolean p_SearchPositionAndChangeWith(int t_position,int t_playerID){
		int t_switchPosID=-1;
		if(t_position==-1 || t_playerID==-1){
			return false;
		}
		for(int t_i=0;t_i<=10;t_i=t_i+1){
			if(this.m_fMapPosition[t_i]==t_position || t_position==52 && t_i==0){
				t_switchPosID=t_i;
				break;
			}
		}
		if(t_switchPosID==-1){
			return false;
		}
		int t_tmp=this.m_fPlayer[t_switchPosID];
		this.m_fPlayer[t_switchPosID]=this.m_fPlayer[t_playerID];
		this.m_fPlayer[t_playerID]=t_tmp;
		// Both players' stored slots are updated to match m_fPlayer, which is what
		// OnCheckAndClearFormation later compares against.
		bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(this.m_fPlayer[t_switchPosID]).p_SetOnPosition(t_switchPosID);
		bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(this.m_fPlayer[t_playerID]).p_SetOnPosition(t_playerID);
		if(t_position==52){
			if(this.m_fMapPosition[t_switchPosID]!=52){
				this.m_fMapPosition[t_switchPosID]=52;
			}
		}
		return true;
	}
	/**
	 * Maps a cell to a role: rows 0–1 give 3, rows 2–4 give 2, cell 52 (row 7, column 3) gives 0,
	 * and any other cell gives 1. Example: 43 is row 6, so role 1; 24 is row 3, so role 2; 10 is
	 * row 1, so role 3.
	 */
	public final int p_ConvertFieldCoordToPosition(int t_arrayID){
		int t_y=t_arrayID/7;
		int t_x=t_arrayID-t_y*7;
		int t_plPos=1;
		if(t_y<=1){
			t_plPos=3;
		}else{
			if(t_y<=4){
				t_plPos=2;
			}else{
				if(t_x==3 && t_y==7){
					t_plPos=0;
				}
			}
		}
		return t_plPos;
	}
	/**
	 * Uses the same role rule as ConvertFieldCoordToPosition and returns [role, column]. Example:
	 * 45 is row 6, column 3, so the result is [1, 3].
	 */
	public final int[] p_ConvertFieldCoordToData(int t_arrayID){
		int[] t_rData=new int[2];
		int t_y=t_arrayID/7;
		int t_x=t_arrayID-t_y*7;
		int t_plPos=1;
		if(t_y<=1){
			t_plPos=3;
		}else{
			if(t_y<=4){
				t_plPos=2;
			}else{
				if(t_x==3 && t_y==7){
					t_plPos=0;
				}
			}
		}
		t_rData[0]=t_plPos;
		t_rData[1]=t_x;
		return t_rData;
	}
	/**
	 * Groups a column into three bands: columns 0–1 give 1, 2–4 give 2, and 5 and up give 3.
	 */
	public final int p_ConvertFieldXToFoot(int t_x){
		if(t_x<=1){
			return 1;
		}
		if(t_x<=4){
			return 2;
		}
		return 3;
	}
	/**
	 * Returns the first starter slot (0–10) showing the cell, or -1; reserve slots are never
	 * searched.
	 */
	public final int p_GetArrayID(int t_position){
		for(int t_i=0;t_i<=10;t_i=t_i+1){
			if(this.m_fMapPosition[t_i]==t_position){
				return t_i;
			}
		}
		return -1;
	}
	/**
	 * Replaces the status array with an empty one, so status must be enabled again before any
	 * status write.
	 */
	public final void p_DisablePlayerStatus(){
		this.m_fPlayerStatus=new int[0];
		this.m_fStatusEnabled=false;
	}
	public final void p_EnablePlayerStatus(){
		// Allocates an all-zero status for all sixteen slots.
		this.m_fPlayerStatus=new int[16];
		this.m_fStatusEnabled=true;
	}
	public final void p_ShowEnergyType(int t_t){
		this.m_fShowEnergyType=t_t;
	}
	public final void p_EnableTouchField(int t_x,int t_y,int t_w,int t_h,int t_fw,int t_fh){
		// Passes t_fw and t_fh ahead of t_w and t_h to the touch-field constructor. OnUpdate,
		// OnRender and the selection methods all act on this field.
		this.m_fTouchfield=new c_TFormationTouchField().m_TFormationTouchField_new(t_x,t_y,t_fw,t_fh,t_w,t_h);
	}
	public final void p_UnselectField(){
		if(this.m_fTouchfield!=null){
			this.m_fTouchfield.m_selected=-1;
		}
	}
	/**
	 * Selects a starter slot on the touch field; empty slots and indices outside 0–10 are ignored.
	 * The selection stores the slot's cell, not the slot index.
	 */
	public final void p_SelectField(int t_arrayID){
		if(t_arrayID<0 || t_arrayID>10){
			return;
		}
		if(this.m_fPlayer[t_arrayID]==-1){
			return;
		}
		if(this.m_fTouchfield!=null){
			this.m_fTouchfield.m_selected=this.m_fMapPosition[t_arrayID];
		}
	}
	/**
	 * Turns the selected cell back into a starter slot index through GetArrayID. Returns -1 when
	 * there is no field or nothing is selected.
	 */
	public final int p_GetTouchedPlayer(){
		if(this.m_fTouchfield==null){
			return -1;
		}
		if(this.m_fTouchfield.m_selected==-1){
			return -1;
		}
		return this.p_GetArrayID(this.m_fTouchfield.m_selected);
	}
	/**
	 * Handles one touch on the pitch. Tapping the selected cell deselects it. Tapping another cell
	 * while one is selected swaps the two slots' cells if that cell is occupied, or moves the
	 * selected slot onto it if it is free. With no selection, tapping an occupied cell selects it.
	 * Any touch that hits a cell is cleared and returns 1, even when nothing changed; otherwise
	 * the result is 0.
	 */
	public final int p_OnUpdate(){
		if(this.m_fTouchfield!=null && c_myEngine.m_EngineTouch.p_IsTouched(0)){
			int t_touchArrayID=this.m_fTouchfield.p_GetPositionID(c_myEngine.m_EngineTouch.p_GetTouchCoordX(0),c_myEngine.m_EngineTouch.p_GetTouchCoordY(0));
			if(t_touchArrayID!=-1){
				if(t_touchArrayID==this.m_fTouchfield.m_selected){
					this.m_fTouchfield.m_selected=-1;
					c_myEngine.m_EngineSound.p_Play(-1,8,false);
				}else{
					// Only cells change here, never m_fPlayer, so a player keeps the slot and
					// moves across the grid.
					if(t_touchArrayID!=this.m_fTouchfield.m_selected && this.m_fTouchfield.m_selected!=-1){
						int t_id1=this.p_GetArrayID(this.m_fTouchfield.m_selected);
						int t_id2=this.p_GetArrayID(t_touchArrayID);
						if(t_id2!=-1){
							this.p_ChangeArrayPosition(t_id1,t_id2);
						}else{
							// No starter uses the target cell, so the selected slot simply takes
							// it.
							this.m_fMapPosition[t_id1]=t_touchArrayID;
						}
						this.m_fTouchfield.m_selected=-1;
						c_myEngine.m_EngineSound.p_Play(-1,9,false);
					}else{
						if(this.m_fTouchfield.m_selected==-1){
							if(this.p_GetArrayID(t_touchArrayID)!=-1){
								this.m_fTouchfield.m_selected=t_touchArrayID;
								c_myEngine.m_EngineSound.p_Play(-1,7,false);
							}
						}
					}
				}
				c_myEngine.m_EngineTouch.p_ClearTouch(0);
				return 1;
			}
		}
		return 0;
	}
	/**
	 * Draws each starter slot at its cell through m_fTouchfield, which is used without a null
	 * check, so EnableTouchField must run first. Empty slots draw a plain shirt. Filled slots draw
	 * a shirt numbered slot+1, or the filled keeper shirt on cell 52. Status overlays, the energy
	 * display and the selection marker follow. Always returns 0.
	 */
	public final int p_OnRender(){
		for(int t_i=0;t_i<=10;t_i=t_i+1){
			c_Image t_trikotImg=null;
			if(this.m_fPlayer[t_i]==-1){
				if(this.m_fMapPosition[t_i]==52){
					t_trikotImg=c_TFormation.m_GetFormationKeeperTrikot(false);
				}else{
					t_trikotImg=c_TFormation.m_GetFormationTrikot(this.m_fMapPosition[t_i],-1);
				}
			}else{
				if(this.m_fMapPosition[t_i]==52){
					t_trikotImg=c_TFormation.m_GetFormationKeeperTrikot(true);
				}else{
					t_trikotImg=c_TFormation.m_GetFormationTrikot(this.m_fMapPosition[t_i],t_i+1);
				}
			}
			this.m_fTouchfield.p_RenderImageOnPosition(this.m_fMapPosition[t_i],t_trikotImg,0,0,0.0f);
			if(this.m_fStatusEnabled){
				if(this.m_fPlayerStatus[t_i]==1){
					this.m_fTouchfield.p_RenderImageOnPosition(this.m_fMapPosition[t_i],c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("trikot_injury"),0,0,0.0f);
				}else{
					if(this.m_fPlayerStatus[t_i]==2){
						this.m_fTouchfield.p_RenderImageOnPosition(this.m_fMapPosition[t_i],c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("trikot_yellow"),0,0,0.0f);
					}else{
						if(this.m_fPlayerStatus[t_i]==3){
							this.m_fTouchfield.p_RenderImageOnPosition(this.m_fMapPosition[t_i],c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("trikot_red"),0,0,0.0f);
						}else{
							if(this.m_fPlayerStatus[t_i]==4){
								this.m_fTouchfield.p_RenderImageOnPosition(this.m_fMapPosition[t_i],c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("trikot_yellowred"),0,0,0.0f);
							}
						}
					}
				}
			}
			if(this.m_fPlayer[t_i]!=-1){
				// Type 1 draws the exhaustion image rotated -90 degrees, and only for players
				// whose m_plState is 0; ChangePlayerWhileGame sets 1 on players it takes off.
				if(this.m_fShowEnergyType==1){
					c_TTeamPlayer t_player=bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(this.m_fPlayer[t_i]);
					if(t_player.m_plState==0){
						this.m_fTouchfield.p_RenderImageOnPosition(this.m_fMapPosition[t_i],c_TTeamPlayer.m_GetExhaustionImage(t_player.p_GetExhaustion()),-16,16,-90.0f);
					}
				}else{
					if(this.m_fShowEnergyType==2){
						this.m_fTouchfield.p_RenderImageOnPosition(this.m_fMapPosition[t_i],c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("p_mini_off"),-32,15,0.0f);
						// Type 2 draws the empty bar, then the full bar image cropped to a width
						// out of 64 taken from the match simulator for this player.
						int t_barWidth=c_TMatchSimulator.m_Match.p_GetFreshProgressWidth(this.m_fPlayer[t_i],64);
						this.m_fTouchfield.p_RenderImageWithRect(this.m_fMapPosition[t_i],c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("p_mini_on"),-32,15,t_barWidth,8);
					}
				}
			}
		}
		if(this.m_fTouchfield.m_selected!=-1){
			this.m_fTouchfield.p_RenderSelected(c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("touched_field"));
		}
		return 0;
	}
	/**
	 * Adds every filled, playable starter to the analysis with its strength at its cell, talent,
	 * side band and role, and updates the per-role and per-zone totals. The zone index is 0 for
	 * the keeper, else 1 + (role-1)*3 + (band-1), so it runs 1–9. Example: cell 10 is role 3,
	 * column 3, so band 2 and zone 1 + 6 + 1 = 8.
	 */
	public final void p_OnAnalyseTeam(c_TTeamAnalysis t_analysis){
		int[] t_fieldData=bb_std_lang.emptyIntArray;
		for(int t_i=0;t_i<=10;t_i=t_i+1){
			c_TTeamPlayer t_player=bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(this.m_fPlayer[t_i]);
			if(this.m_fPlayer[t_i]==-1 || !this.p_CanPlayerPlay(t_i) || t_player==null){
			}else{
				t_fieldData=this.p_ConvertFieldCoordToData(this.m_fMapPosition[t_i]);
				int t_x=t_fieldData[1];
				// Uses the same bands as ConvertFieldXToFoot.
				int t_footNr=1;
				if(t_x<=1){
					t_footNr=1;
				}else{
					if(t_x<=4){
						t_footNr=2;
					}else{
						t_footNr=3;
					}
				}
				int t_y=t_fieldData[0];
				int t_posID=0;
				if(t_y==0){
					t_posID=0;
				}else{
					t_y=t_y-1;
					t_posID=1+t_y*3+(t_footNr-1);
				}
				// The count is raised first, so each new entry is written at index count-1.
				t_analysis.m_aTeamPlayerCount+=1;
				t_analysis.m_aTeamPlayer[t_analysis.m_aTeamPlayerCount-1]=this.m_fPlayer[t_i];
				t_analysis.m_aTeamPlayerStrength[t_analysis.m_aTeamPlayerCount-1]=t_player.p_GetStrength(t_fieldData[0],t_fieldData[1]);
				t_analysis.m_aTeamPlayerTalent[t_analysis.m_aTeamPlayerCount-1]=t_player.m_plTalent;
				t_analysis.m_aTeamPlayerSide[t_analysis.m_aTeamPlayerCount-1]=this.p_ConvertFieldXToFoot(t_fieldData[1]);
				t_analysis.m_aTeamPlayerPos[t_analysis.m_aTeamPlayerCount-1]=t_fieldData[0];
				t_analysis.m_aTeamFormation[t_fieldData[0]]+=1;
				t_analysis.m_aPosPlayer[t_posID]+=1;
				t_analysis.m_aPosStrength[t_posID]+=t_analysis.m_aTeamPlayerStrength[t_analysis.m_aTeamPlayerCount-1];
				t_analysis.m_aTeamTotalStrength+=t_analysis.m_aTeamPlayerStrength[t_analysis.m_aTeamPlayerCount-1];
			}
		}
	}
	/**
	 * Empties one slot by index and clears that player's stored slot; always returns true.
	 */
	public final boolean p_RemovePlayerFromArray(int t_id){
		bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(this.m_fPlayer[t_id]).p_ClearOnPosition();
		this.m_fPlayer[t_id]=-1;
		if(this.m_fStatusEnabled){
			this.m_fPlayerStatus[t_id]=0;
		}
		return true;
	}
	/**
	 * Empties every slot holding the player ID, duplicates included, and returns whether any slot
	 * held it.
	 */
	public final boolean p_RemovePlayer(int t_playerID){
		c_TTeamPlayer t_p=bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(t_playerID);
		boolean t_foundPlayer=false;
		for(int t_i=0;t_i<=15;t_i=t_i+1){
			if(this.m_fPlayer[t_i]==t_playerID){
				t_p.p_ClearOnPosition();
				this.m_fPlayer[t_i]=-1;
				if(this.m_fStatusEnabled){
					this.m_fPlayerStatus[t_i]=0;
				}
				t_foundPlayer=true;
			}
		}
		return t_foundPlayer;
	}
	// Removes players whose stored slot no longer matches their slot here (99 marks a substitute).
	public final void p_OnCheckAndClearFormation(){
		// RemovePlayer empties every slot holding that ID, not only slot t_i.
		for(int t_i=0;t_i<=15;t_i=t_i+1){
			c_TTeamPlayer t_p=bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(this.m_fPlayer[t_i]);
			if(t_p!=null){
				if(t_i<=10){
					if(t_p.m_plTeamFormation!=t_i){
						this.p_RemovePlayer(t_p.m_plID);
					}
				}else{
					if(t_p.m_plTeamFormation!=99){
						this.p_RemovePlayer(t_p.m_plID);
					}
				}
			}
		}
	}
	/**
	 * Applies a 20-entry result of GetFormationBestFor, taking the type from [18] and the starters
	 * from [0..10]; arrays of any other length are ignored. It first clears every roster player's
	 * stored slot and empties all sixteen slots, so reserves must be refilled afterwards, for
	 * example by SetTeamStandbyUp. Cells are only rewritten for slots that receive a player.
	 */
	public final void p_SetTeamFormationUp(int[] t_formationData){
		if(bb_std_lang.length(t_formationData)==20){
			this.m_fType=t_formationData[18];
			c_TTeam t_team=bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(this.m_fTeamID);
			int[] t_pos=c_TFormation.m_GetFormationAsArray(t_formationData[18],"");
			for(int t_i=0;t_i<=t_team.m_tPlayerSum-1;t_i=t_i+1){
				bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(t_team.m_tPlayer[t_i]).p_ClearOnPosition();
			}
			for(int t_i2=0;t_i2<=15;t_i2=t_i2+1){
				this.m_fPlayer[t_i2]=-1;
				if(this.m_fStatusEnabled){
					this.m_fPlayerStatus[t_i2]=0;
				}
			}
			for(int t_i3=0;t_i3<=10;t_i3=t_i3+1){
				int t_playerID=t_formationData[t_i3];
				if(t_playerID!=-1){
					this.m_fPlayer[t_i3]=t_playerID;
					this.m_fMapPosition[t_i3]=t_pos[t_i3];
					if(t_formationData[t_i3]!=-1){
						bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(t_formationData[t_i3]).p_SetOnPosition(t_i3);
					}
					if(this.m_fStatusEnabled){
						this.m_fPlayerStatus[t_i3]=0;
					}
				}
			}
		}
	}
	public final void p_SetTeamStandbyUp(){
		int[] t_plPos=new int[]{0, 0, 0, 0};
		int t_playersOnAnyPos=0;
		int t_id=0;
		// Fills reserve slots 11–15 with roster players who are not yet placed (m_plTeamFormation
		// -1) and can play, walking the list from GetPlayerListByStrength from its last entry to
		// its first. The first pass takes at most one player per role, so it fills at most four
		// slots, and queues the rest. The second pass tops up to five from the queue in order.
		// Example: candidates covering three roles give three slots from the first pass, then two
		// from the queue.
		c_TTeamPlayer[] t_ids=bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(this.m_fTeamID).p_GetPlayerListByStrength();
		if(bb_std_lang.length(t_ids)<=0){
			return;
		}
		int[] t_replacePlayerIDArray=new int[bb_std_lang.length(t_ids)];
		int t_replacePlayerIDArrayID=0;
		for(t_id=bb_std_lang.length(t_ids)-1;t_id>=0;t_id=t_id+-1){
			c_TTeamPlayer t_player=t_ids[t_id];
			if(t_player.m_plTeamFormation!=-1 || !t_player.p_CanPlay()){
			}else{
				// t_plPos counts picks per role and is indexed by m_plPosition, so roles must be
				// 0–3.
				if(t_plPos[t_player.m_plPosition]>0){
					t_replacePlayerIDArray[t_replacePlayerIDArrayID]=t_id;
					t_replacePlayerIDArrayID+=1;
				}else{
					t_plPos[t_player.m_plPosition]+=1;
					t_player.p_SetOnStandby();
					this.m_fPlayer[11+t_playersOnAnyPos]=t_player.m_plID;
					t_playersOnAnyPos+=1;
					if(t_playersOnAnyPos>=5){
						break;
					}
				}
			}
		}
		if(t_playersOnAnyPos<5){
			int t_diff=5-t_playersOnAnyPos;
			int t_j=1;
			while(t_j<=t_diff){
				if(t_j>t_replacePlayerIDArrayID){
					break;
				}
				c_TTeamPlayer t_player2=t_ids[t_replacePlayerIDArray[t_j-1]];
				t_player2.p_SetOnStandby();
				this.m_fPlayer[11+t_playersOnAnyPos]=t_player2.m_plID;
				t_playersOnAnyPos+=1;
				t_j=t_j+1;
			}
		}
	}
	/**
	 * A value of -1 tries all four presets through GetFormationBest, and any other value uses only
	 * that preset. Starters go first because SetTeamFormationUp empties the reserve slots.
	 */
	public final void p_SetTeamBestFormation(boolean t_withStandby,int t_iForm){
		if(t_iForm!=-1){
			this.p_SetTeamFormationUp(this.p_GetFormationBestFor(t_iForm));
		}else{
			this.p_SetTeamFormationUp(this.p_GetFormationBest());
		}
		if(t_withStandby){
			this.p_SetTeamStandbyUp();
		}
	}
	/**
	 * Prints one line per filled slot with the player's name, m_plTeamFormation and m_plStatGames,
	 * and flags injured or blocked players. Empty slots and IDs with no player are skipped.
	 */
	public final void p_DebugFormation(){
		for(int t_i=0;t_i<=15;t_i=t_i+1){
			if(this.m_fPlayer[t_i]==-1){
			}else{
				c_TTeamPlayer t_p=bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(this.m_fPlayer[t_i]);
				if(t_p==null){
				}else{
					String t_extra="";
					if(t_p.p_IsInjured()){
						t_extra+=" | VERLETZT";
					}
					if(t_p.p_IsBlocked()){
						t_extra+=" | GEBLOCKT";
					}
					bb_std_lang.print("["+String.valueOf(t_i)+"] = "+t_p.p_GetFullName()+" plTeamFormation="+String.valueOf(t_p.m_plTeamFormation)+" ; plInTeamFormation="+String.valueOf(t_p.m_plStatGames)+t_extra);
				}
			}
		}
	}
	/**
	 * Returns true only when all sixteen slots, reserves included, hold a known player who can
	 * play. The first gap or unfit player ends the check.
	 */
	public final boolean p_CheckSetAllPlayer(){
		for(int t_i=0;t_i<=15;t_i=t_i+1){
			if(this.m_fPlayer[t_i]==-1){
				return false;
			}
			c_TTeamPlayer t_p=bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(this.m_fPlayer[t_i]);
			if(t_p==null){
				return false;
			}
			if(!t_p.p_CanPlay()){
				return false;
			}
		}
		return true;
	}
	/**
	 * Counts the filled starter slots 0–10.
	 */
	public final int p_GetFormationPlayerSum(){
		int t_anz=0;
		for(int t_i=0;t_i<=10;t_i=t_i+1){
			if(this.m_fPlayer[t_i]!=-1){
				t_anz+=1;
			}
		}
		return t_anz;
	}
	/**
	 * Runs the full four-preset search on every call and returns its strength sum at [16].
	 */
	public final int p_GetFormationBestStrength(){
		int[] t_rData=this.p_GetFormationBest();
		return t_rData[16];
	}
	/**
	 * Sums the strength of each filled, playable starter at the role and column of its current
	 * cell.
	 */
	public final int p_GetTeamStrength(){
		int[] t_dataField=bb_std_lang.emptyIntArray;
		int t_strength=0;
		for(int t_i=0;t_i<=10;t_i=t_i+1){
			if(this.m_fPlayer[t_i]==-1 || !this.p_CanPlayerPlay(t_i)){
			}else{
				t_dataField=this.p_ConvertFieldCoordToData(this.m_fMapPosition[t_i]);
				t_strength=t_strength+bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(this.m_fPlayer[t_i]).p_GetStrength(t_dataField[0],t_dataField[1]);
			}
		}
		return t_strength;
	}
	/**
	 * Counts the filled reserve slots 11–15.
	 */
	public final int p_GetReservePlayerSum(){
		int t_anz=0;
		for(int t_i=11;t_i<=15;t_i=t_i+1){
			if(this.m_fPlayer[t_i]!=-1){
				t_anz+=1;
			}
		}
		return t_anz;
	}
	/**
	 * Returns [19] of the best layout, which sums the total strength of the players placed in the
	 * first, role-matched pass only.
	 */
	public final int p_GetFormationBestStrengthWithoutBonus(){
		int[] t_rData=this.p_GetFormationBest();
		return t_rData[19];
	}
	/**
	 * Counts the filled starter slots 0–10.
	 */
	public final int p_GetFormationPlayerCount(){
		int t_count=0;
		for(int t_i=0;t_i<=10;t_i=t_i+1){
			if(this.m_fPlayer[t_i]!=-1){
				t_count+=1;
			}
		}
		return t_count;
	}
	/**
	 * Counts the filled reserve slots 11–15.
	 */
	public final int p_GetSubstitutesPlayerCount(){
		int t_count=0;
		for(int t_i=11;t_i<=15;t_i=t_i+1){
			if(this.m_fPlayer[t_i]!=-1){
				t_count+=1;
			}
		}
		return t_count;
	}
	/**
	 * Joins cells 0–10, each followed by the delimiter, then drops only the last character. With a
	 * one-character delimiter such as "X", the text can be passed back to SetFormation.
	 */
	public final String p_GetFormationString(String t_delimiter){
		String t_str="";
		for(int t_i=0;t_i<=10;t_i=t_i+1){
			t_str+=String.valueOf(this.m_fMapPosition[t_i])+t_delimiter;
		}
		return bb_std_lang.slice(t_str,0,t_str.length()-1);
	}
	/**
	 * Item values are the preset type (1, 4, 2, 3 in menu order), 5–7 for saved layouts whose
	 * engine variables team_form1–3 hold text, -1 to cancel, and -50 to save when t_useSave is
	 * set.
	 */
	static public c_TDropDown m_GetFormationDropdown(boolean t_useSave){
		c_TDropDown t_dropdown=(new c_TDropDown()).m_TDropDown_new(2,bb_gamefunction.g_fnGetWord("str_team_formation",""),420,"sym_tactic",true,false,-1);
		t_dropdown.p_Add41(bb_gamefunction.g_fnGetWord("str_cancel",""),"sym_decline",-1,false);
		t_dropdown.p_Add41(bb_gamefunction.g_fnGetWord("str_formation_433",""),"sym_form433",1,false);
		t_dropdown.p_Add41(bb_gamefunction.g_fnGetWord("str_formation_442",""),"sym_form442",4,false);
		t_dropdown.p_Add41(bb_gamefunction.g_fnGetWord("str_formation_343",""),"sym_form343",2,false);
		t_dropdown.p_Add41(bb_gamefunction.g_fnGetWord("str_formation_352",""),"sym_form352",3,false);
		if(c_myEngine.m_EngineVar.p_GetStringVar("team_form1","").compareTo("")!=0){
			t_dropdown.p_Add41("FORMATION 1","sym_option",5,false);
		}
		if(c_myEngine.m_EngineVar.p_GetStringVar("team_form2","").compareTo("")!=0){
			t_dropdown.p_Add41("FORMATION 2","sym_option",6,false);
		}
		if(c_myEngine.m_EngineVar.p_GetStringVar("team_form3","").compareTo("")!=0){
			t_dropdown.p_Add41("FORMATION 3","sym_option",7,false);
		}
		if(t_useSave){
			t_dropdown.p_Add41(bb_gamefunction.g_fnGetWord("str_save",""),"sym_save",-50,false);
		}
		return t_dropdown;
	}
	/**
	 * Always lists three save slots with values -40, -41 and -42. Each label depends on whether
	 * team_form1–3 already holds text.
	 */
	static public c_TDropDown m_GetFormationSaveDropdown(){
		c_TDropDown t_d=(new c_TDropDown()).m_TDropDown_new(2,bb_gamefunction.g_fnGetWord("str_save",""),420,"sym_tactic",true,false,-1);
		t_d.p_Add41(bb_gamefunction.g_fnGetWord("str_cancel",""),"sym_decline",-1,false);
		if(c_myEngine.m_EngineVar.p_GetStringVar("team_form1","").compareTo("")!=0){
			t_d.p_Add41("FORMATION 1","sym_save",-40,false);
		}else{
			t_d.p_Add41("FORMATION 1 (LEER)","sym_save",-40,false);
		}
		if(c_myEngine.m_EngineVar.p_GetStringVar("team_form2","").compareTo("")!=0){
			t_d.p_Add41("FORMATION 2","sym_save",-41,false);
		}else{
			t_d.p_Add41("FORMATION 2 (LEER)","sym_save",-41,false);
		}
		if(c_myEngine.m_EngineVar.p_GetStringVar("team_form3","").compareTo("")!=0){
			t_d.p_Add41("FORMATION 3","sym_save",-42,false);
		}else{
			t_d.p_Add41("FORMATION 3 (LEER)","sym_save",-42,false);
		}
		return t_d;
	}
	/**
	 * Returns false for an empty slot, otherwise the player's own CanPlay result.
	 */
	public final boolean p_CanPlayerPlay(int t_id){
		if(this.m_fPlayer[t_id]==-1){
			return false;
		}
		if(bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(this.m_fPlayer[t_id]).p_CanPlay()){
			return true;
		}
		return false;
	}
	/**
	 * Returns true when a filled starter slot shows cell 52. With t_checkPos, the player there
	 * must also have role 0.
	 */
	public final boolean p_HasGoalKeeper(boolean t_checkPos){
		for(int t_i=0;t_i<=10;t_i=t_i+1){
			if(this.m_fPlayer[t_i]!=-1 && this.m_fMapPosition[t_i]==52 && (!t_checkPos || bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(this.m_fPlayer[t_i]).p_GetPosition()==0)){
				return true;
			}
		}
		return false;
	}
	/**
	 * t_col selects the variant for a filled slot (true) or an empty one (false).
	 */
	static public c_Image m_GetFormationKeeperTrikot(boolean t_col){
		c_Image t_img=null;
		if(!t_col){
			t_img=c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("trikot_goal2");
		}else{
			t_img=c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("trikot_goal");
		}
		return t_img;
	}
	/**
	 * Picks the shirt by the cell's row band (rows 0–1, 2–4, or 5 and beyond) and appends the
	 * shirt number unless it is -1. Example: cell 10 (row 1) with number 10 gives the key
	 * "trikot_playc10". The caller handles the keeper cell.
	 */
	static public c_Image m_GetFormationTrikot(int t_arrayID,int t_shirtNr){
		c_Image t_g=null;
		int t_posY=0;
		t_posY=t_arrayID/7;
		if(t_posY<=1){
			if(t_shirtNr==-1){
				t_g=c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("trikot_playc");
			}else{
				t_g=c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("trikot_playc"+String.valueOf(t_shirtNr));
			}
		}else{
			if(t_posY<=4){
				if(t_shirtNr==-1){
					t_g=c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("trikot_playb");
				}else{
					t_g=c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("trikot_playb"+String.valueOf(t_shirtNr));
				}
			}else{
				if(t_shirtNr==-1){
					t_g=c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("trikot_play");
				}else{
					t_g=c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("trikot_play"+String.valueOf(t_shirtNr));
				}
			}
		}
		return t_g;
	}
	/**
	 * Returns the slot (0–15) holding the player ID, or -1; an ID of -1 is never searched for.
	 */
	public final int p_GetArrayIDwithPlayerID(int t_aID){
		if(t_aID==-1){
			return -1;
		}
		for(int t_i=0;t_i<=15;t_i=t_i+1){
			if(this.m_fPlayer[t_i]==t_aID){
				return t_i;
			}
		}
		return -1;
	}
	/**
	 * Converts the selected cell to a starter slot, then returns the player ID held in that slot.
	 */
	public final int p_GetTouchedPlayerID(){
		if(this.m_fTouchfield==null){
			return -1;
		}
		if(this.m_fTouchfield.m_selected==-1){
			return -1;
		}
		int t_id=this.p_GetArrayID(this.m_fTouchfield.m_selected);
		return this.m_fPlayer[t_id];
	}
	/**
	 * Places a player in the earliest empty starter slot whose cell role equals the player's role,
	 * or failing that in the earliest empty starter slot of any role. If a keeper lands off cell
	 * 52 and no role-0 player stands on 52, SearchPositionAndChangeWith moves the keeper into slot
	 * 0. Returns false only when slots 0–10 are all filled.
	 */
	public final boolean p_SetPlayerToFormation(int t_playerID){
		c_TTeamPlayer t_p=bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(t_playerID);
		int t_fieldSetID=-99;
		int[] t_alternativeFieldSetID=bb_std_lang.emptyIntArray;
		for(int t_i=0;t_i<=10;t_i=t_i+1){
			if(this.m_fPlayer[t_i]==-1){
				int t_pos=this.p_ConvertFieldCoordToPosition(this.m_fMapPosition[t_i]);
				if(t_pos==t_p.p_GetPosition()){
					t_fieldSetID=t_i;
					break;
				}else{
					// Collects empty slots of other roles; only the first one is used as the
					// fallback.
					t_alternativeFieldSetID=(int[])bb_std_lang.resize(t_alternativeFieldSetID,bb_std_lang.length(t_alternativeFieldSetID)+1,int.class);
					t_alternativeFieldSetID[bb_std_lang.length(t_alternativeFieldSetID)-1]=t_i;
				}
			}
		}
		if(t_fieldSetID!=-99){
			t_p.p_SetOnPosition(t_fieldSetID);
			this.m_fPlayer[t_fieldSetID]=t_p.m_plID;
		}else{
			if(bb_std_lang.length(t_alternativeFieldSetID)>0){
				t_p.p_SetOnPosition(t_alternativeFieldSetID[0]);
				this.m_fPlayer[t_alternativeFieldSetID[0]]=t_p.m_plID;
				if(t_p.p_GetPosition()==0 && !this.p_HasGoalKeeper(true)){
					this.p_SearchPositionAndChangeWith(52,t_alternativeFieldSetID[0]);
				}
				return true;
			}else{
				return false;
			}
		}
		return true;
	}
	/**
	 * Puts the player in the first empty reserve slot 11–15 and marks the player on standby;
	 * returns false when all five are filled.
	 */
	public final boolean p_SetPlayerToSubstitute(int t_playerID){
		c_TTeamPlayer t_p=bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(t_playerID);
		for(int t_i=11;t_i<=15;t_i=t_i+1){
			if(this.m_fPlayer[t_i]==-1){
				t_p.p_SetOnStandby();
				this.m_fPlayer[t_i]=t_p.m_plID;
				return true;
			}
		}
		return false;
	}
	/**
	 * Engagement levels 0–6 map to -1, -1, 0, 1, 1, 2, 2; any other value gives 1.
	 */
	static public float m_GetEngagementBonusValue(int t_engagement){
		if(t_engagement==0){
			return -1.0f;
		}else{
			if(t_engagement==1){
				return -1.0f;
			}else{
				if(t_engagement==2){
					return 0.0f;
				}else{
					if(t_engagement==3){
						return 1.0f;
					}else{
						if(t_engagement==4){
							return 1.0f;
						}else{
							if(t_engagement==5){
								return 2.0f;
							}else{
								if(t_engagement==6){
									return 2.0f;
								}else{
									return 1.0f;
								}
							}
						}
					}
				}
			}
		}
	}
	/**
	 * Gives the image key for levels 0–6; unknown levels use level 2's image.
	 */
	static public String m_GetEngagementImageString(int t_engagement){
		if(t_engagement==0){
			return "sym_engagement_0";
		}else{
			if(t_engagement==1){
				return "sym_engagement_1";
			}else{
				if(t_engagement==2){
					return "sym_engagement_2";
				}else{
					if(t_engagement==3){
						return "sym_engagement_3";
					}else{
						if(t_engagement==4){
							return "sym_engagement_4";
						}else{
							if(t_engagement==5){
								return "sym_engagement_5";
							}else{
								if(t_engagement==6){
									return "sym_engagement_6";
								}else{
									return "sym_engagement_2";
								}
							}
						}
					}
				}
			}
		}
	}
	/**
	 * Gives the text for tactics 0–6; any other value gives the normal tactic's text.
	 */
	static public String m_GetTacticString(int t_t){
		if(t_t==0){
			return bb_gamefunction.g_fnGetWord("str_tactic_normal","");
		}else{
			if(t_t==1){
				return bb_gamefunction.g_fnGetWord("str_tactic_offensive","");
			}else{
				if(t_t==2){
					return bb_gamefunction.g_fnGetWord("str_tactic_defense","");
				}else{
					if(t_t==3){
						return bb_gamefunction.g_fnGetWord("str_tactic_possession","");
					}else{
						if(t_t==4){
							return bb_gamefunction.g_fnGetWord("str_tactic_breakopportunity","");
						}else{
							if(t_t==5){
								return bb_gamefunction.g_fnGetWord("str_tactic_longball","");
							}else{
								if(t_t==6){
									return bb_gamefunction.g_fnGetWord("str_tactic_wing","");
								}else{
									return bb_gamefunction.g_fnGetWord("str_tactic_normal","");
								}
							}
						}
					}
				}
			}
		}
	}
	/**
	 * Adds each filled slot whose status is 0 (every filled slot when status is off) to the report
	 * with the player's role, passing 0 for starters and -1 for reserves.
	 */
	public final void p_OnInitPlayerPerformance(c_TGameReport t_gamereport){
		for(int t_i=0;t_i<=15;t_i=t_i+1){
			if(!this.m_fStatusEnabled || this.m_fPlayerStatus[t_i]==0){
				if(this.m_fPlayer[t_i]!=-1){
					if(t_i<=10){
						t_gamereport.p_AddPlayer4(this.m_fPlayer[t_i],bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(this.m_fPlayer[t_i]).m_plPosition,0);
					}else{
						t_gamereport.p_AddPlayer4(this.m_fPlayer[t_i],bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(this.m_fPlayer[t_i]).m_plPosition,-1);
					}
				}
			}
		}
	}
	/**
	 * Focus 1–3 give left, middle and right; every other value, 0 included, gives the all-round
	 * text.
	 */
	static public String m_GetFocusString(int t_t){
		if(t_t==1){
			return bb_gamefunction.g_fnGetWord("str_focus_left","");
		}else{
			if(t_t==2){
				return bb_gamefunction.g_fnGetWord("str_focus_middle","");
			}else{
				if(t_t==3){
					return bb_gamefunction.g_fnGetWord("str_focus_right","");
				}else{
					return bb_gamefunction.g_fnGetWord("str_focus_all","");
				}
			}
		}
	}
	/**
	 * Copies the first t_max player IDs; t_max must not exceed the sixteen slots.
	 */
	public final int[] p_GetPlayerAsArray(int t_max){
		int[] t_rData=new int[t_max];
		for(int t_i=0;t_i<=t_max-1;t_i=t_i+1){
			t_rData[t_i]=this.m_fPlayer[t_i];
		}
		return t_rData;
	}
	/**
	 * Copies the first t_max cells, with the same sixteen-slot limit.
	 */
	public final int[] p_GetPlayerPosAsArray(int t_max){
		int[] t_rData=new int[t_max];
		for(int t_i=0;t_i<=t_max-1;t_i=t_i+1){
			t_rData[t_i]=this.m_fMapPosition[t_i];
		}
		return t_rData;
	}
	/**
	 * Writes status for starter slots only; the array only has entries after EnablePlayerStatus.
	 */
	public final void p_SetPlayerStatus(int t_id,int t_status){
		if(t_id>=0 && t_id<=10){
			this.m_fPlayerStatus[t_id]=t_status;
		}
	}
	/**
	 * Makes an in-match substitution, where t_id is the starter slot and t_id2 the reserve slot.
	 * Returns 0 for a -1 argument, -1 when the incoming player already has state 1, -2 when the
	 * outgoing player is blocked, and 1 after the swap. The outgoing player is stored with slot 99
	 * and state 1, so the state check keeps that player from coming back on.
	 */
	public final int p_ChangePlayerWhileGame(int t_id,int t_id2){
		if(t_id==-1 || t_id2==-1){
			return 0;
		}
		c_TTeamPlayer t_playerA=bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(this.m_fPlayer[t_id2]);
		c_TTeamPlayer t_playerB=bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(this.m_fPlayer[t_id]);
		if(t_playerA.m_plState==1){
			return -1;
		}
		if(t_playerB.p_IsBlocked()){
			return -2;
		}
		int t_playerIDB=this.m_fPlayer[t_id];
		t_playerB.p_SetOnPosition(99);
		t_playerB.m_plState=1;
		t_playerA.p_SetOnPosition(t_id);
		t_playerA.m_plStatGames+=1;
		this.m_fPlayer[t_id]=this.m_fPlayer[t_id2];
		this.m_fPlayer[t_id2]=t_playerIDB;
		if(this.m_fStatusEnabled){
			this.m_fPlayerStatus[t_id]=0;
		}
		return 1;
	}
	/**
	 * Replaces the first injured starter that has an eligible reserve, then returns, so one call
	 * makes at most one change. Reserves with state 1 are skipped, and the rest are scored by role
	 * fit. A keeper scores 100 for a keeper and 10 for outfield players. An outfield player scores
	 * 100 for the same role, 90 one role apart, 80 two apart and 70 for a keeper. Example: for an
	 * injured role-1 player, reserves of roles 3 and 2 score 80 and 90, so the role-2 reserve
	 * comes on.
	 */
	public final void p_OnAutoChange(){
		c_TTeamPlayer t_pl=null;
		int t_score=0;
		for(int t_i=0;t_i<=10;t_i=t_i+1){
			if(this.m_fPlayer[t_i]==-1){
			}else{
				t_pl=bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(this.m_fPlayer[t_i]);
				if(!t_pl.p_IsInjured()){
				}else{
					int t_bestID=-1;
					int t_bestScore=-1;
					for(int t_j=0;t_j<=4;t_j=t_j+1){
						if(this.m_fPlayer[11+t_j]==-1){
						}else{
							c_TTeamPlayer t_aplayer2=bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(this.m_fPlayer[11+t_j]);
							if(t_aplayer2==null){
							}else{
								if(t_aplayer2.m_plState==1){
								}else{
									if(t_pl.m_plPosition==0){
										if(t_aplayer2.m_plPosition==0){
											t_score=100;
										}else{
											if(t_aplayer2.m_plPosition==1){
												t_score=10;
											}else{
												if(t_aplayer2.m_plPosition==2){
													t_score=10;
												}else{
													if(t_aplayer2.m_plPosition==3){
														t_score=10;
													}
												}
											}
										}
									}else{
										if(t_pl.m_plPosition==1){
											if(t_aplayer2.m_plPosition==0){
												t_score=70;
											}else{
												if(t_aplayer2.m_plPosition==1){
													t_score=100;
												}else{
													if(t_aplayer2.m_plPosition==2){
														t_score=90;
													}else{
														if(t_aplayer2.m_plPosition==3){
															t_score=80;
														}
													}
												}
											}
										}else{
											if(t_pl.m_plPosition==2){
												if(t_aplayer2.m_plPosition==0){
													t_score=70;
												}else{
													if(t_aplayer2.m_plPosition==1){
														t_score=90;
													}else{
														if(t_aplayer2.m_plPosition==2){
															t_score=100;
														}else{
															if(t_aplayer2.m_plPosition==3){
																t_score=90;
															}
														}
													}
												}
											}else{
												if(t_pl.m_plPosition==3){
													if(t_aplayer2.m_plPosition==0){
														t_score=70;
													}else{
														if(t_aplayer2.m_plPosition==1){
															t_score=80;
														}else{
															if(t_aplayer2.m_plPosition==2){
																t_score=90;
															}else{
																if(t_aplayer2.m_plPosition==3){
																	t_score=100;
																}
															}
														}
													}
												}
											}
										}
									}
									if(t_score>t_bestScore){
										t_bestScore=t_score;
										t_bestID=11+t_j;
										// A score of 100 cannot be beaten, so the reserve search
										// stops there.
										if(t_score>=100){
											break;
										}
									}
								}
							}
						}
					}
					if(t_bestID!=-1){
						bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(this.m_fPlayer[t_bestID]);
						this.p_ChangePlayerWhileGame(t_i,t_bestID);
						return;
					}
				}
			}
		}
	}
	/**
	 * Restores the team settings and all sixteen slots from the given arrays, resetting each
	 * listed player's state to 0. Slot, cell and the player's stored slot are rewritten only when
	 * the player or the cell differs. A -1 entry empties the slot and sets its cell to -1. An ID
	 * with no player record is skipped and leaves its slot as it was; continue also skips that
	 * slot's status reset.
	 */
	public final void p_ResetFormation(int t_engagement,int t_tactic,int t_focus,int[] t_player,int[] t_formationData){
		this.m_fTeamEngagement=t_engagement;
		this.m_fTeamTactic=t_tactic;
		this.m_fTeamFocus=t_focus;
		for(int t_i=0;t_i<=15;t_i=t_i+1){
			if(t_player[t_i]!=-1){
				c_TTeamPlayer t_p=bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(t_player[t_i]);
				if(t_p==null){
					continue;
				}else{
					t_p.m_plState=0;
					if(this.m_fPlayer[t_i]!=t_player[t_i] || this.m_fPlayer[t_i]==t_player[t_i] && this.m_fMapPosition[t_i]!=t_formationData[t_i]){
						this.m_fPlayer[t_i]=t_player[t_i];
						this.m_fMapPosition[t_i]=t_formationData[t_i];
						if(t_i>=11){
							t_p.p_SetOnStandby();
						}else{
							t_p.p_SetOnPosition(t_i);
						}
					}
				}
			}else{
				this.m_fPlayer[t_i]=-1;
				this.m_fMapPosition[t_i]=-1;
			}
			if(this.m_fStatusEnabled){
				this.m_fPlayerStatus[t_i]=0;
			}
		}
	}
	/**
	 * Level n uses word key n+1 (level 0 uses str_engagement_1); unknown levels use level 2's key.
	 */
	static public String m_GetEngagementString(int t_engagement){
		if(t_engagement==0){
			return bb_gamefunction.g_fnGetWord("str_engagement_1","");
		}else{
			if(t_engagement==1){
				return bb_gamefunction.g_fnGetWord("str_engagement_2","");
			}else{
				if(t_engagement==2){
					return bb_gamefunction.g_fnGetWord("str_engagement_3","");
				}else{
					if(t_engagement==3){
						return bb_gamefunction.g_fnGetWord("str_engagement_4","");
					}else{
						if(t_engagement==4){
							return bb_gamefunction.g_fnGetWord("str_engagement_5","");
						}else{
							if(t_engagement==5){
								return bb_gamefunction.g_fnGetWord("str_engagement_6","");
							}else{
								if(t_engagement==6){
									return bb_gamefunction.g_fnGetWord("str_engagement_7","");
								}else{
									return bb_gamefunction.g_fnGetWord("str_engagement_3","");
								}
							}
						}
					}
				}
			}
		}
	}
	/**
	 * Item values are level+1 (1–7), with -1 for cancel, and levels 5 and 6 appear only when
	 * t_unlocked is set. The header shows the current level's image and selection.
	 */
	static public c_TDropDown m_GetEngagementDropdown(c_TFormation t_pattern,boolean t_unlocked){
		int t_selected=t_pattern.m_fTeamEngagement;
		c_TDropDown t_dropdown=(new c_TDropDown()).m_TDropDown_new(1,bb_gamefunction.g_fnGetWord("str_engagement",""),420,c_TFormation.m_GetEngagementImageString(t_pattern.m_fTeamEngagement),true,true,t_selected);
		t_dropdown.p_Add41(bb_gamefunction.g_fnGetWord("str_engagement_1",""),c_TFormation.m_GetEngagementImageString(0),1,false);
		t_dropdown.p_Add41(bb_gamefunction.g_fnGetWord("str_engagement_2",""),c_TFormation.m_GetEngagementImageString(1),2,false);
		t_dropdown.p_Add41(bb_gamefunction.g_fnGetWord("str_engagement_3",""),c_TFormation.m_GetEngagementImageString(2),3,false);
		t_dropdown.p_Add41(bb_gamefunction.g_fnGetWord("str_engagement_4",""),c_TFormation.m_GetEngagementImageString(3),4,false);
		t_dropdown.p_Add41(bb_gamefunction.g_fnGetWord("str_engagement_5",""),c_TFormation.m_GetEngagementImageString(4),5,false);
		if(t_unlocked){
			t_dropdown.p_Add41(bb_gamefunction.g_fnGetWord("str_engagement_6",""),c_TFormation.m_GetEngagementImageString(5),6,false);
		}
		if(t_unlocked){
			t_dropdown.p_Add41(bb_gamefunction.g_fnGetWord("str_engagement_7",""),c_TFormation.m_GetEngagementImageString(6),7,false);
		}
		t_dropdown.p_Add41(bb_gamefunction.g_fnGetWord("str_cancel",""),"sym_decline",-1,false);
		return t_dropdown;
	}
	/**
	 * Gives the image key per tactic; several tactics share a key, and unknown values use tactic
	 * 0's key.
	 */
	static public String m_GetTacticImageString(int t_tactic){
		if(t_tactic==0){
			return "sym_orientation_2";
		}else{
			if(t_tactic==1){
				return "sym_orientation_2";
			}else{
				if(t_tactic==2){
					return "sym_orientation_0";
				}else{
					if(t_tactic==3){
						return "symbol_ball";
					}else{
						if(t_tactic==4){
							return "img_platzhalter";
						}else{
							if(t_tactic==5){
								return "sym_longball";
							}else{
								if(t_tactic==6){
									return "img_platzhalter";
								}else{
									return "sym_orientation_2";
								}
							}
						}
					}
				}
			}
		}
	}
	/**
	 * Item values are tactic+1 (1–7) and -1 cancels; the current tactic is preselected.
	 */
	static public c_TDropDown m_GetTacticDropdown(c_TFormation t_pattern){
		int t_selected=t_pattern.m_fTeamTactic;
		c_TDropDown t_dropdown=(new c_TDropDown()).m_TDropDown_new(3,bb_gamefunction.g_fnGetWord("str_team_tactic",""),420,c_TFormation.m_GetTacticImageString(t_pattern.m_fTeamTactic),true,true,t_selected);
		t_dropdown.p_Add41(bb_gamefunction.g_fnGetWord("str_tactic_normal",""),c_TFormation.m_GetTacticImageString(0),1,false);
		t_dropdown.p_Add41(bb_gamefunction.g_fnGetWord("str_tactic_offensive",""),c_TFormation.m_GetTacticImageString(1),2,false);
		t_dropdown.p_Add41(bb_gamefunction.g_fnGetWord("str_tactic_defense",""),c_TFormation.m_GetTacticImageString(2),3,false);
		t_dropdown.p_Add41(bb_gamefunction.g_fnGetWord("str_tactic_possession",""),c_TFormation.m_GetTacticImageString(3),4,false);
		t_dropdown.p_Add41(bb_gamefunction.g_fnGetWord("str_tactic_breakopportunity",""),c_TFormation.m_GetTacticImageString(4),5,false);
		t_dropdown.p_Add41(bb_gamefunction.g_fnGetWord("str_tactic_longball",""),c_TFormation.m_GetTacticImageString(5),6,false);
		t_dropdown.p_Add41(bb_gamefunction.g_fnGetWord("str_tactic_wing",""),c_TFormation.m_GetTacticImageString(6),7,false);
		t_dropdown.p_Add41(bb_gamefunction.g_fnGetWord("str_cancel",""),"sym_decline",-1,false);
		return t_dropdown;
	}
	// Result layout: [0..10] player IDs per slot, [11..15] unused (-1), [16] strength sum,
	// [17] number of slots filled by position, [18] formation type, [19] total strength sum.
	public final int[] p_GetFormationBestFor(int t_iForm){
		int[] t_x=bb_std_lang.emptyIntArray;
		int[] t_positionStrengthA=new int[20];
		int[] t_bestPositionStrength=new int[15];
		int[] t_bestPlayerList=m_GetFormationAsArray(t_iForm,"");
		t_positionStrengthA[11]=-1;
		t_positionStrengthA[12]=-1;
		t_positionStrengthA[13]=-1;
		t_positionStrengthA[14]=-1;
		t_positionStrengthA[15]=-1;
		t_positionStrengthA[16]=0;
		t_positionStrengthA[17]=0;
		t_positionStrengthA[18]=t_iForm;
		t_positionStrengthA[19]=0;
		// An unknown type returns an empty array before any search.
		if(t_bestPlayerList.length==0){
			return new int[0];
		}
		// Pool of roster players. A pick is removed by overwriting it with the last pool entry and
		// shrinking t_listSum, so the pool order changes as picks are made.
		c_TTeamPlayer[] t_list=bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(this.m_fTeamID).p_GetPlayerList(-1,false,false);
		int t_listSum=bb_std_lang.length(t_list);
		int[] t_listA=bb_std_lang.emptyIntArray;
		// First pass: each cell takes the strongest remaining player whose own role equals the
		// cell's role. A strength of 0 never wins, since the best starts at 0.
		for(int t_i=0;t_i<=10;t_i=t_i+1){
			if(t_listSum==0){
				break;
			}
			t_x=this.p_ConvertFieldCoordToData(t_bestPlayerList[t_i]);
			int t_id=-1;
			int t_bestPlStrength=0;
			for(int t_j=0;t_j<=t_listSum-1;t_j=t_j+1){
				if(t_list[t_j].m_plPosition!=t_x[0]){
				}else{
					int t_plStrength=t_list[t_j].p_GetStrength(t_x[0],t_x[1]);
					if(t_plStrength>t_bestPlStrength){
						t_bestPlStrength=t_plStrength;
						t_id=t_j;
					}
				}
			}
			if(t_id!=-1){
				t_positionStrengthA[t_i]=t_list[t_id].m_plID;
				t_bestPositionStrength[t_i]=t_bestPlStrength;
				t_positionStrengthA[16]+=t_bestPlStrength;
				t_positionStrengthA[17]+=1;
				t_positionStrengthA[19]+=t_list[t_id].p_GetTotalStrength();
				t_listSum-=1;
				t_list[t_id]=t_list[t_listSum];
			}else{
				t_positionStrengthA[t_i]=-1;
			}
		}
		// Second pass, run only if fewer than eleven were placed: the same role-matched search for
		// slots still empty. It adds to [16] and [17] but not to [19].
		if(t_positionStrengthA[17]<11){
			for(int t_i2=0;t_i2<=10;t_i2=t_i2+1){
				if(t_listSum==0){
					break;
				}
				if(t_positionStrengthA[t_i2]!=-1){
				}else{
					t_x=this.p_ConvertFieldCoordToData(t_bestPlayerList[t_i2]);
					int t_id2=-1;
					int t_bestPlStrength2=0;
					for(int t_j2=0;t_j2<=t_listSum-1;t_j2=t_j2+1){
						if(t_list[t_j2].m_plPosition!=t_x[0]){
						}else{
							int t_plStrength2=t_list[t_j2].p_GetStrength(t_x[0],t_x[1]);
							if(t_plStrength2>t_bestPlStrength2){
								t_id2=t_j2;
								t_bestPlStrength2=t_plStrength2;
							}
						}
					}
					if(t_id2!=-1){
						t_positionStrengthA[t_i2]=t_list[t_id2].m_plID;
						t_bestPositionStrength[t_i2]=t_bestPlStrength2;
						t_positionStrengthA[16]+=t_bestPlStrength2;
						t_positionStrengthA[17]+=1;
						t_listSum=t_listSum-1;
						t_list[t_id2]=t_list[t_listSum];
					}
				}
			}
		}
		// Third pass: each slot may take a stronger player of a different role from the remaining
		// pool. [16] changes by the difference, [17] and [19] stay, and the displaced player does
		// not return to the pool. Example: a slot holding strength 40 and an off-role player with
		// 55 raise [16] by 15.
		for(int t_i3=0;t_i3<=10;t_i3=t_i3+1){
			if(t_listSum==0){
				break;
			}
			t_x=this.p_ConvertFieldCoordToData(t_bestPlayerList[t_i3]);
			int t_id3=-1;
			int t_bestPlStrength3=0;
			for(int t_j3=0;t_j3<=t_listSum-1;t_j3=t_j3+1){
				if(t_list[t_j3].m_plPosition==t_x[0]){
				}else{
					int t_plStrength3=t_list[t_j3].p_GetStrength(t_x[0],t_x[1]);
					if(t_plStrength3>t_bestPlStrength3){
						t_bestPlStrength3=t_plStrength3;
						t_id3=t_j3;
					}
				}
			}
			if(t_id3!=-1 && t_bestPlStrength3>t_bestPositionStrength[t_i3]){
				t_positionStrengthA[16]=t_positionStrengthA[16]+t_bestPlStrength3;
				t_positionStrengthA[16]=t_positionStrengthA[16]-t_bestPositionStrength[t_i3];
				t_positionStrengthA[t_i3]=t_list[t_id3].m_plID;
				t_bestPositionStrength[t_i3]=t_bestPlStrength3;
				t_listSum=t_listSum-1;
				t_list[t_id3]=t_list[t_listSum];
			}
		}
		return t_positionStrengthA;
	}
	/**
	 * Tries presets 1–4 and keeps the first one with the highest strength sum [16], so ties keep
	 * the earlier type. If none scores above 0, the zero-filled start array is returned, so [18]
	 * is 0.
	 */
	public final int[] p_GetFormationBest(){
		int[] t_bestFormation=new int[20];
		int[] t_rData=bb_std_lang.emptyIntArray;
		for(int t_i=1;t_i<=4;t_i=t_i+1){
			t_rData=this.p_GetFormationBestFor(t_i);
			if(t_rData[16]>t_bestFormation[16]){
				t_bestFormation=t_rData;
			}
		}
		return t_bestFormation;
	}
	/**
	 * Gives the image key for focus 1–3, and the all-round image for any other value.
	 */
	static public String m_GetFocusImageString(int t_focus){
		if(t_focus==1){
			return "sym_focus_left";
		}else{
			if(t_focus==2){
				return "sym_focus_middle";
			}else{
				if(t_focus==3){
					return "sym_focus_right";
				}else{
					return "sym_focus_all";
				}
			}
		}
	}
	/**
	 * Item values are focus+1 (1–4) and -1 cancels; the current focus is preselected.
	 */
	static public c_TDropDown m_GetFocusDropdown(c_TFormation t_pattern){
		int t_selected=t_pattern.m_fTeamFocus;
		c_TDropDown t_dropdown=(new c_TDropDown()).m_TDropDown_new(4,bb_gamefunction.g_fnGetWord("str_team_tactic",""),420,c_TFormation.m_GetFocusImageString(t_pattern.m_fTeamFocus),true,true,t_selected);
		t_dropdown.p_Add41(c_TFormation.m_GetFocusString(0),c_TFormation.m_GetFocusImageString(0),1,false);
		t_dropdown.p_Add41(c_TFormation.m_GetFocusString(1),c_TFormation.m_GetFocusImageString(1),2,false);
		t_dropdown.p_Add41(c_TFormation.m_GetFocusString(2),c_TFormation.m_GetFocusImageString(2),3,false);
		t_dropdown.p_Add41(c_TFormation.m_GetFocusString(3),c_TFormation.m_GetFocusImageString(3),4,false);
		t_dropdown.p_Add41(bb_gamefunction.g_fnGetWord("str_cancel",""),"sym_decline",-1,false);
		return t_dropdown;
	}
}
