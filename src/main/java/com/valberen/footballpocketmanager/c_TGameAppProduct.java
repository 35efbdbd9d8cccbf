package com.valberen.footballpocketmanager;

class c_TGameAppProduct
{
	/** @see public property DB ID */
	int m__ID = 0;
	/** @see public property DB Type (1=consum, 2 = nonconsum, 3 = subscription) */
	int m_pType = 0;
	/** @see public property IAP Identifier */
	String m_pStoreID = "";
	/** @see property Icon */
	String m_pIcon = "";
	/** @see Sorting Value */
	int m_pSortValue = -1;
	/** @see public property UnlockWithFullversion */
	boolean m_pUnlockWithFullversion = false;
	/** @see property Consum Type (1 = money, 2 = trainer, 3 = scout) */
	int m_pConsumType = -1;
	/** @see property Consum Value */
	int m_pConsumValue = 0;

	/** @see property CalculatedRabatt */
	int m_pRabatt = -1;

	
	// Consum Variablen
	
	/** @see public property VisibleHighValue Offer */
	boolean m_pVisibleHighValue = true;
	
	/** @see property private = Item is purchased */
	boolean m__Purchased = false;


	// Methoden

	public final c_TGameAppProduct m_TGameAppProduct_new()
	{
		return this;
	}

	/**
	 * Consumables (type 1) never count as purchased. Every other type asks the game store by
	 * product ID.
	 */
	public final boolean p_IsPurchased2()
	{
		if(m_pType == 1) {
			return false;
		} else {
			return bb_gameconfig.g_GameStore.p_IsProductPurchased(m__ID);
		}
	}

	/**
	 * Sort rank: a purchased subscription gives 120, any other purchase 100, an unpurchased
	 * full-version unlock 110 when the full version is active, and otherwise m_pSortValue (default
	 * -1).
	 */
	public final int p_GetPurchasedValue()
	{
		if(p_IsPurchased2() && m_pType == 3) {
			return 120;
		} else if(p_IsPurchased2()) {
			return 100;
		} else if(m_pUnlockWithFullversion && bb_inapp_store.g_appIsFullversion()) {
			return 110;
		} else {
			return m_pSortValue;
		}
	}

	public final String p_GetName()
	{
		// Money consumables are named by their amount plus the currency sign. All others use the
		// text key "inapp_item" plus the ID, e.g. ID 7 gives "inapp_item7".
		if(m_pType == 1 && m_pConsumType == 1) {
			return bb_textfunction.g_fnTextNumber2Decimal(m_pConsumValue) + " " + bb_textfunction.g_fnMoneyChar();
		} else {
			return bb_gamefunction.g_fnGetWord("inapp_item" + String.valueOf(m__ID), "");
		}
	}

	public final String p_GetPrice()
	{
		return bb_gameconfig.g_GameStore.p_GetProductPrice(m__ID, "-");
	}

	/** @see Grafik */
	public final c_Image p_GetIcon()
	{
		if(m_pIcon.compareTo("") == 0) {
			return null;
		} else {
			return c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic(m_pIcon);
		}
	}

	/** @see Öffnet Info */
	public final void p_OpenDescription()
	{
		if(m_pConsumType == 1) {
			bb_gameconfig.g_GameHandler.p_PushAlert("item_money", null, new String[]{ "%money%" }, new String[]{ bb_textfunction.g_fnTextNumber2Decimal(m_pConsumValue) + " " + bb_textfunction.g_fnMoneyChar() });
		} else if(m_pConsumType == 4) {
			// Consum type 4 always uses alert "item_30", whatever the ID.
			bb_gameconfig.g_GameHandler.p_PushAlert("item_30", null, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
		} else {
			bb_gameconfig.g_GameHandler.p_PushAlert("item_" + String.valueOf(m__ID), null, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
		}
		
	}


	/** @see Aktiviert einen Artikel */
	public final void p_Activate()
	{
		// Subscriptions enable pro. Non-consumable IDs 50 and 51 both enable the full version, ID
		// 1 enables pro, and ID 2 and unlisted IDs do nothing.
		if(m_pType == 3) {
			bb_inapp_store.g_appEnablePro();
		} else if(m_pType == 1) {
			// Consum
			if(m_pConsumType == 1) {
				// Money 
				bb_gameconfig.g_GameSoccer.m__Bank.p_ReceiveMoney(m_pConsumValue, 19, true);
			} else if(m_pConsumType == 2) {
				// CoTrainer 
				c_TEmployee.m_GetCoTrainer().p_SetContract(m_pConsumValue, 3);
			} else if(m_pConsumType == 3) {
				// Scout 
				c_TEmployee.m_GetScout().p_SetContract(m_pConsumValue, 3);
			}
		} else if(m_pType == 2) {
			// NonConsum
			if(m__ID == 2) {
				// keine Aktion
			} else if(m__ID == 50) {
				bb_inapp_store.g_appEnableFull();
			} else if(m__ID == 51) {
				bb_inapp_store.g_appEnableFull();
			} else if(m__ID == 1) {
				bb_inapp_store.g_appEnablePro();
			}
		}
	}

	public final void p_SetPurchased()
	{
		// Spezial für Consum
		if(m_pType == 1) {
			if(m__ID == 26 || m__ID == 27) {
				// HighValue Offer!
				c_myEngine.m_EngineVar.p_SetVar("user_highvalue", true);
			}
		} else {
			m__Purchased = true;
		}
		
	}
}
