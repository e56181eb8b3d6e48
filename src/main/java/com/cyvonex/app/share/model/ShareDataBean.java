/*
 * Holds the content and options of one share: text, link, images, channel, type, mini program path
 * and tracking data. It is mostly plain getters and setters; setLink normalizes the URL through
 * parseLink, and setImgBitmap raises the hasImgData flag. By default no tracking is requested and
 * the result toast is shown.
 */
package com.cyvonex.app.share.model;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.StringUtils;
import unnamed.StringUtils2;

@Keep
public class ShareDataBean {
    private String title;
    private Bitmap imgBitmap;
    private String description;
    private String id;
    private String link;//第三方使用的分享链接
    private String hdImage;
    private String thumbnail;
    private ShareChannel shareChannel;
    private ShareType type;
    private String path;
    private String qqShareIconUrl;
    /**
     * Set to true by setImgBitmap with a non-null bitmap or directly; passing null to setImgBitmap
     * does not clear it.
     */
    private boolean hasImgData = false;
    private boolean withShareTicket;
    private boolean needTrack = false;
    private String trackContent;
    private ArrayList<String> sourcelinks;
    /**
     * Defaults to true; the Douyin success path checks it before showing its toast.
     */
    private boolean showResultToast = true;
    /**
     * Never null from construction; getSensorMap returns this same map, so callers fill it in
     * place.
     */
    private Map<String, String> sensorMap = new HashMap<>();//神策数据参数

    /**
     * Kept apart from shareChannel: setShareChanel does not change it, and it is only set through
     * setHasShareChannel.
     */
    private boolean hasShareChannel = false;//外部是否已经设置分享渠道

    public boolean isShowResultToast() {
        return showResultToast;
    }

    public void setShowResultToast(boolean showResultToast) {
        this.showResultToast = showResultToast;
    }

    public boolean needTrack() {
        return needTrack;
    }

    public void setNeedTrack(boolean needTrack) {
        this.needTrack = needTrack;
    }

    public String getTrackContent() {
        return trackContent;
    }

    public void setTrackContent(String trackContent) {
        this.trackContent = trackContent;
    }

    public Map<String, String> getSensorMap() {
        return sensorMap;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isHasImgData() {
        return hasImgData;
    }

    public void setHasImgData(boolean hasImgData) {
        this.hasImgData = hasImgData;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgBitmap(Bitmap imgBitmap) {
        if (imgBitmap != null) {
            setHasImgData(true);
        }
        this.imgBitmap = imgBitmap;
    }

    /**
     * The stored link is the normalized form from parseLink, so getLink may differ from the value
     * passed in.
     */
    public void setLink(String link) {
        this.link = parseLink(link);
    }

    public void setHdImage(String hdImage) {
        this.hdImage = hdImage;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setShareChanel(ShareChannel shareChannel) {
        this.shareChannel = shareChannel;
    }

    public void setTypeByName(String typeName) {

    }

    public void setType(ShareType type) {
        this.type = type;
    }

    public void setWithShareTicket(boolean withShareTicket) {
        this.withShareTicket = withShareTicket;
    }

    public void setQQShareIconUrl(String qqShareIconUrl) {
        this.qqShareIconUrl = qqShareIconUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getHdImage() {
        return hdImage;
    }

    public String getId() {
        return id;
    }

    public Bitmap getImgBitmap() {
        return imgBitmap;
    }

    public String getLink() {
        return link;
    }

    public String getPath() {
        return path;
    }

    public String getQQShareIconUrl() {
        return qqShareIconUrl;
    }

    public ShareChannel getShareChanel() {
        return shareChannel;
    }

    public ArrayList<String> getSourcelinks() {
        return sourcelinks;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public ShareType getType() {
        return type;
    }

    public boolean isWithShareTicket() {
        return withShareTicket;
    }

    public void setSourcelinks(ArrayList<String> sourcelinks) {
        this.sourcelinks = sourcelinks;
    }

    public boolean hasShareChannel() {
        return hasShareChannel;
    }

    public void setHasShareChannel(boolean hasShareChannel) {
        this.hasShareChannel = hasShareChannel;
    }

    private String parseLink(String originUrl) {
        if (StringUtils2.isEmpty(originUrl)) {
            return null;
        }
        try {
            Uri uri = Uri.parse(originUrl);
            if (uri == null || TextUtils.isEmpty(uri.getScheme())) {
                originUrl = "https://" + originUrl;
            }
        } catch (Exception e) {
            // If parsing throws, the prefix is added the same way without checking for a scheme.
            originUrl = StringUtils.concat("https://", originUrl);
        }
        return originUrl;
    }
}
