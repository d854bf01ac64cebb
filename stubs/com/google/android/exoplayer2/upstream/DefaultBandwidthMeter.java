// Stands in for ExoPlayer 2.9's DefaultBandwidthMeter (nothing adapts to bandwidth here).
package com.google.android.exoplayer2.upstream;

public final class DefaultBandwidthMeter implements BandwidthMeter {
    public DefaultBandwidthMeter() {
    }
}
