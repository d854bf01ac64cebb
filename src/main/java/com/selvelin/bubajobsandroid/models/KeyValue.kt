/*
 * Pairs an optional string key with an optional value of any type.
 */
package com.selvelin.bubajobsandroid.models

data class KeyValue<T>(val key : String? = "", val value: T? = null)
