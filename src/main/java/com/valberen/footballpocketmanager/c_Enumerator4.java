/*
 * A list enumerator typed for c_TOrganizerUnit, so items come back without casts.
 */
package com.valberen.footballpocketmanager;

class c_Enumerator4 extends c_ListEnumerator<c_TOrganizerUnit>{
}
