// Stand-in for the engine's renderer: draws on an android.graphics.Canvas over the host's screen Bitmap
// (BBAndroidGame.GetScreen), with colour tint, alpha, alpha/additive blend, scissor and a 2D affine matrix.
package com.valberen.footballpocketmanager;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import java.io.IOException;
import java.io.InputStream;

/**
 * BeginRender wraps the screen bitmap in a new Canvas each frame and resets the matrix; later
 * calls need that canvas until EndRender drops it. Each draw saves, applies the matrix and
 * restores, so a scissor clip set at save level one lasts the frame; the colour tint reaches
 * images only, while rectangles use the plain paint colour.
 */
class gxtkGraphics {
    Canvas _canvas;
    Paint _paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    Matrix _matrix = new Matrix();
    float[] _values = new float[9];
    float _r = 255, _g = 255, _b = 255, _alpha = 1;
    ColorFilter _tint;
    Rect _src = new Rect();
    RectF _dst = new RectF();

    /** Decodes a png/jpg from the assets or the app files; null when missing or undecodable. */
    gxtkSurface LoadSurface(String path) {
        try (InputStream in = BBAndroidGame._androidGame.OpenInputStream(path)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            return bitmap != null ? new gxtkSurface(bitmap) : null;
        } catch (IOException e) {
            return null;
        }
    }

    int BeginRender() {
        Bitmap screen = BBAndroidGame._androidGame.GetScreen();
        if (screen == null) return 0;
        _canvas = new Canvas(screen);
        _matrix.reset();
        return 1;
    }

    void EndRender() {
        _canvas = null;
    }

    void Cls(float r, float g, float b) {
        _canvas.drawColor(Color.rgb((int) r, (int) g, (int) b));
    }

    void SetColor(float r, float g, float b) {
        _r = r;
        _g = g;
        _b = b;
        _tint = r == 255 && g == 255 && b == 255 ? null : new LightingColorFilter(Color.rgb((int) r, (int) g, (int) b), 0);
    }

    void SetAlpha(float alpha) {
        _alpha = Math.max(0, Math.min(1, alpha));
    }

    void SetBlend(int blend) {
        _paint.setXfermode(blend == 1 ? new PorterDuffXfermode(PorterDuff.Mode.ADD) : null);
    }

    void SetScissor(int x, int y, int w, int h) {
        _canvas.restoreToCount(1);
        _canvas.save();
        _canvas.clipRect(x, y, x + w, y + h);
    }

    void SetMatrix(float ix, float iy, float jx, float jy, float tx, float ty) {
        _values[0] = ix;
        _values[1] = jx;
        _values[2] = tx;
        _values[3] = iy;
        _values[4] = jy;
        _values[5] = ty;
        _values[8] = 1;
        _matrix.setValues(_values);
    }

    // Sets the paint for one draw under the matrix; the caller draws and calls End().
    Paint Begin(boolean image) {
        _paint.setColor(Color.argb((int) (_alpha * 255), (int) _r, (int) _g, (int) _b));
        _paint.setColorFilter(image ? _tint : null);
        _canvas.save();
        _canvas.concat(_matrix);
        return _paint;
    }

    void End() {
        _canvas.restore();
    }

    void DrawRect(float x, float y, float w, float h) {
        _canvas.drawRect(x, y, x + w, y + h, Begin(false));
        End();
    }

    void DrawSurface(gxtkSurface surface, float x, float y) {
        if (surface == null) return;
        _canvas.drawBitmap(surface._bitmap, x, y, Begin(true));
        End();
    }

    void DrawSurface2(gxtkSurface surface, float x, float y, int srcx, int srcy, int srcw, int srch) {
        if (surface == null) return;
        _src.set(srcx, srcy, srcx + srcw, srcy + srch);
        _dst.set(x, y, x + srcw, y + srch);
        _canvas.drawBitmap(surface._bitmap, _src, _dst, Begin(true));
        End();
    }
}
