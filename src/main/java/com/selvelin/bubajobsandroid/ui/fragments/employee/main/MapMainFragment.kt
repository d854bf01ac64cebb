/*
 * Shows the job offers held in a shared view model both as markers on a Google map and as a
 * horizontal list, and keeps the two in step. onViewCreated builds the list adapter, the
 * list-change callback and the map request, and onMapReady then sets up a search marker and circle
 * that follow the map center, the camera listeners and the first camera move. While the fragment
 * is resumed, list insertions add markers and restart a one-second timer that adds any missing
 * markers, and removals clear every marker. Tapping a marker scrolls the list to its job, and
 * tapping a list item runs the same marker logic. The refresh button asks the view model for jobs
 * around the current map center, and it appears once the camera has moved far enough from the last
 * search point.
 */
package com.selvelin.bubajobsandroid.ui.fragments.employee.main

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
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableList
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.UserController
import com.selvelin.bubajobsandroid.databinding.FragmentMapMainEmployeeBinding
import com.selvelin.bubajobsandroid.models.Job
import com.selvelin.bubajobsandroid.mvp.presenters.JobInterestEmployeePresenter
import com.selvelin.bubajobsandroid.mvp.views.JobInterestEmployeeView
import com.selvelin.bubajobsandroid.ui.activities.employee.HomeProfileEmployeeActivity
import com.selvelin.bubajobsandroid.ui.adapters.JobOfferHorizontalListAdapter
import com.selvelin.bubajobsandroid.ui.dialogs.ContactCongratsEmployeeDialog
import com.selvelin.bubajobsandroid.ui.fragments.BaseFragment
import com.selvelin.bubajobsandroid.utils.AppUtils
import com.selvelin.bubajobsandroid.utils.FRC
import com.selvelin.bubajobsandroid.utils.PermissionUtils
import com.selvelin.bubajobsandroid.viewmodel.JobOfferViewModel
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
import com.google.android.gms.tasks.OnSuccessListener

/**
 * Gets the map through onMapReady and presenter results through onInterestAdded and onJobReported;
 * the presenter is attached in onViewCreated and detached in onDestroy.
 */
class MapMainFragment : BaseFragment(), OnMapReadyCallback, JobInterestEmployeeView {

    companion object {
        val TAG: String = MapMainFragment::class.java.simpleName
    }

    /**
     * Fetched with the activity as scope, so every fragment of the same activity gets the same
     * instance and the same job list.
     */
    private var jobOfferViewModel: JobOfferViewModel? = null
    /**
     * Set only when a context is available in onViewCreated; onDestroy and setInterest use it
     * without a check, so they rely on that having happened.
     */
    private lateinit var jobInterestEmployeePresenter: JobInterestEmployeePresenter<JobInterestEmployeeView>

    private var layoutManager: RecyclerView.LayoutManager? = null
    private var adapter: JobOfferHorizontalListAdapter? = null

    /**
     * Both are set only by showList; onDestroyView checks whether handler is initialized before
     * removing runnable.
     */
    private lateinit var handler: Handler
    lateinit var runnable: Runnable

    //Location
    private val MIN_ZOOM = 3
    /**
     * Both zoom limits are applied as map preferences in onMapReady.
     */
    private val MAX_ZOOM = 18
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Camera position at the last search or recentering; the camera move listener measures
     * distance from its target to decide whether to show the refresh button.
     */
    private var cameraCurrentPosition: CameraPosition? = null
    /**
     * Last known device location, set by getLastLocation; if it is already set when onMapReady
     * runs, the first camera move uses it instead of the fixed coordinates.
     */
    private var currentLocation: Location? = null

