// Stand-in for the Douyin open SDK (not served): a request from the Douyin app.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseReq {
    public abstract int getType();
}
