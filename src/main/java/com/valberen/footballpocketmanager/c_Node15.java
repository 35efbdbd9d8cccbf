/*
 * Map node keyed by string with c_TGameAppProduct values.
 */
package com.valberen.footballpocketmanager;

class c_Node15 extends c_MapNode<String,c_TGameAppProduct,c_Node15>{
}
