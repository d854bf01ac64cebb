/*
 * Robolectric tests for the company profile wizard, opened from the drawer. Each test seeds the
 * company, moves to one step and checks that step's refusal toast, the step that follows it and
 * what it writes to the company document. openWizard sets wizardScreen and wizard, which top, find
 * and type read to reach the step now on top of the wizard's container. advanceTo then presses the
 * continue button of each already answered step until the wanted step is shown, so the done
 * answers, with some fields blanked per test, decide where it stops. Saved values are read back
 * with saved().
 */
package com.selvelin.bubajobsandroid

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Address as GeoAddress
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.fragment.app.Fragment
import com.goodiebag.pinview.Pinview
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.material.navigation.NavigationView
import com.google.firebase.firestore.GeoPoint
import com.selvelin.bubajobsandroid.controllers.CompanyController
import com.selvelin.bubajobsandroid.models.Address
import com.selvelin.bubajobsandroid.models.Company
import com.selvelin.bubajobsandroid.models.KeyValue
import com.selvelin.bubajobsandroid.ui.activities.company.CompanyProfileDetailActivity
import com.selvelin.bubajobsandroid.ui.activities.company.ProfileCompanyActivity
import com.selvelin.bubajobsandroid.ui.fragments.company.profile.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.File
import java.util.Locale

class CompanyProfileJobsTest : CompanyJobsTestBase() {

    private lateinit var wizardScreen: ActivityController<ProfileCompanyActivity>
    private lateinit var wizard: ProfileCompanyActivity
    /**
     * Throws until a company is signed in.
     */
    private val cid get() = CompanyController.currentCompany!!.cid!!
    /**
     * The last fragment in the container is the step now shown.
     */
    private val top: Fragment get() = wizard.supportFragmentManager.fragments.last { it.id == R.id.clProfileCompany }
    private fun <T : View> find(id: Int): T = top.requireView().findViewById(id)
    private fun type(id: Int, text: String) = find<EditText>(id).setText(text)
    private fun saved() = read("companies", cid, Company::class.java)!!

    /** From the app's start: the drawer's profile button, for an activated company through its profile screen. */
    private fun openWizard(company: Company.() -> Unit = {}) {
        val main = startAsCompany(company)
        click(main.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById(R.id.btnEditProfile))
        // For an activated company the drawer button leads to its profile detail, whose own edit
        // button opens the wizard; for any other company the wizard opens directly.
        if (CompanyController.currentCompany!!.isActivated)
            click(follow(CompanyProfileDetailActivity::class.java).findViewById(R.id.btnEditProfile))
        // The controller is kept so a test can recreate the wizard.
        wizardScreen = followKept(ProfileCompanyActivity::class.java)
        wizard = wizardScreen.get()
    }

    /** Continues through the answered steps up to the step of type [T]. */
    private inline fun <reified T : Fragment> advanceTo() {
        // Each step shows one of these continue buttons, and firstNotNullOf picks whichever the
        // current step has.
        val buttons = listOf(R.id.btnContinueHome, R.id.btnContinueNameProfile, R.id.btnContinueNoticeWithLimit,
            R.id.btnContinuePhone, R.id.btnContinueAddressAutocomplete, R.id.btnContinueSalary, R.id.btnContinueEditText)
        // The loop makes at most eight presses. A step with a missing answer refuses and stays on
        // top, so the assertion below fails and names the step reached.
        repeat(8) { if (top !is T) click(buttons.firstNotNullOf { top.requireView().findViewById<View>(it) }) }
        assertTrue("at $top", top is T)
    }

    @Test
    fun nameSizeAndIndustry() {
        openWizard()
        // The unseeded company has a name but no industry, so advancing stops at the name step.
        advanceTo<NameProfileFragment>()
        assertEquals("Acme", find<EditText>(R.id.etFullName).text.toString())
        type(R.id.etFullName, "Acme SA")
        find<Spinner>(R.id.spEmployeesCount).setSelection(2)
        click(find(R.id.btnContinueNameProfile))
        // Without an industry chip the step refuses, even with the name and size filled.
        assertEquals(app.getString(R.string.complete_fields), toast())
        type(R.id.etAutoComplete, "Comercio")
        click(find(R.id.ivAddChip))
        click(find(R.id.btnContinueNameProfile))
        assertTrue(top is AboutMeProfileFragment)
        with(saved()) {
            assertEquals("Acme SA", company)
            // Employees spinner index 2 is expected to be saved as "De 11 a 50".
            assertEquals("De 11 a 50", employees)
            assertEquals(listOf(KeyValue("Comercio", true)), industry)
        }
    }

    @Test
    fun about() {
        openWizard { done(); address = Address(); aboutMe = "" }
        advanceTo<AboutMeProfileFragment>()
        // 121 characters is one over the limit of 120 named in the warning.
        type(R.id.etNotice, "x".repeat(121))
        click(find(R.id.btnContinueNoticeWithLimit))
        assertEquals(app.getString(R.string.warning_max_characters, "120"), toast())
        type(R.id.etNotice, "Restaurante familiar")
        click(find(R.id.btnContinueNoticeWithLimit))
        assertTrue(top is PhoneProfileFragment)
        assertEquals("Restaurante familiar", saved().aboutMe)
    }

