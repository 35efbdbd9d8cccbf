/*
 * Declares the empty package-private class bb_lib_standard, with no members.
 */
package com.valberen.footballpocketmanager;

class bb_lib_standard {
}
