/*
 * Holds one reference contact: name, phone, relation, company and obs.
 */
package com.selvelin.bubajobsandroid.models

data class Reference(var name: String? = "",
                     var phone: String? = "",
                     var relation: String? = "",
                     var company: String? = "",
                     var obs: String?= "")
