/*
 * Shows job offers as a swipeable card deck and lets an employee register interest in the offer
 * that becomes the new top card. The offer list comes from a JobOfferViewModel tied to the host
 * activity. onViewCreated wires up the adapter, the interested button and the deck listener, and
 * onResume refilters and reloads the deck. The listener enables the button and stores currentJob
 * only for eligible offers. A click opens a confirmation dialog whose keep-looking action asks the
 * presenter to record the interest, and onInterestAdded then writes the edited job back to the
 * view model.
 */
package com.selvelin.bubajobsandroid.ui.fragments.employee.main

import com.selvelin.bubajobsandroid.utils.AppConstants
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.MetadataEmployeeController
import com.selvelin.bubajobsandroid.controllers.UserController
import com.selvelin.bubajobsandroid.databinding.FragmentSlideMainEmployeeBinding
import com.selvelin.bubajobsandroid.models.Job
import com.selvelin.bubajobsandroid.models.JobInterest
import com.selvelin.bubajobsandroid.mvp.presenters.JobInterestEmployeePresenter
import com.selvelin.bubajobsandroid.mvp.views.JobInterestEmployeeView
import com.selvelin.bubajobsandroid.ui.activities.employee.HomeProfileEmployeeActivity
import com.selvelin.bubajobsandroid.ui.adapters.JobOfferTinderAdapter
import com.selvelin.bubajobsandroid.ui.dialogs.ContactCongratsEmployeeDialog
import com.selvelin.bubajobsandroid.viewmodel.JobOfferViewModel
import com.yalantis.library.Koloda
import com.yalantis.library.KolodaListener

class SlideMainFragment : Fragment(), JobInterestEmployeeView {

    private var adapter: JobOfferTinderAdapter? = null
    /**
     * Replaced by the view model's list in onViewCreated and not read from the view model again,
     * so later filtering only reaches the deck through changes to that same list object.
     */
    private var jobsOffer: ArrayList<Job>? = ArrayList()

    /**
     * Assigned only when a context is available in onViewCreated; onDestroy and the dialog's
     * keep-looking callback use it without a check.
     */
    lateinit var jobInterestEmployeePresenter: JobInterestEmployeePresenter<JobInterestEmployeeView>

    /**
     * Set in onNewTopCard after the community check passes, before the jobsInterest loop, so it
     * can still hold an offer whose button that loop then disabled.
     */
    var currentJob : Job? = null

    private var jobOfferViewModel: JobOfferViewModel? = null

