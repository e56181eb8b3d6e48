/*
 * Binds vlog records to pager pages that each hold an IjkVlogPlayer. onBindViewHolder only queues
 * which holder belongs at which position; the real work runs later in rebindHolders, reached
 * through onScrollIdle, or in bindHolder when the activity calls it directly. bindHolder prepares,
 * resumes or pauses the player based on the record's needPlay flag and the player's current state.
 * records is the list shared with the activity, and each record's sectionDataId serves as its item
 * id.
 */
package com.cyvonex.app.media.vlogmedia.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonex.app.commonbus.bean.VLogItemBean;
import com.cyvonex.app.media.R;
import com.cyvonex.app.media.media.player.IjkVlogPlayer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.VlogMediaPresenter;

@SuppressWarnings("unchecked")
public class VlogListPagerAdapter extends RecyclerView.Adapter {

    public final List<VLogItemBean.RecordsBean> records;
    public final Context context;

    public final VlogMediaPresenter presenter;
    /**
     * Created on the constructing thread's looper; it re-runs bindHolder on a later turn after a
     * player has been reset.
     */
    public final Handler handler = new Handler();
    /**
     * Holders waiting to be bound, keyed by holder, so a reused holder keeps only its latest
     * position.
     */
    public final HashMap<RecyclerView.ViewHolder,Integer> holderPositions = new HashMap<>();

    public VlogListPagerAdapter(Context context, List<VLogItemBean.RecordsBean> records, VlogMediaPresenter presenter) {
        this.context = context;
        this.records = records;
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.media_vlog_adapter_item, parent, false);
        return new MyHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        Objects.toString(myHolder);
        // Binding is deferred: the holder is only queued until rebindHolders flushes it.
        holderPositions.put(myHolder, position);
    }

    public final void rebindHolders() {
        final int size = holderPositions.size();
        for (Map.Entry<RecyclerView.ViewHolder, Integer> entry : holderPositions.entrySet()) {
            final int bindPosition = entry.getValue();
            final VLogItemBean.RecordsBean recordsBean = records.get(bindPosition);
            bindHolder((MyHolder) entry.getKey(), entry.getValue(), recordsBean);
        }
        // Cleared after the loop so each queued holder is bound once per flush.
        holderPositions.clear();
    }

    /**
     * The vlog list's pager calls this when a scroll settles: pending holders are bound then.
     */
    public final void onScrollIdle() {
        rebindHolders();
    }

    /**
     * Returns at once for a position outside records, where getItemId gives -1.
     */
    public final void bindHolder(MyHolder holder, int position, VLogItemBean.RecordsBean recordsBean) {
        final IjkVlogPlayer player = holder.player;
        final long originalVlogId = player.getVlogId();
        final long newVlogId = getItemId(position);
        if (newVlogId == -1) {
            return;
        }
        // 播放器已绑定到其他位置或其他 vlog 时，先重置并重新装载，再在下一帧重新绑定
        if ((player.getPlayPosition() >= 0 && player.getPlayPosition() != position) || (originalVlogId > 0 && newVlogId != originalVlogId)) {
            player.getPlayPosition();
            player.getVlogId();
            player.setVlogId(newVlogId);
            player.inBuffer = false;
            player.reset();
            setupPlayer(position, recordsBean, player);
            // After setupPlayer, the play position equals position and the vlog id matches, so the
            // posted second pass skips the reset and reaches the state handling below.
            handler.post(() -> {
                bindHolder(holder, position, recordsBean);
            });
            return;
        }

        player.setVlogId(newVlogId);
        player.updateAdapterData(recordsBean);
        // 按播放器当前状态决定重新装载、继续播放或暂停
        int currentState = player.getCurrentState();
        // -1 is treated like 0, so an unset player is set up from scratch.
        if (currentState == -1) {
            currentState = 0;
        }
        // For a record that should play, states 0, 6 and 7 reload before resuming, while 1, 2, 3
        // and 5 just resume; any other state leaves the player untouched.
        if (recordsBean.needPlay) {
            if (currentState == 0) {
                setupPlayer(position, recordsBean, player);
                player.onVideoResume(false);
            } else if (currentState == 1
                    || currentState == 5
                    || currentState == 2
            ) {
                player.onVideoResume(false);
            } else if (currentState == 3) {
                player.onVideoResume(false);
            } else if (currentState == 6
                    || currentState == 7) {
                setupPlayer(position, recordsBean, player);
                player.onVideoResume(false);
            }
        } else {
            // For a record that should not play, states 0, 6 and 7 are prepared paused, and 1, 2,
            // 3 and 5 are paused and sought to 1.
            if (currentState == 0) {
                setupPlayer(position, recordsBean, player);
            } else if (currentState == 1
                    || currentState == 2
                    || currentState == 3
                    || currentState == 5) {
                player.onVideoPause();
                player.seekTo(1);
            } else if (currentState == 7
                    || currentState == 6) {
                setupPlayer(position, recordsBean, player);
            }
        }
    }

    /**
     * Stores the position, loads the record's subtitles and videoUrl with looping on, starts the
     * play logic and pauses straight away, so the page is ready but stays paused until
     * onVideoResume.
     */
    public static void setupPlayer(int position, VLogItemBean.RecordsBean recordsBean, IjkVlogPlayer player) {
        player.setPlayPosition(position);

        player.setShowThumbOnLoading();
        player.setLooping(true);
        player.setSubTitleWithSrt(recordsBean.bilingualSubtitle, false);
        player.setUp(recordsBean.videoUrl, false, "");
        player.startPlayLogic();
        player.onVideoPause();
    }

    @Override
    public final int getItemCount() {
        return records.size();
    }

    /**
     * -1 marks an empty list or an out-of-range position; otherwise the record's sectionDataId,
     * which bindHolder compares as the vlog id.
     */
    @Override
    public final long getItemId(int position) {
        if (records.isEmpty() || position < 0 || position >= records.size()) {
            return -1;
        }
        return records.get(position).sectionDataId;
    }

    /**
     * Each holder gives its player the presenter, a vlog tag built from the player's own hash
     * code, and the shared list play tag.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        public final IjkVlogPlayer player;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            player = itemView.findViewById(R.id.vlog_player);
            player.setPresenter(presenter);
            player.setVlogTag(String.valueOf(player.hashCode()));
            player.setPlayTag("TAG_VLOG_LIST");
        }
    }

}
