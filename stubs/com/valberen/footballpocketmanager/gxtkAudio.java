// Stand-in for the engine's audio device: silent. Music "plays" silently until stopped, so MusicState follows
// the calls (0 stopped, 1 playing, 2 paused); samples load only when their file exists and play nothing.
package com.valberen.footballpocketmanager;

import java.io.IOException;
import java.io.InputStream;

class gxtkAudio {
    int _musicState;

    gxtkSample LoadSample(String path) {
        try (InputStream in = BBAndroidGame._androidGame.OpenInputStream(path)) {
            return new gxtkSample();
        } catch (IOException e) {
            return null;
        }
    }

    int PlaySample(gxtkSample sample, int channel, int flags) {
        return 0;
    }

    void StopChannel(int channel) {
    }

    void SetVolume(int channel, float volume) {
    }

    int PlayMusic(String path, int flags) {
        _musicState = 1;
        return 0;
    }

    int MusicState() {
        return _musicState;
    }

    void PauseMusic() {
        if (_musicState == 1) _musicState = 2;
    }

    void ResumeMusic() {
        if (_musicState == 2) _musicState = 1;
    }

    void StopMusic() {
        _musicState = 0;
    }

    void SetMusicVolume(float volume) {
    }
}
