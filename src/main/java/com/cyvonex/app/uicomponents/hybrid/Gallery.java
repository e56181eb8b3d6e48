/*
 * Script-callable "gallery" module for Weex and WebView pages. show reduces the given image
 * entries to a list of URLs, reads the start index from a JSON string and opens the "/app/gallery"
 * screen without a transition animation. It reports each outcome to Analytics.
 */
package com.cyvonex.app.uicomponents.hybrid;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.cyvonex.app.uicomponents.hybrid.model.GalleryInfo;
import com.cyvonex.libs.hyper.HyperModule;
import com.cyvonex.libs.hyper.Module;
import com.cyvonex.libs.hyper.Param;

import java.util.ArrayList;
import java.util.List;

import unnamed.Analytics;
import unnamed.SingletonHolder;

@Module(forWeex = true, forWebView = true, name = "gallery")
@Keep
public class Gallery extends HyperModule {

    @JSMethod
    public void show(@Param(value = "data") List<GalleryInfo.DataInfo> data,
                     @Param(value = "currentPage") String currentPageStr,
                     final JSCallback callback) {
        // A null or empty list is reported as a failure and no screen opens.
        if (data == null || data.size() == 0) {
            Analytics.reportFailure("gallery/show", "数据为空", "");
            return;
        }

        ArrayList<String> dataList = new ArrayList<>();
        // Null entries are skipped, but an entry whose imageUrl is null is still added.
        for (GalleryInfo.DataInfo dataInfo : data) {
            if (dataInfo != null) {
                dataList.add(dataInfo.imageUrl);
            }
        }

        GalleryInfo.CurrentPage currentPage = null;
        // JSON that fails to parse leaves currentPage null, so the gallery starts at index 0.
        try {
            currentPage = new Gson().fromJson(currentPageStr, GalleryInfo.CurrentPage.class);
        } catch (Exception e) {}

        int index = 0;
        if (currentPage != null) {
            // A parsed index of 2 opens the third image; GalleryActivity resets indices outside
            // the list to 0.
            index = currentPage.index;
        }

        SingletonHolder.instance.build("/app/gallery")
                .withObject("dataList", dataList)
                .withInt("currentPage", index)
                .withTransition(0, 0)
                .navigation();
        Analytics.reportSuccess("gallery/show");
    }
}
