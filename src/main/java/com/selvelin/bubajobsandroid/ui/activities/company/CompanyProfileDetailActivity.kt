/*
 * Shows one company's profile. The intent supplies a company id and a view-only flag, and the
 * activity builds a presenter for that id and attaches itself as its view. When the presenter
 * calls loaded, the activity binds the company and shows either its first picture or a map centred
 * on its location. It then puts the general fragment into the data container. That fragment's
 * callbacks open the job-offer or edit-profile screens, or swap in the employees fragment, which
 * back navigation leaves to return to the general one. A load failure shows a toast and closes the
 * screen.
 */
package com.selvelin.bubajobsandroid.ui.activities.company

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.databinding.ActivityCompanyProfileDetailBinding
import com.selvelin.bubajobsandroid.extensions.visibilityGone
import com.selvelin.bubajobsandroid.models.Company
import com.selvelin.bubajobsandroid.mvp.presenters.CompanyProfileDetailPresenter
import com.selvelin.bubajobsandroid.mvp.views.CompanyProfileDetailView
import com.selvelin.bubajobsandroid.ui.activities.BaseActivity
import com.selvelin.bubajobsandroid.ui.fragments.company.profile.CompanyProfileEmployeesFragment
import com.selvelin.bubajobsandroid.ui.fragments.company.profile.CompanyProfileGeneralFragment
import com.selvelin.bubajobsandroid.utils.AppUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import kotlinx.android.synthetic.main.activity_company_profile_detail.*

private const val INTENT_COMPANY_ID = "COMPANY_ID"
private const val INTENT_VIEW_ONLY = "VIEW_ONLY"

class CompanyProfileDetailActivity : BaseActivity(), CompanyProfileDetailView {

    override fun showProgressBar() {
        progressBar.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        progressBar.visibility = View.GONE
    }

    private lateinit var binding: ActivityCompanyProfileDetailBinding
    private lateinit var companyPresenter: CompanyProfileDetailPresenter<CompanyProfileDetailView>
    private val mapFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
    }
    /**
     * The fragment is built when the activity is constructed, so it already exists when onCreate
     * calls hideButton on it, before the layout is set. Its three callbacks are this activity's
     * navigation methods.
     */
    private val companyProfileGeneralFragment = CompanyProfileGeneralFragment(
        ::gotToAddOffer,
        ::showEmployees,
        ::goToEditProfile
    )
    private lateinit var companyProfileEmployeesFragment: CompanyProfileEmployeesFragment

    /**
     * Holds the tag of the fragment last placed in the data container. It stays null until the
     * first replaceFragment call, so a back press before loading swaps in the general fragment
     * instead of closing the screen.
     */
    private var currentFragmentTag: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val companyId = intent.getStringExtra(INTENT_COMPANY_ID)

        // A missing extra reads as false, so the general fragment's buttons stay visible unless
        // start was called with viewOnly set to true.
        if (intent.getBooleanExtra(INTENT_VIEW_ONLY, false)) {
            companyProfileGeneralFragment.hideButton()
        }

        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_company_profile_detail
        )

        // The presenter is attached only after setContentView, so binding and the synthetic views
        // are ready when it calls back into loaded, setError or the progress methods.
        companyPresenter =
            CompanyProfileDetailPresenter<CompanyProfileDetailView>(companyId)
                .apply {
                    onAttach(this@CompanyProfileDetailActivity)
                }
        companyProfileGeneralFragment.companyPresenter = companyPresenter
        companyProfileEmployeesFragment =
            CompanyProfileEmployeesFragment(companyId)

        ivLeft.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onDestroy() {
        // Any exception from onDetach is swallowed so that super.onDestroy always runs. This also
        // covers companyPresenter never being initialised, which makes the lateinit read throw.
        try {
            companyPresenter.onDetach()
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    override fun loaded(company: Company) {
        binding.company = company
        // Either show the company picture or center the map on the company location
        if (companyPresenter.showImage()) {
            // The map fragment is hidden through a transaction rather than removed.
            // commitAllowingStateLoss lets the commit go through even after the activity state has
            // been saved.
            supportFragmentManager.beginTransaction()
                .hide(supportFragmentManager.findFragmentById(R.id.map)!!)
                .commitAllowingStateLoss()
            AppUtils.loadImage(
                this@CompanyProfileDetailActivity,
                progressBar,
                company.pics?.first(),
                ivHeadImage
            )
        } else {
            ivHeadImage.visibilityGone()
            // With no geolocation the map keeps its default camera. Otherwise the camera jumps to
            // the point at zoom level 15 once the map is ready.
            company.address?.geolocation?.let { geoPoint ->
                mapFragment.getMapAsync { map ->
                    map.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(geoPoint.latitude, geoPoint.longitude),
                            15.0f
                        )
                    )
                }
            }
        }
        companyProfileGeneralFragment.company = company
        // Every loaded call puts the general fragment back in the container, even when the
        // employees fragment is showing.
        replaceFragment(companyProfileGeneralFragment, CompanyProfileGeneralFragment.TAG)
    }

    override fun setError() {
        Toast.makeText(
            this,
            getString(R.string.company_detail_load_error),
            Toast.LENGTH_SHORT
        )
            .show()
        finish()
    }

    override fun onBackPressed() {
        // Back closes the activity only from the general fragment. From the employees fragment it
        // returns to the general one.
        if (currentFragmentTag == CompanyProfileGeneralFragment.TAG) {
            super.onBackPressed()
        } else {
            replaceFragment(companyProfileGeneralFragment, CompanyProfileGeneralFragment.TAG)
        }
    }

    /**
     * The tag is recorded before the commit, and the same fragment instances are reused on every
     * swap.
     */
    private fun replaceFragment(fragment: Fragment, tag: String) {
        currentFragmentTag = tag
        supportFragmentManager.beginTransaction()
            .replace(R.id.flCompanyData, fragment, tag)
            .commitAllowingStateLoss()
    }

    private fun gotToAddOffer() {
        JobOfferActivity.start(this)
    }

    private fun goToEditProfile() {
        ProfileCompanyActivity.start(this)
    }

    private fun showEmployees() {
        replaceFragment(companyProfileEmployeesFragment, CompanyProfileEmployeesFragment.TAG)
    }

    companion object {

        /**
         * viewOnly defaults to false, so callers that omit it get the editable profile with its
         * buttons shown.
         */
        fun start(context: Context, companyId: String, viewOnly: Boolean = false) {
            val intent = Intent(context, CompanyProfileDetailActivity::class.java)
            intent.putExtra(INTENT_COMPANY_ID, companyId)
            intent.putExtra(INTENT_VIEW_ONLY, viewOnly)
            context.startActivity(intent)
        }
    }
}
