package com.selvelin.bubajobsandroid

import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.selvelin.bubajobsandroid.ui.activities.employee.EducationEmployeeActivity
import com.selvelin.bubajobsandroid.ui.activities.employee.JobEmployeeActivity
import com.selvelin.bubajobsandroid.ui.activities.employee.PresentationEmployeeActivity
import com.selvelin.bubajobsandroid.ui.activities.employee.ReferencesEmployeeActivity
import com.selvelin.bubajobsandroid.ui.activities.employee.SkillsEmployeeActivity
import com.selvelin.bubajobsandroid.ui.fragments.employee.presentation.GenderPresentationFragment
import com.selvelin.bubajobsandroid.ui.fragments.employee.presentation.NamePresentationFragment
import com.selvelin.bubajobsandroid.ui.fragments.employee.presentation.PhonePresentationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar

class PresentationJobsTest : ProfileJobsBase() {

    private fun presentation(): PresentationEmployeeActivity {
        val menu = profileMenu(startAsEmployee())
        click(menu.findViewById(R.id.btnPresentation))
        return follow(PresentationEmployeeActivity::class.java)
    }

    private fun PresentationEmployeeActivity.name(occupation: String) {
        type(step(NamePresentationFragment.TAG, R.id.etAutoComplete), occupation)
        click(step(NamePresentationFragment.TAG, R.id.ivAddChip))
        click(step(NamePresentationFragment.TAG, R.id.btnContinueNamePresentation))
    }

    private fun PresentationEmployeeActivity.gender() {
        val tag = GenderPresentationFragment.TAG
        step<Spinner>(tag, R.id.spGender).setSelection(1)
        step<Spinner>(tag, R.id.spMaritalStatus).setSelection(2)
        click(step(tag, R.id.clBirthdate))
        pickDate(1990, Calendar.MARCH, 5)
        click(step(tag, R.id.btnContinueGenderPresentation))
    }

    @Test
    fun j24ProfileGateOpensTheMenuAndItsFiveSections() {
        val menu = profileMenu(startAsEmployee())
        val presentation = menu.findViewById<TextView>(R.id.btnPresentation)
        assertEquals(ContextCompat.getColor(app, R.color.white), presentation.currentTextColor)
        val sections = mapOf(
            R.id.btnPresentation to PresentationEmployeeActivity::class.java, R.id.btnJob to JobEmployeeActivity::class.java,
            R.id.btnSkills to SkillsEmployeeActivity::class.java, R.id.btnEducation to EducationEmployeeActivity::class.java,
            R.id.btnReferences to ReferencesEmployeeActivity::class.java)
        for ((button, screen) in sections) {
            click(menu.findViewById(button))
            assertEquals(screen.name, started(menu)?.component?.className)
        }
    }

    @Test
    fun j25NameAndOccupationAreSavedAndTheGenderStepFollows() {
        val screen = presentation()
        val tag = NamePresentationFragment.TAG
        assertEquals("Ana Ruiz", screen.step<TextView>(tag, R.id.etFullName).text.toString())
        click(screen.step(tag, R.id.btnContinueNamePresentation))
        assertEquals(string(R.string.complete_fields), toast())
        screen.name("Cocinero/a")
        val saved = user().presentation!!
        assertEquals("Ana Ruiz", saved.fullName)
        assertEquals("Cocinero/a", saved.occupations!!.single().key)
        assertEquals(true, saved.occupations!!.single().value)
        assertTrue(screen.shows(GenderPresentationFragment.TAG))
    }

    @Test
    fun j26GenderMaritalStatusAndBirthdateAreSaved() {
        val screen = presentation()
        screen.name("Chofer")
        val tag = GenderPresentationFragment.TAG
        screen.step<Spinner>(tag, R.id.spGender).setSelection(1)
        click(screen.step(tag, R.id.btnContinueGenderPresentation))
        assertEquals(string(R.string.complete_fields), toast())
        screen.gender()
        val saved = user().presentation!!
        assertEquals("Femenino", saved.gender)
        assertEquals("Casado/a", saved.maritalStatus)
        val birth = Calendar.getInstance().apply { time = saved.birthdate!!.toDate() }
        assertEquals(listOf(1990, Calendar.MARCH, 5), listOf(birth[Calendar.YEAR], birth[Calendar.MONTH], birth[Calendar.DAY_OF_MONTH]))
        assertTrue(screen.shows(PhonePresentationFragment.TAG))
        assertFalse(screen.isFinishing)
    }
}
