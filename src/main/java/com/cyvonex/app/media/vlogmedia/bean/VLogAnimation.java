/*
 * Popup animation settings parsed from JSON by VLogProtocol.showAnim: texts, button flag,
 * animation type and bean count.
 */
package com.cyvonex.app.media.vlogmedia.bean;

public class VLogAnimation {

    /**
     * Allowed values for animType.
     */
    public static final int ANIM_TYPE_VLOG = 0;
    public static final int ANIM_TYPE_FIRST = 1;
    public static final int ANIM_TYPE_SECOND = 2;

    public String title;
    public String subTitle;
    public String btnText;
    public int showAgainBtn = 1;// 支持再看一遍按钮显示
    public int animType; // 弹窗动画类型
    public int animBeanNum; // 下一关解锁，需要接受的豆子数量
}
