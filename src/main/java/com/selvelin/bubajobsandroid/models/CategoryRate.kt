/*
 * Holds a description paired with an integer rate, defaulting to empty and zero.
 */
package com.selvelin.bubajobsandroid.models

class CategoryRate(
    val description: String = "",
    val rate: Int = 0
) {
}
