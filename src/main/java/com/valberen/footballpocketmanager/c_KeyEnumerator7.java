/*
 * Integer key enumerator for c_IntMap11, walking keys in ascending order.
 */
package com.valberen.footballpocketmanager;

class c_KeyEnumerator7 extends c_KeyEnumeratorBase<Integer>{
}
