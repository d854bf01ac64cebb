/*
 * Robolectric tests that sign in as an activated company, open its own profile from the drawer and
 * drive what it offers: the profile's texts and link, recreation, the four-step job offer flow,
 * and the staff list with its search, removal, age display and rating. openProfile runs first in
 * every test and stores the profile's controller in profileScreen. publish keeps the current
 * JobOfferActivity in offer, which step and find read to reach whichever step fragment is on top.
 * Stored results are read back from the "companies", "jobs", "company-contacts" and "reviews"
 * collections, keyed by the signed-in company's cid.
 */
package com.selvelin.bubajobsandroid

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.Timestamp
import com.google.firebase.firestore.GeoPoint
import com.selvelin.bubajobsandroid.controllers.CompanyController
import com.selvelin.bubajobsandroid.models.Company
import com.selvelin.bubajobsandroid.models.CompanyContact
import com.selvelin.bubajobsandroid.models.Job
import com.selvelin.bubajobsandroid.models.KeyValue
import com.selvelin.bubajobsandroid.models.Presentation
import com.selvelin.bubajobsandroid.models.User
import com.selvelin.bubajobsandroid.ui.activities.company.CompanyJobOfferDetailActivity
import com.selvelin.bubajobsandroid.ui.activities.company.CompanyProfileDetailActivity
import com.selvelin.bubajobsandroid.ui.activities.company.JobOfferActivity
import com.selvelin.bubajobsandroid.ui.activities.employee.EmployeeReviewActivity
import com.selvelin.bubajobsandroid.ui.activities.employee.detail.EmployeeProfileDetailActivity
import com.selvelin.bubajobsandroid.ui.fragments.company.joboffer.*
import com.selvelin.bubajobsandroid.ui.fragments.company.profile.CompanyProfileEmployeesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.util.Calendar
import java.util.Date

class CompanyOffersJobsTest : CompanyJobsTestBase() {

    /**
     * Throws until a company is signed in, so it may only be read after openProfile; every stored
     * company and job lookup here is keyed by it.
     */
    private val cid get() = CompanyController.currentCompany!!.cid!!

    /** From the app's start as an activated company: the drawer's profile button opens the company's own profile. */
    private fun openProfile(company: Company.() -> Unit = {}): CompanyProfileDetailActivity {
        // The company gets every wizard answer from done before the caller's changes run, so a
        // caller can override single fields.
        val main = startAsCompany { done(); company() }
        click(main.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById(R.id.btnEditProfile))
        // The controller is kept so tests can recreate the profile or return to it; any test that
        // touches profileScreen must call this first.
        return followKept(CompanyProfileDetailActivity::class.java).also { profileScreen = it }.get()
    }
    private lateinit var profileScreen: ActivityController<CompanyProfileDetailActivity>

    private lateinit var offer: JobOfferActivity
    /**
     * The last fragment in the offer container is the step now shown, so the same button id, such
     * as btnContinueJobPosition, resolves to the current step each time.
     */
    private val step: Fragment get() = offer.supportFragmentManager.fragments.last { it.id == R.id.clJobOffer }
    private fun <T : View> find(id: Int): T = step.requireView().findViewById(id)

    /** The four steps of a new offer, from the profile's add button; [conditions] answers step 2. */
    private fun publish(profile: CompanyProfileDetailActivity, position: String, conditions: () -> Unit = {
        find<Spinner>(R.id.spAgeCoditionsJobOffer).setSelection(2)
        click(find(R.id.tvGenderSkip))
    }) {
        click(profile.findViewById(R.id.btnAddOffer))
        offer = follow(JobOfferActivity::class.java)
        find<EditText>(R.id.etJobPosition).setText(position)
        click(find(R.id.btnContinueJobPosition))
        // This first continue has a position but no modality, so it must be refused with the
        // complete_fields toast before the spinner is set.
        assertEquals(app.getString(R.string.complete_fields), toast())
        // The job check below expects modality index 1 to be saved as "Fulltime".
        find<Spinner>(R.id.spModality).setSelection(1)
        click(find(R.id.btnContinueJobPosition))
        conditions()
        click(find(R.id.btnContinueGenderPresentation))
        find<EditText>(R.id.etNotice).setText("Cocina para 50 cubiertos, turno noche")
        click(find(R.id.btnContinueNoticeWithLimit))
        find<EditText>(R.id.etAutoComplete).setText("Cocina")
        // The typed skill only counts once added as a chip, and is expected to be saved as
        // KeyValue("Cocina", true).
        click(find(R.id.ivAddChip))
        click(find(R.id.btnContinueAutocompleteCustomView))
    }

