/*
 * Shows JobExperience entries in a RecyclerView. Each row gets a status text and a year range
 * built from the start and end timestamps, and the whole entry also goes to data binding. setJobs
 * replaces the list, and addJob and editJob change it. Edit and delete taps pass the row's adapter
 * position to callbacks. Until their setters are called, taps do nothing.
 */
package com.selvelin.bubajobsandroid.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.databinding.LayoutJobExperienceItemBinding
import com.selvelin.bubajobsandroid.models.JobExperience
import java.util.Calendar

class JobExperienceEmployeeListAdapter : RecyclerView.Adapter<JobExperienceEmployeeListAdapter.JobExperienceEmployeeItemViewHolder>() {

    private val jobsExperience =
            ArrayList<JobExperience>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobExperienceEmployeeItemViewHolder {
        val binding = LayoutJobExperienceItemBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return JobExperienceEmployeeItemViewHolder(binding)
    }

    override fun getItemCount() = jobsExperience.size
    /**
     * Unlike a nullable field, reading this before it is set would throw. That is why the click
     * handlers check isInitialized first. The icons are always shown here, set or not.
     */
    lateinit var onDeleteClicked: ((position: Int) -> Unit)
    @JvmName("setOnDeleteClickedLambda") fun setOnDeleteClicked(onDeleteClicked: ((position: Int) -> Unit)) { this.onDeleteClicked = onDeleteClicked }
    lateinit var onEditClicked: ((position: Int) -> Unit)
    @JvmName("setOnEditClickedLambda") fun setOnEditClicked(onEditClicked: ((position: Int) -> Unit)) { this.onEditClicked = onEditClicked }
    override fun onBindViewHolder(holder: JobExperienceEmployeeItemViewHolder, position: Int) {
        val experience = jobsExperience[position]
        // Both calendars start at the current time, and only their YEAR fields are read.
        val calStart = Calendar.getInstance()
        val calEnd = Calendar.getInstance()
        // A null startDate leaves the Calendar at the current time.
        experience.startDate?.toDate()?.let { calStart.time = it }
        // For example, a start in 2018 and an end in 2021 give "2018 - 2021". With no end date,
        // the range is "2018 - " followed by the actuality string resource.
        var dateAddress: String
        if(experience.endDate != null) {
            calEnd.time = experience.endDate?.toDate()
            dateAddress = "${calStart[Calendar.YEAR]} - ${calEnd[Calendar.YEAR]}"
        }else{
            dateAddress = "${calStart[Calendar.YEAR]} - ${holder.binding.tvYear.context.getString(R.string.actuality_text)}"
        }
        val status = experience.status
        holder.binding.tvReason.text = status
        holder.binding.tvYear.text = dateAddress

        holder.binding.ivDelete.setOnClickListener {
            if (this::onDeleteClicked.isInitialized) {
                onDeleteClicked.invoke(holder.adapterPosition)
            }
        }
        holder.binding.ivEdit.setOnClickListener {
            if (this::onEditClicked.isInitialized) {
                // The position is taken when the tap happens, so it still matches the row after
                // earlier rows move.
                onEditClicked.invoke(holder.adapterPosition)
            }
        }
        // This runs after the texts are set by hand, and it also hands the whole entry to the
        // layout binding and flushes it at once.
        holder.bind(experience)
    }

    fun setJobs(jobsExperience: ArrayList<JobExperience>){
        this.jobsExperience.clear()
        this.jobsExperience.addAll(jobsExperience)
        notifyDataSetChanged()
    }

    /**
     * position must be in 0 until the list size, or the assignment throws
     * IndexOutOfBoundsException.
     */
    fun editJob(position: Int, jobExperience: JobExperience){
        jobsExperience[position] = jobExperience
        notifyItemChanged(position)
    }

    /**
     * The entry is appended at the end, and notifyDataSetChanged then rebinds every row, not only
     * the new one.
     */
    fun addJob(jobExperience: JobExperience){
        jobsExperience.add(jobExperience)
        notifyDataSetChanged()
    }

    class JobExperienceEmployeeItemViewHolder(val binding: LayoutJobExperienceItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(jobExperience: JobExperience) {
            binding.jobExperience = jobExperience
            binding.executePendingBindings()
        }
    }

}
