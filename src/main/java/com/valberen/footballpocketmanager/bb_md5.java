/*
 * Declares the empty package-private class bb_md5, with no members.
 */
package com.valberen.footballpocketmanager;

class bb_md5 {
}
