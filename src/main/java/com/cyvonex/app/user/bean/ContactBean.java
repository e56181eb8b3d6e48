/*
 * Plain mutable bean pairing a contact's company name with its phone numbers. @Keep stops code
 * shrinking from removing or renaming it.
 */
package com.cyvonex.app.user.bean;

import androidx.annotation.Keep;

@Keep
public class ContactBean {

    private String contactCompany;

    private String[] contactCompanyMobiles;

    public String getContactCompany() {
        return contactCompany;
    }

    /**
     * Returns the stored array itself, not a copy, so a caller's edits change this bean.
     */
    public  String[] getContactCompanyMobiles() {
        return this.contactCompanyMobiles;
    }

    public void setContactCompany(String contactCompany) {
        this.contactCompany = contactCompany;
    }

    public void setContactCompanyMobiles(String[] contactCompanyMobiles) {
        this.contactCompanyMobiles = contactCompanyMobiles;
    }
}
