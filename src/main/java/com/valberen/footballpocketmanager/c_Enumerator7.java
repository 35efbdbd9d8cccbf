/*
 * A list enumerator typed for c_myResourceObject, so items come back without casts.
 */
package com.valberen.footballpocketmanager;

class c_Enumerator7 extends c_ListEnumerator<c_myResourceObject>{
}
