package cn.com.cyvonex.engine.suits.vklogincore

/**
 * Turns the login result's extra data (its JSON text) into the app's own type.
 */
interface ExtraDataDeserializer<T> {
    fun deserialize(data: String?): T?
}
