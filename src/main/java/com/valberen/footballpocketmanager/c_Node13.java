/*
 * Map node keyed by int, holding int arrays, used by c_IntMap3.
 */
package com.valberen.footballpocketmanager;

class c_Node13 extends c_MapNode<Integer,int[],c_Node13>{
}
