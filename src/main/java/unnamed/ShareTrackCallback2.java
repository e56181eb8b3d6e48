/*
 * Reports share tracking events to the backend. Both a click on a share channel and a successful
 * share become one ShareService request made through the shared network client. The result goes to
 * an observer that wraps the caller's track interface.
 */
package unnamed;

import android.app.Activity;

import com.cyvonex.app.net.api.NetClientFactory;
import com.cyvonex.app.share.helper.ShareUtils;
import com.cyvonex.app.share.services.ShareService;

public final class ShareTrackCallback2 implements ShareUtils.OnTrackCallback {
    public ShareTrackCallback2(ShareHelper helper) {
    }

    @Override
    public final void onTrackClick(Activity activity, String first, String second, String third, String fourth, String fifth, ShareUtils.OnTrackInterface trackInterface) {
        // After the fixed event type and name, the first two strings are passed swapped (second,
        // then first); the other three keep their order.
        NetClientFactory.getClient().create(ShareService.class).setShareEventClick("app_click", "parent_app_picksharechannel_click", second, first, third, fourth, fifth).subscribe(new TrackClickObserver(this, trackInterface));
    }

    @Override
    public final void onTrackTrigger(Activity activity, String first, String second, String third, String fourth, String fifth, ShareUtils.OnTrackInterface trackInterface) {
        // Uses the same argument order as the click report, with the trigger event type and name;
        // subscribing issues a fresh request on each call.
        NetClientFactory.getClient().create(ShareService.class).setShareEventTrigger("app_trigger", "parent_app_pickshare_success_trigger", second, first, third, fourth, fifth).subscribe(new TrackTriggerObserver(this, trackInterface));
    }
}
