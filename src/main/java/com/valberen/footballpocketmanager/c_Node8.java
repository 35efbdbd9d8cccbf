/*
 * Map node type for String keys and c_myResourceAsset values; c_StringMap3 builds its nodes from
 * it.
 */
package com.valberen.footballpocketmanager;

class c_Node8 extends c_MapNode<String,c_myResourceAsset,c_Node8>{
}
