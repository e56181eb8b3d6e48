/*
 * Sends a share request to WeChat once a thumbnail is ready, acting only while the share activity
 * is not destroyed. It hides the loading view and reads link, title, description and type from the
 * activity's share data. It then builds a SendMessageToWX request whose media object depends on
 * the type, sends it for the scene in activityHolder.index and finishes the activity. With a null
 * thumbnail nothing is sent, and the activity stays open with its loading view hidden.
 */
package unnamed;

import com.cyvonex.app.share.helper.ShareUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMusicObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.cyvonex.app.share.controller.Share2WeChatActivity;
import com.cyvonex.app.share.model.ShareType;

public final class WeChatShareTask implements Runnable {
   public final ShareHolder activityHolder;
   public final byte[] thumbnail;

   @Override
   public final void run() {
      if(!this.activityHolder.activity.destroyed) {
         // 8 is View.GONE, and it is applied before the thumbnail check, so it also happens when
         // nothing is sent.
         this.activityHolder.activity.loadingView.setVisibility(8);
         Share2WeChatActivity activity = this.activityHolder.activity;
         byte[] thumbnail = this.thumbnail;
         if(thumbnail != null) {
            ShareUtils.getInstance(activity);
            int scene = this.activityHolder.index;
            String link = Share2WeChatActivity.getShareData(this.activityHolder.activity).getLink();
            String title = Share2WeChatActivity.getShareData(this.activityHolder.activity).getTitle();
            String description = Share2WeChatActivity.getShareData(this.activityHolder.activity).getDescription();
            ShareType type = Share2WeChatActivity.getShareData(this.activityHolder.activity).getType();
            IWXAPI api = WXApiManager.getInstance().api;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // A missing type falls back to link. Mini-program shares go out as ordinary webpage
            // messages carrying the same link.
            ShareType shareType = type == null ? ShareType.link : type;
            switch (shareType) {
               case link:
               case miniProgram: {
                  WXWebpageObject webpageObject = new WXWebpageObject();
                  webpageObject.webpageUrl = link;
                  WXMediaMessage message = new WXMediaMessage(webpageObject);
                  message.title = title;
                  message.description = description;
                  message.thumbData = thumbnail;
                  req.transaction = ShareUtils.buildTransaction("webPage");
                  req.message = message;
                  break;
               }
               case audio: {
                  WXMusicObject musicObject = new WXMusicObject();
                  musicObject.musicUrl = link;
                  WXMediaMessage message = new WXMediaMessage();
                  message.mediaObject = musicObject;
                  message.title = title;
                  message.description = description;
                  message.thumbData = thumbnail;
                  req.transaction = ShareUtils.buildTransaction("music");
                  req.message = message;
                  break;
               }
               case video: {
                  WXVideoObject videoObject = new WXVideoObject();
                  videoObject.videoUrl = link;
                  WXMediaMessage message = new WXMediaMessage();
                  message.mediaObject = videoObject;
                  message.title = title;
                  message.description = description;
                  message.thumbData = thumbnail;
                  req.transaction = ShareUtils.buildTransaction("video");
                  req.message = message;
                  break;
               }
               // Any other type leaves req without a message or transaction, yet it is still sent
               // and the activity still finishes.
               default:
                  break;
            }
            ShareUtils.sendRequest(scene, api, req);
            this.activityHolder.activity.finish();
         }

      }
   }

   public WeChatShareTask(ShareHolder activityHolder, byte[] thumbnail) {
      this.activityHolder = activityHolder;
      this.thumbnail = thumbnail;
   }
}
