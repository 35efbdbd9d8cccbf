/*
 * Map node type pairing Integer keys with c_TSponsorDeal values; it adds no members.
 */
package com.valberen.footballpocketmanager;

class c_Node43 extends c_MapNode<Integer,c_TSponsorDeal,c_Node43>{
}
