package com.valberen.footballpocketmanager;

/**
 * Routes the host's callbacks to the app and the devices. The devices are created before p_OnCreate, and input
 * hits are published around each p_OnUpdate. The audio device is silent, so suspend and resume have no sound to
 * pause.
 */
class c_GameDelegate extends BBGameDelegate{
	gxtkGraphics m__graphics=null;
	c_InputDevice m__input=null;
	public final c_GameDelegate m_GameDelegate_new(){
		return this;
	}
	@Override
	public void StartGame(){
		this.m__graphics=new gxtkGraphics();
		bb_graphics.g_SetGraphicsDevice(this.m__graphics);
		bb_audio.g_SetAudioDevice(new gxtkAudio());
		this.m__input=new c_InputDevice().m_InputDevice_new();
		bb_input.g_SetInputDevice(this.m__input);
		bb_app.g_ValidateDeviceWindow(false);
		bb_app.g_EnumDisplayModes();
		bb_app.g__app.p_OnCreate();
	}
	@Override
	public void SuspendGame(){
		bb_app.g__app.p_OnSuspend();
	}
	@Override
	public void ResumeGame(){
		bb_app.g__app.p_OnResume();
	}
	@Override
	public void UpdateGame(){
		bb_app.g_ValidateDeviceWindow(true);
		this.m__input.p_BeginUpdate();
		bb_app.g__app.p_OnUpdate();
		this.m__input.p_EndUpdate();
	}
	/**
	 * Mode 0 from the device skips the frame.
	 */
	@Override
	public void RenderGame(){
		bb_app.g_ValidateDeviceWindow(true);
		int t_mode=this.m__graphics.BeginRender();
		if(t_mode==0){
			return;
		}
		bb_graphics.g_BeginRender();
		bb_app.g__app.p_OnRender();
		bb_graphics.g_EndRender();
		this.m__graphics.EndRender();
	}
	/**
	 * Key 416 is back and 432 close; both act on key down.
	 */
	@Override
	public void KeyEvent(int t_event,int t_data){
		this.m__input.p_KeyEvent(t_event,t_data);
		if(t_event!=BBGameEvent.KeyDown){
			return;
		}
		if(t_data==416){
			bb_app.g__app.p_OnBack();
		}else if(t_data==432){
			bb_app.g__app.p_OnClose();
		}
	}
	@Override
	public void TouchEvent(int t_event,int t_data,float t_x,float t_y){
		this.m__input.p_TouchEvent(t_event,t_data,t_x,t_y);
	}
}
