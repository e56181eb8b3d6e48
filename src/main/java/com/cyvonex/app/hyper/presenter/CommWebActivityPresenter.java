/*
 * Routes media commands from a web page to controllers chosen by the runtime class of the incoming
 * object: vlog, vlog review, video and audio through one video bridge, or multi-track audio. Each
 * controller is built on first use from the activity and context held here. The public fields keep
 * it so later commands reach the same player. Within each branch a numeric code or type picks the
 * action. Unknown codes and unrecognised classes have no effect, and a null entity returns at
 * once.
 */
package com.cyvonex.app.hyper.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleObserver;

import com.alibaba.fastjson.JSON;
import com.cyvonex.app.hyper.act.CommonWebActivity;
import com.cyvonex.app.media.h5media.bean.VLogBean;
import com.cyvonex.app.media.h5media.bean.VLogReviewBean;
import com.cyvonex.app.media.h5media.player.EmptyPlayer;
import com.cyvonex.app.media.media.player.MultiVideoPlayer;
import com.cyvonex.app.media.mediaProtocol.bean.AudioParams;
import com.cyvonex.app.media.mediaProtocol.bean.MediaList;
import com.cyvonex.app.media.mediaProtocol.bean.VideoParams;
import com.cyvonex.app.media.mediaProtocol.inter.IVideoInter;
import com.cyvonex.app.media.vlogmedia.inter.IVlogViewInter;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ContextStateHolder;
import unnamed.StringUtils;
import unnamed.VideoCompletionListener;
import unnamed.VideoMediaBridge;
import unnamed.VlogClassController;
import unnamed.VlogReviewBridge;

/**
 * 分发网页发来的媒体指令
 * */
public class CommWebActivityPresenter implements LifecycleObserver {

    /**
     * The activity and context passed to every controller this presenter creates.
     */
    public final CommonWebActivity activity;
    public final Context context;

    /**
     * One controller per media kind, null until the first matching command arrives and then reused
     * by every later command of that kind.
     */
    public VlogClassController vlogPresenter = null;
    public VlogReviewBridge vlogReviewPresenter = null ;
    public VideoMediaBridge videoPresenter = null ;
    public ContextStateHolder audioPresenter = null ;

