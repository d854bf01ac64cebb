/*
 * Shows the current user's job-experience entries in a RecyclerView under fixed header texts, and
 * passes Continue, add, delete and edit clicks to lambdas the host assigns through the setter
 * functions. The jobs come from `UserController.currentUser`; after the host changes that list it
 * calls `onJobChanged` to push it into the adapter again. `waitingMode` locks the Continue button
 * and shows a progress bar while the host is busy. Each click checks its lambda when it fires, so
 * the host can assign the lambdas before or after the view exists.
 */
package com.selvelin.bubajobsandroid.ui.fragments.employee.job

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.UserController
import com.selvelin.bubajobsandroid.databinding.FragmentListJobsExperienceJobBinding
import com.selvelin.bubajobsandroid.ui.adapters.JobExperienceEmployeeListAdapter

class ListJobsExperienceJobFragment : Fragment() {

    lateinit var adapter: JobExperienceEmployeeListAdapter

    lateinit var onContinue: () -> Unit
    @JvmName("setOnContinueLambda") fun setOnContinue(onContinue: () -> Unit) { this.onContinue = onContinue }
    lateinit var addOtherJob: () -> Unit
    @JvmName("setAddOtherJobLambda") fun setAddOtherJob(addOtherJob: () -> Unit) { this.addOtherJob = addOtherJob }
    lateinit var deleteJob: (Int) -> Unit
    @JvmName("setDeleteJobLambda") fun setDeleteJob(deleteJob: (Int) -> Unit) { this.deleteJob = deleteJob }
    lateinit var editJob: (Int) -> Unit
    @JvmName("setEditJobLambda") fun setEditJob(editJob: (Int) -> Unit) { this.editJob = editJob }

    companion object {
        val TAG = ListJobsExperienceJobFragment::class.java.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is not attached to `container` here, because the fragment manager adds the
        // returned root to it itself.
        val binding = FragmentListJobsExperienceJobBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let {
            requireView().findViewById<AppCompatTextView>(R.id.tvSection)?.setTextColor(ContextCompat.getColor(it, R.color.colorPrimary))
        }
        requireView().findViewById<AppCompatTextView>(R.id.tvSection)?.text = getString(R.string.job)
        requireView().findViewById<AppCompatTextView>(R.id.tvTitle)?.text = getString(R.string.tell_more)
        requireView().findViewById<AppCompatTextView>(R.id.tvSubtitle)?.text = getString(R.string.add_employments_to_your_work_experience_text)

        requireView().findViewById<AppCompatImageView>(R.id.ivLeft)?.setOnClickListener {
            // The back arrow hands off to the activity's normal back handling; nothing happens if
            // the fragment is detached.
            activity?.onBackPressed()
        }
        // Callbacks are optional; they are only invoked once the host has assigned them
        requireView().findViewById<AppCompatButton>(R.id.btnContinueListJobsExperienceJob)?.setOnClickListener {
            if (::onContinue.isInitialized) onContinue()
        }
        requireView().findViewById<AppCompatTextView>(R.id.tvAddOtherJob)?.setOnClickListener {
            if (::addOtherJob.isInitialized) addOtherJob()
        }

        // If the user, the experience or the jobs list is null, no adapter is created, the
        // RecyclerView stays empty and the delete and edit clicks are never wired.
        UserController.currentUser?.experience?.jobs?.let { jobs ->

            adapter = JobExperienceEmployeeListAdapter()
            adapter.setJobs(jobs)

            requireView().findViewById<RecyclerView>(R.id.rvListJobs)?.also {
                it.adapter = adapter
            }

            // The position reported by the adapter is forwarded unchanged to the host's lambda.
            adapter.setOnDeleteClicked { position ->
                if (::deleteJob.isInitialized) deleteJob(position)
            }
            adapter.setOnEditClicked { position ->
                if (::editJob.isInitialized) editJob(position)
            }

        }
    }

    fun onJobChanged() {
        // Runs only when the current user has a jobs list; `adapter` is assigned only in
        // `onViewCreated` under the same condition, so before that there is no list to refresh.
        UserController.currentUser?.experience?.jobs?.let {
            if (::adapter.isInitialized) adapter.setJobs(it)
        }
    }

    fun waitingMode(waiting: Boolean) {
        // For example, `waitingMode(true)` disables Continue and makes the progress bar visible,
        // and `false` re-enables the button and hides the bar with GONE so it takes no space.
        // Before the view exists or after it is destroyed, `view` is null and the call does
        // nothing.
        view?.findViewById<AppCompatButton>(R.id.btnContinueListJobsExperienceJob)?.isEnabled = !waiting
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = if (waiting) View.VISIBLE else View.GONE
    }
}
