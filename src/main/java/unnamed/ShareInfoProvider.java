/*
 * Builds share parameters for the current activity from ActivityTracker. It returns null when
 * there is no current activity. Otherwise shareUrl is "vkparent:/" joined with the activity's
 * matched route path, or the class name when no route matches, and shareTitle starts out equal to
 * it. For a BaseWebViewActivity, a field named webView is read by reflection so the page's URL and
 * title can replace those values.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.cyvonex.app.lib.hybrid.controller.BaseWebViewActivity;
import com.cyvonex.app.lib.hybrid.view.HybridWebView;

import java.lang.reflect.Field;
import java.util.HashMap;

public final class ShareInfoProvider {

  public static HashMap<String, String> getShareParams() {
    // There are two null exits: this one for an empty activity stack, and the one below for a null
    // current activity.
    if (ActivityTracker.activityStack.size() <= 0) {
      return null;
    }

    String shareUrl = "";
    String shareTitle = "";
    HashMap map = new HashMap();
    Activity currentActivity = ActivityTracker.getCurrentActivity();

    if (null == currentActivity) {
      return null;
    }

    Class knownActivity = currentActivity.getClass();
    String activityKey = LogisticsCenter.getRoutePathIfHasMatched(knownActivity);
    if (!TextUtils.isEmpty(activityKey)) {
      shareUrl = TextJoiner.join("vkparent:/", activityKey);
    } else {
      shareUrl = knownActivity.getName();
    }
    shareTitle = shareUrl;

    // A non-web activity returns at once, with the route-based value as both URL and title.
    if (!(currentActivity instanceof BaseWebViewActivity)) {
      map.put("shareUrl", shareUrl);
      map.put("shareTitle", shareTitle);
      return map;
    }

    // If reflection or a web view call throws, including from a null webView, the returned map is
    // empty. This is because both keys are put only after the title has been read.
    try {
      Field webViewField = knownActivity.getDeclaredField("webView");
      webViewField.setAccessible(true);
      HybridWebView currentWebView = (HybridWebView) webViewField.get(currentActivity);
      // Falls back to the route-based value when the page has no URL.
      if (!TextUtils.isEmpty(currentWebView.getUrl())) {
        shareUrl = currentWebView.getUrl();
      }
      // The title always comes from the page, even when the URL fell back to the route-based
      // value.
      shareTitle = currentWebView.getWebView().getTitle();
      map.put("shareUrl", shareUrl);
      map.put("shareTitle", shareTitle);
    } catch (Exception e) {
      return map;
    }
    return map;
  }
}
