// Stand-in for the Douyin open SDK (not served): the Douyin app's answer, its error code (0 done,
// -2 cancelled) and message.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseResp {
    public int errorCode;
    public String errorMsg;

    public abstract int getType();
}
