/*
 * Declares a package-private class containing no fields or methods.
 */
package com.valberen.footballpocketmanager;

class bb_gui_imagetext
{
    
}
