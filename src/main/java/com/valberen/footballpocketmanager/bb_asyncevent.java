/*
 * Keeps a stack of active async event sources and polls each in turn. g__current marks the source
 * being polled, so a source can remove itself during its own update, and a nested call to
 * g_UpdateAsyncEvents returns at once.
 */
package com.valberen.footballpocketmanager;

class bb_asyncevent {
    static c_IAsyncEventSource g__current;
    static c_Stack6 g__sources;

    public static void g_AddAsyncEventSource(c_IAsyncEventSource source) {
        // Adding a source that is already in the stack raises an error.
        if (g__sources.p_Contains3(source)) {
            bb_std_lang.error("Async event source is already active");
        }
        g__sources.p_Push16(source);
    }

    public static void g_RemoveAsyncEventSource(c_IAsyncEventSource source) {
        if (source == g__current) {
            g__current = null;
        }
        g__sources.p_RemoveEach2(source);
    }

    public static int g_UpdateAsyncEvents() {
        if (g__current != null) {
            // A call made from inside a source's update returns here, so the loop never runs
            // nested.
            return 0;
        }
        int i = 0;
        while (i < g__sources.p_Length2()) {
            g__current = g__sources.p_Get2(i);
            g__current.p_UpdateAsyncEvents();
            // a source that removed itself clears g__current; the next one now sits at the same index
            if (g__current != null) {
                i++;
            }
        }
        g__current = null;
        return 0;
    }
}
