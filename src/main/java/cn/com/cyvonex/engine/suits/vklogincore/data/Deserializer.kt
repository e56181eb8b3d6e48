package cn.com.cyvonex.engine.suits.vklogincore.data

import cn.com.cyvonex.engine.suits.vklogincore.AccountManager
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads AccountInfo.extras back from the cache through the app's ExtraDataDeserializer, as the
 * login stored it; without one it stays plain JSON data.
 */
class Deserializer : JsonDeserializer<Any?> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Any? {
        if (json == null || json.isJsonNull) return null
        val deserializer = AccountManager.deserializer
        return if (deserializer != null) deserializer.deserialize(json.toString())
        else context?.deserialize<Any>(json, Any::class.java)
    }
}
