/*
 * Map node for string keys and c_TGameAchievement values, chained in key order.
 */
package com.valberen.footballpocketmanager;

class c_Node10 extends c_MapNode<String,c_TGameAchievement,c_Node10>{
}
