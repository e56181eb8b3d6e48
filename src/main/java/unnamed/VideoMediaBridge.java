/*
 * Forwards native player events to a web page. Each update method builds a JSONObject payload and
 * calls invokeJsMethod on the view's hyper view under the "video" or "audio" namespace, with a
 * callback object per call. JSONException is caught and dropped, so a payload that fails to build
 * sends nothing. stateMsg persists between status calls. player starts as an AudioController until
 * canControl replaces it. view is dereferenced on every forwarding update, so a null IVideoInter
 * fails there.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;

import com.alibaba.fastjson.JSON;
import com.cyvonex.app.media.h5media.protocol.IClassControl;
import com.cyvonex.app.media.mediaProtocol.bean.VideoInfo;
import com.cyvonex.app.media.mediaProtocol.inter.IVideoInter;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class VideoMediaBridge extends EmptyClassCallback {

    public IVideoInter view = null;
    public String stateMsg = "";

    public Context context = null;
    public IClassControl player = new AudioController();

    /**
     * 播放视频jsbridge
     *
     * @param iVideoInter
     * @param context
     */
    public VideoMediaBridge(IVideoInter iVideoInter, Context context) {
        this.view = iVideoInter;
        this.context = context;
    }

    @Override
    public final void updateVideoStatus(int status) {
        // Codes -1 and 1 to 6 set a label. Any other code keeps the previous stateMsg but is
        // still forwarded.
        switch (status) {
            case -1:
                stateMsg = "原生播放器-未知状态";
                break;
            case 1:
                stateMsg = "原生播放器-视频View初始化完成";
                break;
            case 2:
                stateMsg = "原生播放器-视频开始缓冲";
                break;
            case 3:
                stateMsg = "原生播放器-视频播放中";
                break;
            case 4:
                stateMsg = "原生播放器-播放暂停了";
                break;
            case 5:
                stateMsg = "原生播放器-播放完成";
                break;
            case 6:
                stateMsg = "原生播放器-播放出错";
                break;

            default:
                break;
        }

        try {
            // The payload is built by string concatenation, so status 3 becomes {"status":3}.
            JSONObject status_data = new JSONObject("{\"status\":" + status + "}");
            view.getHyperView().invokeJsMethod("video", "updateVideoStatus", status_data, new EmptyNativeCallback2(this));
        } catch (JSONException ignored) {
        }

        Map param = new HashMap();
        param.put("state_msg", stateMsg);

    }

    /**
     * Audio time updates are accepted but produce no bridge call.
     */
    @Override
    public final void updateAudioTime(float audioTime) {

    }

    @Override
    public final void updateMediaTime(double audioTime, double totalTime, String url) {
        try {
            JSONObject status_data = new JSONObject();
            // Milliseconds are divided by 1000, so 12500 and 60000 become 12.5 and 60.0 seconds.
            status_data.put("time", audioTime / 1000);
            status_data.put("duration", totalTime / 1000);
            // String.valueOf turns a null url into the text "null" instead of dropping the key.
            status_data.put("url", String.valueOf(url));
            view.getHyperView().invokeJsMethod("video", "updateMediaTime", status_data, new NoOpNativeCallback(this));
        } catch (JSONException ignored) {
        }

    }

    @Override
    public final void canControl(IClassControl iClassControl) {
        // Replaces the default AudioController; later reads of player see this control.
        this.player = iClassControl;
    }

    @Override
    public final void videoInfo(float width, float height) {
        int w = (int) dpToPx(width);
        int h = (int) dpToPx(height);
        try {

            // The VideoInfo is serialised with fastjson and reparsed into an org.json object for
            // the bridge call.
            VideoInfo info = new VideoInfo(dpToPx(width), dpToPx(height));
            view.getHyperView()
                    .invokeJsMethod("video", "videoInfo", new JSONObject(JSON.toJSONString(info)), new VideoInfoCallback(this));
        } catch (JSONException ignored) {
        }

    }

    @Override
    public final void updateAudioStatus(int status, String url) {
        try {
            String status_string = "{\"status\":" + status + "}";
            JSONObject status_data = new JSONObject(status_string);
            status_string = status_data.toString();

            JSONObject object = new JSONObject();
            object.put("status", status);
            object.put("type", "audio");
            // Unlike the video methods, url is put as is, and org.json removes the key when the
            // value is null.
            object.put("url", url);
            view.getHyperView().invokeJsMethod("audio", "updateAudioStatus", object, new AudioStatusCallback(this));
            Map param = new HashMap();
            param.put("state_msg", "status:" + status);
        } catch (JSONException ignored) {
        }

    }

    @Override
    public final void updateMediaStatus(int status, String url) {
        try {
            JSONObject status_data = new JSONObject();
            status_data.put("status", status);
            status_data.put("url", String.valueOf(url));
            view.getHyperView()
                    .invokeJsMethod("video", "updateMediaStatus", status_data, new MediaStatusCallback(this));
            Map param = new HashMap();
            param.put("state_msg", "status:" + status + "  url:" + url);
        } catch (JSONException ignored) {
        }

    }

    @Override
    public final void mediaReady(String url) {
        try {
            JSONObject status_data = new JSONObject();
            status_data.put("url", String.valueOf(url));
            view.getHyperView().invokeJsMethod("video", "mediaReady", status_data, new MediaReadyCallback(this));

            Map param = new HashMap();
            param.put("state_msg", "  url:" + url);

        } catch (JSONException e) {
            e.toString();
        }

    }

    @Override
    public final void updateTime(float audioTime) {
        try {
            // The time is divided by 1000, as in updateMediaTime.
            JSONObject status_data = new JSONObject("{\"time\":" + audioTime / 1000 + ",\"type\":" + "video}");
            view.getHyperView().invokeJsMethod("video", "updateTime", status_data, new EmptyNativeCallback(this));
        } catch (JSONException ignored) {
        }

    }

    /**
     * The dialog is neither shown nor stored.
     */
    @Override
    public final void showWifiDialog(Dialog dialog) {

    }

    @Override
    public final void dismissWifiDialog(boolean tip) {

    }

    public final float dpToPx(float pix) {
        DisplayMetrics dm = new DisplayMetrics();

        // context must be an Activity, since it is cast to one to reach the display metrics. The
        // result is rounded to a whole number before being returned as a float.
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return (int) (pix / dm.density + 0.5f);
    }


}
