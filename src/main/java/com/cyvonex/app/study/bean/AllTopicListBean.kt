/*
 * Pairs topic tabs with a mutable course list, both nullable.
 */
package com.cyvonex.app.study.bean

data class AllTopicListBean(
        var topicList: List<TopicTabBean>? = null,
        var courseList: MutableList<TopicCourseBean>? = null
)
