/*
 * Lets a company user fill three profile photo slots, each from the camera or the gallery, upload
 * them to Firebase Storage and record their storage paths in pics. In onViewCreated, a tap on a
 * slot stores that ImageView in imageSelected, checks camera and then write-storage permission,
 * and opens the source dialog in searchPhoto. onActivityResult shows the picked image and passes
 * its Uri to saveImageIntoStorage, which writes the new path into pics at the slot's index once
 * the upload succeeds. The host must set onContinue and onSkip before the buttons do anything, and
 * onContinue receives pics once any entry is non-empty.
 */
package com.selvelin.bubajobsandroid.ui.fragments.company.profile

import android.app.Activity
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
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.selvelin.bubajobsandroid.GlideApp
import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.CompanyController
import com.selvelin.bubajobsandroid.databinding.FragmentPhotosBinding
import com.selvelin.bubajobsandroid.utils.PermissionUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference

import kotlinx.android.synthetic.main.fragment_photos.*
import kotlinx.android.synthetic.main.fragment_photos.view.*

import java.io.ByteArrayOutputStream

class PhotosProfileFragment : Fragment() {

    companion object {
        val TAG = PhotosProfileFragment::class.java.simpleName
    }

    lateinit var onContinue: (pics: ArrayList<String>) -> Unit
    /**
     * JvmName is needed because the lateinit property already generates a JVM setter named
     * setOnContinue with the same parameter type, and the two would clash.
     */
    @JvmName("setOnContinueLambda") fun setOnContinue(onContinue: (pics: ArrayList<String>) -> Unit) { this.onContinue = onContinue }
    lateinit var onSkip : () -> Unit
    @JvmName("setOnSkipLambda") fun setOnSkip(onSkip: () -> Unit) { this.onSkip = onSkip }

    /**
     * An empty string marks a slot with no photo; picsIsNotEmpty and the padding in onViewCreated
     * both depend on that convention.
     */
    var pics: ArrayList<String>? = arrayListOf("", "", "")
    /**
     * Starts null, since the fragment has no view when it is constructed; a slot tap assigns it
     * before any picker result arrives.
     */
    var imageSelected: ImageView? = view?.findViewById<AppCompatImageView>(R.id.ivPhoto1)
    /**
     * The two request codes tell onActivityResult which source produced the result, so they must
     * stay distinct.
     */
    var REQUEST_CAMERA = 0
        private set
    val REQUEST_GALLERY = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is used only for its root; every later view lookup goes through the
        // synthetic accessors on the inflated view.
        val binding = FragmentPhotosBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let { context ->
            view.tvSection?.setTextColor(
                ContextCompat.getColor(context, R.color.blueLight)
            )
        }

        view.tvSection?.text = getString(R.string.company)
        view.tvTitle?.text = getString(R.string.to_start)
        view.tvSubtitle?.text = getString(R.string.add_photos_of_your_company_text)

        view.tvCaptionPhoto?.visibility = View.VISIBLE
        view.tvCaptionPhoto?.text = getString(R.string.caption_photos_of_your_company_text)

        view.ivLeft?.setOnClickListener {
            activity?.onBackPressed()
        }

        view.btnContinuePhotos?.setOnClickListener {
            // Without this guard, reading an unset lateinit onContinue would throw, so the button
            // does nothing until the host calls setOnContinue.
            if(!::onContinue.isInitialized || pics == null) return@setOnClickListener
            // For example, pics of ["", "company/c1/profile-1-123.jpg", ""] passes, while ["", "",
            // ""] shows the select_an_image toast instead.
            if(picsIsNotEmpty()) {
                onContinue.invoke(pics!!)
            } else {
                val toast = Toast.makeText(requireActivity(), R.string.select_an_image, Toast.LENGTH_SHORT)
                toast.show()
            }
        }

        view.tvSkipPhotos?.setOnClickListener {
            if(::onSkip.isInitialized) onSkip.invoke()
        }

        // Asks for camera and storage permissions before offering the picture source dialog
        val onClickListener = View.OnClickListener {
            context?.let { context ->
                if (!PermissionUtils.isCameraPermissionGranted(context)) {
                    PermissionUtils.askForUseCameraPermission(this)
                    return@OnClickListener
                }
                if (!PermissionUtils.isWriteStoragePermissionGranted(context)) {
                    PermissionUtils.askForWriteStoragePermission(this)
                    return@OnClickListener
                }

                searchPhoto()
            }
        }


