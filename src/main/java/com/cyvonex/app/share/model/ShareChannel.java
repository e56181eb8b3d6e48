/*
 * Lists the share targets and converts between a channel and its constant name in both directions;
 * either conversion yields null for null or empty input.
 */
package com.cyvonex.app.share.model;

import unnamed.StringUtils2;

public enum ShareChannel {
    wechat,
    moments,//朋友圈
    qqzone,
    douyin,
    sina,

    ;

    /**
     * 转换分享路径
     */
    public static String parseChannel(ShareChannel shareChannel) {
        if (shareChannel == null) {
            return null;
        }
        // The string form is exactly the constant name, e.g. douyin becomes "douyin", which
        // parseChannel(String) maps back.
        return shareChannel.name();
    }

    /**
     * 根据str转换分享路径
     */
    public static ShareChannel parseChannel(String str) {
        if (StringUtils2.isEmpty(str)) {
            return null;
        }
        if (StringUtils2.equals(str, wechat.name())) {
            return wechat;
        } else if (StringUtils2.equals(str, moments.name())) {
            return moments;
        } else if (StringUtils2.equals(str, qqzone.name())) {
            return qqzone;
        } else if (str.equals(douyin.name())) {
            return douyin;
        } else if (StringUtils2.equals(str, sina.name())) {
            return sina;
        }
        // Any string that matches no constant name yields null.
        return null;
    }
}
