/*
 * Shows an employee's list of job offers from the activity-scoped JobOfferViewModel, with a search
 * box that filters the adapter and loading and empty states on the RecyclerView. onViewCreated
 * builds the adapter over the view model's own list. onResume registers a list callback and
 * onPause removes it, so insertions and removals reach the adapter only while the fragment is
 * resumed. When the list starts empty, a countdown timer switches to the empty state unless an
 * insertion cancels it first. Tapping a job opens an options dialog leading to detail, share or
 * report, and interest and report actions go through JobInterestEmployeePresenter, whose results
 * come back through the JobInterestEmployeeView methods below.
 */
package com.selvelin.bubajobsandroid.ui.fragments.employee.main

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableList
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.selvelin.bubajobsandroid.GlideApp
import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.UserController
import com.selvelin.bubajobsandroid.databinding.FragmentListJobsMainEmployeeBinding
import com.selvelin.bubajobsandroid.models.Job
import com.selvelin.bubajobsandroid.mvp.presenters.JobInterestEmployeePresenter
import com.selvelin.bubajobsandroid.mvp.views.JobInterestEmployeeView
import com.selvelin.bubajobsandroid.ui.activities.community.CommunityJobOfferDetailActivity
import com.selvelin.bubajobsandroid.ui.activities.company.CompanyJobOfferDetailActivity
import com.selvelin.bubajobsandroid.ui.activities.employee.HomeProfileEmployeeActivity
import com.selvelin.bubajobsandroid.ui.adapters.JobOfferListAdapter
import com.selvelin.bubajobsandroid.ui.dialogs.ContactCongratsEmployeeDialog
import com.selvelin.bubajobsandroid.utils.AppUtils
import com.selvelin.bubajobsandroid.utils.FRC
import com.selvelin.bubajobsandroid.utils.RecyclerViewEmptyLoadingSupport
import com.selvelin.bubajobsandroid.utils.RecyclerViewEnum
import com.selvelin.bubajobsandroid.utils.WrapContentLinearLayoutManager
import com.selvelin.bubajobsandroid.viewmodel.JobOfferViewModel

import android.widget.Toast

/**
 * Implements JobInterestEmployeeView so the presenter attached in onViewCreated can call back for
 * progress, added interest and reported jobs.
 */
@Suppress("UNCHECKED_CAST")
class ListJobsMainFragment : Fragment(), JobInterestEmployeeView {

    companion object {
        val TAG: String = ListJobsMainFragment::class.java.simpleName
    }

    /**
     * Holds the view model's list once onViewCreated runs; before that it is an empty list, and it
     * becomes null when there is no activity to get the view model from.
     */
    private var jobsOffer: ArrayList<Job>? = arrayListOf()
    /**
     * Created only when the list is empty at view creation; cancelled on the first insertion, on
     * resume with jobs present, and in onDestroyView.
     */
    var timer: CountDownTimer? = null
    private var adapterJOL: JobOfferListAdapter? = null
    private var layoutManagerJOL: RecyclerView.LayoutManager? = null
    /**
     * Created in onViewCreated only when a context is available, and detached in onDestroy.
     */
    private lateinit var jobInterestEmployeePresenter: JobInterestEmployeePresenter<JobInterestEmployeeView>
    private var jobOfferViewModel: JobOfferViewModel? = null
    /**
     * Built in onViewCreated, and attached to the view model's list only between onResume and
     * onPause.
     */
    private var onListChangedCallback: ObservableList.OnListChangedCallback<ObservableList<Job>>? = null

    // Switches the list to its empty state when the search timeout is about to run out
    inner class ShowEmptyViewTimeout(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // The empty state is set on the final tick, so it usually shows about a second before
            // the countdown formally ends. onFinish sets it too in case that tick is skipped.
            if (millisUntilFinished <= 1000) {
                // The view is looked up on each tick, so a tick after the view is gone does
                // nothing.
                view?.findViewById<RecyclerViewEmptyLoadingSupport>(R.id.rvJobs)?.setStateView(RecyclerViewEnum.EMPTY_STATE)
            }
        }

