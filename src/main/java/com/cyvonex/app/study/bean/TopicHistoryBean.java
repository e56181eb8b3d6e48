/*
 * Holds topic course records with their total and page counts.
 */
package com.cyvonex.app.study.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class TopicHistoryBean {

    public int total;
    public int pages;
    public List<TopicCourseBean> records;
}
