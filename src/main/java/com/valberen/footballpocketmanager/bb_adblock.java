package com.valberen.footballpocketmanager;

/**
 * Ads are off (CerberusConfig FPM_ADMOB=false, REWARDAD=false): nothing is shown and no ad can be shown.
 */
class bb_adblock{
	public static void g_adInit(){
	}
	public static void g_adShowBanner(){
	}
	public static void g_adHideBanner(){
	}
	public static void g_adShowOptionBanner(){
	}
	public static void g_adShowInterstitial(){
	}
	public static boolean g_adCanShowMoneyAd(){
		return false;
	}
	public static void g_adShowMoneyAd(c_TFinanceView t_view){
	}
	public static boolean g_adCanShowRewardVideo(){
		return false;
	}
	public static void g_adShowRewardVideo(c_TStadiumView t_view){
	}
}
