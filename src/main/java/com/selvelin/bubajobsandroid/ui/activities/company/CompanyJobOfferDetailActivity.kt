/*
 * Shows one company job offer, taking the job id from the launching intent and handing it to a
 * detail presenter that calls back `loaded(job)`, `loaded(companyJobs)` or `setError`. The results
 * are bound into the data-binding layout, the map fragment and a horizontal list of jobs. A second
 * presenter records the user's interest once they confirm it in a dialog, and `onInterestAdded`
 * then redraws the list. While data loads, the progress callbacks hide the map fragment and show a
 * spinner, and they reverse this when loading ends.
 */
package com.selvelin.bubajobsandroid.ui.activities.company

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.databinding.ActivityCompanyJobOfferDetailBinding
import com.selvelin.bubajobsandroid.extensions.openBrowser
import com.selvelin.bubajobsandroid.extensions.visibilityGone
import com.selvelin.bubajobsandroid.models.Job
import com.selvelin.bubajobsandroid.mvp.presenters.CompanyJobOfferDetailPresenter
import com.selvelin.bubajobsandroid.mvp.presenters.JobInterestEmployeePresenter
import com.selvelin.bubajobsandroid.mvp.views.CompanyJobOfferDetailView
import com.selvelin.bubajobsandroid.mvp.views.JobInterestEmployeeView
import com.selvelin.bubajobsandroid.ui.activities.BaseActivity
import com.selvelin.bubajobsandroid.ui.activities.community.CommunityJobOfferDetailActivity
import com.selvelin.bubajobsandroid.ui.adapters.JobOfferHorizontalListAdapter
import com.selvelin.bubajobsandroid.ui.dialogs.ContactCongratsEmployeeDialog
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng

/**
 * Extra key that `start` writes and `onCreate` reads, so the two must keep using this same
 * constant.
 */
private const val INTENT_JOB_ID = "JOB_ID"

class CompanyJobOfferDetailActivity: BaseActivity(), CompanyJobOfferDetailView, JobInterestEmployeeView {


    private lateinit var binding : ActivityCompanyJobOfferDetailBinding
    /**
     * Resolved on first use, which happens in `loaded(job)` after `setContentView` has inflated
     * the layout that holds the map fragment.
     */
    private val mapFragment
            by lazy { supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment }

    private lateinit var offerDetailPresenter : CompanyJobOfferDetailPresenter<CompanyJobOfferDetailView>
    private lateinit var interestPresenter : JobInterestEmployeePresenter<JobInterestEmployeeView>

    override fun showProgressBar() {
        // The map fragment is hidden through a fragment transaction rather than a view flag, and
        // `!!` throws if the layout has no fragment with this id.
        supportFragmentManager
            .beginTransaction()
            .hide(supportFragmentManager.findFragmentById(R.id.map)!!)
            .commit()

        findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        supportFragmentManager
            .beginTransaction()
            .show(supportFragmentManager.findFragmentById(R.id.map)!!)
            .commit()
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_company_job_offer_detail)

        // Can be null when the activity is launched without going through `start`; the value is
        // passed to the presenter unchanged.
        val jobId = intent.getStringExtra(INTENT_JOB_ID)
        offerDetailPresenter = CompanyJobOfferDetailPresenter(jobId)
        offerDetailPresenter.onAttach(this)
        interestPresenter = JobInterestEmployeePresenter(this)
        interestPresenter.onAttach(this)

        findViewById<AppCompatImageView>(R.id.ivLeft).setOnClickListener {
            onBackPressed()
        }

