/*
 * Packs many small callbacks into one class. A type code picks the behaviour, and the two untyped
 * slots target and payload carry the objects that behaviour casts them to. It builds per-track
 * candidates for track selection, forwards stored event times and values to ExoPlayer
 * AnalyticsListeners, and relays HMF task completion to HaBridge. It also applies a vlog role
 * pick, reports a finished seek, and emits a thumbnail frame or subtitles parsed from an SRT file.
 * A type used with the wrong target or payload fails at a cast at run time.
 */
package unnamed;

import android.graphics.Point;
import android.os.Bundle;
import android.view.View;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Util;
import com.google.common.collect.ImmutableList;
import com.huawei.agconnect.common.api.HaBridge;
import com.huawei.agconnect.common.api.HaSyncCallBack;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;
import com.cyvonex.app.media.R;
import com.cyvonex.app.media.h5media.adapter.VlogRoleListAdapter;
import com.cyvonex.app.media.h5media.bean.Media;
import com.cyvonex.app.media.h5media.bean.VLogReviewResponse;
import com.cyvonex.app.media.media.player.BaseVKPlayer;
import com.cyvonex.app.media.media.player.IjkVlogPlayer;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;

public final class DispatchingCallback implements ListenerSet.Event, ListenerSet.IterationFinishedEvent, OnCompleteListener, ObservableOnSubscribe, BaseVKPlayer.SeekOverListener, VlogRoleListAdapter.OnItemClickListener {
    /**
     * Selects the branch in create, onComplete, invoke and subscribe. Each of those methods reads
     * the code in its own way.
     */
    public final int type;
    public final Object target;
    public final Object payload;

    public DispatchingCallback(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Builds one entry per track of the group, in track order. Type 11 makes VideoTrackInfo
     * entries: target is the selector parameters and payload is an int array of per-renderer
     * support values indexed by rendererIndex. Any other type makes TrackCandidate entries, with
     * payload as the preferred audio language.
     */
    public List create(int rendererIndex, TrackGroup group,
                               int[] support) {
        switch (type) {
            case 11: {
                int rendererSupport = ((int[]) payload)[rendererIndex];
                DefaultTrackSelector.Parameters params = (DefaultTrackSelector.Parameters) target;
                // Stays MAX_VALUE, meaning no pixel cap, unless both viewport dimensions are set
                // and some format nearly fills the viewport.
                int maxVideoPixelsToRetainForViewport = Integer.MAX_VALUE;
                int viewportWidth = params.viewportWidth;
                int viewportHeight;
                if (viewportWidth != Integer.MAX_VALUE && (viewportHeight = params.viewportHeight) != Integer.MAX_VALUE) {
                    for (int i = 0; i < group.length; i++) {
                        Format format = group.getFormat(i);
                        int width = format.width;
                        // Formats with an unknown or non-positive width or height take no part in
                        // setting the cap.
                        if (width > 0) {
                            int height = format.height;
                            if (height > 0) {
                                int maxWidth;
                                int maxHeight;
                                if (params.viewportOrientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                                    // Swap the viewport dimensions to match the orientation of the video.
                                    maxWidth = viewportHeight;
                                    maxHeight = viewportWidth;
                                } else {
                                    maxWidth = viewportWidth;
                                    maxHeight = viewportHeight;
                                }
                                Point maxVideoSizeInViewport;
                                // Fits the video's aspect ratio into the viewport. A 1920x1080
                                // video in a 1280x1280 viewport has 1920*1280 >= 1080*1280, so the
                                // fitted size is 1280 x ceil(1080*1280/1920), which is 1280x720.
                                if (width * maxHeight >= height * maxWidth) {
                                    maxVideoSizeInViewport = new Point(maxWidth, Util.ceilDivide(height * maxWidth, width));
                                } else {
                                    maxVideoSizeInViewport = new Point(Util.ceilDivide(width * maxHeight, height), maxHeight);
                                }
                                int videoPixels = format.width * height;
                                // Keeps the smallest pixel count among formats whose sides reach
                                // 98% of the fitted size, after truncation. For a 1280x720 fit, a
                                // format needs a width of at least 1254 and a height of at least
                                // 705.
                                if (format.width >= (int) (maxVideoSizeInViewport.x * 0.98F)
                                        && height >= (int) (maxVideoSizeInViewport.y * 0.98F)
                                        && videoPixels < maxVideoPixelsToRetainForViewport) {
                                    maxVideoPixelsToRetainForViewport = videoPixels;
                                }
                            }
                        }
                    }
                }

                ImmutableList.Builder<VideoTrackInfo> selectedTrackIndicesBuilder = ImmutableList.builder();
                for (int i = 0; i < group.length; i++) {
                    // getPixelCount gives -1 when the format's size is unknown.
                    int formatPixels = group.getFormat(i).getPixelCount();

                    // && binds tighter than ||. So a track passes when there is no cap, or when
                    // its pixel count is known and at most the cap. An unknown size fails only
                    // while a cap exists.
                    boolean isWithinConstraints = maxVideoPixelsToRetainForViewport == Integer.MAX_VALUE
                            || formatPixels != -1
                            && formatPixels
                            <= maxVideoPixelsToRetainForViewport;
                    selectedTrackIndicesBuilder.add(
                            new VideoTrackInfo(rendererIndex, group, i, params, support[i], rendererSupport, isWithinConstraints));
                }
                return selectedTrackIndicesBuilder.build();
            }
            default: {
                ImmutableList.Builder<TrackCandidate> candidates = ImmutableList.builder();
                for (int i = 0; i < group.length; i++) {
                    int trackScore = support[i];
                    // In this branch target is the selector parameters and payload is the audio
                    // language string, read the same way for every track.
                    DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters) target;
                    String selectedAudioLanguage = (String) payload;
                    candidates.add(
                            new TrackCandidate(
                                    rendererIndex, group, i, parameters, trackScore, selectedAudioLanguage));
                }
                return candidates.build();
            }
        }
    }

