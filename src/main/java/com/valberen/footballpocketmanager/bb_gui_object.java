/*
 * Declares the empty package-private class bb_gui_object, with no members.
 */
package com.valberen.footballpocketmanager;

class bb_gui_object {
}
