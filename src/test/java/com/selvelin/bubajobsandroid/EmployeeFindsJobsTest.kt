/*
 * Robolectric tests of an employee's start screen finding job offers near them, using offers and a
 * device location seeded through JobsAppTest. The tests cover the distance-ordered list and its
 * search, the permission flow and its timeout, the swipe deck, the map with marker taps and
 * "search here", the filter screen, and showing interest. Each offer is seeded at a distance in km
 * from the device, so its place in the order and whether it shows at all follow from those
 * numbers. Interests are checked in the "users-interests" collection through interests() or read.
 */
package com.selvelin.bubajobsandroid

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.SupportMapFragment
import com.selvelin.bubajobsandroid.models.JobInterest
import com.selvelin.bubajobsandroid.ui.activities.employee.FilterEmployeeActivity
import com.selvelin.bubajobsandroid.ui.activities.employee.MainEmployeeActivity
import com.selvelin.bubajobsandroid.ui.fragments.employee.main.MapMainFragment
import com.yalantis.library.Koloda
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The employee finds job offers near them (list, deck, map, filter) and shows interest. */
class EmployeeFindsJobsTest : JobsAppTest() {

    /**
     * get() is asynchronous; idle runs the main looper so the task's result is set before it is
     * read.
     */
    private fun interests() = db.collection("users-interests").get().let { idle(); it.result!!.documents }

