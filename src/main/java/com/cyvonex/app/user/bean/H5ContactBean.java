/*
 * Reply shape for contact reads; result 2 marks missing permission, and fastjson serializes it.
 */
package com.cyvonex.app.user.bean;

import androidx.annotation.Keep;

import com.cyvonex.app.user.model.H5ContactInfo;

import java.util.List;

@Keep
public class H5ContactBean {

    public int result;

    public String message;

    public String parentId;

    public List<H5ContactInfo> contactsList;
}
