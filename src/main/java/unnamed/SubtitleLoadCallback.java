package unnamed;

import com.cyvonex.app.media.media.player.IjkTitlePlayer;
import com.cyvonex.app.media.media.utils.subtitle.SrtParseUtils;

import java.util.ArrayList;

/**
 * Hands the parsed cues to the player, which shows them as it plays. On an error the player keeps
 * no list, so its next prepare loads the subtitles again.
 */
public final class SubtitleLoadCallback implements SrtParseUtils.SrtParseListener {
    public final IjkTitlePlayer player;

    public SubtitleLoadCallback(IjkTitlePlayer player) {
        this.player = player;
    }

    @Override
    public void onGetSubtitle(ArrayList<SubtitleModel> subtitle) {
        IjkTitlePlayer.setSubTitleList(player, subtitle);
    }

    @Override
    public void onError(String exception) {
    }
}
