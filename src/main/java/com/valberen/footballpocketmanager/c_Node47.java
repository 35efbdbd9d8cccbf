/*
 * Map node type for String keys and c_TGameHighScore values; c_StringMap19 builds its nodes from
 * it.
 */
package com.valberen.footballpocketmanager;

class c_Node47 extends c_MapNode<String,c_TGameHighScore,c_Node47>{
}
