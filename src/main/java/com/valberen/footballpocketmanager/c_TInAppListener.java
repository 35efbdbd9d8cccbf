/*
 * Tracks one in-app purchase as a listener that is polled through p_OnUpdate. In step 1 it waits
 * for the store's request state to leave -2. States -1, -3 and 1 finish the listener, with -1 also
 * setting an error message, and state 0 runs p_OnSuccess. Outside the game context a success
 * finishes at once; inside it, the listener moves to step 2, starts a save and records the
 * purchase only once the saver reports 1. p_OnClose then pushes any stored alert message.
 */
package com.valberen.footballpocketmanager;

class c_TInAppListener extends c_TGameListener
{
	boolean m_ListenerFinish;
	c_TGameAppProduct m_ListenerProduct;
	/**
	 * 1 while waiting for the store's answer, 2 while waiting for the game save to complete.
	 */
	int m_ListenerStep;
	/**
	 * Type 1 means m_ListenerBuyID is an order reported through p_OnOrderPaid and
	 * p_OnOrderDelievered; any other type saves the product ID as purchased instead.
	 */
	int m_ListenerBuyTYPE;
	int m_ListenerBuyID;
	int m__RequestDuration;
	int m__RequestStart;
	int m__RetryCounter;
	String m__PushMessage="";
	public final c_TInAppListener m_TInAppListener_new(c_TGameAppProduct t_aproduct,int t_listenerbuytype,
		int t_listenerbuyid)
	{
		super.m_TGameListener_new();
		m_ListenerFinish=false;
		m_ListenerProduct=t_aproduct;
		m_ListenerStep=1;
		m_ListenerBuyTYPE=t_listenerbuytype;
		m_ListenerBuyID=t_listenerbuyid;
		m__RequestDuration=0;
		m__RequestStart=c_myEngine.m_AppTime;
		m__RetryCounter=0;
		m__PushMessage="";
		return this;
	}
	public final c_TInAppListener m_TInAppListener_new2()
	{
		super.m_TGameListener_new();
		return this;
	}
	public final boolean p_HasFinished()
	{
		return m_ListenerFinish;
	}
	public final int p_OnClose()
	{
		// An empty message is skipped, so a request that ended in state -3 or 1 closes without an
		// alert.
		if(m__PushMessage.compareTo("")!=0){
			bb_gameconfig.g_GameHandler.p_PushAlertNext(m__PushMessage);
		}
		return 0;
	}
	public final void p_OnSuccess()
	{
		m_ListenerProduct.p_SetPurchased();
		m_ListenerProduct.p_Activate();
		m__PushMessage="store_success";
		bb_gameconfig.g_GameStore.p_ResetRequest();
		if(!bb_gameconfig.g_GameStore.m__IsGame){
			m_ListenerFinish=true;
			bb_gameconfig.g_GameStore.m_InAppBuyList.p_OnSavePurchased(m_ListenerProduct.m__ID);
			bb_gameconfig.g_GameStore.p_EnableScreenUpdate();
			return;
		}
		if(m_ListenerBuyTYPE==1){
			bb_gameconfig.g_GameStore.m_InAppBuyList.p_OnOrderPaid(m_ListenerBuyID);
		}
		// In step 2 p_OnUpdate stops polling the store; delivery is recorded only after the save
		// started here completes.
		m_ListenerStep=2;
		c_TGameSaver.m_SaveGame(false);
	}
	public final int p_OnUpdate()
	{
		if(m_ListenerStep==1){
			m__RequestDuration=c_myEngine.m_AppTime-m__RequestStart;
			// While the state is -2 the listener keeps waiting; any other value settles the
			// request on this poll.
			if(bb_gameconfig.g_GameStore.p_GetRequestState()!=-2){
				switch(bb_gameconfig.g_GameStore.p_GetRequestState()){
					case -1:
						this.m__PushMessage="store_buyerror";
						// falls through: an error also finishes the request
					case -3:
					case 1:
						m_ListenerFinish=true;
						bb_gameconfig.g_GameStore.p_ResetRequest();
						break;
					case 0:
						p_OnSuccess();
						break;
				}
			}
		}else{
			if(m_ListenerStep==2){
				// The saver is polled every update, and nothing is recorded until it returns 1.
				if(c_TGameSaver.m__Saver.p_OnUpdate()!=1){
					return 0;
				}
				if(m_ListenerBuyTYPE==1){
					bb_gameconfig.g_GameStore.m_InAppBuyList.p_OnOrderDelievered(m_ListenerBuyID);
				}else{
					bb_gameconfig.g_GameStore.m_InAppBuyList.p_OnSavePurchased(m_ListenerProduct.m__ID);
				}
				m_ListenerFinish=true;
				bb_gameconfig.g_GameStore.p_EnableScreenUpdate();
			}
		}
		return 0;
	}
}
