/*
 * Holds one static background reference, null until some code assigns it.
 */
package com.valberen.footballpocketmanager;

class bb_gamemanager
{
	static c_TBackground g__gameBG;
}
