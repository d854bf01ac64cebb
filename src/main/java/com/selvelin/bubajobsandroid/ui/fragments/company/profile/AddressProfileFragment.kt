/*
 * Lets a company review and edit its postal address, with a map and Google Places autocomplete for
 * the street. On view creation it fills the fields from CompanyController.currentCompany. The map
 * then centres on the company's stored point, or on the last known location, which is
 * reverse-geocoded into the fields. A chosen Place, handled by setStreetPlace, or a coordinate,
 * handled by setStreetData, updates the shared geoPoint, the map camera and the location, province
 * and street texts. Continue checks that street, location and province are non-empty, and passes
 * the values to onContinue only if the host has set it and geoPoint is non-null.
 */
package com.selvelin.bubajobsandroid.ui.fragments.company.profile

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
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.CompanyController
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

class AddressProfileFragment : Fragment(), OnMapReadyCallback {
    companion object {
        val TAG: String = AddressProfileFragment::class.java.simpleName
    }

    /**
     * Lateinit callback supplied by the host through setOnContinue. Until it is set, Continue taps
     * that pass validation do nothing.
     */
    lateinit var onContinue: ((street: String, floor: String, depto: String, geoPoint:GeoPoint,location: String, province: String) -> Unit)
    /**
     * The JvmName keeps this explicit setter from clashing on the JVM with the setter Kotlin
     * generates for the onContinue property.
     */
    @JvmName("setOnContinueLambda") fun setOnContinue(onContinue: ((street: String, floor: String, depto: String, geoPoint:GeoPoint,location: String, province: String) -> Unit)) { this.onContinue = onContinue }
    val BOUNDS_ARGENTINA = LatLngBounds(
        LatLng(-34.603722, -58.381592),// southwest
        LatLng(-31.633330, -60.700000)// northeast
    )
    /**
     * Null until onMapReady runs, so earlier camera moves through mGoogleMap?. are skipped.
     */
    var mGoogleMap: GoogleMap? = null
    /**
     * Comes from the company's stored geolocation, a picked Place or setStreetData. Continue needs
     * it non-null.
     */
    var geoPoint:GeoPoint? =null
    /**
     * Stays null if construction throws. setStreetData then sees an empty result list.
     */
    var mGeoCoder:Geocoder?=null
    /**
     * Built only when the activity is present. The street button reads it with !!.
     */
    var intentAddress: Intent?=null
    private val AUTOCOMPLETE_REQUEST_CODE = 23487

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the root is used from the binding. Every view is later looked up by id through
        // requireView.
        val binding = FragmentAddressAutocompleteBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let { context ->
            requireView().findViewById<AppCompatTextView>(R.id.tvSection)?.setTextColor(ContextCompat.getColor(context,R.color.blueLight))
        }
        requireView().findViewById<AppCompatTextView>(R.id.tvSection)?.text = getString(R.string.company)
        requireView().findViewById<AppCompatTextView>(R.id.tvTitle)?.text = getString(R.string.to_start)
        requireView().findViewById<AppCompatTextView>(R.id.tvSubtitle)?.text = getString(R.string.contact_information_text)
        requireView().findViewById<AppCompatTextView>(R.id.tvStreetName)?.text = getString(R.string.name_street_text)
        // Any failure creating the Geocoder is swallowed, leaving mGeoCoder null.
        try {
            mGeoCoder = Geocoder(activity, Locale.getDefault());
        } catch (e:Exception){

        }
        // Set the fields to specify which types of place data to
        // return after the user has made a selection.
        val fields = arrayListOf(
            Place.Field.ADDRESS,
            Place.Field.ADDRESS_COMPONENTS,
            Place.Field.ID,
            Place.Field.LAT_LNG,
            Place.Field.NAME
        )


        // Build the autocomplete intent.
        activity?.let {activity1 ->
            intentAddress = Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                .setInitialQuery("")
                .setCountry("AR")
                .setLocationBias(null)
                .setLocationRestriction(null)
                .setTypeFilter(null)
                .build(activity1)
        }

