/*
 * Shows the presentation-video step of an employee flow. It records a video through
 * CameraBubaActivity once camera and storage permissions are granted, keeps the returned Uri and
 * hands it to the host through onContinue. The host must set onContinue and onSkip first, because
 * each button checks isInitialized and otherwise skips or falls back. With no new recording,
 * Continue uses the current user's stored video URL: it moves on through onSkip when that URL is
 * non-empty and shows a toast when it is empty. The host can call waitingMode to lock Continue
 * while it processes the Uri.
 */
package com.selvelin.bubajobsandroid.ui.fragments.employee.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.UserController
import com.selvelin.bubajobsandroid.databinding.FragmentVideoPresentationBinding
import com.selvelin.bubajobsandroid.ui.activities.ExoPlayerActivity
import com.selvelin.bubajobsandroid.ui.activities.employee.detail.CameraBubaActivity
import com.selvelin.bubajobsandroid.utils.PermissionUtils

import java.io.File

class VideoPresentationFragment : Fragment() {

    companion object {
        val TAG: String = VideoPresentationFragment::class.java.simpleName
    }

    lateinit var onContinue: ((Uri) -> Unit)
    @JvmName("setOnContinueLambda") fun setOnContinue(onContinue: ((Uri) -> Unit)) { this.onContinue = onContinue }
    lateinit var onSkip: (() -> Unit)
    @JvmName("setOnSkipLambda") fun setOnSkip(onSkip: (() -> Unit)) { this.onSkip = onSkip }

    /**
     * Stays null until a recording returns RESULT_OK in onActivityResult, and takes priority over
     * any stored video when Continue is pressed.
     */
    var videoUri: Uri? = null

    val REQUEST_VIDEO_CAPTURE = 11

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is used only for its root view; the view is then queried by id through
        // requireView() in onViewCreated.
        val binding = FragmentVideoPresentationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let {
            requireView().findViewById<AppCompatTextView>(R.id.tvSection)?.setTextColor(
                ContextCompat.getColor(it, R.color.colorPrimary)
            )
        }

        requireView().findViewById<AppCompatTextView>(R.id.tvSection)?.let {
            it.text = getString(R.string.presentation)
        }

        requireView().findViewById<AppCompatTextView>(R.id.tvTitle)?.let {
            it.text = getString(R.string.to_start)
        }

        requireView().findViewById<AppCompatTextView>(R.id.tvSubtitle)?.let {
            it.text = getString(R.string.add_presentation_video_text)
        }

        requireView().findViewById<AppCompatImageView>(R.id.ivLeft)?.let {
            it.setOnClickListener {
                activity?.onBackPressed()
            }
        }

        requireView().findViewById<AppCompatButton>(R.id.btnContinueVideoPresentation)?.let {
            it.setOnClickListener {
                // If the host never set onContinue, tapping Continue does nothing at all.
                if (this::onContinue.isInitialized) {
                    val videoUri = videoUri

                    // A fresh recording always wins over the stored video.
                    if (videoUri != null) {
                        onContinue.invoke(videoUri)

                    } else {
                        // Without a new recording, an already stored video lets the user move on
                        UserController.currentUser?.presentation?.videoUrl?.let { videoUri ->
                            if (videoUri.isEmpty()) {
                                // If the user, presentation or videoUrl is null, the let block is
                                // skipped and the tap has no visible effect; only an empty string
                                // reaches this toast.
                                val toast = Toast.makeText(requireActivity(), R.string.record_video_text, Toast.LENGTH_SHORT)
                                toast.show()

                            } else {
                                // If a stored video exists but no skip handler was set, the user
                                // still gets the record prompt instead of moving on.
                                if (this::onSkip.isInitialized) {
                                    onSkip.invoke()
                                } else {
                                    val toast = Toast.makeText(requireActivity(), R.string.record_video_text, Toast.LENGTH_SHORT)
                                    toast.show()
                                }
                            }
                        }
                    }
                }
            }
        }

        requireView().findViewById<AppCompatTextView>(R.id.tvSkipVideoPresentation)?.let {
            it.setOnClickListener {
                if (this::onSkip.isInitialized) {
                    onSkip.invoke()
                }
            }
        }

