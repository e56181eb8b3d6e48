/*
 * Packs one deferred call into a Runnable. type picks which method run invokes, target supplies
 * the receiver, and the two arguments are cast to that call's parameter types. Types 0 to 5 cover:
 * an ad prepare error, an audio input format change, a DRM session manager error, a media period
 * queue update, a downstream format change and a byte write. Any other type is a video input
 * format change. The objects given at construction must match the casts for their type, or run
 * throws ClassCastException.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.io.IOException;
import java.util.List;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaPeriodHolder;

/**
 * 按类型分发事件的 Runnable
 */
public final class EventDispatchRunnable implements Runnable {
   public final int type;
   public final Object target;
   public final Object argument1;
   public final Object argument2;

   @Override
   public final void run() {
      switch (this.type) {
      case 0:
         AdsMediaSource adsMediaSource = ((MediaPeriodHolder) this.target).adsMediaSource;
         adsMediaSource.m.handlePrepareError(adsMediaSource, ((MediaPeriodId2)this.argument1).adGroupIndex,
             ((MediaPeriodId2)this.argument1).adIndexInAdGroup, (IOException)this.argument2);
         break;
      case 1:
         AudioRendererEventListener audioListener = ((AudioRendererHolder) this.target).listener;
         audioListener.onAudioInputFormatChanged((Format) this.argument1);
         // The listener receives both overloads, the format-only call first and then the one with
         // reuse info.
         audioListener.onAudioInputFormatChanged((Format) this.argument1, (DecoderReuseInfo)this.argument2);
         break;
      case 2:
         MediaPeriodId2 mediaPeriodId = ((DrmEventDispatcher) this.target).mediaPeriodId;
         ((DrmSessionEventListener) this.argument1).onDrmSessionManagerError(((DrmEventDispatcher) this.target).windowIndex, mediaPeriodId, (Exception)this.argument2);
         break;
      case 3:
         ((MediaPeriodCoordinator) this.target).analyticsCollector.updateMediaPeriodQueueInfo(((ImmutableListBuilder) this.argument2).build(), (MediaPeriodId2) this.argument1);
         break;
      case 4:
         mediaPeriodId = ((MediaSourceHolder) this.target).mediaPeriodId;
         ((MediaSourceEventListener) this.argument1).onDownstreamFormatChanged(((MediaSourceHolder) this.target).windowIndex, mediaPeriodId, (MediaLoadInfo)this.argument2);
         break;
      case 5:
         try {
            ((MessageSenderHolder) this.target).output.write((byte[])this.argument1);
         } catch (Exception e) {
            if (!((MessageSenderHolder) this.target).client.closed) {
               ((MessageSenderHolder) this.target).client.listener.onSendingFailed((List) this.argument2, e);
            }
         }
         break;
      default:
         VideoRendererEventListener videoListener = ((EventDispatcher) this.target).listener;
         videoListener.onVideoInputFormatChanged((Format) this.argument1);
         // The video case mirrors case 1: both overloads are called in the same order.
         videoListener.onVideoInputFormatChanged((Format)
             this.argument1, (DecoderReuseInfo)this.argument2);
      }

   }

   /**
    * Shortcut for type 3 that puts the period id in argument1 and the builder in argument2,
    * matching the casts in case 3.
    */
   public EventDispatchRunnable(MediaPeriodCoordinator coordinator, ImmutableListBuilder queueBuilder, MediaPeriodId2 mediaPeriodId) {
      this(coordinator, 3, mediaPeriodId, queueBuilder);
   }

   public EventDispatchRunnable(Object target, int type, Object argument1, Object argument2) {
      this.type = type;
      this.target = target;
      this.argument1 = argument1;
      this.argument2 = argument2;
   }
}
