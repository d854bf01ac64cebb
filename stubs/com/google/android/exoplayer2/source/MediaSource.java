// Stands in for ExoPlayer 2.9's MediaSource. The stand-in player asks the source for its media
// (the real interface's preparation calls are not used by the code).
package com.google.android.exoplayer2.source;

import android.net.Uri;

import java.io.IOException;

public interface MediaSource {
    Uri getUri();

    /** Opens the media and reads its start, checking it can be read; gives its duration in ms (0 when unknown). */
    long load() throws IOException;
}
