/*
 * Declares callbacks telling a contacts screen that a User was reported or was added as a contact.
 */
package com.selvelin.bubajobsandroid.mvp.views

import com.selvelin.bubajobsandroid.models.User
import com.selvelin.bubajobsandroid.mvp.base.view.MVPView

interface CompanyContactsView : MVPView {
    fun onUserReported(user:User)
    fun onContactAdded(user: User)
}
