package unnamed;

import com.cyvonex.app.home.MainActivity;
import com.cyvonex.app.home.view.HomeTabLayout;
import com.cyvonex.app.share.adapter.ShareChannelAdapter;
import com.cyvonex.app.share.controller.ShareEntryActivity;
import com.cyvonex.app.share.model.ShareChannel;

/** Listener that dispatches to the handler selected by {@code type}. */
public final class RenderViewListener2 implements ShareChannelAdapter.ChannelClickListener, com.cyvonex.app.media.media.callback.RenderViewListener,
        HomeTabLayout.OnTabClickListener {
    public final Object target;
    public final int type;

    public RenderViewListener2(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    /**
     * 27: a channel picked in the share chooser is stored on the share data, which the child
     * screens read, and opened.
     */
    /** 15: the HD video's size, told to the page (video.videoInfo). */
    @Override
    public void onGetSize(int videoWidth, int videoHeight) {
        if (type == 15) {
            ((VideoPlayerController) target).callback.videoInfo(videoWidth, videoHeight);
        }
    }

    @Override
    public void click(ShareChannel shareChannel) {
        switch (type) {
            case 27: {
                ShareManager.getInstance().shareData.setShareChanel(shareChannel);
                ((ShareEntryActivity) target).loadingView.setVisibility(android.view.View.VISIBLE);
                ((ShareEntryActivity) target).shareViaChannel(shareChannel);
                return;
            }
            default:
                break;
        }
    }

    /** 18: a home tab clicked; its position picks the feed, study or mine tab. */
    @Override
    public void onTabClick(android.view.View v, int position) {
        if (type == 18) {
            String[] tabs = {MainActivity.TAB_INDEX_HOME, MainActivity.TAB_INDEX_STUDY, MainActivity.TAB_INDEX_ME};
            ((MainActivity) target).selectTab(tabs[position]);
        }
    }
}
