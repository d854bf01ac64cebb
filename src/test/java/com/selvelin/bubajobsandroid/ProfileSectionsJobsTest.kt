/*
 * Walks each section of the employee's profile menu (jobs, skills, education and references)
 * through its steps and checks what lands in the stored user. Every test enters through section,
 * which starts an employee with optional seeded data, passes the profile gate and follows the
 * section's activity. step and row then reach form fields and list rows by fragment tag.
 * Assertions cover the complete-fields toast, the values saved by adds, edits and deletes, and
 * which step shows afterwards. For finished sections they also check the menu button's text color
 * once the menu is back on top. Several tests check that leaving an edit before its save keeps the
 * stored entry as it was.
 */
package com.selvelin.bubajobsandroid

import android.app.Activity
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.Timestamp
import com.selvelin.bubajobsandroid.models.Experience
import com.selvelin.bubajobsandroid.models.JobExperience
import com.selvelin.bubajobsandroid.models.User
import com.selvelin.bubajobsandroid.ui.activities.employee.EducationEmployeeActivity
import com.selvelin.bubajobsandroid.ui.activities.employee.JobEmployeeActivity
import com.selvelin.bubajobsandroid.ui.activities.employee.ReferencesEmployeeActivity
import com.selvelin.bubajobsandroid.ui.activities.employee.SkillsEmployeeActivity
import com.selvelin.bubajobsandroid.ui.fragments.employee.education.EducationFragment
import com.selvelin.bubajobsandroid.ui.fragments.employee.education.ListEducationsFragment
import com.selvelin.bubajobsandroid.ui.fragments.employee.job.EmploymentJobFragment
import com.selvelin.bubajobsandroid.ui.fragments.employee.job.ExperienceJobFragment
import com.selvelin.bubajobsandroid.ui.fragments.employee.job.ListJobsExperienceJobFragment
import com.selvelin.bubajobsandroid.ui.fragments.employee.job.ReasonForCompletionJobFragment
import com.selvelin.bubajobsandroid.ui.fragments.employee.reference.ConcerningReferenceFragment
import com.selvelin.bubajobsandroid.ui.fragments.employee.reference.InfoReferenceFragment
import com.selvelin.bubajobsandroid.ui.fragments.employee.reference.ListReferencesFragment
import com.selvelin.bubajobsandroid.ui.fragments.employee.reference.NoticeReferenceFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar
import java.util.Date

class ProfileSectionsJobsTest : ProfileJobsBase() {

    /** The profile menu's section [button], for an employee set up by [user]. */
    private fun <T : Activity> section(button: Int, screen: Class<T>, user: User.() -> Unit = {}): T {
        // Always goes through profileMenu, so menu is set for white and the gate screen is passed
        // on the way.
        click(profileMenu(startAsEmployee(user)).findViewById(button))
        return follow(screen)
    }

    /**
     * Compares the button's text color with colorPrimary after returnFrom brings the menu back. It
     * needs menu, which only section sets in this class.
     */
    private fun white(button: Int) = ContextCompat.getColor(app, R.color.colorPrimary) ==
        menu.returnFrom().findViewById<TextView>(button).currentTextColor

    /** The row [index]'s icon [id] in the list of the step [tag]. */
    private fun Activity.row(tag: String, list: Int, index: Int, id: Int): View =
        step<RecyclerView>(tag, list).findViewHolderForAdapterPosition(index)!!.itemView.findViewById(id)

    /**
     * Reads the year through Calendar's default time zone; a null date throws through the !!.
     */
    private fun year(date: Timestamp?) = Calendar.getInstance().apply { time = date!!.toDate() }[Calendar.YEAR]

