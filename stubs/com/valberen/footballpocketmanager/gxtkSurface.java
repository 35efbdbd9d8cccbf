// Stand-in for the engine's image surface: a decoded android.graphics.Bitmap.
package com.valberen.footballpocketmanager;

import android.graphics.Bitmap;

class gxtkSurface {
    Bitmap _bitmap;

    gxtkSurface(Bitmap bitmap) {
        _bitmap = bitmap;
    }

    int Width() {
        return _bitmap.getWidth();
    }

    int Height() {
        return _bitmap.getHeight();
    }

    void Discard() {
        // images grabbed from this surface still draw it; the GC frees the bitmap
    }
}
