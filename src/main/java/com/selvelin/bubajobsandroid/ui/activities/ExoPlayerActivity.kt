/*
 * Full-screen player for one local video file. start passes an optional Uri as an extra, and
 * onCreate reads it. Once write-storage permission is held, or when the permission request
 * returns, downloadManager either plays that Uri directly or first downloads the current user's
 * presentation video from Firebase Storage to a fixed path on external storage.
 * onPermissionsGranted builds an ExoPlayer for the file, attaches it to video_view and finishes
 * the activity when playback ends. releasePlayer saves the position, window and play-when-ready
 * state before releasing the player, and it runs in onPause or onStop depending on SDK level.
 */
package com.selvelin.bubajobsandroid.ui.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.UserController
import com.selvelin.bubajobsandroid.utils.PermissionUtils
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.firebase.storage.FirebaseStorage
import kotlinx.android.synthetic.main.activity_exo_player.*
import java.io.File
import java.net.URI

class ExoPlayerActivity : AppCompatActivity() {

    /**
     * Updated by releasePlayer and passed to seekTo on the next player. Its starting value of 0
     * with window 0 means the start of the first item.
     */
    private var playbackPosition: Long? = 0
    private var currentWindow: Int = 0
    private var playWhenReady: Boolean = true
    private var uri: Uri? = null
    private var videoFile: File? = null

    companion object {

        /**
         * Extra key under which start stores the Uri and onCreate reads it back.
         */
        val URIUrl = "uri"

        @JvmStatic
        fun start(context: Context, uri: Uri?) {
            val intent = Intent(context, ExoPlayerActivity::class.java)
            intent.putExtra(URIUrl, uri)
            context.startActivity(intent)
        }


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_exo_player)

        val bundle = intent
        // This is null when the extra is absent, which downloadManager treats as the download
        // case.
        uri = bundle?.extras?.getParcelable(URIUrl) as Uri?



        if (!PermissionUtils.isWriteStoragePermissionGranted(this)) {
            // While the permission is missing, playback waits until onRequestPermissionsResult
            // calls downloadManager.
            PermissionUtils.askForWriteStoragePermission(this)
        } else {
            downloadManager()
        }
    }


    internal fun onPermissionsGranted(file: File) {
        videoFile = file
        val bandwidthMeter = DefaultBandwidthMeter()
        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory(bandwidthMeter)
        val renderer: RenderersFactory = DefaultRenderersFactory(applicationContext)

        val player =
            ExoPlayerFactory.newSimpleInstance(renderer, DefaultTrackSelector(videoTrackSelectionFactory), DefaultLoadControl())

        val dataSourceFactory = DefaultDataSourceFactory(applicationContext, Util.getUserAgent(applicationContext, application.packageName))
        val videoSource =
            ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.fromFile(file))
        playbackPosition?.let { player.seekTo(currentWindow, it) }
        player.playWhenReady = playWhenReady
        player.prepare(videoSource, false, false)
        if (findViewById<PlayerView>(R.id.video_view) != null)
            findViewById<PlayerView>(R.id.video_view).player = player

        if (player != null) {
            player.addListener(object : Player.EventListener {
                override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
                }

                override fun onSeekProcessed() {
                }

                override fun onPositionDiscontinuity(reason: Int) {
                }

                override fun onPlayerError(error: ExoPlaybackException?) {
                }

                override fun onLoadingChanged(isLoading: Boolean) {
                }

                override fun onTracksChanged(trackGroups: TrackGroupArray?, trackSelections: TrackSelectionArray?) {
                }

                override fun onRepeatModeChanged(repeatMode: Int) {
                }

                // Shows the loading indicator while buffering, hides it when ready, and closes the
                // activity when the video ends. The other callbacks are left empty.
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    when (playbackState) {
                        Player.STATE_BUFFERING -> loading.visibility = View.VISIBLE
                        Player.STATE_READY -> loading.visibility = View.GONE
                        Player.STATE_ENDED -> finish()
                    }
                }

                override fun onTimelineChanged(timeline: Timeline?, manifest: Any?, reason: Int) {
                }

                override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters?) {
                }


            })


        }

    }

    /**
     * Does nothing if no player is attached. Otherwise it records the state, releases the player
     * and detaches it, so a second call is a no-op.
     */
    fun releasePlayer() {
        if (video_view.player != null) {
            playbackPosition = video_view.player.currentPosition
            currentWindow = video_view.player.currentWindowIndex
            playWhenReady = video_view.player.playWhenReady
            video_view.player.release()
            video_view.player = null
        }
    }

    override fun onStart() {
        super.onStart()
        if (Util.SDK_INT > 23) {
            videoFile?.let { if (video_view.player == null) onPermissionsGranted(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        if (Util.SDK_INT <= 23) {
            videoFile?.let { if (video_view.player == null) onPermissionsGranted(it) }
        }
    }

    override fun onPause() {
        super.onPause()
        // On API 23 and lower the player is released in onPause. Above 23 this happens in onStop
        // instead, since multi-window can keep a paused activity visible.
        if (Util.SDK_INT <= 23) {
            releasePlayer()
        }
    }


    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > 23) {
            releasePlayer()
        }
    }


    /**
     * With a Uri given, it is turned into a File through java.net.URI, so it must be an absolute
     * file: URI. File(URI) throws IllegalArgumentException for anything else.
     */
    private fun downloadManager() {
        val videoUri = uri
        if (videoUri != null) {
            onPermissionsGranted(File(URI(videoUri.toString())))
            return
        }

        val storageRef = FirebaseStorage.getInstance().reference
        val folderName = "Buba"
        // Resolves to <external storage>/Buba/Videos, and mkdirs creates any missing parent
        // folders.
        val path = Environment.getExternalStorageDirectory().absolutePath + "/" + folderName + "/" + "Videos"
        val direct = File(path)

        if (!direct.exists()) {
            direct.mkdirs()
        }


        val loc = path + "/" + "videoPresentation" + ".mp4"
        val file = File(loc)
        // The child path is the text of the current user's presentation videoUrl. If the user or
        // presentation is null, toString yields the text "null".
        val videoRef = storageRef.child(UserController.currentUser?.presentation?.videoUrl.toString())
        // Writes to the fixed videoPresentation.mp4 path. A failure shows a toast and closes the
        // activity, and only a successful completion starts playback.
        videoRef.getFile(file)
            .addOnFailureListener {
                Toast.makeText(this, R.string.error_loading_video, Toast.LENGTH_SHORT).show()
                finish()
            }.addOnCompleteListener {
                if (it.isSuccessful) {
                    videoFile = file
                    val needed = if (Util.SDK_INT <= 23) Lifecycle.State.RESUMED else Lifecycle.State.STARTED
                    if (lifecycle.currentState.isAtLeast(needed)) onPermissionsGranted(file)
                }
            }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Runs downloadManager whenever the storage request returns, whatever the grant results
        // say.
        if (requestCode == PermissionUtils.WRITE_STORAGE_REQUEST_CODE) {
            downloadManager()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Builds the same fixed path that downloadManager writes to. File.delete returns false when
     * nothing is there, and that result is ignored.
     */
    fun deleteVideoDownload() {
        val folderName = "Buba"
        val path = Environment.getExternalStorageDirectory().absolutePath + "/" + folderName + "/" + "Videos"
        val loc = path + "/" + "videoPresentation" + ".mp4"
        File(loc).delete()
    }
}
