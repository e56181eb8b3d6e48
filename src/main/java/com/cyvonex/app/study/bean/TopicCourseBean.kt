/*
 * Holds one course's ids, titles, picture, difficulty names, ordering and status integers, plus
 * optional study data.
 */
package com.cyvonex.app.study.bean

/**
 * Ids and integers default to zero, text fields to null.
 */
data class TopicCourseBean(
        var classId: Long = 0,
        var courseChiniseTitle: String? = null,
        var courseDetailUrl: String? = null,
        var courseEnglishTitle: String? = null,
        var courseId: Long = 0,
        var courseTitlePagePic: String? = null,
        var difficultyLevelName: String? = null,
        var difficultyLevelChineseName: String? = null,
        var outlineId: Long = 0,
        var seq: Int = 0,
        var unlockStatus: Int = 0,
        var userCourseStatus: Int = 0,
        var studyDataBean: StudyDataBean? = null,
        var type: Int = 0,
)
