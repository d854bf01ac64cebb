package com.selvelin.bubajobsandroid

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker
import com.google.firebase.firestore.GeoPoint
import com.google.firebase.firestore.QuerySnapshot
import com.selvelin.bubajobsandroid.models.Address
import com.selvelin.bubajobsandroid.models.KeyValue
import com.selvelin.bubajobsandroid.models.Presentation
import com.selvelin.bubajobsandroid.models.User
import com.selvelin.bubajobsandroid.ui.activities.company.MainCompanyActivity
import com.selvelin.bubajobsandroid.ui.fragments.company.main.MapUsersMainFragment
import org.imperiumlabs.geofirestore.GeoFirestore
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** A company searching candidates near Paraná; employees are written as the server holds them. */
abstract class CandidatesTest : AppTest() {

    /** An activated employee [km] kilometres south of the company, with their geo index. */
    protected fun candidate(uid: String, first: String, last: String, km: Double, user: User.() -> Unit = {}): User {
        val point = GeoPoint(LAT - km / 111.2, LNG)
        return User(uid = uid, firstName = first, lastName = last, email = "$uid@mail.example", l = point,
            presentation = Presentation(occupations = arrayListOf(KeyValue("Cocinero/a", true)), phone = "3434000000",
                address = Address(street = "San Martin 100", geolocation = point, location = "Parana", province = "Entre Rios"))
        ).apply(user).also {
            put("users", uid, it)
            GeoFirestore(db.collection("users")).setLocation(uid, point) {}
            idle()
        }
    }

    /** As startAsCompany, with the device near the candidates (location permission unless not [granted]). */
    protected fun startAsCompanyNearby(activated: Boolean = true, granted: Boolean = true): MainCompanyActivity {
        deviceAt(LAT, LNG, granted)
        return startAsCompany { phone = if (activated) "3434111111" else ""; address = Address(street = if (activated) "Urquiza 1" else "") }
    }

    /** Lets background loopers (e.g. a list filter's thread) finish, then the main one. */
    protected fun settle() {
        ShadowLooper.getAllLoopers().forEach { if (it != Looper.getMainLooper()) shadowOf(it).idle() }
        idle()
    }

    protected fun <T> docs(collection: String, type: Class<T>): List<T> {
        var result: QuerySnapshot? = null
        db.collection(collection).get().addOnSuccessListener { result = it }
        idle()
        return result!!.documents.map { it.toObject(type)!! }
    }

    protected fun row(list: RecyclerView, position: Int): View = list.findViewHolderForAdapterPosition(position)!!.itemView

    /** The row showing [text], scrolled into view. */
    protected fun rowWith(list: RecyclerView, text: String): View = (0 until list.adapter!!.itemCount).asSequence()
        .map { list.scrollToPosition(it); idle(); row(list, it) }.first { text in texts(it) }

    /** A finger put down at the first point, moved through the others and lifted at the last. */
    protected fun touch(view: View, vararg points: Pair<Float, Float>) {
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; points.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            view.dispatchTouchEvent(MotionEvent.obtain(0, i * 50L, action, x, y, 0))
        }
        idle()
    }

    protected fun mapFragment(main: MainCompanyActivity) = main.supportFragmentManager.findFragmentByTag(MapUsersMainFragment.TAG)!!
        .childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment

    protected fun map(main: MainCompanyActivity): GoogleMap {
        var map: GoogleMap? = null
        mapFragment(main).getMapAsync { map = it }
        idle()
        return map!!
    }

    /** What the map shows: the real GoogleMap has no getter for its markers, so read the stand-in's. */
    @Suppress("UNCHECKED_CAST")
    protected fun markers(map: GoogleMap): List<Marker> =
        GoogleMap::class.java.getDeclaredField("markers").apply { isAccessible = true }.get(map) as List<Marker>

    companion object {
        const val LAT = -31.7333
        const val LNG = -60.5297
    }
}
