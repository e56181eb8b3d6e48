/*
 * Callback contract that SignUpListenerManager invokes when a sign-up event is broadcast.
 */
package cn.com.cyvonex.vkloginui.listener

interface SignUpListener{
    fun signUp()
}
