/*
 * Runs the company's search for candidates end to end on Robolectric: the nearby list and its text
 * search, the swipe deck, the map, the filter screen, contacting, reporting, the full employee
 * profile and the messenger. Each test writes candidates with their geo index, starts the app as a
 * company at the candidates' point and reads the results back from views, dialogs, toasts and
 * Firestore documents. Delayed work is driven by advancing the main looper's clock, and background
 * filter threads by settle. Contact documents carry a status: 1 for an applicant, 2 for a request
 * sent by the company and 3 for in contact. The messenger groups contacts by that status.
 */
package com.selvelin.bubajobsandroid

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.tabs.TabLayout
import com.selvelin.bubajobsandroid.controllers.CompanyController
import com.selvelin.bubajobsandroid.models.CompanyContact
import com.selvelin.bubajobsandroid.models.Education
import com.selvelin.bubajobsandroid.models.Experience
import com.selvelin.bubajobsandroid.models.KeyValue
import com.selvelin.bubajobsandroid.models.Reference
import com.selvelin.bubajobsandroid.models.User
import com.selvelin.bubajobsandroid.models.UserReport
import com.selvelin.bubajobsandroid.ui.activities.company.FilterCompanyActivity
import com.selvelin.bubajobsandroid.ui.activities.company.MessengersCompanyActivity
import com.selvelin.bubajobsandroid.ui.activities.company.ProfileCompanyActivity
import com.selvelin.bubajobsandroid.ui.activities.employee.detail.EmployeeProfileDetailActivity
import com.yalantis.library.Koloda
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** The company finds candidates, from the app's start as a company that finished onboarding. */
class CompanyFindsCandidatesTest : CandidatesTest() {

