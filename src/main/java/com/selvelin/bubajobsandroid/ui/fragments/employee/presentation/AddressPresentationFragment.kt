/*
 * Lets an employee choose and confirm an address on a map, then passes the address fields to a
 * callback that the caller supplies. The address can come from three places: the user's stored
 * presentation address when the view is created, a Places Autocomplete overlay whose result goes
 * through onActivityResult into setStreetPlace, or reverse geocoding of raw coordinates in
 * setStreetData. All three write into the same views and the shared geoPoint field, and the
 * Continue button reads from both. Camera moves are skipped until onMapReady has stored
 * mGoogleMap. onContinue must be set before Continue is pressed, or the click does nothing.
 */
package com.selvelin.bubajobsandroid.ui.fragments.employee.presentation

import android.annotation.SuppressLint
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.FSDatabaseController
import com.selvelin.bubajobsandroid.controllers.UserController
import com.selvelin.bubajobsandroid.databinding.FragmentAddressAutocompleteBinding
import com.selvelin.bubajobsandroid.utils.Filter
import com.selvelin.bubajobsandroid.utils.PermissionUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.firebase.firestore.GeoPoint

import java.io.IOException
import java.util.Locale

import org.imperiumlabs.geofirestore.GeoFirestore

class AddressPresentationFragment : Fragment(), OnMapReadyCallback {
    private val AUTOCOMPLETE_REQUEST_CODE = 23487
    /**
     * Left uninitialized until setOnContinue is called; the Continue handler checks isInitialized
     * before calling it.
     */
    lateinit var onContinue: (
        street: String,
        floor: String,
        department: String,
        geopoint: GeoPoint,
        location: String,
        province: String
    ) -> Unit
    /**
     * A lateinit var of function type already creates a JVM setter with this same signature, so
     * the JvmName gives this function a different binary name to avoid a clash.
     */
    @JvmName("setOnContinueLambda") fun setOnContinue(onContinue: (street: String, floor: String, department: String, geopoint: GeoPoint, location: String, province: String) -> Unit) { this.onContinue = onContinue }

    /**
     * Built once in onViewCreated, and only when the fragment is attached to an activity; every
     * street-button click reuses it.
     */
    var intentAddress: Intent? = null

