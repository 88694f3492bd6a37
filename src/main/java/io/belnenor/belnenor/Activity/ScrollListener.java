/*
 * On each scroll change, passes a player view and an ExoPlayer captured at construction to a video
 * scroll handler on the product or supplement screen.
 */
package io.belnenor.belnenor.Activity;

import android.view.ViewTreeObserver;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import io.belnenor.belnenor.Class.Cryptograph;

public final class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    @Override
    public final void onScrollChanged() {
        // Index 0 casts the owner to ActivityProduct and any other value casts it to
        // ActivitySupplementDetail. The same captured pair is passed on every call.
        switch (this.index) {
            case 0:
                ((ActivityProduct) this.owner).onVideoScrolled(this.playerView, this.listener);
                return;
            default:
                ((ActivitySupplementDetail) this.owner).checkVideoVisibility(this.playerView, this.listener);
        }
    }

    public ScrollListener(Cryptograph cryptograph, final StyledPlayerView playerView, final ExoPlayer listener, int index) {
        this.index = index;
        this.owner = cryptograph;
        this.playerView = playerView;
        this.listener = listener;
    }

    public final int index;
    public final Cryptograph owner;
    public final StyledPlayerView playerView;
    public final ExoPlayer listener;
}
