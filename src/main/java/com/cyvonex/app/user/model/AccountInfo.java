/*
 * Plain data holder for an account: id, name, token, a list of parent cookie entries, and a list
 * of child records that each carry their own cookie list. BabyInfo and Cookies are static nested
 * classes, so either can be created without an AccountInfo instance. Setters store the given
 * reference and getters return it unchanged, with no checks or copies. Any field, lists included,
 * may be null, and a returned list is the same object the holder keeps.
 */
package com.cyvonex.app.user.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class AccountInfo{

    /**
     * Child records, each with its own cookies and lifeCycle; null until setBabys is called.
     */
    private List<BabyInfo> babys;
    private String id;
    private String name;
    /**
     * Cookie entries for the account itself, kept apart from each child's babyCookies.
     */
    private List<Cookies> parentCookies;
    private String token;


    public List<BabyInfo> getBabys(){
        return babys;
    }

    public String getId(){
        return id;
    }

    public String getName(){
        return name;
    }

    public List<Cookies> getParentCookies(){
        return parentCookies;
    }

    public String getToken(){
        return token;
    }

    public void setBabys(List<BabyInfo> babys){
        this.babys = babys;
    }

    public void setId(String id){
        this.id = id;
    }

    public void setName(String name){
        this.name = name;
    }

    public void setParentCookies(List<Cookies> parentCookies){
        this.parentCookies = parentCookies;
    }

    public void setToken(String token){
        this.token = token;
    }

    /**
     * Holds avatarUrl but no separate avatar field, unlike the child types in BabysInfoList and
     * LoginResult; its lifeCycle sits on the child itself rather than on a wrapper.
     */
    @Keep
    public static  class BabyInfo{

        private String adultIdentify;
        private String avatarUrl;
        private List<Cookies> babyCookies;
        private String bizType;
        private String englishName;
        private String id;

        public void setLifeCycle(String lifeCycle) {
            this.lifeCycle = lifeCycle;
        }

        /**
         * Declared after its setter; field placement has no effect on behaviour in Java.
         */
        private String lifeCycle;

        public String getAdultIdentify(){
            return adultIdentify;
        }

        public String getAvatarUrl(){
            return avatarUrl;
        }

        public List<Cookies> getBabyCookies(){
            return babyCookies;
        }

        public String getBizType(){
            return bizType;
        }

        public String getEnglishName(){
            return englishName;
        }

        public String getId(){
            return id;
        }

        public String getLifeCycle() {
            return lifeCycle;
        }

        public void setAdultIdentify(String adultIdentify){
            this.adultIdentify = adultIdentify;
        }

        public void setAvatarUrl(String avatarUrl){
            this.avatarUrl = avatarUrl;
        }

        public void setBabyCookies(List<Cookies> babyCookies){
            this.babyCookies = babyCookies;
        }

        public void setBizType(String bizType){
            this.bizType = bizType;
        }

        public void setEnglishName(String englishName){
            this.englishName = englishName;
        }

        public void setId(String id){
            this.id = id;
        }
    }

    /**
     * Shared by parentCookies and babyCookies, one cookie string paired with one URL per entry;
     * the string field is named cookie, not setCookie as in the network beans.
     */
    @Keep
    public static class Cookies {

        private String cookie;
        private String url;

        public String getCookie(){
            return cookie;
        }

        public String getUrl(){
            return url;
        }

        public void setCookie(String cookie){
            this.cookie = cookie;
        }

        public void setUrl(String url){
            this.url = url;
        }
    }

}
