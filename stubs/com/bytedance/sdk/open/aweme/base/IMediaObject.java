// Stand-in for the Douyin open SDK (not served): the type of a share's media, which the app's
// MediaObjectHolder holds.
package com.bytedance.sdk.open.aweme.base;

public interface IMediaObject {
}
