/*
 * List node of c_XMLNode that c_List6.p_AddLast6 returns to its caller.
 */
package com.valberen.footballpocketmanager;

class c_Node19 extends c_ListNode<c_XMLNode>{
}
