/*
 * Public fields: a long id, a name and a selected flag.
 */
package com.cyvonex.app.commonbus.bean;

import androidx.annotation.Keep;

@Keep
public class TopicChildBean {
    public long id;
    public String name;
    public boolean isChoosed;//是否被选中
}
