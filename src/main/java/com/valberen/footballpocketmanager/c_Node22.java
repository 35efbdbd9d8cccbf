/*
 * Map node of c_IntMap6, holding c_TPortrait values under int keys.
 */
package com.valberen.footballpocketmanager;

class c_Node22 extends c_MapNode<Integer,c_TPortrait,c_Node22>{
}
