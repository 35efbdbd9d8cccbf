/*
 * Unchecked exception with no message; m_JsonError_new returns the same instance.
 */
package com.valberen.footballpocketmanager;

class c_JsonError extends RuntimeException{
	public final c_JsonError m_JsonError_new(){
		return this;
	}
}
