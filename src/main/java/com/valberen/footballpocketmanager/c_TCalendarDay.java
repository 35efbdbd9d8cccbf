/*
 * Keeps the appointments booked on one calendar day, identified by a date ID, and answers
 * questions about them for the own team or for any team. p_Add27 appends appointments, growing
 * m_AppointmentList by one slot and keeping m_AppointmentSum equal to its length;
 * p_RemoveAppointment shrinks both together. The match queries look up the sport event named by an
 * appointment's m_aSource in the global game union. They then ask that event whether a team plays
 * on the stored matchday, day and month. p_GetAppointmentOutput turns the first qualifying
 * appointment into five display strings, or else falls back to a free-day text or random filler
 * events.
 */
package com.valberen.footballpocketmanager;

import java.util.Arrays;

class c_TCalendarDay {
	/**
	 * Count of stored appointments; every loop relies on it matching the length of
	 * m_AppointmentList.
	 */
	int m_AppointmentSum=0;
	c_TAppointment[] m_AppointmentList=new c_TAppointment[0];
	int m__DATEID=0;
	
	/**
	 * Scans in list order and returns on the first hit. League or cup entries (aID 2 or 3) yield
	 * their event source ID when the own team plays on that matchday, any friendly (aID 4) yields
	 * 999, and an empty day or no hit yields -1. A league entry without an own-team match is
	 * skipped, so a later friendly can still win.
	 */
	public final int p_HasOwnTeamMatch(){
		if(m_AppointmentSum>0){
			 for(c_TAppointment t_ap2 : m_AppointmentList){
	    		if(t_ap2.m_aID==2 || t_ap2.m_aID==3){
	    	 		if(bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(t_ap2.m_aSource).p_HasTeamMatch2(bb_gameconfig.g_GameSoccer.p_GetOwnTeamID(),t_ap2.m_aValue,t_ap2.m_aDay,t_ap2.m_aMonth)){
	    	 			return t_ap2.m_aSource;
	    	 		}
	    		}else if(t_ap2.m_aID==4){
	    			//Freundschaftsspiel
	    			return 999;
	    		}
	    	}
		}
		return -1;
	}
	/**
	 * Same scan as p_HasOwnTeamMatch for an arbitrary team. A friendly only yields 999 when its
	 * m_aValue equals team_ID or when team_ID is the own team's ID.
	 */
	public final int p_HasTeamMatch(int team_ID){
		if(m_AppointmentSum>0){
			 for(c_TAppointment t_ap2 : m_AppointmentList){
	    		if(t_ap2.m_aID==2 || t_ap2.m_aID==3){
	    	 		if(bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(t_ap2.m_aSource).p_HasTeamMatch2(team_ID,t_ap2.m_aValue,t_ap2.m_aDay,t_ap2.m_aMonth)){
	    	 			return t_ap2.m_aSource;
	    	 		}
	    		}else if(t_ap2.m_aID==4){
	    			//Freundschaftsspiel
	    			if(t_ap2.m_aValue==team_ID || team_ID==bb_gameconfig.g_GameSoccer.p_GetOwnTeamID()){
	    				return 999;
	    			}
	    		}
	    	}
		}
		return -1;
	}
	
	public final void p_Add27(com.valberen.footballpocketmanager.c_TAppointment aappoinment){
		// Null appointments are ignored, so m_Create with null yields a day with no entries.
		if(aappoinment==null){return;}
		// The count is raised before resizing, so the new last slot at index m_AppointmentSum-1
		// receives the appointment.
		m_AppointmentSum=m_AppointmentSum+1;
		m_AppointmentList=(c_TAppointment[])bb_std_lang.resize(m_AppointmentList,m_AppointmentSum,c_TAppointment.class);
		m_AppointmentList[m_AppointmentSum-1]=aappoinment;
	}	
	/**
	 * Sets the date ID and adds the given appointment, then returns this so m_Create can chain it.
	 */
	public final c_TCalendarDay m_TCalendarDay_new(int cDateID,c_TAppointment cAppoinments){
		m__DATEID=cDateID;
		p_Add27(cAppoinments);
		return this;
	}
	
	public static c_TCalendarDay m_Create(int cDateID,c_TAppointment cAppoinments){
		return new c_TCalendarDay().m_TCalendarDay_new(cDateID,cAppoinments);
	}
	
