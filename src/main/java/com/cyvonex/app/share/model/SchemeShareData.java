package com.cyvonex.app.share.model;

/**
 * A share asked for by a page's cyvonex://share link: what to share, and the id its result is
 * answered under.
 */
public class SchemeShareData {
    public ShareDataBean dataBean;
    public String responseId;
}
