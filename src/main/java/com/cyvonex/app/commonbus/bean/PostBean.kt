/*
 * Generic data holder that wraps one value of type T as body.
 */
package com.cyvonex.app.commonbus.bean

import androidx.annotation.Keep

@Keep
data class PostBean<T>(
    val body: T
)
