/*
 * Handles completion of a Firestore write Task for the presenter. onComplete does not read the
 * address fields passed to the constructor: success calls doNextStep, failure shows a localized or
 * "ERROR" message, and the progress bar is hidden afterwards.
 */
package com.selvelin.bubajobsandroid.mvp.presenters

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.models.User
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.GeoPoint

class SaveAddressPresentationListener(
        val user: User,
        private val presenter: SaveInfoEmployeePresenter<*>,
        val address: String?,
        val floor: String?,
        val depto: String?,
        val geolocation: GeoPoint?,
        val location: String?,
        val province: String?) : OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            presenter.view?.doNextStep()
        } else {
            // The message comes from resources only when context is non-null; otherwise the elvis
            // sends "ERROR".
            presenter.context?.getString(R.string.data_not_saved)?.let {
                presenter.view?.onSaveError(it)
            } ?: presenter.view?.onSaveError("ERROR")
        }

        // This is reached after either branch, so the bar is hidden on success and failure alike.
        presenter.view?.hideProgressBar()
    }
}
