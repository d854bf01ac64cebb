/*
 * Backs a screen where the current company rates an employee by category and leaves a comment.
 * Attaching starts two independent loads: a live listener on the employee's user document and a
 * one-shot read of the review category names from metadata. Each load reports its own success or
 * error to the view, in whatever order they complete. saveReview builds a Review from the
 * signed-in company and the given rates, adds it to the reviews collection, and reports progress,
 * success or cancellation. Only the user listener is removed on detach, since the category read
 * completes once.
 */
package com.selvelin.bubajobsandroid.mvp.presenters

import com.selvelin.bubajobsandroid.controllers.CompanyController
import com.selvelin.bubajobsandroid.controllers.FSDatabaseController
import com.selvelin.bubajobsandroid.models.Author
import com.selvelin.bubajobsandroid.models.CategoryRate
import com.selvelin.bubajobsandroid.models.Review
import com.selvelin.bubajobsandroid.models.User
import com.selvelin.bubajobsandroid.mvp.base.presenter.BaseMVPPresenter
import com.selvelin.bubajobsandroid.mvp.views.EmployeeReviewView
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration

class EmployeeReviewPresenter<V: EmployeeReviewView> (private val employeeId: String): BaseMVPPresenter<V>() {

    private var listener: ListenerRegistration? = null
    var employee: User? = null
        private set

    /**
     * Holds the category names from the metadata "values" field once they load; empty until then.
     */
    var categorias = listOf<String>()

    override fun onAttach(view: V?) {
        super.onAttach(view)

        this.view?.showProgressBar()
        listener = FSDatabaseController.getUser(employeeId).addSnapshotListener(object: EventListener<DocumentSnapshot> {
            override fun onEvent(
                snapshot: DocumentSnapshot?,
                exception: FirebaseFirestoreException?
            ) {
                this@EmployeeReviewPresenter.view?.hideProgressBar()
                snapshot?.toObject(User::class.java)?.let {
                    employee = it
                    // The safe call is non-null whenever a view received the user, which returns
                    // early; otherwise control reaches loadUserEror.
                    this@EmployeeReviewPresenter.view?.loaded(it)?.let { return }
                }

                this@EmployeeReviewPresenter.view?.loadUserEror()
            }

        })

        FSDatabaseController.getChildMetadata(FSDatabaseController.REVIEW_CATEGORIES).get().addOnCompleteListener(object: OnCompleteListener<DocumentSnapshot> {
            override fun onComplete(task: Task<DocumentSnapshot>) {
                // The task must succeed, return a document, and carry a "values" field that is a
                // list; any other case falls through to loadCategoriesError below.
                task.takeIf { it.isSuccessful }?.result?.data?.get("values")?.let {
                    if (it is List<*>) {
                        (it as? List<String>)?.let {
                            categorias = it
                            this@EmployeeReviewPresenter.view?.loaded(categorias)?.let { return }
                        }
                    }
                }

                this@EmployeeReviewPresenter.view?.loadCategoriesError()
            }

        })


    }

    fun saveReview(rates: Map<String, Int>, comment: String) {
        // With no current company nothing happens, and the view gets no callback at all.
        CompanyController.currentCompany?.let {
            view?.savingReview()

            // A blank company id ends the save as cancelled right after savingReview, before
            // anything is written.
            if (it.cid.isNullOrBlank()) {
                view?.saveReviewCancelled()
                return
            }

            val author = Author(it.company.orEmpty(), it.cid.orEmpty(), it.email.orEmpty())
            // Each map entry becomes one CategoryRate, so mapOf("a" to 4, "b" to 2) gives two
            // rates in the map's iteration order.
            val categoryRates = rates.map { CategoryRate(it.key, it.value) }
            val review = Review(employeeId, it.cid.orEmpty(), author, categoryRates, comment)
            FSDatabaseController.getReviews().add(review).addOnCompleteListener(object: OnCompleteListener<DocumentReference> {
                override fun onComplete(task: Task<DocumentReference>) {
                    // Either outcome gets exactly one view callback after the earlier
                    // savingReview.
                    if (task.isSuccessful) {
                        view?.saveReviewSuccessfuly()
                    } else {
                        view?.saveReviewCancelled()
                    }
                }

            })
        }
    }

    override fun onDetach() {
        listener?.remove()
        super.onDetach()
    }

    fun getImages(): List<String> {
        return employee?.presentation?.pics?.filter { it.isNotBlank() } ?: listOf<String>()
    }

    fun showImages(): Boolean {
        return getImages().isNotEmpty()
    }
}
