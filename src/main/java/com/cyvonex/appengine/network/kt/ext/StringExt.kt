/*
 * String checks and conversions that return -1 instead of throwing.
 */
package com.cyvonex.appengine.network.kt.ext

import android.text.TextUtils
import java.util.regex.Pattern

/**
 * True for "" and for the literal text "null"; blank text such as " " is false.
 */
fun String.isNull(): Boolean = this.length == 0 || "null" == this

/**
 * 是否同时满足 是数字，+ 不是负数
 */
fun String.isNumber(): Boolean {
    if (TextUtils.isEmpty(this)) {
        return false
    }
    // Digits only, so "-5", "1.5" and "+3" fail and "007" passes.
    val pattern = Pattern.compile("[0-9]*") // 正整数
    val isNum = pattern.matcher(this)
    if (!isNum.matches()) {
        return false
    } else {
        return true
    }
}

/**
 * 把number字符串转成int不异常的方法
 */
fun String.toIntNoException(): Int {
    // -1 means either not a digit string or too large, so it cannot be told apart from an error.
    if (!this.isNumber()) {
        return -1
    }
    try {
        // "99999999999" passes isNumber but overflows Int, so the catch returns -1.
        return this.toInt()
    } catch (e: NumberFormatException) {
        e.printStackTrace()
        return -1
    }
}

/**
 * 把number字符串转成long不异常的方法
 */
fun String.toLongNoException(): Long {
    // Same rules as toIntNoException, but the Long range allows up to 19 digits.
    if (!this.isNumber()) {
        return -1
    }
    try {
        return this.toLong()
    } catch (e: NumberFormatException) {
        e.printStackTrace()
        return -1
    }
}
