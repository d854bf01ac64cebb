/*
 * Base for the profile detail tab fragments. It keeps the hosting EmployeeProfileDetailActivity
 * while attached and calls the subclass's update on every resume. Subclasses read their data
 * through employeeActivity.
 */
package com.selvelin.bubajobsandroid.ui.activities.employee.detail

import android.content.Context

import androidx.fragment.app.Fragment

sealed class EmployeeProfileDetailSectionFragment : Fragment() {

    protected var employeeActivity: EmployeeProfileDetailActivity? = null

    // region Fragment lifecycle

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Any other host leaves employeeActivity null, so subclass updates return early.
        if (context is EmployeeProfileDetailActivity) {
            employeeActivity = context
        }
    }

    override fun onDetach() {
        employeeActivity = null

        super.onDetach()
    }

    override fun onResume() {
        super.onResume()

        update()
    }

    // endregion

    abstract fun update()
}
