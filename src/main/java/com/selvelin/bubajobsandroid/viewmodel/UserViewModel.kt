/*
 * Loads users found by a geo query around a location into a full list, and keeps a second
 * observable list of those that pass the criteria in Filter, sorted by distance.
 * getUsersInsideThePerimeter empties both lists, replaces any running query, fetches each user
 * document whose key enters the radius, and passes new users to filterUser. filterUsers rebuilds
 * the visible list from the full list, and editUsers swaps an updated user into both lists in
 * place. Filter.lastLocation is shared state: the query sets it and filterUser reads it, and
 * filterUser adds nothing while it is null.
 */
package com.selvelin.bubajobsandroid.viewmodel

import android.location.Location

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.ViewModel

import com.selvelin.bubajobsandroid.controllers.FSDatabaseController
import com.selvelin.bubajobsandroid.models.User
import com.selvelin.bubajobsandroid.utils.AppUtils
import com.selvelin.bubajobsandroid.utils.FRC
import com.selvelin.bubajobsandroid.utils.Filter
import com.google.firebase.firestore.GeoPoint

import org.imperiumlabs.geofirestore.GeoFirestore
import org.imperiumlabs.geofirestore.GeoQuery
import org.imperiumlabs.geofirestore.GeoQueryEventListener

class UserViewModel: ViewModel() {

    /**
     * Visible list of users that passed the filter, ordered by distance from the last location.
     * Only this class can assign the reference.
     */
    var users: ObservableArrayList<User>? = ObservableArrayList()
        private set

    /**
     * Every fetched user regardless of filter, so filterUsers can rebuild the visible list without
     * fetching again.
     */
    internal var usersAll: ArrayList<User>? = ArrayList()

    /**
     * The active query, also used as a token that tells fetch callbacks whether their query is
     * still current.
     */
    private var geoQuery: GeoQuery? = null

    fun getUsersInsideThePerimeter(location: Location) {
        Filter.lastLocation = location

        users?.clear()
        usersAll?.clear()

        val geoFirestore = GeoFirestore(FSDatabaseController.users)
        val center = GeoPoint(location.latitude, location.longitude)
        val radiusInKilometers = FRC.geosearch_home_kms

        // Detach the previous query's listeners before replacing it, so its keys stop arriving.
        geoQuery?.removeAllListeners()
        val query = geoFirestore.queryAtLocation(center, radiusInKilometers)
        geoQuery = query
        query
            .addGeoQueryEventListener(object: GeoQueryEventListener {
                override fun onKeyEntered(key: String?, location: GeoPoint?) {
                    key ?: return

                    // The fetch is asynchronous, and the completion handler compares geoQuery with
                    // this query. Results from a query that has since been replaced or cleared are
                    // dropped instead of refilling the freshly cleared lists.
                    FSDatabaseController.getUser(key).get()
                        .addOnCompleteListener { task ->
                            if (geoQuery !== query) return@addOnCompleteListener

                            if (task.isSuccessful) {
                                if (task.result?.data != null) {
                                    val user = task.result?.toObject(User::class.java)
                                    user?.let {
                                        usersAll?.run {
                                            // Matching uses User's equals. A user already held is
                                            // replaced in usersAll but not filtered again, so the
                                            // visible list keeps the earlier copy.
                                            if (contains(user)) {
                                                val index = indexOf(user)
                                                set(index, user)
                                            } else {
                                                add(user)

                                                filterUser(user)
                                            }
                                        }
                                    }
                                }
                            }
                        }

                }

                // Exits, moves, errors and ready events do nothing, so a user who leaves the
                // radius stays listed until the next query.
                override fun onKeyExited(key: String?) {
                }

                override fun onKeyMoved(key: String?, location: GeoPoint?) {
                }

                override fun onGeoQueryError(exception: java.lang.Exception?) {
                }

                override fun onGeoQueryReady() {
                }
            })
    }

    /**
     * Replaces a matching user at the same index in each list, which keeps the distance order. A
     * user found in neither list is not added.
     */
    fun editUsers(user: User) {
        users?.run {
            if (contains(user)) {
                val index = indexOf(user)
                removeAt(index)
                add(index, user)
            }
        }
        usersAll?.run {
            if (contains(user)) {
                val index = indexOf(user)
                removeAt(index)
                add(index, user)
            }
        }
    }
    override fun onCleared() {
        // Stopping the query and nulling it also makes any pending fetch callback fail its check
        // against geoQuery.
        geoQuery?.removeAllListeners()
        geoQuery = null
        super.onCleared()
    }

    fun clearUsers() {
        users?.clear()
        usersAll?.clear()
    }

    /**
     * Call after Filter changes to rebuild the visible list from every fetched user.
     */
    fun filterUsers() {
        users?.clear()
        usersAll?.forEach { user -> filterUser(user) }
    }

    /**
     * Returns at the first criterion the user fails. Otherwise it updates the user in place or
     * inserts it into users by distance.
     */
    fun filterUser(user: User) {
        // Filter by Occupations first
        if (Filter.occupations.size > 0) {
            // Passes when any of the user's occupation keys equals any selected occupation.
            user.presentation?.occupations?.run {
                var finded = false
                forEach {
                    if (finded) return@forEach
                    for (item in Filter.occupations) {
                        if (item == it.key) {
                            finded = true
                            break
                        }
                    }
                }

                if (!finded) return
            }

            // A null occupations value skips the run block above, so this check rejects it.
            if (user.presentation?.occupations == null || user.presentation?.occupations?.isEmpty()!!)  {
                return
            }
        }

        // Filter by Skills
        if (Filter.skills.size > 0) {
            user.skills?.run {
                var finded = false
                forEach {
                    if (finded) return@forEach
                    for (item in Filter.skills) {
                        if (item == it.key) {
                            finded = true
                            break
                        }
                    }
                }

                if (!finded) return
            }

            if (user.skills == null || user.skills?.isEmpty()!!)  {
                return
            }
        }

        // Gender is compared exactly, and only when a gender filter is set.
        if (!Filter.gender.isNullOrBlank() && user.presentation?.gender != Filter.gender) {
            return
        }

        if (Filter.with_video && user.presentation?.videoUrl.isNullOrEmpty()) {
            return
        }

        if (Filter.with_audio && user.presentation?.audioUrl.isNullOrEmpty()) {
            return
        }

        val location = Filter.lastLocation ?: return
        users?.run {
            if (contains(user)) {
                val index = indexOf(user)
                set(index, user)
            } else {
                // Users without a location value are never added.
                val geoUser = user.l ?: return

                // Keep the list sorted by distance from the last location
                for (index in 0 until size) {
                    val item = get(index)

                    val geoItem = item.l ?: continue

                    val itemDistance = AppUtils.distanceInMetters(location, geoItem)
                    val userDistance = AppUtils.distanceInMetters(location, geoUser)

                    if (itemDistance > userDistance) {
                        add(index, user)
                        return
                    }
                }

                add(user)
            }
        }
    }

}
