/*
 * Callback for a finished product purchase, given a result code and the product.
 */
package com.valberen.footballpocketmanager;

interface c_IOnBuyProductComplete{
	void p_OnBuyProductComplete(int t_result,c_Product t_product);
}
