/*
 * Shows the employee's references in a RecyclerView. Each time the base class calls update on
 * resume, it reads the references from the attached activity's presenter and installs a freshly
 * built ReferenceEmployeeListAdapter on rvReferences.
 */
package com.selvelin.bubajobsandroid.ui.activities.employee.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.databinding.FragmentEmployeeProfileDetailReputationBinding
import com.selvelin.bubajobsandroid.ui.adapters.ReferenceEmployeeListAdapter

class EmployeeProfileDetailReputationFragment : EmployeeProfileDetailSectionFragment() {

    /**
     * Set in onCreateView. While it is null, update finds no RecyclerView and changes nothing.
     */
    private var binding: FragmentEmployeeProfileDetailReputationBinding? = null

    // region Fragment lifecycle

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return FragmentEmployeeProfileDetailReputationBinding.inflate(inflater).also {
            binding = it
        }.root
    }

    // endregion

    override fun update() {
        // Returns early when the fragment is detached or there is no employee or reference list,
        // so the list keeps whatever it showed before.
        val references = employeeActivity?.employeePresenter?.employee?.references ?: return

        binding?.root?.findViewById<RecyclerView>(R.id.rvReferences)?.let {
            // A new adapter is built on every call and replaces the previous one.
            val adapter = ReferenceEmployeeListAdapter()
            adapter.setReferences(references)
            adapter.onWhatsAppClicked = { }
            it.adapter = adapter
        }
    }
}
