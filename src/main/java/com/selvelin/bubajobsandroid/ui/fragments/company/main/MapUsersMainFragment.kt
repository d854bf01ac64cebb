/*
 * Shows job-seeking users on a map around the camera centre and lists the same users in a
 * horizontal list, keeping the two in step by user uid. The users list comes from an
 * activity-scoped UserViewModel and is observed only while the fragment is resumed. Each insertion
 * adds one marker and restarts a short timer that then fills in any missing markers. Any removal
 * wipes all markers. The refresh button starts a search at the camera target plus a timeout that
 * shows an empty-results dialog. Tapping a marker or a list item selects the matching marker and
 * scrolls the list to that user, and the contact button runs the presenter flow.
 */
package com.selvelin.bubajobsandroid.ui.fragments.company.main

import android.annotation.SuppressLint
import android.graphics.Point
import android.location.Location
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableList
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.CompanyController
import com.selvelin.bubajobsandroid.databinding.FragmentMapMainCompanyBinding
import com.selvelin.bubajobsandroid.models.User
import com.selvelin.bubajobsandroid.mvp.presenters.CompanyContactsPresenter
import com.selvelin.bubajobsandroid.mvp.views.CompanyContactsView
import com.selvelin.bubajobsandroid.ui.activities.company.ProfileCompanyActivity
import com.selvelin.bubajobsandroid.ui.adapters.UserHorizontalListAdapter
import com.selvelin.bubajobsandroid.ui.dialogs.ContactCongratsEmployeeDialog
import com.selvelin.bubajobsandroid.ui.fragments.BaseFragment
import com.selvelin.bubajobsandroid.utils.AppUtils
import com.selvelin.bubajobsandroid.utils.FRC
import com.selvelin.bubajobsandroid.utils.PermissionUtils
import com.selvelin.bubajobsandroid.viewmodel.UserViewModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import java.util.ArrayList
import java.util.HashMap

import kotlinx.android.synthetic.main.fragment_map_main_company.*

class MapUsersMainFragment : BaseFragment(), OnMapReadyCallback, CompanyContactsView {

    // Created and attached in onViewCreated and detached in onDestroy.
    private lateinit var companyContactsPresenter: CompanyContactsPresenter<CompanyContactsView>
    private var adapter: UserHorizontalListAdapter? = null
    private var userViewModel: UserViewModel? = null
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private var currentLocation: Location? = null
    private var mMap: GoogleMap? = null

    // Baseline for the refresh button: the camera move listener measures distance from this
    // target. It is reset after each search and after each automatic camera placement.
    private var cameraCurrentPosition: CameraPosition? = null
    // Search timeout started by the refresh button; the first insertion callback cancels it.
    var timer: CountDownTimer? = null
    // Debounce timer: every insertion replaces it, so addAllMarkers runs once, about a second
    // after the last insertion.
    var timerRefresh: CountDownTimer? = null

    // After onViewCreated this is the ViewModel's own list, so the adapter and addAllMarkers see
    // its live contents.
    private var users: ArrayList<User>? = arrayListOf()
    // User markers keyed by uid; the centre marker is never stored here. addAllMarkers checks keys
    // to avoid duplicates, and removeAllMarkers empties the map.
    private val mMarkers = HashMap<String, Marker>()
    // Marker currently drawn with the raise-hand icon; the previous one is reset to the plain
    // employee icon on the next selection.
    private var mSelectedMarker: Marker? = null
    // Built from vector drawables in onViewCreated, so they must not be used before that runs.
    private lateinit var bubaEmployee: BitmapDescriptor
    private lateinit var searchBubaBlue: BitmapDescriptor
    private lateinit var bubaEmployeeRaiseHand: BitmapDescriptor

    // Registered in onResume and removed in onPause, so list changes made while paused are not
    // delivered.
    private var onListChangedCallback: ObservableList.OnListChangedCallback<ObservableList<User>>? = null

    // The centre marker and circle follow the camera target when the camera goes idle and are
    // hidden at zoom 12 or closer.
    private var mCenterdMarker: Marker? = null
    private var mCenterdCircle: Circle? = null
    private var layoutManager: RecyclerView.LayoutManager? = null


    override fun showProgressBar() {
        progressBarCompany?.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        progressBarCompany?.visibility = View.GONE
    }

    companion object {
        val TAG: String = MapUsersMainFragment::class.java.simpleName
    }

