// Stands in for ExoPlayer 2.9's DefaultLoadControl (the stand-in player loads a source at once).
package com.google.android.exoplayer2;

public class DefaultLoadControl implements LoadControl {
    public DefaultLoadControl() {
    }
}