    @Test
    fun experienceYearsAndSalaryAreSaved() {
        val screen = section(R.id.btnJob, JobEmployeeActivity::class.java)
        val tag = ExperienceJobFragment.TAG
        // Position 3 of the years spinner is stored as "De 1 a 3 años", per the assertion below.
        screen.step<Spinner>(tag, R.id.spExperienceTime).setSelection(3)
        click(screen.step(tag, R.id.btnContinueExperienceJob))
        // Years alone are refused while the remuneration spinner is still at its first position.
        assertEquals(string(R.string.complete_fields), toast())
        // Position 2 of the remuneration spinner is stored as "De $30.000 a $50.000".
        screen.step<Spinner>(tag, R.id.spIntendedRemuneration).setSelection(2)
        click(screen.step(tag, R.id.btnContinueExperienceJob))
        assertEquals(listOf("De 1 a 3 años", "De \$30.000 a \$50.000"), user().experience!!.run { listOf(years, salaryType) })
        assertTrue(screen.shows(EmploymentJobFragment.TAG))
        // Saving this step turns the menu's job button text to colorPrimary.
        assertTrue(white(R.id.btnJob))
    }

    @Test
    fun jobsAreAddedEditedAndDeleted() {
        // With experience already stored, the job screen opens on the employment form.
        val screen = section(R.id.btnJob, JobEmployeeActivity::class.java) {
            experience = Experience(years = "De 1 a 3 años", salaryType = "Hasta \$30.000")
        }
        val form = EmploymentJobFragment.TAG
        type(screen.step(form, R.id.etCompanyName), "Transportes Sur")
        click(screen.step(form, R.id.btnContinueEmploymentJob))
        // A company without an occupation and dates is refused.
        assertEquals(string(R.string.complete_fields), toast())
        type(screen.step(form, R.id.etJobOccupation), "Chofer")
        click(screen.step(form, R.id.clStartDate))
        pickDate(2018, Calendar.MAY, 1)
        click(screen.step(form, R.id.clEndDate))
        pickDate(2021, Calendar.JUNE, 1)
        // Because an end date was picked, continue leads to the reason step instead of saving at
        // once.
        click(screen.step(form, R.id.btnContinueEmploymentJob))
        // Reason position 1 is stored as status "Renuncia".
        screen.step<Spinner>(ReasonForCompletionJobFragment.TAG, R.id.spReasonForCompletionJob).setSelection(1)
        click(screen.step(ReasonForCompletionJobFragment.TAG, R.id.btnContinueReasonForCompletionJob))
        with(user().experience!!.jobs!!.single()) {
            assertEquals(listOf("Transportes Sur", "Chofer", "Renuncia"), listOf(company, position, status))
            // Only years are compared, through year(), since the exact instants come from the
            // picker.
            assertEquals(listOf(2018, 2021), listOf(year(startDate), year(endDate)))
        }

        val list = ListJobsExperienceJobFragment.TAG
        // The edit icon of the first row loads that job back into the form.
        click(screen.row(list, R.id.rvListJobs, 0, R.id.ivEdit))
        assertEquals("Transportes Sur", screen.step<TextView>(form, R.id.etCompanyName).text.toString())
        type(screen.step(form, R.id.etJobOccupation), "Chofer de reparto")
        // Tapping the current box's label marks the job as current, so the save clears its end
        // date and its reason.
        click(screen.step(form, R.id.tvCurrentJob))
        click(screen.step(form, R.id.btnContinueEmploymentJob))
        with(user().experience!!.jobs!!.single()) {
            // The edit replaces the one stored job and keeps its start year.
            assertEquals(listOf("Transportes Sur", "Chofer de reparto", null, null), listOf(company, position, status, endDate))
            assertEquals(2018, year(startDate))
        }
        assertTrue(screen.shows(list))

        click(screen.row(list, R.id.rvListJobs, 0, R.id.ivDelete))
        // Deleting the only job empties the stored list and brings back the empty form.
        assertTrue(user().experience!!.jobs!!.isEmpty())
        assertTrue(screen.shows(form))
    }