    private var mMap: GoogleMap? = null
    /**
     * Replaced in onViewCreated by the view model's own list, so it becomes null when there is no
     * view model.
     */
    private var jobsOffer: ArrayList<Job>? = ArrayList()
    /**
     * Maps jobId to its marker; addAllMarkers uses it to skip jobs that already have one, list
     * clicks use it to find a marker, and the hide and remove helpers loop over its values.
     */
    private val mMarkers = HashMap<String, Marker>()
    /**
     * Marker and circle that track the map center in the camera idle listener; taps on this marker
     * are ignored.
     */
    private var mCenterdMarker: Marker? = null
    private var mCenterdCircle: Circle? = null
    /**
     * Marker that currently has the bubaWithEyes icon; the next marker tap sets it back to
     * bubaWithoutEyes.
     */
    private var mSelectedMarker: Marker? = null

    /**
     * Pending timer for a burst of insertions. Each insertion cancels and restarts it, so
     * addAllMarkers runs once, one second after the last insertion: inserts at 0, 300 and 600 ms
     * give a single run at about 1600 ms.
     */
    var timerRefresh: CountDownTimer? = null

    //Markers
    private lateinit var searchBubaRed: BitmapDescriptor
    /**
     * Built from vector drawables in onViewCreated; as lateinit values, any use before that
     * throws.
     */
    private lateinit var bubaWithoutEyes: BitmapDescriptor
    private lateinit var bubaWithEyes: BitmapDescriptor

    /**
     * Added to the view model list in onResume and removed in onPause, so list changes only reach
     * this fragment while it is resumed.
     */
    private var onListChangedCallback: ObservableList.OnListChangedCallback<ObservableList<Job>>? = null

    /***
     *  Lifecycle
     */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only the root view is kept; every view is found later by id from requireView.
        return FragmentMapMainEmployeeBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter and all three marker icons are created only inside this block, so they
        // need a context at this point.
        context?.let {
            jobInterestEmployeePresenter = JobInterestEmployeePresenter(it)
            jobInterestEmployeePresenter.onAttach(this)
            searchBubaRed = AppUtils.bitmapDescriptorFromVector(it, R.drawable.ic_search_buba_red_24dp)
            bubaWithoutEyes = AppUtils.bitmapDescriptorFromVector(it, R.drawable.ic_buba_map_comun)
            bubaWithEyes = AppUtils.bitmapDescriptorFromVector(it, R.drawable.ic_buba_map_select)
        }
        jobOfferViewModel = activity?.let { ViewModelProviders.of(it).get(JobOfferViewModel::class.java) }

        // The adapter and this fragment share the view model's list instance, which the change
        // callbacks index into.
        jobsOffer = jobOfferViewModel?.jobsOffers
        mFusedLocationClient = activity?.let { LocationServices.getFusedLocationProviderClient(it) };

        adapter = JobOfferHorizontalListAdapter()
        // The adapter gets the same list instance the view model changes, so notify calls on index
        // ranges match its contents.
        if (jobsOffer != null)
            adapter?.setJobs(jobsOffer!!)

        // An interest tap either opens the profile screen or asks for confirmation; see
        // setInterest.
        adapter?.setOnInterestClicked {
            setInterest(it)
        }
        // A list tap scrolls to the item and then runs the marker-click logic for that job's
        // marker; jobs without a geolocation have no marker, so for them only the scroll happens.
        adapter?.setOnJobClicked { job, position ->

            val recyclerView = requireView().findViewById<RecyclerView>(R.id.rvListJobsMap)
            layoutManager = recyclerView?.layoutManager
            layoutManager?.scrollToPosition(position)

            val marker = mMarkers[job.jobId]
            marker?.let { onMarkerClicked(it) }
        }

        requireView().findViewById<ConstraintLayout>(R.id.clClose)?.setOnClickListener {
            activity?.onBackPressed()
        }

        requireView().findViewById<RecyclerView>(R.id.rvListJobsMap)?.adapter = adapter

