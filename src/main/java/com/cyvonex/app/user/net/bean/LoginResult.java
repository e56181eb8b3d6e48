/*
 * Holds what the login and sign-up calls in UserNetService return: a token, a top-level list of
 * cookie entries, and a StudentList with one parent and a list of child entries. Each child entry
 * carries its details in BabyInfo, a lifeCycle string and its own cookie list, the same layout as
 * BabysInfoList but in separate types. The nested classes are inner, not static, so each instance
 * needs an enclosing one: a BabyInfo needs a Baby, which needs a StudentList, which needs a
 * LoginResult. Setters store references as given, so any field may be null.
 */
package com.cyvonex.app.user.net.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class LoginResult {
    /**
     * Account-wide cookies typed as LoginResult.Cookies; the lowercase name setcookie differs from
     * the per-child setCookies list.
     */
    private List<Cookies> setcookie;
    private StudentList studentList;
    private String token;

    public List<Cookies> getSetcookie() {
        return setcookie;
    }

    public StudentList getStudentList() {
        return studentList;
    }

    public String getToken() {
        return token;
    }

    public void setSetcookie(List<Cookies> setcookie) {
        this.setcookie = setcookie;
    }

    public void setStudentList(StudentList studentList) {
        this.studentList = studentList;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Inner class, so creating one outside LoginResult takes an enclosing instance, as in
     * loginResult.new Cookies().
     */
    @Keep
    public class Cookies {
        private String setCookie;
        private String url;

        public String getSetCookie() {
            return setCookie;
        }

        public String getUrl() {
            return url;
        }

        public void setSetCookie(String setCookie) {
            this.setCookie = setCookie;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Same parent-plus-children shape as BabysInfoList, but the two share no types, so values must
     * be copied field by field between them.
     */
    @Keep
    public class StudentList {
        private List<Baby> babys;
        private Parent parent;

        public List<Baby> getBabys() {
            return babys;
        }

        public Parent getParent() {
            return parent;
        }

        public void setBabys(List<Baby> babys) {
            this.babys = babys;
        }

        public void setParent(Parent parent) {
            this.parent = parent;
        }

        @Keep
        public class Parent {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        @Keep
        public class Baby {
            private BabyInfo baby;
            private String lifeCycle;
            /**
             * Inside Baby the simple name Cookies resolves to Baby.Cookies, which shadows
             * LoginResult.Cookies. This list and the top-level setcookie list therefore hold
             * different classes, even though both have setCookie and url.
             */
            private List<Cookies> setCookies;

            public BabyInfo getBaby() {
                return baby;
            }

            public String getLifeCycle() {
                return lifeCycle;
            }

            public List<Cookies> getSetCookies() {
                return setCookies;
            }

            public void setBaby(BabyInfo baby) {
                this.baby = baby;
            }

            public void setLifeCycle(String lifeCycle) {
                this.lifeCycle = lifeCycle;
            }

            public void setSetCookies(List<Cookies> setCookies) {
                this.setCookies = setCookies;
            }

            /**
             * Same four fields as BabysInfoList.BabysBean.BabyBean, with avatar and avatarUrl kept
             * as separate values.
             */
            @Keep
            public class BabyInfo {
                private String avatar;
                private String avatarUrl;
                private String englishName;
                private String id;

                public String getAvatar() {
                    return avatar;
                }

                public String getAvatarUrl() {
                    return avatarUrl;
                }

                public String getEnglishName() {
                    return englishName;
                }

                public String getId() {
                    return id;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public void setAvatarUrl(String avatarUrl) {
                    this.avatarUrl = avatarUrl;
                }

                public void setEnglishName(String englishName) {
                    this.englishName = englishName;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }

            /**
             * Second cookie class with the same two fields as LoginResult.Cookies; being inner to
             * Baby, an instance needs a Baby to be created.
             */
            @Keep
            public class Cookies {
                private String setCookie;
                private String url;

                public String getSetCookie() {
                    return setCookie;
                }

                public String getUrl() {
                    return url;
                }

                public void setSetCookie(String setCookie) {
                    this.setCookie = setCookie;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