    @Test
    fun phone() {
        openWizard { done(); address = Address(); phone = ""; phone_status = 0 }
        advanceTo<PhoneProfileFragment>()
        // An empty phone is refused.
        click(find(R.id.btnContinuePhone))
        assertEquals(app.getString(R.string.complete_fields), toast())
        type(R.id.etPhone, "1144443333")
        click(find(R.id.btnContinuePhone))
        assertTrue(top is PhoneCheckProfileFragment)
        // The sent code is expected in the "PhoneCheck" log with the number and the company's
        // document path, and the saved phone_status becomes 2.
        assertTrue(ShadowLog.getLogsForTag("PhoneCheck").last().msg.endsWith("sent to 1144443333 (companies/$cid)"))
        with(saved()) { assertEquals("1144443333", phone); assertEquals(2, phone_status) }
    }

    private fun enterCode(code: String) {
        val pins = find<Pinview>(R.id.pinview)
        // Each Pinview child is one digit box, filled in order; idle lets the code check run.
        code.forEachIndexed { i, digit -> (pins.getChildAt(i) as EditText).setText(digit.toString()) }
        idle()
    }

    @Test
    fun smsCode() {
        openWizard { done(); address = Address(); phone = ""; phone_status = 0 }
        advanceTo<PhoneProfileFragment>()
        type(R.id.etPhone, "1144443333")
        click(find(R.id.btnContinuePhone))
        // The real code is read from the log line as the four digits after "code".
        val code = Regex("code (\\d{4})").find(ShadowLog.getLogsForTag("PhoneCheck").last().msg)!!.groupValues[1]
        // The wrong code can never equal the real one: it is "1111" when the real code is "0000",
        // and "0000" otherwise.
        enterCode(if (code == "0000") "1111" else "0000")
        assertEquals("El codigo es inválido, por favor verifiquelo.", toast())
        assertTrue(top is PhoneCheckProfileFragment)
        enterCode(code)
        // The right code moves on to the address step and sets phone_status to 3.
        assertTrue(top is AddressProfileFragment)
        assertEquals(3, saved().phone_status)
    }

