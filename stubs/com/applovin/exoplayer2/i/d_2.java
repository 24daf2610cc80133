// Stands in for AppLovin's shrunk ExoPlayer subtitle decoder: released buffers return to its pool.
package com.applovin.exoplayer2.i;

import java.util.ArrayDeque;

public class d_2 {
    public final ArrayDeque<k> available = new ArrayDeque<>();

    public void a(k buffer) {
        available.add(buffer);
    }
}
