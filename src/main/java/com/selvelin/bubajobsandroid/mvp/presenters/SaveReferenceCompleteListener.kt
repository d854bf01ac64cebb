package com.selvelin.bubajobsandroid.mvp.presenters

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.models.Reference
import com.selvelin.bubajobsandroid.models.User
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Reports the result of saving a reference to the presenter's view. On failure the reference is
 * taken out of the user's cached list again, so a retry does not add it twice.
 */
internal class SaveReferenceCompleteListener(
        private val user: User,
        private val presenter: SaveInfoEmployeePresenter<*>,
        private val reference: Reference?)
    : OnCompleteListener<Void> {

    override fun onComplete(it: Task<Void>) {
        if(it.isSuccessful){
            presenter.view?.doNextStep()
        } else {
            user.references?.remove(reference)
            // A null context would yield no localized text, hence the fixed fallback message
            // below.
            val message = presenter.context?.getString(R.string.data_not_saved)

            if(message != null){
                presenter.view?.onSaveError(message)
            } else {
                presenter.view?.onSaveError("ERROR")
            }
        }

        // Placed after both branches so the progress bar is hidden whether the save succeeded or
        // failed.
        presenter.view?.hideProgressBar()
    }

}
