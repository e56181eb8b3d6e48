package com.cyvonex.app.media.h5media.bean;

import java.io.Serializable;

/**
 * @Classname VLogBean
 */
public class VLogBean implements Serializable {

    //0：配置 1：去除配置
    public static final int type_config = 0;
    public static final int type_remove = 1;

    /**
     * Compare against type_config and type_remove above.
     */
    public int code;//0：配置 1：去除配置
    public float top;//0~1 比例，底部字幕图层的top，如果是1，表示在底部。
    public String videoUrl;
    public boolean isFirst;
    public String srtUrls;
    public int videoOrientation;//当前拍摄的视频 判断是横屏还是竖屏 1-竖屏 2-横屏
    public String coverImgUrl;

}
