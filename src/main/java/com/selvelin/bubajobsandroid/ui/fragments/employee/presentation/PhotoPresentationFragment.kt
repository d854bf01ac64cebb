/*
 * Shows three photo slots for a user's presentation and fills them from the paths in
 * UserController.currentUser's presentation pics, loading each from Firebase Storage with Glide.
 * Tapping a slot records it in imageSelected, checks camera and write-storage permissions in turn,
 * then opens a dialog that starts either a camera capture or a gallery pick. onActivityResult
 * turns the result into a content Uri, and saveImageIntoStorage uploads it under a new path and,
 * on success, stores that path in pics at the slot's index. Continue hands pics to onContinue only
 * when at least one entry is non-empty, and both callbacks must be set by the host before their
 * buttons do anything.
 */
package com.selvelin.bubajobsandroid.ui.fragments.employee.presentation

import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.selvelin.bubajobsandroid.GlideApp
import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.UserController
import com.selvelin.bubajobsandroid.databinding.FragmentPhotosBinding
import com.selvelin.bubajobsandroid.utils.PermissionUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.UploadTask
import java.io.ByteArrayOutputStream

class PhotoPresentationFragment : Fragment() {
    companion object {
        val TAG: String = PhotoPresentationFragment::class.java.simpleName
    }

    /**
     * Storage paths per slot, index 0 to 2 matching ivPhoto1 to ivPhoto3; an empty string marks a
     * slot with no photo.
     */
    var pics: ArrayList<String>? = arrayListOf("","","")

    /**
     * The fragment has no view while it is being constructed, so this starts as null; each slot's
     * click handler assigns it before the picker opens.
     */
    var imageSelected: ImageView? = view?.findViewById(R.id.ivPhoto1)
    /**
     * Request codes passed to startActivityForResult so onActivityResult can tell a camera capture
     * from a gallery pick.
     */
    var REQUEST_CAMERA = 0
        private set
    val REQUEST_GALLERY = 1

    /**
     * Set by the host through setOnContinue; the continue button checks isInitialized, so it does
     * nothing until this is assigned.
     */
    lateinit var onContinue: (ArrayList<String>) -> Unit
    /**
     * JvmName is needed because the public lateinit property already generates a JVM setter named
     * setOnContinue with the same signature, and the two would clash.
     */
    @JvmName("setOnContinueLambda") fun setOnContinue(onContinue: (ArrayList<String>) -> Unit) { this.onContinue = onContinue }
    lateinit var onSkip: () -> Unit
    @JvmName("setOnSkipLambda") fun setOnSkip(onSkip: () -> Unit) { this.onSkip = onSkip }

