package com.cyvonex.app.media.media.bean;

/**
 * The page's top progress bar ("VE progress"), as the H5 page sends it (JSON) and the vlog player
 * posts it: whether it shows (1), the progress 0..1 over totalNode nodes, its colours, the back
 * icon (backType 0 black), the right icon (1 shown) and the close prompt (1 asks first) with its
 * texts.
 */
public class VEProgressBean {
    // Unset values (what a bean that sets only some fields leaves): negative numbers, black
    // colours and empty texts; the page's host keeps its cached value for each of them.
    public int showProgress = -1;
    public float progress = -1;
    public int totalNode = -1;
    public String fgStartColor = "#FF000000";
    public String fgEndColor = "#FF000000";
    public String fgNodeColor = "#FF000000";
    public String bgNodeColor = "#FF000000";
    public String bgColor = "#FF000000";
    public int backType = -1;
    public int showRightIcon = -1;
    public int showCloseAlert = -1;
    public String alertMsg = "";
    public String alertLeftBtn = "";
    public String alertRightBtn = "";
    /** The bar's distance from the page's top, in dp. */
    public float top = -1;
}
