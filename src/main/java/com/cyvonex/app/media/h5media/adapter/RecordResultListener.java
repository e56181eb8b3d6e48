/*
 * Receives the outcome of one speech recording and writes it into the captured review item, then
 * redraws the captured holder. On error the item goes back to an unrecorded state. On success the
 * score and audio link are stored, and the score overlay is filled in and themed by score band.
 * Its animation starts once the overlay has a width, then a sound plays and the adapter's listener
 * is told. Holder and item are fixed at construction, so both must still belong together when the
 * callback arrives.
 */
package com.cyvonex.app.media.h5media.adapter;

import com.cyvonex.app.media.R;
import com.cyvonex.app.media.h5media.bean.SpeechDetailsBean;
import com.cyvonex.app.media.h5media.bean.VLogReviewResponse;
import com.cyvonex.app.media.h5media.service.VlogSpeechServices;

import unnamed.ToastUtils;

public final class RecordResultListener implements VlogSpeechServices.RecordListener {
    public final VlogReviewPagerAdapter adapter;
    public final VlogReviewPagerAdapter.MyHolder holder;
    public final VLogReviewResponse.VLogReviewItem item;

    public RecordResultListener(VlogReviewPagerAdapter adapter, VLogReviewResponse.VLogReviewItem item, VlogReviewPagerAdapter.MyHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onError(int code, String msg) {
        // A code of 0 shows the permission-failure toast; every other code shows the generic retry
        // toast.
        if (code == 0) {
            ToastUtils.showToast(this.adapter.context, "权限申请失败~");
        } else {
            ToastUtils.showToast(this.adapter.context, "跟读失败，请重试～");
        }
        // Clears the result fields so showRecordFinishedState draws the item as not yet recorded.
        this.item.score = 0.0F;
        this.item.recordUrl = "";
        this.item.isRecordFinish = false;
        this.item.isRecording = false;
        this.adapter.showRecordFinishedState(this.holder, this.item);
    }

    @Override
    public final void onGetResult(SpeechDetailsBean speechDetailsBean) {
        speechDetailsBean.getScore();
        speechDetailsBean.getAudioUrl();
        this.item.speechDetailsBean = speechDetailsBean;
        // The integer score widens into the item's float field, e.g. 87 becomes 87.0.
        this.item.score = (float) speechDetailsBean.getScore();
        this.item.recordUrl = speechDetailsBean.getAudioUrl();
        this.item.isRecordFinish = true;
        this.item.isRecording = false;
        VlogReviewPagerAdapter.setSubtitleWithScores(this.item, this.holder.followFirstTitle);
        this.adapter.showRecordFinishedState(this.holder, this.item);
        // The overlay is shown (0 is View.VISIBLE) with the number labels removed (8 is View.GONE)
        // and the badge scaled to zero, which is the starting state the score animation grows
        // from.
        this.holder.recordingAnimParent.setVisibility(0);
        VlogReviewPagerAdapter.setViewsVisibility(8, this.holder.recordScoreText, this.holder.recordScoreNameText);
        this.holder.recordingAnimParent.setAlpha(1.0F);
        this.holder.scoreAnimImage.setScaleX(0.0F);
        this.holder.scoreAnimImage.setScaleY(0.0F);
        this.holder.scoreAnimText.setText(String.valueOf(speechDetailsBean.getScore()));
        this.holder.accuracyAnimText.setText(String.valueOf(speechDetailsBean.getAccuracy()));
        this.holder.integrityAnimText.setText(String.valueOf(speechDetailsBean.getIntegrity()));
        this.holder.fluencyAnimText.setText(String.valueOf(speechDetailsBean.getFluency()));
        // There are three bands: 0–59, 60–79 and 80 or more; a score of 75 fails this test and
        // takes the middle branch.
        if (speechDetailsBean.getScore() <= 59) {
            this.holder.recordingAnimTextParent.setBackgroundResource(R.drawable.vlog_recording_anim_never_bg);
            this.holder.scoreAnimText2.setText("Never give up!");
            this.holder.scoreAnimImage.setImageResource(R.drawable.vlog_recording_score_never_give_up);
        } else if (speechDetailsBean.getScore() <= 79) {
            this.holder.recordingAnimTextParent.setBackgroundResource(R.drawable.vlog_recording_anim_better_bg);
            this.holder.scoreAnimText2.setText("You can do better!");
            this.holder.scoreAnimImage.setImageResource(R.drawable.vlog_recording_socre_better);
        } else {
            this.holder.recordingAnimTextParent.setBackgroundResource(R.drawable.vlog_recording_anim_bravo_bg);
            this.holder.scoreAnimText2.setText("Bravo!!!");
            this.holder.scoreAnimImage.setImageResource(R.drawable.vlog_recording_score_bravo);
        }
        // Before the first layout the width is 0, so the animation waits for a global layout
        // callback that removes itself after one run.
        if (this.holder.recordingAnimTextParent.getWidth() <= 0) {
            this.holder.recordingAnimTextParent.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this.adapter, this.holder));
        } else {
            this.adapter.playScoreAnimation(this.holder);
        }
        this.adapter.animRecordPlayer.startPlayWithLastType("https://static.example/fe-static/adult-res/daka/follow-read-score.mp3");
        this.adapter.listener.onStateChanged();
    }
}
