/*
 * Shows a list of users in a RecyclerView and narrows it by name through a Filter. setUsers stores
 * the full list and a separate copy that is actually displayed; getItemCount and onBindViewHolder
 * read only the copy, and the filter rebuilds the copy from the full list and refreshes the view.
 * Each bound row fills its picture, name, occupation and province. It hides the contact button for
 * some known company contacts and sends taps to the two optional callbacks or to
 * EmployeeProfileDetailActivity. The callbacks may be set at any time before a tap; until then,
 * taps on those views do nothing.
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
import com.selvelin.bubajobsandroid.controllers.MetadataCompanyController
import com.selvelin.bubajobsandroid.databinding.LayoutUserItemBinding
import com.selvelin.bubajobsandroid.models.KeyValue
import com.selvelin.bubajobsandroid.models.User
import com.selvelin.bubajobsandroid.ui.activities.employee.detail.EmployeeProfileDetailActivity
import com.selvelin.bubajobsandroid.utils.AppUtils

class UsersListAdapter : RecyclerView.Adapter<UsersListAdapter.UserItemViewHolder>(), Filterable {

    /**
     * Full list as given to setUsers; the filter always searches this list, never the displayed
     * one.
     */
    private var users: ArrayList<User> = ArrayList()
    /**
     * Rows actually displayed. This is a separate ArrayList that publishResults clears and
     * refills, so clearing it never empties users.
     */
    private var filteredUsers: ArrayList<User> = ArrayList()

    lateinit var onUserClicked: (user: User, position: Int) -> Unit
    /**
     * The explicit JVM name keeps this function from clashing with the setter generated for the
     * property of the same name, which has the same signature.
     */
    @JvmName("setOnUserClickedLambda") fun setOnUserClicked(onUserClicked: (user: User, position: Int) -> Unit) { this.onUserClicked = onUserClicked }
    lateinit var onContactClicked: (user: User, position: Int) -> Unit
    @JvmName("setOnContactClickedLambda") fun setOnContactClicked(onContactClicked: (user: User, position: Int) -> Unit) { this.onContactClicked = onContactClicked }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserItemViewHolder {
        val binding = LayoutUserItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Counts only the filtered rows, so the positions passed to onBindViewHolder index
        // filteredUsers.
        return filteredUsers.size
    }

    override fun onBindViewHolder(holder: UserItemViewHolder, position: Int) {
        val user = filteredUsers[position]

        // Uses the first picture of the presentation when there is at least one. Otherwise Glide
        // puts the default drawable in the view and the string result is empty.
        val picture = if (user.presentation?.pics.isNullOrEmpty().not()) {
            user.presentation?.pics?.get(0).toString()
        } else {
            GlideApp.with(holder.binding.ivUser.context)
                .load(R.drawable.ic_newbuba)
                .into(holder.binding.ivUser)
            ""
        }

        // hide the contact button when a known contact is not in status 1
        holder.binding.btnContact.visibility = View.VISIBLE
        // The button was reset to visible just above because the holder may be recycled from a row
        // where it was hidden. The loop stops at the first matching contact that hides it; a match
        // with EMPLOYEE_INTEREST keeps scanning, and a user with no contact entry keeps the
        // button.
        for (item in MetadataCompanyController.companyContacts) {
            if (item.uid == user.uid) {
                if (item.status != AppConstants.CompanyContactsStatus.EMPLOYEE_INTEREST) {
                    holder.binding.btnContact.visibility = View.INVISIBLE
                    break
                }
            }
        }

        holder.binding.tvSkill.text = user.firstOccupation
        holder.binding.tvUserName.text = user.firstName + " " + user.lastName
        holder.binding.tvLocation.text = user.presentation?.address?.locationProvince()
        AppUtils.loadImage(
            context = holder.binding.ivUser.context,
            progressImageBar = holder.binding.progressImageBar,
            image = picture,
            imageView = holder.binding.ivUser
        )

        // Each callback is checked with isInitialized first because reading an unset lateinit
        // property throws. adapterPosition is read at tap time, so it reflects the row's current
        // place rather than the position it was bound at.
        holder.binding.btnContact.setOnClickListener {
            if (::onContactClicked.isInitialized) {
                onContactClicked(user, holder.adapterPosition)
            }
        }
        holder.binding.clUserContainer.setOnClickListener {
            if (::onUserClicked.isInitialized) {
                onUserClicked(user, holder.adapterPosition)
            }
        }

        holder.binding.ivRight.setOnClickListener {
            // Opens the profile screen directly, without going through either callback.
            EmployeeProfileDetailActivity.start(context = holder.binding.ivRight.context, employeeId = user.uid)
        }

        // Hands the user to the data-binding layout and applies it at once instead of on the next
        // frame, so a recycled row does not briefly show the previous user's bound values.
        holder.bind(user)
    }

    fun setUsers(users: ArrayList<User>) {
        this.users = users
        // Copies into a new list so that filtering can later clear filteredUsers without touching
        // the list held in users.
        filteredUsers = ArrayList()
        filteredUsers.addAll(this.users)
        // Any earlier filter is dropped here: all users are shown until the filter runs again.
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                // An empty constraint returns the whole list. A null constraint also does, through
                // the run branch below, because let is skipped.
                if (constraint?.isEmpty() == true) {
                    filterResults.values = users
                    filterResults.count = users.size
                } else {
                    constraint?.let { textFilter ->
                        val listTemp: ArrayList<User> = ArrayList()
                        // Matching is a lowercase substring test on the first name, then the last
                        // name; the else if adds each user once even when both names match.
                        // Example: the text An keeps a user named Ana Ruiz and one named Luis
                        // Santana.
                        val filterJob = textFilter.toString().toLowerCase()
                        for (item in users) {
                            if (item.firstName?.toLowerCase()?.contains(filterJob) == true) {
                                listTemp.add(item)
                            } else if (item.lastName?.toLowerCase()?.contains(filterJob) == true) {
                                listTemp.add(item)
                            }
                        }
                        filterResults.values = listTemp
                        filterResults.count = listTemp.size
                    } ?: run {
                        filterResults.values = users
                        filterResults.count = users.size
                    }

                }
                return filterResults
            }

            private fun isFilterAsSkill(textFilter: CharSequence, skills: ArrayList<KeyValue<Boolean>>?): Boolean {
                skills?.forEach {
                    if (it.key?.contains(textFilter) == true) {
                        return true
                    }
                }
                return false
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // performFiltering sets a count of zero or more in every branch, so the list is
                // replaced whenever results is not null. An empty match list clears every row.
                if ((results?.count ?: -1) >= 0) {
                    filteredUsers.clear()
                    // When values is users itself, this copies its elements into filteredUsers,
                    // which stays a separate list.
                    filteredUsers.addAll(results?.values as Collection<User>)
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Holds the generated binding so onBindViewHolder can reach the row's views directly.
     */
    class UserItemViewHolder(val binding: LayoutUserItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(user: User) {
            binding.user = user
            binding.executePendingBindings()
        }
    }
}
