// Stand-in for the engine's display mode record.
package com.valberen.footballpocketmanager;

class BBDisplayMode {
    int width, height;

    BBDisplayMode(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
