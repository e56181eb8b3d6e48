package cn.com.cyvonex.engine.suits.vklogincore

/**
 * The login state that AccountManager.loginState holds.
 */
enum class AccountState {
    LOGIN, LOGOUT
}
