/*
 * Builds a JSON payload of login request details and writes it to the ApmEngine under the event
 * name TYPE. `business` records outcomes under `EventType.business`, and `businessError` records
 * them under `EventType.business_err`. Both methods put the same six keys. `JSONObject.putOpt`
 * skips a key whose value is null, so a missing verifyType, countryCode or alias leaves that key
 * out of the event.
 */
package cn.com.cyvonex.engine.suits.vklogincore.net

import com.cyvonex.apm.eventenum.EventType
import java.util.Objects
import org.json.JSONObject
import unnamed.ApmEngine

object APMTrack {
    /**
     * Passed as the event name to both writeEvent calls.
     */
    private var TYPE = "unionLogin"
    val VERIFY_TYPE_SMS = "sms"
    val VERIFY_TYPE_VOICE = "voice"

    /**
     * error defaults to an empty string, which putOpt keeps, so every event from this method has
     * an error key.
     */
    fun business(
        url: String,
        verifyType: String?,
        resultCode: Int,
        error: String = "",
        countryCode: String?,
        alias: String?
    ) {
        val jsonObject = JSONObject()
        jsonObject.putOpt("loginUrl", url)
        jsonObject.putOpt("verifyType", verifyType)
        jsonObject.putOpt("resultCode", resultCode)
        jsonObject.putOpt("error", error)
        jsonObject.putOpt("countryCode", countryCode)
        jsonObject.putOpt("alias", alias)
        ApmEngine.getInstance()
            .writeEvent(EventType.business, TYPE, jsonObject)
        Objects.toString(EventType.business)
        jsonObject.toString()
    }

    fun businessError(
        url: String,
        verifyType: String?,
        resultCode: Int,
        error: String?,
        countryCode: String?,
        alias: String?
    ) {
        val jsonObject = JSONObject()
        jsonObject.putOpt("loginUrl", url)
        jsonObject.putOpt("verifyType", verifyType)
        jsonObject.putOpt("resultCode", resultCode)
        jsonObject.putOpt("error", error)
        jsonObject.putOpt("countryCode", countryCode)
        jsonObject.putOpt("alias", alias)
        ApmEngine.getInstance()
            .writeEvent(EventType.business_err, TYPE, jsonObject)
        Objects.toString(EventType.business_err)
        jsonObject.toString()
    }

}
