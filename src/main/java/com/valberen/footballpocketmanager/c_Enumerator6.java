/*
 * A list enumerator typed for c_myTimerObject, so items come back without casts.
 */
package com.valberen.footballpocketmanager;

class c_Enumerator6 extends c_ListEnumerator<c_myTimerObject>{
}
