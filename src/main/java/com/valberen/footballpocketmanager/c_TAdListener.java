package com.valberen.footballpocketmanager;

/**
 * Keeps the "show_adblock" alert open while the ad plays. Ads are off, so it is done at once.
 */
class c_TAdListener extends c_TGameListener{
	public final c_TAdListener m_TAdListener_new(){
		super.m_TGameListener_new();
		return this;
	}
	@Override
	public final boolean p_HasFinished(){
		return true;
	}
}
