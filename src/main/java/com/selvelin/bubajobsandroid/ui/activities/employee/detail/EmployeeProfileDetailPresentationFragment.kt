/*
 * Shows an employee's presentation section: it binds the presentation data, streams optional audio
 * and video clips from Firebase Storage through ExoPlayer, and offers a contact button to the
 * current company. update() reads the employee from the host activity's presenter, binds it,
 * starts the players and sets the button state from the cached company contacts. Each player is
 * built only after its storage download URL resolves and only while the fragment is resumed.
 * onPause releases both players and onResume rebuilds them. The contact presenter is attached in
 * onViewCreated and detached in onDestroy.
 */
package com.selvelin.bubajobsandroid.ui.activities.employee.detail

import com.selvelin.bubajobsandroid.utils.AppConstants
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.CompanyController
import com.selvelin.bubajobsandroid.controllers.MetadataCompanyController
import com.selvelin.bubajobsandroid.databinding.FragmentEmployeeProfileDetailPresentationBinding
import com.selvelin.bubajobsandroid.models.User
import com.selvelin.bubajobsandroid.mvp.presenters.CompanyContactsPresenter
import com.selvelin.bubajobsandroid.mvp.views.CompanyContactsView
import com.selvelin.bubajobsandroid.ui.activities.company.ProfileCompanyActivity
import com.selvelin.bubajobsandroid.ui.dialogs.ContactCongratsEmployeeDialog
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.firebase.storage.FirebaseStorage

class EmployeeProfileDetailPresentationFragment: EmployeeProfileDetailSectionFragment(), CompanyContactsView {
    
    /**
     * Set in onCreateView; every later access is null-safe, so calls made before inflation do
     * nothing.
     */
    private var binding: FragmentEmployeeProfileDetailPresentationBinding? = null
    /**
     * A null player means none is built yet; the initializers return early on a non-null player,
     * so at most one instance exists per clip.
     */
    private var audioPlayer: SimpleExoPlayer? = null