    @Test
    fun address() {
        openWizard { done(); address = Address() }
        advanceTo<AddressProfileFragment>()
        // With no address chosen, the step refuses.
        click(find(R.id.btnContinueAddressAutocomplete))
        assertEquals(app.getString(R.string.complete_fields), toast())
        click(find(R.id.btnStreetName))
        // The street button starts the places autocomplete for a result, and that activity is
        // built from the same intent so it sees the request.
        val request = shadowOf(wizard).nextStartedActivityForResult
        val places = Robolectric.buildActivity(AutocompleteActivity::class.java, request.intent).setup().get()
        // The geocoder is primed with one Rosario address, which the search below returns as its
        // only result.
        shadowOf(places.geocoder).setFromLocation(listOf(GeoAddress(Locale("es", "AR")).apply {
            countryCode = "AR"; thoroughfare = "Av. Santa Fe"; subThoroughfare = "1860"; locality = "Rosario"
            adminArea = "Santa Fe"; latitude = -32.95; longitude = -60.65
        }))
        places.window.decorView.findViewWithTag<EditText>("query").setText("Santa Fe 1860")
        click(places.window.decorView.findViewWithTag("search"))
        click(places.window.decorView.findViewWithTag<android.view.ViewGroup>("results").getChildAt(0))
        // The chosen place's result intent is delivered back to the wizard, as when the picker
        // finishes.
        shadowOf(wizard).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(places).resultIntent)
        idle()
        click(find(R.id.btnContinueAddressAutocomplete))
        assertTrue(top is SalaryProfileFragment)
        with(saved().address!!) {
            assertEquals(listOf("Rosario", "Santa Fe", true), listOf(location, province, validAddress))
            // Only the start of the street is checked, since the step may add more text after it.
            assertTrue(street!!.startsWith("Av. Santa Fe 1860"))
            assertEquals(GeoPoint(-32.95, -60.65), geolocation)
        }
    }

    @Test
    @Config(shadows = [ShadowOfflineGeocoder::class])
    fun withNoNetworkTheAddressStepWaitsForAnAddress() {
        openWizard { done(); address = Address() }
        advanceTo<AddressProfileFragment>()
        // Under ShadowOfflineGeocoder the step still has no address and refuses to continue.
        click(find(R.id.btnContinueAddressAutocomplete))
        assertEquals(app.getString(R.string.complete_fields), toast())
    }

    /** The salary step, which the wizard also goes on from after a recreation (a rotation). */
    @Test
    fun salaryTypeAlsoAfterARecreation() {
        openWizard(done)
        advanceTo<SalaryProfileFragment>()
        click(find(R.id.btnContinueSalary))
        assertEquals(app.getString(R.string.complete_fields), toast())
        // Recreation destroys the old activity, so wizard must point at the new one for top to
        // find the restored step, which is expected to still be the salary step.
        wizard = wizardScreen.recreate().get()
        idle()
        // Index 3 is expected to be saved as "De $50.000 a $80.000".
        find<Spinner>(R.id.spSalary).setSelection(3)
        click(find(R.id.btnContinueSalary))
        assertTrue(top is WebSiteProfileFragment)
        assertEquals("De \$50.000 a \$80.000", saved().salaryType)
    }

    @Test
    fun website() {
        openWizard(done)
        advanceTo<SalaryProfileFragment>()
        // Skipping the salary moves on to the website step, where an empty field is refused.
        click(find(R.id.tvSkipSalary))
        click(find(R.id.btnContinueEditText))
        assertEquals(app.getString(R.string.complete_fields), toast())
        type(R.id.etEditText, "https://acme.example")
        click(find(R.id.btnContinueEditText))
        assertTrue(top is PhotosProfileFragment)
        assertEquals("https://acme.example", saved().siteUrl)
    }

    /** Picks a gallery image for the photos step's second slot. */
    private fun pickSecondPhoto() {
        // Camera and storage are granted in advance, so tapping the slot goes straight to the
        // source dialog.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        click(find(R.id.ivPhoto2))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.clGalleryDialogOptions))
        // The gallery result is a content URI registered with three bytes, so reading it succeeds.
        val photo = Uri.parse("content://com.example.gallery/photos/7")
        shadowOf(app.contentResolver).registerInputStream(photo, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        // The wizard's pending request is answered with that URI, as the gallery would answer it.
        shadowOf(wizard).receiveResult(shadowOf(wizard).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(photo))
        idle()
    }

    @Test
    fun photos() {
        openWizard { done(); salaryType = "Hasta \$30.000"; siteUrl = "https://acme.example" }
        advanceTo<PhotosProfileFragment>()
        // Continuing with no photo at all is refused.
        click(find(R.id.btnContinuePhotos))
        assertEquals(app.getString(R.string.select_an_image), toast())
        pickSecondPhoto()
        click(find(R.id.btnContinuePhotos))
        assertTrue(wizard.isFinishing)
        val pics = saved().pics!!
        // The second slot, index 1, is uploaded under a name that begins
        // "company/<cid>/profile-1-"; pics[1] is the failure message.
        assertTrue(pics[1], pics[1].startsWith("company/$cid/profile-1-"))
        // The upload is expected as a file at that path under filesDir/firebase-storage.
        assertTrue(File(app.filesDir, "firebase-storage/" + pics[1]).exists())
    }

    @Test
    fun aSecondPhotoIsAddedNextToTheStoredOne() {
        openWizard {
            done(); salaryType = "Hasta \$30.000"; siteUrl = "https://acme.example"; pics = arrayListOf("company/$cid/profile-0-1.jpg")
        }
        advanceTo<PhotosProfileFragment>()
        pickSecondPhoto()
        click(find(R.id.btnContinuePhotos))
        assertTrue(wizard.isFinishing)
        val pics = saved().pics!!
        assertTrue(pics[1], pics[1].startsWith("company/$cid/profile-1-"))
        // The stored photo stays in slot 0, the new one fills slot 1, and slot 2 is saved as an
        // empty string.
        assertEquals(listOf("company/$cid/profile-0-1.jpg", pics[1], ""), pics)
    }

    @Test
    fun anUnchangedNumberMovesOnByItsPhoneStatus() {
        openWizard(done)
        advanceTo<PhoneProfileFragment>()
        // done sets phone_status to 3, so the unchanged number skips the code step and goes on to
        // the address.
        click(find(R.id.btnContinuePhone))
        assertTrue(top is AddressProfileFragment)
        // ivLeft goes back to the phone step.
        click(find(R.id.ivLeft))
        // The stored phone_status is changed outside the wizard. With -2, the same number is
        // refused with the incorrect-number toast.
        db.collection("companies").document(cid).update("phone_status", -2)
        idle()
        // Clearing older toasts makes toast() read the one from this press.
        ShadowToast.reset()
        click(find(R.id.btnContinuePhone))
        assertEquals("El nro. de telefono es incorrecto, por favor verifiquelo.", toast())
        assertTrue(top is PhoneProfileFragment)
        // With status 0 the unchanged number gets a code, and single() shows that the earlier
        // presses sent none.
        db.collection("companies").document(cid).update("phone_status", 0)
        idle()
        click(find(R.id.btnContinuePhone))
        assertTrue(top is PhoneCheckProfileFragment)
        assertTrue(ShadowLog.getLogsForTag("PhoneCheck").single().msg.endsWith("sent to 1155550000 (companies/$cid)"))
    }
}
