/*
 * Records a short video with the front or back camera while the user holds a button, then asks
 * whether to keep it and returns its file URI to the caller as the activity result. onCreate
 * checks the camera and microphone permissions and either starts the camera after layout or
 * requests them; onRequestPermissionsResult then starts the camera or closes the activity.
 * startCamera binds a CameraX preview and a video capture use case for the current lensFacing, and
 * it runs again each time the switch button flips the lens. The touch listener starts and stops
 * recording on videoCapture, and a saved file opens showOKDialog.
 */
package com.selvelin.bubajobsandroid.ui.activities.employee.detail

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.Rational
import android.util.Size
import android.view.MotionEvent
import android.view.TextureView
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.camera.core.CameraX
import androidx.camera.core.Preview
import androidx.camera.core.PreviewConfig
import androidx.camera.core.VideoCapture
import androidx.camera.core.VideoCaptureConfig
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import com.selvelin.bubajobsandroid.R
import com.google.android.material.floatingactionbutton.FloatingActionButton

import java.io.File

const val FILE_NAME = "FILE_NAME"

// Arbitrary number used to keep track of the permission request.
private const val REQUEST_CODE_PERMISSIONS = 10
/**
 * The camera starts only when both permissions are granted, because the recording needs the
 * microphone as well as the camera.
 */
private val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
private val tag: String = CameraBubaActivity::class.java.simpleName

@SuppressLint("RestrictedApi, ClickableViewAccessibility")
class CameraBubaActivity : AppCompatActivity(), LifecycleOwner {

    /**
     * Starts on the front camera; the switch button toggles it, and startCamera reads it each time
     * it binds the use cases.
     */
    private var lensFacing = CameraX.LensFacing.FRONT
    /**
     * Assigned only in startCamera, so the capture button's touch handler depends on the camera
     * having started first.
     */
    private lateinit var videoCapture: VideoCapture
    private lateinit var captureButton: ImageButton

    private lateinit var viewFinder: TextureView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera)

        viewFinder = findViewById(R.id.view_finder)
        captureButton = findViewById(R.id.capture_button)

        // Request camera permissions
        if (allPermissionsGranted()) {
            // Start the camera once the view finder is laid out
            viewFinder.post { startCamera() }
        } else {
            ActivityCompat.requestPermissions(
                this, REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS
            )
        }

        // One output path is chosen per activity instance and named by the current time in
        // milliseconds, in the first external media directory; every recording made in this
        // activity writes to this same file.
        val mediaDir = externalMediaDirs.first()
        val file = File(mediaDir, "${System.currentTimeMillis()}.mp4")

        findViewById<FloatingActionButton>(R.id.fab_switch_camera).setOnClickListener {
            lensFacing = if (CameraX.LensFacing.FRONT == lensFacing) {
                (CameraX.LensFacing.BACK)
            } else {
                (CameraX.LensFacing.FRONT)
            }

            // The use cases are built with the lens fixed in their configs, so they must be
            // rebound for the new lensFacing to take effect.
            startCamera()
            return@setOnClickListener
        }

        // Record while the button is held down
        captureButton.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                captureButton.setBackgroundResource(R.drawable.bg_green_36dp_radius)
                // Recording starts on press, and the listener runs once the file is written after
                // stopRecording; only a non-null file opens the confirmation dialog.
                videoCapture.startRecording(file, object : VideoCapture.OnVideoSavedListener {
                    override fun onVideoSaved(file: File?) {
                        Log.i(tag, "Video File : $file")
                        file?.let {
                            showOKDialog(it)
                        }
                    }

                    // Errors are only logged, so the user gets no dialog and can press again.
                    override fun onError(useCaseError: VideoCapture.UseCaseError?, message: String?, cause: Throwable?) {
                        Log.i(tag, "Video Error: $message")
                    }
                })
            } else if (motionEvent.action == MotionEvent.ACTION_UP) {
                captureButton.setBackgroundResource(R.drawable.bg_red_36dp_radius)
                videoCapture.stopRecording()
                Log.i(tag, "Video File stopped")
            }
            // Returning false leaves the event unconsumed, so the button's own touch handling
            // still runs.
            false
        }


    }

    override fun onResume() {
        super.onResume()

        Toast.makeText(this, "Manten presionado para grabar", Toast.LENGTH_SHORT).show()
    }

    /**
     * Yes returns the file to the caller and closes the activity. No only dismisses the dialog,
     * leaving the user free to record again, because the listener acts only on BUTTON_POSITIVE.
     */
    fun showOKDialog(file: File){

        val builder = AlertDialog.Builder(ContextThemeWrapper(this, R.style.AlertDialogCustom))

        builder.setTitle(R.string.are_you_sure)
        builder.setMessage(R.string.recorded_video)

        val dialogClickListener = DialogInterface.OnClickListener { di: DialogInterface, i: Int ->

                when (i){
                    DialogInterface.BUTTON_POSITIVE -> {
                        //Yes button clicked

                        val response = Intent()
                        // The caller receives the video as a file URI in the result intent's data.
                        response.data = Uri.fromFile(file)

                        setResult(RESULT_OK, response)

                        finish()

                    }
                }
        }

        builder.setPositiveButton(R.string.yes, dialogClickListener)
        builder.setNegativeButton(R.string.no, dialogClickListener)

        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // Other request codes are ignored, and the activity closes if any permission is refused.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            if (allPermissionsGranted()) {
                viewFinder.post { startCamera() }
            } else {
                Toast.makeText(
                    this,
                    "Permissions not granted by the user.",
                    Toast.LENGTH_SHORT
                ).show()
                finish()
            }
        }
    }

    /**
     * Returns false at the first permission not granted, so it is true only when every entry of
     * REQUIRED_PERMISSIONS is granted.
     */
    private fun allPermissionsGranted(): Boolean {

        for (permission in REQUIRED_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(
                    this, permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }


    /**
     * Reads the view finder's size, so it must run after layout, which is why callers post it to
     * the view. For example, a 1080 by 1920 view gives a target aspect of 1080:1920 and a target
     * preview resolution of 1080x1920. Unbinding first means each call starts with no use cases
     * bound.
     */
    private fun startCamera() {
        // Unbind any previously bound use cases.
        CameraX.unbindAll()

        var aspect = Rational(viewFinder.width, viewFinder.height)
        val screen = Size(viewFinder.width, viewFinder.height)

        // Preview UseCase
        val previewConfig = PreviewConfig.Builder().apply {
            setTargetAspectRatio(aspect)
            setTargetResolution(screen)
            setLensFacing(lensFacing)
        }.build()
        val preview = Preview(previewConfig)

        // Video UseCase
        val videoCaptureConfig = VideoCaptureConfig.Builder().apply {
            setTargetRotation(viewFinder.display.rotation)
            setLensFacing(lensFacing)
            // The capture is capped at 240 by 425 regardless of the preview size.
            setMaxResolution(Size(240, 425))
        }.build()
        videoCapture = VideoCapture(videoCaptureConfig)


        // Show the preview output on the view finder
        preview.setOnPreviewOutputUpdateListener {
            // Each new preview output replaces the texture shown in the view finder.
            val parent = viewFinder.parent as ViewGroup
            val index = parent.indexOfChild(viewFinder)
            parent.removeView(viewFinder)
            parent.addView(viewFinder, index)
            viewFinder.surfaceTexture = it.surfaceTexture
        }

        // Bind use cases to lifecycle
        CameraX.bindToLifecycle(/* lifecycleOwner= */this,  preview, videoCapture)
    }
}
