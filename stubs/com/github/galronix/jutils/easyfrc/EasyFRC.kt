/*
 * Stands in for EasyFRC (com.github.galronix.jutils.easyfrc), a Remote Config wrapper whose
 * delegates, keyed by property name, give the fetched value or their default. No remote config
 * service is reachable here: a fetch brings no values, so every delegate gives its default.
 */
package com.github.galronix.jutils.easyfrc

import android.os.Handler
import android.os.Looper
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

abstract class EasyFRC(val developerMode: Boolean) {

    fun string(default: String) = Value(default)

    fun double(default: Double) = Value(default)

    fun int(default: Int) = Value(default)

    /** Fetches the remote values (none here), then runs the callback on the main thread. */
    fun fetch(callback: () -> Unit) {
        Handler(Looper.getMainLooper()).post { callback() }
    }

    class Value<T>(private val default: T) : ReadOnlyProperty<EasyFRC, T> {
        override fun getValue(thisRef: EasyFRC, property: KProperty<*>): T = default
    }
}