        // Only insertions and removals are handled; the other change events are ignored.
        onListChangedCallback = object : ObservableList.OnListChangedCallback<ObservableList<Job>>() {
            override fun onChanged(sender: ObservableList<Job>) {
            }

            override fun onItemRangeChanged(sender: ObservableList<Job>, positionStart: Int, itemCount: Int) {
            }

            // Tells the adapter about the new rows, adds a marker for the item at positionStart
            // right away, and leaves any other items in the range to the timer.
            override fun onItemRangeInserted(sender: ObservableList<Job>, positionStart: Int, itemCount: Int) {
                try {
                    adapter?.notifyItemRangeInserted(positionStart, itemCount)
                    if (positionStart <= (jobsOffer?.size ?: 0)) {
                        addMarker(sender[positionStart])
                    }
                    // Restarts the debounce timer (1000 ms total, 250 ms ticks) so several quick
                    // insertions lead to one addAllMarkers call.
                    if (timerRefresh != null)
                        timerRefresh?.cancel()

                    timerRefresh = null
                    timerRefresh = RefreshMarkersTimeout(1000, 250)
                    timerRefresh?.start()
                } catch (e: IndexOutOfBoundsException) {
                    Log.w("javaClass", e.message)
                }
            }

            override fun onItemRangeMoved(sender: ObservableList<Job>, fromPosition: Int, toPosition: Int, itemCount: Int) {
            }

            // Any removal clears every marker; they are rebuilt by the timer after the next
            // insertion or by addAllMarkers in onResume.
            override fun onItemRangeRemoved(sender: ObservableList<Job>, positionStart: Int, itemCount: Int) {
                try {
                    adapter?.notifyItemRangeRemoved(positionStart, itemCount)
                    removeAllMarkers()
                } catch (e: IndexOutOfBoundsException) {
                    Log.w("javaClass", e.message)
                }
            }
        }

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // The map arrives later through onMapReady, so until then mMap is null and map-related
        // calls in this class do nothing.
        mapFragment.getMapAsync(this)

