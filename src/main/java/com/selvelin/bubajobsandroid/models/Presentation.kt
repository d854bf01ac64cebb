/*
 * Holds a person's profile: text, occupations as key-to-Boolean pairs, media links, three picture
 * slots, address and personal details; age() derives whole years from birthdate.
 */
package com.selvelin.bubajobsandroid.models

import com.google.firebase.Timestamp
import java.util.Calendar

/**
 * pics starts with three empty strings, so indexes 0 to 2 exist immediately.
 */
data class Presentation(var aboutMe: String? = "",
                        var fullName : String? = "",
                        var occupations: ArrayList<KeyValue<Boolean>>?= ArrayList(),
                        var videoUrl: String? = "",
                        var audioUrl: String? = "",
                        var pics: ArrayList<String>? = arrayListOf("", "", ""),
                        var address: Address? = Address(),
                        var gender: String? = "",
                        var birthdate: Timestamp? = null,
                        var maritalStatus: String? = "",
                        var phone: String? = "")
{
    /**
     * Returns null when birthdate is unset. Whole years are counted on the calendar, and a future
     * birthdate yields zero or a negative number.
     */
    fun age(): Int?{
        if(birthdate!= null){
            val now = Calendar.getInstance()
            // birthdate is a mutable property, so Kotlin cannot smart-cast it and needs !! despite
            // the check.
            val birth = Calendar.getInstance().apply { time = birthdate!!.toDate() }
            var age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
            // Subtract one while this year's birthday is still ahead: born in June, checked in
            // March, 24 becomes 23.
            if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH) ||
                (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH) &&
                        now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
                age--
            }
            return age
        }

        return null
    }
}
