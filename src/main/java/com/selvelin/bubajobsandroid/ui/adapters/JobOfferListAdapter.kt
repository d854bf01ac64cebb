/*
 * Shows job offers in a RecyclerView, drawing each one as either a community row or a company row,
 * and narrows the list by a text search. setJobs stores the full list and copies it into the
 * displayed list. The filter reads the full list and writes its matches back into the displayed
 * list, which getItemCount and onBindViewHolder index. Row and interest-button clicks go to
 * callbacks the host may set, while the arrow opens a detail screen picked by row type.
 */
package com.selvelin.bubajobsandroid.ui.adapters

import com.selvelin.bubajobsandroid.utils.AppConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.selvelin.bubajobsandroid.GlideApp
import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.MetadataEmployeeController
import com.selvelin.bubajobsandroid.databinding.LayoutJobOfferItemBinding
import com.selvelin.bubajobsandroid.models.Job
import com.selvelin.bubajobsandroid.models.KeyValue
import com.selvelin.bubajobsandroid.ui.activities.community.CommunityJobOfferDetailActivity
import com.selvelin.bubajobsandroid.ui.activities.company.CompanyJobOfferDetailActivity
import com.selvelin.bubajobsandroid.utils.AppUtils
import java.util.Locale

class JobOfferListAdapter: RecyclerView.Adapter<JobOfferListAdapter.JobOfferItemViewHolder>(), Filterable {
    /**
     * Holds the caller's list itself, not a copy, so the filter searches whatever that list holds
     * when it runs.
     */
    private var jobs = ArrayList<Job>()
    /**
     * Must stay a separate object from jobs, because publishResults clears it before adding
     * results that may be jobs itself.
     */
    private var filteredJobs = ArrayList<Job>()

    lateinit var onJobClicked : ((Job, Int) -> Unit)
    /**
     * The lateinit property already gets a setter with this JVM name, so the explicit function is
     * renamed to avoid a clashing signature.
     */
    @JvmName("setOnJobClickedLambda") fun setOnJobClicked(onJobClicked: ((Job, Int) -> Unit)) { this.onJobClicked = onJobClicked }
    lateinit var onInterestClicked : ((Job, Int) -> Unit)
    @JvmName("setOnInterestClickedLambda") fun setOnInterestClicked(onInterestClicked: ((Job, Int) -> Unit)) { this.onInterestClicked = onInterestClicked }

