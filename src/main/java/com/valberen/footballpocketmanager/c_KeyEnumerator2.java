/*
 * Integer key enumerator for c_IntMap13, walking keys in ascending order.
 */
package com.valberen.footballpocketmanager;

class c_KeyEnumerator2 extends c_KeyEnumeratorBase<Integer>{
}
