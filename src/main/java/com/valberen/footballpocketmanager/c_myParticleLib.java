/*
 * Holds one particle template: an image reference, lifetime, spawn offset, and min/max ranges for
 * speed, gravitation, scale, rotation and alpha. The setters fill these ranges. The manager later
 * draws a random value from each range for every particle it spawns. Init5 must run before
 * p_SetBlendInformation, because the fade-out point is derived from m_LifeTime.
 */
package com.valberen.footballpocketmanager;

class c_myParticleLib extends Object{
	/**
	 * Index of the registered graphics list that holds the image; it stays -1 until the manager
	 * finds one.
	 */
	int m_gfxLIB = -1;
	int m_imgID = 0;
	int m_LifeTime = 0;
	int m_XOffset = 0;
	int m_YOffset = 0;
	int m_imgFrame = 0;
	float m_SpeedXMin = .0F;
	float m_SpeedXMax = .0F;
	float m_SpeedYMin = .0F;
	float m_SpeedYMax = .0F;
	float m_SpeedMin = .0F;
	float m_SpeedMax = .0F;
	float m_GravitationXMin = .0F;
	float m_GravitationXMax = .0F;
	float m_GravitationYMin = .0F;
	float m_GravitationYMax = .0F;
	float m_ScaleSpeedXMin = .0F;
	float m_ScaleSpeedXMax = .0F;
	float m_ScaleSpeedYMin = .0F;
	float m_ScaleSpeedYMax = .0F;
	float m_ScaleStartXMin = 1F;
	float m_ScaleStartXMax = 1F;
	float m_ScaleStartYMin = 1F;
	float m_ScaleStartYMax = 1F;
	float m_RotationSpeedMin = .0F;
	float m_RotationSpeedMax = .0F;
	float m_RotationForceMin = .0F;
	float m_RotationForceMax = .0F;
	int m_Blendmode = 0;
	float m_AlphaMin = .0F;
	float m_AlphaMax = .0F;
	int m_BlendIn = 0;
	int m_BlendOut = 0;
	public final c_myParticleLib m_myParticleLib_new(){
		return this;
	}
	public final void p_Init5(int t_img,int t_lifetime,int t_xoffset,int t_yoffset,int t_imgframe){
		m_imgID=t_img;
		m_LifeTime=t_lifetime;
		m_XOffset=t_xoffset;
		m_YOffset=t_yoffset;
		m_imgFrame=t_imgframe;
	}
	public final void p_SetBlendInformation(float t_MinAlpha,float t_MaxAlpha,int t_BlendIn,int t_BlendOut,int t_BlendMode){
		m_Blendmode=t_BlendMode;
		m_AlphaMin=t_MinAlpha;
		m_AlphaMax=t_MaxAlpha;
		m_BlendIn=t_BlendIn;
		m_BlendOut=t_BlendOut;
		// A fade-out value of 0 keeps the whole lifetime. Otherwise the stored value is the
		// lifetime minus the given value, e.g. lifetime 60 and blendout 15 store 45.
		if(m_BlendOut==0){
			m_BlendOut=m_LifeTime;
		}else{
			m_BlendOut=m_LifeTime-m_BlendOut;
		}
	}
	public final void p_SetGravitation(float t_XMin,float t_XMax,float t_YMin,float t_YMax){
		m_GravitationXMin=t_XMin;
		m_GravitationXMax=t_XMax;
		m_GravitationYMin=t_YMin;
		m_GravitationYMax=t_YMax;
	}
	public final void p_SetRotation(float t_RotSpeedMin,float t_RotSpeedMax,float t_RotAMin,float t_RotAMax){
		m_RotationSpeedMin=t_RotSpeedMin;
		m_RotationSpeedMax=t_RotSpeedMax;
		m_RotationForceMin=t_RotAMin;
		m_RotationForceMax=t_RotAMax;
	}
	public final void p_SetScale(float t_StartXMin,float t_StartXMax,float t_StartYMin,float t_StartYMax,float t_SpeedXMin,float t_SpeedXMax,float t_SpeedYMin,float t_SpeedYMax){
		m_ScaleSpeedXMin=t_SpeedXMin;
		m_ScaleSpeedXMax=t_SpeedXMax;
		m_ScaleSpeedYMin=t_SpeedYMin;
		m_ScaleSpeedYMax=t_SpeedYMax;
		m_ScaleStartXMin=t_StartXMin;
		m_ScaleStartXMax=t_StartXMax;
		m_ScaleStartYMin=t_StartYMin;
		m_ScaleStartYMax=t_StartYMax;
	}
	public final void p_SetSpeed(float t_XMin,float t_XMax,float t_YMin,float t_YMax,float t_SpeedMin,float t_SpeedMax){
		m_SpeedXMin=t_XMin;
		m_SpeedXMax=t_XMax;
		m_SpeedYMin=t_YMin;
		m_SpeedYMax=t_YMax;
		m_SpeedMin=t_SpeedMin;
		m_SpeedMax=t_SpeedMax;
	}
	/**
	 * Multiplies the speed, scale and gravitation ranges and the spawn offsets by f. Rotation,
	 * alpha, lifetime and blend values are left unchanged. Repeated calls compound, because each
	 * call multiplies the current values.
	 */
	public final void p_UpdateScaleFactor(float f){
		m_SpeedXMin*=f;
		m_SpeedXMax*=f;
		m_SpeedYMin*=f;
		m_SpeedYMax*=f;
		m_SpeedMin*=f;
		m_SpeedMax*=f;
		m_ScaleSpeedXMin*=f;
		m_ScaleSpeedXMax*=f;
		m_ScaleSpeedYMin*=f;
		m_ScaleSpeedYMax*=f;
		m_ScaleStartXMin*=f;
		m_ScaleStartXMax*=f;
		m_ScaleStartYMin*=f;
		m_ScaleStartYMax*=f;
		m_GravitationXMin*=f;
		m_GravitationXMax*=f;
		m_GravitationYMin*=f;
		m_GravitationYMax*=f;
		// Offsets are truncated back to int, e.g. an offset of 5 times 1.5 gives 7.5, which is
		// stored as 7.
		m_XOffset=(int)((float)m_XOffset*f);
		m_YOffset=(int)((float)m_YOffset*f);
	}
}
