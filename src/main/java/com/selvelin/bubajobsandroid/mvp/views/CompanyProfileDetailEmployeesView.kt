/*
 * Declares callbacks for a company's employee list screen, which receives either the whole list or
 * one EmployeeItem at a time. It can also receive a general error, or a failure for a single uid.
 */
package com.selvelin.bubajobsandroid.mvp.views

import com.selvelin.bubajobsandroid.mvp.base.view.MVPView

interface CompanyProfileDetailEmployeesView : MVPView {
    fun setError()

    fun loadedInfo(item: EmployeeItem)
    /**
     * picUrlUser may be null, so an employee can come without a picture URL.
     */
    data class EmployeeItem(val docId: String, val uid: String,
                            val fullNameAndAge: String, val firstOccupation:String, val picUrlUser: String?)

    fun cannotLoad(uid:String)
    fun loaded(emplyees: List<EmployeeItem>)

}
