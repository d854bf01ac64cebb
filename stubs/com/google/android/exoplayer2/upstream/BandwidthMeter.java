// Stands in for ExoPlayer 2.9's BandwidthMeter (a type only here).
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {
}
