/*
 * Supplies job cards to a swipe-card view. setJobs fills the backing list, and getView either
 * inflates a new card or reuses one, keeping its DataViewHolder in the view's tag, then binds the
 * job at that position. A job counts as a community offer when it has a community whose uid is not
 * empty; otherwise it counts as a company offer. That choice sets the image source, the text
 * fields and which detail screen the right-hand image opens for the job's id.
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
import com.selvelin.bubajobsandroid.models.Job
import com.selvelin.bubajobsandroid.ui.activities.community.CommunityJobOfferDetailActivity
import com.selvelin.bubajobsandroid.ui.activities.company.CompanyJobOfferDetailActivity
import com.selvelin.bubajobsandroid.utils.AppUtils

// Tindercard delegate adapter
class JobOfferTinderAdapter(val context: Context) : BaseAdapter() {

    /**
     * Only setJobs changes this list, so getCount and getItem always read the last list passed in.
     */
    private val dataList: MutableList<Job> = mutableListOf()

    override fun getCount(): Int {
        return dataList.size
    }

    override fun getItem(position: Int): Job {
        return dataList.get(position)
    }

    override fun getItemId(position: Int): Long {
        // The id is just the position, so after setJobs the same id can point to a different job.
        return position.toLong()
    }

    /**
     * Replaces the whole list. An empty input clears the list and, like any other input, sends a
     * change notice so views already shown drop cards for jobs that are gone.
     */
    fun setJobs(data: List<Job>) {
        dataList.clear()
        dataList.addAll(data)
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        val holder: DataViewHolder
        var view = convertView

        if (view == null) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.item_koloda_job, parent, false)
            holder = DataViewHolder(view)
            view!!.tag = holder
        } else {
            // A reused view always comes from the branch above, which stored its holder in the
            // tag.
            holder = convertView!!.tag as DataViewHolder
        }

        // Binding runs on every call, so a reused card is fully overwritten with this position's
        // job.
        holder.bindData(context, getItem(position))

        return view
    }

    /**
     * Looks up the five child views once per inflated card, so later binds skip findViewById.
     */
    class DataViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var picture: AppCompatImageView = view.findViewById(R.id.ivJob)
        var description: AppCompatTextView = view.findViewById(R.id.tvDescripcion)
        var location: AppCompatTextView = view.findViewById(R.id.tvLocation)
        var company: AppCompatTextView = view.findViewById(R.id.tvCompanyName)
        var profile: AppCompatImageView = view.findViewById(R.id.ivRight)

        internal fun bindData(context: Context, job: Job) {

            var appUrlPic = ""

            if (job.community != null && job.community?.uid != "") {

                appUrlPic = job.community?.picUrl.toString()
                // Lines and company visibility are set in both branches because a reused card may
                // still hold the other layout's settings.
                description.setLines(2)
                company.visibility = View.GONE
                description.text = job.community?.description
                location.text = job.community?.address?.locationProvince()

            } else {

                if (!job.company?.pics.isNullOrEmpty()) {
                    // A company card shows the company's first picture.
                    appUrlPic = job.company?.pics?.get(0).toString()
                } else {
                    GlideApp.with(picture.context).load(R.drawable.ic_newbuba).into(picture)
                }
                description.text = job.position
                description.setLines(1)
                company.visibility = View.VISIBLE
                company.text = job.company?.company
                location.text = job.company?.address?.locationProvince()

            }

            AppUtils.loadImage(picture.context,
                    null, appUrlPic, picture)

            // The listener is replaced on each bind, so a click uses the job bound last, not the
            // job the view was first made for.
            profile.setOnClickListener(object : View.OnClickListener {

                override fun onClick(v: View) {

                    // This branch uses the same test as the bind branch, so a community with an
                    // empty uid is drawn as a company card and opens the company detail screen.
                    if (job.community == null || job.community?.uid == "") {

                        CompanyJobOfferDetailActivity.start(profile.context, job.jobId)
                    } else {
                        CommunityJobOfferDetailActivity.start(profile.context, job.jobId)
                    }
                }
            })

        }

    }
}
