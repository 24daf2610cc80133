// Stands in for AppLovin's shrunk ExoPlayer analytics collector: tells a listener of an event.
package com.applovin.exoplayer2.a;

public final class a_2 {
    public static void I(b_2.a_2 eventTime, b_2 listener) {
        listener.a(eventTime);
    }

    public static void p(b_2.a_2 eventTime, b_2 listener) {
        listener.a(eventTime);
    }
}
