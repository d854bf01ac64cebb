/*
 * Supplies the three onboarding pages for the employee flow to a ViewPager, each with its own
 * image and text picked by position. It has the same page lifecycle as the company version: each
 * page view is created, added to the container and used as its own key.
 */
package com.selvelin.bubajobsandroid.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.databinding.LayoutOnboardingBinding

class EmployeesOnboardingPagerAdapter : PagerAdapter() {
    override fun isViewFromObject(view: View, `object`: Any) = view == `object`
    override fun getCount() = 3
    /**
     * The page is not attached during inflation. It is added to the container explicitly and
     * returned, so destroyItem can later remove that same view.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = LayoutOnboardingBinding.inflate(LayoutInflater.from(container.context), container, false)
        when (position) {
            2 ->  {
                binding.ivOnboarding.setImageResource(R.drawable.onboarding_employee_3)
                binding.tvOnboarding.text = container.context.getString(R.string.onboarding3_employee_text)
            }
            1->  {
                binding.ivOnboarding.setImageResource(R.drawable.onboarding_employee_2)
                binding.tvOnboarding.text = container.context.getString(R.string.onboarding2_employee_text)
            }
            0 -> {
                binding.ivOnboarding.setImageResource(R.drawable.onboarding_employee_1)
                binding.tvOnboarding.text = container.context.getString(R.string.onboarding1_employee_text)
            }
        }
        binding.executePendingBindings()
        container.addView(binding.root)
        return binding.root
    }

    /**
     * The key is the view added in instantiateItem, so removing it takes the page out of the
     * pager.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }
}
