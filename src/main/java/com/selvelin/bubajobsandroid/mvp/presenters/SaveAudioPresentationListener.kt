/*
 * Finishes saving an employee presentation's audio once its upload to Firebase Storage completes.
 * On success it puts the storage path on the presenter's presentation, copies that presentation
 * into the user and the cached current user, then writes the whole user document to Firestore.
 * That write's own callback either advances the view or reports an error. The cache is updated
 * before the write, so it keeps the change even if the write fails. The progress bar is hidden
 * only when the chain ends: after the Firestore write, or at once on a failed upload.
 */
package com.selvelin.bubajobsandroid.mvp.presenters

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.FSDatabaseController
import com.selvelin.bubajobsandroid.controllers.UserController
import com.selvelin.bubajobsandroid.models.User
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.storage.UploadTask

    internal class SaveAudioPresentationListener(private val audioStoragePath: String,
                                                        private val uid: String,
                                                        private val user: User,
                                                        private val presenter: SaveInfoEmployeePresenter<*>,
                                                        private val audioPath: String) : OnCompleteListener<UploadTask.TaskSnapshot> {

        override fun onComplete(task: Task<UploadTask.TaskSnapshot>) {

            if (task.isSuccessful) {

                // After saving the audio file set the object Url in the Firestore collection
                presenter.presentation?.audioUrl = audioStoragePath

                // If the presenter has no presentation, the assignment above is skipped and this
                // sets user.presentation to null.
                user.presentation = presenter.presentation

                // Update singleton Object
                UserController.currentUser = user

                // Now update the Firestore collection
                FSDatabaseController.users.document(uid).set(user)
                        .addOnCompleteListener { it : Task<Void> ->
                            if (it.isSuccessful) {
                                presenter.view?.doNextStep()
                            } else {
                                // With no context the chain yields null, so the run block reports
                                // a fixed fallback text instead.
                                presenter.context?.getString(R.string.data_not_saved)?.let {it ->
                                    presenter.view?.onSaveError(it)
                                } ?: run {
                                    presenter.view?.onSaveError("ERROR")
                                }
                            }
                            presenter.view?.hideProgressBar()
                        }

            } else {
                presenter.context?.getString(R.string.data_not_saved)?.let {it ->
                    presenter.view?.onSaveError(it)
                } ?: run {
                    presenter.view?.onSaveError("ERROR")
                }
                presenter.view?.hideProgressBar()
            }
        }
    }