    @Test
    fun aJobAddedAfterLeavingAnEditIsANewJob() {
        val screen = section(R.id.btnJob, JobEmployeeActivity::class.java) {
            // Two jobs are seeded: the first ended with a reason, the second is current.
            experience = Experience(years = "De 1 a 3 años", salaryType = "Hasta \$30.000", jobs = arrayListOf(
                JobExperience("Transportes Sur", "Chofer", Timestamp(Date(1525132800000)), Timestamp(Date(1622505600000)), "Renuncia"),
                JobExperience("Panadería Sol", "Repartidor", Timestamp(Date(1625097600000)), null, null)))
        }
        val list = ListJobsExperienceJobFragment.TAG
        val form = EmploymentJobFragment.TAG
        click(screen.row(list, R.id.rvListJobs, 0, R.id.ivEdit))
        assertEquals("Transportes Sur", screen.step<TextView>(form, R.id.etCompanyName).text.toString())
        // Skip leaves the edit unsaved and returns to the list.
        click(screen.step(form, R.id.tvSkipEmploymentJob))
        assertTrue(screen.shows(list))
        click(screen.step(list, R.id.tvAddOtherJob))
        type(screen.step(form, R.id.etCompanyName), "Almacén Don José")
        type(screen.step(form, R.id.etJobOccupation), "Cajero")
        click(screen.step(form, R.id.clStartDate))
        pickDate(2022, Calendar.MARCH, 1)
        click(screen.step(form, R.id.tvCurrentJob))
        click(screen.step(form, R.id.btnContinueEmploymentJob))
        // The new job is appended as a third entry; the first keeps its company, position and
        // status.
        assertEquals(listOf(listOf("Transportes Sur", "Chofer", "Renuncia"), listOf("Panadería Sol", "Repartidor", null),
            listOf("Almacén Don José", "Cajero", null)), user().experience!!.jobs!!.map { listOf(it.company, it.position, it.status) })
        // The first job also keeps its stored start and end years.
        assertEquals(listOf(2018, 2021), user().experience!!.jobs!![0].run { listOf(year(startDate), year(endDate)) })
        assertTrue(screen.shows(list))
        // The list shows all three rows.
        assertEquals(3, screen.step<RecyclerView>(list, R.id.rvListJobs).adapter!!.itemCount)
    }

    @Test
    fun anEditLeftBeforeItsSaveChangesNothing() {
        val screen = section(R.id.btnJob, JobEmployeeActivity::class.java) {
            experience = Experience(years = "De 1 a 3 años", salaryType = "Hasta \$30.000", jobs = arrayListOf(
                JobExperience("Transportes Sur", "Chofer", Timestamp(Date(1525132800000)), Timestamp(Date(1622505600000)), "Renuncia")))
        }
        val list = ListJobsExperienceJobFragment.TAG
        val form = EmploymentJobFragment.TAG
        click(screen.row(list, R.id.rvListJobs, 0, R.id.ivEdit))
        type(screen.step(form, R.id.etJobOccupation), "Chofer de reparto")
        // A job with an end date goes on to the reason step, so nothing is saved yet.
        click(screen.step(form, R.id.btnContinueEmploymentJob))
        assertTrue(screen.shows(ReasonForCompletionJobFragment.TAG))
        screen.onBackPressed(); idle()
        // Back from the reason step, then skip from the form, leaves the edit before any save.
        click(screen.step(form, R.id.tvSkipEmploymentJob))
        click(screen.row(list, R.id.rvListJobs, 0, R.id.ivEdit))
        // Reopening the job shows the stored occupation, not the typed one.
        assertEquals("Chofer", screen.step<TextView>(form, R.id.etJobOccupation).text.toString())
    }

    @Test
    fun aStartMonthWithoutTheStoredDayIsSavedAsPicked() {
        // January 31 at the current time of day. Moving a calendar still at day 31 to February
        // would give 31 February, which rolls into March, and the assertion below guards against
        // that.
        val january31 = Calendar.getInstance().apply { set(2019, Calendar.JANUARY, 31) }.time
        val screen = section(R.id.btnJob, JobEmployeeActivity::class.java) {
            experience = Experience(years = "De 1 a 3 años", salaryType = "Hasta \$30.000", jobs = arrayListOf(
                JobExperience("Panadería Sol", "Repartidor", Timestamp(january31), null, null)))
        }
        val form = EmploymentJobFragment.TAG
        click(screen.row(ListJobsExperienceJobFragment.TAG, R.id.rvListJobs, 0, R.id.ivEdit))
        click(screen.step(form, R.id.clStartDate))
        pickDate(2019, Calendar.FEBRUARY, 1)
        click(screen.step(form, R.id.btnContinueEmploymentJob))
        val start = Calendar.getInstance().apply { time = user().experience!!.jobs!!.single().startDate!!.toDate() }
        // Only year and month are checked: the picked February must survive.
        assertEquals(listOf(2019, Calendar.FEBRUARY), listOf(start[Calendar.YEAR], start[Calendar.MONTH]))
    }

