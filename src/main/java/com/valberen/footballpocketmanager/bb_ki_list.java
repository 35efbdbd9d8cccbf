/*
 * Declares the empty package-private class bb_ki_list, with no members.
 */
package com.valberen.footballpocketmanager;

class bb_ki_list {
}
