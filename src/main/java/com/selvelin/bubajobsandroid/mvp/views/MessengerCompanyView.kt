/*
 * Declares callbacks for a company messenger screen. They deliver a User, which may be null, or a
 * user error message. A separate callback reports an empty company contact result, and another
 * delivers the list of contacts.
 */
package com.selvelin.bubajobsandroid.mvp.views

import com.selvelin.bubajobsandroid.models.CompanyContact
import com.selvelin.bubajobsandroid.models.User
import com.selvelin.bubajobsandroid.mvp.base.view.MVPView

import java.util.ArrayList

interface MessengerCompanyView : MVPView {
    fun onUserLoaded(user: User?)
    fun onUserError(error:String)
    fun onReceiveEmptyCompanyContact()
    fun onReceiveCompanyContact(companyContacts: ArrayList<CompanyContact>)
}
