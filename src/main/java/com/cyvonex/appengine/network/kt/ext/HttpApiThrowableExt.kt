package com.cyvonex.appengine.network.kt.ext

import java.util.Collections
import java.util.WeakHashMap

/**
 * Each Throwable keeps its own values, held weakly so they go with it. Reading one before it is
 * set throws.
 */
private val failureCauses = Collections.synchronizedMap(WeakHashMap<Throwable, String>())
private val indexes = Collections.synchronizedMap(WeakHashMap<Throwable, Int>())

var Throwable.httpApiFailureCause: String
    get() = failureCauses[this] ?: throw IllegalStateException("httpApiFailureCause has not been set")
    set(value) { failureCauses[this] = value }

var Throwable.index: Int
    get() = indexes[this] ?: throw IllegalStateException("index has not been set")
    set(value) { indexes[this] = value }