    @Test
    fun skillsAreSaved() {
        val screen = section(R.id.btnSkills, SkillsEmployeeActivity::class.java)
        // Four skills are typed and added, one more than the limit.
        for (skill in listOf("Cocina", "Limpieza", "Ventas", "Idiomas")) {
            type(screen.findViewById(R.id.etAutoComplete), skill)
            click(screen.findViewById(R.id.ivAddChip))
        }
        // The fourth add shows the max-options warning with "3", and only the first three are
        // kept.
        assertEquals(string(R.string.max_options_warning, "3"), toast())
        click(screen.findViewById(R.id.btnContinueSkill))
        assertEquals(listOf("Cocina", "Limpieza", "Ventas"), user().skills!!.map { it.key })
        assertEquals(string(R.string.data_loaded_successfully_text), toast())
        // Saving skills finishes the activity and returns to the menu, where the button color is
        // checked.
        assertTrue(screen.isFinishing)
        assertTrue(white(R.id.btnSkills))
    }

    @Test
    fun educationsAreAddedEditedAndDeleted() {
        val screen = section(R.id.btnEducation, EducationEmployeeActivity::class.java)
        val form = EducationFragment.TAG
        // A status at position 1 and a degree without a level are refused.
        screen.step<Spinner>(form, R.id.spStatus).setSelection(1)
        type(screen.step(form, R.id.etDegree), "Bachiller")
        click(screen.step(form, R.id.btnContinueEducation))
        assertEquals(string(R.string.complete_fields), toast())
        // Level position 2 is stored as "Secundario" and status position 1 as "Completo".
        screen.step<Spinner>(form, R.id.spLevel).setSelection(2)
        click(screen.step(form, R.id.btnContinueEducation))
        assertEquals(listOf("Secundario", "Completo", "Bachiller"), user().educations!!.single().run { listOf(level, status, degree) })

        val list = ListEducationsFragment.TAG
        // Editing reloads the degree and the level spinner from the stored entry.
        click(screen.row(list, R.id.rvListEducations, 0, R.id.ivEdit))
        assertEquals("Bachiller", screen.step<TextView>(form, R.id.etDegree).text.toString())
        assertEquals("Secundario", screen.step<Spinner>(form, R.id.spLevel).selectedItem)
        type(screen.step(form, R.id.etDegree), "Perito mercantil")
        click(screen.step(form, R.id.btnContinueEducation))
        // The edit replaces the single stored education.
        assertEquals(listOf("Secundario", "Completo", "Perito mercantil"), user().educations!!.single().run { listOf(level, status, degree) })
        assertTrue(screen.shows(list))

        click(screen.row(list, R.id.rvListEducations, 0, R.id.ivDelete))
        // Deleting the only education empties the list and shows the empty form again.
        assertTrue(user().educations!!.isEmpty())
        assertTrue(screen.shows(form))
    }

    /** Adds Marta Gómez through the reference steps, skipping the notice. */
    private fun ReferencesEmployeeActivity.addReference() {
        type(step(ConcerningReferenceFragment.TAG, R.id.etNameConcerning), "Marta Gómez")
        click(step(ConcerningReferenceFragment.TAG, R.id.btnContinueConcerningReference))
        type(step(InfoReferenceFragment.TAG, R.id.etPhoneInfo), "3415550000")
        // Relation position 1 is stored as "Jefe/a", as the tests below assert.
        step<Spinner>(InfoReferenceFragment.TAG, R.id.spRelationInfo).setSelection(1)
        type(step(InfoReferenceFragment.TAG, R.id.etCompanyNameInfo), "Transportes Sur")
        click(step(InfoReferenceFragment.TAG, R.id.btnContinueInfoReference))
        // Skipping the notice leaves obs null.
        click(step(NoticeReferenceFragment.TAG, R.id.tvSkipNoticeReference))
    }

