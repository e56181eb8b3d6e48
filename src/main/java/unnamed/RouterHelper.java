/*
 * Thin layer over the ARouter singleton. It turns paths, URIs and URL strings into Postcards,
 * sends a prefixed path to the browser route, injects autowired fields into targets, and records
 * degrade strategies per path unless the path is whitelisted.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.ILogger;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvonex.android.router.IDegradeStrategy;
import com.cyvonex.android.router.IPathReplaceService;
import com.cyvonex.libs.hyper.module.Exporter;

import java.util.ArrayList;
import java.util.HashMap;

public final class RouterHelper {
  public String scheme = "cyvonex";
  public final ArrayList degradeWhitelist = new ArrayList<String>();
  public final ARouter router = ARouter.getInstance();
  public final HashMap<String, IDegradeStrategy> degradeStrategies = new HashMap<String, IDegradeStrategy>();
  public final HashMap<String, IPathReplaceService> routeServices = new HashMap<String, IPathReplaceService>();

  /**
   * The builder is not read; all state comes from the field initializers run by the private
   * constructor.
   */
  public RouterHelper(RouterHelperBuilder builder) {
    this();
  }

  public static void logDebug(String message) {
    ILogger logger = ARouter.logger;
    logger.debug(logger.getDefaultTag(), message);
  }

  public final Postcard buildPostcard(Uri uri) {
    // A non-empty URI is routed by ARouter and its own text is stored under a fixed extra key. A
    // null URI or empty text instead gives a new unrouted Postcard with that extra empty, so a
    // Postcard is always returned.
    if (uri != null && !TextUtils.isEmpty(uri.toString())) {
      Postcard postcard = router.build(uri);
      postcard.withString("NTeRQWvye18AkPd6G", uri.toString());
      return postcard;
    }
    com.alibaba.android.arouter.utils.TextUtils.isEmpty("");
    Postcard postcard = new Postcard();
    postcard.withString("NTeRQWvye18AkPd6G", "");
    return postcard;
  }

  public final Postcard buildPostcardFromUrl(String url) {
    // A null or empty string goes to buildPostcard(null) and gets the empty Postcard.
    return !com.alibaba.android.arouter.utils.TextUtils.isEmpty(url) ? this.buildPostcard(Uri.parse(url)) : this.buildPostcard(null);
  }

  public final void injectInto(Object target) {
    this.router.inject(target);
  }

  /** A route path; "new_" and a url (Exporter.LOAD_URL_IN_NEW_ACTIVITY) is that url in a new web container. */
  public final Postcard build(String path) {
    // Example: the prefix followed by page/42 routes to /app/browser with the url extra page/42. A
    // null path throws NullPointerException here.
    if (path.startsWith(Exporter.LOAD_URL_IN_NEW_ACTIVITY)) {
      return router.build("/app/browser").withString("url", path.substring(Exporter.LOAD_URL_IN_NEW_ACTIVITY.length()));
    }
    return router.build(path);
  }

  public final Postcard route(String path) {
    return build(path);
  }

  /** Activities call one of these in onCreate to get their @Autowired extras injected. */
  public final void register(Object activity) {
    injectInto(activity);
  }

  public final void addActivity(Object activity) {
    injectInto(activity);
  }

  public final void attachActivity(Object activity) {
    injectInto(activity);
  }

  public final void addDegradeStrategy(String path, IDegradeStrategy strategy) {
    ArrayList whitelist = this.degradeWhitelist;
    // A whitelisted path is ignored. Otherwise the strategy replaces any earlier one for the same
    // path, because HashMap.put overwrites.
    if (!whitelist.isEmpty() && whitelist.contains(path)) {
      return;
    }
    this.degradeStrategies.put(path, strategy);
  }

  private RouterHelper() {}
}
