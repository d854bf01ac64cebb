/*
 * Declares callbacks for an employee review screen. Overloaded loaded delivers the User or the
 * category names, save progress is signalled in three states, and each load has its own error.
 */
package com.selvelin.bubajobsandroid.mvp.views

import com.selvelin.bubajobsandroid.models.User
import com.selvelin.bubajobsandroid.mvp.base.view.MVPView

interface EmployeeReviewView : MVPView {
    fun loaded(employee: User)
    fun loaded(categories: List<String>)

    fun saveReviewCancelled()
    fun saveReviewSuccessfuly()
    fun savingReview()

    fun loadCategoriesError()
    fun loadUserEror()

}