    override fun showProgressBar() {
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentSlideMainEmployeeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let {
            jobInterestEmployeePresenter = JobInterestEmployeePresenter(it)
            jobInterestEmployeePresenter.onAttach(this)
        }

        // Getting the view model through the activity means fragments in the same activity share
        // one instance and its offer list.
        jobOfferViewModel = activity?.let { ViewModelProviders.of(it).get(JobOfferViewModel::class.java) }
        jobsOffer = jobOfferViewModel?.jobsOffers

        context?.let { ctx ->
            adapter = JobOfferTinderAdapter(ctx)
            requireView().findViewById<Koloda>(R.id.koloda)?.adapter = adapter
        }

        jobsOffer?.let { job ->
            requireView().findViewById<Koloda>(R.id.koloda)?.setNeedCircleLoading(job.size > 0)
            adapter?.setJobs(job)
            adapter?.notifyDataSetChanged()
        }

        val btnIAmInterested = requireView().findViewById<AppCompatButton>(R.id.btnIAmInterested)
        // The button stays disabled and dimmed until onNewTopCard enables it for an eligible
        // offer.
        btnIAmInterested?.isEnabled = false
        btnIAmInterested?.alpha = 0.5f

        requireView().findViewById<AppCompatButton>(R.id.btnIAmInterested).setOnClickListener {
            currentJob?.let { setInterest(it) }
        }

        requireView().findViewById<Koloda>(R.id.koloda)?.kolodaListener = object : KolodaListener {
            override fun onCardSwipedLeft(position: Int) {

            }

            override fun onCardSwipedRight(position: Int) {

            }

            // The code treats position + 1 as the index of the offer to act on.
            override fun onNewTopCard(position: Int) {
                jobsOffer ?: return

                jobsOffer?.size?.let {
                    // Guards the index below; for example, with 3 offers and position 2, 3 >= 3,
                    // so the button is disabled and nothing is indexed.
                    if ((position + 1) >= it) {
                        requireView().findViewById<AppCompatButton>(R.id.btnIAmInterested)?.isEnabled = false
                        requireView().findViewById<AppCompatButton>(R.id.btnIAmInterested)?.alpha = 0.5f
                        return
                    }
                }

                // Offers linked to a community with a non-empty uid cannot take interest from
                // here.
                if (jobsOffer!![position + 1].community != null && jobsOffer!![position + 1].community?.uid != "") {
                    requireView().findViewById<AppCompatButton>(R.id.btnIAmInterested)?.isEnabled = false
                    requireView().findViewById<AppCompatButton>(R.id.btnIAmInterested)?.alpha = 0.5f
                    return
                }
                requireView().findViewById<AppCompatButton>(R.id.btnIAmInterested)?.isEnabled = true
                requireView().findViewById<AppCompatButton>(R.id.btnIAmInterested)?.alpha = 1.0f

                currentJob = jobsOffer!![position + 1]
                // Any recorded interest for the same company cid whose status is not
                // COMPANY_INTEREST disables the button; a match with COMPANY_INTEREST leaves it
                // enabled.
                for (j: JobInterest in MetadataEmployeeController.jobsInterest) {
                    if (j.cid == jobsOffer!![position + 1].company?.cid) {
                        if (j.status != AppConstants.JobInterestStatus.COMPANY_INTEREST) {
                            requireView().findViewById<AppCompatButton>(R.id.btnIAmInterested)?.isEnabled = false
                            requireView().findViewById<AppCompatButton>(R.id.btnIAmInterested)?.alpha = 0.5f
                            return
                        }
                    }
                }
            }

            override fun onEmptyDeck() {

            }
        }
    }

    private fun setInterest(job: Job) {
        // Without a current user, the click does nothing.
        val user = UserController.getCurrentUser() ?: return
        // A user who is not activated is sent to the profile activity instead of seeing the
        // dialog.
        if (!user.isActivated) {
            // FALTA POR ACTIVAR EL PERFIL
            context?.let { HomeProfileEmployeeActivity.start(it) }
        } else {
            val dialog = ContactCongratsEmployeeDialog()
            val bundle = Bundle()
            bundle.putString(dialog.COMPANY_NAME, job.company?.company)
            dialog.arguments = bundle
            // Interest is sent to the presenter only from keep-looking; undo closes the dialog
            // without recording anything.
            dialog.setOnKeepLooking {
                jobInterestEmployeePresenter.setInterest(job)
                dialog.dismiss()
            }

            dialog.setOnUndo {
                dialog.dismiss()
            }

            dialog.show(childFragmentManager, dialog.javaClass.name)
        }
    }

    fun notifyListJobsChanged() {
        adapter?.notifyDataSetChanged()
    }

    /*
        MVPView Methods
     */

    override fun onJobReported(job: Job) {

    }

    /**
     * Presenter callback after interest is saved; it updates the shared offer list and redraws the
     * cards.
     */
    override fun onInterestAdded(job: Job) {
        jobOfferViewModel?.editJobOffer(job)
        adapter?.notifyDataSetChanged()
    }

    /*
        Override Fragment Methods
     */

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the presenter so it stops calling back into this fragment.
        jobInterestEmployeePresenter.onDetach()
    }

    override fun onResume() {
        super.onResume()

        // Refilters before the deck is rebuilt, so it shows the list as filterJobs left it.
        jobOfferViewModel?.filterJobs()

        jobsOffer?.let { job ->
            requireView().findViewById<Koloda>(R.id.koloda)?.setNeedCircleLoading(job.size > 0)
            adapter?.setJobs(job)
            adapter?.notifyDataSetChanged()
            // Besides notifying the adapter, the deck itself is told to reload its cards from the
            // adapter.
            requireView().findViewById<Koloda>(R.id.koloda)?.reloadAdapterData()
        }
    }

    companion object {
        val TAG : String = SlideMainFragment::class.java.simpleName
    }
}
