/*
 * Map node type pairing String keys with c_myParticleLib values; it adds no members.
 */
package com.valberen.footballpocketmanager;

class c_Node23 extends c_MapNode<String,c_myParticleLib,c_Node23>{
}
