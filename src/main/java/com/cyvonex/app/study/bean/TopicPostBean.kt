/*
 * Carries class, course and outline ids with an optional student id.
 */
package com.cyvonex.app.study.bean

data class TopicPostBean(
    var classId: Long = 0,
    var courseId: Long = 0,
    var outlineId: Long = 0,
    var studentId: String? = null
)
