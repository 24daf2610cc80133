// Stands in for AppLovin's shrunk ExoPlayer listener set and its event.
package com.applovin.exoplayer2.l;

public final class p_2 {
    public interface a_2 {
        void invoke(Object listener);
    }
}
