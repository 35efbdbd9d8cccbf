/*
 * Runs the shop screen: it lists store products in a paged table, lets the player select one to
 * read its info or buy it, and accepts promotion codes. p_OnStart, which p_OnRefresh also calls,
 * fetches the product list from the global store, turns any pre-picked article into a list index,
 * sets the info and buy controls, and then rebuilds the table in p_OnCreateShop. p_OnUpdate polls
 * the store for refreshes and handles the back and restore buttons, table selection and paging,
 * and the info and buy buttons. A code typed on the keyboard comes back through p_ReportValue,
 * which can enable a coupon and rebuild the screen through p_Reload.
 */
package com.valberen.footballpocketmanager;

class c_TShopView extends c_TGameScreen
{
	/**
	 * This GUI comes from the shop XML and holds the info and buy buttons and their labels.
	 */
	c_myGuiManager m__ShopGui = null;
	c_TGameAppProduct[] m_ShopProductList = new c_TGameAppProduct[0];
	/**
	 * An index into m_ShopProductList, not a product ID, with -1 meaning no selection; both reload
	 * paths reassign it right after they fetch the list, because an old index may now point at a
	 * different product.
	 */
	int m_SelectedProduct = -1;
	c_myTableStruct m_ShopTable = null;
	
	@Override
	public final int p_OnCreate()
	{
		this.m__ShopGui = new c_myGuiManager().m_myGuiManager_new(2,"main/asset/gamegui/shopview.xml",c_TGameGraphic.m_GameGFX.m_gfxList,0);
		this.m__ShopGui.p_ResizeGuiOptimal(2,true);
		return 0;
	}
	public final c_TShopView m_TShopView_new()
	{
		super.m_TGameScreen_new();
		p_OnCreate();
		return this;
	}
	@Override
	public final int p_OnBackPressed()
	{
		//On back key pressed
		if(bb_gameconfig.g_GameTutorial == null){
			// While a tutorial is active, the back key is ignored.
			this.m_BackPressed = true;
		}
		return 0;
	}
	/**
	 * Shows the buy labels with "-" placeholders but locks the buy button, so nothing can be
	 * bought without a selection.
	 */
	public final void p_DisableBuyButton()
	{
		//Disable gui buttons and labels
		this.m__ShopGui.p_LockObject("btn_itembuy");
		//Show buy labels
		this.m__ShopGui.p_UnlockObject("lbl_itembuy");
		this.m__ShopGui.p_UnlockObject("lbl_costbuy");
		//Set values
		this.m__ShopGui.p_SetObjectValue("lbl_itembuy","-");
		this.m__ShopGui.p_SetObjectValue("lbl_costbuy","-");
	}
	public final void p_EnableBuyButton()
	{
		//Enable gui buttons and labels
		this.m__ShopGui.p_UnlockObject("btn_itembuy");
		this.m__ShopGui.p_UnlockObject("lbl_itembuy");
		this.m__ShopGui.p_UnlockObject("lbl_costbuy");
		//Set values
		if(this.m_SelectedProduct != -1){
			this.m__ShopGui.p_SetObjectValue("lbl_itembuy",this.m_ShopProductList[this.m_SelectedProduct].p_GetName());
			this.m__ShopGui.p_SetObjectValue("lbl_costbuy",this.m_ShopProductList[this.m_SelectedProduct].p_GetPrice());
		}
	}
	public final void p_OnCreateShop()
	{
		//Row count is padded to full pages of 7 rows; the code row is the last row
		int t_ArticleCount = bb_std_lang.length(this.m_ShopProductList);
		// One extra row is counted for the promotion code row, and a second one for the "more
		// purchases" row when the store was not opened during a game.
		int t_SiteX = t_ArticleCount + 1;
		int t_CodeRow = bb_std_lang.length(this.m_ShopProductList);
		if(bb_gameconfig.g_GameStore.p_IsOpenedDuringGame() == false){
			t_SiteX = t_SiteX + 1;
			t_CodeRow = t_CodeRow + 1;
		}
		// Rounds the row count up to whole pages of 7 and moves the code row to the last row of
		// the last page. Example: 8 products opened during a game give 9 rows; 9/7 is 1 in integer
		// division, so the table gets 2*7 = 14 rows with the code row at 13. 5 products outside a
		// game give exactly 7 rows, and the code row stays at 6.
		if((t_SiteX % 7) > 0){
			t_SiteX = (int)((float)(t_SiteX / 7) + 1.0) * 7;
			t_CodeRow = t_SiteX - 1;
		}
		if(t_SiteX < 7){
			t_SiteX = 7;
		}
		//Design properties
		this.m_ShopTable = new c_myTableStruct().m_myTableStruct_new(5,t_SiteX,64,1,7,1,new int[]{6,7},-1);
		// Column 1 holds the icon, column 2 the name and column 3 the price or status; columns 0
		// and 4 are 16-pixel margins.
		this.m_ShopTable.p_SetCellWidth(new int[]{16,80,468,300,16});
		this.m_ShopTable.p_AddHeader(new int[]{16,80,468,300,16},44,3,-1);
		this.m_ShopTable.p_AddTextCellToHeader(2,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_product",""),-1,0);
		this.m_ShopTable.p_AddTextCellToHeader(3,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_price",""),-1,0);
		if(bb_std_lang.length(this.m_ShopProductList) > 0){
			boolean t_Fullversion = bb_inapp_store.g_appIsFullversion();
			//Design for every entry
			int t_X = 0;
			int t_iterator_0 = 0;
			while(t_iterator_0 <= bb_std_lang.length(this.m_ShopProductList) - 1){
				t_X = t_iterator_0;
				// Product ID 15 gets a clock symbol and the highlight colour, skips every purchase
				// branch, and has no return value set for its row here.
				if(this.m_ShopProductList[t_X].m__ID == 15){
					this.m_ShopTable.p_AddImageCell(1,t_X,this.m_ShopProductList[t_X].p_GetIcon(),32+16,32+16,-1,-1);
					this.m_ShopTable.p_AddTextCell(2,t_X,"txtblack",3,8,2,2,this.m_ShopProductList[t_X].p_GetName(),-1,0,-1);
					this.m_ShopTable.p_AddEditField(3,t_X,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("editfield48_3"),c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_clock"),-1,8,32,-1,8);
					this.m_ShopTable.p_SetColor(t_X,25);
				} else {
					this.m_ShopTable.p_AddImageCell(1,t_X,this.m_ShopProductList[t_X].p_GetIcon(),32+16,32+16,-1,-1);
					this.m_ShopTable.p_AddTextCell(2,t_X,"txtblack",3,8,2,2,this.m_ShopProductList[t_X].p_GetName(),-1,0,-1);
					// A bought item shows a status instead of a price and gets return value -1, so
					// selecting it reports -1 and p_OnUpdate locks the info and buy buttons.
					if(this.m_ShopProductList[t_X].p_IsPurchased2() == true){
						this.m_ShopTable.p_AddEditField(3,t_X,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("editfield48_3"),c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_accept"),-1,8,32,-1,8);
						if(this.m_ShopProductList[t_X].m_pType == 3){
							this.m_ShopTable.p_AddTextCell(3,t_X,"txtwhite",3,8,2,2,bb_gamefunction.g_fnGetWord("str_active",""),-1,0,-1);
						} else {
							this.m_ShopTable.p_AddTextCell(3,t_X,"txtwhite",3,8,2,2,bb_gamefunction.g_fnGetWord("str_bought",""),-1,0,-1);
						}
						this.m_ShopTable.p_SetReturnValue(t_X,-1);
						this.m_ShopTable.p_SetColor(t_X,25);
					} else if(t_Fullversion == true && this.m_ShopProductList[t_X].m_pType == 2 && this.m_ShopProductList[t_X].m_pUnlockWithFullversion == true){
						this.m_ShopTable.p_AddEditField(3,t_X,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("editfield48_3"),c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_accept"),-1,8,32,-1,8);
						this.m_ShopTable.p_AddTextCell(3,t_X,"txtwhite",3,8,2,2,bb_gamefunction.g_fnGetWord("str_active",""),-1,0,-1);
						this.m_ShopTable.p_SetReturnValue(t_X,-1);
						this.m_ShopTable.p_SetColor(t_X,25);
					} else {
						// A discount value other than -1 swaps the trolley symbol for the discount
						// symbol.
						if(this.m_ShopProductList[t_X].m_pRabatt != -1){
							this.m_ShopTable.p_AddEditField(3,t_X,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("editfield48"),c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_rabatt"),-1,8,32,-1,8);
						} else {
							this.m_ShopTable.p_AddEditField(3,t_X,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("editfield48"),c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_trolley"),-1,8,32,-1,8);
						}
						this.m_ShopTable.p_AddTextCell(3,t_X,"txtblack",3,8,2,2,this.m_ShopProductList[t_X].p_GetPrice(),-1,0,-1);
						// Only buyable rows return their own index, which p_OnUpdate uses directly
						// as m_SelectedProduct.
						this.m_ShopTable.p_SetReturnValue(t_X,t_X);
					}
					// Reselects a pre-picked product and opens its page; for example, index 9 lies
					// on site 9/7+1 = 2.
					if(this.m_SelectedProduct != -1 && this.m_SelectedProduct == t_X){
						this.m_ShopTable.p_SetSite((int)((float)(t_X / 7) + 1.0));
						this.m_ShopTable.p_SelectRow(t_X);
					}
				}
				t_iterator_0 = t_iterator_0 + 1;
			}
		}
		//Add more purchases button
		if(bb_gameconfig.g_GameStore.p_IsOpenedDuringGame() == false){
			// This row sits at index = product count, right after the products, which is the extra
			// row counted at the top.
			this.m_ShopTable.p_AddImageCell(1,bb_std_lang.length(this.m_ShopProductList),c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_info2"),32+16,32+16,-1,-1);
			this.m_ShopTable.p_AddTextCell(2,bb_std_lang.length(this.m_ShopProductList),"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_morepurchases",""),2,0,-1);
		}
		//Promotion code button
		this.m_ShopTable.p_AddImageCell(1,t_CodeRow,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_geschenk"),32+16,32+16,-1,-1);
		this.m_ShopTable.p_AddTextCell(2,t_CodeRow,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_code",""),-1,0,-1);
		// The 11 passed here matches the value p_OnUpdate checks with table event 6 before it
		// opens the promo keyboard.
		this.m_ShopTable.p_AddEditField(3,t_CodeRow,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("editfield48_2"),c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_pencil"),11,8,32,-1,0);
		this.m_ShopTable.p_AddTextCell(3,t_CodeRow,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_entercode",""),-1,0,-1);
		this.m_ShopTable.p_AddFooter(new int[]{16,32+32+448+336+16},44,2,-1);
		this.m_ShopTable.p_AddTextCellToFooter(1,"txtblack",3,8,1,2,bb_gamefunction.g_fnGetWord("str_shopnotice",""));
		//Enable table
		c_TGuiLib.m_MenuStandard.p_EnableTable(this.m_ShopTable,true,0,-80,0,16);
	}
	
	@Override
	public final void p_OnStart()
	{
		//On enter screen
		this.m_BackPressed = false;
		c_myEngine.m_EngineTouch.p_ClearTouch(0);
		c_TGuiLib.m_MenuStandard.p_DisableTable();
		c_TGuiLib.m_MenuStandard.p_EnableBottomButton(1,"sym_backmenu",false,100,6,0);
		c_TGuiLib.m_MenuStandard.p_EnableBottomButton(4,"gui_restore",false,460,6,0);
		//Hide buttons
		this.m__ShopGui.p_EnableObjectGroup(1,false);
		//Set default label
		this.m__ShopGui.p_SetObjectValue("lbl_iteminfo",bb_gamefunction.g_fnGetWord("str_moreinfo",""));
		//Reset predefined product
		this.m_ShopProductList = bb_gameconfig.g_GameStore.p_GetProductList(-1);
		if(bb_gameconfig.g_GameStore.m__PickedArticle != -1){
			//Get id of product
			this.m_SelectedProduct = bb_gameconfig.g_GameStore.p_FindProductOnList(this.m_ShopProductList,bb_gameconfig.g_GameStore.m__PickedArticle);
		} else {
			this.m_SelectedProduct = -1;
		}
		if(this.m_SelectedProduct == -1){
			this.m__ShopGui.p_LockObject("btn_iteminfo");
			p_DisableBuyButton();
		} else {
			this.m__ShopGui.p_UnlockObject("btn_iteminfo");
			p_EnableBuyButton();
		}
		//Draw array
		p_OnCreateShop();
	}
	@Override
	public final void p_OnRefresh()
	{
		//On enter screen
		p_OnStart();
	}
	@Override
	public final int p_OnUpdate()
	{
		//Translate properties
		c_myEngine.m_EngineTouch.p_TranslateTouchByGui(c_TGuiLib.m_MenuStandard.m_Gui);
		//Should update screen?
		if(bb_gameconfig.g_GameStore != null){
			//Need refresh!
			if(bb_gameconfig.g_GameStore.p_ShouldUpdateScreen() == true){
				//On enter screen
				p_OnRefresh();
			}
		}
		//Back key pressed?
		if(this.m_BackPressed == true){
			this.m_BackPressed = false;
			// The back key returns to screen 10 and leaves the store's pick as it is, unlike
			// bottom button 1.
			return this.p_QuitToScreen(10,-1);
		}
		//Update gui
		int t_Event = c_TGuiLib.m_MenuStandard.p_OnUpdate();
		//Button pushed
		if(t_Event == 2){
			int t_PushedButton = c_TGuiLib.m_MenuStandard.p_GetPushedBottomButton();
			// Button 1 returns to the screen stored in the pick, or returns -1 when that reference
			// is -99; when a store exists, it always calls p_UnPick before leaving.
			if(t_PushedButton == 1){
				if(bb_gameconfig.g_GameStore != null && bb_gameconfig.g_GameStore.m__PickedScreenRef != -1){
					int t_REF = bb_gameconfig.g_GameStore.m__PickedScreenRef;
					bb_gameconfig.g_GameStore.p_UnPick();
					//Quit app or go to another screen?
					if(t_REF == -99){
						return -1;
					} else {
						return this.p_QuitToScreen(t_REF,-1);
					}
				} else {
					if(bb_gameconfig.g_GameStore != null){
						bb_gameconfig.g_GameStore.p_UnPick();
					}
					return this.p_QuitToScreen(10,-1);
				}
			} else if(t_PushedButton == 4){
				if(bb_gameconfig.g_GameStore != null){
					// Button 4 is the gui_restore button set up in p_OnStart.
					bb_gameconfig.g_GameStore.p_Restore();
				}
			}
			//Table event
		} else if(t_Event == 3){
			int t_Event1 = c_TGuiLib.m_MenuStandard.p_GetTableEvent();
			if(t_Event1 == 4){
				//Get selected product
				this.m_SelectedProduct = c_TGuiLib.m_MenuStandard.p_GetTableEventValue();
				// A value at or past the list length is no product index, so the row is
				// unselected, the buy controls keep their state, and the shop GUI is not updated
				// this frame.
				if(this.m_SelectedProduct >= bb_std_lang.length(this.m_ShopProductList)){
					this.m_ShopTable.p_UnselectAll();
					return 0;
				} else if(this.m_SelectedProduct != -1){
					//Enable info button
					this.m__ShopGui.p_UnlockObject("btn_iteminfo");
					//Enable buy button
					p_EnableBuyButton();
				} else {
					//Disable info button
					this.m__ShopGui.p_LockObject("btn_iteminfo");
					p_DisableBuyButton();
				}
				//On table cell unselected
			} else if(t_Event1 == 5){
				//Clear and reset gui properties
				this.m_SelectedProduct = -1;
				this.m__ShopGui.p_LockObject("btn_iteminfo");
				p_DisableBuyButton();
			} else if(t_Event1 == 1){
				//Previous table site
				this.m_ShopTable.p_PreviousSite();
			} else if(t_Event1 == 2){
				//Next table site
				this.m_ShopTable.p_NextSite();
			} else if(t_Event1 == 6){
				//Promotion code
				if(c_TGuiLib.m_MenuStandard.p_GetTableEventValue() == 11){
					// The typed text reaches p_ReportValue under reference 11.
					bb_gameconfig.g_GameHandler.p_OpenPromoKeyboard(bb_gamefunction.g_fnGetWord("str_code","") + ":","",this,11,-1,14);
				}
			}
		}
		//Update the standard gui
		this.m__ShopGui.p_OnUpdate();
		//Gui event
		if(this.m__ShopGui.m_GuiEvent != -1){
			int t_Event2 = this.m__ShopGui.p_GetGuiEvent();
			//Long push
			if(t_Event2 == 6){
				String t_EventObj = this.m__ShopGui.m_GuiEventObject;
				if(t_EventObj.compareTo("btn_iteminfo") != 0 && t_EventObj.compareTo("btn_buyitem") == 0){
					bb_std_lang.print("BUY TIPP");
				}
				//Normal buttons
			} else if(t_Event2 == 1){
				String t_EventObj = this.m__ShopGui.m_GuiEventObject;
				if(t_EventObj.compareTo("btn_iteminfo") == 0){
					if(this.m_SelectedProduct != -1){
						this.m_ShopProductList[this.m_SelectedProduct].p_OpenDescription();
					}
				} else if(t_EventObj.compareTo("btn_itembuy") == 0){
					if(this.m_SelectedProduct != -1 && bb_gameconfig.g_GameStore != null){
						//Purchase product
						bb_gameconfig.g_GameStore.p_PurchaseProduct(this.m_ShopProductList[this.m_SelectedProduct].m__ID);
					}
				} else if(t_EventObj.compareTo("btn10") == 0){
					bb_std_lang.print("BTN 10 pushed!");
				}
			}
		}
		return 0;
	}
	/**
	 * Rebuilds after a coupon. Given a product ID, it picks that ID in the store under the current
	 * screen reference, so button 1 still returns to the same screen, and it sets the controls
	 * from the found index. With -1 it picks nothing and leaves the buttons as they were, but the
	 * selection is still cleared.
	 */
	public final void p_Reload(int t_predefinedProduct)
	{
		//Reload
		this.m_ShopProductList = bb_gameconfig.g_GameStore.p_GetProductList(-1);
		//Pick item
		this.m_SelectedProduct = -1;
		if(t_predefinedProduct != -1){
			bb_gameconfig.g_GameStore.p_PickArticle(t_predefinedProduct,bb_gameconfig.g_GameStore.m__PickedScreenRef);
			this.m_SelectedProduct = bb_gameconfig.g_GameStore.p_FindProductOnList(this.m_ShopProductList,t_predefinedProduct);
			if(this.m_SelectedProduct == -1){
				//Disable info button
				this.m__ShopGui.p_LockObject("btn_iteminfo");
				p_DisableBuyButton();
			} else {
				//Enable info button
				this.m__ShopGui.p_UnlockObject("btn_iteminfo");
				p_EnableBuyButton();
			}
		}
		//Draw shop
		p_OnCreateShop();
	}
	@Override
	public final void p_ReportValue(int t_Ref,String t_Value)
	{
		//Promo keyboard
		if(t_Ref == 11){
			if(t_Value.compareTo("") != 0){
				//Edit value
				String t_EditValue = t_Value.toUpperCase();
				//Credits
				if(bb_gameconfig.g_GameStore.p_IsOpenedDuringGame() == true && t_Value.indexOf("cr-",0) != -1 && bb_std_lang.length(bb_std_lang.split(t_Value,"-")) == 2){
					c_TCrediting.m_CreditingUser(bb_std_lang.split(t_Value,"-")[1]);
					//Promo codes
				} else {
					//PMF18 offer
					if(t_EditValue.compareTo("PMF18") == 0){
						//Success
						bb_gameconfig.g_GameStore.p_EnableCoupon(1);
						this.p_Reload(51);
					}
					//99FPM offer
					if(t_EditValue.compareTo("99FPM") == 0){
						//Success
						bb_gameconfig.g_GameStore.p_EnableCoupon(2);
						this.p_Reload(52);
					}
					//Offer
					if(t_EditValue.compareTo("299POCKET") == 0){
						//Success
						bb_gameconfig.g_GameStore.p_EnableCoupon(3);
						this.p_Reload(53);
					}
					//Show all
					if(t_EditValue.compareTo("SHOWALL") == 0){
						//Success
						bb_gameconfig.g_GameStore.p_EnableCoupon(4);
						// This code reloads with no preselected product.
						this.p_Reload(-1);
					}
				}
			}
		}
	}
	@Override
	public final int p_OnRender()
	{
		//Translate by gui
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(c_TGuiLib.m_MenuStandard.m_Gui.m_GuiOffX,c_TGuiLib.m_MenuStandard.m_Gui.m_GuiOffY);
		bb_graphics.g_Scale(c_TGuiLib.m_MenuStandard.m_Gui.m_GuiScaleX,c_TGuiLib.m_MenuStandard.m_Gui.m_GuiScaleY);
		//Render background
		this.m__ShopGui.p_OnRender3(1.0f);
		//Render custom
		c_TGuiLib.m_MenuStandard.p_OnRender();
		//Reset cannvas translation
		bb_graphics.g_PopMatrix();
		return 0;
	}
	@Override
	public final int p_OnQuit()
	{
		//Reset
		c_TGuiLib.m_MenuStandard.p_Reset();
		this.m__ShopGui.p_DisableAll();
		// With the table dropped, p_OnStart has to rebuild it before table events are handled
		// again.
		this.m_ShopTable = null;
		return 0;
	}
}
