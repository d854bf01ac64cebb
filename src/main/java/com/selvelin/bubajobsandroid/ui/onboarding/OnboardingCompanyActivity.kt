/*
 * Walks a company user through swipeable intro pages and then opens the company main screen. The
 * ONBOARDING_COMPANY preference is saved as true as soon as the activity is created, not when the
 * pages are finished. A page-change listener shows the get-in button only on page index 2 and
 * shows the continue text everywhere else. Tapping the continue text moves the pager one page
 * forward, which fires the same listener. The get-in button opens MainCompanyActivity and finishes
 * this one.
 */
package com.selvelin.bubajobsandroid.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.databinding.ActivityOnboardingCompanyBinding
import com.selvelin.bubajobsandroid.ui.activities.BaseActivity
import com.selvelin.bubajobsandroid.ui.activities.company.MainCompanyActivity
import com.selvelin.bubajobsandroid.ui.adapters.CompanyOnboardingPagerAdapter
import com.selvelin.bubajobsandroid.utils.BubaSharedPreferences

class OnboardingCompanyActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, OnboardingCompanyActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityOnboardingCompanyBinding>(this, R.layout.activity_onboarding_company)



        // This runs before any page is viewed, so the flag is already true even if the user leaves
        // partway through.
        BubaSharedPreferences(this).saveBoolean("ONBOARDING_COMPANY", true)

        findViewById<ViewPager>(R.id.viewPager)?.adapter = CompanyOnboardingPagerAdapter()

        findViewById<ViewPager>(R.id.viewPager)?.addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}

            override fun onPageSelected(position: Int) {
                // Index 2 is the third page. On any other page the button is hidden with
                // INVISIBLE, which keeps its layout space, while the continue text uses GONE on
                // the final page.
                if (position == 2) {
                    findViewById<AppCompatTextView>(R.id.tvContinue)?.visibility = View.GONE
                    findViewById<AppCompatButton>(R.id.btnGetIn)?.visibility = View.VISIBLE
                } else {
                    findViewById<AppCompatTextView>(R.id.tvContinue)?.visibility = View.VISIBLE
                    findViewById<AppCompatButton>(R.id.btnGetIn)?.visibility = View.INVISIBLE
                }
            }

            override fun onPageScrollStateChanged(p0: Int) {}

        })

        findViewById<AppCompatTextView>(R.id.tvContinue)?.setOnClickListener {
            // Moves forward one page, for example from 1 to 2, which triggers onPageSelected.
            // ViewPager clamps a target beyond the last page, so extra taps stay put.
            findViewById<ViewPager>(R.id.viewPager)?.currentItem = findViewById<ViewPager>(R.id.viewPager)?.currentItem?.plus(1) ?: 0
        }

        findViewById<AppCompatButton>(R.id.btnGetIn)?.setOnClickListener {
            MainCompanyActivity.start(this)
            // Finishing removes this screen from the back stack, so pressing back from the main
            // screen does not return to the intro.
            this.finish()
        }

    }

}
