package com.cyvonex.android.router;

import android.net.Uri;

/**
 * route path替换策略: rewrites the uri of the routes under its path
 */
public interface IPathReplaceService {
    Uri doReplace(Uri uri);
}
