// Stands in for AppLovin's shrunk ExoPlayer subtitle output buffer.
package com.applovin.exoplayer2.i;

public class k extends com.applovin.exoplayer2.c.i_2 {
}
