package com.cyvonex.app.media.media.bean;

/**
 * The page's top progress bar ("VE progress"), as the H5 page sends it (JSON) and the vlog player
 * posts it: whether it shows (1), the progress 0..1 over totalNode nodes, its colours, the back
 * icon (backType 0 black), the right icon (1 shown) and the close prompt (1 asks first) with its
 * texts.
 */
public class VEProgressBean {
    public int showProgress;
    public float progress;
    public int totalNode;
    public String fgStartColor;
    public String fgEndColor;
    public String fgNodeColor;
    public String bgNodeColor;
    public String bgColor;
    public int backType;
    public int showRightIcon;
    public int showCloseAlert;
    public String alertMsg;
    public String alertLeftBtn;
    public String alertRightBtn;
}
