/*
 * Holds one account's token, cookies, children and the currently selected child id, and is stored
 * as JSON by the account cache.
 */
package cn.com.cyvonex.engine.suits.vklogincore.data

import androidx.annotation.Keep
import cn.com.cyvonex.engine.suits.vklogincore.internal.KidAdultBinding
import com.google.gson.annotations.JsonAdapter

/**
 * 用户信息
 */
@Keep
data class AccountInfo(
    val id: String?,

    /**
     * token的值
     */
    val token: String,
) {
    var cookies: List<CookieInfo>? = null

    /**
     * 用户可能有多个babyInfo
     */
    var babys: MutableList<BabyInfo>? = null

    /**
     * 存储当前选择的baby
     */
    var currentBabyId: String = ""

    /**
     * Gson builds this field with the named adapter instead of its default handling.
     */
    @JsonAdapter(Deserializer::class)
    var extras: Any? = null

    /**
     * 账号类型
     */
    var function: String? = ""

    var kidAdultBinding: List<KidAdultBinding>? = null

    /**
     * The text leaves out extras, function and kidAdultBinding.
     */
    override fun toString(): String {
        return "AccountInfo(id='$id', token='$token', cookies=$cookies, babys=$babys, currentBabyId='$currentBabyId')"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountInfo) return false
        // Only id and token are compared, so accounts that differ only in their children or
        // cookies are equal. hashCode uses the same two fields.
        return id == other.id && token == other.token
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + token.hashCode()
        return result
    }

}
