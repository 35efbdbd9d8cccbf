/*
 * Declares the empty package-private class bb_match_freshness, with no members.
 */
package com.valberen.footballpocketmanager;

class bb_match_freshness {
}
