/*
 * Turns a possibly null Bundle into a map of its keys to values read with getSerializable, and
 * yields an empty map when the bundle is null.
 */
package com.selvelin.bubajobsandroid.ui.activities

import android.os.Bundle
import java.io.Serializable

/**
 * Converts a Bundle to a Map<String, Serializable?>.
 *
 * @receiver A Bundle object.
 * @return A Map where each value is associated with a non-null string key.
 */
internal fun Bundle?.asMap(): Map<String, Serializable?> {
    return this?.keySet()?.map { it to getSerializable(it) }?.toMap() ?: emptyMap()
}