        requireView().findViewById<ConstraintLayout>(R.id.clVideo)?.let {
            it.setOnClickListener {
                context?.let { context ->
                    when {
                        // Only one permission is requested per tap, camera before storage;
                        // onRequestPermissionsResult then asks for the other or launches the
                        // camera.
                        !PermissionUtils.isCameraPermissionGranted(context) -> PermissionUtils.askForUseCameraPermission(this)
                        !PermissionUtils.isWriteStoragePermissionGranted(context) -> PermissionUtils.askForWriteStoragePermission(this)
                        else -> dispatchTakeVideoIntent()
                    }
                }
            }
        }

        // The "see video" link is shown only for a non-null, non-empty stored URL. This runs once
        // per view creation, so a new recording does not change the link's visibility.
        if (UserController.currentUser?.presentation?.videoUrl != null) {
            if (UserController.currentUser?.presentation?.videoUrl!!.isEmpty()) {
                requireView().findViewById<AppCompatTextView>(R.id.tvSeeVideo)?.visibility = View.GONE
            } else {
                requireView().findViewById<AppCompatTextView>(R.id.tvSeeVideo)?.visibility = View.VISIBLE
            }
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tvSeeVideo)?.visibility = View.GONE
        }

        requireView().findViewById<AppCompatTextView>(R.id.tvSeeVideo)?.let {
            it.setOnClickListener {
                // Plays this fragment's videoUri once a recording has come back; while it is null,
                // ExoPlayerActivity downloads and plays the stored video that made the link visible.
                context?.let { context ->
                    ExoPlayerActivity.start(context, videoUri)
                }
            }
        }

        // Runs on every view creation, so a leftover file from an earlier session is removed
        // before any new recording.
        deleteTempFile()
    }

    private fun deleteTempFile() {
        val path = Environment.getExternalStorageDirectory().absolutePath + "/Buba/Videos"
        val dir = File(path)

        if (!dir.exists())
            // The result of mkdirs is ignored, and deleting a file that does not exist just
            // returns false without throwing.
            dir.mkdirs()

        File(path + "/videoPresentation.mp4").delete()
    }

    private fun dispatchTakeVideoIntent() {
        val takeVideoIntent = Intent(activity, CameraBubaActivity::class.java)
        // The request is started on the host activity, so nothing is launched when the fragment is
        // detached.
        activity?.startActivityForResult(takeVideoIntent, REQUEST_VIDEO_CAPTURE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled capture leaves the previous videoUri in place. An OK result without data
        // sets it back to null.
        if (requestCode == REQUEST_VIDEO_CAPTURE && resultCode == Activity.RESULT_OK) {
            videoUri = data?.data
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // After the camera is granted, storage is checked and requested if needed. A denial ends
        // the chain with no message.
        if (requestCode == PermissionUtils.CAMERA_REQUEST_CODE) {
            context?.let { context ->
                if (PermissionUtils.isCameraPermissionGranted(context)) {
                    if (PermissionUtils.isWriteStoragePermissionGranted(context)) {
                        dispatchTakeVideoIntent()
                    } else {
                        PermissionUtils.askForWriteStoragePermission(this)
                    }
                }
            }
        } else if (requestCode == PermissionUtils.WRITE_STORAGE_REQUEST_CODE) {
            context?.let { context ->
                if (PermissionUtils.isWriteStoragePermissionGranted(context)) {
                    if (PermissionUtils.isCameraPermissionGranted(context)) {
                        dispatchTakeVideoIntent()
                    } else {
                        PermissionUtils.askForUseCameraPermission(this)
                    }
                }
            }
        }
    }

    /**
     * Disables Continue and shows the progress bar while the host is working, and reverses both
     * when waiting ends. Does nothing while the fragment has no view.
     */
    fun waitingMode(waiting: Boolean) {
        // Uses the nullable view, so a call made after the view is destroyed is ignored instead of
        // throwing.
        view?.findViewById<AppCompatButton>(R.id.btnContinueVideoPresentation)?.let {
            it.isEnabled = !waiting
        }

        view?.findViewById<ProgressBar>(R.id.progressBar)?.let {
            it.visibility = if (waiting) View.VISIBLE else View.GONE
        }
    }
}
