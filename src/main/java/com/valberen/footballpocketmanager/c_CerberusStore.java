/*
 * Wraps a native BBCerberusStore in a state machine that lets game code declare products, open the
 * store, buy products and query owned products, each asynchronously. Every async call checks
 * m__state, saves its callback, moves to a busy state, registers this object with bb_asyncevent
 * and then starts the native operation. p_UpdateAsyncEvents is then polled. Once the native store
 * stops running, it unregisters, turns the result into product arrays according to the busy state,
 * returns to a non-busy state and hands the result to the saved callback. The state checks reject
 * a new operation while one is in flight.
 */
package com.valberen.footballpocketmanager;

class c_CerberusStore implements c_IAsyncEventSource{
    /**
     * State codes as the methods use them: 0 not open (products may still be added), 1 open and
     * idle, 2 opening, 3 buying, 4 fetching owned products; any negative value is reported as
     * unavailable.
     */
    BBCerberusStore m__store=null;
    int m__state=0;
    /**
     * Every product declared through p_AddProducts, in order; this list is what gets sent to the
     * native store and scanned when the open completes.
     */
    c_Stack5 m__products=new c_Stack5().m_Stack_new();
    BBProduct[] m__bbproducts=new BBProduct[0];
    c_IOnOpenStoreComplete m__onOpen=null;
    /**
     * Identifier lookup filled only by a successful open, holding the products whose valid flag is
     * set.
     */
    c_StringMap20 m__prods=(new c_StringMap20()).m_StringMap_new();
    /**
     * Replaced after every open: all valid products, then the type 1 and type 2 ones; a failed
     * open leaves all three as empty arrays.
     */
    c_Product[] m__all=new c_Product[0];
    c_Product[] m__cons=new c_Product[0];
    c_Product[] m__ncons=new c_Product[0];
    /**
     * Product passed to the last p_BuyProductAsync; it stays set after the purchase completes.
     */
    c_Product m__buying=null;
    c_IOnBuyProductComplete m__onBuy=null;
    c_IOnGetOwnedProductsComplete m__onGetOwned=null;
    public final c_CerberusStore m_CerberusStore_new(){
        this.m__store=new BBCerberusStore();
        return this;
    }
    /**
     * Queues one product per identifier with the given type (1 or 2). Allowed only while the state
     * is 0, which holds before opening and again after a failed open. Duplicate identifiers are
     * queued twice.
     */
    public final void p_AddProducts(String[] r,int p_type){
        if(this.m__state<0){
            bb_std_lang.error("Store unavailable");
        }
        if(this.m__state!=0){
            bb_std_lang.error("Store already open");
        }
        if(p_type!=1 && p_type!=2){
            bb_std_lang.error("Invalid product type");
        }
        for(String p_id : r){
            c_Product p_prod=new c_Product().m_Product_new();
            p_prod.identifier=p_id;
            p_prod.type=p_type;
            this.m__products.p_Push13(p_prod);
        }
    }
    public final void p_OpenStoreAsync(c_IOnOpenStoreComplete p_callback){
        if(this.m__state<0){
            bb_std_lang.error("Store unavailable");
        }
        if(this.m__state!=0){
            bb_std_lang.error("Store already open");
        }
        // Snapshots the queued products into the array form the native open call takes.
        this.m__bbproducts=new BBProduct[this.m__products.p_Length2()];
        for(int t_i=0;t_i<this.m__products.p_Length2();t_i=t_i+1){
            this.m__bbproducts[t_i]=this.m__products.p_Get2(t_i);
        }
        this.m__onOpen=p_callback;
        // The state and event-source registration are set before the native call starts, so the
        // next poll knows which completion to handle.
        this.m__state=2;
        bb_asyncevent.g_AddAsyncEventSource(this);
        this.m__store.OpenStoreAsync(this.m__bbproducts);
    }
    @Override
    public final void p_UpdateAsyncEvents(){
        int t_result=0;
        if(this.m__store.IsRunning()){
            return;
        }
        bb_asyncevent.g_RemoveAsyncEventSource(this);
        t_result=this.m__store.GetResult();
        if(this.m__state==2){
            c_Stack5 t_all=new c_Stack5().m_Stack_new();
            c_Stack5 t_cons=new c_Stack5().m_Stack_new();
            c_Stack5 t_ncons=new c_Stack5().m_Stack_new();
            c_Stack5 t_interrupted=new c_Stack5().m_Stack_new();
            c_IOnOpenStoreComplete t_cb=null;
            // Result 0 means success. Each product the native store marked valid is indexed by
            // identifier and sorted into the type arrays, and interrupted ones are also gathered
            // for the callback.
            if(t_result==0){
                c_Enumerator8 t_=this.m__products.p_ObjectEnumerator();
                while(t_.p_HasNext()){
                    c_Product t_p=t_.p_NextObject();
                    if(!t_p.valid){
                        continue;
                    }
                    t_all.p_Push13(t_p);
                    this.m__prods.p_Set17(t_p.identifier,t_p);
                    if(t_p.type==1){
                        t_cons.p_Push13(t_p);
                    }
                    if(t_p.type==2){
                        t_ncons.p_Push13(t_p);
                    }
                    if(t_p.interrupted){
                        t_interrupted.p_Push13(t_p);
                    }
                }
                this.m__state=1;
            }else{
                // On failure the state goes back to 0, so products can be added and the open
                // retried; valid interrupted products are still reported.
                c_Enumerator8 t_2=this.m__products.p_ObjectEnumerator();
                while(t_2.p_HasNext()){
                    c_Product t_p2=t_2.p_NextObject();
                    if(!t_p2.valid){
                        continue;
                    }
                    if(!t_p2.interrupted){
                        continue;
                    }
                    t_interrupted.p_Push13(t_p2);
                }
                this.m__state=0;
            }
            this.m__all=t_all.p_ToArray();
            this.m__cons=t_cons.p_ToArray();
            this.m__ncons=t_ncons.p_ToArray();
            // The state is already updated and the callback field is cleared before the call, so
            // the callback may start another operation without its new callback being wiped
            // afterwards.
            t_cb=this.m__onOpen;
            this.m__onOpen=null;
            t_cb.p_OnOpenStoreComplete(t_result,t_interrupted.p_ToArray());
        }else{
            if(this.m__state==3){
                if(t_result==0){
                    // Only type 2 products are flagged owned after a successful buy; type 1
                    // products are left as they are.
                    if(this.m__buying.type==2){
                        this.m__buying.owned=true;
                    }
                }
                this.m__state=1;
                c_IOnBuyProductComplete t_cb2=this.m__onBuy;
                this.m__onBuy=null;
                t_cb2.p_OnBuyProductComplete(t_result,this.m__buying);
            }else{
                if(this.m__state==4){
                    c_Stack5 t_owned=new c_Stack5().m_Stack_new();
                    // The owned list comes from m__ncons filtered by each product's owned flag; a
                    // failed query reports an empty array.
                    if(t_result==0){
                        c_Product[] t_2=this.m__ncons;
                        int t_3=0;
                        while(t_3<bb_std_lang.length(t_2)){
                            c_Product t_p3=t_2[t_3];
                            t_3=t_3+1;
                            if(t_p3.owned){
                                t_owned.p_Push13(t_p3);
                            }
                        }
                    }
                    this.m__state=1;
                    c_IOnGetOwnedProductsComplete t_cb3=this.m__onGetOwned;
                    this.m__onGetOwned=null;
                    t_cb3.p_OnGetOwnedProductsComplete(t_result,t_owned.p_ToArray());
                }else{
                    bb_std_lang.error("INTERNAL ERROR");
                }
            }
        }
    }
    /**
     * Resolves through m__prods, so it can only find products after a successful open.
     */
    public final c_Product p_GetProduct2(String p_id){
        return this.m__prods.p_Get(p_id);
    }
    public final void p_GetOwnedProductsAsync(c_IOnGetOwnedProductsComplete p_callback){
        if(this.m__state<0){
            bb_std_lang.error("Store unavailable");
        }
        if(this.m__state==0){
            bb_std_lang.error("Store not open");
        }
        if(this.m__state!=1){
            bb_std_lang.error("Store currently busy");
        }
        this.m__onGetOwned=p_callback;
        this.m__state=4;
        bb_asyncevent.g_AddAsyncEventSource(this);
        this.m__store.GetOwnedProductsAsync();
    }
    public final void p_BuyProductAsync(c_Product p_product,c_IOnBuyProductComplete p_callback){
        if(this.m__state<0){
            bb_std_lang.error("Store unavailable");
        }
        if(this.m__state==0){
            bb_std_lang.error("Store not open");
        }
        if(this.m__state!=1){
            bb_std_lang.error("Store currently busy");
        }
        this.m__buying=p_product;
        this.m__onBuy=p_callback;
        this.m__state=3;
        bb_asyncevent.g_AddAsyncEventSource(this);
        this.m__store.BuyProductAsync(p_product);
    }
    /**
     * States 2, 3 and 4 count as busy.
     */
    public final boolean p_IsBusy(){
        if(this.m__state>1){
            return true;
        }
        return false;
    }
    /**
     * Open covers idle and the buy and owned-query states, but not the opening state 2.
     */
    public final boolean p_IsOpen(){
        if(this.m__state>0 && this.m__state!=2){
            return true;
        }
        return false;
    }
}
