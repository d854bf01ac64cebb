/*
 * Shows a company's employees in a searchable list and sends row actions on to other screens or
 * the presenter. onViewCreated builds a presenter for companyId and attaches this fragment as its
 * view. The presenter answers through loaded, loadedInfo, cannotLoad and setError. The full list
 * is kept in employees, and each change to it, or to the search text bound into the layout,
 * rebuilds the adapter's filtered copy. Row buttons reach the fragment through the adapter's
 * Delegate, and onDestroyView detaches the presenter and clears the binding.
 */
package com.selvelin.bubajobsandroid.ui.fragments.company.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.databinding.FragmentCompanyProfileDetailEmployeesBinding
import com.selvelin.bubajobsandroid.databinding.LayoutCompanyDetailEmployeeItemBinding
import com.selvelin.bubajobsandroid.mvp.presenters.CompanyProfileDetailEmployeesPresenter
import com.selvelin.bubajobsandroid.mvp.views.CompanyProfileDetailEmployeesView
import com.selvelin.bubajobsandroid.ui.activities.employee.EmployeeReviewActivity
import com.selvelin.bubajobsandroid.ui.activities.employee.detail.EmployeeProfileDetailActivity
import com.selvelin.bubajobsandroid.utils.AppUtils

/**
 * The default companyId gives the no-argument constructor that the system uses to recreate the
 * fragment; its presenter lists the current company's contacts whatever the id.
 */
class CompanyProfileEmployeesFragment(val companyId: String = "") : Fragment(),
    CompanyProfileDetailEmployeesView {

    companion object {
        val TAG = CompanyProfileEmployeesFragment::class.java.simpleName
    }

    /**
     * Non-null only between onCreateView and onDestroyView, so callbacks that arrive after the
     * view is gone skip the title update through binding?.
     */
    private var binding: FragmentCompanyProfileDetailEmployeesBinding? = null

    var companyPresenter:
            CompanyProfileDetailEmployeesPresenter<CompanyProfileDetailEmployeesView>? = null

    /**
     * Created with the fragment rather than the view, so the same instance is attached to each new
     * RecyclerView and keeps its current list.
     */
    private val adapter = EmployeesAdapter(object: EmployeesAdapter.Delegate {
        override fun onViewMoreClick(user: CompanyProfileDetailEmployeesView.EmployeeItem) {
            // context is null once the fragment is detached, and then the click does nothing.
            context?.let {
                EmployeeProfileDetailActivity.start(it, user.uid)
            }
        }

        override fun onRateClick(user: CompanyProfileDetailEmployeesView.EmployeeItem) {
            context?.let {
                EmployeeReviewActivity.start(it, user.uid)
            }
        }

        override fun onRemoveClick(user: CompanyProfileDetailEmployeesView.EmployeeItem) {
            companyPresenter?.remove(user)
        }

    })

    /**
     * Full unfiltered list; the adapter only receives filtered copies, so any change here shows
     * only after filterListByName runs.
     */
    private var employees = mutableListOf<CompanyProfileDetailEmployeesView.EmployeeItem>()

    private val busqueda = MutableLiveData<String>()

    // Shows only the employees whose name contains the search text, ignoring case
    private fun filterListByName() {
        adapter.employees = employees
            .filter {
                // Before anything is typed the value is null and becomes an empty string, which
                // every name contains, so all rows show; typing "ana" keeps a name such as
                // "Mariana".
                it.fullNameAndAge.contains(busqueda.value ?: "", true)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Tied to viewLifecycleOwner, so the observer stops with the view and is registered again
        // for each new view.
        busqueda.observe(viewLifecycleOwner, Observer {
            filterListByName()
        })
        binding = FragmentCompanyProfileDetailEmployeesBinding.inflate(inflater, container, false)
        binding!!.rvEmployees.adapter = adapter
        binding!!.btnBack.setOnClickListener {
            activity?.onBackPressed()
        }
        binding!!.busqueda = busqueda
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new presenter is made for each view, after the binding exists, so its callbacks can
        // already set the title and list.
        companyPresenter = CompanyProfileDetailEmployeesPresenter(companyId)
        companyPresenter?.onAttach(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        companyPresenter?.onDetach()
        binding = null
    }

    override fun hideProgressBar() {
    }

    override fun showProgressBar() {
    }

    override fun loaded(employees: List<CompanyProfileDetailEmployeesView.EmployeeItem>) {
        this.employees = employees.toMutableList()
        filterListByName()
        // The count is of all loaded employees, not of the rows the current search leaves visible.
        binding?.title = getString(R.string.n_employees, employees.size)
    }

    override fun loadedInfo(item: CompanyProfileDetailEmployeesView.EmployeeItem) {
        // Expects an employee with item's uid to be in the list already; the replacement goes in
        // at the same index, so the row keeps its place.
        var i = -1
        employees.forEachIndexed { index, it ->
            if(i == -1 && it.uid == item.uid) {
                i = index
                // This return only skips the rest of the current element; the i == -1 check is
                // what keeps the first match.
                return@forEachIndexed
            }
        }
        employees.removeAt(i)
        employees.add(i, item)
        filterListByName()
    }

    /**
     * Drops the first employee whose uid matches, then refreshes the visible rows.
     */
    override fun cannotLoad(uid: String) {
        var index = -1
        employees.forEachIndexed { i, it ->
            if(index == -1 && it.uid == uid) {
                index = i
                return@forEachIndexed
            }
        }
        employees.removeAt(index)
        filterListByName()
    }

    override fun setError() {
        // requireActivity throws if the fragment is not attached when the error is reported.
        Toast.makeText(requireActivity(), R.string.data_load_error, Toast.LENGTH_SHORT).show()
    }

    class EmployeesAdapter(val delegate: Delegate):
        RecyclerView.Adapter<EmployeesAdapter.EmployeeViewHolder>() {

        interface Delegate {
            fun onViewMoreClick(user: CompanyProfileDetailEmployeesView.EmployeeItem)
            fun onRateClick(user: CompanyProfileDetailEmployeesView.EmployeeItem)
            fun onRemoveClick(user: CompanyProfileDetailEmployeesView.EmployeeItem)
        }

        /**
         * Each assignment redraws the whole list, so every keystroke in the search rebinds all
         * visible rows.
         */
        var employees: List<CompanyProfileDetailEmployeesView.EmployeeItem> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmployeeViewHolder {
            val binding = LayoutCompanyDetailEmployeeItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return EmployeeViewHolder(binding)
        }

        override fun getItemCount() = employees.size

        override fun onBindViewHolder(holder: EmployeeViewHolder, position: Int) {
            holder.bind(delegate, employees[position])
        }

        class EmployeeViewHolder(val binding: LayoutCompanyDetailEmployeeItemBinding):
            RecyclerView.ViewHolder(binding.root) {

            /**
             * Holders are recycled, so the listeners are set again on each bind to capture the
             * employee now shown.
             */
            fun bind(delegate: Delegate, user: CompanyProfileDetailEmployeesView.EmployeeItem) {
                AppUtils.loadImage(
                    binding.ivUser.context,
                    binding.progressImageBar,
                    user.picUrlUser, binding.ivUser
                )
                binding.employee = user
                binding.btnRemove.setOnClickListener {
                    delegate.onRemoveClick(user)
                }
                binding.btnViewMore.setOnClickListener {
                    delegate.onViewMoreClick(user)
                }
                binding.btnRate.setOnClickListener {
                    delegate.onRateClick(user)
                }
            }
        }
    }
}
