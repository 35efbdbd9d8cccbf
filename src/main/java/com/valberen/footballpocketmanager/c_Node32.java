/*
 * Map node type pairing Integer keys with c_TGameScreen values; it adds no members.
 */
package com.valberen.footballpocketmanager;

class c_Node32 extends c_MapNode<Integer,c_TGameScreen,c_Node32>{
}
