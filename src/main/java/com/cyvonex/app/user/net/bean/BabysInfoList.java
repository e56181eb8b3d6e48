/*
 * Holds the response of UserNetService.getBabysInfoList: one parent with id and name, and a list
 * of child entries. Each child entry wraps the child's details in BabyBean, a lifeCycle string,
 * and a list of SetCookiesBean pairs, each pairing a set-cookie string with a URL. Every nested
 * type is static, so each can be built on its own. No getter or setter checks or copies values, so
 * any field may be null.
 */
package com.cyvonex.app.user.net.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class BabysInfoList {

    private List<BabysBean> babys;
    /**
     * One parent object for the whole response, not one per child entry.
     */
    private ParentBean parent;

    public List<BabysBean> getBabys() {
        return babys;
    }

    public void setBabys(List<BabysBean> babys) {
        this.babys = babys;
    }

    public ParentBean getParent() {
        return parent;
    }

    public void setParent(ParentBean parent) {
        this.parent = parent;
    }

    @Keep
    public static class ParentBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Unlike AccountInfo.BabyInfo, lifeCycle and the cookie list sit on this wrapper beside the
     * child's details, not inside them, so filling one AccountInfo.BabyInfo draws on both levels.
     */
    @Keep
    public static class BabysBean {

        private BabyBean baby;
        private String lifeCycle;
        /**
         * Named setCookies, so its setter reads setSetCookies; the entries are SetCookiesBean, not
         * AccountInfo.Cookies.
         */
        private List<SetCookiesBean> setCookies;

        public BabyBean getBaby() {
            return baby;
        }

        public void setBaby(BabyBean baby) {
            this.baby = baby;
        }

        public String getLifeCycle() {
            return lifeCycle;
        }

        public void setLifeCycle(String lifeCycle) {
            this.lifeCycle = lifeCycle;
        }

        public List<SetCookiesBean> getSetCookies() {
            return setCookies;
        }

        public void setSetCookies(List<SetCookiesBean> setCookies) {
            this.setCookies = setCookies;
        }

        @Keep
        public static class BabyBean {

            /**
             * Both avatar and avatarUrl are kept here, while AccountInfo.BabyInfo has only
             * avatarUrl.
             */
            private String avatar;
            private String avatarUrl;
            private String englishName;
            private String id;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public String getEnglishName() {
                return englishName;
            }

            public void setEnglishName(String englishName) {
                this.englishName = englishName;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * Its string field is setCookie where AccountInfo.Cookies has cookie, so the two types
         * cannot be used in each other's place.
         */
        @Keep
        public static class SetCookiesBean {

            private String setCookie;
            private String url;

            public String getSetCookie() {
                return setCookie;
            }

            public void setSetCookie(String setCookie) {
                this.setCookie = setCookie;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