        // Search jobs around the current map center
        requireView().findViewById<AppCompatButton>(R.id.btnRefreshLocation)?.setOnClickListener {

            val cameraPosition = mMap?.cameraPosition
            cameraPosition?.let {
                // The Location object only carries the center's coordinates to the view model.
                val currentLocation = Location("")
                it.target?.let { targetPosition ->
                    currentLocation.latitude = targetPosition.latitude
                    currentLocation.longitude = targetPosition.longitude

                    jobOfferViewModel?.getJobsInsideThePerimeter(currentLocation, false)
                    // Makes the new center the reference for the move listener's distance check
                    // and hides the button until the camera moves far enough again.
                    cameraCurrentPosition = mMap?.cameraPosition
                    requireView().findViewById<AppCompatButton>(R.id.btnRefreshLocation)?.visibility = View.GONE
                    // Returning here skips clearJobs, which runs only when there is no map or no
                    // camera target.
                    return@setOnClickListener
                }
            }

            jobOfferViewModel?.clearJobs()
        }
    }

    override fun showProgressBar() {
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
    }

    /**
     * The permission check is done through PermissionUtils, hence the lint suppression. Called
     * from onMapReady and again after the location permission result; if the last location is
     * null, the camera stays where it is.
     */
    @SuppressLint("MissingPermission")
    fun getLastLocation() {
        context?.let {
            if (PermissionUtils.isLocationsPermissionsGranted(it)) {
                mMap?.isMyLocationEnabled = true
                mMap?.uiSettings?.isMyLocationButtonEnabled = true
                mFusedLocationClient?.lastLocation
                        ?.addOnSuccessListener(object : OnSuccessListener<Location> {
                            override fun onSuccess(location: Location?) {
                                location?.let {
                                    currentLocation = it
                                    mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(it.latitude, it.longitude), ITEM_ZOOM))

                                    // Recentering on the device resets the reference point for the
                                    // refresh button.
                                    cameraCurrentPosition = mMap?.cameraPosition
                                }
                            }
                        })
            }
        }
    }

    /**
     * Runs once the map is ready; it sets up the search marker and circle, the listeners and the
     * first camera position, in that order.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        mMap = googleMap

        mMap?.apply {
            setMinZoomPreference(MIN_ZOOM.toFloat())
            setMaxZoomPreference(MAX_ZOOM.toFloat())
            uiSettings.setMapToolbarEnabled(false)
        }

        // The search marker and circle start at the camera's initial target, before the camera
        // move below. The radius turns geosearch_home_kms into meters, so 5 km gives 5000 m.
        context?.let { ctx ->
            mMap?.let { map ->
                camera@ map.cameraPosition?.target?.let { targetCamera ->
                    val camera = LatLng(targetCamera.latitude, targetCamera.longitude)
                    mCenterdMarker = map.addMarker(
                            MarkerOptions()
                                    .icon(searchBubaRed)
                                    .title("Yo")
                                    .position(camera))
                    mCenterdCircle = map.addCircle(CircleOptions()
                            .center(camera)
                            .radius(FRC.geosearch_home_kms * 1000.0)
                            .strokeWidth(1f)
                            .strokeColor(ContextCompat.getColor(ctx, R.color.colorPrimary))
                            .fillColor(ContextCompat.getColor(ctx, R.color.redDark80Transparency))
                    )
                }
            }
        }

        // When the camera stops, the search marker and circle jump to the new center; they are
        // shown only below zoom 12, so zoom 11.5 shows them and zoom 12 hides them.
        mMap?.setOnCameraIdleListener(object : GoogleMap.OnCameraIdleListener {
            override fun onCameraIdle() {
                mCenterdMarker?.let { marker ->
                    mMap?.cameraPosition?.target?.let { targetMap ->
                        marker.position = LatLng(targetMap.latitude, targetMap.longitude)
                        mCenterdCircle?.center = marker.position
                    }
                    mMap?.cameraPosition?.zoom?.let {
                        marker.isVisible = it < 12
                        mCenterdCircle?.isVisible = (it < 12)
                    }
                }
            }
        })

        // Uses the known device location if there is one, otherwise a fixed coordinate.
        lateinit var currentPosition: LatLng
        currentLocation?.let {
            currentPosition = LatLng(it.latitude, it.longitude)
        } ?: run {
            currentPosition = LatLng(-31.747249, -60.518621)
        }

        mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(currentPosition, ITEM_ZOOM))
        // Sets the first reference point for the refresh button's distance check.
        cameraCurrentPosition = mMap?.cameraPosition

        mMap?.setOnMapClickListener {
            hideMarkersInfoWindow()
        }

        // Returning true consumes the tap, so the map's default centering and info window are
        // skipped and onMarkerClicked does both instead.
        mMap?.setOnMarkerClickListener {
            it?.let { onMarkerClicked(it) }
            return@setOnMarkerClickListener true
        }

        // On every camera move, Location.distanceTo gives the meters between the center and the
        // last reference point; the refresh button shows only above distance_maps_meters. With a
        // limit of 2000, a move of 2500 m shows it and one of 1500 m hides it.
        mMap?.setOnCameraMoveListener {
            mMap?.cameraPosition?.target?.let { targetMap ->
                val currentLocation = Location("")
                currentLocation.latitude = targetMap.latitude
                currentLocation.longitude = targetMap.longitude

                cameraCurrentPosition?.target?.let {
                    val cameraCurrentLocation = Location("")
                    cameraCurrentLocation.latitude = it.latitude
                    cameraCurrentLocation.longitude = it.longitude

                    val distance = currentLocation.distanceTo(cameraCurrentLocation)
                    if (distance > FRC.distance_maps_meters) {
                        requireView().findViewById<AppCompatButton>(R.id.btnRefreshLocation)?.visibility = View.VISIBLE
                    } else {
                        requireView().findViewById<AppCompatButton>(R.id.btnRefreshLocation)?.visibility = View.GONE
                    }
                }
            }
        }

        // Center the map on the last known location, if permission is granted
        getLastLocation()
    }

    /**
     * Scrolls the list to the tapped job, shows the info window, moves the camera so the marker
     * sits below center and swaps the highlighted icon. If the zoom was not ITEM_ZOOM, it runs
     * again when the animation ends so the screen offset is worked out at the final zoom; by then
     * the zoom matches, so it does not repeat.
     */
    fun onMarkerClicked(marker: Marker) {

        if (marker == mCenterdMarker)
            return

        onItemAdapterMapClicked(marker.tag)

        mMap?.let { googleMap ->

            val projection = googleMap.projection

            val pos = LatLng(marker.position.latitude, marker.position.longitude)
            val markerScreenPosition = projection?.toScreenLocation(pos)

            markerScreenPosition?.let {

                // Moving the camera to a point 100 pixels above the marker places the marker below
                // the center, which leaves room for the info window.
                val pointHalfScreenAbove = Point(markerScreenPosition.x, markerScreenPosition.y - 100)
                val aboveMarkerLatLng = projection.fromScreenLocation(pointHalfScreenAbove)

                // info window
                val widthInPercent = 0.45f
                val heightInPercent = 12.0f
                // The anchor values are fractions of the icon size: 0.45 across and 12.0 down.
                marker.setInfoWindowAnchor(widthInPercent, heightInPercent)
                marker.showInfoWindow()

                // Read before the animation starts, so it reflects the zoom at tap time.
                val zoomed = googleMap.cameraPosition.zoom != ITEM_ZOOM

                // Center the marker on the map
                googleMap.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(aboveMarkerLatLng, ITEM_ZOOM),
                        object : GoogleMap.CancelableCallback {
                            override fun onFinish() {

                                if (zoomed) {
                                    onMarkerClicked(marker)
                                }
                            }

                            override fun onCancel() {
                            }
                        }
                )
            }
        }

        // The old selected marker goes back to the plain icon and the tapped one gets the eyes
        // icon.
        context?.let {

            try {
                if (mSelectedMarker != null) {
                    mSelectedMarker?.setIcon(bubaWithoutEyes)
                }
            } catch (e: Exception) {
            }

            mSelectedMarker = marker
            mSelectedMarker?.setIcon(bubaWithEyes)
        }
    }

    /**
     * The tag holds the jobId set when the marker was added; findJobPositionById returns -1 when
     * no list item has that id, and then nothing scrolls.
     */
    private fun onItemAdapterMapClicked(tag: Any?) {
        val position = adapter?.findJobPositionById(tag.toString())
        position?.let {
            if (it != -1) {
                val recyclerView = requireView().findViewById<RecyclerView>(R.id.rvListJobsMap)
                layoutManager = recyclerView?.layoutManager
                layoutManager?.scrollToPosition(it)
            }
        }
    }

    private fun hideMarkersInfoWindow() {

        for (marker in mMarkers.values)
            marker.hideInfoWindow()
    }

    /**
     * Uses the community's address when the job has a community with a non-empty uid, otherwise
     * the company's. Jobs whose chosen address has no geolocation get no marker.
     */
    private fun addMarker(job: Job) {
        context?.let {
            var address = job.company?.address
            if (job.community != null && job.community?.uid != "")
                address = job.community?.address

            address?.geolocation?.let { geo ->
                val latlng = LatLng(geo.latitude, geo.longitude)
                val title = job.company?.company.toString()

                mMap?.let { map ->
                    val marker = map.addMarker(
                            MarkerOptions()
                                    .icon(bubaWithoutEyes)
                                    .title(title)
                                    .position(latlng))
                    marker.tag = job.jobId
                    mMarkers.put(job.jobId, marker)
                }
            }
        }
    }

    /**
     * Adds markers for every job in the shared list that has a geolocation and no entry in
     * mMarkers yet, so repeated calls never add a second marker for the same jobId.
     */
    private fun addAllMarkers() {

        context?.let {
            jobsOffer?.let { jobsList ->
                mMap?.let { googleMap ->
                    for (job in jobsList) {
                        var address = job.company?.address
                        if (job.community != null && job.community?.uid != "") {
                            address = job.community?.address
                        }

                        address?.geolocation?.let { geo ->
                            val latlng = LatLng(geo.latitude, geo.longitude)
                            val title = job.company?.company.toString()
                            if (mMarkers.containsKey(job.jobId) == false) {
                                val marker = googleMap.addMarker(
                                        MarkerOptions()
                                                .icon(bubaWithoutEyes)
                                                .title(title)
                                                .position(latlng))
                                marker.tag = job.jobId
                                mMarkers.put(job.jobId, marker)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun removeMarker(job: Job) {
        val marker = mMarkers[job.jobId]
        marker?.remove()
    }

    /**
     * Clearing the map of entries is needed so that addAllMarkers adds all these jobs again later.
     */
    private fun removeAllMarkers() {
        for (marker in mMarkers.values)
            marker.remove()

        mMarkers.clear()
    }

    /**
     * Checks every 2 seconds until the map is ready, then shows the list. Each call replaces the
     * handler and runnable.
     */
    fun showList() {
        handler = Handler()
        runnable = Runnable {
            if (mMap != null) {
                requireView().findViewById<RecyclerView>(R.id.rvListJobsMap)?.visibility = View.VISIBLE
            } else {
                handler.postDelayed(runnable, 2000)
            }
        }
        handler.postDelayed(runnable, 2000)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The location can only be read once the permission is granted, so it is tried again after
        // the request.
        if (requestCode == PermissionUtils.FINE_LOCATION_REQUEST_CODE) {
            getLastLocation()
        }
    }

    /**
     * With no current user nothing happens. An inactive user is sent to the profile screen.
     * Otherwise a dialog showing the company name asks for confirmation, and only its keep-looking
     * action sends the interest to the presenter.
     */
    private fun setInterest(job: Job) {

        val user = UserController.getCurrentUser()
        user?.let {
            if (it.isActivated == false) {
                context?.let { ctx ->
                    HomeProfileEmployeeActivity.start(ctx)
                }
            } else {
                val dialog = ContactCongratsEmployeeDialog()
                val bundle = Bundle()
                bundle.putString(dialog.COMPANY_NAME, job.company?.company)
                dialog.arguments = bundle

                dialog.setOnKeepLooking {
                    jobInterestEmployeePresenter.setInterest(job)
                    dialog.dismiss()
                }
                dialog.setOnUndo { dialog.dismiss() }
                dialog.show(childFragmentManager, dialog.javaClass.name)
            }
        }
    }

    fun notifyListJobsChanged() {
        adapter?.notifyDataSetChanged()
    }

    /**
     * Called after the presenter records the interest; it updates the job in the view model and
     * redraws the list.
     */
    override fun onInterestAdded(job: Job) {
        jobOfferViewModel?.editJobOffer(job)
        adapter?.notifyDataSetChanged()
    }

    override fun onJobReported(job: Job) {
    }

    override fun onResume() {
        super.onResume()

        // The callback is registered only while the fragment is resumed, so the adapter and
        // markers are refreshed here to pick up list changes made while it was paused.
        jobOfferViewModel?.jobsOffers?.addOnListChangedCallback(onListChangedCallback)
        adapter?.notifyDataSetChanged()
        addAllMarkers()
    }

    /**
     * The polling runnable calls requireView, which throws once the view is gone, so any pending
     * run is removed first.
     */
    override fun onDestroyView() {
        if (this::handler.isInitialized)
            handler.removeCallbacks(runnable)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()

        // Pairs with the registration in onResume.
        jobOfferViewModel?.jobsOffers?.removeOnListChangedCallback(onListChangedCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending marker refresh so it cannot run after the fragment is destroyed.
        timerRefresh?.cancel()

        jobInterestEmployeePresenter.onDetach()
    }

    /**
     * inner class for waiting markers response
     *
     * @property millisInFuture
     * @property countDownInterval
     */
    inner class RefreshMarkersTimeout(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // not implemented
        }

        /**
         * Adds any markers still missing once insertions have settled, then clears the reference
         * so the next insertion starts a new timer.
         */
        override fun onFinish() {

            addAllMarkers()
            timerRefresh = null
        }
    }
}
