/*
 * Carries a learner's running totals of days, lessons, minutes, readings, sentences and vocabulary
 * items, each a plain int with a getter and setter and no checks. @Keep stops code shrinking from
 * removing or renaming the class, so tools that fill fields by name still find them.
 */
package com.cyvonex.app.study.bean;

import androidx.annotation.Keep;

@Keep
public class StudyDataBean {

    /**
     * Fields start at 0 when never set, so a missing value cannot be told apart from a real zero;
     * any int, negatives included, is accepted.
     */
    private int totalDaysLearned;
    private int totalLessonCount;
    private int totalMinutesLearned;
    private int totalReadingLearned;
    private int totalSentenceLearned;
    private int totalVocabularyLearned;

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
