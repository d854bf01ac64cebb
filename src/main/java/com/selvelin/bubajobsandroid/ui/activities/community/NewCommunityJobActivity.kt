/*
 * Lets the user post a community job made of a photo, a short description of at most
 * MAX_CHARACTERS characters and the device's last known location turned into an address. The photo
 * flow and the location lookup run on their own and store their results in the uri, outputFile,
 * address and location fields, and the publish handler reads those fields when the button is
 * pressed. Publishing checks the inputs, uploads the photo stream to Firebase Storage, then wraps
 * a Community in a Job and hands it to the presenter. The presenter answers through
 * saveJobsSuccessfuly or saveJobsCancelled. The presenter is attached in onCreate and detached in
 * onDestroy, so every view callback falls between those two calls.
 */
package com.selvelin.bubajobsandroid.ui.activities.community

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.selvelin.bubajobsandroid.GlideApp
import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.FSDatabaseController
import com.selvelin.bubajobsandroid.controllers.UserController
import com.selvelin.bubajobsandroid.models.Community
import com.selvelin.bubajobsandroid.models.Job
import com.selvelin.bubajobsandroid.mvp.presenters.NewCommunityJobPresenter
import com.selvelin.bubajobsandroid.mvp.views.NewCommunityJobView
import com.selvelin.bubajobsandroid.ui.activities.BaseActivity
import com.selvelin.bubajobsandroid.utils.AppUtils
import com.selvelin.bubajobsandroid.utils.PermissionUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.firebase.storage.FirebaseStorage
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NewCommunityJobActivity : BaseActivity(), NewCommunityJobView {

    private var TAG = NewCommunityJobActivity::class.java.simpleName
    /**
     * Request code passed to startActivityForResult for the camera intent and matched again in
     * onActivityResult; it must differ from REQUEST_GALLERY, which is 1.
     */
    var REQUEST_CAMERA = 0
        private set
    /**
     * Content URI of the chosen photo, set only through saveImageIntoStorage. The publish handler
     * refuses to upload while it is null.
     */
    var uri: Uri? = null
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Both address and location are filled asynchronously by getLastLocation. Publishing is
     * blocked until both are non-null.
     */
    var address: Address? = null
    var location: Location? = null
    /**
     * Temporary JPEG that the camera app writes into; onActivityResult reads it back after a
     * successful capture.
     */
    var outputFile: File? = null
    private var mCurrentPhotoPath = ""
    private lateinit var newCommunityJobPresenter : NewCommunityJobPresenter<NewCommunityJobView>

    /**
     * Called by the presenter; the safe call leaves the screen unchanged if the layout has no
     * progressBar view.
     */
    override fun showProgressBar() {
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)

        progressBar?.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)

        progressBar?.visibility = View.GONE
    }

    /**
     * Presenter callback after the job is stored. Closing the screen here means the publish
     * button, disabled during upload, never needs re-enabling on success.
     */
    override fun saveJobsSuccessfuly() {
        Toast.makeText(
            this,
            R.string.job_added,
            Toast.LENGTH_SHORT
        ).show()

        finish()
    }

    /**
     * Presenter callback when storing fails; it restores the publish button that the publish
     * handler disabled and dimmed to 0.5 alpha.
     */
    override fun saveJobsCancelled() {
        Toast.makeText(
            this,
            R.string.job_not_added,
            Toast.LENGTH_SHORT
        ).show()

        findViewById<AppCompatButton>(R.id.btnPublish)?.isEnabled = true
        findViewById<AppCompatButton>(R.id.btnPublish)?.alpha = 1.0f
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.activity_community_jobs
        )

        // The presenter must exist and be attached before any listener below can reach it, because
        // the publish flow calls saveJobCommunity on it.
        newCommunityJobPresenter = NewCommunityJobPresenter(this)
        newCommunityJobPresenter.onAttach(this)

        // Location lookup starts right away so that address and location are ready, if permission
        // allows, by the time the user presses publish.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        getLastLocation()

        // Shared photo-picking entry point. It asks for camera permission first, then
        // write-storage permission, and only with both opens searchPhoto. When a request is shown,
        // onRequestPermissionsResult continues the same chain.
        val listenerImage = View.OnClickListener {

            if(!PermissionUtils.isCameraPermissionGranted(this)){
                PermissionUtils.askForUseCameraPermission(this)
            } else {

                if(!PermissionUtils.isWriteStoragePermissionGranted(this)){
                    PermissionUtils.askForWriteStoragePermission(this)
                } else {
                    searchPhoto()
                }
            }
        }

        findViewById<AppCompatImageView>(R.id.ivLeft)?.setOnClickListener {
            onBackPressed()
        }

        // The location field is read-only; its text comes only from the geocoder result in
        // getLastLocation.
        findViewById<AppCompatEditText>(R.id.etLocation).isEnabled = false

        findViewById<AppCompatImageView>(R.id.ivPhoto1)?.setOnClickListener {
            listenerImage.onClick(it)
        }

        // Counter starts at 0 of MAX_CHARACTERS before the text watcher has fired once.
        findViewById<AppCompatTextView>(R.id.tvCountCharacters)?.text = getString(
            R.string.count_characters,
            "0",
            MAX_CHARACTERS.toString()
        )

        findViewById<AppCompatEditText>(R.id.etNotice)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Refreshes the counter on every edit and turns it colorPrimary once the text goes
            // past the limit. For example 120 characters stays grey and 121 turns it colored.
            // Typing is not cut off here; the publish handler enforces the limit.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                findViewById<AppCompatTextView>(R.id.tvCountCharacters)?.text = getString(
                    R.string.count_characters,
                    s?.length.toString(),
                    MAX_CHARACTERS.toString()
                )

                if ((s?.length ?: 0) > MAX_CHARACTERS) {
                    val color = ContextCompat.getColor(this@NewCommunityJobActivity, R.color.colorPrimary)
                    findViewById<AppCompatTextView>(R.id.tvCountCharacters)?.setTextColor(color)
                } else {
                    val color = ContextCompat.getColor(this@NewCommunityJobActivity, R.color.blackWith40Transparency)
                    findViewById<AppCompatTextView>(R.id.tvCountCharacters)?.setTextColor(color)
                }
            }

        })

        findViewById<AppCompatButton>(R.id.btnPublish)?.setOnClickListener {

            // Despite its name this is the current description length, checked against the upper
            // bound MAX_CHARACTERS.
            val minLength = findViewById<AppCompatEditText>(R.id.etNotice).text?.length ?: 0

            // Checks run in a fixed order: length limit, photo present, description not empty,
            // location resolved. Only the first failing rule shows a toast.
            if(minLength > MAX_CHARACTERS) {

                Toast.makeText(
                    this@NewCommunityJobActivity,
                    getString(
                        R.string.warning_max_characters,
                        MAX_CHARACTERS.toString()
                    ),
                    Toast.LENGTH_SHORT
                ).show()

            } else if (uri == null){

                Toast.makeText(
                    this@NewCommunityJobActivity,
                    "Por favor agregue una foto de una oferta laboral",
                    Toast.LENGTH_SHORT
                ).show()

            } else if (findViewById<AppCompatEditText>(R.id.etNotice).text.toString().isEmpty()){

                Toast.makeText(
                    this@NewCommunityJobActivity,
                    "Debe ingresar una descripción sobre el trabajo a colaborar",
                    Toast.LENGTH_SHORT
                ).show()

            } else if (address == null || location == null){

                Toast.makeText(
                    this@NewCommunityJobActivity,
                    "Hubo un error al obtener los datos de su ubicacion, ¿Desea ingresarla manualmente?",
                    Toast.LENGTH_SHORT
                ).show()

            } else {

                // Disabling and dimming the button stops a second press from starting a second
                // upload. It is re-enabled on upload failure below or in saveJobsCancelled.
                findViewById<AppCompatButton>(R.id.btnPublish)?.isEnabled = false
                findViewById<AppCompatButton>(R.id.btnPublish)?.alpha = 0.5f

                findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE

                val uid = UserController.getCurrentUser()?.uid ?: ""
                // A new document id from the jobs reference serves only as the photo's file name
                // in storage.
                val key = FSDatabaseController.getJobs().document().id

                // For example uid "u1" and key "k9" give the storage path jobs/u1/-k9.jpg. This
                // same relative path, not a download URL, is saved as the community's picUrl.
                val path = "jobs/$uid/-$key.jpg"
                val storage = FirebaseStorage.getInstance()
                val storageRef = storage.getReference(path)

                uri?.let {
                    // The photo is streamed from the content resolver, so both camera results (a
                    // MediaStore URI) and gallery picks go through the same upload.
                    val inputStream = contentResolver.openInputStream(it)

                    inputStream?.let {
                        val uploadTask = storageRef.putStream(it)

                        uploadTask.addOnCompleteListener {

                            // The job document is built only after the photo upload has succeeded,
                            // so a saved job always points at an uploaded picture.
                            if (it.isSuccessful) {
                                val community = Community()

                                community.picUrl = path
                                community.firstName = UserController.getCurrentUser()?.firstName
                                community.lastName = UserController.getCurrentUser()?.lastName

                                UserController.getCurrentUser()?.presentation?.let {

                                    // The poster's avatar is copied only when the presentation has
                                    // a non-empty pics list whose first entry is a non-empty
                                    // string; otherwise userPicUrl is left unset.
                                    if (it.pics != null && it.pics?.size ?: 0 > 0) {
                                        if (it.pics?.get(0)?.isNotEmpty() == true) {
                                            community.userPicUrl = it.pics?.get(0)
                                        }
                                    }
                                }

                                community.uid = UserController.getCurrentUser()?.uid

                                // Both values were already checked non-null before the upload
                                // began; the nested lets guard against them changing while the
                                // upload ran.
                                address?.let {
                                    location?.let {
                                        community.address = AppUtils.getAddressFromAddress(address!!, location!!)
                                    }
                                }

                                community.description =
                                    findViewById<AppCompatEditText>(R.id.etNotice).text.toString()



                                val job = Job()
                                job.community = community
                                // The kindOfJob value "community" marks this Job as carrying a
                                // Community payload rather than another kind of job.
                                job.kindOfJob = "community"

                                newCommunityJobPresenter.saveJobCommunity(job)

                            } else {

                                // Upload failure restores the button so the user can retry with
                                // the same photo and text.
                                findViewById<AppCompatButton>(R.id.btnPublish)?.isEnabled = true
                                findViewById<AppCompatButton>(R.id.btnPublish)?.alpha = 1.0f

                                Toast.makeText(
                                    this@NewCommunityJobActivity,
                                    R.string.job_not_added,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }

                            // Runs on both branches once the upload finishes, hiding the spinner
                            // shown when publishing began.
                            findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
                            inputStream?.close()
                        }
                    }
                }
            }
        }

        // Runs the photo flow once when the screen opens, so the user is asked for a picture, or
        // for the needed permissions, straight away.
        findViewById<AppCompatImageView>(R.id.ivPhoto1)?.let {
            listenerImage.onClick(it)
        }
    }

    @SuppressLint("MissingPermission")
    private fun getLastLocation() {
        // Without location permission nothing happens here. onRequestPermissionsResult calls this
        // again when the fine-location request code comes back.
        if(PermissionUtils.isLocationsPermissionsGranted(this)) {

            val locationResult = mFusedLocationClient?.lastLocation
            // lastLocation can succeed with null when the device has no cached fix; then location
            // and address both stay null and publishing is blocked.
            locationResult?.addOnSuccessListener { location ->

                if (location != null) {

                    // The location is stored before geocoding, so a geocoder failure leaves
                    // location set but address null, and that still blocks publishing.
                    this.location = location

                    try {

                        val gcd = Geocoder(this, Locale.getDefault())
                        // Only one result is requested; its first address line fills the read-only
                        // location field.
                        val addresses = gcd.getFromLocation(
                            location.latitude,
                            location.longitude,
                            1
                        )

                        if (addresses.isNotEmpty()) {
                            address = addresses[0]
                            findViewById<AppCompatEditText>(R.id.etLocation)?.setText(addresses[0].getAddressLine(0))
                        }

                        Log.v(TAG, address?.toString())
                        Log.v(TAG, location.toString())

                    } catch (e: Exception) {

                    }

                }
            }
        }
    }

    /**
     * The write-storage permission is checked again through Dexter. When it is already granted,
     * onPermissionGranted fires and the picker dialog opens without prompting.
     */
    private fun searchPhoto() {

        Dexter.withActivity(this)
            .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {

                    launchCamera()

                }

                override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest?, token: PermissionToken?) {

                    // Rationale dialog: OK lets Dexter go on with the system prompt, and Cancel
                    // ends the request, so launchCamera never runs.
                    AlertDialog.Builder(this@NewCommunityJobActivity)
                        .setTitle(R.string.storage_permission_rationale_title)
                        .setMessage(R.string.storage_permition_rationale_message)
                        .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                            dialog.dismiss()
                            token?.cancelPermissionRequest()
                        }
                        .setPositiveButton(android.R.string.ok) { dialog, _ ->
                            dialog.dismiss()
                            token?.continuePermissionRequest()

                        }
                        .setOnDismissListener { token?.cancelPermissionRequest() }
                        .show()
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse?) {

                }


            })
            .check()
    }

    /**
     * Shows a small title-less dialog with a transparent background offering camera, gallery or
     * cancel. Each option dismisses the dialog.
     */
    private fun launchCamera() {

        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.custom_dialog_options_pick_picture)
        dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.findViewById<ConstraintLayout>(R.id.clCameraDialogOptions)?.setOnClickListener {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // The capture is started only when some app can handle ACTION_IMAGE_CAPTURE; otherwise
            // tapping the camera option just closes the dialog.
            if (takePictureIntent.resolveActivity(packageManager) != null) {

                val timeStamp = SimpleDateFormat("yyyyMMddHHmmss").format(Date())
                val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)

                // createTempFile makes a uniquely named empty file in the app's external pictures
                // directory, using the timestamp as the prefix.
                outputFile = File.createTempFile(
                    timeStamp,
                    ".jpg",
                    storageDir
                )

                // The camera app writes the picture to this location
                outputFile?.let {
                    // Because createTempFile has just created the file, the delete branch is the
                    // usual one, leaving an empty path for the camera to write.
                    if(it.exists()) {
                        it.delete()
                    } else {
                        it.parentFile?.mkdirs()
                    }
                    // The camera app gets a FileProvider content URI instead of a raw file path.
                    // The authority string must match a provider declared for this app.
                    takePictureIntent.putExtra(
                        MediaStore.EXTRA_OUTPUT,
                        FileProvider.getUriForFile(
                            this@NewCommunityJobActivity,
                            "com.selvelin.bubajobsandroid.provider",
                            it
                        )
                    )
                }
                startActivityForResult(takePictureIntent, REQUEST_CAMERA)
            }

            dialog.dismiss()
        }

        dialog.findViewById<ConstraintLayout>(R.id.clGalleryDialogOptions)?.setOnClickListener {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.type = "image/*"
            // Gallery results come back with REQUEST_GALLERY, and onActivityResult reads the
            // picked URI from the result's data.
            startActivityForResult(Intent.createChooser(intent, "Select File"), REQUEST_GALLERY)
            dialog.dismiss()
        }

        dialog.findViewById<AppCompatTextView>(R.id.tvCancelDialogOptions)?.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    // Applies the EXIF orientation and scales the result to 500px wide
    private fun rotateBitmap(bitmap: Bitmap, rotation: Int): Bitmap {

        // Example: a 4000x3000 image with normal orientation gives finalHeight 500 * 3000 / 4000 =
        // 375, so aspect ratio is kept. Integer division drops any fraction.
        val rotated: Bitmap = rotateBitmapPosition(bitmap, rotation)
        val finalWidth = 500
        val finalHeight = finalWidth * rotated.height / rotated.width

        return Bitmap.createScaledBitmap(rotated, finalWidth, finalHeight, false)
    }

    /**
     * Maps EXIF orientation constants to angles. Other values, such as normal or flipped
     * orientations, return the bitmap unchanged.
     */
    private fun rotateBitmapPosition(bitmap: Bitmap, rotation: Int): Bitmap {

        return when (rotation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotateBitmapAngle(bitmap, 90)
            ExifInterface.ORIENTATION_ROTATE_180 -> rotateBitmapAngle(bitmap, 180)
            ExifInterface.ORIENTATION_ROTATE_270 -> rotateBitmapAngle(bitmap, 270)
            else -> bitmap
        }
    }

    /**
     * Draws the source onto a new canvas whose sides are swapped for quarter turns, so the rotated
     * image fills it exactly.
     */
    private fun rotateBitmapAngle(bitmap: Bitmap, rotationAngleDegree: Int): Bitmap {
        val w = bitmap.width
        val h = bitmap.height

        val newW: Int
        val newH: Int

        if (rotationAngleDegree == 90 || rotationAngleDegree == 270) {
            newW = h
            newH = w
        } else {
            newW = w
            newH = h
        }

        val newBitmap = Bitmap.createBitmap(newW, newH, bitmap.config)
        val canvas = Canvas(newBitmap)

        val rect = Rect(0, 0, newW, newH)

        val matrix = Matrix()
        val px = rect.exactCenterX()
        val py = rect.exactCenterY()

        // The matrix moves the source centre to the origin, rotates about it, then moves it to the
        // new canvas centre. For a 400x300 source at 90 degrees the canvas is 300x400: translate
        // by (-200,-150), rotate, then translate by (150,200).
        matrix.postTranslate((-bitmap.width/2).toFloat(), (-bitmap.height/2).toFloat())
        matrix.postRotate(rotationAngleDegree.toFloat())
        matrix.postTranslate(px, py)

        // The anti-alias, filter and dither flags smooth edges and pixels that the non-right-angle
        // resampling would otherwise leave jagged.
        canvas.drawBitmap(bitmap, matrix, Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG))
        matrix.reset()

        return newBitmap
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, imageReturnedIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent)

        // Cancelled or failed picks are ignored, so uri keeps whatever photo was chosen before.
        if(resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CAMERA) {
                imageReturnedIntent?.extras
                outputFile?.let {
                    val path = it.path
                    // Orientation is read from the original capture file, because the decoded
                    // Bitmap carries no EXIF data.
                    val exif = ExifInterface(path)
                    val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

                    var bitmap = BitmapFactory.decodeFile(it.path)
                    // The displayed and saved picture is the upright, 500-pixel-wide copy, not the
                    // full-resolution capture.
                    bitmap = rotateBitmap(bitmap, orientation)

                    findViewById<AppCompatImageView>(R.id.ivPhoto1)?.setImageBitmap(bitmap)

                    val bytes = ByteArrayOutputStream()
                    bitmap?.compress(Bitmap.CompressFormat.JPEG, 80, bytes)

                    // The processed bitmap is inserted into MediaStore to get a content URI; that
                    // URI, not outputFile, is what the publish handler uploads.
                    val pathUri = MediaStore.Images.Media.insertImage(
                        contentResolver,
                        bitmap,
                        "Title",
                        null
                    )

                    pathUri?.let { saveImageIntoStorage(Uri.parse(it)) }
                }


            } else if (requestCode == REQUEST_GALLERY) {
                // The gallery pick is used as-is, with no rotation or scaling, and is uploaded at
                // its original size.
                val selectedUri = imageReturnedIntent?.data
                findViewById<AppCompatImageView>(R.id.ivPhoto1)?.setImageURI(selectedUri)
                saveImageIntoStorage(selectedUri)
            }
        }
    }

    /**
     * Single place that records the chosen photo. A null URI clears the selection, so publish will
     * ask for a photo again.
     */
    private fun saveImageIntoStorage(uri: Uri?) {
        this.uri = uri

        uri?.run {
            findViewById<AppCompatImageView>(R.id.ivPhoto1)?.let {
                // Glide reloads the URI into the preview with disk caching off, center-cropped,
                // and shows the add icon if loading fails.
                GlideApp.with(this@NewCommunityJobActivity)
                    .load(uri)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(R.drawable.ic_add_white)
                    .centerCrop()
                    .into(it)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Camera and write-storage results each check the other permission. Granting them in
        // either order ends in searchPhoto, and a denial stops the chain silently.
        if(requestCode == PermissionUtils.CAMERA_REQUEST_CODE) {
            if(PermissionUtils.isCameraPermissionGranted(this)) {

                if(PermissionUtils.isWriteStoragePermissionGranted(this)){
                    searchPhoto()
                } else {
                    PermissionUtils.askForWriteStoragePermission(this)
                }
            }
        } else if (requestCode == PermissionUtils.WRITE_STORAGE_REQUEST_CODE) {
            if(PermissionUtils.isWriteStoragePermissionGranted(this)){
                if(PermissionUtils.isCameraPermissionGranted(this)) {
                    searchPhoto()
                } else {
                    PermissionUtils.askForUseCameraPermission(this)
                }
            }
        }

        // A fine-location grant retries the lookup that getLastLocation skipped at startup.
        if(requestCode == PermissionUtils.FINE_LOCATION_REQUEST_CODE) {
            getLastLocation()
        }
    }

    override fun onDestroy() {
        // Detaching before super.onDestroy keeps the presenter from calling back into a destroyed
        // activity.
        newCommunityJobPresenter.onDetach()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Plain launcher; the screen needs no extras because every input is gathered on the
            // screen itself.
            val intent = Intent(context, NewCommunityJobActivity::class.java)
            context.startActivity(intent)
        }
    }


    /**
     * Request code for the gallery picker, kept apart from REQUEST_CAMERA (0).
     */
    val REQUEST_GALLERY = 1
    @JvmField
    val MAX_CHARACTERS = 120
}
