/*
 * Shows the employee's job experience through a data-bound layout and hides some rows depending on
 * the presenter. On update it reads the experience from the hosting activity's presenter and hands
 * it to the binding. It then asks the presenter whether the experience years and type rows, and
 * the salary type and remuneration label rows, should be removed from the layout.
 */
package com.selvelin.bubajobsandroid.ui.activities.employee.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.databinding.FragmentEmployeeProfileDetailJobBinding

class EmployeeProfileDetailJobFragment: EmployeeProfileDetailSectionFragment() {

    private var binding: FragmentEmployeeProfileDetailJobBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        binding = FragmentEmployeeProfileDetailJobBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun update() {

        val employeeDetailActivity = activity as? EmployeeProfileDetailActivity
        val employee = employeeDetailActivity?.employeePresenter?.employee
        // Without an experience the method returns before any row visibility is decided.
        val experience = employee?.experience ?: return
        binding?.experience = experience

        binding?.root

        (activity as? EmployeeProfileDetailActivity)?.employeePresenter?.also { employeePresenter ->

            if (employeePresenter.hideExperience()) {
                // requireView throws if the fragment has no view yet. These rows are only ever set
                // to GONE here, so a later update never makes them visible again.
                requireView().findViewById<AppCompatTextView>(R.id.tvEperienceYears).visibility = View.GONE
                requireView().findViewById<AppCompatTextView>(R.id.tvExperienceType).visibility = View.GONE
            }
        }

        (activity as? EmployeeProfileDetailActivity)?.employeePresenter?.also { employeePresenter ->

            if (employeePresenter.hideSalaryType()) {
                requireView().findViewById<AppCompatTextView>(R.id.tvSalaryType).visibility = View.GONE
                requireView().findViewById<AppCompatTextView>(R.id.tvIntendedRemunerationLabel).visibility = View.GONE
            }
        }
    }
}