        view.ivPhoto1?.setOnClickListener {
            // The tapped ImageView is stored so saveImageIntoStorage can map it back to index 0, 1
            // or 2 and onActivityResult knows where to draw the image.
            imageSelected = requireView().findViewById(R.id.ivPhoto1)

            onClickListener.onClick(it)
        }

        view.ivPhoto2?.setOnClickListener {
            imageSelected = requireView().findViewById(R.id.ivPhoto2)

            onClickListener.onClick(it)
        }

        view.ivPhoto3?.setOnClickListener {
            imageSelected = requireView().findViewById(R.id.ivPhoto3)

            onClickListener.onClick(it)
        }


        val currentCompany = CompanyController.getCurrentCompany()

        // A company list of ["a"] is padded to ["a", "", ""], while a null or empty list is
        // replaced by three empty strings, so index 0..2 stays valid for the set in
        // saveImageIntoStorage.
        pics = currentCompany?.pics
        if (pics == null || pics?.isEmpty() == true) {
            pics = arrayListOf("", "", "")
        }
        pics?.let { while (it.size < 3) it.add("") }

        loadCompanyImages()
    }

    private fun loadCompanyImages() {
        context?.let { context ->
            if(pics != null && pics?.size == 0) return

            // The spinner is hidden again at the end of this method, as soon as the three Glide
            // requests have been started; Glide finishes loading on its own afterwards.
            progressBar?.visibility = View.VISIBLE

            for(i in 0..2) {
                // The company must hold one entry per photo slot
                val currentCompany = CompanyController.getCurrentCompany()
                // Brings the company's list to three entries before indexing, padding a shorter
                // one, so the [i] access below cannot go out of range for i in 0..2.
                val companyPics = currentCompany?.pics
                if(companyPics != null && companyPics.size < 3) {
                    while(companyPics.size < 3) companyPics.add("")
                } else if(currentCompany == null || currentCompany.pics?.size != 3) {
                    CompanyController.getCurrentCompany()?.pics = arrayListOf("", "", "")
                }

                // The path is read from the company's list rather than from the pics field, after
                // that list has been brought to three entries above.
                val pic: String? = (
                    if(CompanyController.getCurrentCompany() != null && CompanyController.getCurrentCompany()?.pics != null)
                        CompanyController.getCurrentCompany()!!.pics!![i]
                    else
                        null
                    )

                // An empty or missing path leaves the reference null, and Glide then shows the
                // ic_add_white drawable, which acts as the empty-slot placeholder.
                var storageReference: StorageReference? = null
                if(pic != "" && pic != null)
                    storageReference = FirebaseStorage.getInstance().getReference(pic)

                when(i) {
                    0 ->
                        GlideApp.with(context)
                            .load(storageReference)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .error(R.drawable.ic_add_white).into(requireView().ivPhoto1)

                    1 ->
                        GlideApp.with(context)
                            .load(storageReference)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .error(R.drawable.ic_add_white).into(requireView().ivPhoto2)

                    2 ->
                        GlideApp.with(context)
                            .load(storageReference)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .error(R.drawable.ic_add_white).into(requireView().ivPhoto3)
                }
            }

            progressBar?.visibility = View.GONE
        }


    }

    private fun searchPhoto() {

        context?.let { context ->

            val dialog = Dialog(context)
            // The dialog has no title and a transparent window background, so only the custom
            // layout's own shape is visible.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.custom_dialog_options_pick_picture)
            dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            dialog.findViewById<ConstraintLayout>(R.id.clCameraDialogOptions)
                ?.setOnClickListener {
                    // A capture intent with no output Uri returns a small Bitmap in the result
                    // extras under "data", which is where onActivityResult reads it.
                    val intent = Intent("android.media.action.IMAGE_CAPTURE")
                    startActivityForResult(intent, REQUEST_CAMERA)
                    dialog.dismiss()
                }

            dialog.findViewById<ConstraintLayout>(R.id.clGalleryDialogOptions)
                ?.setOnClickListener {
                    // The pick is limited to image MIME types and wrapped in a chooser, so the
                    // user picks the gallery app each time.
                    val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    intent.type = "image/*"
                    startActivityForResult(
                            Intent.createChooser(intent, "Select File"),
                            REQUEST_GALLERY
                    )

                    dialog.dismiss()
                }

            dialog.findViewById<AppCompatTextView>(R.id.tvCancelDialogOptions)
                ?.setOnClickListener {
                    dialog.dismiss()
                }

            dialog.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, imageReturnedIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent)
        // Cancelled or failed pickers are ignored, which leaves the slot's current image and its
        // entry in pics unchanged.
        if(resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CAMERA -> {
                    val bitmap = imageReturnedIntent?.extras?.get("data") as Bitmap
                    imageSelected?.setImageBitmap(bitmap)

                    val bytes = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)

                    // Writing the captured bitmap into MediaStore yields a content Uri that
                    // saveImageIntoStorage can open as a stream; this write is why write-storage
                    // permission is requested. A null result means nothing is uploaded.
                    val path = MediaStore.Images.Media.insertImage(context?.contentResolver, bitmap, "Title", null)

                    path?.let { saveImageIntoStorage(Uri.parse(it)) }
                }
                REQUEST_GALLERY -> {
                    val selectedImage = imageReturnedIntent?.data
                    // The preview is shown at once, before the upload; pics changes only when the
                    // upload succeeds.
                    imageSelected?.setImageURI(selectedImage)

                    saveImageIntoStorage(selectedImage)
                }
            }
        }
    }

    private fun saveImageIntoStorage(uri: Uri?) {
        requireView().progressBar?.visibility = View.VISIBLE

        val cid = CompanyController.getCurrentCompany()?.cid ?: ""

        // If imageSelected matches none of the three views, the upload goes to slot 0.
        var i = 0
        when(imageSelected) {
            requireView().ivPhoto1 -> i = 0
            requireView().ivPhoto2 -> i = 1
            requireView().ivPhoto3 -> i = 2
        }

        // For cid "c1", slot 2 and a clock value of 123, the path becomes
        // "company/c1/profile-2-123.jpg". The timestamp keeps each upload's path unique.
        val path = "company/$cid/profile-$i-${System.currentTimeMillis()}.jpg"
        val ref = FirebaseStorage.getInstance().getReference(path)
        uri?.let { publicUri ->
            val inputStream = context?.contentResolver?.openInputStream(publicUri)

            inputStream?.let {
                // putStream runs asynchronously. The listener runs on both success and failure, so
                // the spinner is hidden and the stream is closed either way, but only a successful
                // upload records the path.
                ref.putStream(it).addOnCompleteListener { uploadTask ->
                    if(uploadTask.isSuccessful) {
                        pics?.set(i, path)

                        context?.let { context ->
                            imageSelected?.let { imageView ->
                                GlideApp.with(context)
                                    .load(publicUri)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .error(R.drawable.ic_add_white).into(imageView)
                            }
                        }
                    }

                    // this.view is read again here because the fragment's view may be gone by the
                    // time the upload completes.
                    this.view?.progressBar?.visibility = View.GONE
                    it.close()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Each permission grant moves on to the other permission or, if both are held, to the
        // picker dialog; a denial ends the sequence silently.
        if(requestCode == PermissionUtils.CAMERA_REQUEST_CODE) {
            context?.let { context ->
                if(PermissionUtils.isCameraPermissionGranted(context)) {
                    if (PermissionUtils.isWriteStoragePermissionGranted(context))
                        searchPhoto()
                    else
                        PermissionUtils.askForWriteStoragePermission(this)
                }
            }

        } else if(requestCode == PermissionUtils.WRITE_STORAGE_REQUEST_CODE) {
            context?.let { context ->
                if(PermissionUtils.isWriteStoragePermissionGranted(context)) {
                    if (PermissionUtils.isCameraPermissionGranted(context))
                        searchPhoto()
                    else
                        PermissionUtils.askForUseCameraPermission(this)
                }
            }
        }
    }

    /**
     * Returns true as soon as one slot holds a path; it returns false for a null list or for three
     * empty strings.
     */
    private fun picsIsNotEmpty(): Boolean {
        pics?.forEach {
            if(it.isNotEmpty()) return true
        }
        return false
    }


    /**
     * Lets the host disable Continue and show the spinner while it saves whatever onContinue
     * received.
     */
    fun waitingMode(waiting: Boolean) {
        view?.btnContinuePhotos?.isEnabled = !waiting
        view?.progressBar?.visibility = if(waiting) View.VISIBLE else View.GONE
    }

}
