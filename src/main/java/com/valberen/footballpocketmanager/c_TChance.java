/*
 * Records the ordered events of one match chance in six parallel arrays indexed alike, and lets
 * the caller replay them through a cursor. p_Add39 appends an event, growing every array by one,
 * and flags the chance as interesting or as containing a penalty for certain event IDs.
 * p_FilterChance removes redundant events before playback. p_HasEvent, p_NextEvent and the
 * p_GetEvent getters then walk the list from index 0, and the getters must only be called while
 * p_HasEvent is true. p_GetQuickInfo summarises the chance by its last event.
 */
package com.valberen.footballpocketmanager;

class c_TChance {
	/**
	 * Playback cursor into the event arrays, reset to 0 by m_TChance_new.
	 */
	int m_CurrentChanceID=0;
	int m_EventSum=0;
	int[] m_EventID=bb_std_lang.emptyIntArray;
	int[] m_EventValue1=bb_std_lang.emptyIntArray;
	int[] m_EventValue2=bb_std_lang.emptyIntArray;
	int[] m_EventPossession=bb_std_lang.emptyIntArray;
	/**
	 * Set once event 35 is added; only m_TChance_new clears it again.
	 */
	boolean m_EventHasPenalty=false;
	int[] m_EventPlayerA=bb_std_lang.emptyIntArray;
	int[] m_EventPlayerB=bb_std_lang.emptyIntArray;
	int m_ChanceMinute=0;
	boolean m_IsChanceInteresting=false;
	
	public final c_TChance m_TChance_new(int minute){
		m_ChanceMinute=minute;
		m_IsChanceInteresting=false;
		m_CurrentChanceID=0;
		m_EventHasPenalty=false;
		return this;
	}
	
	public final void p_MarkAsInteresting(){
		m_IsChanceInteresting=true;
	}
	public final void p_Add39(int eventID,int playerA,int playerB,int anz,int anz2,int possession){
		// Event IDs 14, 19, 26, 27, 30 and 35 to 38 mark the chance as interesting, and only 35
		// also sets the penalty flag. Other IDs are stored without marking.
		switch(eventID){
		case 27:
		case 26:
		case 19:
		case 14:
		case 30:
			p_MarkAsInteresting();
			break;
		case 35:
			m_EventHasPenalty=true;
			p_MarkAsInteresting();
			break;
		case 36:
		case 37:
		case 38:
			p_MarkAsInteresting();
			break;
		}
		// All six arrays are resized to the new count before any write, which keeps them the same
		// length so index m_EventSum-1 is valid in each.
		m_EventSum = m_EventSum + 1;
		m_EventID = (int[])bb_std_lang.resize(m_EventID,m_EventSum,int.class);
		m_EventPlayerA = (int[])bb_std_lang.resize(m_EventPlayerA,m_EventSum,int.class);
		m_EventPlayerB = (int[])bb_std_lang.resize(m_EventPlayerB,m_EventSum,int.class);
		m_EventPossession = (int[])bb_std_lang.resize(m_EventPossession,m_EventSum,int.class);
		m_EventValue1 = (int[])bb_std_lang.resize(m_EventValue1,m_EventSum,int.class);
		m_EventValue2 = (int[])bb_std_lang.resize(m_EventValue2,m_EventSum,int.class);
		m_EventID[m_EventSum-1]=eventID;
		m_EventPlayerA[m_EventSum-1]=playerA;
		m_EventPlayerB[m_EventSum-1]=playerB;
		m_EventPossession[m_EventSum-1]=possession;
		m_EventValue1[m_EventSum-1]=anz;
		m_EventValue2[m_EventSum-1]=anz2;
	}
	public final boolean p_NextEvent(){
		// Advances first and then reports whether the cursor still points at an event. After the
		// last event it returns false and leaves the cursor at m_EventSum.
		m_CurrentChanceID = m_CurrentChanceID + 1;
		if(m_CurrentChanceID < m_EventSum){
			return true;
		}
		return false;
	}
	public final boolean p_HasEvent(){
		if(m_CurrentChanceID<m_EventSum){return true;}
		return false;
	}
	public final boolean p_HasPenalty(){
		return m_EventHasPenalty;
	}
	public final boolean p_IsInteresting(){
		return m_IsChanceInteresting;
	}
	public final int[] p_GetQuickInfo(){
		//Wichtigstes Event bekommen...
		//0-->eventID
		//1-->who?
		//2-->value
		//3-->side
		int [] buffer=new int[4];
		// An empty chance returns -1, -1, -1, 0.
		buffer[0]=-1;
		buffer[1]=-1;
		buffer[2]=-1;
		buffer[3]=0;
		if(m_EventSum>0){
			// The side normally equals the last event's possession, but event 26 credits the other
			// side: possession 0 gives side 1.
			buffer[0]=m_EventID[m_EventSum-1];
			buffer[3]=m_EventPossession[m_EventSum-1];
			if(m_EventID[m_EventSum-1]==26){
				buffer[1]=m_EventPlayerA[m_EventSum-1];
				buffer[3]=1-m_EventPossession[m_EventSum-1];
			}else if(m_EventID[m_EventSum-1]==25){
				buffer[1]=m_EventPlayerA[m_EventSum-1];
				buffer[2]=m_EventValue1[m_EventSum-1];
			}else if(m_EventID[m_EventSum-1]==21){
				buffer[1]=m_EventPlayerB[m_EventSum-1];
			}else if(m_EventID[m_EventSum-1]==24){
				buffer[1]=m_EventPlayerA[m_EventSum-1];
			}else if(m_EventID[m_EventSum-1]==20){
				buffer[1]=m_EventPlayerA[m_EventSum-1];
			}else if(m_EventID[m_EventSum-1]==22){
				buffer[1]=m_EventPlayerA[m_EventSum-1];
			}else if(m_EventID[m_EventSum-1]==23){
				buffer[1]=m_EventPlayerA[m_EventSum-1];
			}else{
				// For last-event IDs not listed above, the ID is reset to -1 while the side keeps
				// the possession value.
				buffer[0]=-1;
			}
		}
		return buffer;
	}
	
