/*
 * Declares the empty package-private class bb_map, with no members.
 */
package com.valberen.footballpocketmanager;

class bb_map {
}
