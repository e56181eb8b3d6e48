/*
 * Holds six running study totals as private ints with plain getters and setters. Each total starts
 * at 0 and is stored exactly as given. VLogItemBean.RecordsBean carries one of these in its
 * studyDataBean field.
 */
package com.cyvonex.app.commonbus.bean;

import androidx.annotation.Keep;

@Keep
public class StudyDataBean {
    private int totalDaysLearned; // 累计学习天数
    private int totalLessonCount; // 累计学习课程数
    private int totalMinutesLearned;// 累计学习时间
    private int totalReadingLearned;// 累计阅读量
    private int totalSentenceLearned;// 累计句子量
    private int totalVocabularyLearned;// 累计词汇量

    /**
     * Returns the stored value as is; nothing here derives or recomputes it from the other totals.
     */
    public int getTotalDaysLearned() {
        return totalDaysLearned;
    }

    public int getTotalLessonCount() {
        return totalLessonCount;
    }

    public int getTotalMinutesLearned() {
        return totalMinutesLearned;
    }

    public int getTotalReadingLearned() {
        return totalReadingLearned;
    }

    public int getTotalSentenceLearned() {
        return totalSentenceLearned;
    }

    public int getTotalVocabularyLearned() {
        return totalVocabularyLearned;
    }

    /**
     * No validation: setTotalDaysLearned(-1) stores -1 unchanged, and the same holds for every
     * setter here.
     */
    public void setTotalDaysLearned(int totalDaysLearned) {
        this.totalDaysLearned = totalDaysLearned;
    }

    public void setTotalLessonCount(int totalLessonCount) {
        this.totalLessonCount = totalLessonCount;
    }

    public void setTotalMinutesLearned(int totalMinutesLearned) {
        this.totalMinutesLearned = totalMinutesLearned;
    }

    public void setTotalReadingLearned(int totalReadingLearned) {
        this.totalReadingLearned = totalReadingLearned;
    }

    public void setTotalSentenceLearned(int totalSentenceLearned) {
        this.totalSentenceLearned = totalSentenceLearned;
    }

    public void setTotalVocabularyLearned(int totalVocabularyLearned) {
        this.totalVocabularyLearned = totalVocabularyLearned;
    }
}
