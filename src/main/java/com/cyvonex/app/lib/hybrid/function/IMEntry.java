/*
 * Exposes a display bridge call that shows or hides an IM entry overlay on the activity hosting
 * the calling page. The activity is found by unwrapping the web view's context. Weex callers leave
 * the context null, so for them the call answers 400. A "show" status attaches or reuses a
 * fragment tagged "IM_Entry" and sets its fields. A "hide" status goes through ImEntryHelper, and
 * any other status changes nothing on screen. Once an activity is found, the call posts a
 * JsCallNativeEvent on the default EventBus and answers 200.
 */
package com.cyvonex.app.lib.hybrid.function;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.Keep;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.cyvonex.app.eventbus.JsCallNativeEvent;
import com.cyvonex.app.lib.im.controler.IMEnterControlFragment;
import com.cyvonex.libs.hyper.HyperModule;
import com.cyvonex.libs.hyper.Module;
import com.cyvonex.libs.hyper.Param;
import com.cyvonex.libs.hyper.webview.HyperWebView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import unnamed.Analytics;
import unnamed.ImEntryController;
import unnamed.ImEntryHelper;
import unnamed.ImManager;
import unnamed.ResultPayload;

/**
 * imEntry
 *
 */
@Keep
@Module(name = "imEntry", forWebView = true, forWeex = true)
public class IMEntry extends HyperModule {

    @JSMethod
    public void display(@Param("status") String status, @Param("eventId") String eventId, JSCallback callback) {
        Context context;
        String url = null;
        // Only web view callers supply a context and page URL. Other callers leave both null,
        // which makes the lookup below return null.
        if (getCaller() == Caller.WEBVIEW) {
            HyperWebView webView = (HyperWebView) getWebView();
            context = webView.getContext();
            url = webView.getUrl();
        } else {
            context = null;
        }
        Activity activity = findCurrentActivity(context);
        if (activity != null) {

            if ("show".equals(status)) {
                // attach the IM entry fragment, refresh it right away when it is already resumed
                if (!activity.isFinishing()) {
                    FragmentManager fragmentManager = activity.getFragmentManager();
                    if (fragmentManager != null) {
                        // Looking the fragment up by tag first means repeated show calls reuse one
                        // fragment instead of stacking copies over android.R.id.content.
                        IMEnterControlFragment fragment = (IMEnterControlFragment) fragmentManager.findFragmentByTag("IM_Entry");
                        if (fragment == null) {
                            fragment = new IMEnterControlFragment();
                            // commit() schedules the add rather than running it, so a fragment
                            // created here is not resumed yet and skips the refresh block below.
                            fragmentManager.beginTransaction().add(android.R.id.content, fragment, "IM_Entry").commit();
                        }
                        fragment.eventId = eventId;
                        fragment.entryVisible = true;
                        fragment.entryRequested = true;
                        // For a fragment already resumed, the IM manager for its controller's
                        // context refreshes conversations and unread count, then starts the
                        // message and status listeners.
                        if (fragment.isResumed()) {
                            ImEntryController controller = fragment.controller;
                            ImManager.getInstance(controller.context).refreshConversations();
                            ImManager.getInstance(controller.context).refreshUnreadCount();
                            ImManager.getInstance(controller.context).startMessageListener();
                            ImManager.getInstance(controller.context).startStatusListener();
                        }
                    }
                }
            } else if ("hide".equals(status)) {
                ImEntryHelper.hideImEntry(activity);
            }

            Map<String, Object> params = new HashMap<>();
            params.put("status", status);
            params.put("eventId", eventId);

            // The event is posted for show, hide and any other status alike, with the page URL,
            // which is null for non-web callers.
            JsCallNativeEvent event = new JsCallNativeEvent("imEntry", "display", url, params);
            EventBus.getDefault().post(event);
            Analytics.monitorSuccess("imEntry/display");
            callback.invoke(new ResultPayload(200, "OK", null));

        } else {
            // Reached when no Activity was found, including every non-web caller; no event is
            // posted on this path.
            Analytics.monitorError("imEntry/display", "activity为空", "");
            callback.invoke(new ResultPayload(400, "", null));
        }
    }

    /**
     * Follows getBaseContext through ContextWrapper layers until it meets an Activity. Returns
     * null for a null context, or when the chain reaches a non-wrapper without passing an
     * Activity.
     */
    private Activity findCurrentActivity(Context context) {
        Activity activity = null;
        if (context != null) {
            for (; context instanceof ContextWrapper; context = ((ContextWrapper) context)
                    .getBaseContext()) {
                if (context instanceof Activity) {
                    activity = (Activity) context;
                    break;
                }
            }
        }
        return activity;
    }
}
