/*
 * Source the async event pump polls; c_HttpRequest finishes its request when polled.
 */
package com.valberen.footballpocketmanager;

interface c_IAsyncEventSource{
	void p_UpdateAsyncEvents();
}
