package com.valberen.footballpocketmanager;

/**
 * Key and touch state. Touch i is key 384+i. Hits are counted as events arrive, published for one update by
 * p_BeginUpdate and cleared by p_EndUpdate, so a tap (down and up between two updates) reads as a hit while the
 * touch is no longer down.
 */
class c_InputDevice{
	boolean[] m__keyDown=new boolean[512];
	int[] m__keyHit=new int[512];
	int[] m__keyHitPut=new int[512];
	float[] m__touchX=new float[32];
	float[] m__touchY=new float[32];
	public final c_InputDevice m_InputDevice_new(){
		return this;
	}
	/**
	 * A key down counts a hit only when the key was up.
	 */
	public final void p_KeyEvent(int t_event,int t_key){
		if(t_key<=0 || t_key>=512){
			return;
		}
		if(t_event==BBGameEvent.KeyDown){
			if(!this.m__keyDown[t_key]){
				this.m__keyDown[t_key]=true;
				this.m__keyHitPut[t_key]+=1;
			}
		}else if(t_event==BBGameEvent.KeyUp){
			this.m__keyDown[t_key]=false;
		}
	}
	public final void p_TouchEvent(int t_event,int t_id,float t_x,float t_y){
		if(t_id<0 || t_id>=32){
			return;
		}
		this.m__touchX[t_id]=t_x;
		this.m__touchY[t_id]=t_y;
		if(t_event==BBGameEvent.TouchDown){
			this.p_KeyEvent(BBGameEvent.KeyDown,384+t_id);
		}else if(t_event==BBGameEvent.TouchUp){
			this.p_KeyEvent(BBGameEvent.KeyUp,384+t_id);
		}
	}
	public final void p_BeginUpdate(){
		int[] t_hits=this.m__keyHit;
		this.m__keyHit=this.m__keyHitPut;
		this.m__keyHitPut=t_hits;
	}
	public final void p_EndUpdate(){
		java.util.Arrays.fill(this.m__keyHit,0);
	}
	public final int p_KeyHit(int t_key){
		if(t_key>0 && t_key<512){
			return this.m__keyHit[t_key];
		}
		return 0;
	}
	public final boolean p_KeyDown(int t_key){
		if(t_key>0 && t_key<512){
			return this.m__keyDown[t_key];
		}
		return false;
	}
	public final float p_TouchX(int t_index){
		if(t_index>=0 && t_index<32){
			return this.m__touchX[t_index];
		}
		return 0.0f;
	}
	public final float p_TouchY(int t_index){
		if(t_index>=0 && t_index<32){
			return this.m__touchY[t_index];
		}
		return 0.0f;
	}
}
