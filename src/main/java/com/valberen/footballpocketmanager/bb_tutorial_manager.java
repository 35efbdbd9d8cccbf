/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.valberen.footballpocketmanager;

class bb_tutorial_manager {

}
