/*
 * Holds one country entry with name, code and sort weight, all as nullable strings. All six fields
 * take part in equality and hashing.
 */
package cn.com.cyvonex.engine.suits.vklogincore.data

import androidx.annotation.Keep

@Keep
data class RegionBean(
    /**
     * id
     */
    val id: String?,

    /**
     * 国家英文名
     */
    val country: String?,

    /**
     * 国家中文名
     */
    val countryCnName: String?,

    /**
     * 国家英文缩写
     */
    val enCode: String?,

    /**
     * 国家code
     */
    val countryCode: String?,

    /**
     * 排序权重
     */
    val weight: String?
) {
    override fun toString(): String {
        return "RegionBean(id=$id, country=$country, countryCnName=$countryCnName, enCode=$enCode, countryCode=$countryCode, weight=$weight)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegionBean) return false
        // Entries are equal only when every field matches, and two nulls in the same field count
        // as a match.
        return id == other.id &&
                country == other.country &&
                countryCnName == other.countryCnName &&
                enCode == other.enCode &&
                countryCode == other.countryCode &&
                weight == other.weight
    }

    override fun hashCode(): Int {
        // Each null field adds 0 to the hash, so an entry whose fields are all null hashes to 0.
        // Each step multiplies the result so far by 31 before adding the next field.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (countryCnName?.hashCode() ?: 0)
        result = 31 * result + (enCode?.hashCode() ?: 0)
        result = 31 * result + (countryCode?.hashCode() ?: 0)
        result = 31 * result + (weight?.hashCode() ?: 0)
        return result
    }
}
