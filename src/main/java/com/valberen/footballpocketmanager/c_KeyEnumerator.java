/*
 * Integer key enumerator that c_IntMap4.p_Keys starts at the smallest key.
 */
package com.valberen.footballpocketmanager;

class c_KeyEnumerator extends c_KeyEnumeratorBase<Integer>{
}
