/*
 * Enumerates share content types, each with a fixed numeric code, and parses a numeric string back
 * into a type, defaulting to link.
 */
package com.cyvonex.app.share.model;

import unnamed.StringUtils2;

public enum ShareType {
    link(0),//网页链接
    img(1),//图片
    audio(2),//音乐
    video(3),//视频
    miniProgram(4),//微信小程序

    ;


    private int value;

    ShareType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * 转换分享类型
     */
    public static ShareType parseType(String str) {
        if (StringUtils2.isEmpty(str)) {
            return link;
        }
        // -1 marks a string that is not an integer, so it reaches the default branch.
        int value = -1;
        try {
            value = Integer.parseInt(str);
        } catch (Exception e) {
        }
        // Example: "3" gives video, while "7", "abc" or an empty string all give link.
        switch (value) {
            case 0:
                return link;
            case 1:
                return img;
            case 2:
                return audio;
            case 3:
                return video;
            case 4:
                return miniProgram;
            default:
                return link;
        }
    }
}
