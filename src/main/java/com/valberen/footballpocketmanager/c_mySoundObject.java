/*
 * Bundles a sound with a channel and a volume; a negative channel given to the constructor is
 * stored as 0, so the stored channel is never below zero.
 */
package com.valberen.footballpocketmanager;

class c_mySoundObject{
    c_Sound m_mySound = null;
    int m_myChannel = 0;
    float m_myVolume = 0.0f;

    public final c_mySoundObject m_mySoundObject_new(c_Sound bool_mySound, int bool_myChannel, float bool_myVolume) {
        this.m_mySound = bool_mySound;
        this.m_myChannel = bool_myChannel;
        if (bool_myChannel < 0) {
            this.m_myChannel = 0;
        }
        this.m_myVolume = bool_myVolume;
        return this;
    }

    public final c_mySoundObject m_mySoundObject_new2() {
        return this;
    }

}
