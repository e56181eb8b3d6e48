/*
 * Subscribes to a stream of upload Responses. An error with a non-empty message is logged through
 * TrackLogger under the task tag, and completion does nothing.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.cyvonex.iscp.httpserve.httpframe.model.Response;

import java.util.List;

import rx.Subscriber;

public final class UploadSubscriber extends Subscriber {
    public final String uploadTag;
    public final List uploadUrls;

    public UploadSubscriber(String taskTag,String appTag, List urls) {
        super();
        uploadTag = taskTag;
        uploadUrls = urls;
    }


    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // A null error, or one whose message is null or empty, is dropped without logging.
        if(e != null){
            if(!TextUtils.isEmpty(e.getMessage())){
                String msg = "云平台上报上传完毕 发生错误"+e.getMessage();
                TrackLogger.logIscpError(msg,uploadTag);
            }
        }
    }

    @Override
    public void onNext(Object o) {
       Response s = (Response) o;
       (new Gson()).toJson(s);
    }
}
