/*
 * Compile-time constants: an action string, the device type, integer codes for user kinds and
 * interest states, and empty values.
 */
package com.selvelin.bubajobsandroid.utils

object AppConstants {
    const val MAIN_ACTION = "com.selvelin.bubajobsandroid.utils.main"

    const val DEVICE_TYPE = "android"

    object UserType{
        const val EMPLOYEE = 0
        const val COMPANY = 1
        const val HELPER = 2
    }

    /**
     * Both status groups share codes 1, 2 and 3 with the same meanings.
     */
    object JobInterestStatus{
        const val EMPLOYEE_INTEREST = 1
        const val COMPANY_INTEREST = 2
        const val MATCHED = 3
    }

    object CompanyContactsStatus{
        const val EMPLOYEE_INTEREST = 1
        const val COMPANY_INTEREST = 2
        const val MATCHED = 3
    }

    const val EMPTY_NUMBER = 0
    const val EMPTY_STRING = ""

}
