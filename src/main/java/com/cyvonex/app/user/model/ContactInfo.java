/*
 * Holds one contact's name, mobile numbers, emails and birthday. It has getters for all four but
 * setters only for the name and the numbers.
 */
package com.cyvonex.app.user.model;

import androidx.annotation.Keep;

import java.util.List;

/**
 * One contact read from the phone's address book.
 */
@Keep
public class ContactInfo {

    /**
     * Birthday and emails have no setter, so outside this class only reflection can fill them;
     * otherwise they stay null.
     */
    private String birthday;
    private List<String> contactMobiles;
    private String contactName;
    private List<String> emails;

    public String getBirthday() {
        return birthday;
    }

    public List<String> getContactMobiles() {
        return contactMobiles;
    }

    public String getContactName() {
        return contactName;
    }

    public List<String> getEmails() {
        return emails;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactMobiles(List<String> contactMobiles) {
        this.contactMobiles = contactMobiles;
    }
}