    /**
     * Stays null if the Geocoder constructor throws; setStreetData then works with an empty result
     * list and only updates the coordinates.
     */
    var mGeoCoder: Geocoder? = null
    var mGoogleMap: GoogleMap? = null
    /**
     * Shared by the stored-address prefill, setStreetPlace and setStreetData; whichever ran last
     * decides the coordinates that Continue sends, and while it is null Continue does nothing.
     */
    var geoPoint: GeoPoint? = null
    val BOUNDS_ARGENTINA = LatLngBounds(
        LatLng(-34.603722, -58.381592), LatLng(-31.633330, -60.700000)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the binding's root is kept, so the code below looks up each view with findViewById
        // on that root.
        return FragmentAddressAutocompleteBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the Geocoder constructor throws, the exception is swallowed and mGeoCoder stays null.
        try {
            mGeoCoder = Geocoder(activity, Locale.getDefault())
        } catch (e: Exception) {
        }

        // ADDRESS_COMPONENTS feeds the location/province parsing in setStreetPlace, and LAT_LNG
        // feeds geoPoint and the camera.
        val intentAddressFields = listOf<Place.Field>(
            Place.Field.ADDRESS,
            Place.Field.ADDRESS_COMPONENTS,
            Place.Field.ID,
            Place.Field.LAT_LNG,
            Place.Field.NAME
        )

        val countryCode = "AR"

        activity?.let {
            // Overlay autocomplete limited to country "AR", with an empty initial query and no
            // location bias, restriction or type filter.
            intentAddress = Autocomplete.IntentBuilder(
                AutocompleteActivityMode.OVERLAY,
                intentAddressFields
            ).setInitialQuery("")
                .setCountry(countryCode)
                .setLocationBias(null)
                .setLocationRestriction(null)
                .setTypeFilter(null)
                .build(it)
        }

        view.findViewById<AppCompatButton>(R.id.btnStreetName).setOnClickListener {
            activity?.startActivityForResult(intentAddress!!, AUTOCOMPLETE_REQUEST_CODE)
        }

        // Assign to Views
        view.findViewById<AppCompatTextView>(R.id.tvSection)?.text =
            getString(R.string.presentation)
        view.findViewById<AppCompatTextView>(R.id.tvTitle)?.text =
            getString(R.string.to_start)
        view.findViewById<AppCompatTextView>(R.id.tvSubtitle)?.text =
            getString(R.string.contact_information_text)


        // Prefills the form from the user's stored address and loads its geolocation into
        // geoPoint, so Continue works without picking a new place.
        UserController.getCurrentUser()?.let {
            view.findViewById<AppCompatButton>(R.id.btnStreetName)?.text =
                it.presentation?.address?.street
            view.findViewById<AppCompatEditText>(R.id.etFloor)?.setText(it.presentation?.address?.floor)
            view.findViewById<AppCompatEditText>(R.id.etDepartment)
                ?.setText(it.presentation?.address?.depto)
            view.findViewById<AppCompatEditText>(R.id.etLocation)
                ?.setText(it.presentation?.address?.location)
            view.findViewById<AppCompatEditText>(R.id.etProvince)
                ?.setText(it.presentation?.address?.province)
            geoPoint = it.presentation?.address?.geolocation
        }

        view.findViewById<AppCompatImageView>(R.id.ivLeft)
            ?.setOnClickListener {
                activity?.onBackPressed()
            }


        // Add listeners to Views
        view.findViewById<AppCompatButton>(R.id.btnContinueAddressAutocomplete)
            ?.setOnClickListener {
                // Street, province and location are required; floor and department may be empty
                // and are passed through as they are.
                if (view.findViewById<AppCompatButton>(R.id.btnStreetName)?.text.toString().isNotEmpty() &&
                    view.findViewById<AppCompatEditText>(R.id.etProvince)?.text.toString().isNotEmpty() &&
                    view.findViewById<AppCompatEditText>(R.id.etLocation)?.text.toString().isNotEmpty()
                ) {
                    // If onContinue is unset or geoPoint is null, the click ends here silently,
                    // with no toast.
                    if (this::onContinue.isInitialized) {
                        geoPoint?.let {
                            onContinue(
                                view.findViewById<AppCompatButton>(R.id.btnStreetName)?.text.toString(),
                                view.findViewById<AppCompatEditText>(R.id.etFloor)?.text.toString(),
                                view.findViewById<AppCompatEditText>(R.id.etDepartment)?.text.toString(),
                                it,
                                view.findViewById<AppCompatEditText>(R.id.etLocation)?.text.toString(),
                                view.findViewById<AppCompatEditText>(R.id.etProvince)?.text.toString()
                            )
                            // The location is only written when a current user with a uid exists;
                            // onContinue has already been called either way.
                            val id = UserController.getCurrentUser()?.uid
                            if (id != null) {
                                val usersRef = FSDatabaseController.getUsers()
                                // The GeoFirestore write is fire-and-forget with an empty
                                // callback. It follows the whole-document save started by
                                // onContinue, so that save does not wipe it; whether it succeeds
                                // never affects the flow.
                                GeoFirestore(usersRef).setLocation(
                                    id,
                                    GeoPoint(it.latitude, it.longitude)
                                ) { }
                            }
                        }
                    }
                } else {
                    // This toast appears only when the required-field check fails, not when
                    // onContinue or geoPoint is missing.
                    Toast.makeText(requireActivity(), R.string.complete_fields, Toast.LENGTH_SHORT).show()
                }
            }

        // The layout must contain this SupportMapFragment; getMapAsync later calls onMapReady on
        // this fragment.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map_address_autocomplete) as SupportMapFragment?
        mapFragment!!.getMapAsync(this)

        // Runs on every view creation, so the informational dialog reappears each time the view is
        // rebuilt.
        showAddressDialog()
    }

