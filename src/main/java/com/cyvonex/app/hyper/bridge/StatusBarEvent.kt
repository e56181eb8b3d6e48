/*
 * Carries whether the screen is in full-screen mode; @Keep stops code shrinking from removing or
 * renaming the class.
 */
package com.cyvonex.app.hyper.bridge

import androidx.annotation.Keep

@Keep
data class StatusBarEvent(val isFullScreen: Boolean) {
}
