/*
 * Describes one child profile with its display details and optional cookies, and tells adult
 * profiles apart by an identify code.
 */
package com.cyvonex.vipenglish.account.model

import androidx.annotation.Keep

@Keep
data class BabyInfo(
    val id: String, //  baby ID
    var lifeCycle: String? = null,
    var avatar: String? = null,
    var englishName: String? = null,
    var courseTypeName: String? = null,
    var courseTypeImg: String? = null,
    var chineseName: String? = null,
    var gender: String? = null,
    var adultIdentify: String? = null,
    var cookies: List<CookieInfo>? = null
) {
    /**
     * Prints cookies right after englishName, which is not the order the fields are declared in.
     */
    override fun toString(): String {
        return "BabyInfo(id='$id', lifeCycle=$lifeCycle, avatar=$avatar, englishName=$englishName, cookies=$cookies, courseTypeName=$courseTypeName, courseTypeImg=$courseTypeImg, chineseName=$chineseName, gender=$gender, adultIdentify=$adultIdentify)"
    }

    companion object {
        const val IDENTIFY_BABY = "0"
        const val IDENTIFY_ADULT = "1"

        /**
         * Only an exact "1" counts as adult; a null profile, a null code or "0" all return false.
         */
        fun isAdult(babyInfo: BabyInfo?): Boolean = IDENTIFY_ADULT == babyInfo?.adultIdentify
    }
}
