/*
 * A list enumerator typed for c_TWaitingQuery, so items come back without casts.
 */
package com.valberen.footballpocketmanager;

class c_Enumerator5 extends c_ListEnumerator<c_TWaitingQuery>{
}
