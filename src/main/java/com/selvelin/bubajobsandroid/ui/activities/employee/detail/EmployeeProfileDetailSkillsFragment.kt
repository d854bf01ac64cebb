/*
 * Shows the employee's skills as chips in chipGroup. On every resume, update clears the group and
 * adds one chip per skill. Each chip is labelled with the skill's key, tinted with colorPrimary
 * and made non-clickable. Nothing happens until both the view binding and the activity's employee
 * exist.
 */
package com.selvelin.bubajobsandroid.ui.activities.employee.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.databinding.FragmentEmployeeProfileDetailSkillsBinding
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

class EmployeeProfileDetailSkillsFragment : EmployeeProfileDetailSectionFragment() {

    private var binding: FragmentEmployeeProfileDetailSkillsBinding? = null

    // region Fragment lifecycle

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return FragmentEmployeeProfileDetailSkillsBinding.inflate(inflater).also {
            binding = it
        }.root
    }

    // endregion

    override fun update() {
        val employee = employeeActivity?.employeePresenter?.employee ?: return

        val chipGroup = binding?.root?.findViewById<ChipGroup>(R.id.chipGroup)
        // Clearing first stops repeated resumes from stacking duplicate chips. For example, two
        // resumes with three skills still show three chips.
        chipGroup?.removeAllViews()

        // A null skills collection leaves the group empty after the clear.
        employee.skills?.forEach { skill ->
            binding?.root?.findViewById<ChipGroup>(R.id.chipGroup)?.let { chipGroup ->
                val chip = Chip(context)
                // Only the key of each skill entry is shown.
                chip.text = skill.key
                chip.setTextColor(
                    ContextCompat.getColor(
                        chip.context, R.color.colorPrimary
                    )
                )
                // The chips are display-only, so taps do nothing.
                chip.isClickable = false

                chipGroup.addView(chip)
            }
        }
    }
}
