/*
 * Shows Education entries in a RecyclerView, with each row filled through data binding. Each row
 * also has edit and delete icons that appear only when the matching callback is set. Callers load
 * the list with setEducations and change it with addEducation and editEducation. The callbacks
 * receive the row's adapter position, which the caller maps back to its own data.
 */
package com.selvelin.bubajobsandroid.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvelin.bubajobsandroid.databinding.LayoutEducationItemBinding
import com.selvelin.bubajobsandroid.models.Education

class EducationEmployeeListAdapter : RecyclerView.Adapter<EducationEmployeeListAdapter.EducationEmployeeItemViewHolder>() {
    /**
     * This is the adapter's own copy of the data. setEducations copies the given list in, so later
     * changes to the caller's list show only when that list is passed again.
     */
    private val educations =
            ArrayList<Education>()
    /**
     * When this is null the delete icon is hidden, but only at bind time. Rows that are already
     * bound keep their old visibility until they are bound again.
     */
    var onDeleteClicked: ((position: Int) -> Unit)? = null
    /**
     * The JVM name is changed because this method has the same JVM signature as the property's
     * generated setter.
     */
    @JvmName("setOnDeleteClickedLambda") fun setOnDeleteClicked(onDeleteClicked: ((position: Int) -> Unit)?) { this.onDeleteClicked = onDeleteClicked }
    var onEditClicked: ((position: Int) -> Unit)? = null
    @JvmName("setOnEditClickedLambda") fun setOnEditClicked(onEditClicked: ((position: Int) -> Unit)?) { this.onEditClicked = onEditClicked }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EducationEmployeeItemViewHolder {
        val binding = LayoutEducationItemBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return EducationEmployeeItemViewHolder(binding)
    }

    override fun getItemCount() = educations.size

    override fun onBindViewHolder(holder: EducationEmployeeItemViewHolder, position: Int) {
        val educationPost = educations[position]
        holder.binding.ivDelete.visibility = if (onDeleteClicked == null) View.GONE else View.VISIBLE
        holder.binding.ivDelete.setOnClickListener {
            // adapterPosition is read at click time, not the position at bind time, so the index
            // stays right after rows above it are added or removed.
            onDeleteClicked?.invoke(holder.adapterPosition)
        }
        holder.binding.ivEdit.visibility = if (onEditClicked != null) View.VISIBLE else View.GONE
        holder.binding.ivEdit.setOnClickListener {
            onEditClicked?.invoke(holder.adapterPosition)
        }
        holder.bind(educationPost)
    }

    fun setEducations(educations: ArrayList<Education>){
        this.educations.clear()
        this.educations.addAll(educations)
        notifyDataSetChanged()
    }

    /**
     * position must be in 0 until the list size, or the list assignment throws
     * IndexOutOfBoundsException.
     */
    fun editEducation(position: Int, educationPost: Education){
        educations[position] = educationPost
        notifyItemChanged(position)
    }

    fun addEducation(educationPost: Education){
        educations.add(educationPost)
        notifyDataSetChanged()
    }

    class EducationEmployeeItemViewHolder(val binding: LayoutEducationItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(education: Education) {
            binding.education = education
            binding.executePendingBindings()
        }
    }

}
