package com.valberen.footballpocketmanager;

/**
 * Holds every in-app product twice, keyed by store identifier and by numeric ID, and receives the
 * open, buy and owned-products callbacks of the store driver.
 */
class c_TAppProductManager implements c_IOnOpenStoreComplete,c_IOnBuyProductComplete,c_IOnGetOwnedProductsComplete
{
	c_TInAppBuyList m_InAppBuyList;
	/**
	 * Registers a non-consumable (type 2). If the store identifier or the ID is already used,
	 * nothing is added and the first registration wins. Always returns 0.
	 */
	public final int p_AddNonConsumableContent(int m__ID,String m_pStoreID,String m_pIcon,boolean m_pUnlockWithFullversion,int m_pSortValue){
		//If product grid contains another one with this store identifier exit this function
		if(m_InAppProduct.p_Contains2(m_pStoreID)){
			return 0;
		}
		//If product grid contains another one with this ID exit this function
		if(m_InAppProductID.p_Contains(m__ID)){
			return 0;
		}
		//Create new product and set values
		c_TGameAppProduct p=new c_TGameAppProduct().m_TGameAppProduct_new();
		p.m__ID=m__ID;
		// Type codes used throughout: 1 consumable, 2 non-consumable, 3 promotion. p_OpenStore
		// passes only types 1 and 2 to the store.
		p.m_pType=2;
		p.m_pStoreID=m_pStoreID;
		p.m_pIcon=m_pIcon;
		p.m_pSortValue=m_pSortValue;
		p.m_pUnlockWithFullversion=m_pUnlockWithFullversion;
		//Add the product to the map of all game products
		m_InAppProduct.p_Add8(p.m_pStoreID,p);
		//Add the product to the map of all game product ID's
		m_InAppProductID.p_Add9(p.m__ID,p.m_pStoreID);
		return 0;
	}
	c_StringMap7 m_InAppProduct;
	c_IntMap5 m_InAppProductID;
	/**
	 * Registers a consumable (type 1). Duplicates are ignored as in p_AddNonConsumableContent.
	 * Consumable type 2 or 3 is hidden from the list in the full version.
	 */
	public final int p_AddConsumableContent(int m__ID,String m_pStoreID,String m_pIcon,int m_pConsumType,int m_pConsumValue,boolean m_pUnlockWithFullversion,int m_pSortValue,int m_pRabatt,boolean m_pVisibleHighValue){
		//If product grid contains another one with this store identifier exit this function
		if(m_InAppProduct.p_Contains2(m_pStoreID)){
			return 0;
		}
		//If product grid contains another one with this ID exit this function
		if(m_InAppProductID.p_Contains(m__ID)){
			return 0;
		}
		//Create new product and set values
		c_TGameAppProduct p=new c_TGameAppProduct().m_TGameAppProduct_new();
		p.m__ID=m__ID;
		p.m_pType=1;
		p.m_pStoreID=m_pStoreID;
		p.m_pIcon=m_pIcon;
		p.m_pConsumType=m_pConsumType;
		p.m_pConsumValue=m_pConsumValue;
		p.m_pSortValue=m_pSortValue;
		p.m_pUnlockWithFullversion=m_pUnlockWithFullversion;
		p.m_pRabatt=m_pRabatt;
		p.m_pVisibleHighValue=m_pVisibleHighValue;
		//Add the product to the map of all game products
		m_InAppProduct.p_Add8(p.m_pStoreID,p);
		//Add the product to the map of all game product ID's
		m_InAppProductID.p_Add9(p.m__ID,p.m_pStoreID);
		return 0;
	}
	/**
	 * Registers a promotion (type 3). It is never passed to the store driver, and p_GetProductList
	 * shows it only once it is purchased.
	 */
	public final int p_AddPromotionContent(int m__ID,String m_pStoreID,String m_pIcon,boolean m_pUnlockWithFullversion,int m_pSortValue){
		//If product grid contains another one with this store identifier exit this function
		if(m_InAppProduct.p_Contains2(m_pStoreID)){
			return 0;
		}
		//If product grid contains another one with this ID exit this function
		if(m_InAppProductID.p_Contains(m__ID)){
			return 0;
		}
		//Create new product and set values
		c_TGameAppProduct p=new c_TGameAppProduct().m_TGameAppProduct_new();
		p.m__ID=m__ID;
		p.m_pType=3;
		p.m_pStoreID=m_pStoreID;
		p.m_pIcon=m_pIcon;
		p.m_pSortValue=m_pSortValue;
		p.m_pUnlockWithFullversion=m_pUnlockWithFullversion;
		//Add the product to the map of all game products
		m_InAppProduct.p_Add8(p.m_pStoreID,p);
		//Add the product to the map of all game product ID's
		m_InAppProductID.p_Add9(p.m__ID,p.m_pStoreID);
		return 0;
	}
	//Returns the store identifiers of all game products of the given type
	public final String[] p_GetProductIdentifier(int type){
		// Returns an empty array when nothing matches. The order follows the map's value
		// iteration, and the array grows by one element per match.
		String[] str=bb_std_lang.emptyStringArray;
		//Loop through all products and add the identifier of each matching one to the array
		c_ValueEnumerator2 e=m_InAppProduct.p_Values().p_ObjectEnumerator();
		while(e.p_HasNext()){
			c_TGameAppProduct p=e.p_NextObject();
			if(p.m_pType==type){
				//If the product type matches increase length of the array and set new element value
				str=bb_std_lang.resize(str,bb_std_lang.length(str)+1);
				str[bb_std_lang.length(str)-1]=p.m_pStoreID;
			}
		}
		return str;
	}
	c_CerberusStore m__GameStore;
	//Open the game store and initialze the driver
	public final void p_OpenStore(){
		//Store the time of this connection try and that we try to connect to the game store driver
		bb_inapp_store.g_GSLastTriedConnection=bb_app.g_Millisecs();
		bb_inapp_store.g_GSTryToConnect=true;
		//Init cerberus store driver
		m__GameStore=new c_CerberusStore().m_CerberusStore_new();
		//Pass identifiers of all game products to the store and tell which kind of products they are
		//Add consumables
		m__GameStore.p_AddProducts(p_GetProductIdentifier(1),1);
		//Add non-consumables
		m__GameStore.p_AddProducts(p_GetProductIdentifier(2),2);
		//Open the store, this object receives the callbacks of the store driver
		m__GameStore.p_OpenStoreAsync(this);
	}
	/**
	 * Only the presence of an ID is checked by p_IsCoupon. The stored value is not read here.
	 */
	c_IntMap4 m__CouponEnabled;
	boolean m__IsGame;
	c_TAppProductManager(){
		m_InAppBuyList=null;
		m_InAppProduct=(new c_StringMap7()).m_StringMap_new();
		m_InAppProductID=(new c_IntMap5()).m_IntMap_new();
		m__GameStore=null;
		m__IsGame=false;
		m__PickedArticle=-1;
		m__PickedScreenRef=-1;
		m__CouponEnabled=(new c_IntMap4()).m_IntMap_new();
		m__ShouldUpdateScreen=false;
		// m__StoreState: 0 opened, -1 closed or failed to open.
		m__StoreState=-1;
		// m__RequestState: -3 idle or reset, -2 request pending, -1 error, 0 success, 1 set on
		// cancel or an unrecognised buy result.
		m__RequestState=-3;
	}
	/**
	 * All products must be registered before p_OpenStore runs at the end, because the store only
	 * receives the identifiers that exist at that moment.
	 */
	public final c_TAppProductManager m_TAppProductManager_new(){
		//Create the list which holds the purchase data of all in app products
		m_InAppBuyList=new c_TInAppBuyList().m_TInAppBuyList_new();
		//ID and store identifier must be unique, a product whose ID or store identifier is already used is not added
		
		//AddNonConsumableContent(ID,Identifier,Icon,UnlockWithFullversion,SortValue) AddsNonConsumableProducts
		//ID = The ID of the product
		//Identifier = The product identifier
		//Icon = The internal image name for the icon
		//UnlockWithFullversion = Shall the product be unlocked with the fullversion
		//SortValue = The order value
		
		//AddConsumableContent(ID,Identifier,Icon,Type,Value,UnlockWithFullversion,SortValue,Rabatt,VisibleHighValue) AddsConsumableProducts
		//ID = The ID of the product
		//Identifier = The product identifier
		//Icon = The internal image name for the icon
		//Type = The consumable type => 1 Money,2 CoTrainerPro,3 ScoutPro,4 Tip
		//Value = The consumable value => 1 Money Value,2/3 Match Time,4 Information
		//UnlockWithFullversion = Shall the product be unlocked with the fullversion
		//SortValue = The order value
		//Rabatt = The discount marker of the product (-1 for none)
		//VisibleHighValue = Shall the product be shown to high value users
		p_AddNonConsumableContent(1,"promode","sym_pro",true,1);
		// ID 4 is hidden from the shop once ID 1 is purchased, and ID 1 is shown only when already
		// purchased.
		p_AddNonConsumableContent(4,"promode2","sym_pro",true,1);
		p_AddNonConsumableContent(3,"noads","symbol_noad",true,2);
		p_AddNonConsumableContent(2,"gameeditor","sym_pencil",true,2);
		//Full Upgrade
		p_AddNonConsumableContent(51,"fullupgrade","sym_plus",false,3);
		//Full Version
		p_AddNonConsumableContent(50,"fullversion","sym_plus",false,3);
		//Special offer
		p_AddNonConsumableContent(52,"special","sym_rabatt",false,3);
		//Money Maker
		p_AddNonConsumableContent(53,"moneymaker","sym_diamond",false,16);
		//CoTrainer
		p_AddConsumableContent(10,"cotrainer","symbol_pipe",2,12,false,4,-1,true);
		//CoTrainerPro
		p_AddConsumableContent(11,"cotrainerpro","symbol_pipe",2,36,false,5,-1,true);
		//Scout
		p_AddConsumableContent(12,"scout","sym_transfer_buy",3,12,false,6,-1,true);
		//ScoutPro
		p_AddConsumableContent(13,"scoutpro","sym_transfer_buy",3,36,false,7,-1,true);
		//Money 800.000
		p_AddConsumableContent(20,"moneybag1","sym_money",1,800000,false,8,-1,false);
		//Money 1.7 Millions
		p_AddConsumableContent(21,"moneybag2","sym_money",1,1700000,false,9,-1,true);
		//Money 3 Millions
		p_AddConsumableContent(22,"moneybag3","sym_money",1,3000000,false,10,-1,false);
		//Money 5 Millions
		p_AddConsumableContent(23,"moneybag4","sym_money",1,5000000,false,11,-1,true);
		//Money 10 Millions
		p_AddConsumableContent(24,"moneybag5","sym_money",1,10000000,false,12,1,true);
		//Money 25 Millions
		p_AddConsumableContent(25,"moneybag6","sym_money",1,25000000,false,13,-1,true);
		//Money 50 Millions
		p_AddConsumableContent(26,"moneybag7","sym_money",1,50000000,false,14,-1,true);
		//Money 100 Millions
		p_AddConsumableContent(27,"moneybag8","sym_money",1,100000000,false,15,1,true);
		//TipPromotion
		p_AddConsumableContent(30,"tip1","sym_coin",4,1,false,17,-1,true);
		p_AddConsumableContent(31,"tip2","sym_coin",4,2,false,17,-1,true);
		p_AddConsumableContent(32,"tip3","sym_coin",4,3,false,17,-1,true);
		//Promotion
		p_AddPromotionContent(60,"cb_promo","sym_score",false,0);
		//Open the store to connect to application store driver
		p_OpenStore();
		return this;
	}
	public final boolean p_IsProductPurchased(int id){
		return m_InAppBuyList.p_IsPurchased(id);
	}
	/**
	 * Called statically, so it reopens the global g_GameStore instance rather than a particular
	 * object. Clearing g_GSTryReconnect allows only one try until the next open failure re-arms
	 * it.
	 */
	public static void m_Update(){
		//If reconnecting is enabled and the wait time since the last try has passed then reconnect to store
		if(bb_inapp_store.g_GSTryReconnect && bb_app.g_Millisecs()-bb_inapp_store.g_GSLastTriedConnection>=bb_inapp_store.g_GSTryWaitUntilNextReconnect){
			//We try to reconnect and increase our number of connect trys
			bb_inapp_store.g_GSReconnectTry+=1;
			//Store state that we shall not retry to connect in the next frames
			bb_inapp_store.g_GSTryReconnect=false;
			//Reopen the store
			bb_gameconfig.g_GameStore.p_OpenStore();
		}
	}
	public final boolean p_IsOpen(){
		//If there is no store object then return a closed state
		if(m__GameStore==null){
			return false;
		}
		//Get the opened state of the driver
		return m__GameStore.p_IsOpen();
	}
	public final void p_OnReconnect(){
		//If the driver is not opened then its closed and we must reconnect to resolve the state
		if(!p_IsOpen()){
			p_OpenStore();
		}
	}
	/**
	 * The engine variable defaults to false, so the user counts as high value only when
	 * "user_highvalue" is explicitly true.
	 */
	public final boolean p_IsHighValue(){
		//If the buy list exists and the boolean state is set then return it
		if(m_InAppBuyList!=null && c_myEngine.m_EngineVar.p_GetBoolVar("user_highvalue",false)){
			return true;
		}
		//Otherwise return as if its not set
		return false;
	}
	public final boolean p_IsCoupon(int id){
		//If the product ID exists on the list of enabled coupons return an enabled state
		if(m__CouponEnabled.p_Contains(id)){
			return true;
		}
		//Otherwise return as if its not enabled
		return false;
	}
	/**
	 * In-place ascending selection sort by p_GetPurchasedValue. It is not stable, so equal values
	 * may change order. It returns the same array it was given.
	 */
	public static c_TGameAppProduct[] m_OnSortProduct(c_TGameAppProduct[] items){
		//If list is empty so then return it as it is
		if(items.length==0){
			return items;
		}
		
		// *** Selection(ascending) ***
		
		int mindex=0;
		c_TGameAppProduct temp=null;
		for(int i=0;i<=bb_std_lang.length(items)-1;i++){
			mindex=i;
			//find the smallest value
			for(int j=i+1;j<=bb_std_lang.length(items)-1;j++){
				if(items[j].p_GetPurchasedValue()<items[mindex].p_GetPurchasedValue()){
					//keep the index of the minimum element
					mindex=j;
				}
			}
			//swap elements
			temp=items[i];
			items[i]=items[mindex];
			items[mindex]=temp;
		}
		return items;
	}
	/**
	 * type -1 means all types. Outside the in-game shop the type is forced to 2. lst is sized to
	 * the total product count as an upper bound and trimmed to c before sorting.
	 */
	public final c_TGameAppProduct[] p_GetProductList(int type){
		//Prepare the final list which is returned from this function
		c_TGameAppProduct[] lst=new c_TGameAppProduct[m_InAppProduct.p_Count()];
		if(!m__IsGame){
			//Type 2 is for non-consumables, so use them if the shop is not opened during the game
			type=2;
		}
		//Store the fullversion state in a boolean
		boolean full=bb_inapp_store.g_appIsFullversion();
		//Get if the user is a high value one
		boolean highval=bb_gameconfig.g_GameStore.p_IsHighValue();
		//Loop through all products which we added to our store during the load process
		int c=0;
		c_KeyEnumerator8 e=m_InAppProduct.p_Keys().p_ObjectEnumerator();
		while(e.p_HasNext()){
			//Get the next product
			String k=e.p_NextObject();
			c_TGameAppProduct p=m_InAppProduct.p_Get(k);
			//Skip the products which shall not be shown in the current shop state
			if((p.m_pType==3 && !p.p_IsPurchased2()) || (highval && !p.m_pVisibleHighValue && !p_IsCoupon(4)) || (p.m_pType!=type && type!=-1 && p.m_pType!=3) || (p.m__ID==1 && !p.p_IsPurchased2()) || (p.m__ID==4 && p_IsProductPurchased(1)) || (p.m__ID==51 && (p_IsProductPurchased(50) || p_IsProductPurchased(52) || p_IsCoupon(2) || (!p_IsCoupon(1) && !p_IsProductPurchased(1) && !p_IsProductPurchased(4) && !p_IsProductPurchased(2) && !p_IsProductPurchased(3)))) || (p.m__ID==50 && (p_IsProductPurchased(51) || p_IsProductPurchased(52) || p_IsCoupon(2) || p_IsCoupon(1) || p_IsProductPurchased(1) || p_IsProductPurchased(4) || p_IsProductPurchased(2) || p_IsProductPurchased(3))) || (p.m__ID==52 && !p_IsCoupon(2)) || (p.m__ID==53 && !p_IsCoupon(3) && (!bb_inapp_store.g_appIsFullversion() || !bb_gameconfig.g_GameStore.p_IsHighValue())) || (p.m__ID==3 && p_IsProductPurchased(1)) || ((p.m_pConsumType==2 || p.m_pConsumType==3) && full)){
				continue;
			}
			//If they will not be skipped then add them to the list
			lst[c]=p;
			//Increase the arrays last element counter by one
			c+=1;
		}
		//Now sort the elements and pass a resize array out of the function so we have only added elements inside the final list
		return m_OnSortProduct((c_TGameAppProduct[])bb_std_lang.resize(lst,c,c_TGameAppProduct.class));
	}
	/**
	 * Linear search returning the index of the first element with the given ID, or -1. The
	 * post-increment in the loop test stops after comparing the last index.
	 */
	public final int p_FindProductOnList(c_TGameAppProduct[] lst,int id){
		//If the array exists and have at least one element in it
		if(bb_std_lang.length(lst)>0){
			//Loop from its beginning till its end
			int i=0;
			if(i<=bb_std_lang.length(lst)-1){
				do{
					//Find and return the current found element number if we have the wanted one ending this function here
					if(lst[i].m__ID==id){return i;}
				}while(!(i++==bb_std_lang.length(lst)-1));
			}
		}
		//Anyway return -1 as if the element could not be found
		return -1;
	}
	/**
	 * Two-step lookup, ID to store identifier to product. It returns null if either map lacks the
	 * entry.
	 */
	public final c_TGameAppProduct p_GetProduct(int id){
		//If the product exists on the list of all available products
		if(m_InAppProductID.p_Contains(id)){
			//Get the store identifier of the product
			String sid=m_InAppProductID.p_Get2(id);
			//If the product exists on the list of all available products
			if(m_InAppProduct.p_Contains2(sid)){
				//Return the whole product object
				return m_InAppProduct.p_Get(sid);
			}
		}
		//Otherwise return null, as if there is nothing
		return null;
	}
	/**
	 * Money packs show as free once ID 53 is owned. def is returned only when the product is
	 * unknown or the driver has no product for its identifier.
	 */
	public final String p_GetProductPrice(int id,String def){
		//If the product exists
		c_TGameAppProduct p=p_GetProduct(id);
		if(p!=null){
			//If the product is money and the money maker is purchased
			if(p.m_pConsumType==1 && p_IsProductPurchased(53)){
				//Return Free as price
				return bb_gamefunction.g_fnGetWord("str_free","");
			}
			//Return the localzed price of the product store identifier
			c_Product pc=m__GameStore.p_GetProduct2(p.m_pStoreID);
			if(pc!=null){
				String str=pc.p_Price();
				//Check the price if its valid return it otherwise return on default
				return bb_inapp_config.g_CheckIosString(str,"");
			}
		}
		//If there is no result return the default string which was passed on call
		return def;
	}
	public final boolean p_IsBusy(){
		//Return if an async call to the store is pending
		return m__GameStore.p_IsBusy();
	}
	int m__StoreState;
	int m__RequestState;
	/**
	 * Returns -2 offline, -1 busy, or 1 when the owned-products request was started and
	 * m__RequestState set to pending.
	 */
	public final int p_Restore(){
		//If the store is closed
		if(!p_IsOpen()){
			//Notify that the store has a closed connection or an appearing problem
			bb_gameconfig.g_GameHandler.p_PushAlert("store_lostconnection",null,bb_std_lang.stringArray(0),bb_std_lang.stringArray(0));
			//Store the offline state
			return p_OnReceivedOffline();
		}else{
			//If another async call to the store is pending
			if(p_IsBusy()){
				//Notify that the store is busy
				bb_gameconfig.g_GameHandler.p_PushAlert("store_busy",null,bb_std_lang.stringArray(0),bb_std_lang.stringArray(0));
				//Allow no restore state because the store is busy
				return -1;
			}else{
				//Else restore all user's purchased items
				m__GameStore.p_GetOwnedProductsAsync(this);
				//Store that a request is pending
				m__RequestState=-2;
				//Show alert that we restore all purchased items from user account
				bb_gameconfig.g_GameHandler.p_PushAlertWithListener("store_restore",(new c_TRestoreListener()).m_TRestoreListener_new());
				//Allow the view on the click
				return 1;
			}
		}
	}
	/**
	 * Returns -2 offline, -1 busy, or 1 when a buy request was started. It returns 0 for an
	 * unknown product, one already owned, an instant money-maker activation, a missing store
	 * product, or an order that could not be added.
	 */
	public final int p_PurchaseProduct(int id){
		//Get the product from the list of all available products
		c_TGameAppProduct p=p_GetProduct(id);
		//If the product was not found quit as if we have no product and nothing shall happen
		if(p==null){
			return 0;
		}else{
			//If the product is already purchased return that there is no valid state
			if(p_IsProductPurchased(p.m__ID)){
				return 0;
			}else{
				//If the store is closed
				if(!p_IsOpen()){
					//Notify that the store has a closed connection or an appearing problem
					bb_gameconfig.g_GameHandler.p_PushAlert("store_lostconnection",null,bb_std_lang.stringArray(0),bb_std_lang.stringArray(0));
					//Store the offline state
					return p_OnReceivedOffline();
				}else{
					//If another async call to the store is pending
					if(p_IsBusy()){
						//Notify that the store is busy
						bb_gameconfig.g_GameHandler.p_PushAlert("store_busy",null,bb_std_lang.stringArray(0),bb_std_lang.stringArray(0));
						//Allow no purchase because the store is busy
						return -1;
					}else{
						//Else get the store product by its identifier
						c_Product pc=m__GameStore.p_GetProduct2(p.m_pStoreID);
						if(pc!=null){
							//If the product is money and the money maker is purchased
							if(p.m_pConsumType==1 && p_IsProductPurchased(53)){
								//Just print an information
								bb_std_lang.print("Aktiviere sofort...");
								//Activate the product
								p.p_Activate();
								//Return not view on click state because we just activate the product without buying it
								return 0;
							}
							//Else buy the product from store
							m__GameStore.p_BuyProductAsync(pc,this);
							//If type is a consumable product then add an order for the selected slot
							if(p.m_pType==1){
								//Add the order at the buylist object class
								int oid=m_InAppBuyList.p_AddOrder(id,c_TGameSlot.m_GetSelectedSlot());
								//If the order adding was successfull
								if(oid!=-1){
									// When p_AddOrder returns -1, the buy request has already been
									// sent, but the method falls through to return 0 with no alert
									// and no pending state.
									m__RequestState=-2;
									//Show the buy alert
									bb_gameconfig.g_GameHandler.p_PushAlertWithListener("store_buy",(new c_TInAppListener()).m_TInAppListener_new(p,1,oid));
									//Allow the view on the click
									return 1;
								}
							}else{
								m__RequestState=-2;
								//Show the buy alert
								bb_gameconfig.g_GameHandler.p_PushAlertWithListener("store_buy",(new c_TInAppListener()).m_TInAppListener_new(p,2,-1));
								//Allow the view on the click
								return 1;
							}
						}
					}
				}
			}
		}
		return 0;
	}
	public final void p_EnableCoupon(int id){
		//Set the product ID to a true state
		m__CouponEnabled.p_Add7(id,1);
	}
	/**
	 * Marks the product as purchased and activates it without the store. The purchase is saved
	 * through the global g_GameStore's buy list. Unknown or already owned IDs are ignored.
	 */
	public final void p_UnlockProduct(int id){
		//Get the product from the list of all available products
		c_TGameAppProduct p=p_GetProduct(id);
		//If the product was not found quit as if we have no product and nothing shall happen
		if(p==null){
			return;
		}else{
			//If the product is already purchased there is nothing to do
			if(p_IsProductPurchased(p.m__ID)){
				return;
			}else{
				//Set the product purchased status
				p.p_SetPurchased();
				//Activate the products functionality
				p.p_Activate();
				//Save the purchased state of the product
				bb_gameconfig.g_GameStore.m_InAppBuyList.p_OnSavePurchased(p.m__ID);
			}
		}
	}
	//The ID of the picked article and the screen reference it was picked on
	int m__PickedArticle;
	int m__PickedScreenRef;
	/**
	 * Arms m_Update to reopen the store after 60000 ms, which is one minute.
	 */
	public static void m_OnStoreOpenFailed(){
		//Reconnecting is valid so store it
		bb_inapp_store.g_GSTryReconnect=true;
		//Set the delay between trys initially to one minute
		bb_inapp_store.g_GSTryWaitUntilNextReconnect=60000;
	}
	boolean m__ShouldUpdateScreen;
	/**
	 * state 0 means opened. Owned products are matched by store identifier and unknown identifiers
	 * are skipped. Unlike the restore callback, nothing is added to the buy list or saved here.
	 */
	public final void p_OnOpenStoreComplete(int state,c_Product[] p){
		//Store that the connection try has ended
		bb_inapp_store.g_GSTryToConnect=false;
		if(state==0){
			//The store has been open successfully
			m__StoreState=0;
			//If the store has sent back owned products
			if(bb_std_lang.length(p)!=0){
				int e=0;
				while(e<bb_std_lang.length(p)){
					//Get again the identifier
					c_Product pc=p[e];e+=1;
					//If the product already exists on the list of all available products
					if(m_InAppProduct.p_Contains2(pc.p_Identifier())){
						//Get the product object by the indentifier
						c_TGameAppProduct q=m_InAppProduct.p_Get(pc.p_Identifier());
						if(q!=null){
							//Set the product as an owned one
							q.p_SetPurchased();
							//Activate it
							q.p_Activate();
						}
					}
				}
			}
		}else{
			//There was a problem to open the store
			m__StoreState=-1;
			//Enable the reconnect system
			m_OnStoreOpenFailed();
		}
	}
	/**
	 * result 1 means cancelled and -1 means error. Any other non-zero result leaves
	 * m__RequestState unchanged. An empty list counts as an error.
	 */
	public final void p_OnGetOwnedProductsComplete(int result,c_Product[] p){
		if(result==1){
			//The response results from user cancelled
			m__RequestState=1;
		}else{
			if(result==-1){
				//The response results from an error
				m__RequestState=-1;
			}else{
				if(result==0){
					//Is the purchased products list empty
					if(p.length!=0){
						//Flag if we shall save
						boolean save=false;
						// Only non-consumables go into the buy list, and the list is saved once
						// after the loop instead of once per product.
						int e=0;
						while(e<bb_std_lang.length(p)){
							//Get again the identifier
							c_Product pc=p[e];e+=1;
							//If the product exists on the list of all available products
							if(m_InAppProduct.p_Contains2(pc.p_Identifier())){
								//Get the product object by the indentifier
								c_TGameAppProduct q=m_InAppProduct.p_Get(pc.p_Identifier());
								//Set the product as an owned one
								q.p_SetPurchased();
								//Activate it
								q.p_Activate();
								//If the type is a non-consumable
								if(q.m_pType==2){
									//Add the non-consumable to the object class
									m_InAppBuyList.p_OnAddPurchased(q.m__ID);
									//Store that we add at least one element we shall save the list of products
									save=true;
								}
							}
						}
						//If there is a element we added from within the list it shall be saved
						if(save==true){
							//Save the non consumables
							m_InAppBuyList.p_Save();
						}
						//Store the successful response
						m__RequestState=0;
					}else{
						//There was no result send back
						m__RequestState=-1;
					}
				}
			}
		}
	}
	/**
	 * Maps buy result 1 to -1, 0 to success, and anything else to 1.
	 */
	public final void p_OnBuyProductComplete(int result,c_Product p){
		if(result==1){
			m__RequestState=-1;
		}else{
			if(result==0){
				m__RequestState=0;
			}else{
				m__RequestState=1;
			}
		}
	}
	/**
	 * Both arguments are ignored.
	 */
	public final boolean p_OnOpenAllowed(boolean offer,boolean serv){
		//Opening the store is always allowed
		return true;
	}
	public final void p_DisableGameShop(){
		//Store the information that we shall not show the special game presentation of the store
		m__IsGame=false;
	}
	public final void p_EnableGameShop(){
		//Store the information that we shall show the special game presentation of the store
		m__IsGame=true;
	}
	/**
	 * Returns -2 so p_Restore and p_PurchaseProduct can pass the offline code straight to their
	 * callers.
	 */
	public final int p_OnReceivedOffline(){
		//Store the state that the store is closed
		m__StoreState=-1;
		//Now return as if the connection is closed at al
		return -2;
	}
	//Function to enable autoscreen update of the shop
	public final void p_EnableScreenUpdate(){
		m__ShouldUpdateScreen=true;
	}
	//Function to receive the state of the last store request
	public final int p_GetRequestState(){
		return m__RequestState;
	}
	//Function to receive if the shop is opened during the game
	public final boolean p_IsOpenedDuringGame(){
		return m__IsGame;
	}
	//Define a function to set information like the picked articel of the store while clicked on it
	public final void p_PickArticle(int val,int src){
		m__PickedArticle=val;
		m__PickedScreenRef=src;
	}
	//Function to reset the store request state if all alerts are pushed/Overwritten by user
	public final void p_ResetRequest(){
		// -3 is the same idle value the constructor sets.
		m__RequestState=-3;
	}
	//Function to return and reset the screen update state
	public final boolean p_ShouldUpdateScreen(){
		// One-shot: returns true once per p_EnableScreenUpdate call.
		if(m__ShouldUpdateScreen==true){
			//Reset the state for new request
			m__ShouldUpdateScreen=false;
			//The screen update is enabled
			return true;
		}
		//The screen update is disabled
		return false;
	}
	//Function to reset all picked selection information
	public final void p_UnPick(){
		m__PickedArticle=-1;
		m__PickedScreenRef=-1;
	}
}
