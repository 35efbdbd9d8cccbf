/*
 * A list enumerator typed for c_bAnimator, so items come back without casts.
 */
package com.valberen.footballpocketmanager;

class c_Enumerator9 extends c_ListEnumerator<c_bAnimator>{
}
