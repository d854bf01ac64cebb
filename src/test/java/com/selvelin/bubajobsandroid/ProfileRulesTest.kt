/*
 * Checks the rules the profile steps enforce against the stored user. One test covers which screen
 * the phone step's continue opens for each stored phone status; the others check that the job and
 * reference forms refuse to go on until their required fields are filled. Each test starts an
 * employee through the shared helpers and acts on step views found by tag. It then asserts on
 * toasts, on which step fragments are shown and on the users document read back.
 */
package com.selvelin.bubajobsandroid

import android.widget.Spinner
import com.selvelin.bubajobsandroid.models.Experience
import com.selvelin.bubajobsandroid.ui.activities.employee.JobEmployeeActivity
import com.selvelin.bubajobsandroid.ui.activities.employee.ReferencesEmployeeActivity
import com.selvelin.bubajobsandroid.ui.fragments.employee.job.EmploymentJobFragment
import com.selvelin.bubajobsandroid.ui.fragments.employee.job.ListJobsExperienceJobFragment
import com.selvelin.bubajobsandroid.ui.fragments.employee.presentation.AddressPresentationFragment
import com.selvelin.bubajobsandroid.ui.fragments.employee.presentation.PhoneCheckPresentationFragment
import com.selvelin.bubajobsandroid.ui.fragments.employee.presentation.PhonePresentationFragment
import com.selvelin.bubajobsandroid.ui.fragments.employee.reference.ConcerningReferenceFragment
import com.selvelin.bubajobsandroid.ui.fragments.employee.reference.InfoReferenceFragment
import com.selvelin.bubajobsandroid.ui.fragments.employee.reference.NoticeReferenceFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/** The rules the profile steps rest on: the stored phone's status, the forms' required fields. */
class ProfileRulesTest : ProfileJobsBase() {

    /**
     * Counts log entries under the PhoneCheck tag; the phone test reads it to tell whether a send
     * happened.
     */
    private fun sms() = ShadowLog.getLogsForTag("PhoneCheck").size

    @Test
    fun continuingWithTheStoredPhoneFollowsItsStatus() {
        val screen = returningPresentation().walkTo(PhonePresentationFragment.TAG)
        val phone = PhonePresentationFragment.TAG
        // Writes the stored user back with only phone_status changed. Each case below writes its
        // status before tapping, so the continue meets a new status on the same screen.
        fun status(value: Int) = put("users", uid, user().apply { phone_status = value })

        status(-2)
        // The count is taken before the tap, so the check below proves exactly one new toast came
        // from it.
        val shown = ShadowToast.shownToastCount()
        click(screen.step(phone, R.id.btnContinuePhone))
        assertEquals(shown + 1, ShadowToast.shownToastCount())
        assertEquals("El nro. de telefono es incorrecto, por favor verifiquelo.", toast())
        // Status -2 shows the wrong-number toast and stays on the phone step.
        assertFalse(screen.shows(PhoneCheckPresentationFragment.TAG))

        status(3)
        click(screen.step(phone, R.id.btnContinuePhone))
        // Status 3 goes straight to the address step. The back arrow then removes it, so the next
        // case starts from the phone step again.
        assertTrue(screen.shows(AddressPresentationFragment.TAG))
        click(screen.step(AddressPresentationFragment.TAG, R.id.ivLeft))
        assertFalse(screen.shows(AddressPresentationFragment.TAG))

        status(-3)
        click(screen.step(phone, R.id.btnContinuePhone))
        // Status -3 opens the check step without sending: the log count is still 0 after leaving
        // it.
        assertTrue(screen.shows(PhoneCheckPresentationFragment.TAG))
        click(screen.step(PhoneCheckPresentationFragment.TAG, R.id.ivLeft))
        assertEquals(0, sms())

        status(1)
        click(screen.step(phone, R.id.btnContinuePhone))
        // Status 1 sends: exactly one PhoneCheck entry, naming the stored number and the users
        // document path. The number is kept in the presentation and the check step opens.
        assertTrue(ShadowLog.getLogsForTag("PhoneCheck").single().msg.endsWith("sent to 3415551234 (users/$uid)"))
        assertEquals("3415551234", user().presentation!!.phone)
        assertTrue(screen.shows(PhoneCheckPresentationFragment.TAG))
    }

    @Test
    fun aJobNeedsAStartAndAnEndOrTheCurrentBox() {
        // Storing years and salary first lets the job screen open directly on the employment form.
        click(profileMenu(startAsEmployee { experience = Experience(years = "Sin experiencia", salaryType = "Hasta \$30.000") })
            .findViewById(R.id.btnJob))
        val screen = follow(JobEmployeeActivity::class.java)
        val form = EmploymentJobFragment.TAG
        type(screen.step(form, R.id.etCompanyName), "Almacén Don José")
        type(screen.step(form, R.id.etJobOccupation), "Cajero")
        click(screen.step(form, R.id.btnContinueEmploymentJob))
        // Company and occupation alone are refused.
        assertEquals(string(R.string.complete_fields), toast())
        click(screen.step(form, R.id.clStartDate))
        pickDate(2022, Calendar.MARCH, 1)
        click(screen.step(form, R.id.btnContinueEmploymentJob))
        // A start date with neither an end date nor the current box is still refused, and nothing
        // is written.
        assertEquals(string(R.string.complete_fields), toast())
        assertTrue(user().experience!!.jobs!!.isEmpty())
        click(screen.step(form, R.id.cbCurrentJob))
        click(screen.step(form, R.id.btnContinueEmploymentJob))
        // With the current box ticked, the job is saved with no end date and the list of jobs
        // appears.
        with(user().experience!!.jobs!!.single()) {
            assertEquals(listOf("Almacén Don José", "Cajero"), listOf(company, position))
            assertNull(endDate)
        }
        assertTrue(screen.shows(ListJobsExperienceJobFragment.TAG))
    }

    @Test
    fun aReferenceNeedsAPhoneARelationAndACompany() {
        click(profileMenu(startAsEmployee()).findViewById(R.id.btnReferences))
        val screen = follow(ReferencesEmployeeActivity::class.java)
        type(screen.step(ConcerningReferenceFragment.TAG, R.id.etNameConcerning), "Luis Pérez")
        click(screen.step(ConcerningReferenceFragment.TAG, R.id.btnContinueConcerningReference))
        val info = InfoReferenceFragment.TAG
        // One setter per required field: true fills it, false empties it. Spinner position 0 is
        // expected to count as no relation.
        val fields = listOf<(Boolean) -> Unit>(
            { type(screen.step(info, R.id.etPhoneInfo), if (it) "3415559999" else "") },
            { screen.step<Spinner>(info, R.id.spRelationInfo).setSelection(if (it) 3 else 0) },
            { type(screen.step(info, R.id.etCompanyNameInfo), if (it) "Kiosco Central" else "") })
        for (missing in fields) {
            // Fills every field but the one under test. The !== compares the lambdas by identity,
            // so exactly one field is emptied per round.
            fields.forEach { it(it !== missing) }
            val shown = ShadowToast.shownToastCount()
            click(screen.step(info, R.id.btnContinueInfoReference))
            // Each round expects one new complete-fields toast and no notice step.
            assertEquals(shown + 1, ShadowToast.shownToastCount())
            assertEquals(string(R.string.complete_fields), toast())
            assertFalse(screen.shows(NoticeReferenceFragment.TAG))
        }
    }
}
