// Stand-in for the engine's data buffer: only named by BBStream's signatures; no game code uses it.
package com.valberen.footballpocketmanager;

class BBDataBuffer {
}