	public final int p_GetEventID(){
		// This and the other getters have no bounds check, so calling them on an empty chance or
		// after p_NextEvent returned false throws ArrayIndexOutOfBoundsException.
		return m_EventID[m_CurrentChanceID];
	}
	public final int p_GetEventPlayerA(){
		return m_EventPlayerA[m_CurrentChanceID];
	}
	public final int p_GetEventPlayerB(){
		return m_EventPlayerB[m_CurrentChanceID];
	}
	public final int p_GetEventPossession(){
		return m_EventPossession[m_CurrentChanceID];
	}
	public final int p_GetEventSum(){
		return m_EventSum;
	}
	public final int p_GetEventValueA(){
		return m_EventValue1[m_CurrentChanceID];
	}
	public final int p_GetEventValueB(){
		return m_EventValue2[m_CurrentChanceID];
	}
	public final int p_GetNextEvent(){
		// Peeks one event ahead without moving the cursor; returns -1 when the current event is
		// the last.
		if((m_CurrentChanceID + 1) < m_EventSum){
			return m_EventID[m_CurrentChanceID+1];
		}
		return -1;
	}
	
	public final void p_FilterChance(){
		// Chances with at most two events are left unchanged.
		if(m_EventSum>2){
			//-1: no goal chance found yet, 2: drop events of the same side
			int check_Step=-1;
			int temp_Value3=0;
			// Walks backwards from the last event, and events later than the last 19 or 26 are
			// passed over. From that anchor on, each earlier event other than 12 or 13 advances
			// check_Step, and a possession change resets it to 0. An event equal in ID and
			// possession to the one after it is dropped and switches to state 2. Example with all
			// possessions 0 and distinct IDs A, B, C, 19: C raises the step to 1, B to 2, so A is
			// dropped, leaving B, C, 19.
			for (int t_t=m_EventSum-1; t_t >= 0; t_t = t_t - 1) {
				if(check_Step==-1){
					if(m_EventID[t_t]==19 || m_EventID[t_t]==26){
						check_Step=0;
						temp_Value3 = m_EventPossession[t_t];
					}
				}else if(check_Step==2){
					if(temp_Value3 != m_EventPossession[t_t]){
						check_Step=0;
					}else{
						m_EventID[t_t]=-1;
					}
					temp_Value3 = m_EventPossession[t_t];
				}else{
					//Filtere alles unnötige raus...
					if(m_EventID[t_t]!=13 && m_EventID[t_t]!=12){
						check_Step = check_Step+1;
					}
					//Falls sich bei Doppelevent etwas geändert hat, wieder auf 0 setzen...
					if(temp_Value3 != m_EventPossession[t_t]){
						check_Step=0;
					}
					// t_t+1 always exists here, because this branch is only reached after the
					// anchor, which lies at a higher index.
					if(m_EventID[t_t]==m_EventID[t_t+1] && m_EventPossession[t_t]==m_EventPossession[t_t+1]){
						m_EventID[t_t]=-1;
						check_Step=2;
					}
					temp_Value3 = m_EventPossession[t_t];
				}
			}
			int countEvents=0;
			// Moves the kept events to the front of all six arrays in their original order,
			// skipping IDs marked -1.
			for (int t_t=0; t_t <= m_EventSum-1; t_t = t_t + 1) {
				if(m_EventID[t_t]!=-1){
					m_EventID[countEvents]=m_EventID[t_t];
					m_EventPossession[countEvents]=m_EventPossession[t_t];
					m_EventPlayerA[countEvents]=m_EventPlayerA[t_t];
					m_EventPlayerB[countEvents]=m_EventPlayerB[t_t];
					m_EventValue1[countEvents]=m_EventValue1[t_t];
					m_EventValue2[countEvents]=m_EventValue2[t_t];
					countEvents = countEvents+1;
				}
			}
			// The arrays are shrunk only when something was dropped.
			if(countEvents!=m_EventSum){
				m_EventSum=countEvents;
				m_EventID = (int[])bb_std_lang.resize(m_EventID,m_EventSum,int.class);
				m_EventPossession = (int[])bb_std_lang.resize(m_EventPossession,m_EventSum,int.class);
				m_EventValue1 = (int[])bb_std_lang.resize(m_EventValue1,m_EventSum,int.class);
				m_EventValue2 = (int[])bb_std_lang.resize(m_EventValue2,m_EventSum,int.class);
				m_EventPlayerA = (int[])bb_std_lang.resize(m_EventPlayerA,m_EventSum,int.class);
				m_EventPlayerB = (int[])bb_std_lang.resize(m_EventPlayerB,m_EventSum,int.class);
			}
		}
	}
	
	/**
	 * Returns this with minute, cursor and flags at their field defaults.
	 */
	public final c_TChance m_TChance_new2(){
		return this;
	}
}
