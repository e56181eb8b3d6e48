/*
 * Public fields for a free-learning page URL, a picture URL and a show flag.
 */
package com.cyvonex.app.commonbus.bean;

import androidx.annotation.Keep;

@Keep
public class FreeLearnBean {
    public String freeLearnUrl;
    public boolean isFreeLearnPageShow;
    public String freeLearnPicUrl;
}
