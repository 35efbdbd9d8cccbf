/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.valberen.footballpocketmanager;

class bb_tmp_sponsor {

}
