// Stand-in for ExoPlayer 2.11's PlayerView (not served here): a plain frame that holds its player and the child views its layout gives it (such as exo_fullscreen); it draws no video.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdsLoader;

public class PlayerView extends FrameLayout implements AdsLoader.AdViewProvider {

    private Player player;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }
}
