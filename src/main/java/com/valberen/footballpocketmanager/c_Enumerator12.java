/*
 * A list enumerator typed for c_TPickedCoord, so items come back without casts.
 */
package com.valberen.footballpocketmanager;

class c_Enumerator12 extends c_ListEnumerator<c_TPickedCoord>{
}
