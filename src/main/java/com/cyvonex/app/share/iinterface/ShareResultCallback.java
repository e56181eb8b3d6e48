package com.cyvonex.app.share.iinterface;

import com.cyvonex.app.share.model.ShareChannel;
import com.cyvonex.app.share.model.ShareResult;

/**
 * Told how a share on a channel ended.
 */
public interface ShareResultCallback {
    void onResult(ShareChannel channel, ShareResult result);
}