    @Test
    fun ownProfileWithItsOffers() {
        // These fields, set on top of done, supply the salary, site and single listed job that the
        // profile must show.
        val profile = openProfile {
            salaryType = "Hasta \$30.000"; siteUrl = "acme.example"
            jobs = arrayListOf(Job(jobId = "job1", position = "Mozo/a", employmentType = "Parttime"))
        }
        assertTrue(texts(profile.window.decorView).containsAll(
            listOf("Acme", "Comida casera", "De 1 a 10", "Hasta \$30.000", "Mozo/a", "acme.example", "Av. Corrientes 1234")))
        click(profile.findViewById(R.id.btnLink))
        assertEquals("http://acme.example", shadowOf(app).nextStartedActivity.dataString)
        val rows = profile.findViewById<RecyclerView>(R.id.rvJobs)
        // Tapping the first job row starts the offer detail screen with that row's jobId in the
        // JOB_ID extra.
        click(rows.getChildAt(0).findViewById(R.id.clJobOfferContainer))
        val detail = shadowOf(app).nextStartedActivity
        assertEquals(CompanyJobOfferDetailActivity::class.java.name, detail.component?.className)
        assertEquals("job1", detail.getStringExtra("JOB_ID"))
    }

    @Test
    fun theProfileAndItsStaffComeBackAfterARecreation() {
        openProfile()
        // After recreate and idle, the screen is read again through profileScreen.get(), since the
        // old instance is gone.
        profileScreen.recreate(); idle()
        click(profileScreen.get().findViewById(R.id.btnEmployeesCount))
        // The employees fragment, found by its TAG, must be added on the rebuilt screen.
        assertTrue(profileScreen.get().supportFragmentManager.findFragmentByTag(CompanyProfileEmployeesFragment.TAG)!!.isAdded)
        // A second recreation while that fragment is shown must still bring back the profile's
        // data.
        profileScreen.recreate(); idle()
        assertTrue(texts(profileScreen.get().window.decorView).contains("Comida casera"))
    }

    @Test
    fun publishAJobOfferThatAnEmployeeNearbyFinds() {
        val profile = openProfile()
        publish(profile, "Cocinero/a")
        // Saving shows the success toast and finishes the offer screen.
        assertEquals(app.getString(R.string.job_offer_saved_successfully_text), toast())
        assertTrue(offer.isFinishing)
        // The job is reached through the company's jobs list; single() fails if the offer was
        // added zero times or more than once.
        val listed = read("companies", cid, Company::class.java)!!.jobs!!.single()
        val job = read("jobs", listed.jobId, Job::class.java)!!
        assertEquals(listOf("Cocinero/a", "Fulltime", "Cocina para 50 cubiertos, turno noche", null, "Acme"),
            listOf(job.position, job.employmentType, job.description, job.gender, job.company?.company))
        // The default conditions pick age spinner index 2, which the test expects to be saved as
        // 26 to 35; gender was skipped, so it stays null above.
        assertEquals(listOf(26, 35), listOf(job.age?.min, job.age?.max))
        assertEquals(listOf(KeyValue("Cocina", true)), job.skills)
        // The job's point l comes from the company's address set by done.
        assertEquals(GeoPoint(-34.6037, -58.3816), job.l)
        // Coming back to the profile must refresh it, showing the offers label and the new
        // position.
        profileScreen.returnFrom()
        assertEquals(View.VISIBLE, profile.findViewById<View>(R.id.tvOffersLabel).visibility)
        assertTrue(texts(profile.findViewById(R.id.rvJobs)).contains("Cocinero/a"))

        // The device sits about 0.004 degrees of latitude and 0.002 of longitude from the
        // company's point, a few hundred metres away, so an employee's start screen is expected to
        // list the offer.
        deviceAt(-34.6, -58.38)
        assertTrue(texts(startAsEmployee().window.decorView).contains("Cocinero/a"))
    }

