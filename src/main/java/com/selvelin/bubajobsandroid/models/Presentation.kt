package com.selvelin.bubajobsandroid.models

import com.google.firebase.Timestamp
import java.util.Date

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
     * Returns null when birthdate is unset. Integer division truncates toward zero, and a future
     * birthdate yields zero or a negative number.
     */
    fun age(): Int?{
        if(birthdate!= null){
            var age = Date().time - birthdate!!.toDate().time
            age = age / (1000L * 60* 60 * 24 * 364)
            return age.toInt()
        }

        return null
    }
}
