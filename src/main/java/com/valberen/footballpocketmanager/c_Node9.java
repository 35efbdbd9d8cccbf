/*
 * Map node type for String keys and c_myVar values; c_StringMap4 builds its nodes from it.
 */
package com.valberen.footballpocketmanager;

class c_Node9 extends c_MapNode<String,c_myVar,c_Node9>{
}
