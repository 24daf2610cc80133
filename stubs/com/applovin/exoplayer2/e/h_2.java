// Stands in for AppLovin's shrunk ExoPlayer extractor.
package com.applovin.exoplayer2.e;

public interface h_2 {
}
