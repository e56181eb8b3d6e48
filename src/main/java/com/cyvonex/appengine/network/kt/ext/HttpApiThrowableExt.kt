package com.cyvonex.appengine.network.kt.ext

import kotlin.properties.Delegates

/**
 * A top-level delegate is a single instance, so every Throwable shares this value. Reading it
 * before any assignment throws.
 */
var Throwable.httpApiFailureCause: String by Delegates.notNull()

var Throwable.index: Int by Delegates.notNull()
