/*
 * Declares the empty package-private class bb_inapp_product, with no members.
 */
package com.valberen.footballpocketmanager;

class bb_inapp_product {
}