    private var videoPlayer: SimpleExoPlayer? = null
    /**
     * The employee shown on this screen, kept so the contact dialog can name it and pass it to the
     * presenter.
     */
    var currentUser: User? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentEmployeeProfileDetailPresentationBinding.inflate(inflater)
        return binding?.root
    }

    /**
     * Assigned in onViewCreated only when a context is present; a click or onDestroy before that
     * assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var companyContactsPresenter: CompanyContactsPresenter<CompanyContactsView>

    /**
     * Does nothing when the employee or its presentation is null.
     */
    override fun update() {

        employeeActivity?.employeePresenter?.employee?.presentation?.let {

            binding?.presentation = it
            // Runs after the presentation is bound because both initializers read their clip paths
            // from binding.presentation.
            initializePlayers()

            currentUser = employeeActivity?.employeePresenter?.employee

            binding?.run {

                // Both player views start hidden and the button starts enabled at full opacity, so
                // a repeated update recomputes the state from scratch; each player view is shown
                // again in its download callback.
                binding?.root?.run {
                    requireView().findViewById<PlayerView>(R.id.audioPlayerView).visibility =
                        View.GONE

                    requireView().findViewById<PlayerView>(R.id.videoPlayerView).visibility =
                        View.GONE

                    requireView().findViewById<AppCompatButton>(R.id.btnContact).visibility =
                        View.VISIBLE

                    requireView().findViewById<AppCompatButton>(R.id.btnContact).isEnabled =
                        true

                    requireView().findViewById<AppCompatButton>(R.id.btnContact).alpha =
                        1.0f

                    val currentEmployeeID =
                        employeeActivity?.employeePresenter?.employee?.uid


                    // An existing contact with this employee (any status but 1) disables the button
                    for (companyContact in MetadataCompanyController.getCompanyContacts()) {
                        // Only the first contact whose uid matches counts. For example, a matching
                        // contact with status EMPLOYEE_INTEREST leaves the button enabled, while
                        // any other status dims it to 0.5 and disables it.
                        if (companyContact.uid == currentEmployeeID &&
                            companyContact.status != AppConstants.CompanyContactsStatus.EMPLOYEE_INTEREST
                        ) {
                            requireView().findViewById<AppCompatButton>(R.id.btnContact).isEnabled =
                                false
                            requireView().findViewById<AppCompatButton>(R.id.btnContact).alpha =
                                0.5f
                            break
                        }
                    }

                    requireView().findViewById<AppCompatButton>(R.id.btnContact).setOnClickListener {
                        // With no current company the click does nothing.
                        if (CompanyController.getCurrentCompany() != null) {
                            if (!CompanyController.getCurrentCompany()!!.isActivated) {
                                // A company that isn't activated yet is sent to its profile
                                context?.let {
                                    ProfileCompanyActivity.start(it)
                                }
                            } else {
                                val dialog = ContactCongratsEmployeeDialog()
                                val args = Bundle()

                                // The dialog is only shown when currentUser is set; its
                                // COMPANY_NAME argument carries the employee's "firstName
                                // lastName".
                                currentUser?.run {
                                    args.putString(
                                        dialog.COMPANY_NAME,
                                        "$firstName $lastName"
                                    )
                                    dialog.setArguments(args)

                                    // Keep-looking records the contact for this employee through
                                    // the presenter before closing; undo only closes the dialog.
                                    dialog.setOnKeepLooking {
                                        companyContactsPresenter.setContact(this)
                                        dialog.dismiss()
                                    }
                                    dialog.setOnUndo {
                                        dialog.dismiss()
                                    }

                                    dialog.show(childFragmentManager, dialog.javaClass.name)
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()
        initializePlayers()
    }

    override fun onPause() {
        super.onPause()
        releasePlayer()
    }

    private fun initializePlayers() {
        initializeAudioPlayer()
        initializeVideoPlayer()

    }

    /**
     * The early return stops onResume from building a second player while one is still alive.
     */
    private fun initializeAudioPlayer() {
        if (audioPlayer != null) {
            return
        }
        context?.let {

            binding?.presentation?.run {
                if (!audioUrl.isNullOrBlank()) {
                    val storageRef = FirebaseStorage.getInstance().reference.child(audioUrl.toString())
                    // The URL resolves asynchronously. The player is re-checked for null because
                    // another request may have finished first. isResumed is checked because
                    // onPause may have run in the meantime, and a player built then would never be
                    // released.
                    storageRef.downloadUrl.addOnCompleteListener { task ->
                        if (task.isSuccessful && audioPlayer == null && isResumed) {
                            audioPlayer =
                                ExoPlayerFactory.newSimpleInstance(
                                    DefaultRenderersFactory(it),
                                    DefaultTrackSelector(),
                                    DefaultLoadControl()
                                )
                            // The clip loads paused at the start of window 0, so it waits for the
                            // user to press play.
                            audioPlayer!!.playWhenReady = false

                            audioPlayer!!.seekTo(0, 0)

                            requireView().findViewById<PlayerView>(
                                R.id.audioPlayerView
                            ).player =
                                audioPlayer


                            requireView().findViewById<PlayerView>(R.id.audioPlayerView).visibility =
                                View.VISIBLE


                            val mediaSource = buildMediaSource(task.result!!)
                            // Passing true for resetPosition starts playback from the default
                            // position; passing false for resetState keeps the player's other
                            // state.
                            audioPlayer?.prepare(mediaSource, true, false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Follows the same steps as the audio player, but the fragment's context is passed straight to
     * the renderers factory without a null guard.
     */
    private fun initializeVideoPlayer() {
        if (videoPlayer != null) {
            return
        }
        binding?.presentation?.run {
            if (!videoUrl.isNullOrBlank()) {
                val storageRef = FirebaseStorage.getInstance().reference.child(videoUrl.toString())
                storageRef.downloadUrl.addOnCompleteListener { task ->
                    if (task.isSuccessful && videoPlayer == null && isResumed) {
                        videoPlayer =
                            ExoPlayerFactory.newSimpleInstance(
                                DefaultRenderersFactory(context),
                                DefaultTrackSelector(),
                                DefaultLoadControl()
                            )
                        videoPlayer!!.playWhenReady = false

                        videoPlayer!!.seekTo(0, 0)

                        requireView().findViewById<PlayerView>(R.id.videoPlayerView).player =
                            videoPlayer

                        requireView().findViewById<PlayerView>(R.id.videoPlayerView).visibility =
                            View.VISIBLE

                        val mediaSource = buildMediaSource(task.result!!)
                        videoPlayer?.prepare(mediaSource, true, false)
                    }
                }
            }
        }
    }

    /**
     * Wraps the resolved download URL in an extractor source fetched over HTTP.
     */
    fun buildMediaSource(uri: Uri): MediaSource {
        return mediaSourceFactory().createMediaSource(uri)
    }

    private fun mediaSourceFactory(): ExtractorMediaSource.Factory {
        // The string passed to the HTTP data source factory is sent as the user agent on every
        // media request.
        return ExtractorMediaSource.Factory(
            DefaultHttpDataSourceFactory("buba-android")
        )
    }

    /**
     * Nulling each field after release lets the initializers rebuild the players on the next
     * resume.
     */
    private fun releasePlayer() {

        videoPlayer?.release()
        videoPlayer = null

        audioPlayer?.release()
        audioPlayer = null
    }

    /**
     * The progress and report callbacks are empty, so this screen shows no loading or report
     * feedback.
     */
    override fun showProgressBar() {}

    override fun hideProgressBar() {}
    override fun onUserReported(user: User) {}

    /**
     * Dims and disables the button the same way as an existing contact found in update.
     */
    override fun onContactAdded(user: User) {
        requireView().findViewById<AppCompatButton>(R.id.btnContact)?.isEnabled = false

        requireView().findViewById<AppCompatButton>(R.id.btnContact).alpha = 0.5f

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let {
            // The presenter gets this fragment as its view, so its results arrive through the
            // callbacks above.
            companyContactsPresenter = CompanyContactsPresenter<CompanyContactsView>(it)
            companyContactsPresenter.onAttach(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching here pairs with onAttach in onViewCreated.
        companyContactsPresenter.onDetach()
    }
}
