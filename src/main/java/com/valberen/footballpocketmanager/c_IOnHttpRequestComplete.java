/*
 * Called by c_HttpRequest with itself once the request stops running, so Status and ResponseText
 * are ready.
 */
package com.valberen.footballpocketmanager;

interface c_IOnHttpRequestComplete{
	void p_OnHttpRequestComplete(c_HttpRequest t_request);
}
