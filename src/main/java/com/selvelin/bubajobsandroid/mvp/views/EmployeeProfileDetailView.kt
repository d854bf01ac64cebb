/*
 * Declares callbacks for an employee profile screen: the loaded User or an error.
 */
package com.selvelin.bubajobsandroid.mvp.views

import com.selvelin.bubajobsandroid.models.User
import com.selvelin.bubajobsandroid.mvp.base.view.MVPView

interface EmployeeProfileDetailView : MVPView {
    fun loaded(employee: User)
    fun setError()
}
