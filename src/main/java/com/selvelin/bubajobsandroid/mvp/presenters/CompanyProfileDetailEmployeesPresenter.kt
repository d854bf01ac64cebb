/*
 * Shows a company's matched employees and fills in each one's details. On attach it subscribes a
 * listener to MetadataCompanyController; each contacts list it receives is filtered into employee
 * rows and sent to the view with blank names and occupations. It then starts one user read per
 * row, and each read updates the view with that row's full item or reports it as unloadable.
 * Removal only flags the contact document, and onDetach unsubscribes the stored listener.
 */
package com.selvelin.bubajobsandroid.mvp.presenters

import com.selvelin.bubajobsandroid.utils.AppConstants
import com.selvelin.bubajobsandroid.controllers.FSDatabaseController
import com.selvelin.bubajobsandroid.controllers.MetadataCompanyController
import com.selvelin.bubajobsandroid.models.CompanyContact
import com.selvelin.bubajobsandroid.models.User
import com.selvelin.bubajobsandroid.mvp.base.presenter.BaseMVPPresenter
import com.selvelin.bubajobsandroid.mvp.views.CompanyProfileDetailEmployeesView
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot

class CompanyProfileDetailEmployeesPresenter<V: CompanyProfileDetailEmployeesView> constructor(private val companyId:String): BaseMVPPresenter<V>() {
    /**
     * The listener is kept so that onDetach can unsubscribe this exact instance.
     */
    private var listener:MetadataCompanyController.CompanyContactsListener? = null
    override fun onAttach(view: V?) {
        super.onAttach(view)

        val l = object : MetadataCompanyController.CompanyContactsListener {
            override fun onListCompanyContactsChanged(companyContacts: ArrayList<CompanyContact>) {
                // Only contacts with status MATCHED and a deleted flag that is not true count as
                // employees, so a null deleted flag still passes.
                val employees = companyContacts.filter { it.status == AppConstants.CompanyContactsStatus.MATCHED && it.deleted != true  }
                        .filter { it.uid != null && it.docId != null }
                        .map{CompanyProfileDetailEmployeesView.EmployeeItem(it.docId?:"", it.uid?:"", "", "", it.picUrlUser)}.toList()

                // The placeholder list is shown at once. The user reads below complete in any
                // order, and each one updates a single row.
                this@CompanyProfileDetailEmployeesPresenter.view?.loaded(employees)

                for (item in employees) {
                    FSDatabaseController.getUser(item.uid).get()
                            .addOnCompleteListener(object : OnCompleteListener<DocumentSnapshot> {
                                override fun onComplete(task: Task<DocumentSnapshot?>) {
                                    if (task.isSuccessful){
                                        val user = task.result?.toObject(User::class.java)

                                        user?.let {
                                            // The original row is matched by uid to carry its
                                            // contact picture into the updated item.
                                            val originEmployeeItem = employees.find { it1 -> it1.uid == user.uid }
                                            val imgUser = originEmployeeItem?.picUrlUser
                                            val updatedItem = CompanyProfileDetailEmployeesView.EmployeeItem(
                                                    item.docId,
                                                    user.uid,
                                                    user.fullNameAndAge(),
                                                    user.firstOccupation(),
                                                    imgUser)

                                            this@CompanyProfileDetailEmployeesPresenter.view?.loadedInfo(updatedItem)

                                        } ?: this@CompanyProfileDetailEmployeesPresenter.view?.cannotLoad(item.uid)
                                    } else {
                                        this@CompanyProfileDetailEmployeesPresenter.view?.cannotLoad(item.uid)
                                    }
                                }
                            })
                }
            }

            override fun onEmptyCompanyContacts() {
                this@CompanyProfileDetailEmployeesPresenter.view?.loaded(listOf())
            }
        }

        MetadataCompanyController.subscribe(l)

        listener = l

    }

    fun remove(employeeItem: CompanyProfileDetailEmployeesView.EmployeeItem) {
        // This is a soft delete: the row is only flagged. The deleted filter drops it whenever the
        // contacts list is delivered again.
        FSDatabaseController.getCompanyContacts().document(employeeItem.docId).update("deleted", true)
    }

    override fun onDetach() {
        super.onDetach()

        listener?.let {
            // If onAttach never ran, listener is null and nothing is removed.
            MetadataCompanyController.removeListener(it)
        }
    }
}
