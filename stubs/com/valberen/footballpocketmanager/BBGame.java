// Stand-in for the engine's native game host (base): keeps the delegate and guards every call into it.
// The Android parts (timer, view, files, state, sizes) are in BBAndroidGame.
package com.valberen.footballpocketmanager;

import android.os.SystemClock;
import android.util.Log;

import java.util.Calendar;

abstract class BBGame {
    static BBGame _game;
    BBGameDelegate _delegate;
    int _updateRate;
    boolean _started, _ended;
    long _startMillis = SystemClock.uptimeMillis();

    BBGame() {
        _game = this;
    }

    static BBGame Game() {
        return _game;
    }

    void SetDelegate(BBGameDelegate delegate) {
        _delegate = delegate;
    }

    void SetUpdateRate(int hz) {
        _updateRate = hz;
    }

    long _lastUp;
    int _reads;

    int Millisecs() {
        // Under Robolectric the clock stands still within a frame. A wait that polls it inside one frame sees it move
        // on by 1 ms every 1000 reads, so that such waits end and runs stay repeatable.
        long up = SystemClock.uptimeMillis();
        if (up != _lastUp) {
            _lastUp = up;
            _reads = 0;
        }
        return (int) (up - _startMillis) + _reads++ / 1000;
    }

    void GetDate(int[] date) {
        Calendar c = Calendar.getInstance();
        int[] v = {c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND), c.get(Calendar.MILLISECOND)};
        System.arraycopy(v, 0, date, 0, Math.min(date.length, 7));
    }

    abstract String LoadState();

    abstract void SaveState(String state);

    abstract String LoadString(String path);

    abstract void OpenUrl(String url);

    abstract int GetDeviceWidth();

    abstract int GetDeviceHeight();

    int GetDeviceWindowWidth() {
        return GetDeviceWidth();
    }

    int GetDeviceWindowHeight() {
        return GetDeviceHeight();
    }

    BBDisplayMode GetDesktopMode() {
        return new BBDisplayMode(GetDeviceWidth(), GetDeviceHeight());
    }

    BBDisplayMode[] GetDisplayModes() {
        return new BBDisplayMode[]{GetDesktopMode()};
    }

    /** Ends the app (after error("")). */
    abstract void Finish();

    // Calls into the delegate: error("") ends the app, any other exception is logged and rethrown.
    void Call(Runnable call) {
        if (_ended) return;
        try {
            call.run();
        } catch (RuntimeException ex) {
            if ("".equals(ex.getMessage())) {
                _ended = true;
                Finish();
                return;
            }
            Log.e("[Cerberus]", "Uncaught exception", ex);
            throw ex;
        }
    }

    void StartGame() {
        if (_started) return;
        _started = true;
        Call(() -> _delegate.StartGame());
    }

    void UpdateGame() {
        if (_started) Call(() -> _delegate.UpdateGame());
    }

    void RenderGame() {
        if (_started) Call(() -> _delegate.RenderGame());
    }

    void SuspendGame() {
        if (_started) Call(() -> _delegate.SuspendGame());
    }

    void ResumeGame() {
        if (_started) Call(() -> _delegate.ResumeGame());
    }

    void KeyEvent(int event, int data) {
        if (_started) Call(() -> _delegate.KeyEvent(event, data));
    }

    void TouchEvent(int event, int id, float x, float y) {
        if (_started) Call(() -> _delegate.TouchEvent(event, id, x, y));
    }
}
