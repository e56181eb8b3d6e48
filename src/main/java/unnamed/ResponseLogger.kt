package unnamed

/**
 * The tag holder that the account's remote flows touch before reading a response.
 */
object ResponseLogger
