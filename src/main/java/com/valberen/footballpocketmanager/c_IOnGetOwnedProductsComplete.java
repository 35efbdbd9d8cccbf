/*
 * Callback receiving a result code and the array of owned products.
 */
package com.valberen.footballpocketmanager;

interface c_IOnGetOwnedProductsComplete{
	void p_OnGetOwnedProductsComplete(int t_result,c_Product[] t_products);
}
