/*
 * Integer key enumerator for c_IntMap14, walking keys in ascending order.
 */
package com.valberen.footballpocketmanager;

class c_KeyEnumerator10 extends c_KeyEnumeratorBase<Integer>{
}