    /**
     * The binding is used only to inflate and return the root; the rest of the class looks views
     * up with findViewById.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val binding: FragmentPhotosBinding = FragmentPhotosBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let { ctx -> requireView().findViewById<AppCompatTextView>(R.id.tvSection)?.setTextColor(
            ContextCompat.getColor(ctx, R.color.colorPrimary)
        )}
        requireView().findViewById<AppCompatTextView>(R.id.tvSection)?.text = getString(R.string.presentation)
        requireView().findViewById<AppCompatTextView>(R.id.tvTitle)?.text = getString(R.string.to_start)
        requireView().findViewById<AppCompatTextView>(R.id.tvSubtitle)?.text = getString(R.string.add_your_photos_text)
        requireView().findViewById<AppCompatTextView>(R.id.tvCaptionPhoto)?.visibility = View.GONE

        requireView().findViewById<AppCompatImageView>(R.id.ivLeft)?.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                // The back arrow defers to the activity's own back handling instead of popping
                // anything itself.
                activity?.onBackPressed()
            }
        })

        requireView().findViewById<AppCompatButton>(R.id.btnContinuePhotos)?.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                if(this@PhotoPresentationFragment::onContinue.isInitialized) {
                    pics?.also {
                        // At least one slot must hold a path; for example, ["",
                        // "profiles/u/presentation-1-5.jpg", ""] passes, and the whole list, empty
                        // entries included, goes to onContinue.
                        if(picsIsNotEmpty()) {
                            onContinue(it)
                        } else {
                            val toast = Toast.makeText(requireActivity(), R.string.select_an_image, Toast.LENGTH_SHORT)
                            toast.show()
                        }
                    }
                }
            }
        })

        requireView().findViewById<AppCompatTextView>(R.id.tvSkipPhotos)?.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                if(this@PhotoPresentationFragment::onSkip.isInitialized) {
                    onSkip()
                }
            }
        })

        // Shared by the three slots: camera permission is checked first, then write storage, and
        // only with both does the picker dialog open; a request that is sent continues in
        // onRequestPermissionsResult.
        val onClickListener = object : View.OnClickListener {
            override fun onClick(v: View?) {
                context?.let { ctx ->
                    if(!PermissionUtils.isCameraPermissionGranted(ctx)) {
                        PermissionUtils.askForUseCameraPermission(this@PhotoPresentationFragment)
                    } else {
                        if(!PermissionUtils.isWriteStoragePermissionGranted(ctx)) {
                            PermissionUtils.askForWriteStoragePermission(this@PhotoPresentationFragment)
                        } else {
                            searchPhoto()
                        }
                    }
                }
            }
        }

        requireView().findViewById<AppCompatImageView>(R.id.ivPhoto1)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Remembering the tapped view lets saveImageIntoStorage work out the index to
                // upload into once the activity result arrives.
                imageSelected = requireView().findViewById(R.id.ivPhoto1)
                onClickListener.onClick(v)
            }
        })

        requireView().findViewById<AppCompatImageView>(R.id.ivPhoto2)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                imageSelected = requireView().findViewById(R.id.ivPhoto2)
                onClickListener.onClick(v)
            }
        })

        requireView().findViewById<AppCompatImageView>(R.id.ivPhoto3)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                imageSelected = requireView().findViewById(R.id.ivPhoto3)
                onClickListener.onClick(v)
            }
        })

        // A null or empty user list becomes three empty entries so that indexes 0 to 2 can be set
        // later.
        pics = UserController.currentUser?.presentation?.pics
        if(pics.isNullOrEmpty()) {
            pics = arrayListOf("","","")
        }
        loadUserImages()
    }

    private fun loadUserImages() {
        context?.let { ctx ->
            if(pics?.size != 0) {
                requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
                // Each pass reads from the current user's presentation list, not from pics, and
                // binds index x to the matching ImageView.
                for(x in 0..2) {

                    // The loop below reads indexes 0 to 2 of the user's list, so a shorter list is
                    // padded with empty entries first, and a missing list gets three empty entries.
                    val userPics = UserController.currentUser?.presentation?.pics
                    if(userPics == null) {
                        UserController.currentUser?.presentation?.pics = arrayListOf("","","")
                    } else {
                        while(userPics.size < 3) userPics.add("")
                    }
                    // Stays null for an empty path, so Glide gets a null model and that slot shows
                    // the ic_add_white drawable.
                    var url: StorageReference? = null
                    UserController.currentUser?.presentation?.pics?.get(x)?.also {
                        if(it != "") {
                            url = FirebaseStorage.getInstance().getReference(it)
                        }
                    }
                    when(x) {
                        0 -> {
                            GlideApp.with(ctx)
                                .load(url)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .error(R.drawable.ic_add_white)
                                .into(requireView().findViewById<ImageView>(R.id.ivPhoto1))
                        }
                        1 -> {
                            GlideApp.with(ctx)
                                .load(url)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .error(R.drawable.ic_add_white)
                                .into(requireView().findViewById<ImageView>(R.id.ivPhoto2))
                        }
                        2 -> {
                            GlideApp.with(ctx)
                                .load(url)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .error(R.drawable.ic_add_white)
                                .into(requireView().findViewById<ImageView>(R.id.ivPhoto3))
                        }
                    }
                }
                // Glide loads asynchronously, so this runs as soon as the three requests are
                // started, not when the images arrive.
                requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
            }
        }
    }

    private fun searchPhoto() {
        context?.also { ctx ->
            val dialog = Dialog(ctx)
            // No title, a size that wraps its content and a transparent window background let the
            // dialog layout draw its own shape.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.custom_dialog_options_pick_picture)
            dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.findViewById<ConstraintLayout>(R.id.clCameraDialogOptions)?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val takePicture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // Without an output Uri in the intent, the camera app returns only a small
                    // bitmap in the "data" extra, which onActivityResult reads.
                    startActivityForResult(takePicture, REQUEST_CAMERA)
                    dialog.dismiss()
                }
            })
            dialog.findViewById<ConstraintLayout>(R.id.clGalleryDialogOptions)?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val photoPicker = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    photoPicker.type = "image/*"
                    // A chooser wraps the pick intent so the user can choose which app supplies
                    // the image.
                    startActivityForResult(Intent.createChooser(photoPicker, "Select File"), REQUEST_GALLERY)
                    dialog.dismiss()
                }
            })
            dialog.findViewById<AppCompatTextView>(R.id.tvCancelDialogOptions)?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dialog.dismiss()
                }
            })
            dialog.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, imageReturnedIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent)
        // Cancelled or failed results are ignored, leaving the slot and pics as they were.
        if (resultCode == RESULT_OK) {
            if(requestCode == REQUEST_CAMERA) {
                val data: Bitmap =
                    imageReturnedIntent?.extras?.get("data") as Bitmap
                imageSelected?.setImageBitmap(data)
                val bytes = ByteArrayOutputStream()
                data.compress(Bitmap.CompressFormat.JPEG, 100, bytes)

                // insertImage writes the bitmap into the shared media store and returns its
                // content Uri as a string, or null, in which case nothing is uploaded.
                val savedUri: Uri? = MediaStore.Images.Media.insertImage(
                    context?.contentResolver, data,
                    "Title", null
                )?.let { Uri.parse(it) }

                savedUri?.also {
                    saveImageIntoStorage(it)
                }

            } else if (requestCode == REQUEST_GALLERY) {
                val selectedImage: Uri? = imageReturnedIntent?.data
                // The slot shows the picked image right away, before the upload finishes.
                imageSelected?.setImageURI(selectedImage)
                saveImageIntoStorage(selectedImage)
            }
        }
    }

    private fun saveImageIntoStorage(uri: Uri?) {
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
        val uid = UserController.currentUser?.uid ?: ""
        var indexNumber: Int = 0
        // Matches the remembered view against the three slots; if none match, the index stays 0.
        when(imageSelected) {
            requireView().findViewById<AppCompatImageView>(R.id.ivPhoto1) -> {
                indexNumber = 0
            }
            requireView().findViewById<AppCompatImageView>(R.id.ivPhoto2) -> {
                indexNumber = 1
            }
            requireView().findViewById<AppCompatImageView>(R.id.ivPhoto3) -> {
                indexNumber = 2
            }
        }

        // The timestamp makes every upload a new object; for example, uid "abc", slot 1 and time
        // 123 give "profiles/abc/presentation-1-123.jpg".
        val path = "profiles/$uid/presentation-$indexNumber-${System.currentTimeMillis()}.jpg"
        val ref = FirebaseStorage.getInstance().getReference(path)
        // The content resolver opens the Uri from either source; a null Uri or null context means
        // no stream and no upload.
        val stream = uri?.let { u -> context?.contentResolver?.openInputStream(u) }

        if(stream != null) {
            // The upload runs asynchronously, and this listener fires once it has either succeeded
            // or failed.
            ref.putStream(stream).addOnCompleteListener(object : OnCompleteListener<UploadTask.TaskSnapshot> {
                override fun onComplete(task: Task<UploadTask.TaskSnapshot>) {
                    if(task.isSuccessful) {
                        // Only a successful upload writes its path into pics, so onContinue sees
                        // paths of files that are in storage.
                        pics?.set(indexNumber, path)
                        context?.let { ctx ->
                            imageSelected?.let { img ->
                                GlideApp.with(ctx)
                                    .load(uri)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .error(R.drawable.ic_add_white)
                                    .into(img)
                            }
                        }
                    } else {
                        // The slot goes back to the photo that pics still holds.
                        context?.let { ctx ->
                            imageSelected?.let { img ->
                                val oldPath = pics?.getOrNull(indexNumber)
                                GlideApp.with(ctx)
                                    .load(if(oldPath.isNullOrEmpty()) null else FirebaseStorage.getInstance().getReference(oldPath))
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .error(R.drawable.ic_add_white)
                                    .into(img)
                            }
                            // The failure's message, when it has one, is shown to the user.
                            task.exception?.localizedMessage?.let { msg ->
                                Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                    // The fragment may have lost its view while the upload ran, so view is used
                    // here; requireView would throw in that case.
                    view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
                    // The stream opened for the upload is closed after both outcomes.
                    stream.close()
                }
            })
        }
    }

    /**
     * Resumes the permission chain started by a slot tap: whichever permission was just granted,
     * the other is checked next, and the dialog opens once both are held; a denial ends the chain
     * without a message.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PermissionUtils.CAMERA_REQUEST_CODE) {
            context?.also { ctx ->
                if(PermissionUtils.isCameraPermissionGranted(ctx)) {
                    if(!PermissionUtils.isWriteStoragePermissionGranted(ctx))
                        PermissionUtils.askForWriteStoragePermission(this)
                    else {
                        searchPhoto()
                    }
                }
            }
        }
        else if (requestCode == PermissionUtils.WRITE_STORAGE_REQUEST_CODE) {
            context?.also { ctx ->
                if(PermissionUtils.isWriteStoragePermissionGranted(ctx)) {
                    if(!PermissionUtils.isCameraPermissionGranted(ctx))
                        PermissionUtils.askForUseCameraPermission(this)
                    else {
                        searchPhoto()
                    }
                }
            }
        }
    }

    /**
     * Stops at the first non-empty path; a null list or a list of only empty strings gives false.
     */
    private fun picsIsNotEmpty(): Boolean {
        pics?.forEach {
            if(it.isNotEmpty()) {
                return true
            }
        }
        return false
    }

    /**
     * Disables continue and shows the progress bar while waiting, and undoes both when not; with
     * no view it changes nothing.
     */
    fun waitingMode(waiting: Boolean) {
        view?.findViewById<AppCompatButton>(R.id.btnContinuePhotos)?.isEnabled = !waiting
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = if(waiting) {View.VISIBLE} else {View.GONE}
    }

}
