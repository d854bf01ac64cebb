// Stands in for ExoPlayer 2.9's TrackSelectionArray (a type only here).
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
    private TrackSelectionArray() {
    }
}
