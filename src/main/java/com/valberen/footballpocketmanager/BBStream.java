/*
 * Base stream type whose operations do nothing: Close is empty and every read, write, query and
 * seek returns 0.
 */
package com.valberen.footballpocketmanager;

class BBStream{
	void Close(){
	}
	
	int Read( BBDataBuffer buffer,int offset,int count ){
		return 0;
	}
	
	int Write( BBDataBuffer buffer,int offset,int count ){
		return 0;
	}
	
	int Eof(){
		return 0;
	}
	
	int Position(){
		return 0;
	}
	
	int Seek( int position ){
		return 0;
	}

	int Length(){
		return 0;
	}
}
