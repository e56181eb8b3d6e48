/*
 * A process-wide registry holds sign-up callbacks and calls each one, in registration order, when
 * notified.
 */
package cn.com.cyvonex.vkloginui.listener

object SignUpListenerManager{

    /**
     * Created lazily on the first add, so notify, remove and clear do nothing until a listener has
     * been added.
     */
    private var signUpListeners: MutableList<SignUpListener>? = null

    fun addSignUpListener(signUpListener: SignUpListener) {
        if (signUpListeners == null) {
            signUpListeners = mutableListOf()
        }
        signUpListeners?.add(signUpListener)
    }

    fun notifySignUpListener() {
        if ((signUpListeners?.size ?: 0)  > 0) {
            signUpListeners?.forEach {
                it.signUp()
            }
        }
    }

    fun removeAllSignUpListener() {
        signUpListeners?.clear()
    }

    fun removeSignUpListener(signUpListener: SignUpListener) {
        signUpListeners?.remove(signUpListener)
    }
}
