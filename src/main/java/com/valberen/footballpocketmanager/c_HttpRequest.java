package com.valberen.footballpocketmanager;

/**
 * One HTTP request, run by the native worker in the background. The completion callback runs once, from the
 * async event pump, after the worker has finished.
 */
class c_HttpRequest implements c_IAsyncEventSource{
	BBHttpRequest m__req=null;
	c_IOnHttpRequestComplete m__onComplete=null;
	public final c_HttpRequest m_HttpRequest_new2(String t_method,String t_url,c_IOnHttpRequestComplete t_onComplete){
		this.m__req=new BBHttpRequest();
		this.m__req.Open(t_method,t_url);
		this.m__onComplete=t_onComplete;
		return this;
	}
	public final void p_Send(){
		this.m__req.Send(null,null);
		bb_asyncevent.g_AddAsyncEventSource(this);
	}
	/**
	 * The body goes out UTF-8 encoded with the given content type (only "utf8" is used).
	 */
	public final void p_Send2(String t_data,String t_mimeType,String t_encoding){
		this.m__req.Send(t_data,t_mimeType);
		bb_asyncevent.g_AddAsyncEventSource(this);
	}
	public final int p_Status(){
		return this.m__req.Status();
	}
	public final String p_ResponseText(){
		return this.m__req.ResponseText();
	}
	@Override
	public final void p_UpdateAsyncEvents(){
		if(this.m__req.IsRunning()){
			return;
		}
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		this.m__onComplete.p_OnHttpRequestComplete(this);
	}
}
