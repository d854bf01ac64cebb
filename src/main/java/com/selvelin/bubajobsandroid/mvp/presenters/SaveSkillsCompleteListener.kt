/*
 * Reports a void save task to the presenter's view. Success moves the view to its next step;
 * otherwise the view gets the data-not-saved string, or the literal ERROR when the presenter has
 * no context.
 */
package com.selvelin.bubajobsandroid.mvp.presenters

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.models.KeyValue
import com.selvelin.bubajobsandroid.models.User
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

internal class SaveSkillsCompleteListener(
        private val user: User,
        private val presenter: SaveInfoEmployeePresenter<*>,
        private val skillsList: ArrayList<KeyValue<Boolean>>)
    : OnCompleteListener<Void> {

    override fun onComplete(it: Task<Void>) {
        if(it.isSuccessful){
            presenter.view?.doNextStep()

        } else {
            val message = presenter.context?.getString(R.string.data_not_saved)
            if(message != null){
                presenter.view?.onSaveError(message)
            } else {
                presenter.view?.onSaveError("ERROR")
            }
        }

        // Runs after both branches, so the progress bar is hidden whether the save succeeded or
        // failed.
        presenter.view?.hideProgressBar()
    }

}
