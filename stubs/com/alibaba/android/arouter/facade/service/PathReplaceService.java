// Stand-in for com.alibaba:arouter-api (the app's modified ARouter): rewrites a path or uri before lookup.
package com.alibaba.android.arouter.facade.service;

import android.net.Uri;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface PathReplaceService extends IProvider {
    String forString(String path);

    Uri forUri(Uri uri);
}
