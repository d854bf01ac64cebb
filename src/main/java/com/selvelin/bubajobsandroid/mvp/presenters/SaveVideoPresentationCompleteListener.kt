/*
 * Handles the end of a presentation video upload as the first of two chained steps. On success,
 * the storage path goes into the presenter's presentation, which is attached to the user, cached
 * as the current user and written to the users document keyed by uid. A listener on that write
 * then advances the view or reports the save error. The progress bar is hidden only once the final
 * outcome is known.
 */
package com.selvelin.bubajobsandroid.mvp.presenters

import android.content.Context
import android.net.Uri
import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.FSDatabaseController
import com.selvelin.bubajobsandroid.controllers.UserController
import com.selvelin.bubajobsandroid.models.User
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.UploadTask
import java.io.InputStream

internal class SaveVideoPresentationCompleteListener(
        private val videoStream: InputStream,
        private val storageReference: StorageReference,
        private val videoStoragePath: String,
        private val uid: String,
        private val user: User,
        private val presenter: SaveInfoEmployeePresenter<*>,
        private val uri: Uri,
        private val context: Context)
    : OnCompleteListener<UploadTask.TaskSnapshot> {

    override fun onComplete(uploadTask: Task<UploadTask.TaskSnapshot>) {
        // The stream is closed before the result is checked, so it is released whether the upload
        // succeeded or failed.
        videoStream.close()
        if(uploadTask.isSuccessful){

            presenter.presentation?.videoUrl = videoStoragePath
            user.presentation = presenter.presentation

            UserController.setCurrentUser(user)

            // The whole user object is written, so the document receives the new presentation
            // together with every other field cached on the user.
            FSDatabaseController.users.document(uid)
                    .set(user)
                    .addOnCompleteListener { task ->
                        if(task.isSuccessful){
                            presenter.view?.doNextStep()
                        } else {
                            val message = context.getString(R.string.data_not_saved)

                            if(message != null){
                                presenter.view?.onSaveError(message)
                            } else {
                                presenter.view?.onSaveError("ERROR")
                            }
                        }

                        presenter.view?.hideProgressBar()
                    }
        } else {
            val message = context.getString(R.string.data_not_saved)

            if(message != null){
                presenter.view?.onSaveError(message)
            } else {
                presenter.view?.onSaveError("ERROR")
            }

            presenter.view?.hideProgressBar()
        }

    }
}
