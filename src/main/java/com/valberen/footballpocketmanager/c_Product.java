/*
 * Exposes a BBProduct's inherited identifier and price strings; m_Product_new only returns this
 * for chaining.
 */
package com.valberen.footballpocketmanager;

class c_Product extends BBProduct{
	public final c_Product m_Product_new(){
		return this;
	}
	public final String p_Identifier(){
		return this.identifier;
	}
	public final String p_Price(){
		return this.price;
	}
}
