/*
 * Displays the employee's education entries in a list when the hosting profile activity asks it to
 * refresh. The view is built through generated view binding. update reads the employee held by the
 * activity's presenter and wraps its educations in a new adapter on the rvEducations RecyclerView.
 */
package com.selvelin.bubajobsandroid.ui.activities.employee.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.databinding.FragmentEmployeeProfileDetailEducationBinding
import com.selvelin.bubajobsandroid.ui.adapters.EducationEmployeeListAdapter

class EmployeeProfileDetailEducationFragment: EmployeeProfileDetailSectionFragment() {

    private var binding: FragmentEmployeeProfileDetailEducationBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentEmployeeProfileDetailEducationBinding.inflate(inflater)

        return binding?.root
    }

    override fun update() {

        val employeeDetailActivity = activity as? EmployeeProfileDetailActivity
        val employee = employeeDetailActivity?.employeePresenter?.employee

        // Nothing changes when the fragment is not hosted by EmployeeProfileDetailActivity, or
        // when the presenter, the employee or its educations list is null.
        val educations = employee?.educations ?: return

        // A new adapter replaces any earlier one on every call, and nothing happens if the view
        // has not been created yet.
        binding?.root?.findViewById<RecyclerView>(R.id.rvEducations)?.also { recyclerView ->

            val adapter = EducationEmployeeListAdapter()
            adapter.setEducations(educations)

            recyclerView.adapter = adapter
        }
    }
}
