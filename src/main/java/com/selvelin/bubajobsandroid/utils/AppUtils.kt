/*
 * Stateless helpers for views, images, maps, locations and sharing. loadImage turns a storage path
 * into a Firebase Storage reference and gives it to Glide, and the request listener hides the
 * optional progress bar once loading ends. Map helpers fit the camera around markers using the
 * activity's screen size and turn vector drawables into marker bitmaps.
 */
package com.selvelin.bubajobsandroid.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.location.Location
import android.util.DisplayMetrics
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.selvelin.bubajobsandroid.GlideApp
import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.models.Address
import com.selvelin.bubajobsandroid.models.Job
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.firebase.firestore.GeoPoint
import com.google.firebase.storage.FirebaseStorage

object AppUtils {

    /**
     * A null view is ignored; the keyboard is hidden for the window the view is attached to, with
     * no flags.
     */
    fun hideSoftKeyboard(view: View?) {
        view?.apply {
            with(context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager) {
                hideSoftInputFromWindow(windowToken, 0)
            }
        }
    }

    /**
     * Requests the keyboard for this view with no flags; a null view does nothing.
     */
    fun showSoftKeyboard(view: View?) {
        view?.apply {
            with(context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager) {
                showSoftInput(view, 0)
            }
        }
    }

    fun loadImage(
        context: Context,
        progressImageBar: ProgressBar?,
        image: String?,
        imageView: ImageView
    ) {
        // A null or empty path gives no reference, so nothing loads and the image view and
        // progress bar stay as they were.
        val storageReference =
            if (image != "" && image != null) FirebaseStorage.getInstance().getReference(image) else null
        if (storageReference != null) {
            progressImageBar?.visibility = View.VISIBLE
            GlideApp.with(context)
                .load(storageReference)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide still show the error drawable.
                        progressImageBar?.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide set the image as usual.
                        progressImageBar?.visibility = View.GONE
                        return false
                    }

                })
                .error(R.drawable.ic_newbuba)
                .into(imageView)
        }
    }

    fun viewAllMarkers(
        activity: FragmentActivity?,
        mMap: GoogleMap?,
        mMarkers: HashMap<String, Marker>
    ) {
        // LatLngBounds.Builder.build() throws when no point was included, so an empty map must
        // stop here.
        if (mMarkers.size == 0) return
        val builder = LatLngBounds.Builder()
        mMarkers.forEach { (_, marker) ->
            builder.include(marker.position)
        }
        activity?.displayMetrics()?.let { displayMetrics ->
            val height = displayMetrics.heightPixels
            val width = displayMetrics.widthPixels
            // The bounds are fitted to the full screen size with 10 pixels of padding; a null
            // activity or map skips the move.
            mMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), width, height, 10))
        }

    }

    fun distanceInMetters(location: Location, geoPoint: GeoPoint): Float {
        // Builds a throwaway Location at the point's coordinates so Location.distanceTo can
        // measure it; the result is in meters.
        return location.distanceTo(Location("").apply {
            latitude = geoPoint.latitude
            longitude = geoPoint.longitude
        })
    }

    fun Activity.displayMetrics(): DisplayMetrics {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics
    }

    fun getAddressFromAddress(address: android.location.Address, location: Location): Address {
        // Coordinates come from the given location rather than the geocoder result; the area falls
        // back from sub-locality to locality, and floor starts empty.
        return Address(
            street = address.getAddressLine(0),
            floor = "",
            geolocation = GeoPoint(location.latitude, location.longitude),
            location = address.subLocality ?: address.locality,
            province = address.adminArea
        )
    }

    fun shareJob(context: Context, job: Job) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        // Jobs without a community use the company name as subject, others a fixed label; the job
        // id is appended straight onto FRC.base_url.
        if (job.community == null) {
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, job.company?.company)
        } else {
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Comunidad")
        }
        sendIntent.putExtra(Intent.EXTRA_TEXT, FRC.base_url + job.jobId)
        context.startActivity(Intent.createChooser(sendIntent, "Compartir el trabajo:"))
    }

    fun bitmapDescriptorFromVector(context: Context, vectorResId: Int): BitmapDescriptor {
        val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)
        // Bounds must match the bitmap size, set below from the same intrinsic width and height,
        // or the drawable would draw at the wrong size; ARGB_8888 keeps transparent areas.
        vectorDrawable?.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
        val bitmap = vectorDrawable?.let {
            Bitmap.createBitmap(it.intrinsicWidth, it.intrinsicHeight, Bitmap.Config.ARGB_8888)
        }
        val canvas = Canvas(bitmap)
        vectorDrawable?.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }



}
