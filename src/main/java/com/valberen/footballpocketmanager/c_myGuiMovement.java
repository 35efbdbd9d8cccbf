/*
 * Animates the position of one GUI element held by c_myGuiManager, found by m_AnimatedGuiObjectID.
 * Start and end are offsets from the element's root position. p_Start3 turns them into absolute
 * coordinates and precomputes distances, and it must run before p_OnUpdate3 or p_Stop, which read
 * those results. p_OnUpdate3 takes the current time, writes the element's current X and Y along
 * one of five curves, and returns true once the duration has passed and the element sits on the
 * target.
 */
package com.valberen.footballpocketmanager;

class c_myGuiMovement extends c_myAnimation{
	/**
	 * Offsets added to the element's root position, not absolute coordinates.
	 */
	int m_xStart;
	int m_yStart;
	int m_xEnd;
	int m_yEnd;
	int m_MovementType;
	float m_MoveSin;
	int m_fromX1;
	int m_fromY1;
	int m_toX2;
	int m_toY2;
	float m_distanceX;
	float m_distanceY;
	/**
	 * Distance divided by sin(m_MoveSin), the larger amplitude the overshooting types swing
	 * through.
	 */
	float m_optimumX;
	float m_optimumY;
	float m_optimumXAdd;
	float m_optimumYAdd;
	float m_optimum;
	c_myGuiMovement(){
		m_xStart=0;
		m_yStart=0;
		m_xEnd=0;
		m_yEnd=0;
		m_MovementType=0;
		m_MoveSin=0.0f;
		m_fromX1=0;
		m_fromY1=0;
		m_toX2=0;
		m_toY2=0;
		m_distanceX=.0f;
		m_distanceY=.0f;
		m_optimumX=.0f;
		m_optimumY=.0f;
		m_optimumXAdd=.0f;
		m_optimumYAdd=.0f;
		m_optimum=.0f;
	}
	public final c_myGuiMovement m_myGuiMovement_new(int t_AnimatedGuiObjectID,int t_xStart,int t_xEnd,int t_yStart,int t_yEnd,int t_AnimationStartPoint,int t_AnimationTime,int t_MovementType,float t_MoveSin,boolean t_overwriteDATA){
		super.m_myAnimation_new();
		m_AnimatedGuiObjectID=t_AnimatedGuiObjectID;
		m_xStart=t_xStart;
		m_yStart=t_yStart;
		m_xEnd=t_xEnd;
		m_yEnd=t_yEnd;
		m_MovementType=t_MovementType;
		m_MoveSin=t_MoveSin;
		m_AnimationStartPoint=t_AnimationStartPoint;
		m_AnimationTime=t_AnimationTime;
		m_overwriteDATA=t_overwriteDATA;
		return this;
	}
	public final c_myGuiMovement m_myGuiMovement_new2(){
		super.m_myAnimation_new();
		return this;
	}
	final public void p_Start3(c_myGuiManager t_GuiObjects){
		int t_currentX5=t_GuiObjects.m_GuiElements[m_AnimatedGuiObjectID].m_rootX;
		int t_currentY5=t_GuiObjects.m_GuiElements[m_AnimatedGuiObjectID].m_rootY;
		// Example: root (100,50), xStart -20, xEnd 30 gives fromX 80, toX 130, distanceX 50.
		m_fromX1=m_xStart+t_currentX5;
		m_fromY1=m_yStart+t_currentY5;
		m_toX2=t_currentX5+m_xEnd;
		m_toY2=t_currentY5+m_yEnd;
		m_distanceX=(float)(m_toX2-m_fromX1);
		m_distanceY=(float)(m_toY2-m_fromY1);
		// Scaled distances and sweep angle for the overshooting movement types 3 and 4
		if(m_MoveSin>0.0f&&m_MoveSin<=90.0f){
			m_optimumX=m_distanceX/(float)Math.sin(m_MoveSin*bb_std_lang.D2R);
			m_optimumY=m_distanceY/(float)Math.sin(m_MoveSin*bb_std_lang.D2R);
			m_optimumXAdd=m_optimumX-m_distanceX;
			m_optimumYAdd=m_optimumY-m_distanceY;
			m_optimum=90.0f-m_MoveSin+90.0f;
		}
		// Without overwrite, the element stays where it is until the first update inside the time
		// window.
		if(m_overwriteDATA){
			t_GuiObjects.m_GuiElements[m_AnimatedGuiObjectID].m_currentX=m_fromX1;
			t_GuiObjects.m_GuiElements[m_AnimatedGuiObjectID].m_currentY=m_fromY1;
		}
	}
	final public void p_Stop(c_myGuiManager t_GuiObjects){
		// Relies on p_Start3 having filled m_toX2 and m_toY2; before that they are zero.
		t_GuiObjects.m_GuiElements[m_AnimatedGuiObjectID].m_currentX=m_toX2;
		t_GuiObjects.m_GuiElements[m_AnimatedGuiObjectID].m_currentY=m_toY2;
	}
	final public boolean p_OnUpdate3(c_myGuiManager t_GuiObjects,int t_now){
		// A negative elapsed time means the animation has not begun, so nothing is written and
		// false is returned.
		int t_currentF4=t_now-m_AnimationStartPoint;
		if(t_currentF4>=0){
			// A zero duration goes straight to the end branch, so the division below never sees
			// zero.
			if(t_currentF4<m_AnimationTime){
				float t_movementFactor=((float)(t_currentF4*1))/(float)m_AnimationTime;
				float t_newRootX=0.0f;
				float t_newRootY=0.0f;
				// 0: linear, 1: sine ease-out, 2: sine ease-in, 3/4: sine curves over m_optimum degrees
				if(m_MovementType==0){
					t_newRootX=m_distanceX*t_movementFactor;
					t_newRootY=m_distanceY*t_movementFactor;
				}else if(m_MovementType==1){
					// Example: factor 0.5 gives 45 degrees and sin 0.707, so 35 of a 50 pixel
					// distance; the element starts fast and finishes slowly.
					float t_angleCurrent2=t_movementFactor*90.0f;
					t_newRootX=(float)Math.sin(bb_std_lang.D2R*t_angleCurrent2)*m_distanceX;
					t_newRootY=(float)Math.sin(t_angleCurrent2*bb_std_lang.D2R)*m_distanceY;
				}else if(m_MovementType==2){
					// The angle runs from 90 to 180, so distance*(1-sin) starts at 0 and reaches
					// the full distance after a slow start.
					float t_angleCurrent21=t_movementFactor*90.0f+90.0f;
					t_newRootX=m_distanceX-(float)Math.sin(bb_std_lang.D2R*t_angleCurrent21)*m_distanceX;
					t_newRootY=m_distanceY-(float)Math.sin(t_angleCurrent21*bb_std_lang.D2R)*m_distanceY;
				}else if(m_MovementType==3){
					// With m_optimum 120, the offset peaks at optimumX (57.7) at 90 degrees and
					// ends at sin120*57.7 = 50, so the element overshoots and then settles.
					float t_angleCurrent22=m_optimum*t_movementFactor;
					t_newRootX=(float)Math.sin(bb_std_lang.D2R*t_angleCurrent22)*m_optimumX;
					t_newRootY=(float)Math.sin(t_angleCurrent22*bb_std_lang.D2R)*m_optimumY;
				}else if(m_MovementType==4){
					// This reduces to distance minus sin(angle)*optimumX with the angle falling
					// from 120 to 0, so the element first backs off to about -7.7 and then moves
					// on to 50.
					float t_angleCurrent23=m_optimum-m_optimum*t_movementFactor;
					t_newRootX=m_optimumX-m_optimumXAdd-(float)Math.sin(bb_std_lang.D2R*t_angleCurrent23)*m_optimumX;
					t_newRootY=m_optimumY-m_optimumYAdd-(float)Math.sin(t_angleCurrent23*bb_std_lang.D2R)*m_optimumY;
				}
				// The int cast truncates toward zero. An unknown movement type leaves the offsets
				// at 0 and the element at its start.
				t_GuiObjects.m_GuiElements[m_AnimatedGuiObjectID].m_currentX=(int)(m_fromX1+t_newRootX);
				t_GuiObjects.m_GuiElements[m_AnimatedGuiObjectID].m_currentY=(int)(m_fromY1+t_newRootY);
			}else{
				// Snapping to the exact target removes the rounding left by the float curve.
				t_GuiObjects.m_GuiElements[m_AnimatedGuiObjectID].m_currentX=m_toX2;
				t_GuiObjects.m_GuiElements[m_AnimatedGuiObjectID].m_currentY=m_toY2;
				return true;
			}
		}
		return false;
	}
}
