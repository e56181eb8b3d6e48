/*
 * Starts or stops the child's recording for one sentence on the adapter's shared voice player. If
 * that player is already playing, playback stops and the icon is reset; otherwise the video pauses
 * and the recording plays. A click does nothing while the item has no recording URL.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.cyvonex.app.media.h5media.adapter.AutoCompleteListener;
import com.cyvonex.app.media.h5media.adapter.VlogReviewPagerAdapter;
import com.cyvonex.app.media.h5media.bean.VLogReviewResponse;

/**
 * The voice icon of a recorded sentence: plays the child's own recording (the video pauses), or
 * stops it when it plays.
 */
public final class VlogReviewClickListener implements View.OnClickListener {
    public final int position;
    public final VlogReviewPagerAdapter.MyHolder holder;
    public final VlogReviewPagerAdapter adapter;
    public final VLogReviewResponse.VLogReviewItem item;

    public VlogReviewClickListener(int position, VlogReviewPagerAdapter.MyHolder holder, VlogReviewPagerAdapter adapter, VLogReviewResponse.VLogReviewItem item) {
        this.position = position;
        this.holder = holder;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(item.recordUrl)) return;
        // This checks the shared player, not this item, so a click here also stops a recording
        // that another sentence started.
        if (adapter.myVoicePlayer.getGSYVideoManager().isPlaying()) {
            adapter.myVoicePlayer.releaseVideos();
            adapter.setVoiceIcon(holder.recordVoiceImage, true);
            return;
        }
        adapter.player.onVideoPauseAndCancelSeekResume();
        // Earlier callbacks are cleared so that only this row's AutoCompleteListener, with its
        // position, hears the new playback.
        adapter.myVoicePlayer.clearVideoCallBack();
        adapter.myVoicePlayer.addVideoAllCallBack(new AutoCompleteListener(adapter, holder, position));
        adapter.myVoicePlayer.startPlayWithLastType(item.recordUrl);
        adapter.setVoiceIcon(holder.recordVoiceImage, false);
    }
}