    /**
     * Advances the main looper's clock by the given number of seconds, running any tasks posted
     * with a delay in that time.
     */
    private fun elapse(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    private fun dialogTexts() = texts(ShadowDialog.getLatestDialog().window!!.decorView)
    private fun contacts() = docs("company-contacts", CompanyContact::class.java)
    /**
     * Reads the first text of the deck's last child, which these tests treat as the card on top.
     */
    private fun topCard(koloda: Koloda) = texts(koloda.getChildAt(koloda.childCount - 1)).first()

    /** Picks the option at [index] of a chip picker's dropdown, opened by touching its field. */
    private fun pick(picker: View, index: Int) = picker.findViewById<AutoCompleteTextView>(R.id.etAutoComplete).run {
        dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        idle()
        listSelection = index
        performCompletion()
        idle()
    }

    @Test
    fun nearbyCandidatesAreListedByDistanceAndFoundByName() {
        candidate("e1", "Maria", "Lopez", 2.0)
        candidate("e2", "Pedro", "Sosa", 0.5)
        candidate("e3", "Lejos", "Diaz", 30.0)
        val list = startAsCompanyNearby().findViewById<RecyclerView>(R.id.rvUsers)
        // e3 at 30 km is missing, and rows run nearest first: Pedro at 0.5 km, then Maria at 2 km.
        assertEquals(listOf("Pedro Sosa", "Cocinero/a", "Parana Entre Rios", "Contactar",
            "Maria Lopez", "Cocinero/a", "Parana Entre Rios", "Contactar"), texts(list))
        startScreen.get().findViewById<EditText>(R.id.etSearchCompany).setText("LOP")
        // The search filter runs on a background looper, so settle is needed before the list shows
        // the match. "LOP" matching Lopez shows the search ignores case.
        settle()
        assertEquals(listOf("Maria Lopez", "Cocinero/a", "Parana Entre Rios", "Contactar"), texts(list))
    }

    @Test
    fun theListWaitsForTheLocationPermission() {
        candidate("e2", "Pedro", "Sosa", 0.5)
        val main = startAsCompanyNearby(granted = false)
        val list = main.findViewById<RecyclerView>(R.id.rvUsers)
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(main).lastRequestedPermission.requestedPermissions.single())
        // Without the location permission, nothing is listed.
        assertEquals(emptyList<String>(), texts(list))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The permission result is delivered by hand, since Robolectric does not answer the
        // request itself.
        main.onRequestPermissionsResult(shadowOf(main).lastRequestedPermission.requestCode,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        assertEquals("Pedro Sosa", texts(list).first())
    }

    @Test
    fun noCandidateNearbyShowsTheEmptyStateAfterTheSearchTimeout() {
        candidate("e3", "Lejos", "Diaz", 30.0)
        val empty = startAsCompanyNearby().findViewById<View>(R.id.emptyView)
        // At 13 s the empty state is still hidden, and by 15 s it shows, so the search timeout
        // ends between the two.
        elapse(13)
        assertEquals(View.GONE, empty.visibility)
        elapse(2)
        assertEquals(listOf("No encontramos candidatos cerca"), texts(empty))
    }

    @Test
    fun aCandidateWhoCameNearbyWhileAwayIsListedOnReturn() {
        val main = startAsCompanyNearby()
        click(main.findViewById(R.id.ivMessages))
        follow(MessengersCompanyActivity::class.java)
        // The candidate is written while another screen is in front; returning must run the search
        // again to list them.
        startScreen.returnFrom { candidate("e2", "Pedro", "Sosa", 0.5) }
        assertEquals(listOf("Pedro Sosa", "Cocinero/a", "Parana Entre Rios", "Contactar"), texts(main.findViewById(R.id.rvUsers)))
    }

    @Test
    fun theSwipeDeckContactsTheCardOnTop() {
        candidate("e1", "Maria", "Lopez", 2.0)
        candidate("e2", "Pedro", "Sosa", 0.5)
        val main = startAsCompanyNearby()
        click(main.findViewById(R.id.ivSlide))
        val koloda = main.findViewById<Koloda>(R.id.koloda)
        val button = main.findViewById<View>(R.id.btnIAmInterested)
        assertEquals("Pedro Sosa", topCard(koloda))
        // The interest button starts disabled on the first card and is disabled again after
        // contacting.
        assertFalse(button.isEnabled)
        // A right swipe moves to the next card; the following click contacts Maria, who is then on
        // top.
        koloda.onClickRight(); idle()
        assertEquals("Maria Lopez", topCard(koloda))
        click(button)
        assertTrue("Le avisamos a Maria Lopez de tu interés" in dialogTexts())
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnKeepLooking))
        // Status 2 is a request sent by the company.
        assertEquals(listOf(2 to "e1"), contacts().map { it.status to it.uid })
        assertFalse(button.isEnabled)
    }

    @Test
    fun theDeckStillSwipesAfterANarrowerFilter() {
        candidate("e1", "Maria", "Lopez", 2.0) { presentation!!.gender = "Femenino" }
        candidate("e2", "Pedro", "Sosa", 0.5)
        candidate("e4", "Ana", "Gil", 1.0)
        val main = startAsCompanyNearby()
        click(main.findViewById(R.id.ivSlide))
        click(main.findViewById(R.id.ivConfigurations))
        val filter = follow(FilterCompanyActivity::class.java)
        filter.findViewById<Spinner>(R.id.spGender).setSelection(1)
        click(filter.findViewById(R.id.tvContinue))
        // After the narrower gender filter the deck has fewer cards, and a swipe plus a contact
        // must still name whichever card is on top.
        startScreen.returnFrom()
        val koloda = main.findViewById<Koloda>(R.id.koloda)
        koloda.onClickRight(); idle()
        click(main.findViewById(R.id.btnIAmInterested))
        assertTrue("Le avisamos a ${topCard(koloda)} de tu interés" in dialogTexts())
    }

    @Test
    fun candidatesOnTheMap() {
        candidate("e1", "Maria", "Lopez", 2.0)
        candidate("e2", "Pedro", "Sosa", 0.5)
        val main = startAsCompanyNearby()
        click(main.findViewById(R.id.ivMap))
        // Two seconds are enough for the map's list to fill.
        elapse(2)
        assertEquals(listOf("Pedro Sosa", "Cocinero/a", "Contactar", "Maria Lopez", "Cocinero/a", "Contactar"),
            texts(main.findViewById(R.id.rvListUsersMap)))
        val map = map(main)
        // The map holds one marker per candidate plus "Yo".
        assertEquals(setOf("Yo", "Pedro Sosa", "Maria Lopez"), markers(map).map { it.title }.toSet())
        val maria = markers(map).first { it.title == "Maria Lopez" }
        val point = map.projection.toScreenLocation(maria.position)
        // A tap just above Maria's marker point, with down and up at the same spot, selects the
        // marker and opens its info window.
        touch(mapFragment(main).requireView(), point.x.toFloat() to point.y - 10f, point.x.toFloat() to point.y - 10f)
        assertTrue(maria.isInfoWindowShown)
        click(row(main.findViewById(R.id.rvListUsersMap), 1).findViewById(R.id.btnContact))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnKeepLooking))
        assertEquals(listOf(2 to "e1"), contacts().map { it.status to it.uid })
    }

    @Test
    fun searchingAgainWhereTheMapWasMoved() {
        candidate("e3", "Lejos", "Diaz", 8.0)
        val main = startAsCompanyNearby()
        click(main.findViewById(R.id.ivMap))
        val view = mapFragment(main).requireView()
        val refresh = main.findViewById<View>(R.id.btnRefreshLocationCompany)
        val (x, y) = view.width / 2f to view.height / 2f
        // Each drag moves the finger upward across the map by 300 px in two steps, shifting the
        // view south toward the 8 km candidate.
        val southwards = { times: Int -> repeat(times) { touch(view, x to y + 150, x to y + 50, x to y - 150) } }
        southwards(2)
        assertEquals(View.VISIBLE, refresh.visibility)
        click(refresh)
        // After two drags the area searched still misses the candidate, so after the wait the
        // no-results dialog shows.
        elapse(15)
        assertEquals(listOf("Sin resultados", "No encontramos candidatos en esta zona. Probá moverte por el mapa o cambiar los filtros.",
            "Aceptar"), dialogTexts())
        southwards(20)
        click(refresh)
        // After twenty more drags, the refreshed search lists the candidate and adds their marker.
        assertEquals(listOf("Lejos Diaz", "Cocinero/a", "Contactar"), texts(main.findViewById(R.id.rvListUsersMap)))
        assertTrue(markers(map(main)).any { it.title == "Lejos Diaz" })
    }

    @Test
    fun theFilterScreenNarrowsTheList() {
        val wanted: User.() -> Unit = { presentation!!.gender = "Femenino"; presentation!!.videoUrl = "videos/v.mp4"
            presentation!!.audioUrl = "audio/a.aac"; skills = arrayListOf(KeyValue("Cocina", true)) }
        // Maria meets every rule. Each other candidate breaks one rule: gender, occupation,
        // missing skills, empty audio or null video.
        candidate("e1", "Maria", "Lopez", 2.0, wanted)
        candidate("e2", "Pedro", "Sosa", 0.5) { wanted(); presentation!!.gender = "Masculino" }
        candidate("e4", "Ana", "Gil", 1.0) { wanted(); presentation!!.occupations = arrayListOf(KeyValue("Mozo/a", true)) }
        candidate("e5", "Lucia", "Paz", 1.2) { wanted(); skills = null }
        candidate("e6", "Sofia", "Ruiz", 1.4) { wanted(); presentation!!.audioUrl = "" }
        candidate("e7", "Rosa", "Vera", 1.6) { wanted(); presentation!!.videoUrl = null }
        val main = startAsCompanyNearby()
        click(main.findViewById(R.id.ivConfigurations))
        val filter = follow(FilterCompanyActivity::class.java)
        click(filter.findViewById(R.id.btnWithVideo))
        click(filter.findViewById(R.id.btnWithAudio))
        filter.findViewById<Spinner>(R.id.spGender).setSelection(1)
        pick(filter.findViewById(R.id.cvAutocompleteOccupations), 4)
        pick(filter.findViewById(R.id.cvAutocompleteSkill), 1)
        // Options 4 and 1 are expected to be Cocinero/a and Cocina, with Femenino at spinner
        // position 1.
        assertTrue(texts(filter.window.decorView).containsAll(listOf("Cocinero/a", "Cocina", "Femenino")))
        click(filter.findViewById(R.id.tvContinue))
        assertTrue(filter.isFinishing)
        // Returning from the filter screen re-filters the list.
        startScreen.returnFrom()
        assertEquals(listOf("Maria Lopez", "Cocinero/a", "Parana Entre Rios", "Contactar"), texts(main.findViewById(R.id.rvUsers)))
    }

    @Test
    fun contactingACandidateFromTheList() {
        candidate("e2", "Pedro", "Sosa", 0.5)
        val list = startAsCompanyNearby().findViewById<RecyclerView>(R.id.rvUsers)
        click(row(list, 0).findViewById(R.id.btnContact))
        assertTrue("Le avisamos a Pedro Sosa de tu interés" in dialogTexts())
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnKeepLooking))
        val contact = contacts().single()
        assertEquals(listOf(2, "Pedro Sosa", CompanyController.currentCompany!!.cid, "e2"),
            listOf(contact.status, contact.name, contact.cid, contact.uid))
        // Once contacted, the row hides its contact button but keeps its space.
        assertEquals(View.INVISIBLE, row(list, 0).findViewById<View>(R.id.btnContact).visibility)
    }

    @Test
    fun contactingAnApplicantFromTheListMakesAMatch() {
        candidate("e2", "Pedro", "Sosa", 0.5)
        val main = startAsCompanyNearby()
        // An applicant's contact with status 1 already exists before the company contacts that
        // candidate.
        put("company-contacts", "c1", CompanyContact(status = 1, name = "Pedro Sosa", cid = CompanyController.currentCompany!!.cid, uid = "e2"))
        click(row(main.findViewById(R.id.rvUsers), 0).findViewById(R.id.btnContact))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnKeepLooking))
        // Contacting an applicant turns the same document to status 3 instead of adding another.
        assertEquals(listOf(3 to "e2"), contacts().map { it.status to it.uid })
        click(main.findViewById(R.id.ivMessages))
        val list = follow(MessengersCompanyActivity::class.java).findViewById<RecyclerView>(R.id.rvMessenger)
        assertEquals(listOf("En contacto", "Pedro Sosa"), allRows(list).takeLast(2))
    }

    @Test
    fun aCompanyNotActivatedIsSentToItsProfileInsteadOfContacting() {
        candidate("e2", "Pedro", "Sosa", 0.5)
        val list = startAsCompanyNearby(activated = false).findViewById<RecyclerView>(R.id.rvUsers)
        click(row(list, 0).findViewById(R.id.btnContact))
        assertEquals(ProfileCompanyActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // A company with an empty phone and street is sent to its profile, and no contact is
        // written.
        assertTrue(contacts().isEmpty())
    }

    @Test
    fun reportingACandidateTwiceKeepsOneReport() {
        candidate("e2", "Pedro", "Sosa", 0.5)
        val list = startAsCompanyNearby().findViewById<RecyclerView>(R.id.rvUsers)
        // Reporting twice must leave one report document, and the toast appears both times.
        repeat(2) {
            click(row(list, 0).findViewById(R.id.clUserContainer))
            click(ShadowDialog.getLatestDialog().findViewById(R.id.clReport))
            assertTrue("¿Querés denunciar a Pedro Sosa?" in dialogTexts())
            click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
            assertEquals("Usuario denunciado", toast())
        }
        val report = docs("users-reports", UserReport::class.java).single()
        assertEquals(listOf("e2", "Pedro", CompanyController.currentCompany!!.cid, "Acme"),
            listOf(report.uid, report.firstName, report.cid, report.company))
    }

    /** Selects tab [i] and gives the texts of the page it brings into view. */
    private fun tab(tabs: TabLayout, pager: ViewPager, i: Int): List<String> {
        tabs.getTabAt(i)!!.select()
        idle()
        // A ViewPager also keeps the pages beside the current one as children, so the page in view
        // is the one whose left edge sits at currentItem × pager width.
        return texts((0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left == pager.currentItem * pager.width })
    }

    @Test
    fun anEmployeesFullProfileWithItsTabs() {
        // Files under firebase-storage stand for the uploaded audio and video, so the players can
        // be given the media.
        listOf("audio/e2/presentation-01.aac", "videos/e2/presentation-1.mp4").forEach {
            File(app.filesDir, "firebase-storage/$it").apply { parentFile!!.mkdirs() }.writeText("media")
        }
        candidate("e2", "Pedro", "Sosa", 0.5) {
            presentation!!.apply { aboutMe = "Cocinero con oficio"; audioUrl = "audio/e2/presentation-01.aac"; videoUrl = "videos/e2/presentation-1.mp4" }
            experience = Experience(years = "5", salaryType = "Mensual")
            skills = arrayListOf(KeyValue("Parrilla", true))
            educations = arrayListOf(Education("Secundario", "Completo", "Bachiller"))
            references = arrayListOf(Reference("Ana", "3434", "Jefe", "Hotel", "Bueno"))
        }
        val list = startAsCompanyNearby().findViewById<RecyclerView>(R.id.rvUsers)
        click(row(list, 0).findViewById(R.id.clUserContainer))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.clShow))
        val detail = follow(EmployeeProfileDetailActivity::class.java)
        assertEquals(listOf("Pedro Sosa", "Cocinero/a"), listOf(R.id.tvName, R.id.tvOccupation).map { detail.findViewById<TextView>(it).text.toString() })
        // The candidate has no picture, so the placeholder image shows.
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.ivNoImage).visibility)
        val tabs = detail.findViewById<TabLayout>(R.id.tlTabs)
        assertEquals(listOf("Presentación", "Empleo", "Habilidades", "Educación", "Reputación"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        val page = { i: Int -> tab(tabs, detail.findViewById(R.id.vpTabContent), i) }
        assertTrue(page(0).containsAll(listOf("Cocinero con oficio", "Audio", "Video", "Contactar")))
        listOf(R.id.audioPlayerView, R.id.videoPlayerView).forEach { assertTrue(detail.findViewById<PlayerView>(it).run { isShown && player != null }) }
        assertEquals(listOf("Experiencia", "5", "Remuneración pretendida", "Mensual"), page(1))
        assertEquals(listOf("Parrilla"), page(2))
        assertEquals(listOf("Secundario", "Completo"), page(3))
        assertEquals(listOf("Ana", "Jefe", "Hotel", "3434"), page(4))
        // The presentation tab is selected again so that its contact button is on screen before
        // the click.
        page(0)
        click(detail.findViewById(R.id.btnContact))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnKeepLooking))
        assertEquals(listOf(2 to "e2"), contacts().map { it.status to it.uid })
        assertFalse(detail.findViewById<View>(R.id.btnContact).isEnabled)
    }

    @Test
    fun aProfileNoLongerThereClosesWithItsMessage() {
        candidate("e2", "Pedro", "Sosa", 0.5)
        val list = startAsCompanyNearby().findViewById<RecyclerView>(R.id.rvUsers)
        // The profile is deleted after the list showed it, so opening it must fail.
        db.collection("users").document("e2").delete(); idle()
        click(row(list, 0).findViewById(R.id.ivRight))
        val detail = follow(EmployeeProfileDetailActivity::class.java)
        assertEquals("No se pudo cargar el perfil del candidato", toast())
        assertTrue(detail.isFinishing)
    }

    /**
     * Scrolls each position into view before reading it, since only bound rows have views. Any
     * text made of digits, a space and one more word is dropped, so rows compare without those
     * texts.
     */
    private fun allRows(list: RecyclerView) = (0 until list.adapter!!.itemCount).flatMap {
        list.scrollToPosition(it); idle(); texts(row(list, it)).filterNot { text -> text.matches(Regex("\\d+ \\S+")) } }

    @Test
    fun theCompanyMessengerSortsContactsAndOpensThoseInContact() {
        candidate("e4", "Ana", "Gil", 1.0)
        val main = startAsCompanyNearby()
        val cid = CompanyController.currentCompany!!.cid
        put("company-contacts", "c1", CompanyContact(status = 1, name = "Maria Lopez", cid = cid, uid = "e1"))
        put("company-contacts", "c2", CompanyContact(status = 2, name = "Pedro Sosa", cid = cid, uid = "e2"))
        put("company-contacts", "c3", CompanyContact(status = 3, name = "Ana Gil", cid = cid, uid = "e4"))
        put("company-contacts", "c4", CompanyContact(status = 3, name = "Sin Cuenta", cid = cid, uid = "gone"))
        put("company-contacts", "c5", CompanyContact(status = 2, name = "Otra Empresa", cid = "other", uid = "e4"))
        click(main.findViewById(R.id.ivMessages))
        val list = follow(MessengersCompanyActivity::class.java).findViewById<RecyclerView>(R.id.rvMessenger)
        // Contacts are grouped under headers by status: 1 under Postulantes, 2 under Tus
        // solicitudes, 3 under En contacto. The contact of another company (c5) is not shown.
        assertEquals(listOf("Postulantes", "Maria Lopez", "Tus solicitudes", "Pedro Sosa", "En contacto", "Ana Gil", "Sin Cuenta"), allRows(list))
        click(rowWith(list, "Pedro Sosa").findViewById(R.id.clContact))
        // A status 2 contact only shows a toast.
        assertEquals("Ya le avisaste a este candidato", toast())
        click(rowWith(list, "Sin Cuenta").findViewById(R.id.clContact))
        // A status 3 contact whose uid has no user document gets this toast instead of the contact
        // dialog.
        assertEquals("No se encontró la empresa", toast())
        click(rowWith(list, "Ana Gil").findViewById(R.id.clContact))
        // For an in-contact candidate, the dialog shows the phone, email and location from the
        // user's document.
        assertEquals(listOf("Contacto", "Ana Gil", "Ya están en contacto", "3434000000", "e4@mail.example", "Parana Entre Rios"), dialogTexts())
        click(ShadowDialog.getLatestDialog().findViewById(R.id.clEmail))
        assertTrue(shadowOf(app).nextStartedActivity.dataString!!.startsWith("mailto:e4@mail.example"))
    }

    @Test
    fun confirmingAnApplicantInTheMessenger() {
        val main = startAsCompanyNearby()
        put("company-contacts", "c1", CompanyContact(status = 1, name = "Maria Lopez", cid = CompanyController.currentCompany!!.cid, uid = "e1"))
        click(main.findViewById(R.id.ivMessages))
        val list = follow(MessengersCompanyActivity::class.java).findViewById<RecyclerView>(R.id.rvMessenger)
        click(rowWith(list, "Maria Lopez").findViewById(R.id.clContact))
        assertTrue("¡Maria Lopez te está buscando!" in dialogTexts())
        // Confirming an applicant moves that contact from status 1 to 3. The first two groups then
        // show their empty-group texts.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm))
        assertEquals(3, read("company-contacts", "c1", CompanyContact::class.java)!!.status)
        assertEquals(listOf("Postulantes", "No hay intereses pendientes", "Tus solicitudes", "Por ahora no hay interesados",
            "En contacto", "Maria Lopez"), allRows(list))
    }
}
