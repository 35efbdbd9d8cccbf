/*
 * Declares a package-private class with no fields or methods.
 */
package com.valberen.footballpocketmanager;

class bb_editor_system {
}