    /**
     * Delivers the batched events callback. The flags name the events that happened, target's
     * eventTimes supply their event times, and payload is the player passed along with them.
     */
    @Override
    public void invoke(Object o, FlagSet flags) {
        AnalyticsListener analyticsListener = ((AnalyticsListener) o);
        AnalyticsListener.Events events = new AnalyticsListener.Events(flags, ((ClockHolder) target).eventTimes);
        Player player = (Player) payload;
        analyticsListener.onEvents(player, events);
    }

    /**
     * Type 13 passes target as a HaBridge and payload as a HaSyncCallBack to HaBridge.d, together
     * with the finished task. Any other type passes target as a String and payload as a Bundle to
     * HaBridge.c.
     */
    @Override
    public void onComplete(Task task) {
        switch (type) {
            case 13:
                HaBridge.d((HaBridge) target, (HaSyncCallBack) payload, task);
                break;
            default:
                HaBridge.c((String) target, (Bundle) payload, task);
        }
    }

    /**
     * Forwards one analytics event to the listener o, with target as the event time and payload as
     * the event value. The type picks the callback: 0 audio attributes, 1 playback parameters, 3
     * cue group, 4 available commands, 5 track selection parameters, 6 cue list, 7 tracks, 8
     * device info and 9 metadata. Any other type, 2 included, is treated as a video size.
     */
    @Override
    public void invoke(Object o) {
        AnalyticsListener analyticsListener;
        AnalyticsListener.EventTime playbackSnapshot;
        switch (type) {
            case 0:
                analyticsListener = ((AnalyticsListener) o);
                playbackSnapshot = (AnalyticsListener.EventTime) target;
                AudioAttributes audioAttributes = (AudioAttributes) payload;
                analyticsListener.onAudioAttributesChanged(playbackSnapshot, audioAttributes);
                break;
            case 1:
                analyticsListener = ((AnalyticsListener) o);
                playbackSnapshot = (AnalyticsListener.EventTime) target;
                PlaybackParameters playbackParameters = (PlaybackParameters) payload;
                analyticsListener.onPlaybackParametersChanged(playbackSnapshot, playbackParameters);
                break;
            case 3:
                analyticsListener = ((AnalyticsListener) o);
                playbackSnapshot = (AnalyticsListener.EventTime) target;
                CueGroup cueGroup = (CueGroup) payload;
                analyticsListener.onCues(playbackSnapshot, cueGroup);
                break;
            case 4:
                analyticsListener = ((AnalyticsListener) o);
                playbackSnapshot = (AnalyticsListener.EventTime) target;
                Player.Commands commands = (Player.Commands) payload;
                analyticsListener.onAvailableCommandsChanged(playbackSnapshot, commands);
                break;
            case 5:
                analyticsListener = ((AnalyticsListener) o);
                playbackSnapshot = (AnalyticsListener.EventTime) target;
                TrackSelectionParameters trackSelectionParameters = (TrackSelectionParameters) payload;
                analyticsListener.onTrackSelectionParametersChanged(playbackSnapshot, trackSelectionParameters);
                break;
            case 6:
                analyticsListener = ((AnalyticsListener) o);
                playbackSnapshot = (AnalyticsListener.EventTime) target;
                List cues = (List) payload;
                analyticsListener.onCues(playbackSnapshot, cues);
                break;
            case 7:
                analyticsListener = ((AnalyticsListener) o);
                playbackSnapshot = (AnalyticsListener.EventTime) target;
                Tracks tracks = (Tracks) payload;
                analyticsListener.onTracksChanged(playbackSnapshot, tracks);
                break;
            case 8:
                analyticsListener = ((AnalyticsListener) o);
                playbackSnapshot = (AnalyticsListener.EventTime) target;
                DeviceInfo deviceInfo = (DeviceInfo) payload;
                analyticsListener.onDeviceInfoChanged(playbackSnapshot, deviceInfo);
                break;
            case 9:
                analyticsListener = ((AnalyticsListener) o);
                playbackSnapshot = (AnalyticsListener.EventTime) target;
                Metadata metadata = (Metadata) payload;
                analyticsListener.onMetadata(playbackSnapshot, metadata);
                break;
            default:
                analyticsListener = ((AnalyticsListener) o);
                playbackSnapshot = (AnalyticsListener.EventTime) target;
                VideoSize videoSize = (VideoSize) payload;
                analyticsListener.onVideoSizeChanged(playbackSnapshot, videoSize);
                // Also calls the per-field overload with the same size, so listeners that
                // implement only that form are notified too.
                analyticsListener.onVideoSizeChanged(playbackSnapshot, videoSize.width, videoSize.height, videoSize.unappliedRotationDegrees, videoSize.pixelWidthHeightRatio);
        }
    }

