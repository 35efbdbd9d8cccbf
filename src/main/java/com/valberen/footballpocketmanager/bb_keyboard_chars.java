/*
 * Declares the empty package-private class bb_keyboard_chars, with no members.
 */
package com.valberen.footballpocketmanager;

class bb_keyboard_chars {
}
