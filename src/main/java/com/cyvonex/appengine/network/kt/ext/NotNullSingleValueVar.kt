/*
 * Delegate whose property is assigned once: reading before assignment, or assigning again, throws
 * IllegalStateException naming the property.
 */
package com.cyvonex.appengine.network.kt.ext

import kotlin.reflect.KProperty

/**
 *Description: This is NotNullSingleValueVar

 */
class NotNullSingleValueVar<T> {

    private var value: T? = null

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return value ?: throw IllegalStateException("${property.name} not initialized")
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // A later assignment is refused whenever a value is already held, even if it is equal.
        this.value = if (this.value == null) value
        else throw IllegalStateException("${property.name} already initialized")
    }

}