        override fun onFinish() {
            view?.findViewById<RecyclerViewEmptyLoadingSupport>(R.id.rvJobs)?.setStateView(RecyclerViewEnum.EMPTY_STATE)
        }

    }

    /**
     * Both progress methods look the bar up on each call, so they do nothing when the fragment has
     * no view.
     */
    override fun showProgressBar() {
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the binding root is kept; all later view access goes through findViewById.
        val binding = FragmentListJobsMainEmployeeBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The interest, report and onDestroy code later in this class all use the presenter
        // created here.
        context?.let {
            jobInterestEmployeePresenter = JobInterestEmployeePresenter(it)
            jobInterestEmployeePresenter.onAttach(this)

            view.findViewById<RecyclerViewEmptyLoadingSupport>(R.id.rvJobs).layoutManager = WrapContentLinearLayoutManager(context)
        }

        // Scoping to the host activity means other fragments of that activity asking for
        // JobOfferViewModel get the same instance and job list.
        jobOfferViewModel = activity?.run {
            ViewModelProviders.of(this).get(JobOfferViewModel::class.java)
        }

        // This shares the view model's list with the adapter, so insertions and removals
        // reported by onListChangedCallback already refer to the adapter's own data.
        jobsOffer = jobOfferViewModel?.jobsOffers

        adapterJOL = JobOfferListAdapter()

        jobsOffer?.let { jobs ->
            view.findViewById<RecyclerViewEmptyLoadingSupport>(R.id.rvJobs).layoutManager = WrapContentLinearLayoutManager(context)
            adapterJOL?.setJobs(jobs)

            // With no jobs yet, the adapter is not attached here. It is attached on the first
            // insertion or on resume with jobs present, and until then the loading view stays up.
            if (jobsOffer?.size == 0) {
                // search_timeout is taken as seconds: for example a value of 15 gives a 15000 ms
                // countdown with a tick every 1000 ms.
                timer = ShowEmptyViewTimeout(FRC.search_timeout * 1000L, 1000L)
                timer?.start()
            } else {
                if (view.findViewById<RecyclerViewEmptyLoadingSupport>(R.id.rvJobs)?.adapter == null) view.findViewById<RecyclerViewEmptyLoadingSupport>(R.id.rvJobs)?.adapter = adapterJOL
                adapterJOL?.notifyDataSetChanged()

                // Jobs are already present, so the progress bar is hidden at once instead of
                // waiting for an insertion.
                hideProgressBar()
            }
        }

        // The layout manager is read again on every click, and the clicked row is scrolled into
        // view before the options dialog opens.
        adapterJOL?.setOnJobClicked { job, position ->
            layoutManagerJOL = view.findViewById<RecyclerViewEmptyLoadingSupport>(R.id.rvJobs)?.layoutManager
            layoutManagerJOL?.scrollToPosition(position)
            showJobOptions(job)
        }

        // Interest taps go through setInterest, which checks the user's activation before anything
        // is sent.
        adapterJOL?.setOnInterestClicked { job, position ->
            setInterest(job, position)
        }

        // These are the two layouts the RecyclerView switches between through setStateView, as the
        // timer does with EMPTY_STATE.
        view.findViewById<RecyclerViewEmptyLoadingSupport>(R.id.rvJobs)?.apply {
            setEmptyStateView(view.findViewById<LinearLayout>(R.id.emptyView))
            setLoadingStateView(view.findViewById<LinearLayout>(R.id.loadingView))
        }

        // Only insertions and removals are forwarded; change and move events are ignored, so
        // edited jobs are redrawn through notifyDataSetChanged calls such as the one in
        // onInterestAdded.
        onListChangedCallback = object : ObservableList.OnListChangedCallback<ObservableList<Job>>() {
            override fun onChanged(sender: ObservableList<Job>) {}

            override fun onItemRangeChanged(sender: ObservableList<Job>, positionStart: Int, itemCount: Int) {}

            override fun onItemRangeInserted(sender: ObservableList<Job>, positionStart: Int, itemCount: Int) {
                try {
                    // Attaches the adapter on the first insertion when the list began empty. The
                    // timer is then cancelled so the empty state cannot replace the arrived jobs.
                    // Clearing the search text fires the TextWatcher below, which filters with an
                    // empty query.
                    if (view.findViewById<RecyclerViewEmptyLoadingSupport>(R.id.rvJobs)?.adapter == null) view.findViewById<RecyclerViewEmptyLoadingSupport>(R.id.rvJobs)?.adapter = adapterJOL

                    timer?.cancel()
                    adapterJOL?.notifyItemRangeInserted(positionStart, itemCount)
                    view.findViewById<AppCompatEditText>(R.id.etSearch)?.setText("")
                }
                catch (exception: IndexOutOfBoundsException) {
                    // An IndexOutOfBoundsException from the notify calls is logged as a warning
                    // instead of being thrown, leaving the list as drawn.
                    Log.w("javaClass", exception.message!!)
                }
            }

            override fun onItemRangeMoved(sender: ObservableList<Job>, fromPosition: Int, toPosition: Int, itemCount: Int) {}

            override fun onItemRangeRemoved(sender: ObservableList<Job>, positionStart: Int, itemCount: Int) {
                try {
                    // After a removal the search text is cleared too, which resets the adapter
                    // filter through the TextWatcher.
                    adapterJOL?.notifyItemRangeRemoved(positionStart, itemCount)
                    view.findViewById<AppCompatEditText>(R.id.etSearch)?.setText("")
                } catch (exception: IndexOutOfBoundsException) {
                    Log.w("javaClass", exception.message!!)
                }
            }
        }

        view.findViewById<AppCompatEditText>(R.id.etSearch)?.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                // Each change passes the whole current text to the adapter's Filter; the list
                // callbacks reset it the same way by setting empty text.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    adapterJOL?.filter?.filter(s)
                }
            })
    }

    /**
     * Uses GONE when hidden, so the search bar's space collapses; does nothing while the fragment
     * has no view.
     */
    fun hideShowSearch(visible: Boolean) {
        view?.findViewById<ConstraintLayout>(R.id.clSearch)?.let {
            if (visible) {
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }
    }

    /**
     * Does nothing when there is no current user, and sends an inactive user to the profile
     * screen. Otherwise a congrats dialog names the company, and only its keep-looking action
     * sends the interest to the presenter, while undo just closes it. The dialog is shown with
     * childFragmentManager, so it belongs to this fragment.
     */
    private fun setInterest(job: Job, position: Int) {
        UserController.currentUser?.let { user ->

            if (!user.isActivated) {
                context?.let { context ->
                    HomeProfileEmployeeActivity.start(context)
                }
            } else {

                val dialog = ContactCongratsEmployeeDialog()
                val bundle = Bundle()

                bundle.putString(dialog.COMPANY_NAME, job.company?.company)

                dialog.arguments = bundle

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
    }

    /**
     * Builds a full-screen dialog with a transparent background that a touch outside does not
     * close, so it is closed by the close icon or by one of the three actions.
     */
    private fun showJobOptions(job: Job) {
        context?.let {
            val dialog = Dialog(it)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_job_offer)
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCanceledOnTouchOutside(false)

            var imageUrl = ""

            // A job counts as a community job when it has a community with a non-empty uid. The
            // interest button is made INVISIBLE, so it keeps its space, the description takes two
            // lines in place of the position, and the company name is hidden.
            if (job.community != null && job.community?.uid != "") {
                dialog.findViewById<ConstraintLayout>(R.id.btnInterest).visibility = View.INVISIBLE
                imageUrl = job.community?.picUrl.toString()
                dialog.findViewById<AppCompatTextView>(R.id.tvPosition).setLines(2)
                dialog.findViewById<AppCompatTextView>(R.id.tvCompanyName).visibility = View.GONE
                dialog.findViewById<AppCompatTextView>(R.id.tvPosition).text = job.community?.description
                dialog.findViewById<AppCompatTextView>(R.id.tvLocation).text = job.community?.address?.locationProvince()
            } else {
                // Company jobs use the first company picture. Without pictures the bundled
                // drawable is loaded through Glide and imageUrl keeps its initial value.
                if (job.company?.pics != null && job.company?.pics?.isNotEmpty()!!) {
                    imageUrl = job.company?.pics?.get(0).toString()
                } else {
                    GlideApp.with(dialog.findViewById<AppCompatImageView>(R.id.ivJobOffer).context)
                        .load(R.drawable.ic_newbuba)
                        .into(dialog.findViewById<AppCompatImageView>(R.id.ivJobOffer))
                }

                dialog.findViewById<AppCompatTextView>(R.id.tvPosition).setLines(1)
                dialog.findViewById<AppCompatTextView>(R.id.tvPosition).text = job.position
                dialog.findViewById<AppCompatTextView>(R.id.tvCompanyName).visibility = View.VISIBLE
                dialog.findViewById<AppCompatTextView>(R.id.tvCompanyName).text = job.company?.company
                dialog.findViewById<AppCompatTextView>(R.id.tvLocation).text = job.company?.address?.locationProvince()
            }

            // Runs for both branches with whatever imageUrl holds at this point.
            AppUtils.loadImage(
                dialog.findViewById<AppCompatImageView>(R.id.ivJobOffer).context,
                dialog.findViewById<ProgressBar>(R.id.progressImageBar),
                imageUrl,
                dialog.findViewById(R.id.ivJobOffer))

            dialog.findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener {
                dialog.dismiss()
            }

            dialog.findViewById<ConstraintLayout>(R.id.clShow).setOnClickListener {
                // The detail screen is chosen by the same community and uid check as above, so a
                // community with an empty uid opens the company detail.
                if (job.community == null || job.community?.uid == "") {
                    CompanyJobOfferDetailActivity.start(dialog.findViewById<ConstraintLayout>(R.id.clShow).context, job.jobId)
                } else {
                    CommunityJobOfferDetailActivity.start(dialog.findViewById<ConstraintLayout>(R.id.clShow).context, job.jobId)
                }

                dialog.dismiss()
            }

            dialog.findViewById<ConstraintLayout>(R.id.clShare).setOnClickListener {
                AppUtils.shareJob(dialog.findViewById<ConstraintLayout>(R.id.clShare).context, job)
                dialog.dismiss()
            }

            // The report dialog is a separate dialog, so closing the options dialog right after
            // does not close it.
            dialog.findViewById<ConstraintLayout>(R.id.clReport).setOnClickListener {
                showReportDialog(job)
                dialog.dismiss()
            }

            dialog.show()
        }
    }

    fun showReportDialog(job: Job) {
        // ContextThemeWrapper applies the AlertDialogCustom style to this dialog only.
        val builder = AlertDialog.Builder(ContextThemeWrapper(activity, R.style.AlertDialogCustom))

        builder.setTitle(R.string.are_you_sure)
        builder.setMessage(R.string.report_job)

        // One listener serves both buttons; the AlertDialog closes itself after either press.
        val listener = DialogInterface.OnClickListener { _, which ->
            // Only the positive button reports the job
            if (which == -1) {
                jobInterestEmployeePresenter.reportJob(job)
            }
        }

        builder.setPositiveButton(R.string.yes, listener)
        builder.setNegativeButton(R.string.no, listener)

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Lets code outside the fragment redraw every row without changing the list.
     */
    fun notifyListJobsChanged() {
        adapterJOL?.notifyDataSetChanged()
    }

    /**
     * Updates the job through the view model and then redraws every row, because the list callback
     * ignores item changes.
     */
    override fun onInterestAdded(job: Job) {
        jobOfferViewModel?.editJobOffer(job = job)
        adapterJOL?.notifyDataSetChanged()
    }

    override fun onJobReported(job: Job) {
        // requireActivity throws if the fragment is no longer attached when this callback runs.
        Toast.makeText(requireActivity(), R.string.reported_job, Toast.LENGTH_SHORT).show()
    }

    override fun onResume() {
        super.onResume()

        // Registering here and removing in onPause keeps the callback, which touches the view,
        // from running while the fragment is paused.
        jobOfferViewModel?.jobsOffers?.addOnListChangedCallback(onListChangedCallback)

        // Handles jobs that arrived while the callback was not registered. For example, if the
        // list was empty at view creation and filled while paused, the timer is cancelled and the
        // adapter gets the list and is attached here.
        if (jobsOffer?.isNotEmpty() == true && view?.findViewById<RecyclerViewEmptyLoadingSupport>(R.id.rvJobs)?.adapter == null) {
            timer?.cancel()
            jobsOffer?.let { adapterJOL?.setJobs(it) }
            view?.findViewById<RecyclerViewEmptyLoadingSupport>(R.id.rvJobs)?.adapter = adapterJOL
        }
    }

    override fun onPause() {
        super.onPause()

        jobOfferViewModel?.jobsOffers?.removeOnListChangedCallback(onListChangedCallback)
    }

    override fun onDestroyView() {
        // The countdown is stopped before the view is torn down, so its ticks end with the view
        // they update.
        timer?.cancel()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detached only here, so the presenter stays attached while the fragment's view is
        // destroyed and recreated.
        jobInterestEmployeePresenter.onDetach()
    }

}