    /**
     * Applies a role pick from the vlog review role list. target is the VlogReviewController and
     * payload is the role list, indexed by the tapped position.
     */
    @Override
    public void onItemClick(View itemView, int position) {
        VlogReviewController controller = (VlogReviewController) target;
        List<VLogReviewResponse.RoleListDTO> roleListDTOS = (List<VLogReviewResponse.RoleListDTO>) payload;
        controller.selectedRole = roleListDTOS.get(position);
        // If the list holds null at that position, only selectedRole is cleared and the screen is
        // left as it was.
        if (controller.selectedRole != null) {
            controller.roleButton.setEnabled(true);
            controller.titleText.setText("你已经选择了这个角色");
            controller.topBgReadyImage.setVisibility(View.VISIBLE);
            controller.topBgPreImage.setVisibility(View.GONE);
            controller.topBgReadyImage.setImageResource(R.drawable.vlog_review_role_top_text_ready);
            // Marks exactly one entry as selected across the whole list, including rows that are
            // not on screen.
            for (int i = 0; i < roleListDTOS.size(); i++) {
                roleListDTOS.get(i).isSelect = i == position;
            }
            // Walks only the rows currently attached as children of the list view. Each row is
            // mapped back to its adapter position to find its holder, and a null holder is
            // skipped.
            int count = controller.roleListView.getChildCount();
            for (int i = 0; i < count; i++) {
                View itemView1 = controller.roleListView.getChildAt(i);
                int index = controller.roleListView.getChildAdapterPosition(itemView1);
                VlogRoleListAdapter.ViewHolder viewHolder = (VlogRoleListAdapter.ViewHolder) controller.roleListView.
                        findViewHolderForAdapterPosition(index);
                if (viewHolder != null) {
                    View imageBackgroundVIew = viewHolder.roleImageBackground;
                    View parentView = viewHolder.roleImageParent;
                    // The tapped row shows its background and is animated back to full scale
                    // unless it already is. Every other visible row shrinks to 0.8 and hides its
                    // background with INVISIBLE, so the row keeps its layout space.
                    if (index == position) {
                        if (parentView.getScaleX() != 1f) {
                            ViewAnimations.animateScale(parentView, 100, 0, 0.8f, 1f);
                        }
                        imageBackgroundVIew.setVisibility(View.VISIBLE);
                    } else {
                        parentView.setScaleX(0.8f);
                        parentView.setScaleY(0.8f);
                        imageBackgroundVIew.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Runs when a seek finishes. target is the ReplayVideoControl and payload is the Media that
     * was seeking.
     */
    @Override
    public void seekOver() {
        ReplayVideoControl replayVideoControl = (ReplayVideoControl) target;
        Media media = (Media) payload;
        media.player.getGSYVideoManager().getCurrentPosition();
        media.toString();
        replayVideoControl.callback.rpSeekOver(media);
        // Clears the listener after reporting, so later seeks on the same player do not report
        // through this instance.
        media.player.setSeekOverListener(null);
    }

    /**
     * Type 15 asks the IjkVlogPlayer in target to load a thumbnail frame for the path in payload,
     * using this emitter. Any other type parses the SRT file at the payload path into target's
     * subtitle list and emits that list, or emits an error when nothing was parsed.
     */
    @Override
    public void subscribe(ObservableEmitter observableEmitter) throws Exception {
        switch (this.type) {
            case 15:
                ((IjkVlogPlayer) target).loadThumbFrame((String) payload, observableEmitter);
                break;
            default:
                SubtitleManager subtitleManager = ((SubtitleManager) target);
                String file = (String) payload;
                File srtFile = new File(file);
                // Clears the list first, so each subscription replaces earlier cues instead of
                // appending to them.
                subtitleManager.subtitles.clear();
                ArrayList arrayList = null;
                if (srtFile.exists() && srtFile.isFile()) {
                    BufferedReader bufferedReader = null;
                    try {
                        FileInputStream fis = new FileInputStream(srtFile);
                        bufferedReader = new BufferedReader(new InputStreamReader(fis, StandardCharsets.UTF_8));
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        // An opening failure is logged and rethrown out of subscribe, so nothing
                        // is emitted through the code below.
                        throw e;
                    }
                    try{
                        String str;
                        while ((str = bufferedReader.readLine()) != null) {
                            SubtitleModel subtitle = new SubtitleModel();
                            // Only a timing line of the exact form "00:00:01,000 --> 00:00:04,000"
                            // starts a cue. The start time is its first 12 characters, the end
                            // time is characters 17 to 28 after the 5-character arrow, and the
                            // next two lines fill textEn and then textCn. Cue numbers and blank
                            // lines fail the match and are skipped.
                            if (Pattern.matches("\\d\\d:\\d\\d:\\d\\d,\\d\\d\\d --> \\d\\d:\\d\\d:\\d\\d,\\d\\d\\d", str)) {
                                subtitle.startTime = SubtitleManager.parseTime(str.substring(0, 12));
                                subtitle.endTime = SubtitleManager.parseTime(str.substring(17, 29));
                                subtitle.textEn = bufferedReader.readLine();
                                subtitle.textCn = bufferedReader.readLine();
                                subtitleManager.subtitles.size();
                                subtitleManager.subtitles.add(subtitle);
                            }
                        }
                        if ( subtitleManager.subtitles != null && subtitleManager.subtitles.size() > 0) {
                            arrayList = subtitleManager.subtitles;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // After a read error, the cues read so far are still emitted if there are
                        // any.
                        if ( subtitleManager.subtitles != null && subtitleManager.subtitles.size() > 0) {
                            arrayList = subtitleManager.subtitles;
                        }
                    } finally {
                        try {
                            bufferedReader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // A missing or non-regular file and a file with no timing lines all end here as a
                // "list null" error. onComplete follows in every case.
                if (arrayList == null) {
                    observableEmitter.onError(new RuntimeException("list null"));
                } else {
                    observableEmitter.onNext(arrayList);
                }
                observableEmitter.onComplete();
        }
    }
}
