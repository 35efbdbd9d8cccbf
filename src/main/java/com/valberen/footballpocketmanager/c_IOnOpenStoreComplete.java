/*
 * Callback for opening the store, with a result code and the products passed as t_interrupted.
 */
package com.valberen.footballpocketmanager;

interface c_IOnOpenStoreComplete{
	void p_OnOpenStoreComplete(int t_result,c_Product[] t_interrupted);
}
