/*
 * Wraps one private SharedPreferences file with typed save and read helpers; each save opens its
 * own editor and commits asynchronously with apply, and the key names live in the companion
 * object.
 */
package com.selvelin.bubajobsandroid.utils

import android.content.Context
import android.content.SharedPreferences

class BubaSharedPreferences(context: Context) {

    val sharedPreferences: SharedPreferences = context.getSharedPreferences(BUBA_SHARED_PREFERENCES, Context.MODE_PRIVATE)

    fun saveString(key: String, value: String) = with(sharedPreferences.edit()) {
        putString(key, value)
        apply()
    }

    /**
     * A null value writes nothing, leaving any stored value in place.
     */
    fun saveBoolean(key: String, value: Boolean?) = with(sharedPreferences.edit()) {
        if (value != null) {
            putBoolean(key, value)
        }
        apply()
    }

    fun saveInt(key: String, value: Int) = with(sharedPreferences.edit()) {
        putInt(key, value)
        apply()
    }
    /**
     * Missing keys read as an empty string, false or -1.
     */
    fun getString(key: String): String? = sharedPreferences.getString(key, "")

    fun getBoolean(key: String): Boolean? = sharedPreferences.getBoolean(key, false)

    fun getInt(key: String): Int? = sharedPreferences.getInt(key, -1)


    companion object {
        const val BUBA_SHARED_PREFERENCES = "BUBA_SHARED_PREFERENCES"
        const val LOGIN_METHOD = "LOGIN_METHOD"
        const val ONBOARDING_COMPANY = "ONBOARDING_COMPANY"
        const val ONBOARDING_EMPLOYEE = "ONBOARDING_EMPLOYEE"
    }

}
