/*
 * Shows users in a horizontal RecyclerView row with name, first occupation, picture and a contact
 * button. Each bind chooses the picture and checks MetadataCompanyController.companyContacts to
 * decide whether the contact button shows. It also wires three click targets: the contact button
 * and row container call back to the caller, while the arrow opens the employee profile directly.
 * setUsers keeps the caller's list itself rather than a copy, so outside changes to it need a new
 * notify to show.
 */
package com.selvelin.bubajobsandroid.ui.adapters

import com.selvelin.bubajobsandroid.utils.AppConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvelin.bubajobsandroid.GlideApp
import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.MetadataCompanyController
import com.selvelin.bubajobsandroid.databinding.LayoutUserHorizontalItemBinding
import com.selvelin.bubajobsandroid.models.User
import com.selvelin.bubajobsandroid.ui.activities.employee.detail.EmployeeProfileDetailActivity
import com.selvelin.bubajobsandroid.utils.AppUtils

class UserHorizontalListAdapter : RecyclerView.Adapter<UserHorizontalListAdapter.UserHorizontalItemViewHolder>() {

    private var users = ArrayList<User>()

    /**
     * These lateinit callbacks may never be set. The click handlers check isInitialized, so an
     * unset one makes the click do nothing.
     */
    lateinit var onContactClicked: (item: User) -> Unit
    @JvmName("setOnContactClickedLambda") fun setOnContactClicked(onContactClicked: (item: User) -> Unit) { this.onContactClicked = onContactClicked }
    lateinit var onUserClicked: (item: User, position: Int) -> Unit
    @JvmName("setOnUserClickedLambda") fun setOnUserClicked(onUserClicked: (item: User, position: Int) -> Unit) { this.onUserClicked = onUserClicked }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHorizontalItemViewHolder {
        val binding = LayoutUserHorizontalItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )

        return UserHorizontalItemViewHolder(binding)
    }

    override fun getItemCount(): Int = users.size

    override fun onBindViewHolder(holder: UserHorizontalItemViewHolder, position: Int) {
        val item = users[position]

        // With no pictures, the placeholder drawable is loaded straight away and an empty URL goes
        // on to AppUtils.loadImage. Otherwise the first picture is used.
        val imgUrl = if (item.presentation?.pics.isNullOrEmpty()) {
            GlideApp.with(holder.binding.ivUser.context).load(R.drawable.ic_newbuba)
                .into(holder.binding.ivUser)
            ""
        } else {
            item.presentation?.pics?.get(0).toString()
        }

        holder.binding.btnContact.visibility = View.VISIBLE
        for (contact in MetadataCompanyController.companyContacts) {
            // Hides the button when the user already appears among company contacts with any
            // status but EMPLOYEE_INTEREST, null included. A matching contact with null status
            // hides it, while one with EMPLOYEE_INTEREST leaves it visible and the search goes on.
            // INVISIBLE keeps the button's space, so every row keeps the same layout.
            if (contact.uid == item.uid && !(contact.status != null && contact.status == AppConstants.CompanyContactsStatus.EMPLOYEE_INTEREST)) {
                // The button is set back to VISIBLE before this loop, so a recycled row starts
                // from that state for each user.
                holder.binding.btnContact.visibility = View.INVISIBLE
                break
            }
        }

        holder.binding.tvUserName.text = item.firstName + " " + item.lastName
        holder.binding.tvSkill.text = item.firstOccupation

        AppUtils.loadImage(
            holder.binding.ivUser.context,
            holder.binding.progressImageBar,
            imgUrl,
            holder.binding.ivUser
        )

        holder.binding.btnContact.setOnClickListener {
            if (::onContactClicked.isInitialized) {
                onContactClicked.invoke(item)
            }
        }

        holder.binding.clUserContainer.setOnClickListener {
            if (::onUserClicked.isInitialized) {
                // The user is the one captured at bind time, while the position is read at click
                // time.
                onUserClicked.invoke(item, holder.adapterPosition)
            }
        }

        holder.binding.ivRight.setOnClickListener {
            EmployeeProfileDetailActivity.start(holder.binding.ivRight.context, item.uid)
        }

        holder.bind(item)

    }

    fun setUsers(users: ArrayList<User>) {
        this.users = users
        notifyDataSetChanged()
    }

    class UserHorizontalItemViewHolder(val binding: LayoutUserHorizontalItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: User) {
            binding.user = item
            binding.executePendingBindings()
        }
    }

    /**
     * Returns the index of the first user with this uid, or -1 when none matches.
     */
    fun findUserById(uid: String): Int {
        var index = -1
        for (item in users) {
            if (item.uid == uid) {
                index = users.indexOf(item)
                break
            }
        }

        return index
    }


}
