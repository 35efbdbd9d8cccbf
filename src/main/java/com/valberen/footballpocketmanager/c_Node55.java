/*
 * Map node type pairing Integer keys with c_TEternalInfo values; it adds no members.
 */
package com.valberen.footballpocketmanager;

class c_Node55 extends c_MapNode<Integer,c_TEternalInfo,c_Node55>{
}
