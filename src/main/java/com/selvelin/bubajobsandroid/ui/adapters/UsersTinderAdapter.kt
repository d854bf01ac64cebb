/*
 * Supplies User cards to an adapter-view widget through BaseAdapter, inflating item_koloda_user
 * rows. setJobs replaces the held list and notifies observers; getCount, getItem and getView read
 * that list by position. getView reuses a recycled row when one is given, keeping its
 * DataViewHolder in the view's tag. bindData then fills the picture, full name, occupation and
 * province, and links the arrow image to the profile screen.
 */
package com.selvelin.bubajobsandroid.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.selvelin.bubajobsandroid.GlideApp
import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.models.User
import com.selvelin.bubajobsandroid.ui.activities.employee.detail.EmployeeProfileDetailActivity
import com.selvelin.bubajobsandroid.utils.AppUtils
import kotlinx.android.synthetic.main.item_koloda_user.view.*

class UsersTinderAdapter(val context: Context) : BaseAdapter() {

    // The adapter owns this list. setJobs copies the given elements into it, so later changes to
    // the caller's list are not seen.
    private val dataList = mutableListOf<User>()
    override fun getCount(): Int {
        return dataList.size
    }

    override fun getItem(position: Int): User {
        return dataList[position]
    }

    fun setJobs(data: List<User>) {
        dataList.clear()
        dataList.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        // Ids are just positions, so the same id can refer to a different user after setJobs
        // replaces the list.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        val item = getItem(position)

        val viewHolder: DataViewHolder
        val rowView: View?

        if (convertView == null) {
            // With no recycled row, a new one is inflated and its holder is stored in the tag, so
            // later calls can skip the view lookups.
            val layoutInflater = LayoutInflater.from(parent.context)
            rowView = layoutInflater.inflate(R.layout.item_koloda_user, parent, false)
            viewHolder = DataViewHolder(rowView)
            rowView.tag = viewHolder
        } else {
            // For a recycled row, the tag set at inflation already holds its holder, so only the
            // data is rebound.
            rowView = convertView
            viewHolder = convertView.tag as DataViewHolder
        }

        viewHolder.bindData(context, item)

        return rowView
    }

    // Looks up the row's views once per inflated row; bindData writes only through these fields.
    class DataViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var picture: AppCompatImageView = view.ivUser
        var username: AppCompatTextView = view.tvUserName
        var location: AppCompatTextView = view.tvLocation
        var skill: AppCompatTextView = view.tvSkill
        var profile: AppCompatImageView = view.ivRight

        internal fun bindData(context: Context, user: User) {
            // load the first profile picture, or the default image when there is none

            if (user.presentation?.pics.isNullOrEmpty().not()) {
                val path = user.presentation?.pics?.get(0).toString()
                // Passes null for the progress bar, unlike the list adapter, which passes its
                // row's bar.
                AppUtils.loadImage(
                    context = picture.context,
                    progressImageBar = null,
                    image = path,
                    imageView = picture
                )
            } else {
                GlideApp.with(picture.context)
                    .load(R.drawable.ic_newbuba)
                    .into(picture)
            }

            // set full name
            username.text = user.fullName()

            // set first occupation
            skill.text = user.firstOccupation

            // set location
            location.text = user.presentation?.address?.locationProvince()

            // Every bind replaces the listener, so a recycled row opens the profile of the user it
            // now shows.
            profile.setOnClickListener {
                EmployeeProfileDetailActivity.start(context = profile.context, employeeId = user.uid)
            }
        }
    }

}
