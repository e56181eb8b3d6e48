/*
 * Holds one child of an account. Equality depends on id alone. bizType holds the codes "0", "1"
 * and "2" that the companion helpers test.
 */
package cn.com.cyvonex.engine.suits.vklogincore.data

import androidx.annotation.Keep

/**
 * 孩子信息
 */
@Keep
data class BabyInfo(
    val id: String,
) {
    var cookies: List<CookieInfo>? = null

    /**
     * 孩子周期
     */
    var lifeCycle: String? = null

    /**
     * 孩子头像
     */
    var avatar: String? = null

    /**
     * 孩子名字
     */
    var englishName: String? = null
    var chineseName: String? = null

    /**
     * 性别
     */
    var gender: String? = null

    /**
     * 孩子课程类型
     */
    var courseTypeName: String? = null

    /**
     * 孩子课程图片
     */
    var courseTypeImg: String? = null

    /**
     * 用户业务类型，0：老生 1:转介绍 2:新生
     */
    var bizType: String? = null

    /**
     * 家长身份
     */
    var adultIdentify: String? = null

    override fun toString(): String {
        return "BabyInfo(id='$id', lifeCycle=$lifeCycle, avatar=$avatar, englishName=$englishName, " +
                "cookies=$cookies, courseTypeName=$courseTypeName, courseTypeImg=$courseTypeImg, " +
                "chineseName=$chineseName, gender=$gender, adultIdentify=$adultIdentify), bizType=$bizType)"
    }

    /**
     * Two children with the same id are equal even if their names or cookies differ, so
     * collections treat them as one child.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BabyInfo) return false
        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    companion object {

        /**
         * 老生
         */
        const val IDENTIFY_BABY = "0"

        /**
         *转介绍
         */
        const val IDENTIFY_ADULT = "1"

        /**
         *新生
         */
        const val IDENTIFY_NEW_BABY = "2"

        /**
         * The constant is the receiver, so a null child or a null bizType gives false. For
         * example, bizType "0" makes only isOldBaby true.
         */
        fun isOldBaby(babyInfo: BabyInfo?) = IDENTIFY_BABY.equals(babyInfo?.bizType)

        /**
         * Returns true only when bizType is exactly "2". Any other value, or null, gives false.
         */
        fun isNewBaby(babyInfo: BabyInfo?) = IDENTIFY_NEW_BABY.equals(babyInfo?.bizType)

        /**
         * Despite its name, this tests the referral code "1".
         */
        fun isAdult(babyInfo: BabyInfo?) = IDENTIFY_ADULT.equals(babyInfo?.bizType)
    }
}
