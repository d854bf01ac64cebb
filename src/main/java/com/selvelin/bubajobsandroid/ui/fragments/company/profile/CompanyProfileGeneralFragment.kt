/*
 * Shows a company's general profile: the Company is bound into the data-binding layout, and the
 * presenter decides which sections (about, employee count, salary, offers, link) are hidden. Both
 * the company setter and onCreateView call updateView, which does nothing until both the presenter
 * and the binding exist. So companyPresenter has to be assigned before the company is set or
 * before the view is created. The buttons forward taps to the constructor callbacks.
 */
package com.selvelin.bubajobsandroid.ui.fragments.company.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.databinding.FragmentCompanyProfileDetailGeneralBinding
import com.selvelin.bubajobsandroid.extensions.openBrowser
import com.selvelin.bubajobsandroid.extensions.visibilityGone
import com.selvelin.bubajobsandroid.models.Company
import com.selvelin.bubajobsandroid.mvp.presenters.CompanyProfileDetailPresenter
import com.selvelin.bubajobsandroid.mvp.views.CompanyProfileDetailView
import com.selvelin.bubajobsandroid.ui.activities.company.CompanyJobOfferDetailActivity
import com.selvelin.bubajobsandroid.ui.adapters.JobOfferHorizontalListAdapter

/**
 * Callbacks are constructor arguments. Their defaults give the no-argument constructor that the
 * system uses after process death or a configuration change; the activity then puts in a fragment
 * of its own, with its callbacks, once the company has loaded.
 */
class CompanyProfileGeneralFragment(val onAddOffer: () -> Unit = {}, val onShowEmployees: () -> Unit = {}, val onEditProfile: () -> Unit = {}) : Fragment() {

    companion object {
        val TAG: String = CompanyProfileGeneralFragment::class.java.simpleName
    }

    // Created in onCreateView and filled with the company's jobs by updateView. It stays null
    // until the view exists.
    private var adapter: JobOfferHorizontalListAdapter? = null

    // Binding from onCreateView. While it is null, updateView returns at once.
    private var bindingTemp: FragmentCompanyProfileDetailGeneralBinding? = null

    // Assigning this does not refresh the view. It only takes effect on the next company
    // assignment or view creation.
    var companyPresenter: CompanyProfileDetailPresenter<CompanyProfileDetailView>? = null

    // The setter stores the value, pushes it into the binding if one exists, and then refreshes
    // the sections. Before the view exists, onCreateView binds the stored value instead.
    var company:Company? = null
        set(value) {
            field = value

            if(bindingTemp != null) {
                bindingTemp?.company = value
            }

            updateView()
        }

    lateinit var onContinue: (shortDesc: String, fullDesc:String, selectedBenLabels: ArrayList<String>) -> Unit

    // Both references are checked for null first, so the !! reads below cannot fail.
    private fun updateView(){
        if(this.companyPresenter == null || bindingTemp == null) return

        val binding = bindingTemp!!
        val presenter = this.companyPresenter!!

        // Every section is shown again first, so a later company whose presenter allows a section
        // brings it back; the rules below hide those that are still empty.
        listOf(binding.tvAboutLabel, binding.tvAbout, binding.tvEmployeesCountLabel, binding.btnEmployeesCount,
            binding.tvSalary, binding.tvSalaryLabel, binding.tvOffersLabel, binding.rvJobs, binding.btnLink, binding.div4)
            .forEach { it.visibility = View.VISIBLE }
        // Each presenter rule hides a label together with its content view, so no section is left
        // without its label.
        if(presenter.hideAbout()) {
            binding.tvAboutLabel.visibilityGone()
            binding.tvAbout.visibilityGone()
        }

        if(presenter.hideEmployeesCount()) {
            binding.tvEmployeesCountLabel.visibilityGone()
            binding.btnEmployeesCount.visibilityGone()
        }

        if(presenter.hideSalary()) {
            binding.tvSalary.visibilityGone()
            binding.tvSalaryLabel.visibilityGone()
        }

        if(presenter.hideOffers()) {
            binding.tvOffersLabel.visibilityGone()
            binding.rvJobs.visibilityGone()
        } else {
            // A null company or null job list gives an empty list. The adapter is then cleared
            // rather than keeping the previous company's offers.
            val jobs = company?.jobs ?: emptyList()
            adapter?.setJobs(jobs.toList())
        }

        if(presenter.hideLink()) {
            binding.btnLink.visibilityGone()
            binding.div4.visibilityGone()
        } else {
            // With no siteUrl, the button keeps whatever text and listener it already had.
            company?.siteUrl?.let { link ->
                binding.btnLink.text = link
                binding.btnLink.setOnClickListener {

                    // A failure to open the link is shown as a short toast with R.string.error.
                    try {

                        context?.let {
                            it.openBrowser(link)
                        }

                    } catch (e:Exception) {
                        context?.let { Toast.makeText(it, R.string.error, Toast.LENGTH_SHORT).show() } ?: throw NullPointerException()
                    }

                }
            }
        }

        // The listeners are set again on every refresh, and each call replaces the earlier one.
        binding.btnEmployeesCount.setOnClickListener { onShowEmployees() }
        binding.btnAddOffer.setOnClickListener { onAddOffer() }
        binding.btnEditProfile.setOnClickListener { onEditProfile() }

        // viewOnly is read only here, so hideButton takes effect at the next updateView call.
        if(viewOnly) {
            binding.clViewOnly.visibility = View.GONE
        }

    }

    var viewOnly:Boolean = false

    fun hideButton() {
        viewOnly = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val binding = FragmentCompanyProfileDetailGeneralBinding.inflate(inflater, container, false)

        // A new adapter is made for each view creation, replacing the one from any earlier view.
        adapter = JobOfferHorizontalListAdapter()

        // A tapped job opens its detail activity by jobId, using the inflater's context.
        adapter!!.setOnJobClicked { job, _ ->
            CompanyJobOfferDetailActivity.start(inflater.context, job.jobId)
        }

        binding.rvJobs.adapter = adapter

        binding.company = company

        bindingTemp = binding
        // This call comes after bindingTemp is assigned, because updateView exits early while the
        // binding is null.
        updateView()
        return binding.root
    }
}
