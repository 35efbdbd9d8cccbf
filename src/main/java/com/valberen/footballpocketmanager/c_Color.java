/*
 * Holds one color as integer red, green and blue components, each starting at zero.
 */
package com.valberen.footballpocketmanager;

class c_Color{
    int m_r=0;
    int m_g=0;
    int m_b=0;
}
