/*
 * A list enumerator typed for c_ConfigNode, the one c_ConfigNode's searches iterate with.
 */
package com.valberen.footballpocketmanager;

class c_Enumerator2 extends c_ListEnumerator<c_ConfigNode>{
}
