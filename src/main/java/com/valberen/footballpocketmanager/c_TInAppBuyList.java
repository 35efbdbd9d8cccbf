/*
 * Keeps in-app orders and purchased products, and persists both as JSON in an internal file.
 * p_AddOrder records an order with status 1, and p_OnOrderPaid and p_OnOrderDelievered move it to
 * 2 and 3. Every save first drops orders at any other status, except the newest order. Purchased
 * products form a set of product ids that p_IsPurchased checks.
 */
package com.valberen.footballpocketmanager;

class c_TInAppBuyList {
    c_IntMap3 m_BuyList = null;
    c_IntMap4 m_PurchasedList = null;
    /**
     * Last order id handed out. It is saved with the lists, so ids keep increasing across
     * restarts.
     */
    int m_BuyIdCounter = 0;
    public final c_TInAppBuyList m_TInAppBuyList_new() {
        this.m_BuyList = (new c_IntMap3()).m_IntMap_new();
        this.m_PurchasedList = (new c_IntMap4()).m_IntMap_new();
        this.p_Load2();
        return this;
    }

    /**
     * If the file cannot be opened, the empty maps created by the constructor stay in place.
     */
    public final void p_Load2() {
        c_FileStream t_file = c_FileStream.m_Open("cerberus://internal/.purchases", "r");
        if (t_file != null) {
            String t_data = t_file.p_ReadString2("utf8");
            c_JsonObject t_json = (new c_JsonObject()).m_JsonObject_new3(t_data);
            this.m_BuyIdCounter = t_json.p_GetInt2("idcounter", 0);
            this.m_BuyList = bb_gamefunction.g_fnStringToIntMapArray(t_json.p_GetString2("buylist", ""));
            this.m_PurchasedList = bb_gamefunction.g_fnStringToIntMap(t_json.p_GetString2("purchase", ""));
            t_file.p_Close();
        }
    }

    public final boolean p_IsPurchased(int t_productID) {
        if (this.m_PurchasedList.p_Contains(t_productID) == true) {
            return true;
        }
        return false;
    }

    /**
     * Example: orders 1 (status 1), 2 (status 2) and 3 (status 1) with counter 3 keep orders 2 and
     * 3, because order 3 is the newest.
     */
    public final void p_OnCheckList() {
        int[] t_list = bb_std_lang.emptyIntArray;
        c_KeyEnumerator3 t_iterator=this.m_BuyList.p_Keys().p_ObjectEnumerator();
        while(t_iterator.p_HasNext()){
            int t_nr = t_iterator.p_NextObject();
            if (t_nr == this.m_BuyIdCounter) {
                continue;
            }
            // keep only paid (2) or delivered (3) orders
            int t_status = this.m_BuyList.p_Get2(t_nr)[4];
            if (t_status == 2 || t_status == 3) {
                continue;
            }
            this.m_BuyList.p_Remove2(t_nr);
        }
    }

    public final void p_Save() {
        this.p_OnCheckList();
        c_JsonObject t_json = (new c_JsonObject()).m_JsonObject_new();
        t_json.p_SetInt("idcounter", this.m_BuyIdCounter);
        t_json.p_SetString("buylist", bb_gamefunction.g_fnIntMapArrayToString(this.m_BuyList));
        t_json.p_SetString("purchase", bb_gamefunction.g_fnIntMapToString(this.m_PurchasedList));
        c_FileStream t_file = c_FileStream.m_Open("cerberus://internal/.purchases", "w");
        if (t_file != null) {
            t_file.p_WriteString(t_json.p_ToJson(), "utf8");
            t_file.p_Close();
        }
    }

    public final int p_AddOrder(int t_productID, int t_productPrice) {
        this.m_BuyIdCounter += 1;
        int[] t_data = bb_std_lang.emptyIntArray;
        int[] t_date = bb_app.g_GetDate2();
        // Order layout: the three values from g_GetDate2 in reverse order, then the product id,
        // the status at slot 4, then the price.
        t_data = new int[]{t_date[2], t_date[1], t_date[0], t_productID, 1, t_productPrice};
        this.m_BuyList.p_Add6(this.m_BuyIdCounter, t_data);
        this.p_Save();
        return this.m_BuyIdCounter;
    }

    /**
     * Adding the same product twice has no further effect; unlike p_OnAddPurchased, this also
     * writes the file.
     */
    public final void p_OnSavePurchased(int t_productID) {
        if (!this.m_PurchasedList.p_Contains(t_productID)) {
            this.m_PurchasedList.p_Add7(t_productID, 1);
        }
        this.p_Save();
    }

    public final void p_OnOrderPaid(int t_orderNr) {
        int[] t = this.m_BuyList.p_Get2(t_orderNr);
        t[4] = 2;
        this.m_BuyList.p_Set5(t_orderNr, t);
        this.p_Save();
    }

    public final void p_OnOrderDelievered(int t_orderNr) {
        int[] t = this.m_BuyList.p_Get2(t_orderNr);
        t[4] = 3;
        this.m_BuyList.p_Set5(t_orderNr, t);
        this.p_Save();
    }

    /**
     * Changes only memory; the product is written to the file at the next p_Save.
     */
    public final void p_OnAddPurchased(int t_productID) {
        if (!this.m_PurchasedList.p_Contains(t_productID)) {
            this.m_PurchasedList.p_Add7(t_productID, 1);
        }
    }

}
