/*
 * Map node type pairing Integer keys with c_TCalendarDay values; it adds no members.
 */
package com.valberen.footballpocketmanager;

class c_Node42 extends c_MapNode<Integer,c_TCalendarDay,c_Node42>{
}
