/*
 * Integer key enumerator for c_IntMap12, walking keys in ascending order.
 */
package com.valberen.footballpocketmanager;

class c_KeyEnumerator5 extends c_KeyEnumeratorBase<Integer>{
}
