/*
 * Map node type pairing Integer keys with c_TSportEventAction values; it adds no members.
 */
package com.valberen.footballpocketmanager;

class c_Node54 extends c_MapNode<Integer,c_TSportEventAction,c_Node54>{
}
