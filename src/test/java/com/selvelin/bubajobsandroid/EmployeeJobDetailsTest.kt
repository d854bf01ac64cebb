/*
 * Drives the employee side of job offers through the UI and checks the results against the test
 * database. Tapping an offer row opens an options dialog whose actions open a detail screen, start
 * a share chooser or file a report, while the row's ivRight arrow opens the detail screen
 * directly. Most tests seed companies, offers and community jobs with inherited helpers, call
 * locate(), start the employee main screen and keep its rvJobs list for every later row click. The
 * messenger tests instead put users-interests documents after the main screen is up, then check
 * how the messenger groups them and what each row's dialog offers.
 */
package com.selvelin.bubajobsandroid

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.selvelin.bubajobsandroid.models.JobInterest
import com.selvelin.bubajobsandroid.models.JobReport
import com.selvelin.bubajobsandroid.ui.activities.community.CommunityJobOfferDetailActivity
import com.selvelin.bubajobsandroid.ui.activities.company.CompanyJobOfferDetailActivity
import com.selvelin.bubajobsandroid.ui.activities.company.CompanyProfileDetailActivity
import com.selvelin.bubajobsandroid.ui.activities.employee.MainEmployeeActivity
import com.selvelin.bubajobsandroid.ui.activities.employee.MessengersEmployeeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** A job offer's options (share, report), its detail, the messenger and a company's profile. */
class EmployeeJobDetailsTest : JobsAppTest() {

    /**
     * The returned RecyclerView stays in use after a detail screen is followed, so later rows are
     * still clicked on the main list.
     */
    private fun listed(main: MainEmployeeActivity) = main.findViewById<RecyclerView>(R.id.rvJobs)

    /**
     * idle() runs pending work so the query task is complete before its result is read.
     */
    private fun reports() = db.collection("jobs-reports").get().let { idle(); it.result!!.documents }

    @Test
    fun optionsDialogOfAJobOffer() {
        // One company offer and one community job let this test check both dialog variants: only
        // the company one shows a company name.
        offer("acme1", "Cajero", company("acme", "Acme"), 0.5)
        communityJob("com1", "Pintar la escuela", 0.2)
        locate()
        val list = listed(startAsEmployee())

        click(list.row("Cajero", R.id.clJobOfferContainer))
        assertTrue(dialogTexts().containsAll(listOf("Cajero", "Acme", "Paraná Entre Ríos", "Ver oferta", "Compartir", "Reportar")))
        // ivClose dismisses the dialog without starting anything, so the row is clicked again to
        // reopen it.
        tap(R.id.ivClose)
        assertFalse(dialog().isShowing)
        click(list.row("Cajero", R.id.clJobOfferContainer))
        tap(R.id.clShow)
        // Ver oferta on a company offer starts CompanyJobOfferDetailActivity with the offer's
        // document id under JOB_ID.
        val company = started()
        assertEquals(CompanyJobOfferDetailActivity::class.java.name, company.component?.className)
        assertEquals("acme1", company.getStringExtra("JOB_ID"))

        click(list.row("Pintar la escuela", R.id.clJobOfferContainer))
        // A community job has no company, so Acme is absent, and Ver oferta opens the community
        // detail screen instead, again keyed by JOB_ID.
        assertFalse(dialogTexts().contains("Acme"))
        tap(R.id.clShow)
        val community = started()
        assertEquals(CommunityJobOfferDetailActivity::class.java.name, community.component?.className)
        assertEquals("com1", community.getStringExtra("JOB_ID"))
    }

