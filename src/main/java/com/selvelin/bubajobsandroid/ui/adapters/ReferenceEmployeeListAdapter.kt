/*
 * Shows a list of Reference items in a RecyclerView, binding each row through data binding and
 * offering optional delete, edit and WhatsApp icons. The adapter keeps its own copy of the list.
 * setReferences fills that copy, and editReference and addReference change it, each notifying the
 * RecyclerView. The three nullable callbacks decide at bind time whether their icons show, so they
 * should be set before rows are bound. A callback set later only shows its icon once the rows
 * rebind.
 */
package com.selvelin.bubajobsandroid.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvelin.bubajobsandroid.databinding.LayoutReferenceItemBinding
import com.selvelin.bubajobsandroid.models.Reference

class ReferenceEmployeeListAdapter : RecyclerView.Adapter<ReferenceEmployeeListAdapter.ReferenceEmployeeItemViewHolder>() {

    private val references = ArrayList<Reference>()

    var onEditClicked: ((position: Int) -> Unit)? = null
    /**
     * The JvmName keeps this setter from clashing with the property's own generated setter, which
     * has the same JVM signature.
     */
    @JvmName("setOnEditClickedLambda") fun setOnEditClicked(onEditClicked: ((position: Int) -> Unit)?) { this.onEditClicked = onEditClicked }
    var onDeleteClicked: ((position: Int) -> Unit)? = null
    @JvmName("setOnDeleteClickedLambda") fun setOnDeleteClicked(onDeleteClicked: ((position: Int) -> Unit)?) { this.onDeleteClicked = onDeleteClicked }
    var onWhatsAppClicked: ((position: Int) -> Unit)? = null
    @JvmName("setOnWhatsAppClickedLambda") fun setOnWhatsAppClicked(onWhatsAppClicked: ((position: Int) -> Unit)?) { this.onWhatsAppClicked = onWhatsAppClicked }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReferenceEmployeeItemViewHolder {
        val binding = LayoutReferenceItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ReferenceEmployeeItemViewHolder(binding)
    }

    override fun getItemCount() = references.size

    override fun onBindViewHolder(holder: ReferenceEmployeeItemViewHolder, position: Int) {
        val item = references[position]

        holder.binding.ivDelete.apply {
            visibility = if (onDeleteClicked == null) View.GONE else View.VISIBLE
            setOnClickListener {
                // Reads adapterPosition at click time rather than the bound position, so the index
                // stays current after inserts or moves. It can be RecyclerView.NO_POSITION while
                // the row is being removed.
                onDeleteClicked?.invoke(holder.adapterPosition)
            }
        }

        holder.binding.ivEdit.apply {
            visibility = if (onEditClicked == null) View.GONE else View.VISIBLE
            setOnClickListener {
                onEditClicked?.invoke(holder.adapterPosition)
            }
        }

        holder.binding.ivWhatsApp.apply {
            visibility = if (onWhatsAppClicked == null) View.GONE else View.VISIBLE
            setOnClickListener {
                onWhatsAppClicked?.invoke(holder.adapterPosition)
            }
        }

        holder.bind(item)
    }

    class ReferenceEmployeeItemViewHolder(
        val binding: LayoutReferenceItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Reference) {
            binding.reference = item
            binding.executePendingBindings()
        }
    }

    fun setReferences(references: ArrayList<Reference>) {
        this.references.clear()
        // Copies the elements, so later changes to the caller's list do not reach the adapter.
        this.references.addAll(references)
        notifyDataSetChanged()
    }

    fun editReference(position: Int, reference: Reference) {
        // position must lie in 0 until the list size, or the list throws
        // IndexOutOfBoundsException.
        references[position] = reference
        notifyItemChanged(position)
    }

    fun addReference(reference: Reference) {
        references.add(reference)
        notifyDataSetChanged()
    }

}
