/*
 * Pages through a list of image paths for a ViewPager. Each page inflates
 * fragment_employee_profile_detail_image, attaches it to the pager and passes its progress bar,
 * image view and path to AppUtils.loadImage. The inflated view itself is the page key, which
 * isViewFromObject matches and destroyItem removes.
 */
package com.selvelin.bubajobsandroid.ui.activities.employee.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.utils.AppUtils

class ImageAdapter(val context: Context, private val images: List<String>) : PagerAdapter() {

    // region Adapter lifecycle

    init {
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return images.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        // The view is inflated with attachToRoot false and then added explicitly, because a
        // PagerAdapter must attach the page itself.
        val view = inflater.inflate(R.layout.fragment_employee_profile_detail_image, container, false)
        container.addView(view)

        val pbImage = view.findViewById<ProgressBar>(R.id.pbImage)
        val ivImage = view.findViewById<AppCompatImageView>(R.id.ivImage)
        // The pager passes positions from 0 up to one less than getCount, so the index stays
        // within images.
        val imagePath = images[position]
        AppUtils.loadImage(context, pbImage, imagePath, ivImage)

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        // The object here is the view returned by instantiateItem.
        container.removeView(view as View)
    }

    // endregion
}
