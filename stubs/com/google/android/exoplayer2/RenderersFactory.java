// Stands in for ExoPlayer 2.9's RenderersFactory (a type only here).
package com.google.android.exoplayer2;

public interface RenderersFactory {
}
