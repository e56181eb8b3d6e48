/*
 * Gives page scripts the device's media volume. mediaVoice reads the level with VolumeUtils, and
 * notificationResult wraps it as the voice key, next to result and message, inside a ResultPayload
 * with code 200.
 */
package com.cyvonex.app.lib.hybrid.function;

import androidx.annotation.Keep;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.cyvonex.libs.hyper.HyperModule;
import com.cyvonex.libs.hyper.Module;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ResultPayload;
import unnamed.VolumeUtils;

/**
 * 获取手机 voice 值
 */
@Module(name = "voice", forWeex = true, forWebView = true)
@Keep
public class Voice extends HyperModule {

	private void notificationResult(JSCallback callback, int resultCode, String data) {
		// With no callback there is no one to answer, so the volume read is discarded.
		if (callback == null) {
			return;
		}
		JSONObject dataJson = new JSONObject();
		try {
			dataJson.put("result", resultCode);
			dataJson.put("message", "OK");
			dataJson.put("voice", data);
		} catch (JSONException ignore) {
		}
		callback.invoke(new ResultPayload(200, "", dataJson));
	}

	// 音量
	@JSMethod
	public void mediaVoice(JSCallback jsCallback) {
		notificationResult(jsCallback, 200, VolumeUtils.getVolumeLevel(getContext()));
	}
}
