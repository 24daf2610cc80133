// Stands in for AppLovin's shrunk ExoPlayer analytics listener and its event time.
package com.applovin.exoplayer2.a;

public interface b_2 {
    void a(a_2 eventTime);

    final class a_2 {
    }
}
