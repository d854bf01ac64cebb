/*
 * Shows a list of job offers as rows in a RecyclerView, which is filled wholesale through setJobs
 * and redrawn on each call. onBindViewHolder splits each offer into a community branch or a
 * company branch: it chooses the image, the two text lines and whether the interest button shows,
 * then hands the image to AppUtils.loadImage. The two optional lambdas reach the host only through
 * click listeners, which first check that the lambda was set. The detail arrow picks the company
 * or community detail screen with the same test as the bind branch. findJobPositionById lets
 * callers map a job id back to a row index.
 */
package com.selvelin.bubajobsandroid.ui.adapters

import com.selvelin.bubajobsandroid.utils.AppConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvelin.bubajobsandroid.GlideApp
import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.MetadataEmployeeController
import com.selvelin.bubajobsandroid.databinding.LayoutJobOfferHorizontalItemBinding
import com.selvelin.bubajobsandroid.models.Job
import com.selvelin.bubajobsandroid.ui.activities.community.CommunityJobOfferDetailActivity
import com.selvelin.bubajobsandroid.ui.activities.company.CompanyJobOfferDetailActivity
import com.selvelin.bubajobsandroid.utils.AppUtils

class JobOfferHorizontalListAdapter :
    RecyclerView.Adapter<JobOfferHorizontalListAdapter.JobOfferHorizontalItemViewHolder>() {

    /**
     * Replaced by reference in setJobs and read by getItemCount and onBindViewHolder, so it must
     * stay in step with what the adapter last reported.
     */
    private var jobs = emptyList<Job>()
    lateinit var onInterestClicked: (Job) -> Unit
    /**
     * The JvmName keeps this setter from clashing on the JVM with the setter generated for the
     * lateinit property of the same name.
     */
    @JvmName("setOnInterestClickedLambda") fun setOnInterestClicked(onInterestClicked: (Job) -> Unit) { this.onInterestClicked = onInterestClicked }
    lateinit var onJobClicked: (Job, Int) -> Unit
    @JvmName("setOnJobClickedLambda") fun setOnJobClicked(onJobClicked: (Job, Int) -> Unit) { this.onJobClicked = onJobClicked }

    class JobOfferHorizontalItemViewHolder(val binding: LayoutJobOfferHorizontalItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(job: Job) {
            binding.job = job
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): JobOfferHorizontalItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        val binding = LayoutJobOfferHorizontalItemBinding.inflate(layoutInflater, parent, false)

        return JobOfferHorizontalItemViewHolder(binding)

    }

    override fun getItemCount() = jobs.size

    override fun onBindViewHolder(holder: JobOfferHorizontalItemViewHolder, position: Int) {

        val jobOffer = jobs[position]

        // In the company branch with no pics this stays empty, and the placeholder drawable is
        // loaded straight into the view instead.
        var imageToLoad = ""

        if (jobOffer.community != null && jobOffer.community?.uid != "") {
            // Community job
            holder.binding.btnInterest.visibility = View.INVISIBLE
            imageToLoad = jobOffer.community?.picUrl.toString()
            holder.binding.tvCompanyName.text = jobOffer.community?.address?.locationProvince()
            holder.binding.tvPosition.text = jobOffer.community?.description
        } else {
            // Company job
            if (!jobOffer.company?.pics.isNullOrEmpty()) {
                imageToLoad = jobOffer.company?.pics?.get(0).toString()
            } else {
                GlideApp.with(holder.binding.ivJobOffer.context).load(R.drawable.ic_newbuba)
                    .into(holder.binding.ivJobOffer)
            }

            // Reset to VISIBLE on every bind because a recycled holder may still be INVISIBLE from
            // a community row.
            holder.binding.btnInterest.visibility = View.VISIBLE
            // With a callback set, the button is hidden when any stored interest has this
            // company's cid and a status other than COMPANY_INTEREST. With no callback it is GONE
            // and takes no space.
            if (this::onInterestClicked.isInitialized) {
                for (interest in MetadataEmployeeController.jobsInterest) {
                    if (interest.cid == jobOffer.company?.cid && interest.status != AppConstants.JobInterestStatus.COMPANY_INTEREST) {
                        holder.binding.btnInterest.visibility = View.INVISIBLE
                        break
                    }
                }
            } else {
                holder.binding.btnInterest.visibility = View.GONE
            }

            holder.binding.tvPosition.text = jobOffer.position
            holder.binding.tvCompanyName.text = jobOffer.company?.company
        }


        // Listeners are set again on every bind so each one captures this row's jobOffer rather
        // than the one the holder showed before.
        holder.binding.ivRight.setOnClickListener {
            // Routing uses the same test as the bind branch, so a community with an empty uid
            // is treated as a company job here too.
            if (jobOffer.community == null || jobOffer.community?.uid == "") {
                CompanyJobOfferDetailActivity.start(holder.binding.ivRight.context, jobOffer.jobId)
            } else {
                CommunityJobOfferDetailActivity.start(
                    holder.binding.ivRight.context,
                    jobOffer.jobId
                )
            }
        }

        // Load Image
        AppUtils.loadImage(
            holder.binding.ivJobOffer.context,
            holder.binding.progressImageBar,
            imageToLoad,
            holder.binding.ivJobOffer
        )

        holder.binding.btnInterest.setOnClickListener {
            if (this::onInterestClicked.isInitialized) {
                onInterestClicked.invoke(jobOffer)
            }
        }

        holder.binding.clJobOfferContainer.setOnClickListener {
            if (this::onJobClicked.isInitialized) {
                // The position is read when the click happens, not at bind time, so it reflects
                // any moves since binding.
                onJobClicked.invoke(jobOffer, holder.adapterPosition)
            }
        }

        // executePendingBindings applies the job variable right away instead of waiting for the
        // next frame.
        holder.bind(jobOffer)
    }

    fun setJobs(jobs: List<Job>) {
        this.jobs = jobs
        // Every visible row is rebound, with no diffing between the old and new lists.
        notifyDataSetChanged()
    }

    /**
     * Returns the index of the first job whose jobId matches, or -1 when none does. For example,
     * with jobs A and B and the id "B", the result is 1.
     */
    fun findJobPositionById(jobId: String): Int {
        var jobPosition = -1
        for (job in jobs) {
            if (job.jobId == jobId) {
                jobPosition = jobs.indexOf(job)
                break
            }
        }
        return jobPosition
    }
}
