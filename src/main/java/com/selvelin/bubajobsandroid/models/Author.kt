package com.selvelin.bubajobsandroid.models

/**
 * Author class
 *
 * @property companyName String
 * @property companyId String
 * @property email String
 * @constructor
 */
class Author(
    val companyName: String = "",
    val companyId: String = "",
    val email: String = ""
) {
}
