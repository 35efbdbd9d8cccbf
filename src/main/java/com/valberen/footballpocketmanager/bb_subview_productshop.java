/*
 * A global holding the shared c_TProductReferenceList of store products.
 */
package com.valberen.footballpocketmanager;

class bb_subview_productshop{
	static c_TProductReferenceList g_GameProductReference;
}