    private fun showAddressDialog() {
        val builder = AlertDialog.Builder(
            ContextThemeWrapper(activity, R.style.AlertDialogCustom)
        )
        builder.setTitle(R.string.information)
        builder.setMessage("Esta es la dirección donde te van a encontrar. Si es incorrecta podes cambiarla")
        // The positive button has no action of its own; pressing it just dismisses the dialog.
        builder.setPositiveButton(R.string.ok) { dialog, which -> }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Disables Continue and shows the progress bar while waiting is true, and reverses both when
     * it is false. Each view is null-checked, so calling this after the view is destroyed does
     * nothing.
     */
    fun waitingMode(waiting: Boolean) {
        view?.findViewById<AppCompatButton>(R.id.btnContinueAddressAutocomplete)
            ?.setEnabled(!waiting)
        view?.findViewById<ProgressBar>(R.id.progressBar)
            ?.setVisibility(if (waiting) View.VISIBLE else View.GONE)
    }


    /**
     * If the place has no LatLng, geoPoint and the camera keep their earlier values. If it has no
     * address components, the text fields and street button are left unchanged. A component whose
     * types include "locality" or "sublocality" sets location, and one with
     * "administrative_area_level_1" sets province. Components are handled in list order, so a
     * later match overwrites an earlier one: with a sublocality listed after a locality, the
     * sublocality name stays.
     */
    fun setStreetPlace(place: Place) {
        place.let {
            it.getLatLng()?.let {
                geoPoint = GeoPoint(it.latitude, it.longitude)
                mGoogleMap?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(it.latitude, it.longitude),
                        15f
                    )
                )
            }

            it.getAddressComponents()?.let { addressComponents ->

                addressComponents.asList()
                    .forEach { component ->
                        Log.v("TAG", component.name)
                        component.types.forEach {
                            if (it == "locality" || it == "sublocality") {
                                view?.findViewById<AppCompatEditText>(R.id.etLocation)
                                    ?.setText(component.name)
                            } else if (it == "administrative_area_level_1") {
                                view?.findViewById<AppCompatEditText>(R.id.etProvince)
                                    ?.setText(component.name)
                            }
                        }
                    }
                // The street button shows the place's full address string, not only the street
                // part.
                view?.findViewById<AppCompatButton>(R.id.btnStreetName)?.text =
                    it.address
            }

        }

    }

    /**
     * Asks for at most one reverse-geocoding result; an IOException or a null geocoder gives an
     * empty list.
     */
    fun setStreetData(latitude: Double, longitude: Double) {
        val adds: List<Address> =
            try { mGeoCoder?.getFromLocation(latitude, longitude, 1) } catch (e: IOException) { null } ?: listOf()
        // geoPoint is set even when reverse geocoding finds nothing or fails (no network), so
        // Continue can proceed with the raw coordinates.
        geoPoint = GeoPoint(latitude, longitude)
        mGoogleMap?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(latitude, longitude),
                15f
            )
        )

        if (adds.isNotEmpty()) {
            // Falls back to subLocality when locality is null.
            val location = if (adds[0].locality == null) adds[0].subLocality else adds[0].locality
            view?.findViewById<AppCompatEditText>(R.id.etLocation)?.setText(location)
            view?.findViewById<AppCompatEditText>(R.id.etProvince)
                ?.setText(adds[0].adminArea)

            // With thoroughfare "Av. Corrientes", featureName "1234", location "Buenos Aires" and
            // adminArea "Buenos Aires", the result is "Av. Corrientes 1234, Buenos Aires, Buenos
            // Aires".
            val street =
                adds[0].thoroughfare + " " + adds[0].featureName + ", " + location + ", " + adds[0].adminArea
            view?.findViewById<AppCompatButton>(R.id.btnStreetName)?.text =
                street
        }
    }

    /**
     * The lint warning is suppressed because setMyLocationEnabled is called only after the
     * PermissionUtils runtime check passes.
     */
    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap?) {
        this.mGoogleMap = googleMap

        googleMap?.let {
            // Enable provider location
            context?.let {
                // Without location permission, the my-location layer and button stay off, but
                // camera positioning below still runs.
                if (PermissionUtils.isLocationsPermissionsGranted(it)) {
                    mGoogleMap?.setMyLocationEnabled(true)
                    mGoogleMap?.uiSettings?.isMyLocationButtonEnabled = true
                }
            }

            val user = UserController.getCurrentUser()
            // When the current user has l, the camera centers there at zoom 15 and the form fields
            // are left as prefilled.
            user?.l?.let { geoPoint ->
                mGoogleMap?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            geoPoint.latitude,
                            geoPoint.longitude
                        ),
                        15f
                    )
                )
            }
            // Without l, the camera moves to Filter's last location, and setStreetData
            // reverse-geocodes it. This overwrites geoPoint and any prefilled location, province
            // and street text with the geocoded values.
            if (UserController.getCurrentUser()?.l == null) {
                val lastLocation = Filter.getLastLocation()
                it.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            lastLocation.latitude,
                            lastLocation.longitude
                        ),
                        15f
                    )
                )
                setStreetData(lastLocation.latitude, lastLocation.longitude)
            }
        }
    }

    /**
     * Parses any non-null result data, whatever the request or result code; if parsing throws, the
     * exception is swallowed and the form stays as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.v("", "")
        super.onActivityResult(requestCode, resultCode, data)
        data?.let {
            try {
                val place = Autocomplete.getPlaceFromIntent(data)
                setStreetPlace(place)

            } catch (ex: Exception) {
            }
        }
    }
    companion object {
        val TAG = AddressPresentationFragment::class.java.simpleName
    }
}