        requireView().findViewById<AppCompatButton>(R.id.btnStreetName).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                activity?.let {
                    // Started from the activity, not the fragment, so the result is delivered to
                    // the activity's onActivityResult.
                    it.startActivityForResult(intentAddress!!, AUTOCOMPLETE_REQUEST_CODE)
                }
            }
        })
        // With no current company nothing is pre-filled and geoPoint stays null until a place or
        // coordinate arrives.
        val company = CompanyController.currentCompany
        if (company != null) {
            val btnStreetName = requireView().findViewById<AppCompatButton>(R.id.btnStreetName)
            // A null street leaves the button text empty, which fails the Continue check below.
            btnStreetName?.text = company.address?.street

            val etFloor = requireView().findViewById<AppCompatEditText>(R.id.etFloor)
            etFloor?.setText(company.address?.floor)

            val etDepartment = requireView().findViewById<AppCompatEditText>(R.id.etDepartment)
            etDepartment?.setText(company.address?.depto)

            val etLocation = requireView().findViewById<AppCompatEditText>(R.id.etLocation)
            etLocation?.setText(company.address?.location)

            val etProvince = requireView().findViewById<AppCompatEditText>(R.id.etProvince)
            etProvince?.setText(company.address?.province)

            this.geoPoint = company.address?.geolocation
        }

        requireView().findViewById<AppCompatImageView>(R.id.ivLeft)?.let { ivLeft ->
            ivLeft.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // The back arrow uses the activity's back navigation.
                    activity?.onBackPressed()

                }
            })
        }

        requireView().findViewById<AppCompatButton>(R.id.btnContinueAddressAutocomplete)?.let {  btnContinue ->
            btnContinue.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {


                    // Floor and department are optional. Only street, province and location must
                    // be non-empty, and failing any one shows the toast.
                    if (requireView().findViewById<AppCompatButton>(R.id.btnStreetName)?.text.toString().length >0 &&  requireView().findViewById<AppCompatEditText>(R.id.etProvince)?.text.toString().length >0 &&
                        requireView().findViewById<AppCompatEditText>(R.id.etLocation)?.text.toString().length >0){
                        // Passing validation with no callback or no geoPoint does nothing, and no
                        // message is shown.
                        if (this@AddressProfileFragment::onContinue.isInitialized && geoPoint !=null){
                            onContinue(requireView().findViewById<AppCompatButton>(R.id.btnStreetName)?.text.toString(), requireView().findViewById<AppCompatEditText>(R.id.etFloor)?.text.toString(),
                                requireView().findViewById<AppCompatEditText>(R.id.etDepartment)?.text.toString(),geoPoint!!,
                                requireView().findViewById<AppCompatEditText>(R.id.etLocation)?.text.toString(),
                                requireView().findViewById<AppCompatEditText>(R.id.etProvince)?.text.toString())
                        }
                    } else {
                        Toast.makeText(requireActivity(), R.string.complete_fields, Toast.LENGTH_SHORT).show()
                    }

                }
            })
        }
        // The layout must contain this map fragment, because of the !!. getMapAsync later calls
        // onMapReady on this fragment.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map_address_autocomplete) as SupportMapFragment?
        mapFragment!!.getMapAsync(this)
        // The information dialog appears each time the view is created.
        showAddressDialog()
    }


    private fun showAddressDialog(){
        // ContextThemeWrapper applies the custom alert dialog style.
        val builder = AlertDialog.Builder(ContextThemeWrapper(activity, R.style.AlertDialogCustom))
        builder.setTitle(R.string.information)
        builder.setMessage("Esta es la dirección de tu empresa. Si es incorrecta podes cambiarla")
        builder.setPositiveButton(R.string.ok
        ) { _, _ ->
        }
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * true disables Continue and shows the progress bar, false does the reverse. Once the view is
     * gone the call changes nothing.
     */
    fun waitingMode(waiting:Boolean){
        view?.findViewById<AppCompatButton>(R.id.btnContinueAddressAutocomplete)?.let {  btnContinue ->
            btnContinue.isEnabled = !waiting
        }
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = if(waiting) View.VISIBLE else View.GONE
    }

    /**
     * Updates geoPoint and the camera only when the place has coordinates. Location, province and
     * street text change only when address components are present.
     */
    fun setStreetPlace(place: Place){
        place.latLng?.let {
            this.geoPoint = GeoPoint(it.latitude, it.longitude)
            mGoogleMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(it.latitude, it.longitude),
                    15f
                )
            )
        }
        place.addressComponents?.let { addressComponents ->
            for (addressComponent in  addressComponents.asList()){
                // Each component name is logged under the literal tag "TAG".
                Log.v("TAG",addressComponent.name)
                for (type in addressComponent.types){
                    // Fields are written in component order, so a later match overwrites an
                    // earlier one. For example, a "sublocality" component followed by a "locality"
                    // one leaves the locality name in etLocation.
                    when(type){
                        "locality","sublocality" ->{
                            requireView().findViewById<AppCompatEditText>(R.id.etLocation)?.let { lo ->
                                lo.setText(addressComponent.name)
                            }
                        }
                        "administrative_area_level_1" ->{
                            requireView().findViewById<AppCompatEditText>(R.id.etProvince)?.let { etProvince ->
                                etProvince.setText(addressComponent.name)
                            }

                        }
                    }
                }
            }
            // The street text is the Place's full formatted address, not only the street
            // component.
            requireView().findViewById<AppCompatButton>(R.id.btnStreetName)?.let { button ->
                button.text = place.address
            }
        }
    }
    fun setStreetData(latitude: Double, longitude: Double) {
        // Geocoder lookup runs on the calling thread; with no geocoder, a failed lookup (no network)
        // or no match, the list is empty and only the coordinates and camera change, leaving the
        // text fields untouched.
        val addressList: MutableList<Address> = try { mGeoCoder?.getFromLocation(latitude, longitude, 1) } catch (e: IOException) { null } ?: ArrayList()
        // geoPoint and the camera change even when the lookup yields nothing.
        geoPoint =  GeoPoint(latitude, longitude)
        mGoogleMap?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(latitude, longitude),
                15f
            )
        )
        if (addressList.isNotEmpty()) {
            // Locality is preferred, with subLocality as the fallback. Both may be null.
            val cityuser = if (addressList[0].locality == null) addressList[0].subLocality else addressList[0].locality
            requireView().findViewById<AppCompatEditText>(R.id.etLocation)?.let { etLocation ->
                etLocation.setText(cityuser)
            }

            requireView().findViewById<AppCompatEditText>(R.id.etProvince)?.let { etProvince ->
                etProvince.setText(addressList[0].adminArea)
            }

            // Built from four parts. For example, thoroughfare "Mitre", featureName "120", city
            // "Rosario" and adminArea "Santa Fe" give "Mitre 120, Rosario, Santa Fe". Any null
            // part appears as the text "null" in the concatenation.
            val streetName = addressList[0].thoroughfare + " " + addressList[0].featureName + ", " + cityuser + ", " + addressList[0].adminArea
            requireView().findViewById<AppCompatButton>(R.id.btnStreetName)?.let { button ->
                button.text = streetName
            }
        }
    }


    /**
     * Permission is checked through PermissionUtils before the my-location layer is enabled.
     */
    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap?) {
        mGoogleMap = googleMap
        googleMap?.let { googleMap ->
            context?.let {
                // The my-location dot and button are turned on only when location permission is
                // granted.
                if (PermissionUtils.isLocationsPermissionsGranted(it)) {
                    mGoogleMap?.let {
                        it.isMyLocationEnabled = true
                    }
                    mGoogleMap?.uiSettings?.isMyLocationButtonEnabled = true
                }
            }

            // A stored company point only centres the camera and leaves the fields as pre-filled.
            CompanyController.currentCompany?.l?.let {
                googleMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(it.latitude, it.longitude),
                        15f
                    )
                )
            }
            // Without a stored point, the last known location centres the map. It is also
            // reverse-geocoded, which always replaces geoPoint and, on a match, overwrites the
            // pre-filled location, province and street text.
            if (CompanyController.currentCompany?.l == null) {
                val location = Filter.getLastLocation()
                googleMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude,location.longitude)
                        ,15f ))

                setStreetData(location.latitude,location.longitude)
            }


        }

    }

    /**
     * Any request code with non-null data is read as an autocomplete Place. A cancelled result
     * with null data is ignored, and parsing errors are swallowed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let { data ->
            try {
                val place  = Autocomplete.getPlaceFromIntent(data)
                setStreetPlace(place)
            } catch (e:Exception){

            }


        }
    }





}