    @Test
    fun shareAJobOffer() {
        offer("acme1", "Cajero", company("acme", "Acme"), 0.5)
        locate()
        val list = listed(startAsEmployee())
        click(list.row("Cajero", R.id.clJobOfferContainer))
        // Compartir wraps a plain-text ACTION_SEND in a chooser; the subject is the company name
        // and the text is a link ending in the offer id acme1.
        tap(R.id.clShare)
        val chooser = started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Compartir el trabajo:", chooser.getStringExtra(Intent.EXTRA_TITLE))
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_SEND, "text/plain", "Acme", "https://sample-app.example/jobs/acme1"),
            listOf(send.action, send.type, send.getStringExtra(Intent.EXTRA_SUBJECT), send.getStringExtra(Intent.EXTRA_TEXT)))
    }

    @Test
    fun reportAJobOfferOnce() {
        offer("acme1", "Cajero", company("acme", "Acme"), 0.5)
        locate()
        val list = listed(startAsEmployee())
        // The options dialog is reopened on every call because answering the confirmation closes
        // it.
        fun report(answer: Int) {
            click(list.row("Cajero", R.id.clJobOfferContainer))
            tap(R.id.clReport)
            assertTrue(dialogTexts().contains("¿Querés denunciar esta oferta de empleo?"))
            click((dialog() as AlertDialog).getButton(answer))
        }
        // Declining writes nothing to jobs-reports.
        report(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(reports().isEmpty())
        report(DialogInterface.BUTTON_POSITIVE)
        assertEquals("Oferta denunciada", toast())
        // Accepting stores one JobReport with the signed-in user's uid and name, the offer id and
        // the position as description.
        val sent = reports().single().toObject(JobReport::class.java)!!
        assertEquals(listOf(uid, "Ana", "Ruiz", "acme1", "Cajero"), listOf(sent.uid, sent.firstName, sent.lastName, sent.jobId, sent.description))
        // A second accepted report still leaves exactly one document for this user and offer.
        report(DialogInterface.BUTTON_POSITIVE)
        assertEquals(1, reports().size)
    }

    @Test
    fun companyJobOfferDetailAndItsOtherOffers() {
        // Two Acme offers and one Bar Sur offer: acme1's detail should list only acme2 as another
        // offer, and bar1 is later deleted to reach the failure path.
        val acme = company("acme", "Acme")
        offer("acme1", "Cajero", acme, 0.5)
        offer("acme2", "Repositor", acme, 3.0)
        offer("bar1", "Mozo", company("bar", "Bar Sur"), 0.2)
        locate()
        val list = listed(startAsEmployee { activated(this) })
        // ivRight skips the options dialog.
        click(list.row("Cajero", R.id.ivRight))
        val detail = follow(CompanyJobOfferDetailActivity::class.java)
        assertTrue(texts(detail.window.decorView).containsAll(listOf("Cajero", "Acme", "Paraná Entre Ríos", "Fulltime",
            "Tareas de Cajero", "Indistinto", "10-50", "https://acme.example")))
        assertFalse(detail.findViewById<View>(R.id.tvAge).isShown)

        click(detail.findViewById(R.id.btnLink))
        assertEquals("https://acme.example", started().dataString)
        click(detail.findViewById(R.id.tvLocation))
        // The expected geo point is north(0.5), the same value used when seeding acme1, with the
        // company name as label; only the prefix of the URI is compared.
        assertTrue(started().dataString!!.startsWith("geo:0,0?q=${north(0.5).latitude},${north(0.5).longitude}(Acme)"))

        val others = detail.findViewById<RecyclerView>(R.id.rvJobs)
        // The other-offers list holds one row, acme2, read as interest button, position, company;
        // acme1 itself is left out.
        assertEquals(listOf(listOf("Me interesa", "Repositor", "Acme")), rows(others))
        // Me interesa followed by btnKeepLooking stores one users-interests document pointing at
        // acme2.
        click(others.row("Repositor", R.id.btnInterest))
        tap(R.id.btnKeepLooking)
        val interest = db.collection("users-interests").get().let { idle(); it.result!!.documents.single() }
        assertEquals("acme2", interest.toObject(JobInterest::class.java)!!.jobId)

        // bar1 is deleted after the list has loaded, so its row is still there but its detail
        // screen finds no document, shows a toast and finishes.
        db.collection("jobs").document("bar1").delete(); idle()
        click(list.row("Mozo", R.id.ivRight))
        val gone = follow(CompanyJobOfferDetailActivity::class.java)
        assertEquals("No se pudo cargar la oferta de empleo", toast())
        assertTrue(gone.isFinishing)
    }

    @Test
    fun communityJobDetail() {
        communityJob("com1", "Pintar la escuela", 0.2)
        communityJob("com2", "Cortar el pasto", 0.4)
        locate()
        val list = listed(startAsEmployee())
        click(list.row("Pintar la escuela", R.id.ivRight))
        val detail = follow(CommunityJobOfferDetailActivity::class.java)
        assertTrue(texts(detail.window.decorView).containsAll(listOf("Pintar la escuela", "Corrientes 300")))
        click(detail.findViewById(R.id.tvLocation))
        // The community label is the job title with spaces encoded as %20, and here the whole URI
        // is compared.
        assertEquals("geo:0,0?q=${north(0.2).latitude},${north(0.2).longitude}(Pintar%20la%20escuela)", started().dataString)

        // Same failure path as the deleted company offer, using the community detail screen.
        db.collection("jobs").document("com2").delete(); idle()
        click(list.row("Cortar el pasto", R.id.ivRight))
        val gone = follow(CommunityJobOfferDetailActivity::class.java)
        assertEquals("No se pudo cargar la oferta de empleo", toast())
        assertTrue(gone.isFinishing)
    }

    @Test
    fun messengerConfirmsACompanyAndShowsItsContact() {
        val main = startAsEmployee { activated(this) }
        put("companies", "res", company("res", "Resto"))
        // Statuses 1, 2 and 3 land under Tus intereses, Empresas interesadas en vos and En
        // contacto in that order; only each row's first text is compared.
        put("users-interests", "mine", JobInterest(status = 1, company = "Bar Sur", cid = "bar", uid = uid, jobId = "bar1"))
        put("users-interests", "fromAcme", JobInterest(status = 2, company = "Acme", cid = "acme", uid = uid, jobId = "acme1"))
        put("users-interests", "matched", JobInterest(status = 3, company = "Resto", cid = "res", uid = uid, jobId = "res1"))
        click(main.findViewById(R.id.ivMessages))
        val messenger = follow(MessengersEmployeeActivity::class.java)
        val list = messenger.findViewById<RecyclerView>(R.id.rvMessenger)
        assertEquals(listOf("Tus intereses", "Bar Sur", "Empresas interesadas en vos", "Acme", "En contacto", "Resto"),
            rows(list).map { it[0] })

        click(list.row("Bar Sur", R.id.clInterest))
        // A row among the user's own interests opens no dialog.
        assertNull(ShadowDialog.getLatestDialog())
        click(list.row("Acme", R.id.clInterest))
        assertTrue(dialogTexts().contains("¡Acme te está buscando!"))
        tap(R.id.btnConfirm)
        // Confirming raises Acme's status from 2 to 3, the middle section then shows its empty
        // text, and only the first five rows are compared.
        assertEquals(3, read("users-interests", "fromAcme", JobInterest::class.java)!!.status)
        assertEquals(listOf("Tus intereses", "Bar Sur", "Empresas interesadas en vos", "Por ahora no hay interesados", "En contacto"),
            rows(list).map { it[0] }.take(5))

        click(list.row("Resto", R.id.clInterest))
        // The dialog shows the contact data of the companies document res put above.
        assertTrue(dialogTexts().containsAll(listOf("Resto", "Ya están en contacto", "3434000000", "https://res.example",
            "rrhh@res.example", "Paraná Entre Ríos")))
        tap(R.id.clWhatsApp)
        // The WhatsApp jid is the phone number followed by @s.whatsapp.net.
        assertEquals("3434000000@s.whatsapp.net", started().getStringExtra("jid"))
        tap(R.id.clEmail)
        assertEquals("mailto:rrhh@res.example?subject=Contacto desde Bubajobs&body=", started().data.toString())

        // Acme now sits under En contacto, but no companies document for acme was put in this
        // test, so the lookup fails with a toast.
        click(list.row("Acme", R.id.clInterest))
        assertEquals("No se encontró la empresa", toast())
    }

    @Test
    fun companyProfileReadOnly() {
        val main = startAsEmployee { activated(this) }
        // About text, salary type and one job give each profile section something to show.
        put("companies", "acme", company("acme", "Acme").apply { aboutMe = "Supermercados del litoral"; salaryType = "Mensual"
            jobs = arrayListOf(com.selvelin.bubajobsandroid.models.Job(jobId = "acme1", position = "Cajero")) })
        // Both interests have status 2, so both rows offer btnShowProfile; only Acme has a
        // companies document.
        put("users-interests", "fromAcme", JobInterest(status = 2, company = "Acme", cid = "acme", uid = uid))
        put("users-interests", "fromBar", JobInterest(status = 2, company = "Bar Sur", cid = "bar", uid = uid))
        click(main.findViewById(R.id.ivMessages))
        val list = follow(MessengersEmployeeActivity::class.java).findViewById<RecyclerView>(R.id.rvMessenger)
        click(list.row("Acme", R.id.clInterest))
        tap(R.id.btnShowProfile)
        val profile = follow(CompanyProfileDetailActivity::class.java)
        assertTrue(texts(profile.window.decorView).containsAll(listOf("Acme", "Supermercados del litoral", "10-50",
            "Mensual", "Cajero", "https://acme.example")))
        assertFalse(profile.findViewById<View>(R.id.clViewOnly).isShown)

        // Bar Sur has no companies document, so the profile screen shows a toast and finishes.
        click(list.row("Bar Sur", R.id.clInterest))
        tap(R.id.btnShowProfile)
        val missing = follow(CompanyProfileDetailActivity::class.java)
        assertEquals("No se pudo cargar la empresa", toast())
        assertTrue(missing.isFinishing)
    }
}
