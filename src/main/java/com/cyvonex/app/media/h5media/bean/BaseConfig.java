/*
 * Describes how one media view is placed and shown: corner, background, fill mode, layer order,
 * position and size, animation and video settings. Most numeric fields start at -1, and the
 * Animation comment marks -1 as unspecified, to be replaced by a default. rect and animation stay
 * null until assigned, and toString prints them through their own toString.
 */
package com.cyvonex.app.media.h5media.bean;

import androidx.annotation.NonNull;

/**
 * @Classname BaseConfig
 */
public class BaseConfig {

    public double corner = -1;//视图边角 -1

    /**
     * 背景色
     */
    public String bgColor;
    public String bgImage;//背景图 null
    /**
     * 填充属性
     * 0：全屏。X、Y轴等比缩放
     * 1：显示配置的宽高，不填充区域背景色，等比缩放
     * 2：显示配置的宽高，填充区域背景色，等比缩放
     */
    public int fillMode;

    /**
     * Z轴，图层顺序
     */
    public int zIndex = -20000;

    /**
     * 位置与尺寸
     */
    public Rect rect;

    /**
     * 动画
     */
    public Animation animation;

    /**
     * 视频相关配置
     */
    public int playMode = -1;
    public int mute = -1;
    public int hidden = -1;
    public int imageVisible = -1;
    // 视频流id，供客户端辨别不同的视频流
    public int mid = -1;
    // 用于更新统计信息的时间间隔（ms）
    public int volumeUpdatePeriod = -1;

    // 用于辅助感知帧事件的辅助id
    public String streamId = "DEFAULT_STREAM_ID";

    public static class Animation {
        public int enable = -1;//动画：-1是未指定，需要换成默认值；1是指定开启；0是指定关闭
        public double duration = -1;//-1是未指定，需要换成默认值；


        @NonNull
        @Override
        public String toString() {
            return "Animation{" +
                    "enable=" + enable +
                    ", duration=" + duration +
                    '}';
        }
    }

    /**
     * Each coordinate and size starts at -1, so a Rect whose w is still -1 has not been given a
     * width.
     */
    public static class Rect {
        public int x = -1;
        public int y = -1;
        public int w = -1;
        public int h = -1;

        @NonNull
        @Override
        public String toString() {
            return "Rect{" +
                    "x=" + x +
                    ", y=" + y +
                    ", w=" + w +
                    ", h=" + h +
                    '}';
        }
    }

    @Override
    public String toString() {
        // An unassigned rect or animation prints as null rather than failing, because string
        // concatenation turns a null reference into the text null.
        return "BaseConfig{" +
                "corner=" + corner +
                ", bgColor=" + bgColor +
                ", bgImage=" + bgImage +
                ", zIndex=" + zIndex +
                ", rect=" + rect +
                ", animation=" + animation +
                ", fillMode=" + fillMode +
                ", playMode=" + playMode +
                ", mute=" + mute +
                ", hidden=" + hidden +
                ", imageVisible=" + imageVisible +
                ", mid=" + mid +
                ", volumeUpdatePeriod=" + volumeUpdatePeriod +
                ", streamId=" + streamId +
                '}';
    }
}
