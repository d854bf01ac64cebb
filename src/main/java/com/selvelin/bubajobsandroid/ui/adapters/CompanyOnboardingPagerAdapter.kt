/*
 * Supplies three fixed onboarding pages for the company flow to a ViewPager. Each page inflates
 * the shared onboarding layout and fills its image and text by position. The pager builds pages
 * with instantiateItem, drops them with destroyItem, and matches the two through isViewFromObject.
 */
package com.selvelin.bubajobsandroid.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.databinding.LayoutOnboardingBinding

class CompanyOnboardingPagerAdapter : PagerAdapter() {
    /**
     * The key object that instantiateItem returns is the page view itself, so comparing the view
     * with the key is all the pager needs.
     */
    override fun isViewFromObject(view: View, `object`: Any) = view == `object`
    override fun getCount() = 3
    /**
     * Inflates with attachToRoot false and then adds the root to the container by hand, as
     * PagerAdapter expects. Position 0 gets the first image and string, and 2 gets the third.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = LayoutOnboardingBinding.inflate(LayoutInflater.from(container.context), container, false)
        when (position) {
            2 ->  {
                binding.ivOnboarding.setImageResource(R.drawable.onboarding_company_3)
                binding.tvOnboarding.text = container.context.getString(R.string.onboarding3_company_text)
            }
            1->  {
                binding.ivOnboarding.setImageResource(R.drawable.onboarding_company_2)
                binding.tvOnboarding.text = container.context.getString(R.string.onboarding2_company_text)
            }
            0 -> {
                binding.ivOnboarding.setImageResource(R.drawable.onboarding_company_1)
                binding.tvOnboarding.text = container.context.getString(R.string.onboarding1_company_text)
            }
        }
        // Flushes pending bindings now so the page is complete before the pager measures it.
        binding.executePendingBindings()
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }
}
