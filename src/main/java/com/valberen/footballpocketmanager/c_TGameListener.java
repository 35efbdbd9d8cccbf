package com.valberen.footballpocketmanager;

class c_TGameListener
{
	public final c_TGameListener m_TGameListener_new()
	{
		return this;
	}

	/** @see Update-Event */
	public int p_OnUpdate()
	{
		return 0;
	}

	/** @see Close-Event */
	public int p_OnClose()
	{
		return 0;
	}

	/** @see Receive-Notice */
	public void p_OnReceiveNotice(int pkg)
	{
	}

	/** @see Empfangene Daten */
	public void p_OnReceivedData(String data)
	{
	}

	public void p_OnSuccess()
	{
	}

	/** @see Überprüft, ob es fertig ist */
	public boolean p_HasFinished()
	{
		return false;
	}
}
