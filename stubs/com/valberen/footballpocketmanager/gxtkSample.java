// Stand-in for the engine's sound sample: silent, holds nothing.
package com.valberen.footballpocketmanager;

class gxtkSample {
}
