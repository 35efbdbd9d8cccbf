/*
 * Tracks a list of product references and opens one by id. m_TProductReferenceList_new must run
 * first, because the constructor leaves m_products null. After that, p_Add5 appends entries,
 * p_GetSum counts them and p_Open runs the action of the matching entry.
 */
package com.valberen.footballpocketmanager;

class c_TProductReferenceList {
    c_List4 m_products;
    public c_TProductReferenceList() {
        m_products = null;
    }
    public final c_TProductReferenceList m_TProductReferenceList_new() {
        c_List4 l_ = new c_List4().m_List_new();
        m_products = l_;
        return this;
    }
    public final void p_Add5(int l_id, String l_appnameGoogle, String l_imageLink, String l_appName) {
        // The constructor takes the image link before the Google app name, which is the reverse of
        // this method's parameter order.
        c_TProductReference l_obj = new c_TProductReference().m_TProductReference_new(l_id, l_imageLink, l_appnameGoogle, l_appName);
        m_products.p_AddLast4(l_obj);
    }
    public final int p_GetSum() {
        return m_products.p_Count();
    }
    public final void p_Open(int l_prodID) {
        c_Enumerator11 l_=p_GetList().p_ObjectEnumerator();
        while(l_.p_HasNext()){
            c_TProductReference l_obj=l_.p_NextObject();
            // Only the first entry with a matching id is opened; an id that matches nothing does
            // nothing.
            if(l_obj.p_GetID()==l_prodID){
                l_obj.p_Open2();
                return;
            }
        }
    }
    public final c_List4 p_GetList() {
        return m_products;
    }
}
