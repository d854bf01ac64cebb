// Stands in for ExoPlayer 2.9's PlayerView: a FrameLayout holding the player. Nothing is drawn;
// a click plays or pauses (and replays from the start once ended), as the real controls do.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {
    private Player player;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    @Override
    public boolean performClick() {
        if (player != null) {
            if (player.getPlaybackState() == Player.STATE_ENDED) {
                player.seekTo(player.getCurrentWindowIndex(), 0);
                player.setPlayWhenReady(true);
            } else {
                player.setPlayWhenReady(!player.getPlayWhenReady());
            }
        }
        return super.performClick();
    }
}
