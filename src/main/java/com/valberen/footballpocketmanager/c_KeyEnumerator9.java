/*
 * Integer key enumerator for c_IntMap15, walking keys in ascending order.
 */
package com.valberen.footballpocketmanager;

class c_KeyEnumerator9 extends c_KeyEnumeratorBase<Integer>{
}
