/*
 * Event posted on EventBus to the progress UI, where type selects either a close click or a
 * dismiss.
 */
package com.cyvonex.app.media.vlogmedia.bean;

public class VEProgressEvent {

    public static final int TYPE_CLOSE_CLICK = 0; // 关闭按钮点击
    /**
     * VEProgress.dismiss posts an event with this type.
     */
    public static final int TYPE_DISMISS = 1;
    public int type;

    public VEProgressEvent(int type) {
        this.type = type;
    }
}
