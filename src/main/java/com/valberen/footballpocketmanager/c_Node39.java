/*
 * Map node type pairing Integer keys with c_myRandObject values; it adds no members.
 */
package com.valberen.footballpocketmanager;

class c_Node39 extends c_MapNode<Integer,c_myRandObject,c_Node39>{
}