    // Views are then reached through the synthetic properties, which are null-safe-called
    // throughout.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        FragmentMapMainCompanyBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter and the three marker icons are set up only when a context is attached.
        context?.let {
            companyContactsPresenter = CompanyContactsPresenter(it)
            companyContactsPresenter.onAttach(this)
            searchBubaBlue = AppUtils.bitmapDescriptorFromVector(it, R.drawable.ic_search_buba_blue_24dp)
            bubaEmployee = AppUtils.bitmapDescriptorFromVector(it, R.drawable.ic_employee)
            bubaEmployeeRaiseHand = AppUtils.bitmapDescriptorFromVector(it, R.drawable.ic_employee_raise_hand)
        }
        // Scoped to the activity, so the same UserViewModel instance is shared with anything else
        // using that activity scope.
        userViewModel = activity?.let { ViewModelProviders.of(it).get(UserViewModel::class.java) }
        users = userViewModel?.users

        mFusedLocationClient = activity?.let { LocationServices.getFusedLocationProviderClient(it) }

        adapter = UserHorizontalListAdapter()
        users?.let { adapter?.setUsers(it) }

        // The contact button on a list item leads into the company-activation or confirmation flow
        // in setContact.
        adapter?.setOnContactClicked {
            setContact(it)
        }

        // Users without a geolocation have no entry in mMarkers, so tapping them only scrolls the
        // list.
        adapter?.setOnUserClicked { user, position ->
            layoutManager = rvListUsersMap?.layoutManager
            layoutManager?.scrollToPosition(position)

            mMarkers[user.uid]?.let { onMarkerClicked(it) }
        }


        clClose?.setOnClickListener {
            activity?.onBackPressed()
        }

        rvListUsersMap?.adapter = adapter

        // Only removals and insertions are acted on; whole-list, move and change notifications are
        // ignored.
        onListChangedCallback = object : ObservableList.OnListChangedCallback<ObservableList<User>>() {
            override fun onChanged(sender: ObservableList<User>) {}
            override fun onItemRangeRemoved(sender: ObservableList<User>, positionStart: Int, itemCount: Int) {
                try {
                    adapter?.notifyItemRangeRemoved(positionStart, itemCount)
                    // Any removal clears every marker, not just the removed range; markers come
                    // back on later insertions or on resume.
                    removeAllMarkers()
                } catch (e: IndexOutOfBoundsException) {
                    // An index mismatch between list and adapter is logged instead of crashing.
                    Log.w("javaClass", e.message)
                }
            }

            override fun onItemRangeMoved(sender: ObservableList<User>, fromPosition: Int, toPosition: Int, itemCount: Int) {}
            override fun onItemRangeChanged(sender: ObservableList<User>, positionStart: Int, itemCount: Int) {}
            override fun onItemRangeInserted(sender: ObservableList<User>, positionStart: Int, itemCount: Int) {
                try {
                    // Results arriving end the pending search: hide the spinner and stop the
                    // empty-results timeout.
                    progressBarCompany?.visibility = View.GONE
                    timer?.cancel()

                    if (itemCount == 0) {
                        showEmptyDialog()

                    }
                    adapter?.notifyItemRangeInserted(positionStart, itemCount)


                    // Only the first inserted item gets a marker right away. For example,
                    // inserting 3 users at position 5 marks sender[5] now, and the debounce timer
                    // adds the other two later.
                    if (positionStart <= (users?.size ?: 0)) {
                        addMarker(sender[positionStart])
                    }

                    // Restarting rather than stacking timers means a burst of insertions triggers
                    // a single addAllMarkers call.
                    timerRefresh?.cancel()
                    timerRefresh = null
                    // Runs 1000 ms, ticking every 250 ms; only onFinish does work.
                    timerRefresh = RefreshMarkersTimeout(1000, 250)
                    timerRefresh?.start()

                } catch (e: IndexOutOfBoundsException) {
                    Log.w("javaClass", e.message)
                }
            }
        }

        //Init Map
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // onMapReady arrives later; until then mMap is null and every marker call is a no-op.
        mapFragment.getMapAsync(this)

