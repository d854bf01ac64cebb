/*
 * Lets the user record, play back, delete and hand on one spoken presentation, kept as a single
 * AAC file under external storage. An int audio state decides what gestures on the audio area do
 * and which icon shows: pressing and holding records, and a click plays or stops playback. If the
 * current user already has a remote audio path, the file is downloaded from Firebase Storage into
 * the same local file once write permission is held. Deleting removes that file and clears the
 * path in the user's document. The host sets the continue and skip callbacks, and continue passes
 * the file path only when a new recording exists.
 */
package com.selvelin.bubajobsandroid.ui.fragments.employee.presentation

import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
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
import com.selvelin.bubajobsandroid.controllers.FSDatabaseController
import com.selvelin.bubajobsandroid.controllers.UserController
import com.selvelin.bubajobsandroid.databinding.FragmentAudioPresentationBinding
import com.selvelin.bubajobsandroid.utils.PermissionUtils
import com.google.firebase.storage.FirebaseStorage

import java.io.File
import java.io.IOException

class AudioPresentationFragment : Fragment() {

    /**
     * Record state means a press-and-hold captures audio, play state means a click starts
     * playback, and pause state means a click stops it.
     */
    private var TO_RECORD_STATE = 0
    private val TO_PLAY_STATE = 1
    private val TO_PAUSE_STATE = 2

    private var audioState = TO_RECORD_STATE

    /**
     * audioNewRecorded turns true only when a recording stopped without error and has not yet been
     * passed on. A downloaded audio leaves it false, so continue then behaves like skip.
     * audioRecorded is false in record state and true in the other two.
     */
    private var audioNewRecorded = false
    private var audioRecorded = false

    lateinit var onContinue: ((audioPath: String) -> Unit)
    @JvmName("setOnContinueLambda") fun setOnContinue(onContinue: ((audioPath: String) -> Unit)) { this.onContinue = onContinue }
    lateinit var onSkip: (() -> Unit)
    @JvmName("setOnSkipLambda") fun setOnSkip(onSkip: (() -> Unit)) { this.onSkip = onSkip }

    /**
     * Both objects are replaced on each recording and each playback. onDestroyView releases them
     * and sets them to null, so every use goes through a safe call.
     */
    private var mediaRecorder: MediaRecorder? = MediaRecorder()
    private var mediaPlayer: MediaPlayer? = MediaPlayer()

    /**
     * pathSave plus localFile is the one path used by recording, playback, download, deletion and
     * the continue callback, e.g. the external root followed by
     * /Buba/audios/presentation_audio_record.aac.
     */
    private var pathSave =
        Environment.getExternalStorageDirectory().absolutePath + "/Buba/audios"
    private var localFile = "/presentation_audio_record.aac"

    companion object {
        val TAG = AudioPresentationFragment::class.java.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentAudioPresentationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let {
            requireView().findViewById<AppCompatTextView>(R.id.tvSection)?.setTextColor(
                ContextCompat.getColor(
                    it,
                    R.color.colorPrimary
                )
            )
        }

        requireView().findViewById<AppCompatTextView>(R.id.tvSection)?.text =
            getString(R.string.presentation)
        requireView().findViewById<AppCompatTextView>(R.id.tvTitle)?.text =
            getString(R.string.to_start)
        requireView().findViewById<AppCompatTextView>(R.id.tvSubtitle)?.text =
            getString(R.string.add_presentation_audio_text)

        requireView().findViewById<AppCompatImageView>(R.id.ivLeft)
            ?.setOnClickListener { activity?.onBackPressed() }

        // The recorder's output file needs this parent directory to exist.
        val pathSaveDir = File(pathSave)
        if (!pathSaveDir.exists()) {
            pathSaveDir.mkdirs()
        }

        requireView().findViewById<AppCompatButton>(R.id.btnContinueAudioPresentation)
            ?.setOnClickListener {
                // Playback is stopped and the player released before control leaves this screen.
                pauseAudio()
                // When a new recording exists but onContinue is unset, nothing else happens; skip
                // is not called in that case. Clearing the flag makes a second tap without a new
                // recording act as skip.
                if (audioNewRecorded) {
                    if (this::onContinue.isInitialized) {
                        onContinue(pathSave + localFile)
                        audioNewRecorded = false
                    }
                } else if (this::onSkip.isInitialized) {
                    onSkip()
                }
            }

        requireView().findViewById<AppCompatTextView>(R.id.tvSkipAudioPresentation)
            ?.setOnClickListener {
                pauseAudio()
                if (this::onSkip.isInitialized) {
                    onSkip()
                }
            }

        // In record state the listener returns true, which consumes the gesture so the click
        // listener below never fires. In play and pause states it returns false and normal click
        // handling runs. A missing permission is requested and the touch is ignored, so the user
        // must press again after granting.
        requireView().findViewById<ConstraintLayout>(R.id.clAudio)?.setOnTouchListener { v, event ->
            if (audioState == TO_RECORD_STATE) {
                context?.let {

                    if (!PermissionUtils.isRecordAudioPermissionGranted(it)) {
                        PermissionUtils.askForRecordAudioPermission(this)
                        return@setOnTouchListener false
                    }
                    if (!PermissionUtils.isWriteStoragePermissionGranted(it)) {
                        PermissionUtils.askForWriteStoragePermission(this)
                        return@setOnTouchListener false
                    }

                    // Down starts capture and up or cancel ends it, so the recording lasts as long
                    // as the finger is held.
                    when (event.action) {
                        MotionEvent.ACTION_DOWN, MotionEvent.ACTION_BUTTON_PRESS -> {
                            startRecording()
                        }
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            stopRecording()
                        }
                    }
                }

                true
            } else {
                false
            }
        }

