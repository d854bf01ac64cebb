// Stands in for ExoPlayer 2.9's SimpleExoPlayer (a renderer: decoding needs the device's codecs).
// It takes the media source and reports its states to the listeners on the main thread as the
// real one does: prepare goes to STATE_BUFFERING while the source is opened and read (on a worker
// thread for http(s), else on the main thread), then STATE_READY, or STATE_IDLE after
// onPlayerError when the source cannot be read. While ready and playWhenReady it plays for the
// media's duration (as the framework's MediaMetadataRetriever gives it, 0 when unknown) and then
// reports STATE_ENDED. Nothing is drawn or heard.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.MediaSource;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private int windowIndex;
    private long positionMs, durationMs;
    private long playingSince = -1;
    /** Counts prepares and releases, so that a stale load result is dropped. */
    private int generation;
    private final Runnable end = () -> {
        positionMs = durationMs;
        playingSince = -1;
        setState(STATE_ENDED);
    };

    SimpleExoPlayer() {
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        int prepared = ++generation;
        stopClock();
        if (resetPosition) {
            windowIndex = 0;
            positionMs = 0;
        }
        handler.post(() -> {
            if (prepared != generation) return;
            setState(STATE_BUFFERING);
            for (EventListener listener : listeners) listener.onLoadingChanged(true);
            String scheme = mediaSource.getUri().getScheme();
            if ("http".equals(scheme) || "https".equals(scheme)) {
                new Thread(() -> load(mediaSource, prepared, true), "SimpleExoPlayer:Loader").start();
            } else {
                load(mediaSource, prepared, false);
            }
        });
    }

    private void load(MediaSource mediaSource, int prepared, boolean worker) {
        long duration = 0;
        IOException error = null;
        try {
            duration = mediaSource.load();
        } catch (IOException e) {
            error = e;
        }
        long loadedDuration = duration;
        IOException loadError = error;
        Runnable done = () -> loaded(prepared, loadedDuration, loadError);
        if (worker) handler.post(done);
        else done.run();
    }

    private void loaded(int prepared, long duration, IOException error) {
        if (prepared != generation) return;
        for (EventListener listener : listeners) listener.onLoadingChanged(false);
        if (error != null) {
            ExoPlaybackException exception = ExoPlaybackException.createForSource(error);
            for (EventListener listener : listeners) listener.onPlayerError(exception);
            setState(STATE_IDLE);
            return;
        }
        durationMs = duration;
        positionMs = Math.min(positionMs, durationMs);
        setState(STATE_READY);
        startClock();
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) return;
        stopClock();
        this.playWhenReady = playWhenReady;
        for (EventListener listener : listeners) listener.onPlayerStateChanged(playWhenReady, state);
        startClock();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void seekTo(int windowIndex, long positionMs) {
        stopClock();
        this.windowIndex = windowIndex;
        this.positionMs = state == STATE_READY || state == STATE_ENDED ? Math.max(0, Math.min(positionMs, durationMs)) : positionMs;
        if (state == STATE_ENDED && this.positionMs < durationMs) setState(STATE_READY);
        for (EventListener listener : listeners) listener.onSeekProcessed();
        startClock();
    }

    @Override
    public long getCurrentPosition() {
        return playingSince < 0 ? positionMs : Math.min(durationMs, positionMs + SystemClock.uptimeMillis() - playingSince);
    }

    @Override
    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    @Override
    public void release() {
        generation++;
        stopClock();
        listeners.clear();
        state = STATE_IDLE;
    }

    private void setState(int state) {
        this.state = state;
        for (EventListener listener : listeners) listener.onPlayerStateChanged(playWhenReady, state);
    }

    private void startClock() {
        if (state != STATE_READY || !playWhenReady) return;
        playingSince = SystemClock.uptimeMillis();
        handler.postDelayed(end, durationMs - positionMs);
    }

    private void stopClock() {
        positionMs = getCurrentPosition();
        playingSince = -1;
        handler.removeCallbacks(end);
    }
}
