/*
 * Runs a fixed-size pool of particles stored as parallel per-field arrays indexed by slot. Free
 * slots sit on a stack in m_freeParticleIndex: p_AddParticle pops one and appends it to the
 * current list of live slots, and p_ClearParticle resets a slot and pushes it back. p_OnUpdate
 * ages, fades, moves, rotates, scales and animates each live particle using c_myEngine.m_AppTime
 * and m_AppSpeed. It drops expired particles by copying only survivors into the other list of
 * m_aliveParticles and switching to that list. p_OnRender2 then draws the live list with each
 * particle's alpha, blend mode and image from c_myParticleManager.m_ParticleGFX.
 */
package com.valberen.footballpocketmanager;

class c_myParticleLayer{
	/**
	 * Border mode; 1 removes particles whose y exceeds c_myEngine.m_AppCalcY.
	 */
	int m_LayerBorder=0;
	int m_ParticleMax=0;
	int m_ParticleCount=0;
	/**
	 * Two lists of live slot indices; only the first m_ParticleCount entries of the list at
	 * m_CurrentParticleBuffer are current.
	 */
	int[][] m_aliveParticles=new int[0][];
	int[] m_freeParticleIndex=bb_std_lang.emptyIntArray;
	/**
	 * Top of the free-slot stack; -1 means no free slot remains.
	 */
	int m_freePointer=0;
	int[] m_gfxLib=bb_std_lang.emptyIntArray;
	boolean[] m_activ=bb_std_lang.emptyBoolArray;
	int[] m_age=bb_std_lang.emptyIntArray;
	int[] m_lifetime=bb_std_lang.emptyIntArray;
	float[] m_alpha=bb_std_lang.emptyFloatArray;
	float[] m_x=bb_std_lang.emptyFloatArray;
	float[] m_y=bb_std_lang.emptyFloatArray;
	int[] m_img=bb_std_lang.emptyIntArray;
	float[] m_speedX=bb_std_lang.emptyFloatArray;
	float[] m_speedY=bb_std_lang.emptyFloatArray;
	float[] m_gravitationX=bb_std_lang.emptyFloatArray;
	float[] m_gravitationY=bb_std_lang.emptyFloatArray;
	float[] m_rotation=bb_std_lang.emptyFloatArray;
	float[] m_rotationSpeed=bb_std_lang.emptyFloatArray;
	float[] m_rotationGravi=bb_std_lang.emptyFloatArray;
	int[] m_blendmode=bb_std_lang.emptyIntArray;
	float[] m_scaleX=bb_std_lang.emptyFloatArray;
	float[] m_scaleY=bb_std_lang.emptyFloatArray;
	float[] m_scaleXSpeed=bb_std_lang.emptyFloatArray;
	float[] m_scaleYSpeed=bb_std_lang.emptyFloatArray;
	boolean[] m_isAnimation=bb_std_lang.emptyBoolArray;
	boolean[] m_RepeatAnimation=bb_std_lang.emptyBoolArray;
	int[] m_CurrentFrame=bb_std_lang.emptyIntArray;
	int[] m_AnimationTimer=bb_std_lang.emptyIntArray;
	int[] m_FrameLength=bb_std_lang.emptyIntArray;
	int[] m_AnimationMax=bb_std_lang.emptyIntArray;
	float[] m_alphaMax=bb_std_lang.emptyFloatArray;
	int[] m_blendIn=bb_std_lang.emptyIntArray;
	int[] m_blendOut=bb_std_lang.emptyIntArray;
	/**
	 * Each row holds t_Size entries, enough for every slot to be live at once.
	 */
	public final int[][] p_AllocBuffer(int t_Size){
		int[][] t_Buffer=new int[2][];
		for(int t_i=0;t_i<2;t_i=t_i+1){
			t_Buffer[t_i]=new int[t_Size];
		}
		return t_Buffer;
	}
	int m_CurrentParticleBuffer=0;
	/**
	 * Loop cursor shared by p_OnUpdate and p_OnRender2, so neither may be called from inside the
	 * other's loop.
	 */
	int m_enumID=0;
	public final c_myParticleLayer m_myParticleLayer_new(int t_ParticleMax,int t_LayerBorder){
		// Pools smaller than 10 are raised to 10.
		if(t_ParticleMax<10){
			t_ParticleMax=10;
		}
		this.m_LayerBorder=t_LayerBorder;
		this.m_ParticleMax=t_ParticleMax;
		this.m_ParticleCount=0;
		this.m_aliveParticles=this.p_AllocBuffer(t_ParticleMax);
		// All per-particle arrays get the same length, so one slot index is valid in each of them.
		this.m_freeParticleIndex=(int[])bb_std_lang.resize(this.m_freeParticleIndex,t_ParticleMax,int.class);
		this.m_freePointer=t_ParticleMax-1;
		this.m_gfxLib=(int[])bb_std_lang.resize(this.m_gfxLib,t_ParticleMax,int.class);
		this.m_activ=(boolean[])bb_std_lang.resize(this.m_activ,t_ParticleMax,boolean.class);
		this.m_age=(int[])bb_std_lang.resize(this.m_age,t_ParticleMax,int.class);
		this.m_lifetime=(int[])bb_std_lang.resize(this.m_lifetime,t_ParticleMax,int.class);
		this.m_alpha=(float[])bb_std_lang.resize(this.m_alpha,t_ParticleMax,float.class);
		this.m_x=(float[])bb_std_lang.resize(this.m_x,t_ParticleMax,float.class);
		this.m_y=(float[])bb_std_lang.resize(this.m_y,t_ParticleMax,float.class);
		this.m_img=(int[])bb_std_lang.resize(this.m_img,t_ParticleMax,int.class);
		this.m_speedX=(float[])bb_std_lang.resize(this.m_speedX,t_ParticleMax,float.class);
		this.m_speedY=(float[])bb_std_lang.resize(this.m_speedY,t_ParticleMax,float.class);
		this.m_gravitationX=(float[])bb_std_lang.resize(this.m_gravitationX,t_ParticleMax,float.class);
		this.m_gravitationY=(float[])bb_std_lang.resize(this.m_gravitationY,t_ParticleMax,float.class);
		this.m_rotation=(float[])bb_std_lang.resize(this.m_rotation,t_ParticleMax,float.class);
		this.m_rotationSpeed=(float[])bb_std_lang.resize(this.m_rotationSpeed,t_ParticleMax,float.class);
		this.m_rotationGravi=(float[])bb_std_lang.resize(this.m_rotationGravi,t_ParticleMax,float.class);
		this.m_blendmode=(int[])bb_std_lang.resize(this.m_blendmode,t_ParticleMax,int.class);
		this.m_scaleX=(float[])bb_std_lang.resize(this.m_scaleX,t_ParticleMax,float.class);
		this.m_scaleY=(float[])bb_std_lang.resize(this.m_scaleY,t_ParticleMax,float.class);
		this.m_scaleXSpeed=(float[])bb_std_lang.resize(this.m_scaleXSpeed,t_ParticleMax,float.class);
		this.m_scaleYSpeed=(float[])bb_std_lang.resize(this.m_scaleYSpeed,t_ParticleMax,float.class);
		this.m_isAnimation=(boolean[])bb_std_lang.resize(this.m_isAnimation,t_ParticleMax,boolean.class);
		this.m_RepeatAnimation=(boolean[])bb_std_lang.resize(this.m_RepeatAnimation,t_ParticleMax,boolean.class);
		this.m_CurrentFrame=(int[])bb_std_lang.resize(this.m_CurrentFrame,t_ParticleMax,int.class);
		this.m_AnimationTimer=(int[])bb_std_lang.resize(this.m_AnimationTimer,t_ParticleMax,int.class);
		this.m_FrameLength=(int[])bb_std_lang.resize(this.m_FrameLength,t_ParticleMax,int.class);
		this.m_AnimationMax=(int[])bb_std_lang.resize(this.m_AnimationMax,t_ParticleMax,int.class);
		this.m_alphaMax=(float[])bb_std_lang.resize(this.m_alphaMax,t_ParticleMax,float.class);
		this.m_blendIn=(int[])bb_std_lang.resize(this.m_blendIn,t_ParticleMax,int.class);
		this.m_blendOut=(int[])bb_std_lang.resize(this.m_blendOut,t_ParticleMax,int.class);
		// Fills the stack in reverse so slot 0 is on top. With 10 slots the array is 9,8,...,0 and
		// the pointer is 9, so additions hand out 0, 1, 2 in order.
		for(int t_i=0;t_i<t_ParticleMax;t_i=t_i+1){
			this.m_freeParticleIndex[t_i]=this.m_freePointer-t_i;
		}
		return this;
	}
	/**
	 * Requires a free slot, that is m_freePointer of at least 0. Only age, scale, frame and
	 * animation timer are set here. Lifetime, position, image, m_activ and the other fields must
	 * be set by the caller through the returned index, or they keep the values left by
	 * p_ClearParticle or by array creation.
	 */
	public final int p_AddParticle(){
		int t_index=this.m_freeParticleIndex[this.m_freePointer];
		this.m_freePointer-=1;
		this.m_age[t_index]=c_myEngine.m_AppTime;
		this.m_scaleX[t_index]=1.0f;
		this.m_scaleY[t_index]=1.0f;
		this.m_CurrentFrame[t_index]=0;
		this.m_AnimationTimer[t_index]=c_myEngine.m_AppTime;
		// The new particle takes part from the next p_OnUpdate and p_OnRender2.
		this.m_aliveParticles[this.m_CurrentParticleBuffer][this.m_ParticleCount]=t_index;
		this.m_ParticleCount+=1;
		return t_index;
	}
	/**
	 * Does not touch the live list; p_OnUpdate drops the slot by not copying it to the next list.
	 * Alpha and scale reset to 1, so a reused slot starts opaque and unscaled.
	 */
	public final void p_ClearParticle(int t_index){
		this.m_gfxLib[t_index]=0;
		this.m_activ[t_index]=false;
		this.m_age[t_index]=0;
		this.m_lifetime[t_index]=0;
		this.m_alpha[t_index]=1.0f;
		this.m_x[t_index]=0.0f;
		this.m_y[t_index]=0.0f;
		this.m_img[t_index]=0;
		this.m_speedX[t_index]=0.0f;
		this.m_speedY[t_index]=0.0f;
		this.m_gravitationX[t_index]=0.0f;
		this.m_gravitationY[t_index]=0.0f;
		this.m_rotation[t_index]=0.0f;
		this.m_rotationGravi[t_index]=0.0f;
		this.m_rotationSpeed[t_index]=0.0f;
		this.m_blendmode[t_index]=0;
		this.m_scaleX[t_index]=1.0f;
		this.m_scaleY[t_index]=1.0f;
		this.m_scaleXSpeed[t_index]=0.0f;
		this.m_scaleYSpeed[t_index]=0.0f;
		this.m_isAnimation[t_index]=false;
		this.m_RepeatAnimation[t_index]=false;
		this.m_CurrentFrame[t_index]=0;
		this.m_FrameLength[t_index]=0;
		this.m_AnimationMax[t_index]=0;
		this.m_alphaMax[t_index]=0.0f;
		this.m_blendIn[t_index]=0;
		this.m_blendOut[t_index]=0;
		// Pushes the slot back on top of the free stack, so it is the next one reused.
		this.m_freePointer+=1;
		this.m_freeParticleIndex[this.m_freePointer]=t_index;
	}
	public final void p_OnUpdate(){
		// surviving particles are copied into the other buffer, which becomes current afterwards
		int t_aliveParticleBuffer=1-this.m_CurrentParticleBuffer;
		int t_newParticleCount=0;
		int t_partID=0;
		this.m_enumID=0;
		while(this.m_enumID<this.m_ParticleCount){
			t_partID=this.m_aliveParticles[this.m_CurrentParticleBuffer][this.m_enumID];
			int t_age=c_myEngine.m_AppTime-this.m_age[t_partID];
			// A lifetime of 0 removes the particle on its first update.
			if(t_age>=this.m_lifetime[t_partID]){
				this.p_ClearParticle(t_partID);
			}else if(this.m_LayerBorder!=0 && this.m_LayerBorder==1 && this.m_y[t_partID]>c_myEngine.m_AppCalcY){
				this.p_ClearParticle(t_partID);
			}else{
				// Fade-in takes precedence over fade-out, and between m_blendIn and m_blendOut
				// alpha keeps its last value. Example: m_alphaMax 1, m_blendIn 200 and age 50 give
				// alpha 0.25.
				if(t_age<this.m_blendIn[t_partID]){
					this.m_alpha[t_partID]=this.m_alphaMax[t_partID]*(float)t_age/(float)this.m_blendIn[t_partID];
					if(this.m_alpha[t_partID]>this.m_alphaMax[t_partID]){
						this.m_alpha[t_partID]=this.m_alphaMax[t_partID];
					}
				}else if(t_age>this.m_blendOut[t_partID]){
					// m_blendOut is an age, not a duration. Lifetime 1000, m_blendOut 800 and age
					// 900 give alpha 1 - 100/200 = 0.5, which reaches 0 at the end of life.
					this.m_alpha[t_partID]=this.m_alphaMax[t_partID]-this.m_alphaMax[t_partID]*(float)(t_age-this.m_blendOut[t_partID])/(float)(this.m_lifetime[t_partID]-this.m_blendOut[t_partID]);
					if(this.m_alpha[t_partID]<0.0f){
						this.m_alpha[t_partID]=0.0f;
					}
				}
				// Velocity is updated before position, so gravity already affects this frame's
				// move; all rates are scaled by m_AppSpeed.
				this.m_speedY[t_partID]+=this.m_gravitationY[t_partID]*c_myEngine.m_AppSpeed;
				this.m_speedX[t_partID]+=this.m_gravitationX[t_partID]*c_myEngine.m_AppSpeed;
				this.m_x[t_partID]+=this.m_speedX[t_partID]*c_myEngine.m_AppSpeed;
				this.m_y[t_partID]+=this.m_speedY[t_partID]*c_myEngine.m_AppSpeed;
				this.m_rotationSpeed[t_partID]+=this.m_rotationGravi[t_partID]*c_myEngine.m_AppSpeed;
				this.m_rotation[t_partID]+=this.m_rotationSpeed[t_partID]*c_myEngine.m_AppSpeed;
				// Wraps only once per update, so 365 becomes 5 and -10 becomes 350, while exactly
				// 360 is kept.
				if(this.m_rotation[t_partID]>360.0f){
					this.m_rotation[t_partID]-=360.0f;
				}
				if(this.m_rotation[t_partID]<0.0f){
					this.m_rotation[t_partID]+=360.0f;
				}
				this.m_scaleX[t_partID]+=this.m_scaleXSpeed[t_partID]*c_myEngine.m_AppSpeed;
				this.m_scaleY[t_partID]+=this.m_scaleYSpeed[t_partID]*c_myEngine.m_AppSpeed;
				if(this.m_isAnimation[t_partID]){
					// Example: m_AnimationMax 4 makes frame 3 the last one. Stepping to 4 either
					// holds frame 3 and stops animating, or goes back to 0 when repeating.
					if(c_myEngine.m_AppTime-this.m_AnimationTimer[t_partID]>=this.m_FrameLength[t_partID]){
						this.m_AnimationTimer[t_partID]=c_myEngine.m_AppTime;
						this.m_CurrentFrame[t_partID]+=1;
						if(this.m_CurrentFrame[t_partID]>this.m_AnimationMax[t_partID]-1){
							if(!this.m_RepeatAnimation[t_partID]){
								this.m_isAnimation[t_partID]=false;
								this.m_CurrentFrame[t_partID]=this.m_AnimationMax[t_partID]-1;
							}else{
								this.m_CurrentFrame[t_partID]=0;
							}
						}
					}
				}
				// Survivors keep their relative order in the new list.
				this.m_aliveParticles[t_aliveParticleBuffer][t_newParticleCount]=t_partID;
				t_newParticleCount+=1;
			}
			this.m_enumID+=1;
		}
		// Switching lists here makes the compacted list current for rendering and for the next
		// update.
		this.m_ParticleCount=t_newParticleCount;
		this.m_CurrentParticleBuffer=t_aliveParticleBuffer;
	}
	public final void p_OnRender2(int t_CameraXOff,int t_CameraYOff){
		int t_particleID=0;
		float t_alpha=.0f;
		this.m_enumID=0;
		while(this.m_enumID<this.m_ParticleCount){
			t_particleID=this.m_aliveParticles[this.m_CurrentParticleBuffer][this.m_enumID];
			t_alpha=this.m_alpha[t_particleID];
			// Inactive or fully transparent particles are skipped but stay live until they expire.
			if(this.m_activ[t_particleID] && t_alpha>0.0f){
				bb_graphics.g_SetAlpha(t_alpha);
				bb_graphics.g_SetBlend(this.m_blendmode[t_particleID]);
				// Position is shifted by the camera offset, while rotation and scale come straight
				// from the particle.
				bb_graphics.g_DrawImage2(c_myParticleManager.m_ParticleGFX[this.m_gfxLib[t_particleID]].m_gfxImage[this.m_img[t_particleID]],this.m_x[t_particleID]-(float)t_CameraXOff,this.m_y[t_particleID]-(float)t_CameraYOff,this.m_rotation[t_particleID],this.m_scaleX[t_particleID],this.m_scaleY[t_particleID],0);
				// Blend and alpha go back to 0 and 1 after each draw, so later drawing is not
				// affected.
				bb_graphics.g_SetBlend(0);
				bb_graphics.g_SetAlpha(1.0f);
			}
			this.m_enumID+=1;
		}
	}
}