    @Test
    fun referencesAreAddedEditedAndDeleted() {
        val screen = section(R.id.btnReferences, ReferencesEmployeeActivity::class.java)
        // An empty name is refused.
        click(screen.step(ConcerningReferenceFragment.TAG, R.id.btnContinueConcerningReference))
        assertEquals(string(R.string.complete_fields), toast())
        screen.addReference()
        assertEquals(listOf("Marta Gómez", "3415550000", "Jefe/a", "Transportes Sur", null),
            user().references!!.single().run { listOf(name, phone, relation, company, obs) })

        val list = ListReferencesFragment.TAG
        // Editing refills the name, and on the next step the relation spinner shows the stored
        // relation.
        click(screen.row(list, R.id.rvListReferences, 0, R.id.ivEdit))
        assertEquals("Marta Gómez", screen.step<TextView>(ConcerningReferenceFragment.TAG, R.id.etNameConcerning).text.toString())
        click(screen.step(ConcerningReferenceFragment.TAG, R.id.btnContinueConcerningReference))
        assertEquals("Jefe/a", screen.step<Spinner>(InfoReferenceFragment.TAG, R.id.spRelationInfo).selectedItem)
        type(screen.step(InfoReferenceFragment.TAG, R.id.etPhoneInfo), "3415550001")
        click(screen.step(InfoReferenceFragment.TAG, R.id.btnContinueInfoReference))
        // Filling the notice and continuing stores it as obs on the same reference.
        type(screen.step(NoticeReferenceFragment.TAG, R.id.etNoticeReference), "Muy responsable")
        click(screen.step(NoticeReferenceFragment.TAG, R.id.btnContinueNoticeReference))
        assertEquals(listOf("Marta Gómez", "3415550001", "Jefe/a", "Transportes Sur", "Muy responsable"),
            user().references!!.single().run { listOf(name, phone, relation, company, obs) })
        assertTrue(screen.shows(list))

        // Deleting the only reference returns to the name step.
        click(screen.row(list, R.id.rvListReferences, 0, R.id.ivDelete))
        assertTrue(user().references!!.isEmpty())
        assertTrue(screen.shows(ConcerningReferenceFragment.TAG))
    }

    @Test
    fun aReferenceEditLeftBeforeItsSaveChangesNothing() {
        val screen = section(R.id.btnReferences, ReferencesEmployeeActivity::class.java)
        screen.addReference()
        val list = ListReferencesFragment.TAG
        val name = ConcerningReferenceFragment.TAG
        click(screen.row(list, R.id.rvListReferences, 0, R.id.ivEdit))
        type(screen.step(name, R.id.etNameConcerning), "Marta Gómez Paz")
        // The changed name moves on to the info step but is not saved.
        click(screen.step(name, R.id.btnContinueConcerningReference))
        // Two backs: from the info step to the name step, then out to the list.
        screen.onBackPressed(); idle()
        screen.onBackPressed(); idle()
        click(screen.row(list, R.id.rvListReferences, 0, R.id.ivEdit))
        // The stored name is unchanged.
        assertEquals("Marta Gómez", screen.step<TextView>(name, R.id.etNameConcerning).text.toString())
    }

    @Test
    fun backFromAnotherReferenceDoesNotUncoverTheFirstOnesSteps() {
        val screen = section(R.id.btnReferences, ReferencesEmployeeActivity::class.java)
        screen.addReference()
        val list = ListReferencesFragment.TAG
        // A second reference starts at the name step.
        click(screen.step(list, R.id.tvAddOtherReference))
        assertTrue(screen.shows(ConcerningReferenceFragment.TAG))
        // Back from it returns to the list, not to the steps of the first reference.
        screen.onBackPressed(); idle()
        assertTrue(screen.shows(list))
        assertFalse(screen.shows(ConcerningReferenceFragment.TAG))
        // A second back leaves the activity instead of uncovering the first reference's info or
        // notice steps.
        screen.onBackPressed(); idle()
        assertFalse("an earlier step screen shows again", screen.shows(NoticeReferenceFragment.TAG) || screen.shows(InfoReferenceFragment.TAG))
        assertTrue(screen.isFinishing)
        // The first reference is still stored, exactly once.
        assertEquals("Marta Gómez", user().references!!.single().name)
    }
}
