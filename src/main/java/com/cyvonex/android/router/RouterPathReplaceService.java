/*
 * Rewrites router URIs before navigation. forUri picks a replacement strategy from the map in
 * SingletonHolder.instance by longest host-and-path prefix, falling back to the empty-key entry.
 * packageUri then supplies a default scheme and moves dotless hosts into the path under a fixed
 * group authority. String paths pass through unchanged.
 */
package com.cyvonex.android.router;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.PathReplaceService;
import com.alibaba.android.arouter.utils.TextUtils;

import java.util.Set;

import unnamed.RouterHelper;
import unnamed.SingletonHolder;

/**
 * route path替换规则
 *
 */
@Route(path = "/__router__/replace")
public class RouterPathReplaceService implements PathReplaceService {

    @Override
    public void init(Context context) {
    }

    @Override
    public String forString(String path) {
        return path;
    }

    @Override
    public Uri forUri(Uri uri) {
        if (uri == null) {
            return null;
        }

        RouterHelper routerHelper = SingletonHolder.instance;
        if (routerHelper.routeServices.isEmpty()) {
            RouterHelper.logDebug("No replace strategy ![" + uri.toString() + "]");
            return packageUri(uri);
        }

        //查找合适的path替换策略
        IPathReplaceService routeService = null;
        Set<String> keySet = routerHelper.routeServices.keySet();
        // The prefix search steps down one segment at a time: /user/a/b tries /user/a/b, /user/a
        // and /user. The loop then ends at the empty string, which contains no slash.
        String path = "/" + uri.getHost() + uri.getPath();
        while (path.lastIndexOf("/") >= 0) {
            if (keySet.contains(path)) {
                routeService = SingletonHolder.instance.routeServices.get(path);
                break;
            } else {
                path = path.substring(0, path.lastIndexOf('/'));
            }
        }
        //使用默认策略
        if (routeService == null) {
            routeService = SingletonHolder.instance.routeServices.get("");
        }

        //使用path替换策略
        if (routeService == null) {
            RouterHelper.logDebug("No default replace strategy ![" + uri.toString() + "]");
            return packageUri(uri);
        } else {
            // The replaced URI still goes through packageUri, so a strategy may return it without
            // a scheme or group.
            Uri rtUri = routeService.doReplace(uri);
            RouterHelper.logDebug("Use custom replace strategy ![" + uri.toString() + "]==>[" + rtUri.toString() + "]");
            return packageUri(rtUri);
        }
    }

    /**
     * 设置uri的scheme和group
     */
    private Uri packageUri(Uri uri) {
        Uri.Builder uriBuilder = uri.buildUpon();
        if (TextUtils.isEmpty(uri.getScheme())) {
            //使用默认scheme
            uriBuilder.scheme(SingletonHolder.instance.scheme);
        }
        if (TextUtils.isEmpty(uri.getHost())) {
            //使用默认group
            uriBuilder.authority("__router__group");
        } else {
            //使用host为group
            if (!uri.getHost().contains(".")) {
                uriBuilder.path(uri.getHost() + uri.getPath()).authority("__router__group");
            }
        }
        return uriBuilder.build();
    }
}
