/*
 * Passes login to a caller-supplied action and handles logout by clearing the stored account.
 */
package cn.com.cyvonex.engine.suits.vklogincore

object AccountController {

    fun login(login: () -> Unit) {
        login.invoke()
    }

    fun logout() {
        AccountManager.clearAccountInfo()
    }

}
