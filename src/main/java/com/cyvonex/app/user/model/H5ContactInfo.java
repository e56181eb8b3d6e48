package com.cyvonex.app.user.model;

import androidx.annotation.Keep;

import java.util.List;

/**
 * A contact as handed to H5 pages in H5ContactBean.contactsList.
 */
@Keep
public class H5ContactInfo {

    public String birthday;

    public List<String> contactMobiles;

    public String contactName;

    public List<String> emails;
}
