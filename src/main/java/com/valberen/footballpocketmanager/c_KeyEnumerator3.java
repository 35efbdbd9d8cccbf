/*
 * Integer key enumerator for c_IntMap3, walking keys in ascending order.
 */
package com.valberen.footballpocketmanager;

class c_KeyEnumerator3 extends c_KeyEnumeratorBase<Integer>{
}
