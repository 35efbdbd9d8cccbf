/*
 * Declares game lifecycle, input and graphics-discard hooks whose bodies are all empty, so calling
 * any of them on this type does nothing.
 */
package com.valberen.footballpocketmanager;

class BBGameDelegate{
	void StartGame(){
	}
	
	void SuspendGame(){
	}
	
	void ResumeGame(){
	}
	
	void UpdateGame(){
	}
	
	void RenderGame(){
	}
	
	void KeyEvent( int event,int data ){
	}

	void MouseEvent( int event,int data,float x,float y,float z ){
	}

	void TouchEvent( int event,int data,float x,float y ){
	}

	void MotionEvent( int event,int data,float x,float y,float z ){
	}

	void DiscardGraphics(){
	}	
}
