package com.cyvonex.app.media.h5media.bean;

/**
 * @Classname VlogSrtBean
 */
public class VlogSrtBean {

    public String en;//英文字幕
    public String zh_en;//中英字幕
}
