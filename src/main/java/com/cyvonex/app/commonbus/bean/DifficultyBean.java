/*
 * Plain data holder for a course-difficulty payload: two URLs and two flags at the top level, plus
 * a list of ClassesBean entries, one for each level. @Keep keeps the class and its members under
 * their declared names when the app is shrunk, which matters if fields are filled by name. Each
 * field is private and is reached only through its getter and setter, and these do no checks and
 * no copying.
 */
package com.cyvonex.app.commonbus.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 课程难度等级实体类
 */
@Keep
public class DifficultyBean {

    /**
     * The URL fields start as null and stay null until set; nothing here checks their format.
     */
    private String courseListUrl;
    private String gradeUrl;
    /**
     * Booleans start as false, so a value that was never set reads as false through
     * isGuestExchangeFlag.
     */
    private boolean guestExchangeFlag;
    /**
     * Read through isIfGrade; like guestExchangeFlag, it is false until set.
     */
    private boolean ifGrade;
    /**
     * Null until set, so getClasses returns null rather than an empty list in that case.
     */
    private List<ClassesBean> classes;

    public List<ClassesBean> getClasses() {
        return classes;
    }

    public String getCourseListUrl() {
        return courseListUrl;
    }

    public String getGradeUrl() {
        return gradeUrl;
    }

    public boolean isGuestExchangeFlag() {
        return guestExchangeFlag;
    }

    public boolean isIfGrade() {
        return ifGrade;
    }

    /**
     * Stores the reference it is given, null included; no copy is made, so later changes the
     * caller makes to that list show through getClasses.
     */
    public void setClasses(List<ClassesBean> classes) {
        this.classes = classes;
    }

    public void setCourseListUrl(String courseListUrl) {
        this.courseListUrl = courseListUrl;
    }

    public void setGradeUrl(String gradeUrl) {
        this.gradeUrl = gradeUrl;
    }

    public void setGuestExchangeFlag(boolean guestExchangeFlag) {
        this.guestExchangeFlag = guestExchangeFlag;
    }

    public void setIfGrade(boolean ifGrade) {
        this.ifGrade = ifGrade;
    }


    @Keep
    public static class ClassesBean {

        /**
         * Each int field starts at 0, and its setter stores any value, including negatives, with
         * no range check.
         */
        private int beansNum;
        private int completedCourseNum;//已上多少节课
        private String coverUrl;//课程等级封面
        private String defaultLevel;
        private int exchangeStatus;//课程是否允许兑换
        /**
         * Held as a long, unlike the int counters, so ids above Integer.MAX_VALUE fit.
         */
        private long id;
        private String introduce;
        private String levelRange;
        private int lockStatus;//课程是否锁定
        private String name;
        private int seq;
        private String studyMapUrl;
        private int totalCourseNum;//总共多少节课

        public int getBeansNum() {
            return beansNum;
        }

        public int getCompletedCourseNum() {
            return completedCourseNum;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getDefaultLevel() {
            return defaultLevel;
        }

        public int getExchangeStatus() {
            return exchangeStatus;
        }

        public long getId() {
            return id;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getLevelRange() {
            return levelRange;
        }

        public int getLockStatus() {
            return lockStatus;
        }

        public String getName() {
            return name;
        }

        public int getSeq() {
            return seq;
        }

        public String getStudyMapUrl() {
            return studyMapUrl;
        }

        public int getTotalCourseNum() {
            return totalCourseNum;
        }

        public void setBeansNum(int beansNum) {
            this.beansNum = beansNum;
        }

        public void setCompletedCourseNum(int completedCourseNum) {
            this.completedCourseNum = completedCourseNum;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setDefaultLevel(String defaultLevel) {
            this.defaultLevel = defaultLevel;
        }

        public void setExchangeStatus(int exchangeStatus) {
            this.exchangeStatus = exchangeStatus;
        }

        /**
         * Stores the id unchanged; nothing checks for 0 or duplicates across levels.
         */
        public void setId(long id) {
            this.id = id;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setLevelRange(String levelRange) {
            this.levelRange = levelRange;
        }

        public void setLockStatus(int lockStatus) {
            this.lockStatus = lockStatus;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public void setStudyMapUrl(String studyMapUrl) {
            this.studyMapUrl = studyMapUrl;
        }

        public void setTotalCourseNum(int totalCourseNum) {
            this.totalCourseNum = totalCourseNum;
        }
    }
}
