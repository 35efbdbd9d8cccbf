/*
 * Integer key enumerator for c_IntMap17, walking keys in ascending order.
 */
package com.valberen.footballpocketmanager;

class c_KeyEnumerator4 extends c_KeyEnumeratorBase<Integer>{
}