	/**
	 * Returns the first appointment whose type ID matches, or null when none does or the day is
	 * empty.
	 */
	public final c_TAppointment p_GetAppointment(int appointmentID){
		if(m_AppointmentSum>0){
		    for(c_TAppointment ap2 : m_AppointmentList){
		    	if(ap2.m_aID==appointmentID){
		    		return ap2;
		    	}
		    }
		}
		return null;
	}
	public final c_myDate p_GetThisDate(){
		return c_TGameCalendar.m_GetDateFromID(m__DATEID);
	}
	//buffer[4] holds the output type of the appointment
	public final String [] p_GetAppointmentOutput(boolean bEnemy){
		// Slot 0 is the headline, 1 the detail such as the opponent, 2 the symbol name, and 3 is
		// never filled here. The "-" defaults remain wherever nothing overwrites them.
		String buffer[]=new String[5];
		buffer[0]="-";buffer[1]="-";buffer[2]="";buffer[3]="";buffer[4]="-1";
		// Index of the last league or cup entry whose event includes the own team but has no
		// own-team match on that matchday; the code after the loop uses it for a free-day line.
		int tId=-1;
		if(m_AppointmentSum>0){
			 for (int t_t=0; t_t <= m_AppointmentSum-1; t_t = t_t + 1) {
				    switch(m_AppointmentList[t_t].m_aID){
				    case 2:
				    	//Liga Spiel
				    	if(!bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(m_AppointmentList[t_t].m_aSource).p_HasTeam(bb_gameconfig.g_GameSoccer.p_GetOwnTeamID(),false)){continue;}
				    	if(bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(m_AppointmentList[t_t].m_aSource).p_HasTeamMatch2(bb_gameconfig.g_GameSoccer.p_GetOwnTeamID(),m_AppointmentList[t_t].m_aValue,m_AppointmentList[t_t].m_aDay,m_AppointmentList[t_t].m_aMonth)){
				    		buffer[0]=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(m_AppointmentList[t_t].m_aSource).p_GetName()+" - "+bb_gamefunction.g_fnGetWord("str_matchday","")+" "+String.valueOf(m_AppointmentList[t_t].m_aValue);
				    		// With bEnemy the matchday is passed to p_GetEnemyForPlayer, otherwise
				    		// -1.
				    		if(bEnemy==true){
				    			buffer[1]=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetEnemyForPlayer(m_AppointmentList[t_t].m_aSource,m_AppointmentList[t_t].m_aValue);
				    		}else{
				    			buffer[1]=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetEnemyForPlayer(m_AppointmentList[t_t].m_aSource,-1);
				    		}
				  			buffer[2]=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(m_AppointmentList[t_t].m_aSource).p_GetEventSymbolString();
				  			buffer[4]="2";
				  			return buffer;
				    	}
				    	// Not returned yet, because a later appointment such as a friendly may
				    	// still take precedence; if several entries qualify, the last index wins.
				    	tId=t_t;			    	
				    	break;
				    case 3:
				    	//Pokal Spiel
				    	if(!bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(m_AppointmentList[t_t].m_aSource).p_HasTeam(bb_gameconfig.g_GameSoccer.p_GetOwnTeamID(),false)){continue;}
				    	if(bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(m_AppointmentList[t_t].m_aSource).p_HasTeamMatch2(bb_gameconfig.g_GameSoccer.p_GetOwnTeamID(),m_AppointmentList[t_t].m_aValue,m_AppointmentList[t_t].m_aDay,m_AppointmentList[t_t].m_aMonth)){
				    		buffer[0]=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(m_AppointmentList[t_t].m_aSource).p_GetName();
				    		if(bEnemy){
				    			buffer[1]=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetEnemyForPlayer(m_AppointmentList[t_t].m_aSource,m_AppointmentList[t_t].m_aValue);
				    		}else{
				    			buffer[1]=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetEnemyForPlayer(m_AppointmentList[t_t].m_aSource,-1);
				    		}
				    		buffer[2]=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(m_AppointmentList[t_t].m_aSource).p_GetEventSymbolString();
				  			buffer[4]="3";
				  			return buffer;
				    	}
				    	tId=t_t;
				    	break;
				    case 4:
				    	//Freundschaftsspiel
				    	buffer[0]=bb_gamefunction.g_fnGetWord("str_friendshipgame","");
				    	buffer[1]=bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName(m_AppointmentList[t_t].m_aValue);
				    	// An m_aSource of 120 appends "(H)" to the opponent name, any other value
				    	// "(A)".
				    	if(m_AppointmentList[t_t].m_aSource==120){
				    		buffer[1]=buffer[1]+" (H)";
				    	}else{
				    		buffer[1]=buffer[1]+" (A)";
				    	}
				    	buffer[2]="symbol_friendgame";
				    	buffer[4]="2";
				    	return buffer;
				    case 11:
							buffer[0]=bb_gamefunction.g_fnGetWord("str_cupdraw","")+":";
							buffer[1]=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(m_AppointmentList[t_t].m_aSource).p_GetName();
							buffer[2]=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(m_AppointmentList[t_t].m_aSource).p_GetEventSymbolString();
							buffer[4]="5";
							return buffer;
					case 50:
						// The ad-block entry is hidden when bEnemy is set; break leaves only the
						// switch, so scanning continues.
						if(bEnemy){
							break;
						}
						buffer[0]=bb_gamefunction.g_fnGetWord("str_adblock","")+":";
						buffer[1]=bb_gamefunction.g_fnGetWord("str_disablead","");
						buffer[2]="sym_pro";
						buffer[4]="5";
						return buffer;
					case 8:
						// Season end sets no symbol, so slot 2 stays empty.
						buffer[0]=bb_gamefunction.g_fnGetWord("str_seasonend","");
						buffer[1]="";
						buffer[4]="4";
						return buffer;
					case 15:
						buffer[0]=bb_gamefunction.g_fnGetWord("str_wellness","");
						buffer[1]="-";
						buffer[2]="symbol_wellness";
						buffer[4]="5";
						return buffer;
					case 16:
						buffer[0]=bb_gamefunction.g_fnGetWord("str_trainingcamp","");
						buffer[1]="-";
						buffer[2]="symbol_camp";
						buffer[4]="6";
						return buffer;
				    }
			 }
		}
		
		// The own team is in the competition but idle on this matchday. The headline shows the
		// matchday, the detail shows the free-time text, and the type is "2".
		if(tId>-1){
			buffer[0]=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(m_AppointmentList[tId].m_aSource).p_GetName()
		        +" - "+bb_gamefunction.g_fnGetWord("str_matchday","")
		        +" "+String.valueOf(m_AppointmentList[tId].m_aValue);
			buffer[1]=bb_gamefunction.g_fnGetWord("str_freetime","");
			buffer[2]=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(m_AppointmentList[tId].m_aSource).p_GetEventSymbolString();
			buffer[4]="2";
			return buffer;
		}else{
			// Without bEnemy an otherwise empty day gets filler from a draw of g_Rnd2(1,10)
			// truncated to int: up to 2 gives no events, 3 to 7 one event, above 7 two. For
			// example, a draw of 8.4 becomes 8 and fills slots 0 and 1 with upper-cased event
			// texts, while slot 4 stays "-1". Repeated calls on the same day can therefore give
			// different text.
			if(bEnemy==false){
				int r_Events=0;
				int rand=(int)bb_random.g_Rnd2(1.0f,10.0f);
				if(rand<=2){
					r_Events = 0;
				}else if(rand<=7){
					r_Events = 1;
				}else{
					r_Events = 2;
				}
				int r_RandomEvent=0;
				if(r_Events>0){
					 for (int tr_m=0; tr_m <= r_Events-1; tr_m = tr_m + 1) {
						 r_RandomEvent=bb_gameconfig.g_GameSoccer.m__Calendar.m__EventList.p_GetRandomedEvent();
						 buffer[tr_m]=bb_textfunction.g_fnUpperWord(bb_gameconfig.g_GameSoccer.m__Calendar.m__EventList.m_Events[r_RandomEvent].m_eventText);
    				 }
				}
			}
		}
		return buffer;
	}
	/**
	 * True for league or cup entries whose event includes the own team, whether or not it plays
	 * that day, and for friendlies, season end (8) and wellness (15). Types 11, 16 and 50 are not
	 * counted.
	 */
	public final boolean p_HasImportantAppointment(){
		if(m_AppointmentSum>0){
			for (int t_t=0; t_t <= m_AppointmentSum-1; t_t = t_t + 1) {
			    switch(m_AppointmentList[t_t].m_aID){
			    case 2:
			    	//Liga Spiel
			    	if(bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(m_AppointmentList[t_t].m_aSource).p_HasTeam(bb_gameconfig.g_GameSoccer.p_GetOwnTeamID(),false)){return true;}
			    	break;
			    case 3:
			    	//Pokal Spiel
			    	if(bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(m_AppointmentList[t_t].m_aSource).p_HasTeam(bb_gameconfig.g_GameSoccer.p_GetOwnTeamID(),false)){return true;}
			    	break;
			    case 4:
			    	//Freundschaftsspiel			    	
			    	return true;
			    case 8:
			    	return true;
			    case 15:
		    		return true;
			    }
			}
		}
		return false;
	}
	
	/**
	 * Drops every appointment matching both aID and aSource and keeps the others in order. List
	 * and count are replaced only if at least one entry was removed; removing all leaves an empty
	 * array with count 0.
	 */
	public final void p_RemoveAppointment(int aID,int aSource){
		if(m_AppointmentSum>0){
			c_TAppointment [] appointments2=new c_TAppointment[m_AppointmentSum];
			int aCount2=0;
			for (int tr_t=0; tr_t <= m_AppointmentSum-1; tr_t = tr_t + 1) {
				if(!(m_AppointmentList[tr_t].m_aID==aID && m_AppointmentList[tr_t].m_aSource==aSource)){
					appointments2[aCount2]=m_AppointmentList[tr_t];
					aCount2 = aCount2 + 1;
				}
			}
			
			if(aCount2<m_AppointmentSum){
				m_AppointmentList=Arrays.copyOf(appointments2,aCount2);
				m_AppointmentSum=aCount2;
			}
		}
	}
	
	/**
	 * Returns this without setting a date or appointments, leaving m__DATEID at 0 and the list
	 * empty.
	 */
	public final c_TCalendarDay m_TCalendarDay_new2(){
		return this;
	}
}