        adapter = JobOfferHorizontalListAdapter()
        adapter?.let { a ->
            a.setOnInterestClicked { setInterest(it) }
            // Community is checked first, so a job that has both a community with a uid and a
            // company opens the community screen, and a job with neither is ignored. A community
            // with an empty uid is drawn as a company job and opens the company screen.
            a.setOnJobClicked { j, v ->
                if (j.community != null && j.community?.uid != "") {
                    CommunityJobOfferDetailActivity.start(this, j.jobId!!)
                } else if (j.company != null) {
                    CompanyJobOfferDetailActivity.start(this, j.jobId!!)
                }
            }
            findViewById<RecyclerView>(R.id.rvJobs).adapter = a
        }
    }

    override fun onDestroy() {
        offerDetailPresenter.onDetach()
        interestPresenter.onDetach()

        super.onDestroy()
    }

    override fun loaded(job: Job) {
        // Binding happens before the company check, so the fields are filled even on the path that
        // then shows an error and closes.
        binding.job = job

        // A job with no company cannot be shown here, so `setError` finishes the activity and the
        // rest of the method is skipped.
        if (job.company == null) {
            setError()
            return
        }

        val company = job.company
        if (company != null) {
            val geolocation = company.address?.geolocation
            if (geolocation != null) {
                findViewById<AppCompatTextView>(R.id.tvLocation).setOnClickListener {
                    // For latitude 40.4, longitude -3.7 and company "A&B" this builds
                    // `geo:0,0?q=40.4,-3.7(A%26B)`, a map query whose label is the encoded name,
                    // so symbols in the name do not break the URI.
                    val uri = "geo:0,0?q=${geolocation.latitude},${geolocation.longitude}(${Uri.encode(company.company)})"
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                    startActivity(intent)
                }

                // Zoom level 15 centers the embedded map at street scale on the company's
                // coordinates.
                mapFragment.getMapAsync { map ->
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(geolocation.latitude, geolocation.longitude), 15f))
                }
            } else {
                // A company without geolocation is treated like a missing company and closes the
                // screen.
                setError()
            }
        } else {
            setError()
        }

        // The presenter decides which optional sections to hide; each hidden section drops its
        // label together with its value.
        if (offerDetailPresenter.hideEmploymentType()) {
            findViewById<AppCompatTextView>(R.id.tvEmploymentType).visibilityGone()
        }

        if (offerDetailPresenter.hideAboutOffer()) {
            findViewById<AppCompatTextView>(R.id.tvAboutLabel).visibilityGone()
            findViewById<AppCompatTextView>(R.id.tvAbout).visibilityGone()
        }

        if (offerDetailPresenter.hideAge()) {
            findViewById<AppCompatTextView>(R.id.tvAgeLabel).visibilityGone()
            findViewById<AppCompatTextView>(R.id.tvAge).visibilityGone()
        }
        // When the presenter has no gender, the localized default string is used instead.
        findViewById<AppCompatTextView>(R.id.tvGender).text =
            offerDetailPresenter.getGenderOrDefault(getString(R.string.gender_indistinct))

        if (offerDetailPresenter.hideSiteUrl()) {
            findViewById<AppCompatButton>(R.id.btnLink).visibilityGone()
            findViewById<View>(R.id.div3).visibilityGone()
        } else {
            // The button shows the raw URL, and any exception from `openBrowser` becomes an error
            // toast instead of a crash.
            job.company?.siteUrl?.let { url ->
                findViewById<AppCompatButton>(R.id.btnLink).let { btn ->
                    btn.text = url
                    btn.setOnClickListener {
                        try {
                            openBrowser(url)
                        } catch (e: Exception) {
                            Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    private var adapter : JobOfferHorizontalListAdapter? = null
    /**
     * Also called by the presenter; the list is assigned to the adapter before the presenter is
     * asked whether the offers section should be hidden.
     */
    override fun loaded(companyJobs: List<Job>) {
        adapter?.setJobs(companyJobs)

        if (offerDetailPresenter.hideOffers()) {
            findViewById<AppCompatTextView>(R.id.tvOffersLabel).visibilityGone()
            findViewById<RecyclerView>(R.id.rvJobs).visibilityGone()
        } else {
            adapter?.setJobs(companyJobs)
        }
    }

    override fun setError() {
        // Reached from `loaded(job)` and from the presenter, and it always closes the activity
        // after the toast.
        Toast.makeText(this, getString(R.string.job_detail_load_error), Toast.LENGTH_SHORT).show()
        finish()
    }

    /**
     * Interest is only recorded when the user picks keep-looking in the dialog, while undo just
     * dismisses it without calling the presenter.
     */
    private fun setInterest(job: Job) {
        val dialog = ContactCongratsEmployeeDialog()

        val bundle = Bundle()
        // The key comes from the dialog instance, and the company name may be null when the job
        // has no company.
        bundle.putString(dialog.COMPANY_NAME, job.company?.company)
        dialog.arguments = bundle
        dialog.onKeepLooking = {
            interestPresenter.setInterest(job)
            dialog.dismiss()
        }
        dialog.onUndo = {
            dialog.dismiss()
        }
        dialog.show(supportFragmentManager, dialog.javaClass.name)
    }

    override fun onInterestAdded(job: Job) {
        // Redraws every row so the changed interest state shows, since the callback does not give
        // a row position.
        adapter?.notifyDataSetChanged()
    }

    override fun onJobReported(job: Job) {
        // Not used
    }

    companion object {
        /**
         * Entry point for other screens, and it is the only code here that puts the job id extra
         * on the intent.
         */
        fun start(context: Context, jobId: String) {
            val intent = Intent(context, CompanyJobOfferDetailActivity::class.java)
            intent.putExtra(INTENT_JOB_ID, jobId)
            context.startActivity(intent)
        }
    }

}
