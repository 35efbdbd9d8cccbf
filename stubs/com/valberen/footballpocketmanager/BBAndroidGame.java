// Stand-in for the engine's Android game host: a plain View showing the Bitmap that gxtkGraphics renders into,
// a main-looper Handler as update timer, touches, back key, state in SharedPreferences, assets and app files.
package com.valberen.footballpocketmanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Renders through a plain View and a Bitmap, not through the OpenGL surface view that the engine's
 * Android host uses. The loop is a main-looper Handler. Run posts the first tick. Each tick calls
 * StartGame, UpdateGame and RenderGame, then reposts itself after 1000 / updateRate ms, so game
 * time passes only as the test drives the main looper. An update rate of 0 stops the reposting.
 * OnPause drops the pending tick, and OnResume posts a new one once the loop is running.
 */
class BBAndroidGame extends BBGame {
    static BBAndroidGame _androidGame;
    Activity _activity;
    View _view;
    Bitmap _screen;
    Handler _handler = new Handler(Looper.getMainLooper());
    Runnable _tick = this::Tick;
    boolean _running, _suspended;

    BBAndroidGame(Activity activity) {
        _androidGame = this;
        _activity = activity;
        _view = new GameView(activity);
    }

    View GetView() {
        return _view;
    }

    /** The last rendered frame (ARGB_8888, device size); null before the first frame. */
    Bitmap GetScreen() {
        return _screen;
    }

    /** Starts the loop: the first tick starts the game, then updates and renders at the update rate. */
    void Run() {
        _running = true;
        _handler.post(_tick);
    }

    void Tick() {
        if (_ended || _suspended) return;
        StartGame();
        UpdateGame();
        RenderGame();
        _view.invalidate();
        Schedule();
    }

    void Schedule() {
        _handler.removeCallbacks(_tick);
        if (_running && !_ended && !_suspended && _updateRate > 0) _handler.postDelayed(_tick, 1000 / _updateRate);
    }

    @Override
    void SetUpdateRate(int hz) {
        super.SetUpdateRate(hz);
        Schedule();
    }

    @Override
    void RenderGame() {
        int w = GetDeviceWidth(), h = GetDeviceHeight();
        if (_screen == null || _screen.getWidth() != w || _screen.getHeight() != h) {
            _screen = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        super.RenderGame();
    }

    void OnPause() {
        if (_suspended) return;
        _suspended = true;
        _handler.removeCallbacks(_tick);
        SuspendGame();
    }

    void OnResume() {
        if (!_suspended) return;
        _suspended = false;
        ResumeGame();
        if (_running) _handler.post(_tick);
    }

    void OnBack() {
        KeyEvent(BBGameEvent.KeyDown, 416);
        KeyEvent(BBGameEvent.KeyUp, 416);
    }

    @Override
    void Finish() {
        _handler.removeCallbacks(_tick);
        _activity.finish();
    }

    boolean LaidOut() {
        return _view.getWidth() > 0 && _view.getHeight() > 0;
    }

    // the view's size; before layout the display's, landscape
    @Override
    int GetDeviceWidth() {
        if (LaidOut()) return _view.getWidth();
        DisplayMetrics m = _activity.getResources().getDisplayMetrics();
        return Math.max(m.widthPixels, m.heightPixels);
    }

    @Override
    int GetDeviceHeight() {
        if (LaidOut()) return _view.getHeight();
        DisplayMetrics m = _activity.getResources().getDisplayMetrics();
        return Math.min(m.widthPixels, m.heightPixels);
    }

    @Override
    String LoadState() {
        return _activity.getSharedPreferences("gamestate", Context.MODE_PRIVATE).getString("state", "");
    }

    @Override
    void SaveState(String state) {
        _activity.getSharedPreferences("gamestate", Context.MODE_PRIVATE).edit().putString("state", state).commit();
    }

    @Override
    String LoadString(String path) {
        try (InputStream in = OpenInputStream(path)) {
            String s = new String(ReadAll(in), StandardCharsets.UTF_8);
            return s.startsWith("\uFEFF") ? s.substring(1) : s;
        } catch (IOException e) {
            return "";
        }
    }

    @Override
    void OpenUrl(String url) {
        try {
            _activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            // no handler: nothing opens
        }
    }

    /** cerberus://internal/ → getFilesDir(), cerberus://external/ → getExternalFilesDir(null); null otherwise. */
    File PathToFile(String path) {
        if (path.startsWith("cerberus://internal/")) return new File(_activity.getFilesDir(), path.substring(20));
        if (path.startsWith("cerberus://external/")) return new File(_activity.getExternalFilesDir(null), path.substring(20));
        return null;
    }

    /** cerberus://data/ from the assets' cerberus/ folder, otherwise through PathToFile. */
    InputStream OpenInputStream(String path) throws IOException {
        if (path.startsWith("cerberus://data/")) return _activity.getAssets().open("cerberus/" + path.substring(16));
        File f = PathToFile(path);
        if (f == null) throw new FileNotFoundException(path);
        return new FileInputStream(f);
    }

    static byte[] ReadAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    class GameView extends View {
        GameView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (_screen != null) canvas.drawBitmap(_screen, 0, 0, null);
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                    Touch(BBGameEvent.TouchDown, e, e.getActionIndex());
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    Touch(BBGameEvent.TouchUp, e, e.getActionIndex());
                    break;
                case MotionEvent.ACTION_MOVE:
                    for (int i = 0; i < e.getPointerCount(); i++) Touch(BBGameEvent.TouchMove, e, i);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    for (int i = 0; i < e.getPointerCount(); i++) Touch(BBGameEvent.TouchUp, e, i);
                    break;
            }
            return true;
        }

        void Touch(int event, MotionEvent e, int i) {
            TouchEvent(event, e.getPointerId(i), e.getX(i), e.getY(i));
        }
    }
}
