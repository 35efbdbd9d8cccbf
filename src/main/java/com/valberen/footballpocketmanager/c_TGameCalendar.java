/*
 * Keeps the game's current date and a date-keyed map of calendar days, each holding appointments,
 * and answers date questions such as ages, next match, calendar weeks and day counts. Every stored
 * date is turned into an integer ID by m_ConvertDateToID, and that ID is the map key, so adding,
 * looking up, pruning and saving all go through the same encoding. p_NextDay advances the date,
 * and p_OnSave and p_OnLoad write and read the date and all appointments as one ";"- and
 * ":"-separated string. Several static helpers read the current date through the global game
 * object, so they need it to be set up with this calendar.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

class c_TGameCalendar
{
	/**
	 * Its object is rebuilt by p_ReloadEventList and is not read anywhere in this class.
	 */
	c_TEventList m__EventList = null;
	/**
	 * Keys are date IDs from m_ConvertDateToID; values are the calendar days holding that date's
	 * appointments.
	 */
	c_IntMap11 m_AppointmentCalendar = null;
	int m_CurrentYear = 2019;
	int m_CurrentMonth = 7;
	int m_CurrentDay = 1;
	/**
	 * Counts the days advanced by p_NextDay; it is saved and restored but never derived from the
	 * date fields.
	 */
	int m_CurrentDayID = 0;
	
	public final void p_ReloadEventList()
	{
	
		//Recreate the event list
		m__EventList = (new c_TEventList()).m_TEventList_new();
	}
	
	/**
	 * Creates the empty appointment map and the event list; the date fields keep their initial
	 * values until p_OnLoad overwrites them.
	 */
	public final c_TGameCalendar m_TGameCalendar_new()
	{
	
		m_AppointmentCalendar = (new c_IntMap11()).m_IntMap_new();
		p_ReloadEventList();
		return this;
	}
	
	/**
	 * Picks a random month and day, then sets the year so that m_GetTimeElapsed on today returns
	 * exactly n. Example: today 1.7.2019, n=20, picked 15.9 gives 1999, minus 1 because September
	 * is after July, so 1998, which is 20 again on 1.7.2019.
	 */
	public static c_myDate m_RandBirthday(int n)
	{
		// Returns a random birthdate for the given age
	
		c_myDate r = (new c_myDate()).m_myDate_new(1,1, 2000);
		r.m_month=c_myRandom.m_RandInteger(1,12);
		r.m_day=c_myRandom.m_RandInteger(1,c_myCalendar.m_GetDaysInMonth(r.m_month, -1));
		r.m_year=bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentYear-n;
		// The birthday has not yet come this year when it falls in a later month, or in the same
		// month on a later day, so one year is taken off.
		if(bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentMonth<r.m_month) {
			r.m_year-=1;
		} else {
			if(bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentMonth==r.m_month) {
				if(bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentDay<r.m_day) {
					r.m_year-=1;
				}
			
			}
		
		}
		
		return r;
	}
	
	/**
	 * Same as m_RandBirthday, but measured against the given date: n2 is the day, n3 the month and
	 * n4 the year.
	 */
	public static c_myDate m_RandBirthday2(int n,int n2,int n3,int n4)
	{
	
		// Returns a random birthdate for the given age, relative to the given day, month and year
	
		c_myDate r = (new c_myDate()).m_myDate_new(1,1, 2000);
		r.m_month=c_myRandom.m_RandInteger(1,12);
		r.m_day=c_myRandom.m_RandInteger(1,c_myCalendar.m_GetDaysInMonth(r.m_month, -1));
		r.m_year=n4-n;
		if(n3<r.m_month) {
			r.m_year-=1;
		} else {
			if(n3==r.m_month) {
				if(n2<r.m_day) {
					r.m_year-=1;
				}
			
			}
		
		}
		
		return r;
	}
	
	/**
	 * Counts whole years from n to today, for example an age. Example: n = 2.7.2000 and today
	 * 1.7.2019 gives 19, minus 1 because day 1 comes before day 2 in the same month, so 18.
	 * Returns -1 when there is no game object or no date.
	 */
	public static int m_GetTimeElapsed(c_myDate n) {
		if(bb_gameconfig.g_GameSoccer==null)
			return -1;
		if(n==null)
			return -1;
		//Difference between two dates
		int r=bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentYear-n.m_year;
		if(bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentMonth<n.m_month) {
			r-=1;
		} else {
			if(bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentMonth==n.m_month) {
				if(bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentDay<n.m_day) {
					r-=1;
				}
			}
		}
		return r;
	}
	
	
	/**
	 * Same whole-year count as m_GetTimeElapsed, but up to the given day n2, month n3 and year n4.
	 * It has no null check on n.
	 */
	public static int m_GetTimeElapsed2(c_myDate n,int n2,int n3,int n4) {
		//Difference between two dates
		int r=n4-n.m_year;
		if(n3<n.m_month) {
			r-=1;
		} else {
			if(n3==n.m_month) {
				if(n2<n.m_day) {
					r-=1;
				}
			}
		}
		return r;
	}
	
	/**
	 * Parses "day.month.year" with any digit count per part. It returns null unless there are
	 * exactly three numeric parts, the month is 1..12, the day fits the month, and 2019 minus the
	 * year lies in 5..95, so the year is 1924..2014.
	 */
	public static c_myDate m_GetDateFromStringGerman(String n)
	{

		String[] n_array=bb_std_lang.split(n,".");
		if(bb_std_lang.length(n_array)!=3) {
			return null;
		}
		if((bb_gamefunction.g_fnIsNumber(n_array[0]))==false) {
			return null;
		}
		if((bb_gamefunction.g_fnIsNumber(n_array[1]))==false) {
			return null;
		}
		if((bb_gamefunction.g_fnIsNumber(n_array[2]))==false) {
			return null;
		}
		int n_day = LangUtil.parseInt(n_array[0].trim());
		int n_month = LangUtil.parseInt(n_array[1].trim());
		int n_month2 = n_month;
		int n_year = LangUtil.parseInt(n_array[2].trim());
		int n_year2 = n_year;
		if(n_month2<=0 || n_month2>12) {
			return null;
		}
		// Age is checked against the fixed year 2019, not against m_CurrentYear.
		n_year=2019-n_year2;
		if(n_year<5) {
			return null;
		}
		if(n_year>95) {
			return null;
		}
		int n_day2 = n_day;
		if(n_day2<=0) {
			return null;
		}
		// The month length is asked for with the parsed year.
		if(n_day2>c_myCalendar.m_GetDaysInMonth(n_month, n_year2)) {
			return null;
		}
		
		return (new c_myDate()).m_myDate_new(n_day, n_month, n_year2);
	}
	
	public final c_myDate p_GetToday()
	{
		//Gibt aktuelles Tagesdatum zur√ºck
		return (new c_myDate()).m_myDate_new(m_CurrentDay,m_CurrentMonth,m_CurrentYear);
	}
	
	/**
	 * Returns 0 for a null date instead of an ID.
	 */
	public static int m_ConvertDateToID2(c_myDate n)
	{
		if(n==null) {
			return 0;
		}
		return m_ConvertDateToID(n.m_day,n.m_month,n.m_year);
	}
	
	/**
	 * Returns -1 when the date is null or has no calendar entry. Otherwise n2 == -1 asks the day
	 * about the own team's match and any other n2 asks about that team. The value is the day's
	 * result, which callers treat as -1 for none.
	 */
	public final int p_IsMatchDay(c_myDate n,int n2)
	{
		//Es wird abgefragt, ob es sich um einen Spieltag in deemn calendar handet
		if(n==null) {
			return -1;
		}
		int i = m_ConvertDateToID(n.m_day,n.m_month,n.m_year);
		if(m_AppointmentCalendar.p_Contains(i)) {
			if(n2==-1) {
				return (m_AppointmentCalendar.p_Get2(i)).p_HasOwnTeamMatch();
			} else {
				return (m_AppointmentCalendar.p_Get2(i)).p_HasTeamMatch(n2);
			}
			
		}
		return -1;
	}
	
	/**
	 * Writes "dayID;day;month;year;count;a1:a2:…". Each a is an appointment's own p_OnSave string,
	 * and count is the number of appointments written. p_OnLoad reads exactly this layout back.
	 */
	public final String p_OnSave()
	{
		int i=m_AppointmentCalendar.p_Count();
		int i2=0;
		String n5 = "";
		if(i>0) {
			c_ValueEnumerator6 t_i=m_AppointmentCalendar.p_Values().p_ObjectEnumerator();
			while(t_i.p_HasNext()) {
				c_TCalendarDay t_v=t_i.p_NextObject();
				// Days with no appointments write nothing, so they are gone after a reload.
				if(t_v.m_AppointmentSum>0) {
					c_TAppointment[] t_2=t_v.m_AppointmentList;
					int t_3=0;
					while(t_3<bb_std_lang.length(t_2)) {
						c_TAppointment t_t=t_2[t_3];
						t_3=t_3+1;
						n5=n5+t_t.p_OnSave()+":";
						i2=i2+1;
					}
				}
			}
			// Drops the trailing ":" left after the last appointment.
			n5=bb_std_lang.slice(n5,0,-1);
		} else {
			n5="";
		}
		String n6 = "";
		// The five ";" fields come before the appointment list. Any ";" inside an appointment
		// string would change the field count and make p_OnLoad stop early.
		n6=n6+String.valueOf(m_CurrentDayID)+";";
		n6=n6+String.valueOf(m_CurrentDay)+";";
		n6=n6+String.valueOf(m_CurrentMonth)+";";
		n6=n6+String.valueOf(m_CurrentYear)+";";
		n6=n6+String.valueOf(i2)+";";
		n6=n6+n5;
		return n6;
	}
	
	public final void p_Reset()
	{
		//Kalender leeren
		m_AppointmentCalendar.p_Clear();
	}
	
	public final void p_OnUpdateCycle()
	{
		//Update Game Container
		if(bb_gameconfig.g_GameSoccer!=null) {
			bb_gameconfig.g_GameSoccer.p_OnRefresh();
		}
	}
	
	public final void p_AddAppointment(c_TAppointment n,boolean n2)
	{
		int i = m_ConvertDateToID(n.m_aDay,n.m_aMonth,n.m_aYear);
		if(m_AppointmentCalendar.p_Contains(i)) {
			(m_AppointmentCalendar.p_Get2(i)).p_Add27(n);
		} else {
			m_AppointmentCalendar.p_Add28(i,c_TCalendarDay.m_Create(i,n));
		}
		if(n2) {
			p_OnUpdateCycle();
		}
	}
	
	public final void p_AddAppointment2(int n,int n2,int n3,int n4,int n5,int n6,boolean n7)
	{
		c_TAppointment i = (new c_TAppointment()).m_TAppointment_new();
		i.m_aID=n4;
		i.m_aDay=n;
		i.m_aMonth=n2;
		i.m_aYear=n3;
		i.m_aSource=n5;
		i.m_aValue=n6;
		//Add new Event to calendar and section
		p_AddAppointment(i,false);
		if(n7) {
			p_OnUpdateCycle();
		}
	}
	
	public final void p_AddAppointment3(c_myDate n,int n2,int n3,int n4,boolean n5)
	{
		c_TAppointment i = (new c_TAppointment()).m_TAppointment_new();
		i.m_aID=n2;
		i.m_aDay=n.m_day;
		i.m_aMonth=n.m_month;
		i.m_aYear=n.m_year;
		i.m_aSource=n3;
		i.m_aValue=n4;
		//Add new Event to calendar and section
		p_AddAppointment(i,false);
		if(n5) {
			p_OnUpdateCycle();
		}
	}
	
	/**
	 * Restores the state written by p_OnSave. An empty string changes nothing. Any other string
	 * clears the map first, so a string that does not split into six ";" fields leaves an empty
	 * calendar and keeps the previous date.
	 */
	public final void p_OnLoad(String n,int n2)
	{
		//Alle Termin laden

		String[] n_array;
		int n_count;
		int n_day;
		int n_month;
		int n_year;
		int n_id;
		int n_source;
		int t_i;
		if(n.compareTo("")==0) {
			return;
		}
		p_Reset();
		n_array=bb_std_lang.split(n,";");
		if(bb_std_lang.length(n_array)!=6) {
			return;
		}
		m_CurrentDayID=LangUtil.parseInt(n_array[0].trim());
		m_CurrentDay=LangUtil.parseInt(n_array[1].trim());
		m_CurrentMonth=LangUtil.parseInt(n_array[2].trim());
		m_CurrentYear=LangUtil.parseInt(n_array[3].trim());
		// The stored count, not the number of ":" parts, decides how many entries are read.
		n_count=LangUtil.parseInt(n_array[4].trim());
		if(n_count>0) {
			String[] t_array=bb_std_lang.split(n_array[5],":");
			String[] t_t_array=bb_std_lang.emptyStringArray;
			t_i=0;
			while(t_i<=n_count-1) {
				t_t_array=bb_std_lang.split(t_array[t_i],",");
				// Entries that do not have six "," fields are skipped silently.
				if(bb_std_lang.length(t_t_array)==6) {
					// Saved order: id, day, month, year, source, value
					n_day=LangUtil.parseInt(t_t_array[1].trim());
					n_month=LangUtil.parseInt(t_t_array[2].trim());
					n_year=LangUtil.parseInt(t_t_array[3].trim());
					n_id=LangUtil.parseInt(t_t_array[0].trim());
					n_source=LangUtil.parseInt(t_t_array[4].trim());
					p_AddAppointment2(n_day,n_month,n_year,n_id,n_source,LangUtil.parseInt(t_t_array[5].trim()),false);
				}
				t_i=t_i+1;
			}
		}
	}
	
	/**
	 * Parses a 10-character date by fixed positions: characters 0-1 and 3-4 are day and month,
	 * swapped when g_CurrentDateFormat is 2, and 6-9 are the year. The separator characters are
	 * not checked. The range checks match m_GetDateFromStringGerman, including the fixed 2019 age
	 * window.
	 */
	public static c_myDate m_GetDateFromString(String n)
	{
		// allowed -> "DD.MM.YYYY" or "MM.DD.YYYY"
		
		int n_day;
		int n_day2;
		int n_month;
		int n_month2;
		int n_year;
		int n_year2;
		if(n.length()!=10) {
			return null;
		}
		// Format 2 reads the month first, as "MM.DD.YYYY".
		if(bb_engine_language.g_CurrentDateFormat==2) {
			n_month=bb_gamefunction.g_fnStringToNumber(bb_std_lang.slice(n,0,2));
			n_month2=n_month;
			if(n_month2<=0 || n_month2>12) {
				return null;
			}
			n_year=bb_gamefunction.g_fnStringToNumber(bb_std_lang.slice(n,6,10));
			n_year2=n_year;
			n_year=2019-n_year2;
			if(n_year<5) {
				return null;
			}
			if(n_year>95) {
				return null;
			}
			n_day=bb_gamefunction.g_fnStringToNumber(bb_std_lang.slice(n,3,5));
			n_day2=n_day;
			if(n_day2<=0) {
				return null;
			}
			if(n_day2>c_myCalendar.m_GetDaysInMonth(n_month, n_year2)) {
				return null;
			}
		} else {
			n_month=bb_gamefunction.g_fnStringToNumber(bb_std_lang.slice(n,3,5));
			n_month2=n_month;
			if(n_month2<=0 || n_month2>12) {
				return null;
			}
			n_year=bb_gamefunction.g_fnStringToNumber(bb_std_lang.slice(n,6,10));
			n_year2=n_year;
			n_year=2019-n_year2;
			if(n_year<5) {
				return null;
			}
			if(n_year>95) {
				return null;
			}
			n_day=bb_gamefunction.g_fnStringToNumber(bb_std_lang.slice(n,0,2));
			n_day2=n_day;
			if(n_day2<=0) {
				return null;
			}
			if(n_day2>c_myCalendar.m_GetDaysInMonth(n_month, n_year2)) {
				return null;
			}
		}
		return (new c_myDate()).m_myDate_new(n_day, n_month, n_year2);
	}
	
	/**
	 * Today's key in the appointment map.
	 */
	public final int p_GetTodayAsID()
	{
		return m_ConvertDateToID(m_CurrentDay,m_CurrentMonth,m_CurrentYear);
	}
	
	/**
	 * Reverses m_ConvertDateToID. Example: 787617 / 390 = 2019 with remainder 207; 207 % 32 = 15
	 * is the day and 207 / 32 = 6 gives month 7, so 15.7.2019.
	 */
	public static c_myDate m_GetDateFromID(int n)
	{
	
		int n_year=n/390;
		int i=n % 390;
		int n_day=i % 32;
		int n_month=i/32;
		
		return (new c_myDate()).m_myDate_new(n_day, n_month+1, n_year);
	}
	
	/**
	 * Counts days from n to n2, with n itself not counted. Returns 0 when n2 is not after n.
	 * Crossing a month changes n's month and year fields, so callers should pass a copy they no
	 * longer need.
	 */
	public static int m_GetDaysElapsed(c_myDate n,c_myDate n2) {
		// Return elapsed days between two days
	
		int n_totalmonth=n.m_year*12+n.m_month;
		int n2_totalmonth=n2.m_year*12+n2.m_month;
		boolean i=false;
		int r=0;
		if(n2_totalmonth<n_totalmonth) {
			return 0;
		}
		// Same month: the result is just the difference in days.
		if(n2_totalmonth==n_totalmonth && n.m_day<n2.m_day) {
			r=n2.m_day-n.m_day;
			i=true;
		} else {
			if(n2_totalmonth==n_totalmonth) {
				return 0;
			}
		}
		if(!i) {
			// Otherwise it adds what is left of n's month, then each full month in between, then
			// n2's day. Example: 25.6.2019 to 3.8.2019 gives 30-25 = 5, plus 31 for July, plus 3,
			// so 39.
			r=c_myCalendar.m_GetDaysInMonth(n.m_month, n.m_year)-n.m_day;
			i=false;
			int i2=n_totalmonth+1;
			n.m_month+=1;
			if(n.m_month>12) {
				n.m_month=1;
				n.m_year+=1;
			}
			// i2 tracks the month being added, in the same year*12+month units as the totals.
			while(!i) {
				if(i2<n2_totalmonth) {
					r+=c_myCalendar.m_GetDaysInMonth(n.m_month, n.m_year);
					i2+=1;
					n.m_month+=1;
					if(n.m_month>12) {
						n.m_month=1;
						n.m_year+=1;
					}
				} else {
					r+=n2.m_day;
					i=true;
				}
			}
		}
		return r;
	}
	
	/**
	 * Returns the number of days from today to the earliest own-team match day on or after today.
	 * The result is 0 when there is none and also when the match is today.
	 */
	public final int p_GetTimeToNextMatch()
	{
		//Tage, bis das nachste Spiel ist
		if(m_AppointmentCalendar.p_Count()>0) {
			int n_nextevent=-1;
			int i = p_GetTodayAsID();
			c_ValueEnumerator6 t_i=m_AppointmentCalendar.p_Values().p_ObjectEnumerator();
			while(t_i.p_HasNext()) {
				c_TCalendarDay t_v=t_i.p_NextObject();
				// Search the earliest day from today on
				if(t_v.m__DATEID>=i) {
					// Keeps the smallest qualifying date ID, since the values are not assumed to
					// come in date order.
					if(n_nextevent==-1 || t_v.m__DATEID<n_nextevent) {
						//Check his events
						if(t_v.p_HasOwnTeamMatch()!=-1) {
							n_nextevent=t_v.m__DATEID;
						}
					}
				}
			}
			if(n_nextevent!=-1) {
				// p_GetToday builds a new date, so the month changes made by m_GetDaysElapsed do
				// not touch the calendar's own fields.
				return m_GetDaysElapsed(p_GetToday(),m_GetDateFromID(n_nextevent));
			}
		}
		return 0;
	}
	
	/**
	 * The weekday number from c_myCalendar selects the "str_day_" text, with an empty fallback.
	 */
	public final String p_GetCurrentDayAsWord()
	{
		//Tag als Wort des Tages
		int n_day=c_myCalendar.m_GetDayFromDate(m_CurrentDay,m_CurrentMonth,m_CurrentYear,true);
		return bb_gamefunction.g_fnGetWord("str_day_"+String.valueOf(n_day),"");
	}
	
	/**
	 * Gives today's day of month plus n as two digits. It wraps only once past the month's end.
	 * Example: day 30 plus 3 in a 31-day month gives 2, so "02".
	 */
	public final String p_GetCurrentDayAsString(int n)
	{
		int i=m_CurrentDay;
		String r="";
		if(n==0) {
			r=String.valueOf(i);
		} else {
			i=i+n;
			if(i>c_myCalendar.m_GetDaysInMonth(m_CurrentMonth,m_CurrentYear)) {
				i=i-c_myCalendar.m_GetDaysInMonth(m_CurrentMonth,m_CurrentYear);
			}
			r=String.valueOf(i);
		}
		if(r.length()==1) {
			r="0"+r;
		}
		return r;
	}
	
	/**
	 * Gives the month name for today plus n days. If the day passes the month's end, it names the
	 * next month, and December wraps to January. The fallback is the month number as text.
	 */
	public final String p_GetCurrentMonthAsString(int n)
	{
		//Monat als Name des Monats
	
	
		if(n==0) {
			return bb_gamefunction.g_fnGetWord("str_month_"+String.valueOf(m_CurrentMonth),String.valueOf(m_CurrentMonth));
		} else {
			if(m_CurrentDay+n>c_myCalendar.m_GetDaysInMonth(m_CurrentMonth, m_CurrentYear)) {
				if(m_CurrentMonth+1>12) {
					return bb_gamefunction.g_fnGetWord("str_month_1","1");
				} else {
					return bb_gamefunction.g_fnGetWord("str_month_"+String.valueOf(m_CurrentMonth+1),String.valueOf(m_CurrentMonth+1));
				}
			} else {
				return bb_gamefunction.g_fnGetWord("str_month_"+String.valueOf(m_CurrentMonth),String.valueOf(m_CurrentMonth));
			}
		
		}
	}
	
	public final String p_GetCurrentYearAsString()
	{
		//Jahr als String
		return String.valueOf(m_CurrentYear);
	}
	
	/**
	 * Compares year, then month, then day; a date equal to today counts as true.
	 */
	public final boolean p_IsDateOlderOrSameAsToday(c_myDate n)
	{
		// Before today or SAME TODAY
		if(n.m_year<m_CurrentYear) {
			return true;
		}
		if(n.m_year>m_CurrentYear) {
			return false;
		}
		if(n.m_month<m_CurrentMonth) {
			return true;
		}
		if(n.m_month==m_CurrentMonth && n.m_day<=m_CurrentDay) {
			return true;
		}
		return false;
	}
	
	public final int p_GetCalendarWeekToday()
	{
		//KalenderWoche aktuelle
		return c_myCalendar.m_GetCalendarWeek(m_CurrentDay,m_CurrentMonth,m_CurrentYear);
	}
	
	/**
	 * Moves n weeks ahead by adding n*7 days and returns that date's calendar week.
	 */
	public final int p_GetCalendarWeekFor(int n)
	{
		//KalenderWoche in n Wochen
	
		if(n==0) {
			return p_GetCalendarWeekToday();
		}
		c_myDate i = c_myCalendar.m_GetDateFromTodayWithAddition2(m_CurrentDay,m_CurrentMonth,m_CurrentYear,n*7);
		return c_myCalendar.m_GetCalendarWeek(i.m_day,i.m_month,i.m_year);
	}
	
	/**
	 * Builds four rows, one per week starting with this week. Element 0 is the calendar week and
	 * each later element is an event symbol. Each row holds at most four symbols.
	 */
	public final int[][] p_GetCalendarList()
	{
		//Alle Termine der nsten Wochen
		//n_Data[Woche][0] = Kalenderwoche, danach die Event-Symbole der Woche
		int[][] n_Data=null;
		c_myDate t_Date = c_myDate.m_Create(m_CurrentDay,m_CurrentMonth,m_CurrentYear);
		c_TCalendarDay t_Day = null;
		n_Data=bb_myengine.g_InArr2D(4,1);
		// Weekday of today, 1..7; each time it passes 7 the loop moves to the next row.
		int n_counter=c_myCalendar.m_GetDayFromDate(m_CurrentDay,m_CurrentMonth,m_CurrentYear,true);
		int n_week=0;
		int n_actualcalendarweek=p_GetCalendarWeekToday();
		//Kann nur NextCalendarWeek bis 3 gehen
		n_Data[0][0]=n_actualcalendarweek;
		n_Data[1][0]=p_GetCalendarWeekFor(1);
		n_Data[2][0]=p_GetCalendarWeekFor(2);
		n_Data[3][0]=p_GetCalendarWeekFor(3);
		//---------------------------
		int n_startday=n_counter;
		boolean t_stop=false;
		// Runs to the last day of the fourth week. Example: start weekday 3 gives t_i 0..25, which
		// is 26 days: 5 in this week plus 21 in the next three.
		for (int t_i=0; t_i<=28-n_startday; t_i=t_i+1) {
			if(t_i!=0) {
				n_counter=n_counter+1;
			}
			if(n_counter>7) {
				n_week+=1;
				n_counter=1;
			}
			c_myDate t_NextDay = t_Date;
			if(t_i!=0) {
				t_NextDay = c_myCalendar.m_GetDateFromTodayWithAddition2(m_CurrentDay,m_CurrentMonth,m_CurrentYear,t_i);
			}
			int n_formatedid = m_ConvertDateToID(t_NextDay.m_day,t_NextDay.m_month,t_NextDay.m_year);
			if(m_AppointmentCalendar.p_Contains(n_formatedid)) {
				t_Day=m_AppointmentCalendar.p_Get2(n_formatedid);
				// If day contains a meeting, safed the int value other -1 no marted value
				int t_MatchID=t_Day.p_HasOwnTeamMatch();
				// An own-team match is shown by its sport event's symbol.
				if(t_MatchID!=-1) {
					// Symbol of the own team match
					t_MatchID=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(t_MatchID).p_GetEventSymbolInt();
				} else {
					if(t_Day.m_AppointmentSum>0) {
						// If appointments contains a End move day, return desire value!
						for (int t_e=0; t_e<=t_Day.m_AppointmentSum-1; t_e=t_e+1) {
							// Appointment ID 8 is the one p_InitCalendarAppointment puts on 30.6;
							// it is marked with -99.
							if(t_Day.m_AppointmentList[t_e].m_aID==8) {
								t_MatchID=-99;
							}
						}
					}
				}
				if(t_MatchID!=-1) {
					// A row already holding the week and four symbols takes no more.
					if(bb_std_lang.length(n_Data[n_week])<5) {
						int[] i2_0=n_Data[n_week];
						int[] i2_1=(int[])bb_std_lang.resize(i2_0,bb_std_lang.length(i2_0)+1,int.class);
						n_Data[n_week]=i2_1;
						i2_1[bb_std_lang.length(i2_1)-1]=t_MatchID;
					}
				}
				// After the -99 day nothing more is read, and the week numbers of the later rows
				// are set to -1.
				if(t_MatchID==-99) {
					// -99 -> Letzte Spiel Tag der Saison in Kalender gefunden -> dann wird der Loop hier abgebrochen da weitere Daten recht sind
					t_stop=true;
					if(n_week<3) {
						for (int t_c=n_week+1; t_c<=3; t_c=t_c+1) {
							n_Data[t_c][0]=-1;
						}
					}
				}
			}
			if(t_stop) {
				break;
			}
		}
		return n_Data;
	}
	
	/**
	 * Counts days from n to n2 with both ends included, so 30.6 to 2.7 is 1 + 2 = 3, one more than
	 * m_GetDaysElapsed. Returns 0 when n is null or after n2. It works on copies of n's fields and
	 * leaves both dates unchanged.
	 */
	public static int m_CountDays(c_myDate n,c_myDate n2) {
	//Wieviele tagen liegen zwischen tagen
	
		if(n==null) {
			return 0;
		}
		int n_day=n.m_day;
		int n_month=n.m_month;
		int n_year=n.m_year;
		int r=0;
		boolean t_stop=false;
		while(!t_stop) {
			if(n_year<n2.m_year || (n_year==n2.m_year && (n_month<n2.m_month || (n_month==n2.m_month && n_day<=n2.m_day)))) {
			} else {
				t_stop=true;
				break;
			}
			// In n2's month it adds the days up to n2 and returns at once.
			if(n_month==n2.m_month && n_year==n2.m_year) {
				return r+(n2.m_day-n_day+1);
			} else {
				// In an earlier month it adds the rest of the month, counting the current day,
				// then moves to day 1 of the next month.
				r=r+(c_myCalendar.m_GetDaysInMonth(n_month, n_year)-n_day+1);
			}
			n_month+=1;
			if(n_month>12) {
				n_month=1;
				n_day=1;
				n_year+=1;
			
			} else {
				n_day=1;
			}
		
		}
		return r;
	}
	
	//Appointment routine
	public final c_TAppointment p_CreateAdBlock(int n,int n2,int n3)
	{
		// Returns an ad block appointment for the given date
	
		c_TAppointment r = (new c_TAppointment()).m_TAppointment_new();
		// ID 50 marks an ad block; source and value are unused here and set to -1.
		r.m_aID=50;
		r.m_aDay=n;
		r.m_aMonth=n2;
		r.m_aYear=n3;
		r.m_aSource=-1;
		r.m_aValue=-1;
		return r;
	}
	
	/**
	 * Returns n calendar days from the start date given by day n2, month n3 and year n4. Days with
	 * no entry get a fresh empty day that is not put into the map. When b is set and the game has
	 * an ad block, the ad block is advanced once for each day.
	 */
	public final c_TCalendarDay[] p_GetWeeklyAppointment(int n,int n2,int n3,int n4,boolean b)
	{
		//Returns n calendar days from the desired start day on, -1 params use the current date
	
		if(n2==-1) {
			n2=m_CurrentDay;
		}
		if(n3==-1) {
			n3=m_CurrentMonth;
		}
		if(n4==-1) {
			n4=m_CurrentYear;
		}
		c_TCalendarDay[] r=new c_TCalendarDay[n];
		c_myDate i = c_myDate.m_Create(n2,n3,n4);
		for (int t_i=0; t_i<=n-1; t_i=t_i+1) {
			if(t_i>0) {
				i = c_myCalendar.m_GetDateFromTodayWithAddition2(n2,n3,n4,t_i);
			}
			int n_formatedid = m_ConvertDateToID(i.m_day,i.m_month,i.m_year);
			if(m_AppointmentCalendar.p_Contains(n_formatedid)) {
				r[t_i]=m_AppointmentCalendar.p_Get2(n_formatedid);
			} else {
				// This placeholder is only in the returned array; later additions to the map will
				// not reach it.
				r[t_i]=c_TCalendarDay.m_Create(n_formatedid,null);
			}
			//Ad appointment
			if(b && bb_gameconfig.g_GameSoccer.p_HasAdBlock()) {
				// Only an empty day can take an ad. When OnNextDay allows it, the day in the array
				// is replaced by one holding only the ad appointment, again without storing it in
				// the map.
				if(r[t_i].m_AppointmentSum==0) {
					if(bb_gameconfig.g_GameSoccer.m__AdBlock.p_OnNextDay()) {
						//Create new ad object
						bb_gameconfig.g_GameSoccer.m__AdBlock.p_OnAcceptDate();
						//now add for take appointment the block appointment
						r[t_i]=c_TCalendarDay.m_Create(n_formatedid,p_CreateAdBlock(i.m_day,i.m_month,i.m_year));
					}
				} else {
					// Busy days still call OnNextDay, so the ad state advances for every day
					// shown.
					bb_gameconfig.g_GameSoccer.m__AdBlock.p_OnNextDay();
				}
			}
		}
		return r;
	}
	
	/**
	 * Removes every day whose ID is below the given date's ID; that date itself and later days
	 * stay.
	 */
	public final void p_RemoveOld(int n,int n2,int n3)
	{
		//Entfernt vergangene spiele aus dem Kaelnder
	
		int i = m_ConvertDateToID(n,n2,n3);
		if(m_AppointmentCalendar.p_Count()>0) {
			c_KeyEnumerator7 t_i = m_AppointmentCalendar.p_Keys().p_ObjectEnumerator();
			while(t_i.p_HasNext()) {
				int t_v=t_i.p_NextObject();
				if(t_v<i) {
					m_AppointmentCalendar.p_Remove2(t_v);
				}
			}
		}
	}
	
	public final void p_RemoveOld2(c_myDate n)
	{
		// If no date is given, the current calendar date is used
	
		if(n==null) {
			p_RemoveOld(m_CurrentDay,m_CurrentMonth,m_CurrentYear);
		} else {
			p_RemoveOld(n.m_day,n.m_month,n.m_year);
		}
	}
	
	public final String p_GetMonthAsString(int n)
	{
		//Monat als Namen
		return bb_gamefunction.g_fnGetWord("str_month_"+String.valueOf(n),String.valueOf(n));
	}
	
	public final String p_GetDayAsString(int n)
	{
		String r=String.valueOf(n);
		if(r.length()==1) {
			r="0"+r;
		}
		return r;
	}
	
	public final String p_GetCurrentDateAsString()
	{
		return bb_engine_calendar.g_fnNumberToDate(m_CurrentDay,m_CurrentMonth,m_CurrentYear);
	}
	
	public final int p_GetCurrentDayAsInt()
	{
		return c_myCalendar.m_GetDayFromDate(m_CurrentDay,m_CurrentMonth,m_CurrentYear,true);
	}
	
	public final void p_NextDay()
	{
	
		// The day ID always grows by one, while day, month and year roll over at month and year
		// ends.
		m_CurrentDayID+=1;
		m_CurrentDay+=1;
		if(m_CurrentDay>c_myCalendar.m_GetDaysInMonth(m_CurrentMonth, m_CurrentYear)) {
			m_CurrentDay=1;
			m_CurrentMonth+=1;
			if(m_CurrentMonth>12) {
				m_CurrentMonth=1;
				m_CurrentYear+=1;
			}
		
		}
	}
	
	/**
	 * Walks the date's appointments in order and returns the source of the first general match (ID
	 * 3). A union match (ID 2) counts only when its sport event includes the own team. Returns -1
	 * when nothing matches or the date is null.
	 */
	public final int p_GetPlayedSportEvent(c_myDate n)
	{
		// Returns event from a date from calendar, return value myte be -1 for no event or int value from event list
		
		if(n==null) {
			return -1;
		}
		int i = m_ConvertDateToID(n.m_day,n.m_month,n.m_year);
		if(m_AppointmentCalendar.p_Contains(i)) {
			c_TCalendarDay t_t=m_AppointmentCalendar.p_Get2(i);
			if(t_t==null) {
				return -1;
			}
			if(t_t.m_AppointmentSum>0) {
				c_TAppointment[] t_2=t_t.m_AppointmentList;
				int t_3=0;
				while(t_3<bb_std_lang.length(t_2)) {
					c_TAppointment t_a=t_2[t_3];
					t_3=t_3+1;
					if(t_a.m_aID==3) {
						// General Match
						return t_a.m_aSource;
					} else {
						// Union Match (own team)
						if(t_a.m_aID==2) {
							if((bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(t_a.m_aSource).p_HasTeam(bb_gameconfig.g_GameSoccer.p_GetOwnTeamID(),false))==true) {
								return t_a.m_aSource;
							}
						
						}
					
					}
				}
			}
		}
		return -1;
	}
	
	/**
	 * The year is ignored, so any earlier year's same day and month counts.
	 */
	public final boolean p_IsDateAnniversary(c_myDate n)
	{
		//Der Tag der uebergeben wurde wird als Jahrestag ausgewertet
		return n.m_month==m_CurrentMonth && n.m_day==m_CurrentDay;
	}
	
	/**
	 * Returns the date of the map's last node, or null when the map is empty.
	 */
	public final c_myDate p_GetSeasonEndDate()
	{
		//Letzter Spieltag der Saison als date rÃ¼ckgabe
		if(m_AppointmentCalendar.p_Count()>0) {
			// The returned date is rebuilt from the day's stored ID.
			c_TCalendarDay t_t=m_AppointmentCalendar.p_LastNode().p_Value();
			if(t_t==null) {
				return null;
			}
			return m_GetDateFromID(t_t.m__DATEID);
		}
		return null;
	}
	
	public final String p_GetDayAsWord(int n) {
		//Wochentag als Namen
		return bb_gamefunction.g_fnGetWord("str_day_"+String.valueOf(n),"");
	}
	
	/**
	 * Puts two fixed appointments into next year: ID 9 on 1.1 and ID 8 on 30.6. ID 8 is the marker
	 * that p_GetCalendarList stops at.
	 */
	public final void p_InitCalendarAppointment()
	{
		//Setzt DruchfÃ¼hrtungs Eilung und Tranfer Deadlene ein
		p_AddAppointment2(1,1,(m_CurrentYear+1),9,0,0,false);
		//Deadline auf 30.06
		p_AddAppointment2(30,6,(m_CurrentYear+1),8,0,0,false);
	}
	
	public final void p_RemoveAppointment(int n,int n2)
	{
		// KOMMENTAR---diese routiene macht nur Sinn bei nicht weit in die Zukunft versendeten events
	
		c_ValueEnumerator6 t_i=m_AppointmentCalendar.p_Values().p_ObjectEnumerator();
		// Each stored day is asked to drop the appointment by itself; days left empty stay in the
		// map.
		while(t_i.p_HasNext()) {
			t_i.p_NextObject().p_RemoveAppointment(n,n2);
		}
	}
	
	/**
	 * Packs a date into year*390 + (month-1)*32 + day. Months use 32-wide slots and the largest
	 * in-year value is 11*32+31 = 383 < 390, so a later date always has a larger ID. Example:
	 * 15.7.2019 gives 787410 + 192 + 15 = 787617.
	 */
	public static int m_ConvertDateToID(int n,int n2,int n3) {
		//Erzeugt aus dem Datum eine Zahl zum Speichern und sortieren im map
	
		return n3*390+(n2-1)*32+n;
	}
	
	public final int p_GetCurrentDayID() {
		return m_CurrentDayID;
	}
	
	public final int p_GetSaveFormatVersion() {
		return 1;
	}
	
	/**
	 * True only on 30 June, the same date as the ID 8 appointment.
	 */
	public final boolean p_IsSeasonEnd() {
		if(m_CurrentMonth!=6) {
			return false;
		}
		if(m_CurrentDay==30) {
			return true;
		}
		return false;
	}
	
}
