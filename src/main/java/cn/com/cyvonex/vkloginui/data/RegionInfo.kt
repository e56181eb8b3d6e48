/*
 * Holds one region's names, codes and an adjustable background color.
 */
package cn.com.cyvonex.vkloginui.data

data class RegionInfo(
    val id: String?,
    val country: String?,
    val countryCnName: String?,
    val enCode: String?,
    val countryCode: String?,
    var bgColor: Int = -1
)
