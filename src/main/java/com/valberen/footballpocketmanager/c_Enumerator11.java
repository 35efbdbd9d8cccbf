/*
 * A list enumerator typed for c_TProductReference, so items come back without casts.
 */
package com.valberen.footballpocketmanager;

class c_Enumerator11 extends c_ListEnumerator<c_TProductReference>{
}
