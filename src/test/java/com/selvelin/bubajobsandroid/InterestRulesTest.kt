/*
 * Checks how an employee's interests in jobs, read from the "users-interests" collection, decide
 * which interest buttons appear. It also checks which messenger sections and placeholders show up,
 * and that an employee who is not activated is sent to the profile instead. Each test seeds offers
 * and interests through the shared helpers, starts the main screen as an employee, and compares
 * what the list, the map list, the card deck and the messenger show. The interest status numbers
 * follow the class comment: 1 marks the employee's own interest, 2 the company's and 3 contact.
 */
package com.selvelin.bubajobsandroid

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.selvelin.bubajobsandroid.models.Address
import com.selvelin.bubajobsandroid.models.JobInterest
import com.selvelin.bubajobsandroid.models.Presentation
import com.selvelin.bubajobsandroid.ui.activities.employee.HomeProfileEmployeeActivity
import com.selvelin.bubajobsandroid.ui.activities.employee.MessengersEmployeeActivity
import com.yalantis.library.Koloda
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The interest status rules (1 mine, 2 the company's, 3 in contact) and the activation gate. */
class InterestRulesTest : JobsAppTest() {

    /**
     * Writes one interest of the signed-in employee for company [cid], keyed by [id]. The company
     * id fills both the company and cid fields, and the job id is derived from it, so cid "mine"
     * gives jobId "mine-0".
     */
    private fun interest(id: String, status: Int, cid: String) =
        put("users-interests", id, JobInterest(status = status, company = cid, cid = cid, uid = uid, jobId = "$cid-0"))

    @Test
    fun interestButtonOnlyWhileNoInterestOrTheCompanysOwn() {
        // The distances rise from 0.1 to 0.5 km, which fixes the row order in every list as
        // nearest first.
        offer("none1", "Cajero", company("none", "Sin interés"), 0.1)
        offer("mine1", "Mozo", company("mine", "Ya marcada"), 0.2)
        offer("theirs1", "Chofer", company("theirs", "Me buscan"), 0.3)
        offer("both1", "Cocinero", company("both", "En contacto"), 0.4)
        communityJob("help", "Pintar la escuela", 0.5)
        locate()
        // activated() gives the employee a phone, a street and a first picture, so the gate lets
        // the interest buttons through.
        val main = startAsEmployee { activated(this) }
        // The interests are written after the screen is up, so the expected states below depend on
        // the screen reacting to these new documents.
        interest("i1", 1, "mine"); interest("i2", 2, "theirs"); interest("i3", 3, "both")

        // The button stays visible only with no interest (row 0) or an interest of status 2 (row
        // 2). Status 1, status 3 and the community job hide it with INVISIBLE, so the row keeps
        // its layout space.
        val visible = listOf(View.VISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE)
        val list = main.findViewById<RecyclerView>(R.id.rvJobs)
        assertEquals(visible, (0 until 5).map { list.getChildAt(it).findViewById<View>(R.id.btnInterest).visibility })
        click(main.findViewById(R.id.ivMap)); later(2)
        val mapList = main.findViewById<RecyclerView>(R.id.rvListJobsMap)
        // Each position is bound into a fresh holder, so all five map rows are checked even if the
        // map list has not laid them all out.
        val bound = (0 until 5).map { i -> mapList.adapter!!.let { it.createViewHolder(mapList, 0).apply { it.bindViewHolder(this, i) } } }
        assertEquals(visible, bound.map { it.itemView.findViewById<View>(R.id.btnInterest).visibility })

        click(main.findViewById(R.id.clClose))
        click(main.findViewById(R.id.ivSlide))
        val deck = main.findViewById<Koloda>(R.id.koloda)
        // Reads the top card's button state, then swipes right to bring the next card up. The
        // idle() call lets the deck settle before the next read.
        val enabled = (0 until 5).map { main.findViewById<View>(R.id.btnIAmInterested).isEnabled.also { deck.onClickRight(); idle() } }
        // This is the same rule as the visibility list, expressed as enabled states: true for no
        // interest and for status 2, false otherwise.
        assertEquals(listOf(true, false, true, false, false), enabled)
    }

    @Test
    fun notActivatedEmployeeIsSentToTheProfileFromEveryInterestButton() {
        offer("acme1", "Cajero", company("acme", "Acme"), 0.1)
        locate()
        // This employee has a phone but a blank street and no pictures, unlike activated(), so the
        // employee does not count as activated.
        val main = startAsEmployee { presentation = Presentation(phone = "3434111111", address = Address(street = "")) }
        // Each call takes the next started activity off the queue, so every tap below must start
        // exactly one activity of its own.
        fun sentToProfile() = assertEquals(HomeProfileEmployeeActivity::class.java.name, started()?.component?.className)

        click(main.findViewById<RecyclerView>(R.id.rvJobs).row("Cajero", R.id.btnInterest)); sentToProfile()
        click(main.findViewById(R.id.ivMap)); later(2)
        click(main.findViewById<RecyclerView>(R.id.rvListJobsMap).row("Cajero", R.id.btnInterest)); sentToProfile()
        click(main.findViewById(R.id.clClose))
        click(main.findViewById(R.id.ivSlide))
        click(main.findViewById(R.id.btnIAmInterested)); sentToProfile()
        click(main.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById(R.id.btnMessages)); sentToProfile()
        // None of the four gated taps may write an interest. The get() is followed by idle() so
        // the query completes before its result is read.
        assertTrue(db.collection("users-interests").get().let { idle(); it.result!!.isEmpty })

        // The messages icon on the main screen is not gated: it opens the messenger even for an
        // employee who is not activated.
        click(main.findViewById(R.id.ivMessages))
        assertEquals(MessengersEmployeeActivity::class.java.name, started()?.component?.className)
    }

    @Test
    fun messengerSectionsAndTheirPlaceholders() {
        val main = startAsEmployee { activated(this) }
        click(main.findViewById(R.id.ivMessages))
        val list = follow(MessengersEmployeeActivity::class.java).findViewById<RecyclerView>(R.id.rvMessenger)
        // With no interests at all, a toast reports that there are no messages, and each of the
        // three sections shows its empty placeholder.
        assertEquals("Todavía no tenés mensajes", toast())
        assertEquals(listOf("Tus intereses", "Todavía no marcaste ningún interés", "Empresas interesadas en vos",
            "Por ahora no hay interesados", "En contacto", "Todavía no estás en contacto con nadie"), rows(list).map { it[0] })

        // Each row shows the interest's company value, so the status 3 interest appears as "Resto"
        // under contact. The status 9 interest shows in no section.
        interest("i3", 3, "Resto"); interest("i9", 9, "Otra")
        // Once some interest exists but none has status 1, the first section switches from the
        // never-marked placeholder to the no-pending placeholder.
        assertEquals(listOf("Tus intereses", "No hay intereses pendientes", "Empresas interesadas en vos",
            "Por ahora no hay interesados", "En contacto", "Resto"), rows(list).map { it[0] })
        // Status 1 lands under "Tus intereses" and status 2 under "Empresas interesadas en vos",
        // each row named by company.
        interest("i1", 1, "Bar Sur"); interest("i2", 2, "Acme")
        assertEquals(listOf("Tus intereses", "Bar Sur", "Empresas interesadas en vos", "Acme", "En contacto", "Resto"),
            rows(list).map { it[0] })
    }
}
