/*
 * Animates a cup draw into a linked table, revealing teams whose order the sport event already
 * fixes. The constructor copies the event's team list as a pool of candidates and picks the mode
 * from the current round: 3 fills one row per pairing of the current match day, 2 fills group
 * blocks from the event's team order. Call LinkWithTable before OnStart. OnUpdate then cycles
 * candidates through the active cell every 40 ms and fixes the real team each second, removing it
 * from the pool. OnSkip writes every final cell at once.
 */
package com.valberen.footballpocketmanager;

class c_TCupDraw{
	c_TCupDraw() {
	}
	int m__Type = -1;
	int m__TeamListSum = 0;
	c_TSportEvent m__League = null;
	int m__TeamGroupSize = 0;
	/**
	 * Candidate pool; only the first TeamListSum entries are valid, and it shrinks as teams are
	 * fixed.
	 */
	int[] m__TeamList = bb_std_lang.emptyIntArray;
	c_TMatchDay m__MatchLink = null;
	int m__TeamGroups = 0;
	c_myTableStruct m__TableLink = null;
	int m__CurrentMatch = 0;
	int m__CurrentMatchPart = 0;
	int m__CurrentSitePos = 0;
	/**
	 * Index into TeamList of the candidate on show; kept below TeamListSum.
	 */
	int m__TeamPointer = 0;
	boolean m_AnimationRunning = false;
	int m_AnimationTimer = 0;
	int m_AnimationTeamTimer = 0;
	public final c_TCupDraw m_TCupDraw_new(int iEventNr){
		this.m__League = bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(iEventNr);
		// Only event type 2 is loaded; otherwise Type stays -1 and OnStart does nothing.
		if(this.m__League!=null && this.m__League.m_eventType==2){
			int[] t_teams = this.m__League.p_GetTeamList(false);
			this.m__TeamListSum = bb_std_lang.length(t_teams);
			this.m__TeamList = (int[])bb_std_lang.resize(this.m__TeamList,this.m__TeamListSum,int.class);
			
			for(int i = 0;i<=this.m__TeamListSum-1;i=i+1){
				this.m__TeamList[i] = t_teams[i];
			}
			this.m__Type = this.m__League.m_eventRound[this.m__League.m_eventCurrentRound].m_roundMode;
			this.m__League.m_eventRound[this.m__League.m_eventCurrentRound].m__STATE = 2;
			if(this.m__Type==2){
				this.m__MatchLink = null;
				this.m__TeamGroupSize = this.m__League.m_eventRound[this.m__League.m_eventCurrentRound].m_roundGroupSize;
				// Integer division: 16 teams in groups of 4 give 4 groups.
				this.m__TeamGroups = this.m__TeamListSum/this.m__TeamGroupSize;
			}else{
				this.m__MatchLink = this.m__League.p_GetCurrentMatchDay();
			}
		}
		return this;
	}
	public final c_TCupDraw m_TCupDraw_new2(){
		return this;
	}
	/**
	 * Example: [5,8,9] with 5 removed becomes [9,8] with a sum of 2.
	 */
	public final void p_DeleteTeamFromList(int iTeamID){
		if(this.m__TeamListSum>0){
			// remove by moving the last entry into the freed slot
			for(int i = 0;i<=this.m__TeamListSum-1;i=i+1){
				if(this.m__TeamList[i]==iTeamID){
					this.m__TeamListSum = this.m__TeamListSum-1;
					this.m__TeamList[i] = this.m__TeamList[this.m__TeamListSum];
				}
			}
			// Shrinking the pool can leave the pointer past its end, so it wraps to the first
			// candidate.
			if(this.m__TeamPointer>=this.m__TeamListSum){
				this.m__TeamPointer = 0;
			}
		}
	}
	/**
	 * A null image is ignored; an existing cell gets the new image, or else a 48x48 image cell is
	 * added.
	 */
	public final void p_EditImage(int iColumn,int iRow,c_Image iImage){
		if(iImage==null){
			return;
		}
		c_myGuiObject t_guiObject = this.m__TableLink.p_GetGuiObject(iColumn,iRow);
		if(t_guiObject!=null){
			t_guiObject.p_SetObjectImage4(iImage,-1);
		}else{
			this.m__TableLink.p_AddImageCell(iColumn,iRow,iImage,48,48,-1,-1);
		}
	}
	/**
	 * The cell must already exist, since it is used without a null check; the player's own team is
	 * shown in red, others in black.
	 */
	public final void p_EditText(int iColumn,int iRow,int iTeamID){
		c_myGuiObject t_guiObject = this.m__TableLink.p_GetGuiObject(iColumn,iRow);
		t_guiObject.p_SetValue(bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName(iTeamID));
		t_guiObject.p_SetObjectImage3((bb_gameconfig.g_GameSoccer.p_GetOwnTeamID()==iTeamID?"txtred":"txtblack"));
	}
	public final c_Image p_GetCupImage(){
		return this.m__League.p_GetEventSymbol();
	}
	public final String p_GetCupName(){
		return this.m__League.p_GetName()+"-"+this.m__League.m_eventRound[this.m__League.m_eventCurrentRound].p_GetRoundName();
	}
	public final boolean p_IsRunning(){
		return this.m_AnimationRunning;
	}
	public final void p_LinkWithTable(c_myTableStruct iTable){
		this.m__TableLink = iTable;
	}
	public final void p_OnSkip(){
		// Knockout rows hold the home team in column 1 and the away team in column 3.
		if(this.m__Type==3){
			this.m_AnimationRunning = false;
			for(int i = 0;i<=this.m__MatchLink.p_GetMatchSum()-1;i=i+1){
				this.p_EditText(1,i,this.m__MatchLink.m_MatchList[i][0]);
				this.p_EditText(3,i,this.m__MatchLink.m_MatchList[i][1]);
			}
		}else if(this.m__Type==2){
			this.m_AnimationRunning = false;
			// each group block spans the group size plus two extra rows
			for(int i2 = 0;i2<=this.m__TeamGroups-1;i2=i2+1){
				for(int i3 = 0;i3<=this.m__TeamGroupSize-1;i3=i3+1){
					// Group g, slot s goes to row g*size+2*g+s+1; with size 4, group 0 uses rows
					// 1-4 and group 1 uses rows 7-10.
					this.p_EditText(2,i2*this.m__TeamGroupSize+2*i2+i3+1,this.m__League.m_eventTeam[i2*this.m__TeamGroupSize+i3]);
					this.p_EditImage(1,i2*this.m__TeamGroupSize+2*i2+i3+1,bb_gameconfig.g_GameCountryList.p_GetCountryImage(bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(this.m__League.m_eventTeam[i2*this.m__TeamGroupSize+i3]).m_tCountryID));
				}
			}
		}
	}
	public final void p_OnStart(){
		if(this.m__Type==3){
			this.m__CurrentMatch = 0;
			this.m__CurrentMatchPart = 0;
			this.m__CurrentSitePos = 1;
			// The first candidate appears in the home cell of row 0 straight away.
			this.p_EditText(1,0,this.m__TeamList[this.m__TeamPointer]);
		}else if(this.m__Type==2){
			this.m__CurrentMatch = 0;
			this.m__CurrentMatchPart = 0;
		}else{
			return;
		}
		this.m_AnimationRunning = true;
		// Both timers start now, so the first team is fixed after one second.
		this.m_AnimationTeamTimer = this.m_AnimationTimer = bb_app.g_Millisecs();
	}
	public final int p_OnUpdate(){
		if(this.m_AnimationRunning){
			// every second the next drawn team is fixed, in between the candidates cycle
			if(bb_app.g_Millisecs()-this.m_AnimationTimer>=1000){
				this.m_AnimationTimer = bb_app.g_Millisecs();
				if(this.m__Type==3){
					// Part 0 fixes the home team, then starts cycling candidates in the away
					// column of the same row.
					if(this.m__CurrentMatchPart==0){
						this.p_EditText(this.m__CurrentMatchPart*2+1,this.m__CurrentMatch,this.m__MatchLink.m_MatchList[this.m__CurrentMatch][0]);
						this.p_DeleteTeamFromList(this.m__MatchLink.m_MatchList[this.m__CurrentMatch][0]);
						this.m__CurrentMatchPart = 1;
						this.p_EditText(this.m__CurrentMatchPart*2+1,this.m__CurrentMatch,this.m__TeamList[this.m__TeamPointer]);
					}else{
						this.p_EditText(this.m__CurrentMatchPart*2+1,this.m__CurrentMatch,this.m__MatchLink.m_MatchList[this.m__CurrentMatch][1]);
						this.p_DeleteTeamFromList(this.m__MatchLink.m_MatchList[this.m__CurrentMatch][1]);
						this.m__CurrentMatchPart = 0;
						this.m__CurrentMatch = this.m__CurrentMatch+1;
						// Returning 1 tells the caller the draw has ended.
						if(this.m__CurrentMatch>=this.m__MatchLink.p_GetMatchSum()){
							this.m_AnimationRunning = false;
							this.p_OnSkip();
							return 1;
						}
						this.p_EditText(this.m__CurrentMatchPart*2+1,this.m__CurrentMatch,this.m__TeamList[this.m__TeamPointer]);
						this.m__TableLink.p_FocusRow(this.m__CurrentMatch);
						// Once the last pairing is reached it is not animated: the draw stops and
						// OnSkip fills in the remaining cells.
						if(this.m__CurrentMatch==this.m__MatchLink.p_GetMatchSum()-1){
							this.m_AnimationRunning = false;
							this.p_OnSkip();
							return 1;
						}
					}
				}else if(this.m__Type==2){
					// The team at flat index group*size+slot in the event list is the one fixed
					// for that slot.
					this.p_EditText(2,this.m__CurrentMatch*this.m__TeamGroupSize+2*this.m__CurrentMatch+this.m__CurrentMatchPart+1,this.m__League.m_eventTeam[this.m__CurrentMatch*this.m__TeamGroupSize+this.m__CurrentMatchPart]);
					this.p_EditImage(1,this.m__CurrentMatch*this.m__TeamGroupSize+2*this.m__CurrentMatch+this.m__CurrentMatchPart+1,bb_gameconfig.g_GameCountryList.p_GetCountryImage(bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(this.m__League.m_eventTeam[this.m__CurrentMatch*this.m__TeamGroupSize+this.m__CurrentMatchPart]).m_tCountryID));
					this.p_DeleteTeamFromList(this.m__League.m_eventTeam[this.m__CurrentMatch*this.m__TeamGroupSize+this.m__CurrentMatchPart]);
					this.m__CurrentMatchPart = this.m__CurrentMatchPart+1;
					if(this.m__CurrentMatchPart>=this.m__TeamGroupSize){
						this.m__CurrentMatchPart = 0;
						this.m__CurrentMatch = this.m__CurrentMatch+1;
						// After the last group the draw stops and returns 1.
						if(this.m__CurrentMatch>=this.m__TeamGroups){
							this.m_AnimationRunning = false;
							return 1;
						}
						this.m__TableLink.p_FocusRow(this.m__CurrentMatch*this.m__TeamGroupSize+2*this.m__CurrentMatch+1);
						this.p_EditText(2,this.m__CurrentMatch*this.m__TeamGroupSize+2*this.m__CurrentMatch+this.m__CurrentMatchPart+1,this.m__TeamList[this.m__TeamPointer]);
						this.p_EditImage(1,this.m__CurrentMatch*this.m__TeamGroupSize+2*this.m__CurrentMatch+this.m__CurrentMatchPart+1,bb_gameconfig.g_GameCountryList.p_GetCountryImage(bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(this.m__TeamList[this.m__TeamPointer]).m_tCountryID));
					}
				}
			}else if(bb_app.g_Millisecs()-this.m_AnimationTeamTimer>=40){
				this.m_AnimationTeamTimer = bb_app.g_Millisecs();
				if(this.m__Type==3){
					this.m__TeamPointer = this.m__TeamPointer+1;
					if(this.m__TeamPointer>=this.m__TeamListSum){
						this.m__TeamPointer = 0;
					}
					this.p_EditText(this.m__CurrentMatchPart*2+1,this.m__CurrentMatch,this.m__TeamList[this.m__TeamPointer]);
				}else if(this.m__Type==2){
					this.m__TeamPointer = this.m__TeamPointer+1;
					if(this.m__TeamPointer>=this.m__TeamListSum){
						this.m__TeamPointer = 0;
					}
					this.p_EditText(2,this.m__CurrentMatch*this.m__TeamGroupSize+2*this.m__CurrentMatch+this.m__CurrentMatchPart+1,this.m__TeamList[this.m__TeamPointer]);
					this.p_EditImage(1,this.m__CurrentMatch*this.m__TeamGroupSize+2*this.m__CurrentMatch+this.m__CurrentMatchPart+1,bb_gameconfig.g_GameCountryList.p_GetCountryImage(bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(this.m__TeamList[this.m__TeamPointer]).m_tCountryID));
				}
			}
		}
		return 0;
	}
}