    public CommWebActivityPresenter(CommonWebActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    public final void dispatchMedia(Object entity){
        if(entity == null){
            return ;
        }
        if(entity instanceof VLogBean){
            // The controller is created even when the first vlog command is a remove (code 1), so
            // the remove call never meets a null controller.
            if(vlogPresenter==null){
                vlogPresenter = new VlogClassController(activity,context);
            }
            VLogBean bean = (VLogBean) entity;
            int code = bean.code;
            // Code 0 sets the media view to type 4, loads the bean's config and then links the
            // view's top progress. Code 1 removes the vlog, and any other code is ignored.
            if(code == 0){
                IVlogViewInter view = vlogPresenter.view;
                view.getH5MediaView().setType(4, vlogPresenter, null);
                vlogPresenter.player.vlogConfig(bean);
                vlogPresenter.player.setTopProgress(view.getTopProgress());
            }else if(code == 1){
                vlogPresenter.player.vlogRemove();
            }
        }else if(entity instanceof VLogReviewBean){
            if(vlogReviewPresenter==null){
                vlogReviewPresenter = new VlogReviewBridge(activity,context);
            }
            VLogReviewBean bean = (VLogReviewBean) entity;
            int code = bean.code;
            // Follows the same pattern as the vlog branch, but with type 5 and the review config
            // and remove calls.
            if(code == 0){
                IVlogViewInter view = vlogReviewPresenter.view;
                view.getH5MediaView().setType(5, vlogReviewPresenter, null);
                vlogReviewPresenter.player.vlogReviewConfig(bean);
                vlogReviewPresenter.player.setTopProgress(view.getTopProgress());
            }else if(code == 1){
                vlogReviewPresenter.player.vlogReviewRemove();
            }
        }else if(entity instanceof VideoParams){
            if(videoPresenter==null){
                videoPresenter = new VideoMediaBridge(activity,context);
            }
            VideoParams params = (VideoParams) entity;
            IVideoInter view = videoPresenter.view;
            // Switching on ordinal() ties each case number to the constant's position in the code
            // enum, so reordering that enum's constants changes which action runs.
            switch (params.getCode().ordinal()){
                case 0: {
                    view.getH5MediaView().setVisibility(0);
                    view.getH5MediaView().setType(0, videoPresenter, null);
                    String videoUrl = params.getVideoUrl();
                    String url;
                    // The URL is decoded as UTF-8, so "a%20b" becomes "a b". An empty input or a
                    // decode failure yields "". No URL is then set on the player, but the status
                    // message is still written.
                    if(!TextUtils.isEmpty(videoUrl)){
                        try{
                            url = URLDecoder.decode(videoUrl, "utf-8");
                        }catch (Exception e){
                            e.printStackTrace();
                            url = "";
                        }
                    }else{
                        url = "";
                    }
                    if(!TextUtils.isEmpty(url)){
                        videoPresenter.player.setUrl(url);
                    }
                    // stateMsg records the last action. Most cases overwrite it, while cases 6 and
                    // 14 leave the previous message in place.
                    videoPresenter.stateMsg = StringUtils.concat("\u8bbe\u7f6e\u64ad\u653eurl\uff1a", url);
                    break;
                }
                case 1:
                    videoPresenter.stateMsg = "JS\u5f00\u59cb\u64ad\u653e";
                    videoPresenter.player.play();
                    break;
                case 2:
                    videoPresenter.stateMsg = "JS\u6682\u505c\u64ad\u653e";
                    videoPresenter.player.pause();
                    break;
                case 3: {
                    // Seek time is turned from seconds into milliseconds as a float, so 2.5
                    // becomes 2500.0.
                    videoPresenter.player.seek(params.getVideoSeektime() * 1000.0F);
                    params.getVideoSeektime();
                    videoPresenter.stateMsg = "videoSeek";
                    break;
                }
                case 4: {
                    params.getVideoRate();
                    videoPresenter.stateMsg = "JS\u8c03\u6574\u901f\u7387" + params.getVideoRate();
                    videoPresenter.player.rate(params.getVideoRate());
                    break;
                }
                case 5: {
                    view.getH5MediaView().setType(0, videoPresenter, null);
                    String audioUrl = params.getAudioUrl();
                    params.isAudioAutoPlay();
                    // The audio URL is passed without decoding, together with the auto-play flag.
                    // An empty URL skips the player call, but stateMsg is still set.
                    if(!TextUtils.isEmpty(audioUrl)){
                        videoPresenter.player.audioSetUrl(audioUrl, params.isAudioAutoPlay());
                    }
                    videoPresenter.stateMsg = StringUtils.concat("\u8bbe\u7f6e\u97f3\u9891url", audioUrl);
                    break;
                }
                case 6:
                    videoPresenter.player.audioPlay();
                    break;
                case 7:
                    videoPresenter.stateMsg = "JS\u53d6\u6d88\u97f3\u9891\u64ad\u653e";
                    videoPresenter.player.audioPause();
                    break;
                case 8:
                    videoPresenter.stateMsg = "JS\u53d6\u6d88\u97f3\u9891\u64ad\u653e";
                    videoPresenter.player.audioCancel();
                    break;
                case 9:
                    videoPresenter.stateMsg = "JS\u8bbe\u7f6e\u500d\u901f";
                    videoPresenter.player.audioRate(params.getAudioRate());
                    break;
                case 10:
                    videoPresenter.stateMsg = "\u5f00\u59cb\u64ad\u653e\u5a92\u4f53\u8d44\u6e90-playMedia" + params.getVideoUrl()
                            + "   " + params.getTime();
                    // Time is scaled to milliseconds and truncated by the long cast, so 1.2345 s
                    // gives 1234 ms. The URL is passed undecoded.
                    videoPresenter.player.playMedia(params.getVideoUrl(), (long) (params.getTime() * 1000.0));
                    break;
                case 11:
                    videoPresenter.stateMsg = "\u51c6\u5907\u5a92\u4f53\u8d44\u6e90-prepareMedia" + params.getVideoUrl() + "  "
                            + params.getTime();
                    videoPresenter.player.prepareMedia(params.getVideoUrl(), (long) (params.getTime() * 1000.0));
                    break;
                case 12:
                    // Here videoUrl carries a JSON array of MediaList objects whose url fields are
                    // collected in order: [{"url":"a"},{"url":"b"}] gives {"a","b"}. An empty
                    // array skips preloading. A parse failure is swallowed before stateMsg is
                    // updated, which leaves the previous message.
                    if(params.getVideoUrl() != null){
                        view.getH5MediaView().setVisibility(0);
                        try{
                            List list = JSON.parseArray(params.getVideoUrl(), MediaList.class);
                            params.getVideoUrl();
                            videoPresenter.stateMsg = "\u9884\u52a0\u8f7d\u5a92\u4f53\u8d44\u6e90-preloadMedias"
                                    + params.getVideoUrl();
                            if(list != null && list.size() > 0){
                                String[] urls = new String[list.size()];
                                for(int i = 0; i < list.size(); i++){
                                    urls[i] = ((MediaList) list.get(i)).getUrl();
                                }
                                videoPresenter.player.preloadMedias(urls);
                            }
                        }catch (Exception e){
                            // 解析失败时忽略
                        }
                    }
                    break;
                case 13:
                    // Parses the URLs the same way as preload, but leaves the media view's
                    // visibility unchanged and sends the URLs to cancelPreloadMedias.
                    if(params.getVideoUrl() != null){
                        try{
                            List list = JSON.parseArray(params.getVideoUrl(), MediaList.class);
                            videoPresenter.stateMsg = "\u53d6\u6d88\u9884\u52a0\u8f7d\u5a92\u4f53\u8d44\u6e90-cancelPreloadMedias"
                                    + params.getVideoUrl();
                            if(list != null && list.size() > 0){
                                String[] urls = new String[list.size()];
                                for(int i = 0; i < list.size(); i++){
                                    urls[i] = ((MediaList) list.get(i)).getUrl();
                                }
                                videoPresenter.player.cancelPreloadMedias(urls);
                            }
                        }catch (Exception e){
                            // 解析失败时忽略
                        }
                    }
                    break;
                case 14:
                    // Switches the view to type 3 before resetting the player.
                    view.getH5MediaView().setType(3, videoPresenter, null);
                    videoPresenter.player.reset();
                    break;
                default:
                    break;
            }
            new HashMap<>().put("state_msg", videoPresenter.stateMsg);
        }else if(entity instanceof AudioParams){
            // Unlike the other controllers, the audio holder is built from the context alone.
            if(audioPresenter==null){
                audioPresenter = new ContextStateHolder(context);
            }
            AudioParams params = (AudioParams) entity;
            int type = params.type;
            ArrayList players = audioPresenter.items;
            // Each play command starts a new player instead of reusing one. Tags come from the
            // holder's counter, which is bumped after the start, so the first is multi_tag0 and
            // the next multi_tag1.
            if(type == AudioParams.TYPE_PLAY){
                EmptyPlayer player = new EmptyPlayer(audioPresenter.context);
                player.setPlayTag("multi_tag" + audioPresenter.count);
                player.startPlayWithLastType(params.url);
                audioPresenter.count++;
                player.setVideoAllCallBack(new VideoCompletionListener(audioPresenter, player));
                // Players stay in the holder's list so that cancel-all can release them later.
                players.add(player);
            }else if(type == AudioParams.TYPE_CANCEL_ALL){
                // Releases and removes the first element until the list is empty, and does nothing
                // on an empty list. Types other than play and cancel-all are ignored.
                while(players.size() != 0){
                    // The element is cast to EmptyPlayer and held as MultiVideoPlayer, which means
                    // EmptyPlayer is a MultiVideoPlayer subtype. An element of another class would
                    // throw ClassCastException.
                    MultiVideoPlayer player = (EmptyPlayer) players.get(0);
                    player.releaseVideos();
                    players.remove(player);
                }
            }
        }
    }
}
