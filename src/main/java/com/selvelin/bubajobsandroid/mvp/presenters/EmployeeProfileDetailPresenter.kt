/*
 * Loads one user document by id for an employee profile screen and decides which sections it
 * shows. Attaching shows a progress bar and listens for live changes. Every event hides the bar,
 * stores the parsed User in employee and passes it to the view, or calls setError when nothing
 * parses. The section queries read only employee, so their answers follow each new snapshot, and
 * before the first one every query reports the data as absent.
 */
package com.selvelin.bubajobsandroid.mvp.presenters

import com.selvelin.bubajobsandroid.controllers.FSDatabaseController
import com.selvelin.bubajobsandroid.models.User
import com.selvelin.bubajobsandroid.mvp.base.presenter.BaseMVPPresenter
import com.selvelin.bubajobsandroid.mvp.views.EmployeeProfileDetailView
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration

class EmployeeProfileDetailPresenter<V: EmployeeProfileDetailView>(private val employeeId: String):
    BaseMVPPresenter<V>() {

    private var listener: ListenerRegistration? = null
    var employee: User? = null
        private set

    override fun onAttach(view: V?) {
        super.onAttach(view)

        this.view?.showProgressBar()
        listener = FSDatabaseController.getUser(employeeId).addSnapshotListener(object: EventListener<DocumentSnapshot> {
            override fun onEvent(
                snapshot: DocumentSnapshot?,
                exception: FirebaseFirestoreException?
            ) {
                this@EmployeeProfileDetailPresenter.view?.hideProgressBar()

                snapshot?.toObject(User::class.java)?.let {
                    employee = it
                    this@EmployeeProfileDetailPresenter.view?.let {
                        // employee was assigned from the parsed value just above, so the non-null
                        // assertion holds here.
                        it.loaded(employee!!)
                        // Ends onEvent so that setError below runs only when no user was parsed;
                        // with no view attached, control reaches setError on a null view, which
                        // does nothing.
                        return
                    }

                }

                this@EmployeeProfileDetailPresenter.view?.setError()
            }

        })
    }

    override fun onDetach() {
        listener?.remove()
        super.onDetach()
    }

    fun getImages(): List<String> {
        // Blank entries are dropped, so ["a", " "] yields ["a"]; any null link in the chain gives
        // an empty list.
        return employee?.presentation?.pics?.filter { it.isNotBlank() } ?: listOf<String>()
    }

    fun showImages(): Boolean {
        return getImages().isNotEmpty()
    }

    fun addJobSection(): Boolean {
        // True when either the experience years or the salary type is non-blank; for example,
        // years "3" with no salary type still adds the section.
        return hideExperience().not() || hideSalaryType().not()
    }

    fun hideExperience(): Boolean {
        return employee?.experience?.years.isNullOrBlank()
    }

    fun hideSalaryType(): Boolean {
        return employee?.experience?.salaryType.isNullOrBlank()
    }

    fun addSkillsSection(): Boolean {
        return employee?.skills.isNullOrEmpty().not()
    }

    fun addEducationSection(): Boolean {
        return employee?.educations.isNullOrEmpty().not()
    }

    fun addReputationSection(): Boolean {
        return employee?.references.isNullOrEmpty().not()
    }
}
