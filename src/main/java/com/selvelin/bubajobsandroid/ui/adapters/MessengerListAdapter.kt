/*
 * Feeds a RecyclerView a mixed list of header, empty, job-interest and company-contact rows,
 * choosing each row's layout from the runtime class of its element. getItemViewType and
 * onBindViewHolder test the same element of items, so the holder built in onCreateViewHolder
 * matches the cast made at bind time. Interest and contact rows load a picture, pick a status icon
 * and click handler, write a day-and-short-month date, then pass the model to data binding.
 * Callers replace the whole list through setItems and may register onItemClicked, which clicks
 * reach only once it is set.
 */
package com.selvelin.bubajobsandroid.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.databinding.LayoutContactMesengerItemBinding
import com.selvelin.bubajobsandroid.databinding.LayoutEmptyMessengerItemBinding
import com.selvelin.bubajobsandroid.databinding.LayoutHeaderMessengerItemBinding
import com.selvelin.bubajobsandroid.databinding.LayoutInterestMesengerItemBinding
import com.selvelin.bubajobsandroid.models.CompanyContact
import com.selvelin.bubajobsandroid.models.JobInterest
import com.selvelin.bubajobsandroid.utils.AppUtils
import com.selvelin.bubajobsandroid.viewtypes.EmptyModel
import com.selvelin.bubajobsandroid.viewtypes.HeaderModel
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MessengerListAdapter(val mode: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids; the values only need to be distinct, but getItemViewType and
     * onCreateViewHolder must map them the same way.
     */
    private var HEADER = 0
    private val EMPTY = 1
    private val INTEREST = 2
    private val NOT_SHOWED = 3
    private val CONTACT = 4

    /**
     * Holds the caller's list itself, not a copy, so later edits to that ArrayList show up only
     * after a notify call.
     */
    private var items: ArrayList<Any> = ArrayList()
    private var filteredItems: ArrayList<Any> = ArrayList()

    /**
     * Reading this before it is assigned throws, which is why every click handler checks
     * isInitialized first.
     */
    lateinit var onItemClicked: (item: Any) -> Unit
    /**
     * Kotlin already generates a setOnItemClicked setter for the property with the same JVM
     * signature, so the explicit JvmName avoids a platform declaration clash.
     */
    @JvmName("setOnItemClickedLambda") fun setOnItemClicked(onItemClicked: (item: Any) -> Unit) { this.onItemClicked = onItemClicked }

    override fun getItemViewType(position: Int): Int {
        // Any element that is none of the four model classes maps to NOT_SHOWED.
        return when (items[position]) {
            is HeaderModel -> HEADER
            is EmptyModel -> EMPTY
            is JobInterest -> INTEREST
            is CompanyContact -> CONTACT
            else -> NOT_SHOWED
        }
    }

    /**
     * Each layout is inflated with attachToParent false because RecyclerView attaches the view
     * itself; NOT_SHOWED and unknown ids fall back to the empty layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER -> HeaderItemViewHolder(LayoutHeaderMessengerItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))
            EMPTY -> EmptyItemViewHolder(LayoutEmptyMessengerItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))
            INTEREST -> InterestItemViewHolder(LayoutInterestMesengerItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))
            CONTACT -> ContactItemViewHolder(LayoutContactMesengerItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))
            else -> EmptyItemViewHolder(LayoutEmptyMessengerItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Elements of other classes match no branch, so their fallback empty holder is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is HeaderModel -> setUpHeader(holder as HeaderItemViewHolder, item)
            is EmptyModel -> setUpEmpty(holder as EmptyItemViewHolder, item)
            is JobInterest -> setUpInterest(holder as InterestItemViewHolder, item)
            is CompanyContact -> setUpContact(holder as ContactItemViewHolder, item)
        }
    }

    private fun setUpInterest(holder: InterestItemViewHolder, interest: JobInterest) {

        AppUtils.loadImage(
            holder.binding.ivInterest.context,
            null,
            interest.picUrl, holder.binding.ivInterest
        )

        // Status 1 is not clickable; 2 and 3 forward the click if a listener is set
        when (interest.status) {
            1 -> {
                holder.binding.ivRightInterest.setImageResource(R.drawable.ic_coincidence)
                // The empty listener still matters: it replaces a listener a recycled row may
                // carry from a status 2 or 3 interest.
                holder.binding.clInterest.setOnClickListener {

                }
            }
            2 -> {
                holder.binding.ivRightInterest.setImageResource(R.drawable.ic_coincidence)
                holder.binding.clInterest.setOnClickListener {
                    if (this::onItemClicked.isInitialized) {
                        onItemClicked.invoke(interest)
                    }
                }
            }
            3 -> {
                holder.binding.ivRightInterest.setImageResource(R.drawable.ic_check_circle_green)
                holder.binding.clInterest.setOnClickListener {
                    if (this::onItemClicked.isInitialized) {
                        onItemClicked.invoke(interest)
                    }
                }
            }
        }

        // Views are recycled, so tvDate is cleared first and stays empty when creationDate is
        // null.
        holder.binding.tvDate.text = ""
        // Example: a creationDate on 5 March gives "5 Mar" under an English default locale; the
        // month name follows Locale.getDefault().
        val cal = Calendar.getInstance()
        val timestamp = interest.creationDate
        var date: Date? = null
        // A null creationDate leaves date null, so the formatting block below is skipped.
        timestamp?.let {
            date = it.toDate()
        }
        date?.let {

            cal.time = it
            val mes = cal.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault())
            val dateString = "${cal[Calendar.DAY_OF_MONTH]} $mes"
            holder.binding.tvDate.text = dateString

        }

        // Binding runs after the manual setup; executePendingBindings applies the layout
        // expressions at once, so the row is complete before it is drawn.
        holder.bind(interest)

    }

    /**
     * Mirrors setUpInterest with contact fields, so date rules must be kept in step
     * between the two.
     */
    private fun setUpContact(holder: ContactItemViewHolder, contact: CompanyContact) {

        AppUtils.loadImage(
            holder.binding.ivContact.context,
            null,
            contact.picUrlUser, holder.binding.ivContact
        )

        // Every status forwards the click if a listener is set; the company confirms status 1
        when (contact.status) {
            1 -> {
                holder.binding.ivRightContact.setImageResource(R.drawable.ic_coincidence)
                // Unlike interests, status 1 contacts also forward the click.
                holder.binding.clContact.setOnClickListener {
                    if (this::onItemClicked.isInitialized) {
                        onItemClicked.invoke(contact)
                    }
                }
            }
            2 -> {
                holder.binding.ivRightContact.setImageResource(R.drawable.ic_coincidence)
                holder.binding.clContact.setOnClickListener {
                    if (this::onItemClicked.isInitialized) {
                        onItemClicked.invoke(contact)
                    }
                }
            }
            3 -> {
                holder.binding.ivRightContact.setImageResource(R.drawable.ic_check_circle_green)
                holder.binding.clContact.setOnClickListener {
                    if (this::onItemClicked.isInitialized) {
                        onItemClicked.invoke(contact)
                    }
                }
            }
        }

        val cal = Calendar.getInstance()
        val timestamp = contact.creationDate
        // Cleared after creating the Calendar rather than before, with the same effect as in
        // setUpInterest.
        holder.binding.tvDate.text = ""
        var date: Date? = null
        timestamp?.let {
            date = it.toDate()
        }
        date?.let {

            cal.time = it
            val mes = cal.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault())
            val dateString = "${cal[Calendar.DAY_OF_MONTH]} $mes"
            holder.binding.tvDate.text = dateString

        }

        holder.bind(contact)

    }

    private fun setUpEmpty(holder: EmptyItemViewHolder, empty: EmptyModel) {
        holder.bind(empty)
    }

    private fun setUpHeader(holder: HeaderItemViewHolder, header: HeaderModel) {
        holder.bind(header)
    }

    /**
     * Every call rebinds all rows through notifyDataSetChanged; there is no diffing, so no
     * per-item animations run.
     */
    fun setItems(items: ArrayList<Any>) {
        this.items = items
        // filteredItems receives its own copy of the new elements, while rows are still read from
        // items.
        filteredItems = ArrayList()
        filteredItems.addAll(this.items)
        notifyDataSetChanged()
    }

    /**
     * Each holder keeps its generated binding; bind sets the layout variable and flushes pending
     * bindings immediately.
     */
    class HeaderItemViewHolder(val binding: LayoutHeaderMessengerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(header: HeaderModel) {
            binding.header = header
            binding.executePendingBindings()
        }
    }

    class EmptyItemViewHolder(val binding: LayoutEmptyMessengerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(empty: EmptyModel) {
            binding.empty = empty
            binding.executePendingBindings()
        }
    }

    class InterestItemViewHolder(val binding: LayoutInterestMesengerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(interest: JobInterest) {
            binding.interest = interest
            binding.executePendingBindings()
        }
    }

    class ContactItemViewHolder(val binding: LayoutContactMesengerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Same pattern as the other holders; setting contact re-evaluates every expression in the
         * contact layout that reads it.
         */
        fun bind(contact: CompanyContact) {
            binding.contact = contact
            binding.executePendingBindings()
        }
    }
}
