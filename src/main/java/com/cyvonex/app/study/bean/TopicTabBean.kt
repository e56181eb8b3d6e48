/*
 * Describes a topic tab by id, isChoosed flag, name and picUrl.
 */
package com.cyvonex.app.study.bean

data class TopicTabBean(
        var id: Long = 0,
        var isChoosed: Boolean = false,
        var name: String? = null,
        var picUrl: String? = null,
)
