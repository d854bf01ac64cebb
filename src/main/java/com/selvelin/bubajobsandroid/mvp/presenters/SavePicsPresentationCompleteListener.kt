/*
 * Turns the outcome of a void completion task into calls on the presenter's view. Success moves
 * the view to its next step, and failure shows the data-not-saved text; the progress bar is hidden
 * either way.
 */
package com.selvelin.bubajobsandroid.mvp.presenters

import android.net.Uri
import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.models.User
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

internal class SavePicsPresentationCompleteListener(
        private val user: User,
        private val presenter: SaveInfoEmployeePresenter<*>,
        private val pics: ArrayList<String>)
    : OnCompleteListener<Void> {

    override fun onComplete(it: Task<Void>) {
        if(it.isSuccessful){
            presenter.view?.doNextStep()
        } else {
            // If the presenter has no context, this lookup yields null and the literal fallback
            // below is reported instead.
            val message = presenter.context?.getString(R.string.data_not_saved)

            if(message != null){
                presenter.view?.onSaveError(message)
            } else {
                presenter.view?.onSaveError("ERROR")
            }
        }

        presenter.view?.hideProgressBar()
    }
}
