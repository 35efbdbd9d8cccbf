/*
 * Integer key enumerator for c_IntMap5, walking keys in ascending order.
 */
package com.valberen.footballpocketmanager;

class c_KeyEnumerator11 extends c_KeyEnumeratorBase<Integer>{
}
