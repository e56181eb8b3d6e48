package com.cyvonex.app.media.h5media.bean;

/**
 * @Classname VLogReviewBean
 */
public class VLogReviewBean {

    //0：配置 1：去除配置
    public static final int TYPE_CONFIG = 0;
    /**
     * Values for code, with the same meaning as VLogBean's type_config and type_remove.
     */
    public static final int TYPE_REMOVE = 1;

    public int code;//0：配置 1：去除配置

    public String studentId;
    public String roundId;

}
