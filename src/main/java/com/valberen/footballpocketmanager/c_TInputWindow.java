/*
 * Wraps a c_myGuiManager dialog with four bottom buttons "btn_bottom1" to "btn_bottom4", addressed
 * by index 0 to 3, plus an optional table with arrows and a slider, background panels, and sponsor
 * and advertising images. Callers set up the elements, then call p_OnUpdate each frame. A return
 * of 2 means a button was pressed and can be read with p_OnGetPushedButton. A return of 3 means a
 * table event, read with p_GetTableEvent and p_GetTableValue, and 0 means nothing to handle. An
 * active tutorial can veto button presses.
 */
package com.valberen.footballpocketmanager;

class c_TInputWindow
{
	c_myGuiManager m_Gui;
	/**
	 * Value carried by the last table GUI event; it stays -1 until one arrives and is not cleared
	 * on later frames.
	 */
	int m_TableReturnValue=-1;
	/**
	 * Codes set by p_OnUpdate: 1 up, 2 down, 3 to 6 from GUI events 9, 7, 8 and 10, and 7 for
	 * quit. It is reset to -1 on any frame without a GUI event.
	 */
	int m_TableEvent=-1;
	/**
	 * 1 to 4 for the bottom buttons and 80 for the advertising box; it is never reset here, so it
	 * keeps the last press.
	 */
	int m_PushedButton=-1;
	public final c_TInputWindow m_TInputWindow_new(String t_coreGraphicName)
	{
		// The layout is built from the core graphic name, with images taken from the shared game
		// graphics list.
		m_Gui=(new c_myGuiManager()).m_myGuiManager_new(4,t_coreGraphicName,c_TGameGraphic.m_GameGFX.m_gfxList,0);
		m_Gui.p_ResizeGuiOptimal(2,false);
		return this;
	}
	public final c_TPickedCoord p_PickButton(int t_number)
	{
		// Indexes outside 0 to 3 return null; index n names "btn_bottom" plus n+1, so 0 gives
		// "btn_bottom1".
		if(t_number<0){
			return null;
		}
		if(t_number>3){
			return null;
		}
		c_TPickedCoord t_pickme=new c_TPickedCoord();
		return t_pickme.m_TPickedCoord_new(m_Gui.p_GetObjectCoordX("btn_bottom"+String.valueOf(t_number+1)),m_Gui.p_GetObjectCoordY("btn_bottom"+String.valueOf(t_number+1)));
	}
	public final void p_EnableTable3(c_myTableStruct t_tablePointer,int t_deltaX,int t_deltaY,
		boolean t_autoupdown,int t_useHeight)
	{
		this.m_Gui.p_EnableObjectGroup(1,false);
		int t_xcoord=this.m_Gui.p_GetObjectCoordX("lib_input_table_coord");
		int t_ycoord=this.m_Gui.p_GetObjectCoordY("lib_input_table_coord");
		// The deltas shift the table away from its layout anchor "lib_input_table_coord".
		if(t_deltaX!=0 || t_deltaY!=0){
			t_xcoord+=t_deltaX;
			t_ycoord+=t_deltaY;
		}
		this.m_Gui.p_SetObjectPosition("lib_input_table",t_xcoord,t_ycoord,-1,-1);
		this.m_Gui.p_SetObjectTable("lib_input_table",t_tablePointer);
		// The arrows sit 40 px left of the table, 40 px inside the header and footer bounds, and
		// the slider sits 80 px left. For example, y 100, header 20, visible height 400 and footer
		// 20 give startY 120 and endY 480. The up arrow goes at 160 and the down arrow at 440, and
		// the slider starts at 200 with length 200.
		if(t_autoupdown){
			this.m_Gui.p_EnableObjectGroup(100,false);
			int t_startY=t_tablePointer.m_tableHeaderHeight+t_ycoord;
			int t_endY=t_ycoord+t_tablePointer.p_GetTableVisibleHeight()-t_tablePointer.m_tableFooterHeight;
			this.m_Gui.p_SetObjectPosition("lib_tableup",t_xcoord-40,t_startY+40,-1,-1);
			this.m_Gui.p_SetObjectPosition("lib_tableup_img",t_xcoord-40,t_startY+40,-1,-1);
			this.m_Gui.p_SetObjectPosition("lib_tabledown",t_xcoord-40,t_endY-40,-1,-1);
			this.m_Gui.p_SetObjectPosition("lib_tabledown_img",t_xcoord-40,t_endY-40,-1,-1);
			this.m_Gui.p_SetSlider("lib_slider",t_xcoord-80,t_startY+40+40,t_endY-80-t_startY-80,t_tablePointer.m_tableDisplayRowSum,t_tablePointer.p_GetMaxRows());
			this.m_Gui.p_AddSliderLink("lib_input_table",this.m_Gui.p_GetGuiElementByName("lib_slider"));
		}
		if(t_useHeight!=-1){
			this.m_Gui.p_GetGuiElementByName("lib_input_table").p_SetSubValue(t_useHeight);
		}
	}
	public final int p_OnUpdate()
	{
		this.m_Gui.p_OnUpdate();
		// m_GuiEvent equal to -1 means no event this frame, and the table event is cleared in that
		// case.
		if(this.m_Gui.m_GuiEvent!=-1){
			switch(this.m_Gui.p_GetGuiEvent()){
				case 0:
					break;
				case 1:
					// Clicks are matched by object name, and the first match returns, so each
					// frame reports at most one action.
					if(this.m_Gui.m_GuiEventObject.compareTo("lib_input_table_quit")==0){
						this.m_TableEvent=7;
						return 3;
					}
					if(this.m_Gui.m_GuiEventObject.compareTo("cbox_advertising")==0){
						this.m_PushedButton=80;
						return 2;
					}
					if(this.m_Gui.m_GuiEventObject.compareTo("btn_bottom1")==0){
						// An active tutorial must accept action 5 with the button number;
						// otherwise the click returns 0 and leaves m_PushedButton unchanged.
						if(bb_gameconfig.g_GameTutorial!=null){
							if(!bb_gameconfig.g_GameTutorial.p_ReportAction(5,1)){
								return 0;
							}
						}
						this.m_PushedButton=1;
						return 2;
					}
					if(this.m_Gui.m_GuiEventObject.compareTo("btn_bottom2")==0){
						if(bb_gameconfig.g_GameTutorial!=null){
							if(!bb_gameconfig.g_GameTutorial.p_ReportAction(5,2)){
								return 0;
							}
						}
						this.m_PushedButton=2;
						return 2;
					}
					if(this.m_Gui.m_GuiEventObject.compareTo("btn_bottom3")==0){
						if(bb_gameconfig.g_GameTutorial!=null){
							if(!bb_gameconfig.g_GameTutorial.p_ReportAction(5,3)){
								return 0;
							}
						}
						this.m_PushedButton=3;
						return 2;
					}
					if(this.m_Gui.m_GuiEventObject.compareTo("btn_bottom4")==0){
						if(bb_gameconfig.g_GameTutorial!=null){
							if(!bb_gameconfig.g_GameTutorial.p_ReportAction(5,4)){
								return 0;
							}
						}
						this.m_PushedButton=4;
						return 2;
					}
					if(this.m_Gui.m_GuiEventObject.compareTo("lib_tableup")==0){
						this.m_TableEvent=1;
						return 3;
					}
					if(this.m_Gui.m_GuiEventObject.compareTo("lib_tabledown")==0){
						this.m_TableEvent=2;
						return 3;
					}
					break;
				case 2:
					break;
				case 3:
					break;
				case 4:
					break;
				case 5:
					break;
				case 6:
					break;
				case 7:
					// Events 7 and 9 count only for the table object, while events 8 and 10 are
					// taken from any object.
					if(this.m_Gui.m_GuiEventObject.compareTo("lib_input_table")==0){
						this.m_TableReturnValue=this.m_Gui.p_GetGuiEventValue();
						this.m_TableEvent=4;
						return 3;
					}
					break;
				case 8:
					this.m_TableReturnValue=this.m_Gui.p_GetGuiEventValue();
					this.m_TableEvent=5;
					return 3;
				case 9:
					if(this.m_Gui.m_GuiEventObject.compareTo("lib_input_table")==0){
						this.m_TableReturnValue=this.m_Gui.p_GetGuiEventValue();
						this.m_TableEvent=3;
						return 3;
					}
					break;
				case 10:
					this.m_TableEvent=6;
					this.m_TableReturnValue=this.m_Gui.p_GetGuiEventValue();
					return 3;
			}
		}else{
			this.m_TableEvent=-1;
		}
		return 0;
	}
	public final void p_UnlockButton(int t_number)
	{
		if(t_number<0){
			return;
		}
		if(t_number>3){
			return;
		}
		this.m_Gui.p_UnlockObject("btn_bottom"+String.valueOf(t_number+1));
	}
	public final void p_OnReset()
	{
		// All four buttons are unlocked before everything is disabled, so buttons locked earlier
		// come back unlocked when they are enabled again.
		p_UnlockButton(0);
		p_UnlockButton(1);
		p_UnlockButton(2);
		p_UnlockButton(3);
		this.m_Gui.p_DisableAll();
	}
	public final int p_OnRender()
	{
		this.m_Gui.p_OnRender3(1.0f);
		return 0;
	}
	public final void p_DisableSponsorImage()
	{
		m_Gui.p_DisableObject("img_sponsor");
	}
	public final void p_LockButton(int t_number)
	{
		if(t_number<0){
			return;
		}
		if(t_number>3){
			return;
		}
		this.m_Gui.p_LockObject("btn_bottom"+String.valueOf(t_number+1));
	}
	public final void p_EnableAdvertisingImage(c_Image t_image)
	{
		this.m_Gui.p_EnableObject("img_advertising");
		this.m_Gui.p_EnableObject("cbox_advertising");
		this.m_Gui.p_SetObjectImage("img_advertising",t_image,-1);
	}
	public final void p_EnableAdvertisingImage2(String t_imageName)
	{
		m_Gui.p_EnableObject("img_advertising");
		m_Gui.p_SetObjectImage("img_advertising",c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic(t_imageName),-1);
	}
	public final void p_EnableButton2(int t_index,String t_imagename,int t_xcoord,
		int t_ycoord,int t_direction)
	{
		if(t_index<0){
			return;
		}
		if(t_index>3){
			return;
		}
		this.m_Gui.p_EnableObject("btn_bottom"+String.valueOf(t_index+1));
		// With an empty image name the icon is disabled, but both objects are still moved and the
		// icon is still rotated.
		if(t_imagename.compareTo("")!=0){
			this.m_Gui.p_EnableObject("btn_bottom"+String.valueOf(t_index+1)+"_img");
			this.m_Gui.p_SetObjectImage("btn_bottom"+String.valueOf(t_index+1)+"_img",c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic(t_imagename),-1);
		}else{
			this.m_Gui.p_DisableObject("btn_bottom"+String.valueOf(t_index+1)+"_img");
		}
		this.m_Gui.p_SetObjectPosition("btn_bottom"+String.valueOf(t_index+1)+"_img",t_xcoord,t_ycoord,-1,-1);
		this.m_Gui.p_SetObjectPosition("btn_bottom"+String.valueOf(t_index+1),t_xcoord,t_ycoord,-1,-1);
		this.m_Gui.p_SetObjectRotation("btn_bottom"+String.valueOf(t_index+1)+"_img",t_direction);
	}
	public final void p_DisableButton2(int t_index)
	{
		if(t_index<0){
			return;
		}
		if(t_index>3){
			return;
		}
		this.m_Gui.p_DisableObject("btn_bottom"+String.valueOf(t_index+1));
		this.m_Gui.p_DisableObject("btn_bottom"+String.valueOf(t_index+1)+"_img");
	}
	public final void p_DisableAdvertisingImage()
	{
		m_Gui.p_DisableObject("img_advertising");
		m_Gui.p_DisableObject("cbox_advertising");
	}
	public final void p_EnableSponsorImage(String t_imagename)
	{
		m_Gui.p_EnableObject("img_sponsor");
		m_Gui.p_SetObjectImage("img_sponsor",c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic(t_imagename),-1);
	}
	public final void p_EnableBackground(int t_xcoord,int t_ycoord,int t_width,int t_height,
		int t_Alpha,int t_Red,int t_Green,int t_Blue)
	{
		this.m_Gui.p_EnableObject("lib_table_bg");
		// The colour alpha is fixed at 1.0; t_Alpha is passed separately through
		// p_SetObjectValue3.
		float t_a=1.0f;
		this.m_Gui.p_SetObjectPosition("lib_table_bg",t_xcoord,t_ycoord,t_width,t_height);
		this.m_Gui.p_SetObjectColor("lib_table_bg",t_Red,t_Green,t_Blue,t_a);
		this.m_Gui.p_SetObjectValue3("lib_table_bg",t_Alpha);
	}
	public final void p_EnableBackground2(int t_xcoord,int t_ycoord,int t_width,int t_height,
		int t_Alpha,int t_Red,int t_Green,int t_Blue)
	{
		this.m_Gui.p_EnableObject("lib_table_bg2");
		float t_a=1.0f;
		this.m_Gui.p_SetObjectPosition("lib_table_bg2",t_xcoord,t_ycoord,t_width,t_height);
		this.m_Gui.p_SetObjectColor("lib_table_bg2",t_Red,t_Green,t_Blue,t_a);
		this.m_Gui.p_SetObjectValue3("lib_table_bg2",t_Alpha);
	}
	public final void p_EnableBackground3(int t_xcoord,int t_ycoord,int t_width,int t_height,
		int t_Alpha,int t_Red,int t_Green,int t_Blue)
	{
		this.m_Gui.p_EnableObject("lib_table_bg3");
		float t_a=1.0f;
		this.m_Gui.p_SetObjectPosition("lib_table_bg3",t_xcoord,t_ycoord,t_width,t_height);
		this.m_Gui.p_SetObjectColor("lib_table_bg3",t_Red,t_Green,t_Blue,t_a);
		this.m_Gui.p_SetObjectValue3("lib_table_bg3",t_Alpha);
	}
	public final void p_EnableTableQuit(int t_xcoord,int t_ycoord)
	{
		this.m_Gui.p_EnableObject("lib_input_table_quit");
		this.m_Gui.p_SetObjectPosition("lib_input_table_quit",t_xcoord,t_ycoord,-1,-1);
	}
	public final c_TInputWindow m_TInputWindow_new2()
	{
		return this;
	}
	public final int p_GetTableEvent()
	{
		return this.m_TableEvent;
	}
	public final int p_GetTableValue()
	{
		return this.m_TableReturnValue;
	}
	public final int p_OnGetPushedButton()
	{
		return this.m_PushedButton;
	}
}
