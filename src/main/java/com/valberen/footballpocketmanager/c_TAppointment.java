package com.valberen.footballpocketmanager;

//Class of an appointment entity
class c_TAppointment
{
	/**
	 * Day, month and year of -1 mark an appointment without a date.
	 */
	public static c_TAppointment m_CreateShort(int id,int src,int val){
		c_TAppointment apo=new c_TAppointment().m_TAppointment_new();
		//Set the date to an invalid date
		apo.m_aDay=-1;
		apo.m_aMonth=-1;
		apo.m_aYear=-1;
		//Load the passed informations
		apo.m_aID=id;
		apo.m_aSource=src;
		apo.m_aValue=val;
		//Return the appointment
		return apo;
	}
	//All informations this entity need to store
	int m_aID;
	int m_aSource;
	int m_aValue;
	int m_aDay;
	int m_aMonth;
	int m_aYear;
	c_TAppointment(){
		m_aID=0;
		m_aSource=0;
		m_aValue=0;
		m_aDay=0;
		m_aMonth=0;
		m_aYear=0;
	}
	public final c_TAppointment m_TAppointment_new(){
		return this;
	}
	//Save all informations in a string setting
	public final String p_OnSave(){
		// The saved field order is ID, day, month, year, source, value, which differs from the
		// declaration order. For example, m_CreateShort(5,2,7) saves "5,-1,-1,-1,2,7".
		return String.valueOf(m_aID)+","+String.valueOf(m_aDay)+","+String.valueOf(m_aMonth)+","+String.valueOf(m_aYear)+","+String.valueOf(m_aSource)+","+String.valueOf(m_aValue);
	}
}
