// Stands in for AppLovin's shrunk ExoPlayer extractors factory.
package com.applovin.exoplayer2.e;

public interface l_2 {
    h_2[] createExtractors();
}
