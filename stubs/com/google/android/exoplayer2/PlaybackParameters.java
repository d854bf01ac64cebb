// Stands in for ExoPlayer 2.9's PlaybackParameters (a type only here: playback is at normal speed).
package com.google.android.exoplayer2;

public final class PlaybackParameters {
    private PlaybackParameters() {
    }
}