        // This runs only when the touch listener returned false, that is in play or pause state.
        requireView().findViewById<ConstraintLayout>(R.id.clAudio)?.setOnClickListener {
            when (audioState) {
                TO_PLAY_STATE -> {
                    playAudio()
                }
                TO_PAUSE_STATE -> {
                    pauseAudio()
                }
            }
        }

        requireView().findViewById<ConstraintLayout>(R.id.clDeleteAudio)?.setOnClickListener {
            deleteAudio()
        }

        // The download waits for write permission, here or in onRequestPermissionsResult, because
        // it writes into external storage.
        context?.let {
            if (!PermissionUtils.isRecordAudioPermissionGranted(it)) {
                PermissionUtils.askForRecordAudioPermission(this)
            }
            if (!PermissionUtils.isWriteStoragePermissionGranted(it)) {
                PermissionUtils.askForWriteStoragePermission(this)
            } else {
                loadUserAudio()
            }
        }
    }

    private fun loadUserAudio() {
        val audioRef = UserController.currentUser?.presentation?.audioUrl
        // A null or empty path means there is nothing to download, and the state stays on record.
        if (audioRef != null && audioRef.isNotEmpty()) {
            requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE

            val pathSaveDir = File(pathSave)
            if (!pathSaveDir.exists()) {
                pathSaveDir.mkdirs()
            }

            // This local variable shadows the field, so a download overwrites the same file a
            // recording writes.
            val localFile = File(pathSave + localFile)
            val audioUri = Uri.fromFile(localFile)

            val storage = FirebaseStorage.getInstance()
            val storageRef = storage.reference

            storageRef.child(audioRef)
                .getFile(audioUri)
                .addOnCompleteListener {
                    // On failure the state stays on record, and the spinner is hidden either way.
                    if (view == null) return@addOnCompleteListener
                    if (it.isSuccessful) {
                        setAudioState(TO_PLAY_STATE)
                    }

                    // This callback may run after the view is gone, in which case it returns
                    // early above.
                    requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility =
                        View.GONE
                }
        }
    }

    /**
     * The user object is written whole to its document in the users collection only when both
     * presentation and uid are present. The write is not awaited. The state then returns to record
     * whatever happened to the file.
     */
    private fun deleteAudio() {
        audioNewRecorded = false

        val localFile = File(pathSave + localFile)
        localFile.delete()

        UserController.currentUser?.let {
            if (it.presentation != null && it.presentation?.audioUrl != null) {
                it.presentation?.audioUrl = null
                it.uid?.let { it1 ->
                    FSDatabaseController.users.document(it1).set(it)
                }
            }
        }

        setAudioState(TO_RECORD_STATE)
    }

    /**
     * Each of the three states sets its own icon on ivAudio; any other value is stored without
     * changing the icon.
     */
    private fun setAudioState(state: Int) {
        audioState = state

        when {
            audioState == TO_RECORD_STATE -> {
                audioRecorded = false
                requireView().findViewById<AppCompatImageView>(R.id.ivAudio)
                    ?.setImageResource(R.drawable.ic_mic_white)
            }
            audioState == TO_PLAY_STATE -> {
                audioRecorded = true
                requireView().findViewById<AppCompatImageView>(R.id.ivAudio)
                    ?.setImageResource(R.drawable.ic_play_white)
            }
            audioState == TO_PAUSE_STATE -> {
                audioRecorded = true
                requireView().findViewById<AppCompatImageView>(R.id.ivAudio)
                    ?.setImageResource(R.drawable.ic_pause_white)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The two permission dialogs are chained so that only one is shown at a time. Granting
        // record asks for write if it is missing, and granting write loads the audio and then asks
        // for record if it is missing. A denial ends the chain.
        if (requestCode == PermissionUtils.RECORD_AUDIO_REQUEST_CODE) {

            context?.let {
                if (PermissionUtils.isRecordAudioPermissionGranted(it)) {
                    if (!PermissionUtils.isWriteStoragePermissionGranted(it)) {
                        PermissionUtils.askForWriteStoragePermission(this)
                    }
                }
            }
        } else if (requestCode == PermissionUtils.WRITE_STORAGE_REQUEST_CODE) {

            context?.let {
                if (PermissionUtils.isWriteStoragePermissionGranted(it)) {
                    loadUserAudio()
                    if (!PermissionUtils.isRecordAudioPermissionGranted(it)) {
                        PermissionUtils.askForRecordAudioPermission(this)
                    }
                }
            }
        }
    }

    /**
     * If setup, prepare or start throws, a problem toast is shown and the state stays on record.
     */
    private fun startRecording() {
        pauseAudio()
        // pauseAudio leaves the play state; the press goes on recording until it is released.
        setAudioState(TO_RECORD_STATE)
        try {
            setupMediaRecorder()
            mediaRecorder?.prepare()
            mediaRecorder?.start()
            Toast.makeText(
                requireActivity(),
                R.string.record_audio_pressed,
                Toast.LENGTH_SHORT
            ).show()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(requireActivity(), R.string.record_audio_problem, Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * The flag is set only after stop, so if stop throws (for example when the press was too short
     * to capture data) the audio does not count as newly recorded and the state stays on record.
     */
    private fun stopRecording() {
        try {
            mediaRecorder?.stop()
            audioNewRecorded = true
            setAudioState(TO_PLAY_STATE)
        } catch (e: Exception) {
            // Only a non-empty message is logged; the state and flag stay as they were.
            if (!e.message.isNullOrEmpty()) {
                Log.e(AudioPresentationFragment::class.java.simpleName, e.message!!)
            }
        }
    }

    /**
     * A fresh player is built for every playback. When playback completes, pauseAudio runs and
     * returns the state to play, ready for the next click. On an IOException the player is
     * released and the state is not changed.
     */
    private fun playAudio() {
        mediaPlayer = MediaPlayer()
        try {
            mediaPlayer?.setDataSource(pathSave + localFile)
            mediaPlayer?.prepare()
        } catch (e: IOException) {
            e.printStackTrace()
            mediaPlayer?.release()
            return
        }
        // Start runs only when prepare succeeded.
        mediaPlayer?.start()
        mediaPlayer?.setOnCompletionListener { pauseAudio() }
        setAudioState(TO_PAUSE_STATE)
    }

    /**
     * Every caller, including recording, continue and skip, goes through here. If stop or release
     * throws, the exception is printed and the state is left as it was.
     */
    private fun pauseAudio() {
        try {
            mediaPlayer?.stop()
            mediaPlayer?.release()
            setAudioState(TO_PLAY_STATE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A new recorder is built for each take, releasing the previous one. MediaRecorder requires
     * the source before the format, and the format before the encoder and output file, which is
     * why the calls run in this order. The ADTS container matches the .aac file extension.
     */
    private fun setupMediaRecorder() {
        mediaRecorder?.release()
        mediaRecorder = MediaRecorder()
        mediaRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
        mediaRecorder?.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
        mediaRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        mediaRecorder?.setOutputFile(pathSave + localFile)
        // The recorder stops on its own after 60000 ms, which is one minute; if the later stop on
        // release then throws, it is caught and the audio does not count as newly recorded.
        mediaRecorder?.setMaxDuration(60000)
    }

    /**
     * After this, any callback that reaches the player or recorder through a safe call does
     * nothing.
     */
    override fun onDestroyView() {
        mediaPlayer?.release()
        mediaPlayer = null
        mediaRecorder?.release()
        mediaRecorder = null
        super.onDestroyView()
    }

    /**
     * The host calls this to disable continue and show the spinner while it works. It does nothing
     * when the view no longer exists.
     */
    fun waitingMode(waiting: Boolean) {
        view?.findViewById<AppCompatButton>(R.id.btnContinueAudioPresentation)?.isEnabled =
            !waiting
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility =
            if (waiting) View.VISIBLE else View.GONE
    }
}
