/*
 * Loads particle templates from XML into a map keyed by particle id, then spawns particles from
 * them into a c_myParticleLayer. Graphics lists are registered statically with m_AddParticleGFX
 * and must be added before templates load, because each template's image name is resolved against
 * them at load time. p_GetGfxList returns the list index and leaves the image id in m_LastIndex,
 * which p_LoadParticleTemplate then reads. p_ShowParticle later reuses m_LastIndex for the layer
 * slot. p_SetScaleFactor rescales every loaded template in place.
 */
package com.valberen.footballpocketmanager;

class c_myParticleManager extends Object{
	static int m_ParticleGFXSum;
	static c_myResourceList[] m_ParticleGFX;
	/**
	 * Grows the static array by one per call and appends the list, so indices follow registration
	 * order starting at 0. Always returns 0.
	 */
	public static int m_AddParticleGFX(c_myResourceList t_List){
		m_ParticleGFXSum+=1;
		m_ParticleGFX=(c_myResourceList[])bb_std_lang.resize(m_ParticleGFX,m_ParticleGFXSum,c_myResourceList.class);
		m_ParticleGFX[m_ParticleGFXSum-1]=t_List;
		return 0;
	}
	int m_LastIndex=0;
	/**
	 * Searches the lists in registration order and returns the first one whose p_GetGraphicID
	 * gives something other than -1, leaving that ID in m_LastIndex. Returns -1 when no list is
	 * registered or no list knows the name.
	 */
	public final int p_GetGfxList(String t_Name){
		if(m_ParticleGFXSum==0){
			return -1;
		}
		for(int t_i=0;t_i<=m_ParticleGFXSum-1;t_i=t_i+1){
			m_LastIndex=m_ParticleGFX[t_i].p_GetGraphicID(t_Name);
			if(m_LastIndex!=-1){
				return t_i;
			}
		}
		return -1;
	}
	c_StringMap11 m_ParticleLibList=(new c_StringMap11()).m_StringMap_new();
	float m_ParticleScale=1.0f;
	public final boolean p_LoadParticleTemplate(String t_XMLData){
		c_XMLDoc t_xml=null;
		c_XMLNode t_SubNode=null;
		c_XMLNode t_Node=null;
		c_myParticleLib t_lib=null;
		String t_id="";
		String t_id2="";
		c_XMLError t_error=(new c_XMLError()).m_XMLError_new();
		// Returns false when parsing fails or reports an error; no template has been added at that
		// point.
		t_xml=bb_engine_xml.g_ParseXML(bb_app.g_LoadString(t_XMLData),t_error,1);
		if(t_xml==null || t_error.m_error){
			return false;
		}
		t_Node=t_xml.p_GetChild2("particle");
		while(t_Node.m_valid){
			t_lib=(new c_myParticleLib()).m_myParticleLib_new();
			t_lib.m_gfxLIB=p_GetGfxList(t_Node.p_GetAttribute("image",""));
			t_id=t_Node.p_GetAttribute("id","");
			// A particle whose image no registered list knows is skipped and never stored.
			if(t_lib.m_gfxLIB==-1){
				t_Node=t_Node.p_GetNextSibling("");
			}else{
				// Attributes missing from the node default to 0. m_LastIndex still holds the image
				// id found by the p_GetGfxList call just above.
				t_lib.p_Init5(m_LastIndex,t_Node.p_GetAttribute4("lifetime",0),t_Node.p_GetAttribute4("offset_x",0),t_Node.p_GetAttribute4("offset_y",0),0);
				t_SubNode=t_Node.p_GetChild2("set");
				// Each set child fills one group of ranges chosen by its id. Unknown ids are
				// ignored, and a later set with the same id overwrites an earlier one.
				while(t_SubNode.m_valid){
					t_id2=t_SubNode.p_GetAttribute2("id");
					if(t_id2.compareTo("speed")==0){
						t_lib.p_SetSpeed(t_SubNode.p_GetAttribute5("xmin",0.0f),t_SubNode.p_GetAttribute5("xmax",0.0f),t_SubNode.p_GetAttribute5("ymin",0.0f),t_SubNode.p_GetAttribute5("ymax",0.0f),t_SubNode.p_GetAttribute5("speedmin",0.0f),t_SubNode.p_GetAttribute5("speedmax",0.0f));
					}else{
						if(t_id2.compareTo("gravitation")==0){
							t_lib.p_SetGravitation(t_SubNode.p_GetAttribute5("xmin",0.0f),t_SubNode.p_GetAttribute5("xmax",0.0f),t_SubNode.p_GetAttribute5("ymin",0.0f),t_SubNode.p_GetAttribute5("ymax",0.0f));
						}else{
							if(t_id2.compareTo("scale")==0){
								t_lib.p_SetScale(t_SubNode.p_GetAttribute5("xmin",0.0f),t_SubNode.p_GetAttribute5("xmax",0.0f),t_SubNode.p_GetAttribute5("ymin",0.0f),t_SubNode.p_GetAttribute5("ymax",0.0f),t_SubNode.p_GetAttribute5("speedxmin",0.0f),t_SubNode.p_GetAttribute5("speedxmax",0.0f),t_SubNode.p_GetAttribute5("speedymin",0.0f),t_SubNode.p_GetAttribute5("speedymax",0.0f));
							}else{
								if(t_id2.compareTo("animation")==0){
									// animation sets are not applied
								}else{
									if(t_id2.compareTo("rotation")==0){
										t_lib.p_SetRotation(t_SubNode.p_GetAttribute5("speedmin",0.0f),t_SubNode.p_GetAttribute5("speedmax",0.0f),t_SubNode.p_GetAttribute5("forcemin",0.0f),t_SubNode.p_GetAttribute5("forcemax",0.0f));
									}else{
										if(t_id2.compareTo("blend")==0){
											t_lib.p_SetBlendInformation(t_SubNode.p_GetAttribute5("alphamin",0.0f),t_SubNode.p_GetAttribute5("alphamax",0.0f),t_SubNode.p_GetAttribute4("blendstart",0),t_SubNode.p_GetAttribute4("blendout",0),t_SubNode.p_GetAttribute4("blendmode",0));
										}
									}
								}
							}
						}
					}
					t_SubNode=t_SubNode.p_GetNextSibling("");
				}
				// When ids repeat, the first template loaded is kept and later ones are dropped.
				if(!m_ParticleLibList.p_Contains2(t_id)){
					m_ParticleLibList.p_Add15(t_id,t_lib);
				}
				t_Node=t_Node.p_GetNextSibling("");
			}
		}
		return true;
	}
	/**
	 * Returns -1 without any change when the factor is 0 or equals m_ParticleScale, which starts
	 * at 1.0. Otherwise it multiplies each template's ranges by the factor and returns 0.
	 */
	public final int p_SetScaleFactor(float t_ScaleFactor){
		c_ValueEnumerator3 t_=m_ParticleLibList.p_Values().p_ObjectEnumerator();
		c_myParticleLib t_lib=null;
		if(m_ParticleScale==t_ScaleFactor || t_ScaleFactor==0.0f){
			return -1;
		}
		while(t_.p_HasNext()){
			t_lib=t_.p_NextObject();
			t_lib.p_UpdateScaleFactor(t_ScaleFactor);
		}
		return 0;
	}
	c_myParticleLib m_LastParticleLib=null;
	float m_LastFloatValue=.0f;
	/**
	 * Returns -1 for a null layer or an unknown name. Otherwise it claims a slot through
	 * p_AddParticle, copies the template's fixed values, draws each per-particle value from its
	 * min/max range, and returns 0.
	 */
	public final int p_ShowParticle(c_myParticleLayer t_ParticleLayer,String t_ParticleName,int t_X,int t_Y,int t_Direction){
		if(t_ParticleLayer==null){
			return -1;
		}
		if(!m_ParticleLibList.p_Contains2(t_ParticleName)){
			return -1;
		}
		if(m_ParticleLibList.p_Contains2(t_ParticleName)){
			m_LastParticleLib=m_ParticleLibList.p_Get(t_ParticleName);
			m_LastIndex=t_ParticleLayer.p_AddParticle();
			t_ParticleLayer.m_activ[m_LastIndex]=true;
			t_ParticleLayer.m_lifetime[m_LastIndex]=m_LastParticleLib.m_LifeTime;
			t_ParticleLayer.m_img[m_LastIndex]=m_LastParticleLib.m_imgID;
			t_ParticleLayer.m_gfxLib[m_LastIndex]=m_LastParticleLib.m_gfxLIB;
			// With a fade-in, the particle starts invisible and its random alpha becomes the
			// target. Without one, it starts at that alpha.
			if(m_LastParticleLib.m_BlendIn>0){
				t_ParticleLayer.m_alpha[m_LastIndex]=.0f;
				t_ParticleLayer.m_alphaMax[m_LastIndex]=bb_random.g_Rnd2(m_LastParticleLib.m_AlphaMin,m_LastParticleLib.m_AlphaMax);
			}else{
				t_ParticleLayer.m_alpha[m_LastIndex]=bb_random.g_Rnd2(m_LastParticleLib.m_AlphaMin,m_LastParticleLib.m_AlphaMax);
				t_ParticleLayer.m_alphaMax[m_LastIndex]=t_ParticleLayer.m_alpha[m_LastIndex];
			}
			t_ParticleLayer.m_blendIn[m_LastIndex]=m_LastParticleLib.m_BlendIn;
			t_ParticleLayer.m_blendOut[m_LastIndex]=m_LastParticleLib.m_BlendOut;
			t_ParticleLayer.m_blendmode[m_LastIndex]=m_LastParticleLib.m_Blendmode;
			// The template's offsets are added to the requested position.
			t_ParticleLayer.m_x[m_LastIndex]=m_LastParticleLib.m_XOffset+t_X;
			t_ParticleLayer.m_y[m_LastIndex]=m_LastParticleLib.m_YOffset+t_Y;
			if(t_Direction!=0){
				// direction is 1..360 degrees; 0 means random x/y speed
				m_LastFloatValue=bb_random.g_Rnd2(m_LastParticleLib.m_SpeedMin,m_LastParticleLib.m_SpeedMax);
				// Direction 1..360 maps to 0..359 degrees, clamped at both ends. Direction 91
				// gives an angle of 90, so speedX equals the drawn speed and speedY is close to 0.
				// Direction 1 gives speedY equal to the speed and speedX of 0.
				t_Direction=t_Direction-1;
				if(t_Direction>359){
					t_Direction=359;
				}
				if(t_Direction<0){
					t_Direction=0;
				}
				t_ParticleLayer.m_speedX[m_LastIndex]=(float)Math.sin((double)(bb_std_lang.D2R*(float)(t_Direction)))*m_LastFloatValue;
				t_ParticleLayer.m_speedY[m_LastIndex]=(float)Math.cos((double)((float)(t_Direction)*bb_std_lang.D2R))*m_LastFloatValue;
			}else{
				// Without a direction, each axis gets an independent random speed from its own
				// range.
				t_ParticleLayer.m_speedX[m_LastIndex]=bb_random.g_Rnd2(m_LastParticleLib.m_SpeedXMin,m_LastParticleLib.m_SpeedXMax);
				t_ParticleLayer.m_speedY[m_LastIndex]=bb_random.g_Rnd2(m_LastParticleLib.m_SpeedYMin,m_LastParticleLib.m_SpeedYMax);
			}
			t_ParticleLayer.m_gravitationX[m_LastIndex]=bb_random.g_Rnd2(m_LastParticleLib.m_GravitationXMin,m_LastParticleLib.m_GravitationXMax);
			t_ParticleLayer.m_gravitationY[m_LastIndex]=bb_random.g_Rnd2(m_LastParticleLib.m_GravitationYMin,m_LastParticleLib.m_GravitationYMax);
			t_ParticleLayer.m_rotationSpeed[m_LastIndex]=bb_random.g_Rnd2(m_LastParticleLib.m_RotationSpeedMin,m_LastParticleLib.m_RotationSpeedMax);
			t_ParticleLayer.m_rotationGravi[m_LastIndex]=bb_random.g_Rnd2(m_LastParticleLib.m_RotationForceMin,m_LastParticleLib.m_RotationForceMax);
			t_ParticleLayer.m_scaleX[m_LastIndex]=bb_random.g_Rnd2(m_LastParticleLib.m_ScaleStartXMin,m_LastParticleLib.m_ScaleStartXMax);
			t_ParticleLayer.m_scaleXSpeed[m_LastIndex]=bb_random.g_Rnd2(m_LastParticleLib.m_ScaleSpeedXMin,m_LastParticleLib.m_ScaleSpeedXMax);
			t_ParticleLayer.m_scaleY[m_LastIndex]=bb_random.g_Rnd2(m_LastParticleLib.m_ScaleStartYMin,m_LastParticleLib.m_ScaleStartYMax);
			t_ParticleLayer.m_scaleYSpeed[m_LastIndex]=bb_random.g_Rnd2(m_LastParticleLib.m_ScaleSpeedYMin,m_LastParticleLib.m_ScaleSpeedYMax);
			return 0;
		}
		return -1;
	}
	public final c_myParticleManager m_myParticleManager_new(){
		return this;
	}
}
