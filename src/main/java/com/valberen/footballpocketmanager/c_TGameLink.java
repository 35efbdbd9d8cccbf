package com.valberen.footballpocketmanager;

class c_TGameLink
{
	public final c_TGameLink m_TGameLink_new()
	{
		return this;
	}

	/** @see Öffnet den Link */
	public void p_Open2()
	{
	}
}
