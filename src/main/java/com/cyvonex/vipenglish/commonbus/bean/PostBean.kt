/*
 * Wraps any payload in a single body field, kept intact through code shrinking by @Keep.
 */
package com.cyvonex.vipenglish.commonbus.bean

import androidx.annotation.Keep

@Keep
data class PostBean<T>(val body: T)