    /** The user allows the location under the system's dialog, which keeps the main screen paused meanwhile. */
    private fun grantWhilePaused(main: MainEmployeeActivity) {
        // Pausing before the grant and resuming after makes the location result and the offers it
        // finds arrive while the screen is paused; the callers check that they still reach the
        // list and the map.
        startScreen.pause(); idle()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        main.onRequestPermissionsResult(shadowOf(main).lastRequestedPermission.requestCode,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        // postResume finishes the resume, as the system does once the dialog closes.
        startScreen.resume().postResume(); idle()
    }

    /**
     * Opens the map tab over offers 0.3 to 1.2 km north: its list starts at the nearest, and a tap
     * on the farthest offer's marker scrolls the list to that offer.
     */
    private fun openMapAndTapTheFourthOffer(main: MainEmployeeActivity): Pair<SupportMapFragment, RecyclerView> {
        click(main.findViewById(R.id.ivMap))
        // Time is advanced so the map and its list are shown before the checks.
        later(2)
        val list = main.findViewById<RecyclerView>(R.id.rvListJobsMap)
        assertTrue(main.findViewById<View>(R.id.frameEmployeeMap).isShown && list.isShown)
        // The first row is the nearest offer, at 0.3 km.
        assertEquals(listOf("Me interesa", "Puesto 1", "Empresa 1"), rows(list)[0])

        val (fragment, map) = map(main, MapMainFragment.TAG)
        val shown = list.layoutManager as LinearLayoutManager
        // At first the fourth offer, index 3 at 1.2 km, lies past the last visible row.
        assertTrue(shown.findLastVisibleItemPosition() < 3)
        // Tapping that offer's marker must scroll the list so index 3 becomes the last visible
        // row.
        tapMap(fragment, map, north(1.2))
        assertEquals(3, shown.findLastVisibleItemPosition())
        return fragment to list
    }

    @Test
    fun nearbyOffersListedByDistanceAndSearched() {
        offer("acme1", "Cajero", company("acme", "Acme"), 3.0)
        offer("bar1", "Mozo", company("bar", "Bar Sur"), 1.0)
        // The 20 km offer is expected to be left out, while the 1 km and 3 km offers are listed
        // nearest first.
        offer("far1", "Chofer", company("far", "Lejos SA"), 20.0)
        locate(granted = false)
        val main = startAsEmployee()
        // Without the permission, the screen asks for fine location first.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(main).lastRequestedPermission.requestedPermissions[0])
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        main.onRequestPermissionsResult(shadowOf(main).lastRequestedPermission.requestCode,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()

        val list = main.findViewById<RecyclerView>(R.id.rvJobs)
        assertEquals(listOf(listOf("Me interesa", "Mozo", "Bar Sur", "Paraná Entre Ríos"),
            listOf("Me interesa", "Cajero", "Acme", "Paraná Entre Ríos")), rows(list))
        val search = main.findViewById<AppCompatEditText>(R.id.etSearch)
        // "ACM" matches the company "Acme" regardless of case, and "mozo" matches the position
        // "Mozo", so the search covers both fields.
        search.setText("ACM"); idle()
        assertEquals(listOf("Acme"), rows(list).map { it[2] })
        search.setText("mozo"); idle()
        assertEquals(listOf("Mozo"), rows(list).map { it[1] })
    }

    @Test
    fun offersFoundUnderThePermissionDialogAreListed() {
        offer("acme1", "Cajero", company("acme", "Acme"), 3.0)
        offer("bar1", "Mozo", company("bar", "Bar Sur"), 1.0)
        locate(granted = false)
        val main = startAsEmployee()
        grantWhilePaused(main)

        assertEquals(listOf(listOf("Me interesa", "Mozo", "Bar Sur", "Paraná Entre Ríos"),
            listOf("Me interesa", "Cajero", "Acme", "Paraná Entre Ríos")), rows(main.findViewById(R.id.rvJobs)))
        // The loading view must be hidden once the offers are listed.
        assertFalse(main.findViewById<View>(R.id.loadingView).isShown)
    }

    @Test
    fun deniedLocationEndsInTheEmptyStateAfterTheTimeout() {
        offer("bar1", "Mozo", company("bar", "Bar Sur"), 1.0)
        locate(granted = false)
        val main = startAsEmployee()
        // The denial is delivered directly, and the loading view stays up until later(15).
        main.onRequestPermissionsResult(shadowOf(main).lastRequestedPermission.requestCode,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertTrue(main.findViewById<View>(R.id.loadingView).isShown)
        later(15)
        // After that wait the empty state shows and the loading view is gone.
        assertTrue(texts(main.findViewById(R.id.emptyView)).contains("No encontramos ofertas cerca"))
        assertFalse(main.findViewById<View>(R.id.loadingView).isShown)
    }

    @Test
    fun swipeDeckAndItsInterestButton() {
        // The deck follows distance: Mozo at 0.2, the community job at 0.3, Cajero at 0.5.
        offer("bar1", "Mozo", company("bar", "Bar Sur"), 0.2)
        communityJob("com1", "Pintar la escuela", 0.3)
        offer("acme1", "Cajero", company("acme", "Acme"), 0.5)
        locate()
        val main = startAsEmployee { activated(this) }
        click(main.findViewById(R.id.ivSlide))
        val deck = main.findViewById<Koloda>(R.id.koloda)
        val button = main.findViewById<View>(R.id.btnIAmInterested)
        // The top card is the deck's last child.
        fun top() = texts(deck.getChildAt(deck.childCount - 1))

        assertEquals(listOf("Mozo", "Bar Sur", "Paraná Entre Ríos"), top())
        assertTrue(button.isEnabled)
        // A swipe either way moves on to the next card. The interest button is disabled on the
        // community job and enabled again on Cajero.
        deck.onClickRight(); idle()
        assertEquals(listOf("Pintar la escuela", "Paraná Entre Ríos"), top())
        assertFalse(button.isEnabled)
        deck.onClickLeft(); idle()
        assertEquals("Cajero", top()[0])
        assertTrue(button.isEnabled)

        // The dialog names the company; keeping looking leaves one interest in status 1 for acme1
        // and disables the button.
        click(button)
        assertTrue(dialogTexts().contains("Le avisamos a Acme de tu interés"))
        tap(R.id.btnKeepLooking)
        val interest = interests().single().toObject(JobInterest::class.java)!!
        assertEquals(listOf(1, "acme", "acme1", uid), listOf(interest.status, interest.cid, interest.jobId, interest.uid))
        assertFalse(button.isEnabled)
    }

    @Test
    fun offersOnTheMapAndSearchHere() {
        // Four offers lie 0.3, 0.6, 0.9 and 1.2 km north, and one lies at 8 km.
        for (i in 1..4) offer("job$i", "Puesto $i", company("c$i", "Empresa $i"), 0.3 * i)
        offer("paint1", "Pintor", company("paint", "Pinturas"), 8.0)
        locate()
        val main = startAsEmployee { activated(this) }
        val (fragment, list) = openMapAndTapTheFourthOffer(main)

        val refresh = main.findViewById<View>(R.id.btnRefreshLocation)
        // Dragging the map shows the refresh button. Pressing it searches the new area, where only
        // the 8 km offer is listed, and hides the button again.
        dragMap(fragment, 2500)
        assertTrue(refresh.isShown)
        click(refresh)
        assertEquals(listOf(listOf("Me interesa", "Pintor", "Pinturas")), rows(list))
        assertFalse(refresh.isShown)

        // clClose hides the map.
        click(main.findViewById(R.id.clClose))
        assertFalse(main.findViewById<View>(R.id.frameEmployeeMap).isShown)
    }

    @Test
    fun offersFoundUnderThePermissionDialogGetMarkers() {
        for (i in 1..4) offer("job$i", "Puesto $i", company("c$i", "Empresa $i"), 0.3 * i)
        locate(granted = false)
        val main = startAsEmployee { activated(this) }
        grantWhilePaused(main)
        // These are the same checks as the map test, with the results arriving while the screen is
        // paused under the permission dialog.
        openMapAndTapTheFourthOffer(main)
    }

    @Test
    fun filterByTimeAndSkill() {
        offer("acme1", "Cajero", company("acme", "Acme"), 0.5, "Fulltime", listOf("Manejo de caja"))
        offer("bar1", "Mozo", company("bar", "Bar Sur"), 0.2, "Parttime", listOf("Cocina"))
        // By distance the list reads Mozo, Cocinero, Cajero.
        offer("res1", "Cocinero", company("res", "Resto"), 0.3, "Fulltime", listOf("Cocina", "Limpieza"))
        locate()
        startAsEmployee()
        val main = startScreen
        val list = main.get().findViewById<RecyclerView>(R.id.rvJobs)
        assertEquals(listOf("Mozo", "Cocinero", "Cajero"), rows(list).map { it[1] })

        // The filter opens over the start screen, whose list is checked once it is back.
        main.returnFrom {
            click(main.get().findViewById(R.id.ivConfigurations))
            val filter = follow(FilterEmployeeActivity::class.java)
            click(filter.findViewById(R.id.btnFulltime))
            val skills = filter.findViewById<AutoCompleteTextView>(R.id.etAutoComplete)
            skills.showDropDown(); idle()
            // The suggestion list is searched for "Cocina", and that entry is selected as if
            // tapped.
            skills.setListSelection((0 until skills.adapter.count).first { skills.adapter.getItem(it) == "Cocina" })
            skills.performCompletion(); idle()
            click(filter.findViewById(R.id.tvContinue))
            assertTrue(filter.isFinishing)
        }
        // Only Cocinero is both Fulltime and has Cocina: Cajero lacks the skill and Mozo is
        // Parttime.
        assertEquals(listOf("Cocinero"), rows(list).map { it[1] })

        main.returnFrom {
            click(main.get().findViewById(R.id.ivConfigurations))
            val filter = follow(FilterEmployeeActivity::class.java)
            click(filter.findViewById(R.id.btnComunity))
            // Choosing community disables the Fulltime button.
            assertFalse(filter.findViewById<View>(R.id.btnFulltime).isEnabled)
            // Leaving with ivLeft instead of continue keeps the previous filter, so only Cocinero
            // stays listed.
            click(filter.findViewById(R.id.ivLeft))
        }
        assertEquals(listOf("Cocinero"), rows(list).map { it[1] })
    }

    @Test
    fun interestCreatedOrMatchedWithTheCompany() {
        offer("acme1", "Cajero", company("acme", "Acme"), 0.5)
        offer("bar1", "Mozo", company("bar", "Bar Sur"), 0.2)
        locate()
        val main = startAsEmployee { activated(this) }
        // An interest from Acme in status 2 already exists, for another of its jobs, acme0.
        put("users-interests", "fromAcme", JobInterest(status = 2, company = "Acme", cid = "acme", uid = uid, jobId = "acme0"))
        val list = main.findViewById<RecyclerView>(R.id.rvJobs)

        click(list.row<View>("Mozo", R.id.btnInterest))
        assertTrue(dialogTexts().contains("Le avisamos a Bar Sur de tu interés"))
        // Undo writes nothing, so only the seeded interest remains.
        tap(R.id.tvUndo)
        assertEquals(1, interests().size)
        click(list.row<View>("Mozo", R.id.btnInterest))
        // Closing the dialog keeps the new interest, in status 1 with the job's, company's and
        // user's data, and hides that row's button.
        tap(R.id.ivClose)
        val mine = interests().map { it.toObject(JobInterest::class.java)!! }.single { it.cid == "bar" }
        assertEquals(listOf(1, "Bar Sur", "bar1", "Mozo", uid, "company/bar/logo.jpg", "profiles/me/presentation-0.jpg"),
            listOf(mine.status, mine.company, mine.jobId, mine.position, mine.uid, mine.picUrl, mine.picUrlUser))
        assertEquals(View.INVISIBLE, list.row<View>("Mozo", R.id.btnInterest).visibility)

        // For Acme, showing interest moves the existing interest to status 3 instead of adding a
        // new one, so the collection still holds two documents.
        click(list.row<View>("Cajero", R.id.btnInterest))
        tap(R.id.btnKeepLooking)
        assertEquals(3, read("users-interests", "fromAcme", JobInterest::class.java)!!.status)
        assertEquals(2, interests().size)
        assertEquals(View.INVISIBLE, list.row<View>("Cajero", R.id.btnInterest).visibility)
    }
}
