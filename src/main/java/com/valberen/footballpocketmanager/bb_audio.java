/*
 * Wraps one gxtkAudio device stored by g_SetAudioDevice, which must run first because every other
 * method calls through g_device. Sound and music paths go through bb_data.g_FixDataPath.
 * g_LoadSound returns null when the device gives no sample. g_PlaySound skips a null sound or a
 * sound with no sample. Most wrappers return 0 whatever the device does.
 */
package com.valberen.footballpocketmanager;

class bb_audio {
    static gxtkAudio g_device;

    public static c_Sound g_LoadSound(String str) {
        gxtkSample sample = g_device.LoadSample(bb_data.g_FixDataPath(str));
        if (sample != null) {
            return new c_Sound().m_Sound_new(sample);
        }
        return null;
    }

    public static int g_MusicState() {
        return g_device.MusicState();
    }

    public static int g_PauseMusic() {
        g_device.PauseMusic();
        return 0;
    }

    public static int g_PlayMusic(String str, int i) {
        // Returns the device's own result for the fixed path.
        return g_device.PlayMusic(bb_data.g_FixDataPath(str), i);
    }

    /**
     * A missing sound or sample is skipped silently, with 0 returned as on success.
     */
    public static int g_PlaySound(c_Sound sound, int i, int i2) {
        if (!(sound == null || sound.m_sample == null)) {
            g_device.PlaySample(sound.m_sample, i, i2);
        }
        return 0;
    }

    public static int g_ResumeMusic() {
        g_device.ResumeMusic();
        return 0;
    }

    public static int g_SetAudioDevice(gxtkAudio device) {
        g_device = device;
        return 0;
    }

    public static int g_SetChannelVolume(int i, float f) {
        g_device.SetVolume(i, f);
        return 0;
    }

    public static int g_SetMusicVolume(float f) {
        g_device.SetMusicVolume(f);
        return 0;
    }

    public static int g_StopChannel(int i) {
        g_device.StopChannel(i);
        return 0;
    }

    public static int g_StopMusic() {
        g_device.StopMusic();
        return 0;
    }
}
