/*
 * Acts on a click according to the type fixed at construction. The three-argument constructor
 * always makes a translation toggle (type 0), and any type other than 0 or 1 stops the recording.
 * Recording and translation state live on the item, so the adapter reads them from it when it
 * binds again.
 */
package unnamed;

import android.view.View;

import com.cyvonex.app.media.h5media.adapter.RecordResultListener;
import com.cyvonex.app.media.h5media.adapter.VlogReviewPagerAdapter;
import com.cyvonex.app.media.h5media.bean.VLogReviewResponse;
import com.cyvonex.app.media.h5media.service.VlogSpeechServices;

/**
 * A recorded sentence's buttons: the translation toggle (0), record (1: the child reads the
 * sentence, which is then scored) and the recording panel (2: stops the recording, which is then
 * scored).
 */
public final class VlogActionClickListener implements View.OnClickListener {
    public final int type;
    public final VlogReviewPagerAdapter.MyHolder holder;
    public final VlogReviewPagerAdapter adapter;
    public final VLogReviewResponse.VLogReviewItem item;

    public VlogActionClickListener(VlogReviewPagerAdapter adapter, VLogReviewResponse.VLogReviewItem item, VlogReviewPagerAdapter.MyHolder holder) {
        this(0, holder, adapter, item);
    }

    public VlogActionClickListener(int type, VlogReviewPagerAdapter.MyHolder holder, VlogReviewPagerAdapter adapter, VLogReviewResponse.VLogReviewItem item) {
        this.type = type;
        this.holder = holder;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (type == 0) {
            // Flips the item's flag first, then rebinds the button from the item, so the button
            // shows the new state.
            item.showFollowTranslate = !item.showFollowTranslate;
            VlogReviewPagerAdapter.bindTranslateButton(holder, item);
        } else if (type == 1) {
            // The item is flagged as recording before its recording layout is shown and the speech
            // service starts; the sentence's English subtitle goes to the service, and a
            // RecordResultListener for this adapter, item and holder receives the outcome.
            item.isRecording = true;
            adapter.showRecordingState(holder);
            VlogSpeechServices.getInstance().startRecord(adapter.context, item.englishSubtitle, new RecordResultListener(adapter, item, holder));
        } else {
            // Any type other than 0 or 1 ends here, 2 or 5 alike; only the speech service is told,
            // and the item and views stay as they are.
            VlogSpeechServices.getInstance().stopRecord();
        }
    }
}
