/*
 * Same delegate pattern as Preference, but its file is separate, so its values are never seen
 * through Preference or DelegatesExt.SHARE_PRE_FILE_NAME. Reading and writing stay private behind
 * the delegate operators. Both pick the SharedPreferences call from the runtime type of the
 * default or value.
 */
package com.cyvonex.appengine.network.kt.ext

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import kotlin.reflect.KProperty

class PreferenceHaoPing<T>(private val context: Context, private val name : String, private val default : T)  {
    private val prefs: SharedPreferences by lazy {
        // The file name is fixed here, so every PreferenceHaoPing instance shares one file and
        // differs only by key.
        context.getSharedPreferences("shareName", Context.MODE_PRIVATE)
    }

    private fun findPreference(name : String,default: T): T = with(prefs) {
        // A default of false reads with getBoolean; types other than the five listed throw
        // IllegalArgumentException before any lookup.
        val findResult = when (default) {
            is String -> getString(name, default as String)
            is Int -> getInt(name, default as Int)
            is Long -> getLong(name, default as Long)
            is Boolean -> getBoolean(name, default as Boolean)
            is Float -> getFloat(name, default as Float)
            else -> {
                throw IllegalArgumentException("This type can be saved into Preferences")
            }
        }
        // Unchecked cast back to T, matching the type chosen from the default.
        findResult as T
    }

    @SuppressLint("CommitPrefEdits")
    private fun putPreference(name: String, value: T) = with(prefs.edit()) {
        // The type of the value assigned picks the setter, so assigning a Long where the key once
        // held an Int replaces it as a Long.
        when (value) {
            is String -> putString(name, value as String)
            is Int -> putInt(name, value as Int)
            is Long -> putLong(name, value as Long)
            is Boolean -> putBoolean(name, value as Boolean)
            is Float -> putFloat(name, value as Float)
            else -> {
                throw IllegalArgumentException("This type can't be saved into Preferences")
            }
        }.apply()
    }
    operator fun getValue(  thisRef : Any?,
                            property: KProperty<*>
    ) : T = findPreference(name, default)

    operator fun setValue( thisRef : Any?,
                      property: KProperty<*>,
                      value: T
    ) = putPreference(name,  value)
}
