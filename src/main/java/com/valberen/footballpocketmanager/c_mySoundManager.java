/*
 * Loads sounds by integer ID and plays them on numbered channels, remembering per channel which ID
 * played last, whether it loops and when it started. p_CreateSoundLayer must run before p_Play,
 * because it sizes the per-channel arrays that p_Play and p_StopRepeat index. p_Load4 fills a map
 * from ID to sound, building the file name from the prefix path, the given base name and an
 * extension chosen by m_SoundForm. p_Play looks up the ID, starts it on the chosen channel and
 * records the channel state that p_StopRepeat later reads.
 */
package com.valberen.footballpocketmanager;

class c_mySoundManager {
    float m_SoundMaxVolume = 0.0f;
    String m_PrePath = "";
    int m_SoundForm = 1;
    int m_SoundLayer = 0;
    int m_DefaultEngineLayer = 0;
    /**
     * These per-channel arrays are all sized to m_SoundLayer; -1 in m_LastPlayed means the channel
     * has played nothing yet.
     */
    int[] m_LastPlayed = bb_std_lang.emptyIntArray;

    boolean[] m_LastRepeat = bb_std_lang.emptyBoolArray;
    int[] m_LastPlayTime = bb_std_lang.emptyIntArray;

    c_IntMap7 m_SoundContainer = new c_IntMap7().m_IntMap_new();
    boolean m_SoundEnabled = true;
    int m_LastChannel = 0;

    /**
     * Replaces the channel count and default channel, resizes the three per-channel arrays to
     * bool_nSound entries, resets them, and sets each channel's volume to m_SoundMaxVolume.
     * Example: bool_nSound 4 gives channels 0 to 3, each with last played -1, no loop and time 0.
     */
    public final void p_CreateSoundLayer(final int bool_nSound, final int bool_enginelayer) {
        this.m_SoundLayer = bool_nSound;
        this.m_DefaultEngineLayer = bool_enginelayer;
        this.m_LastPlayed = (int[]) bb_std_lang.resize(this.m_LastPlayed, bool_nSound, int.class);
        this.m_LastRepeat = (boolean[]) bb_std_lang.resize(this.m_LastRepeat, bool_nSound, boolean.class);
        this.m_LastPlayTime = (int[]) bb_std_lang.resize(this.m_LastPlayTime, bool_nSound, int.class);
        int i = 0;
        while (i <= bool_nSound - 1) {
            this.m_LastPlayed[i] = -1;
            this.m_LastRepeat[i] = false;
            this.m_LastPlayTime[i] = 0;
            bb_audio.g_SetChannelVolume(i, this.m_SoundMaxVolume);
            i += 1;

        }
    }

    /**
     * Each ID is loaded only once; later calls with the same ID return without loading, even if
     * the path differs. Example: with prefix "snd", format 1 and name "kick", the file requested
     * is "snd/kick.mp3". Format values other than 1 to 4 add no extension. If loading returns
     * null, nothing is stored, so p_Play will skip that ID.
     */
    public final void p_Load4(String bool_cPath, final int bool_nID) {
        c_Sound f_song = null;

        if (this.m_SoundContainer.p_Contains(bool_nID)) {
            //Principle if song exists, leave it
            return;
        }
        // extension
        if (this.m_SoundForm == 3) {
            bool_cPath = bool_cPath + ".m4a";
        } else if (this.m_SoundForm == 1) {
            bool_cPath = bool_cPath + ".mp3";
        } else if (this.m_SoundForm == 2) {
            bool_cPath = bool_cPath + ".ogg";
        } else if (this.m_SoundForm == 4) {
            bool_cPath = bool_cPath + ".wav";
        }

        f_song = bb_audio.g_LoadSound(this.m_PrePath + "/" + bool_cPath);
        if (f_song != null) {
            this.m_SoundContainer.p_Add18(bool_nID, f_song);
        }
    }

    /**
     * Channel -1 selects the default engine channel. Any other value outside 0 to m_SoundLayer - 1
     * returns without playing. The result is 0 on every path, so it does not report whether
     * anything played.
     */
    public final int p_Play(final int bool_channel, final int bool_ID, final boolean bool_repeat) {
        if (!this.m_SoundEnabled) {
            return 0;
        }
        if (bool_channel == -1) {
            this.m_LastChannel = this.m_DefaultEngineLayer;
        } else if (bool_channel >= 0 && bool_channel < this.m_SoundLayer) {
            this.m_LastChannel = bool_channel;
        } else {
            return 0;
        }

        if (!this.m_SoundContainer.p_Contains(bool_ID)) {
            return 0;
        }
        // The loop flag passed to g_PlaySound is mirrored in m_LastRepeat so that p_StopRepeat can
        // tell looping channels from one-shot ones.
        if (bool_repeat) {
            bb_audio.g_PlaySound(this.m_SoundContainer.p_Get2(bool_ID), this.m_LastChannel, 1);
            this.m_LastRepeat[this.m_LastChannel] = true;
        } else {
            bb_audio.g_PlaySound(this.m_SoundContainer.p_Get2(bool_ID), this.m_LastChannel, 0);
            this.m_LastRepeat[this.m_LastChannel] = false;
        }
        this.m_LastPlayTime[this.m_LastChannel] = c_myEngine.m_AppTime;
        this.m_LastPlayed[this.m_LastChannel] = bool_ID;

        return 0;
    }

    /**
     * Stops the channel only if its last play was a loop, then clears the flag; a one-shot sound
     * is left to finish. The channel index must lie within the size set by p_CreateSoundLayer.
     */
    public final int p_StopRepeat(final int bool_channel) {
        if (this.m_LastRepeat[bool_channel]) {
            bb_audio.g_StopChannel(bool_channel);
            this.m_LastRepeat[bool_channel] = false;
        }
        return 0;
    }

    /**
     * An nsf of -1 keeps the default format 1, which adds the ".mp3" extension in p_Load4.
     */
    public final c_mySoundManager m_mySoundManager_new(final float bool_maxvol, final String bool_prePath, final int nsf) {
        this.m_SoundMaxVolume = bool_maxvol;
        this.m_PrePath = bool_prePath;
        if (nsf != -1) {
            this.m_SoundForm = nsf;
        }
        return this;
    }

    public final c_mySoundManager m_mySoundManager_new2() {
        return this;
    }

    /**
     * Disabling only makes later p_Play calls return early; sounds already playing are not
     * stopped.
     */
    public final void p_Disable() {
        this.m_SoundEnabled = false;
    }

    public final void p_Enable() {
        this.m_SoundEnabled = true;
    }

    public final boolean p_IsSound() {
        return this.m_SoundEnabled;
    }
}
