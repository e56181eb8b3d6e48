/*
 * When a review page's video finishes playing, this switches that page's holder to its
 * after-playback state and tells the adapter's listener. It sets the voice icon and the
 * follow-again state, but only if the holder is still bound to the position captured at
 * construction.
 */
package com.cyvonex.app.media.h5media.adapter;

import unnamed.DefaultVideoCallBack;

public final class AutoCompleteListener extends DefaultVideoCallBack {
    public final VlogReviewPagerAdapter adapter;
    public final VlogReviewPagerAdapter.MyHolder holder;
    public final int position;

    public AutoCompleteListener(VlogReviewPagerAdapter adapter, VlogReviewPagerAdapter.MyHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onAutoComplete(String url, Object... objects) {
        if (this.holder.getBindingAdapterPosition() == this.position) {
            this.adapter.setVoiceIcon(this.holder.recordVoiceImage, true);
            VlogReviewPagerAdapter.setFollowAgainState(this.holder, true);
            this.adapter.listener.onStateChanged();
        }
    }
}
