/*
 * Shows swipeable intro pages to an employee user and then opens the employee main screen. The
 * ONBOARDING_EMPLOYEE preference is stored as true as soon as the activity is created, regardless
 * of how far the user gets. The page-change listener and the continue text work together. Tapping
 * continue advances the pager by one, and the listener then decides whether page index 2 has been
 * reached. On that page it swaps the continue text for the get-in button. The get-in button starts
 * MainEmployeeActivity and finishes this activity.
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
import com.selvelin.bubajobsandroid.databinding.ActivityOnboardingEmployeeBinding
import com.selvelin.bubajobsandroid.ui.activities.BaseActivity
import com.selvelin.bubajobsandroid.ui.activities.employee.MainEmployeeActivity
import com.selvelin.bubajobsandroid.ui.adapters.EmployeesOnboardingPagerAdapter
import com.selvelin.bubajobsandroid.utils.BubaSharedPreferences

class OnboardingEmployeeActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, OnboardingEmployeeActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityOnboardingEmployeeBinding>(this, R.layout.activity_onboarding_employee)

        // Saved before the pager is even set up, so quitting on the first page still leaves the
        // flag true.
        BubaSharedPreferences(this).saveBoolean("ONBOARDING_EMPLOYEE", true)

        findViewById<ViewPager>(R.id.viewPager)?.adapter = EmployeesOnboardingPagerAdapter()

        findViewById<ViewPager>(R.id.viewPager)?.addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}

            override fun onPageSelected(position: Int) {
                // Only index 2 reveals the get-in button. Returning to index 0 or 1 hides it with
                // INVISIBLE, keeping its space, and brings the continue text back.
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
            // Goes from the current page to the next, for example from 0 to 1. Swiping also
            // changes pages, and both paths end in onPageSelected. Requests beyond the last page
            // are clamped by ViewPager.
            findViewById<ViewPager>(R.id.viewPager)?.currentItem = findViewById<ViewPager>(R.id.viewPager)?.currentItem?.plus(1) ?: 0
        }

        findViewById<AppCompatButton>(R.id.btnGetIn)?.setOnClickListener {
            MainEmployeeActivity.start(this)
            // Finishing here means back navigation from the employee main screen skips the intro
            // pages.
            this.finish()
        }

    }

}
