/*
 * Redeems a promo code through a server request and applies the reward it returns. CreditingUser
 * shows a "promo_connect" alert whose listener is a new instance; building that instance stores a
 * credit handler in the shared static field. When the answer comes back, OnSuccess reads it from
 * that handler, parses it and grants money, a staff contract or a product unlock. OnFailure shows
 * an invalid alert instead. OnUpdate ends the wait after 12000 app-time units.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

class c_TCrediting extends c_TGameListener{
	c_TCrediting() {
	}
	/**
	 * An empty code shows no alert and sends no request.
	 */
	public static void m_CreditingUser(String tCreditCode){
		if(tCreditCode.compareTo("") != 0){
			bb_gameconfig.g_GameHandler.p_PushAlertWithListener("promo_connect",new c_TCrediting().m_TCrediting_new(tCreditCode));
		}
	}
	/**
	 * Static, so it holds only the request of the most recently built listener; OnSuccess reads
	 * the answer from here, and both result handlers set it to null.
	 */
	static c_TCreditHandler m_CreditHandler;
	boolean m_ServerAnswered = false;
	int m__RequestStart = 0;
	String m_CreditCode = "";
	public final c_TCrediting m_TCrediting_new(String i_CreditCode){
		super.m_TGameListener_new();
		this.m_ServerAnswered = false;
		// Start time in engine app time, which OnUpdate compares against the 12000 timeout.
		this.m__RequestStart = c_myEngine.m_AppTime;
		this.m_CreditCode = i_CreditCode;
		c_TCrediting.m_CreditHandler = new c_TCreditHandler().m_TCreditHandler_new(this,this.m_CreditCode);
		return this;
	}
	public final c_TCrediting m_TCrediting_new2(){
		super.m_TGameListener_new();
		return this;
	}
	int m__RequestDuration = 0;
	@Override
	public final boolean p_HasFinished(){
		return this.m_ServerAnswered;
	}
	@Override
	public final int p_OnClose(){
		return 0;
	}
	public final void p_OnFailure(){
		this.m_ServerAnswered = true;
		bb_gameconfig.g_GameHandler.p_PushAlert("promo_invalid",null,new String[]{},new String[]{});
		c_TCrediting.m_CreditHandler = null;
	}
	@Override
	public final void p_OnSuccess(){
		String[] t_codes;
		String[] t_code0;
		String[] t_code1;
		this.m_ServerAnswered = true;
		String t_answer = c_TCrediting.m_CreditHandler.p_GetAnswer();
		c_TCrediting.m_CreditHandler = null;
		// expected answer: "<key>=android;<reward>=<value>"
		String[] t_data = bb_std_lang.split(t_answer,";");
		if(bb_std_lang.length(t_data)==2){
			t_codes = bb_std_lang.split(t_data[0],"=");
			t_code0 = bb_std_lang.split(t_data[1],"=");
			// The first pair's value must be exactly "android", and both parts must hold exactly
			// one "=", or the code is rejected.
			if(bb_std_lang.length(t_codes)!=2 || bb_std_lang.length(t_code0)!=2 || t_codes[1].compareTo("android")!=0){
				bb_gameconfig.g_GameHandler.p_PushAlert("promo_invalid",null,new String[]{},new String[]{});
				return;
			}
			t_code1 = t_code0;
			String t_type = t_code1[0];
			// An unknown type, a non-numeric value, a missing contract for the "3" types or a
			// fullversion value other than 999 all fall through to the invalid alert at the end.
			if(t_type.compareTo("money")==0){
				if(bb_gamefunction.g_fnIsNumber(t_code1[1])){
					bb_gameconfig.g_GameSoccer.m__Bank.p_ReceiveMoney(LangUtil.parseInt((t_code1[1]).trim()),19,true);
					bb_gameconfig.g_GameHandler.p_PushAlert("promo_valid2",null,new String[]{},new String[]{});
					return;
				}
			}else if(t_type.compareTo("cotrainer")==0){
				if(bb_gamefunction.g_fnIsNumber(t_code1[1])){
					(c_TEmployee.m_GetCoTrainer()).p_SetContract(LangUtil.parseInt((t_code1[1]).trim()),3);
					bb_gameconfig.g_GameHandler.p_PushAlert("promo_valid2",null,new String[]{},new String[]{});
					return;
				}
			}else if(t_type.compareTo("cotrainer2")==0){
				if(bb_gamefunction.g_fnIsNumber(t_code1[1])){
					(c_TEmployee.m_GetCoTrainer()).p_SetContract(LangUtil.parseInt((t_code1[1]).trim()),3);
					(c_TEmployee.m_GetCoTrainer()).m_contractSalary = 0;
					bb_gameconfig.g_GameHandler.p_PushAlert("promo_valid2",null,new String[]{},new String[]{});
					return;
				}
			}else if(t_type.compareTo("cotrainer3")==0){
				if((c_TEmployee.m_GetCoTrainer()).p_HasContract()){
					(c_TEmployee.m_GetCoTrainer()).m_contractSalary = 0;
					bb_gameconfig.g_GameHandler.p_PushAlert("promo_valid2",null,new String[]{},new String[]{});
					return;
				}
			}else if(t_type.compareTo("scout3")==0){
				if((c_TEmployee.m_GetScout()).p_HasContract()){
					(c_TEmployee.m_GetScout()).m_contractSalary = 0;
					bb_gameconfig.g_GameHandler.p_PushAlert("promo_valid2",null,new String[]{},new String[]{});
					return;
				}
			}else if(t_type.compareTo("scout")==0){
				if(bb_gamefunction.g_fnIsNumber(t_code1[1])){
					(c_TEmployee.m_GetScout()).p_SetContract(LangUtil.parseInt((t_code1[1]).trim()),3);
					bb_gameconfig.g_GameHandler.p_PushAlert("promo_valid2",null,new String[]{},new String[]{});
					return;
				}
			}else if(t_type.compareTo("fullversion")==0){
				if(bb_gamefunction.g_fnIsNumber(t_code1[1])){
					if(LangUtil.parseInt((t_code1[1]).trim())==999){
						bb_gameconfig.g_GameStore.p_UnlockProduct(50);
						bb_gameconfig.g_GameHandler.p_PushAlert("promo_valid2",null,new String[]{},new String[]{});
						return;
					}
				}
			}
		}
		bb_gameconfig.g_GameHandler.p_PushAlert("promo_invalid",null,new String[]{},new String[]{});
	}
	@Override
	public final int p_OnUpdate(){
		// After an answer or a timeout, nothing more is measured.
		if(this.m_ServerAnswered){
			return 0;
		}
		// stop waiting for the server after the timeout
		this.m__RequestDuration = c_myEngine.m_AppTime-this.m__RequestStart;
		// Marking the request answered makes HasFinished report true without showing a success or
		// failure alert.
		if(this.m__RequestDuration>=12000){
			this.m_ServerAnswered = true;
		}
		return 0;
	}
}