    /**
     * Stores a user with one occupation and a contact with document id "c-" plus uid. status,
     * deleted and company let tests build contacts that must stay off the staff list, and born,
     * when given, becomes the birthdate.
     */
    private fun hire(uid: String, first: String, last: String, occupation: String, status: Int = 3,
                     deleted: Boolean? = null, company: String = cid, born: Date? = null) {
        put("users", uid, User(uid = uid, firstName = first, lastName = last,
            presentation = Presentation(occupations = arrayListOf(KeyValue(occupation, true)), birthdate = born?.let { Timestamp(it) })))
        put("company-contacts", "c-$uid", CompanyContact(status = status, deleted = deleted, cid = company, uid = uid))
    }

    private lateinit var staff: View
    /**
     * Finds the one staff row whose first text starts with name; single() throws if none or
     * several match, so callers pass unique prefixes.
     */
    private fun row(name: String): View = (staff.findViewById<RecyclerView>(R.id.rvEmployees) as ViewGroup).let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it) }.single { texts(it).first().startsWith(name) }
    }

    /** The profile's employees button: the company's staff (its contacts in status 3, not removed). */
    private fun openStaff() {
        // The contacts are written after the profile opens, so the staff list must load them when
        // the employees button is pressed.
        val profile = openProfile()
        hire("u1", "Mariana", "Paz", "Cocinero/a")
        hire("u2", "Jorge", "Lopez", "Mozo/a")
        // Of the six contacts only u1 and u2 are in status 3, not deleted and of this company; u3,
        // u4, u5 and u6 each break one rule, which gives the "2 empleados" count checked in
        // manageEmployees.
        hire("u3", "Ana", "Sosa", "Cajero/a", status = 1)
        hire("u4", "Luis", "Diaz", "Chofer", status = 2)
        hire("u5", "Eva", "Gil", "Mozo/a", deleted = true)
        hire("u6", "Pablo", "Rey", "Chofer", company = "other-company")
        click(profile.findViewById(R.id.btnEmployeesCount))
        // staff keeps the fragment's view for row and the assertions.
        staff = profile.supportFragmentManager.findFragmentByTag(CompanyProfileEmployeesFragment.TAG)!!.requireView()
    }

    @Test
    fun manageEmployees() {
        openStaff()
        assertTrue(texts(staff).containsAll(listOf("2 empleados", "Mariana Paz", "Cocinero/a", "Jorge Lopez", "Mozo/a")))
        // Uppercase "MARI" must still match "Mariana", so the search is expected to ignore case
        // and leave one item.
        staff.findViewById<EditText>(R.id.etSearch).setText("MARI")
        idle()
        assertEquals(1, staff.findViewById<RecyclerView>(R.id.rvEmployees).adapter!!.itemCount)
        // The view-more button opens the employee's detail with their uid as EMPLOYEE_ID.
        click(row("Mariana").findViewById(R.id.btnViewMore))
        val detail = shadowOf(app).nextStartedActivity
        assertEquals(EmployeeProfileDetailActivity::class.java.name, detail.component?.className)
        assertEquals("u1", detail.getStringExtra("EMPLOYEE_ID"))
        // Removal marks the contact deleted rather than deleting the document, and the read below
        // depends on that.
        click(row("Mariana").findViewById(R.id.btnRemove))
        assertEquals(true, read("company-contacts", "c-u1", CompanyContact::class.java)!!.deleted)
        // Clearing the search brings back the whole list, now one employee and without Mariana.
        staff.findViewById<EditText>(R.id.etSearch).setText("")
        idle()
        assertTrue(texts(staff).contains("1 empleados"))
        assertFalse(texts(staff).contains("Mariana Paz"))
    }

    @Test
    fun theSearchStaysAppliedWhenTheStaffChanges() {
        openStaff()
        staff.findViewById<EditText>(R.id.etSearch).setText("Mari")
        idle()
        // Removing the only match while filtered must keep the filter applied: the count drops to
        // 1, but the list stays empty instead of showing Jorge.
        click(row("Mariana").findViewById(R.id.btnRemove))
        assertTrue(texts(staff).contains("1 empleados"))
        assertEquals(emptyList<String>(), texts(staff.findViewById(R.id.rvEmployees)))
    }

    @Test
    fun anEmployeeWhoseBirthdayIsWeeksAwayShowsTheAgeNotYetTurned() {
        val profile = openProfile()
        hire("u1", "Mariana", "Paz", "Cocinero/a",
            born = Calendar.getInstance().apply { add(Calendar.YEAR, -30); add(Calendar.DAY_OF_MONTH, 20) }.time)
        click(profile.findViewById(R.id.btnEmployeesCount))
        staff = profile.supportFragmentManager.findFragmentByTag(CompanyProfileEmployeesFragment.TAG)!!.requireView()
        // The texts list is the failure message, so a failure shows the age that was displayed.
        assertTrue(texts(staff).toString(), texts(staff).contains("Mariana Paz, 29"))
    }

    @Test
    fun rateAnEmployee() {
        openStaff()
        click(row("Mariana").findViewById(R.id.btnRate))
        val review = follow(EmployeeReviewActivity::class.java)
        assertTrue(texts(review.window.decorView).contains("Mariana Paz"))
        val categories = review.findViewById<ViewGroup>(R.id.llCategories)
        // star taps star n, from 1 to 5, in the category row at index row.
        fun star(row: Int, n: Int) = click(categories.getChildAt(row).findViewById(
            listOf(R.id.ivStar1, R.id.ivStar2, R.id.ivStar3, R.id.ivStar4, R.id.ivStar5)[n - 1]))
        // A second tap on the same star clears it and a tap on another star replaces it. Row 0
        // goes 4 then 0, row 1 is 5, row 2 goes 2 then 3, and row 3 stays 0, matching the saved
        // rates below.
        star(0, 4); star(0, 4); star(1, 5); star(2, 2); star(2, 3)
        review.findViewById<EditText>(R.id.etComment).setText("Muy cumplidora")
        click(review.findViewById(R.id.btnRate))
        assertTrue(review.isFinishing)
        var saved: Map<String, Any?>? = null
        // The review is read as a raw map because only some of its fields are checked; idle lets
        // the listener run before saved is used.
        db.collection("reviews").get().addOnSuccessListener { saved = it.documents.single().data }
        idle()
        assertEquals(listOf("u1", cid, "Muy cumplidora"), listOf(saved!!["uid"], saved!!["cid"], saved!!["comment"]))
        assertEquals("Acme", (saved!!["author"] as Map<*, *>)["companyName"])
        // Each rate goes through Number to Long, so the check holds whatever numeric type is
        // stored.
        assertEquals(listOf("Puntualidad" to 0L, "Responsabilidad" to 5L, "Trato" to 3L, "Desempeño" to 0L),
            (saved!!["rates"] as List<*>).map { (it as Map<*, *>).let { r -> r["description"] to (r["rate"] as Number).toLong() } })

        // With Jorge's user document deleted, his review screen cannot load him, so it shows the
        // load error toast and finishes.
        db.collection("users").document("u2").delete()
        idle()
        click(row("Jorge").findViewById(R.id.btnRate))
        val gone = follow(EmployeeReviewActivity::class.java)
        assertEquals(app.getString(R.string.employee_detail_load_error), toast())
        assertTrue(gone.isFinishing)
    }

    @Test
    fun eachSkipBoxExcusesOnlyItsOwnCondition() {
        // This step 2 answer replaces the default one so the age and gender skip boxes can be
        // tested one at a time.
        publish(openProfile(), "Cajero/a") {
            // refused clears older toasts, so the toast read comes from this press, and checks
            // that the step did not advance.
            fun refused() {
                ShadowToast.reset()
                click(find(R.id.btnContinueGenderPresentation))
                assertEquals(app.getString(R.string.complete_fields), toast())
                assertTrue(step is ConditionsJobOfferFragment)
            }
            // Nothing answered is refused. Age skipped alone is refused. Age unticked with gender
            // skipped is refused. Age ticked again with gender skipped lets publish go on.
            refused()
            click(find(R.id.tvAgeSkip))
            refused()
            click(find(R.id.tvAgeSkip))
            click(find(R.id.tvGenderSkip))
            refused()
            click(find(R.id.tvAgeSkip))
        }
        val job = read("jobs", read("companies", cid, Company::class.java)!!.jobs!!.single().jobId, Job::class.java)!!
        // With both boxes skipped, the saved job has neither age nor gender.
        assertEquals(listOf(null, null), listOf(job.age, job.gender))
    }

    @Test
    fun aSecondOfferKeepsTheFirstInTheCompanysList() {
        val profile = openProfile()
        publish(profile, "Cocinero/a")
        // The second offer starts from the same profile screen; the company's jobs must list both
        // offers in the order they were published.
        publish(profile, "Mozo/a")
        assertEquals(listOf("Cocinero/a", "Mozo/a"), read("companies", cid, Company::class.java)!!.jobs!!.map { it.position })
    }
}