    class JobOfferItemViewHolder(val binding: LayoutJobOfferItemBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(job: Job) {
            binding.job = job
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobOfferListAdapter.JobOfferItemViewHolder {
        val binding = LayoutJobOfferItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return JobOfferItemViewHolder(binding)

    }

    override fun getItemCount(): Int {
        return filteredJobs.size
    }

    /**
     * Views are recycled, so each branch resets every visibility, line count and text the other
     * branch may have changed. For example, a holder last used for a community row has a hidden
     * company name, and the company branch must make it visible again.
     */
    override fun onBindViewHolder(holder: JobOfferListAdapter.JobOfferItemViewHolder, position: Int) {
        val item = filteredJobs[position]

        // A community counts only when it is present and its uid is not empty; anything else is
        // drawn as a company row.
        val picUrl: String = if (item?.community != null && item.community?.uid != "") {
            holder.binding.btnInterest.visibility = View.INVISIBLE
            holder.binding.tvPosition.setLines(2)
            holder.binding.tvPosition.text = item.community?.description
            holder.binding.tvCompanyName.visibility = View.GONE
            holder.binding.tvLocation.text = item.community?.address?.locationProvince()
            item.community?.picUrl.toString()
        } else {
            // Only the first company picture is used. With no pictures, the bundled drawable is
            // loaded at once and picUrl is left empty.
            val companyPicUrl = if (!item?.company?.pics.isNullOrEmpty()) {
                item?.company?.pics?.get(0).toString()
            } else {
                GlideApp.with(holder.binding.ivJobOffer.context).load(R.drawable.ic_newbuba).into(holder.binding.ivJobOffer)
                ""
            }
            holder.binding.btnInterest.visibility = View.VISIBLE
            // Hide the interest button when an interest for this company has a status other than 2
            for (jI in MetadataEmployeeController.getJobsInterest()) {
                if (jI.cid == item?.company?.cid) {
                    // A null status also hides the button. The loop stops at the first matching
                    // interest that hides it.
                    if (jI.status == null || jI.status != AppConstants.JobInterestStatus.COMPANY_INTEREST ) {
                        holder.binding.btnInterest.visibility = View.INVISIBLE
                        break
                    }
                }
            }

            holder.binding.tvPosition.setLines(1)
            holder.binding.tvPosition.text = item.position
            holder.binding.tvCompanyName.visibility = View.VISIBLE
            holder.binding.tvCompanyName.text = item?.company?.company
            holder.binding.tvLocation.text = item?.company?.address?.locationProvince()
            companyPicUrl
        }

        AppUtils.loadImage(holder.binding.ivJobOffer.context, holder.binding.progressImageBar,
            picUrl, holder.binding.ivJobOffer)

        // The item is captured at bind time, but the position is read when the click happens, so
        // the index follows later moves. Clicks do nothing while no callback has been set.
        holder.binding.btnInterest.setOnClickListener {
            if (::onInterestClicked.isInitialized) {
                onInterestClicked.invoke(item, holder.adapterPosition)
            }
        }

        holder.binding.clJobOfferContainer.setOnClickListener {
            if (::onJobClicked.isInitialized) {
                onJobClicked.invoke(item, holder.adapterPosition)
            }
        }

        holder.binding.ivRight.setOnClickListener {
            // The screen is chosen by the same community and uid check as above, so a community
            // with an empty uid is shown as a company row and opens the company detail.
            if (item.community == null || item.community?.uid == "") {
                CompanyJobOfferDetailActivity.start(holder.binding.ivRight.context, item.jobId)
            } else {
                CommunityJobOfferDetailActivity.start(holder.binding.ivRight.context, item.jobId)
            }
        }

        // Runs after the manual view setup, and executePendingBindings applies the layout's data
        // bindings at once rather than on a later frame.
        holder.bind(item)
    }

    /**
     * Replaces any active filter result with the whole new list.
     */
    fun setJobs(jobs: ArrayList<Job>){
        this.jobs = jobs
        filteredJobs = ArrayList()
        filteredJobs.addAll(this.jobs)

        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object: Filter() {
            /**
             * Matching is case-insensitive in the default locale and checks company name, position
             * and community description for a substring. For example, "dev" keeps a job whose
             * position is "Android Developer". An empty or null constraint returns the full list.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()

                when {
                    constraint?.length == 0 -> {
                        filterResults.values = jobs
                        filterResults.count = jobs.size
                    }
                    constraint != null -> {
                        val values = ArrayList<Job>()
                        val textFilter = constraint.toString().lowercase(Locale.getDefault())
                        for (value in jobs) {
                            val companyName = value.company?.company?.lowercase(Locale.getDefault())
                            val jobPosition = value.position?.lowercase(Locale.getDefault())
                            val description = value.community?.description?.lowercase(Locale.getDefault())

                            if (companyName        != null        && companyName.contains(textFilter)
                                || jobPosition     != null        && jobPosition.contains(textFilter)
                                || description     != null        && description.contains(textFilter)
                            ) {
                                values.add(value)
                            }
                        }

                        filterResults.values = values
                        filterResults.count = values.size
                    }
                    else -> {
                        filterResults.values = jobs
                        filterResults.count = jobs.size
                    }
                }
                return filterResults
            }

            /**
             * Returns true at the first skill whose key contains the text. The comparison is
             * case-sensitive, and a null skill list gives false.
             */
            private fun isFilterAsSkill(textFilter: CharSequence, skills: ArrayList<KeyValue<Boolean>>?): Boolean {
                if (skills != null) {
                    for (skill in skills) {
                        val skillName = skill.key
                        if (skillName != null && skillName.contains(textFilter)) {
                            return true
                        }
                    }
                }
                return false
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Counts from performFiltering are never negative, so the displayed list is
                // replaced whenever results arrive.
                if ((results?.count ?: -1) >= 0) {
                    filteredJobs.clear()
                    filteredJobs.addAll(results?.values as Collection<Job>)
                    notifyDataSetChanged()
                }
            }
        }
    }
}