        btnRefreshLocationCompany?.setOnClickListener {
            // Searches around the current camera target. With no map or no target, the users are
            // cleared instead.
            mMap?.cameraPosition?.target?.let { position ->
                progressBarCompany?.visibility = View.VISIBLE

                // Only the latitude and longitude of this Location are used.
                userViewModel?.getUsersInsideThePerimeter(Location("").apply {
                    this.latitude = position.latitude
                    this.longitude = position.longitude
                })
                // Resets the distance baseline so the refresh button stays hidden until the camera
                // moves far enough again.
                cameraCurrentPosition = mMap?.cameraPosition
                btnRefreshLocationCompany?.visibility = View.GONE

                // search_timeout is multiplied by 1000 to get milliseconds, e.g. 10 gives a 10000
                // ms timer ticking every 250 ms.
                timer = ShowEmptyViewTimeout((FRC.search_timeout * 1000).toLong(), 250)
                timer?.start()
            } ?: run {
                userViewModel?.clearUsers()
            }
        }
    }


    // On ticks in the final second it calls showEmptyDialog. That call hides the spinner, so the
    // dialog appears at most once. onFinish only hides the spinner.
    inner class ShowEmptyViewTimeout(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            progressBarCompany?.visibility = View.GONE
        }

        override fun onTick(millisUntilFinished: Long) {
            if (millisUntilFinished <= 1000) {
                showEmptyDialog()
            }
        }
    }

    // The visible spinner is the sign that a search is still pending. Hiding it first stops
    // repeated ticks and later callers from showing a second dialog.
    private fun showEmptyDialog() {
        if (progressBarCompany?.visibility == View.VISIBLE) {
            progressBarCompany?.visibility = View.GONE

            // Themed wrapper so the dialog uses the custom alert style.
            val builder = AlertDialog.Builder(ContextThemeWrapper(activity, R.style.AlertDialogCustom))
            builder.setTitle(R.string.empty_title)
            builder.setMessage(R.string.empty_body)
            builder.setPositiveButton(R.string.ok) { _, _ -> }
            val dialog = builder.create()
            dialog.show()
        }
    }

    // Lint is suppressed because the permission is checked through PermissionUtils before any
    // location call.
    @SuppressLint("MissingPermission")
    fun getLastLocation() {
        context?.let {
            if (PermissionUtils.isLocationsPermissionsGranted(it)) {
                // Turns on the my-location layer and its button only once permission is confirmed.
                mMap?.isMyLocationEnabled = true
                mMap?.uiSettings?.isMyLocationButtonEnabled = true
                // lastLocation can yield null when no fix is known; the camera is then left where
                // onMapReady put it.
                mFusedLocationClient
                    ?.lastLocation
                    ?.addOnSuccessListener { location: Location? ->
                        if (location != null) {
                            currentLocation = location
                            mMap?.moveCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    LatLng(
                                        location.latitude,
                                        location.longitude
                                    ), ITEM_ZOOM
                                )
                            )

                            // Makes the user's position the baseline for the refresh button
                            // distance.
                            cameraCurrentPosition = mMap?.cameraPosition
                        }
                    }
            }
        }
    }

    // Bounds applied to the map in onMapReady.
    private val MAX_ZOOM = 18
    private val MIN_ZOOM = 3

    override fun onMapReady(googleMap: GoogleMap?) {
        mMap = googleMap

        mMap?.setMinZoomPreference(MIN_ZOOM.toFloat())
        mMap?.setMaxZoomPreference(MAX_ZOOM.toFloat())

        mMap?.uiSettings?.isMapToolbarEnabled = false

        // The centre marker and circle are placed at the map's initial target. They are only
        // repositioned once the camera next goes idle, including after the moveCamera below.
        context?.let {
            mMap?.cameraPosition?.target?.let { location ->
                val mapCenter = LatLng(location.latitude, location.longitude)
                mCenterdMarker = mMap?.addMarker(
                    MarkerOptions()
                        .icon(searchBubaBlue)
                        .title("Yo")
                        .position(mapCenter)
                )

                mCenterdCircle = mMap?.addCircle(
                    CircleOptions()
                        .center(mapCenter)
                        .radius(FRC.geosearch_home_kms * 1000)
                        .strokeWidth(1f)
                        .strokeColor(ContextCompat.getColor(it, R.color.blueDark25Transparency))
                        .fillColor(ContextCompat.getColor(it, R.color.blueLight80Transparency))
                )
            }
        }

        // Keeps the search indicator centred on the camera target after every pan or zoom.
        mMap?.setOnCameraIdleListener {
            mCenterdMarker?.let { centerdMarker ->
                mMap?.cameraPosition?.target?.let { position ->
                    centerdMarker.position = LatLng(position.latitude, position.longitude)
                    mCenterdCircle?.center = centerdMarker.position
                }

                mMap?.let { safeMap ->
                    val mustShow = safeMap.cameraPosition.zoom < 12
                    centerdMarker.isVisible = mustShow
                    mCenterdCircle?.isVisible = mustShow
                }
            }
        }

        // Falls back to a fixed coordinate when no device location is known yet.
        val lng = currentLocation?.let { LatLng(it.latitude, it.longitude) } ?: run {
            LatLng(-31.747249, -60.518621)
        }
        mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(lng, ITEM_ZOOM))

        // Baseline for the refresh button distance check.
        cameraCurrentPosition = mMap?.cameraPosition

        //Add Listeners to Map
        mMap?.setOnMapClickListener { hideMarkersInfoWindow() }
        // Returning true consumes the click, so the map's default info window and centring are
        // skipped; onMarkerClicked does its own.
        mMap?.setOnMarkerClickListener {
            it?.run {
                onMarkerClicked(it)
            }
            return@setOnMarkerClickListener true
        }

        // Shows the refresh button only while the camera target is farther than
        // distance_maps_meters from the baseline. For example, with 500 a pan of 600 m shows it
        // and 400 m hides it.
        mMap?.setOnCameraMoveListener {
            mMap?.cameraPosition?.target?.let { location ->
                val newLocation = Location("").apply {
                    this.latitude = location.latitude
                    this.longitude = location.longitude
                }

                cameraCurrentPosition
                    ?.target
                    ?.let { cameraTarget ->

                        if (newLocation.distanceTo(
                                Location("").apply {
                                    this.latitude = cameraTarget.latitude
                                    this.longitude = cameraTarget.longitude
                                }
                            ) > FRC.distance_maps_meters) {
                            btnRefreshLocationCompany?.visibility = View.VISIBLE
                        } else {
                            btnRefreshLocationCompany?.visibility = View.GONE
                        }
                    }
            }
        }

        // May move the camera again to the device location once the location task succeeds.
        getLastLocation()
    }

    fun onMarkerClicked(marker: Marker) {
        // The centre indicator is not a user, so it is ignored.
        if (marker == mCenterdMarker) {
            return
        }

        // The marker tag holds the user uid set when the marker was added, which the adapter uses
        // to find the list position.
        onItemAdapterMapClicked(marker.tag)


        mMap?.let {
            val projection = it.projection
            val lng = LatLng(marker.position.latitude, marker.position.longitude)
            projection?.toScreenLocation(lng)?.let { point ->
                val latLng = projection.fromScreenLocation(Point(point.x, point.y - 100))
                marker.setInfoWindowAnchor(.45f, 12f)
                marker.showInfoWindow()
                // The 100 px offset was measured at the old zoom and is off at ITEM_ZOOM.
                // Re-running once after the animation fixes it; the second run's zoom already
                // matches, so there is no further recursion.
                val mustReCenter = it.cameraPosition.zoom != ITEM_ZOOM
                it.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(latLng, ITEM_ZOOM),
                    object : GoogleMap.CancelableCallback {
                        override fun onFinish() {
                            if (mustReCenter) {
                                onMarkerClicked(marker)
                            }
                        }

                        override fun onCancel() {}

                    }
                )
            }

        }


        // Swaps icons: the previous selection returns to the plain icon, and errors from resetting
        // it are ignored.
        context?.let {
            mSelectedMarker?.let {
                try {
                    mSelectedMarker?.setIcon(bubaEmployee)
                } catch (e: Exception) {
                }
            }
            mSelectedMarker = marker
            mSelectedMarker?.setIcon(bubaEmployeeRaiseHand)
        }
    }

    // findUserById gives the adapter position or -1 when the uid is not listed.
    private fun onItemAdapterMapClicked(tag: Any?) {
        adapter?.findUserById(tag.toString())?.let { adaperPosition ->
            if (adaperPosition == -1) return

            layoutManager = rvListUsersMap?.layoutManager
            layoutManager?.scrollToPosition(adaperPosition)
        }
    }

    // Only user markers are hidden; the centre marker is not in mMarkers.
    private fun hideMarkersInfoWindow() {
        for (m: Marker in mMarkers.values) {
            m.hideInfoWindow()
        }
    }

    // Users without a geolocation get no marker. The new marker's tag and map key are both the
    // user's uid.
    private fun addMarker(data: User) {
        context?.let {
            data.presentation?.address?.geolocation?.let { geolocation ->
                val location = LatLng(geolocation.latitude, geolocation.longitude)

                val title = "${data.firstName} ${data.lastName}"
                mMap?.addMarker(
                    MarkerOptions()
                        .icon(bubaEmployee)
                        .title(title)
                        .position(location)
                )?.run {
                    tag = data.uid
                    mMarkers[data.uid] = this
                }
            }
        }
    }

    // Adds markers only for uids not yet in mMarkers, so calling it repeatedly creates no
    // duplicates.
    private fun addAllMarkers() {
        context?.let {
            users?.forEach { data ->
                data.presentation?.address?.geolocation?.let { geolocation ->
                    val location = LatLng(geolocation.latitude, geolocation.longitude)

                    val title = "${data.firstName} ${data.lastName}"
                    mMap
                        ?.apply {
                            if (!mMarkers.containsKey(data.uid)) {
                                addMarker(
                                    MarkerOptions()
                                        .icon(bubaEmployee)
                                        .title(title)
                                        .position(location)
                                ).let { marker ->
                                    marker.tag = data.uid
                                    mMarkers[data.uid] = marker
                                }
                            }
                        }
                }
            }
        }
    }

    // Debounce that fills in the markers missed by per-insertion adding, then clears its own
    // reference.
    inner class RefreshMarkersTimeout(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            addAllMarkers()
            timerRefresh = null
        }

        override fun onTick(millisUntilFinished: Long) {

        }
    }

    private fun removeMarker(data: User) {
        mMarkers[data.uid]?.run {
            remove()
        }
    }

    // Removes every marker from the map before forgetting them, so none stay drawn untracked.
    private fun removeAllMarkers() {
        for (marker in mMarkers.values) {
            marker.remove()
        }
        mMarkers.clear()
    }

    // Polls every 2 s on the calling thread's looper until the map is ready, then shows the list.
    fun showList() {
        handler = Handler()
        runnable = Runnable {
            if (mMap != null) {
                rvListUsersMap?.visibility = View.VISIBLE
            } else {
                handler.postDelayed(runnable, 2000)
            }
        }
        handler.postDelayed(runnable, 2000)
    }

    // Only initialized if showList ran, which is why onDestroy checks isInitialized.
    private lateinit var handler: Handler
    lateinit var runnable: Runnable

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // After a location permission answer, it tries again to enable my-location and centre on
        // the device.
        if (requestCode == PermissionUtils.FINE_LOCATION_REQUEST_CODE) {
            getLastLocation()
        }
    }

    // Does nothing without a current company. An inactive company is sent to its profile screen;
    // an active one gets a confirmation dialog, and confirming sends the contact through the
    // presenter.
    private fun setContact(user: User) {
        CompanyController.currentCompany?.let { safeCompany ->
            if (!safeCompany.isActivated) {
                context?.let {
                    ProfileCompanyActivity.start(it)
                }
            } else {
                val callback = ContactCongratsEmployeeDialog()
                val bundle = Bundle().apply {
                    // The dialog's COMPANY_NAME argument carries the user's full name.
                    putString(callback.COMPANY_NAME, "${user.firstName} ${user.lastName}")
                }
                callback.arguments = bundle
                callback.setOnKeepLooking {
                    companyContactsPresenter.setContact(user)
                    callback.dismiss()
                }

                callback.setOnUndo {
                    callback.dismiss()
                }

                callback.show(childFragmentManager, callback::class.java.name)
            }
        }
    }

    fun notifyListUsersChanged() {
        adapter?.notifyDataSetChanged()
    }

    override fun onContactAdded(user: User) {
        // Updates the user in the shared list, then redraws the whole adapter.
        userViewModel?.editUsers(user)
        adapter?.notifyDataSetChanged()
    }

    override fun onUserReported(user: User) {}

    override fun onResume() {
        super.onResume()
        // The callback is registered only while resumed, so the adapter and markers are refreshed
        // here to pick up list changes made while paused.
        userViewModel?.users?.addOnListChangedCallback(onListChangedCallback)
        adapter?.notifyDataSetChanged()
        addAllMarkers()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume.
        userViewModel?.users?.removeOnListChangedCallback(onListChangedCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        companyContactsPresenter.onDetach()
        // Drops pending list polls and stops both timers so their callbacks do not touch views
        // after destruction.
        if (::handler.isInitialized) handler.removeCallbacksAndMessages(null)
        timer?.cancel()
        timerRefresh?.cancel()
    }
}
