/*
 * Holds one student's id, English name, avatar, business type and adult flag, each with a getter
 * and a setter. isAdult turns the string flag into a boolean.
 */
package com.cyvonex.app.user.model;

import androidx.annotation.Keep;

/**
 * A student of the account, stored by id in the "studentInfoList" preference.
 */
@Keep
public class StudentInfo {

    /**
     * "1" marks an adult learner.
     */
    private String adultIdentify;
    private String avatar;
    private String bizType;
    private String englishName;
    private String id;

    public String getAdultIdentify() {
        return adultIdentify;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBizType() {
        return bizType;
    }

    public String getEnglishName() {
        return englishName;
    }

    public String getId() {
        return id;
    }

    /**
     * Only the exact string "1" counts as adult; null, "0" or " 1" give false. Putting the
     * constant first avoids a NullPointerException when the flag is unset.
     */
    public boolean isAdult() {
        return "1".equals(adultIdentify);
    }

    public void setAdultIdentify(String adultIdentify) {
        this.adultIdentify = adultIdentify;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public void setId(String id) {
        this.id = id;
    }
}
