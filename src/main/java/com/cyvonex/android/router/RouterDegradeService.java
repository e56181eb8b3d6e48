/*
 * Acts as the router's fallback when a route cannot be found. onLost rebuilds a URL from the
 * postcard's extras and picks a degrade strategy from the map in SingletonHolder.instance by
 * longest path prefix, falling back to the entry under the empty key. It then reports the route
 * lost, hands a sentinel result to onFound, or navigates to the strategy's postcard. Each fallback
 * postcard is linked to the lost one through setPreProtocol, and hasDeadLoop walks that chain so a
 * fallback cannot re-enter an earlier route.
 */
package com.cyvonex.android.router;

import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.service.DegradeService;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.NavCallbackDelegate;
import unnamed.RouterHelper;
import unnamed.SingletonHolder;

/**
 * route 路由降级策略
 *
 */
@Route(path = "/__router__/degrade")
public class RouterDegradeService implements DegradeService {

    /**
     * Set by init and used for the fallback navigation, instead of the context passed to onLost.
     */
    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public Object onLost(Context context, final Postcard postcard, final NavigationCallback callback) {

        //填充url参数到uri中
        String url = postcard.getExtras().getString("NTeRQWvye18AkPd6G");
        // An empty or missing URL extra leaves uri null, which skips parameter merging and later
        // selects the empty-key strategy.
        Uri uri = TextUtils.isEmpty(url) ? null : Uri.parse(url);
        BaseBundle extras = postcard.getExtras();
        if (extras != null && uri != null) {
            Uri.Builder uriBuilder = uri.buildUpon();
            Set<String> paramKeys = extras.keySet();
            // Every other extra is appended as a query parameter in its toString form. The URL
            // extra itself and the external-access flag are skipped so they are not copied into
            // the rebuilt URL, and null values are dropped.
            for (String key : paramKeys) {
                if (TextUtils.equals(key, "NTeRQWvye18AkPd6G") || TextUtils.equals(key,
                        "__router__external_access")) {
                    continue;
                }
                Object value = extras.get(key);
                if (value == null) {
                    continue;
                }
                uriBuilder
                        .appendQueryParameter(key, value.toString());
            }
            //重新组装url
            uri = uriBuilder.build();
        }

        RouterHelper routerHelper = SingletonHolder.instance;
        // With no strategies registered at all, the loss goes straight to the caller's callback
        // and nothing is navigated.
        if (routerHelper.degradeStrategies.isEmpty()) {
            RouterHelper.logDebug("No degrade strategy ![" + (uri == null ? "null" : uri.toString
                    ()) + "]");
            if (callback != null) {
                callback.onLost(postcard);
            }
            return null;
        }

        //根据不同的url选择合适的降级策略
        String path;
        if (uri == null) {
            path = "";
        } else if (TextUtils.isEmpty(uri.getHost())) {
            path = uri.getPath();
        } else {
            path = "/" + uri.getHost() + uri.getPath();
        }

        IDegradeStrategy degradeStrategy = null;
        if (TextUtils.isEmpty(path)) {//默认降级策略
            degradeStrategy = routerHelper.degradeStrategies.get("");
        } else {
            degradeStrategy = getMatchedDegradeStrategyWithDomain(path);
            if (degradeStrategy != null) {
                RouterHelper.logDebug("Use custome degrade strategy ![" + postcard.toString() +
                        "]");
            } else {//默认降级策略
                degradeStrategy = routerHelper.degradeStrategies.get("");
            }
        }

        //根据策略进行降级处理
        Postcard degradePostcard = null;
        if (null != degradeStrategy) {
            // resolveDegrade receives the uri, which may be null, and its result selects one of
            // the three outcomes below.
            degradePostcard = degradeStrategy.resolveDegrade(uri);
        }
        if (degradePostcard == null) {//未找到降级后的路由
            RouterHelper.logDebug("No default degrade strategy ![" + (uri == null ? "null" : uri.toString()) + "]");
            if (callback != null) {
                callback.onLost(postcard);
            }
            return null;
        } else if (degradePostcard == IDegradeStrategy.ENDING_POSTCARD) {// 优雅降级
            degradePostcard.setPreProtocol(postcard);
            if (callback != null) {
                callback.onFound(degradePostcard);
            }
            return null;
        } else { //降级到degradePostcard路由
            degradePostcard.setPreProtocol(postcard);

            // This check runs after the pre-protocol is linked because hasDeadLoop follows that
            // link. On a loop, the fallback postcard is reported lost, not the original.
            if (hasDeadLoop(degradePostcard)) {
                RouterHelper.logDebug("Appear Dead Cycle : " + degradePostcard.toString() + " .");
                if (callback != null) {
                    callback.onLost(degradePostcard);
                }
                return null;
            }

            // NavCallbackDelegate wraps both this service and the caller's callback, and the
            // navigation result becomes onLost's return value.
            return degradePostcard.navigation(context, new NavCallbackDelegate(this, callback));
        }
    }

    /**
     * 获取最长path匹配的降级策略
     */
    private IDegradeStrategy getMatchedDegradeStrategyWithDomain(String path) {
        // Tries the full path and then strips one trailing segment per pass, so the longest
        // registered prefix wins. For /a/b/c it checks /a/b/c, /a/b and /a, then stops at the
        // empty string and returns null, leaving the empty-key default to the caller. A path with
        // no slash returns null at once.
        if (TextUtils.isEmpty(path)) {
            return null;
        }

        Set<String> keySet = SingletonHolder.instance.degradeStrategies.keySet();
        while (!TextUtils.isEmpty(path)) {
            if (path.lastIndexOf("/") >= 0) {
                if (keySet.contains(path)) {
                    return SingletonHolder.instance.degradeStrategies.get(path);
                } else {
                    path = path.substring(0, path.lastIndexOf('/'));
                }
            } else {
                return null;
            }
        }
        return null;
    }

    private String getRouterStringFromPostCard(Postcard postcard) {
        if (postcard == null) {
            return null;
        }
        Uri uri = postcard.getUri();
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        String authority = uri.getAuthority();
        String path = uri.getPath();
        // Query and fragment are dropped, so two routes that differ only in parameters compare
        // equal.
        String url = scheme + "://" + authority + path;
        return url;
    }

    private boolean hasDeadLoop(Postcard postcard) {
        if (postcard == null) {
            return false;
        }
        List<String> protocols = new ArrayList<>();
        Postcard preProtocol = postcard.getPreProtocol();
        // Collection starts one step above the direct predecessor. For D whose chain is C, B, A,
        // the list holds B and A, and the check is whether D's route string appears among them.
        while (preProtocol != null && preProtocol.getPreProtocol() != null) {
            preProtocol = preProtocol.getPreProtocol();
            protocols.add(getRouterStringFromPostCard(preProtocol));
        }
        if (protocols.isEmpty()) {
            return false;
        }
        return protocols.contains(getRouterStringFromPostCard(postcard));
    }

}
