/*
 * Map node type pairing Integer keys with c_TPlayerPerformance values; it adds no members.
 */
package com.valberen.footballpocketmanager;

class c_Node53 extends c_MapNode<Integer,c_TPlayerPerformance,c_Node53>{
}
